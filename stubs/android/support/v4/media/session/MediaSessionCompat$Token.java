// Stand-in for media-compat's MediaSessionCompat.Token: one identity per session, leading to it.
package android.support.v4.media.session;

import androidx.qg0;

public final class MediaSessionCompat$Token {
    public final qg0 session;

    public MediaSessionCompat$Token(qg0 session) {
        this.session = session;
    }
}
