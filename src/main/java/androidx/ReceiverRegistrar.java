/*
 * Static helpers for the app's one notification channel and for registering a broadcast receiver.
 * Every channel lookup, delete and create uses the same fixed id, so they all act on a single
 * channel. The disable and hide methods take a channel, such as one from createChannel, and switch
 * off its sound, lights or badge.
 */
package androidx;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

// The app's API 26/33 outlines for the notification channel and receiver registration.
public final class ReceiverRegistrar {
    /**
     * The one id shared by findChannel, deleteChannel and createChannel.
     */
    static final String CHANNEL_ID = "radio.terrafm.app.RADIO_CHANNEL_ID";

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel findChannel(NotificationManager manager) {
        // Returns null when no channel with this id exists yet.
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public static void deleteChannel(NotificationManager manager) {
        manager.deleteNotificationChannel(CHANNEL_ID);
    }

    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel(CharSequence name) {
        // Low importance shows the notification without a sound.
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableSound(NotificationChannel channel) {
        // A null sound with null audio attributes leaves the channel silent.
        channel.setSound(null, null);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
