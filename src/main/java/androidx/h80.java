package androidx;

import android.app.PendingIntent;

// The app's helper that fires a PendingIntent, ignoring one that was cancelled.
public final class h80 {
    public static void h(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
