package androidx;

import android.app.PendingIntent;

// The app's helper that fires a PendingIntent, ignoring one that was cancelled.
public final class PendingIntentSender {
    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
