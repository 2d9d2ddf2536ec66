package androidx;

import android.app.NotificationChannel;

// The app's API 26 outline that silences the channel's vibration.
public final class ChannelSettings {
    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
