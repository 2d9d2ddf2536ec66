package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import radio.terrafm.app.view.video.SimpleVideoView;

/** Screen receiver of the live video (kind 9): screen off pauses it, screen on restarts the stream. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    private final int kind;
    private final Object target;

    public ScreenStateReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 9) return;
        SimpleVideoView view = (SimpleVideoView) target;
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) view.e(false);
        else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) view.g();
    }
}
