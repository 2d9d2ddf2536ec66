// Stand-in for androidx.core's NotificationCompat.Builder: builds a platform Notification from its fields.
package androidx;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class NotificationBuilder {
    private final Context context;
    public String category, channelId;
    public int priority, visibility, color;
    public boolean showWhen, onlyAlertOnce;
    public PendingIntent contentIntent;
    public CharSequence contentTitle, contentText;
    public final Notification notification = new Notification();
    public Bitmap largeIcon;
    public MediaNotificationStyle style;
    public final List<Notification.Action> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setStyle(MediaNotificationStyle style) {
        this.style = style;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action(icon, title, intent));
    }

    public Notification build() {
        // Notification.Builder with a channel id needs API 26, while the compat builder also works
        // on older releases.
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setCategory(category).setPriority(priority).setVisibility(visibility).setColor(color)
                .setShowWhen(showWhen).setOnlyAlertOnce(onlyAlertOnce).setContentIntent(contentIntent)
                .setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(notification.icon)
                .setDeleteIntent(notification.deleteIntent).setLargeIcon(largeIcon).setSound(notification.sound)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        for (Notification.Action action : actions) b.addAction(action);
        // Only the compact action indexes reach the platform style; the style's sessionToken is
        // not passed on, unlike androidx.media, which attaches it.
        if (style != null) b.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(style.compactActions));
        return b.build();
    }
}
