// Stand-in for Cast's internal MediaSessionManager state read by its session callback.
package androidx;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.cast.framework.media.NotificationOptions;

public final class Mw0 {
    public static final CastLogger v = new CastLogger("MediaSessionManager", null);
    public Context a;
    public SessionManager d;
    public NotificationOptions e;
    public ComponentName g;
    public RemoteMediaController n;
}
