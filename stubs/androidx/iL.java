// Stand-in for media-compat's MediaSessionCompat.MediaSessionImplApi21: the session's flags and current state.
package androidx;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * The c method only stores flags; no platform MediaSession receives them.
 */
public final class iL implements MediaSessionAdapter {
    private final qg0 session;
    public int flags;

    public iL(qg0 session) {
        this.session = session;
    }

    public void c(int flags) {
        this.flags = flags;
    }

    @Override
    public PlaybackStateCompat getPlaybackState() {
        return session.state;
    }

    @Override
    public MediaKeyTarget getMediaKeyTarget() {
        return null;
    }
}
