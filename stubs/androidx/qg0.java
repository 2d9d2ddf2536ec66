// Stand-in for media-compat's MediaSessionCompat: an in-process session keeping state and metadata for its controllers.
package androidx;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps state and metadata in fields and posts each change straight to the registered controller
 * callbacks, with no platform MediaSession behind it. P only records the active flag.
 */
public final class qg0 {
    public final Object C = new iL(this);
    public final Object D;
    public final List<MediaControllerCallback> controllerCallbacks = new ArrayList<>();
    public MediaButtonHelper callback;
    public PlaybackStateCompat state;
    public MediaMetadataCompat metadata;
    public boolean active;
    private final MediaSessionCompat$Token token = new MediaSessionCompat$Token(this);

    public qg0(Context context) {
        D = new PlaybackController(context, token);
    }

    public MediaSessionCompat$Token D() {
        return token;
    }

    public void R(MediaButtonHelper cb, Handler handler) {
        callback = cb;
        cb.setSession((MediaSessionAdapter) C, handler != null ? handler : new Handler());
    }

    public void P(boolean active) {
        this.active = active;
    }

    public void S(MediaMetadataCompat metadata) {
        this.metadata = metadata;
        for (MediaControllerCallback cb : new ArrayList<>(controllerCallbacks)) cb.postMessage(3, metadata, null);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        this.state = state;
        for (MediaControllerCallback cb : new ArrayList<>(controllerCallbacks)) cb.postMessage(2, state, null);
    }
}
