/*
 * Registers receivers on API 33 and above with RECEIVER_NOT_EXPORTED, so other apps cannot send to
 * them.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** API 33 receiver registration outlines. */
public final class Api33Compat {
    /**
     * The playback notification's action receiver is registered through this on API 33 and above.
     */
    public static void w(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
