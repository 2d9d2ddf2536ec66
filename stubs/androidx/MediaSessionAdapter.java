// Stand-in for media-compat's MediaSessionCompat.MediaSessionImpl: what a session callback reads back.
package androidx;

import android.support.v4.media.session.PlaybackStateCompat;

public interface MediaSessionAdapter {
    PlaybackStateCompat getPlaybackState();

    MediaKeyTarget getMediaKeyTarget();
}
