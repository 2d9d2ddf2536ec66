// Stand-in for androidx.media's NotificationCompat.MediaStyle: the session token and compact action indexes.
package androidx;

import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaNotificationStyle {
    public MediaSessionCompat$Token sessionToken;
    public int[] compactActions;
}
