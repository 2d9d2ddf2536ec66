/*
 * Wraps registration calls that need the API 33 export flag, and a foreground-service
 * PendingIntent that needs API 26, so callers keep the version check themselves.
 */
package androidx;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// The app's API 26/33 outlines: receivers not exported (system broadcasts still arrive), service PendingIntents.
public final class ApiCompat {
    /**
     * AudioFocusHandler registers its headphones-unplugged receiver here on API 33 and above.
     */
    public static void v(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * AudioFocusHandler registers its phone-state receiver here on API 33 and above.
     */
    public static void t(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void u(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, a second call with an equal intent returns the
     * same PendingIntent with its extras replaced. FLAG_IMMUTABLE stops the receiver from filling
     * in the intent.
     */
    public static PendingIntent getForegroundService(Context context, Intent intent) {
        return PendingIntent.getForegroundService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
