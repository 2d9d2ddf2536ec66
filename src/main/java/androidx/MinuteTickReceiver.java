package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Minute-tick receiver: runs its task on every tick (and when called by hand with a null intent). */
public final class MinuteTickReceiver extends BroadcastReceiver {
    public final Runnable task;

    public MinuteTickReceiver(ProgramClockTask task) {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        task.run();
    }
}
