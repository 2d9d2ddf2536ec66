// Stand-in for media-compat's MediaControllerCompat: reaches its in-process session through the token.
package androidx;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.e;
import android.view.KeyEvent;

public final class PlaybackController {
    // The compat impl and its platform controller are this one object here.
    public final PlaybackController impl = this, mediaController = this;
    private final qg0 session;
    private final e controls;

    public PlaybackController(Context context, MediaSessionCompat$Token token) {
        session = token.session;
        controls = new e(session);
    }

    public PlaybackStateCompat getPlaybackState() {
        return session.state;
    }

    public MediaMetadataCompat getMetadata() {
        return session.metadata;
    }

    public e getTransportControls() {
        return controls;
    }

    public void registerCallback(MediaControllerCallback cb) {
        cb.setHandler(new Handler(Looper.myLooper()));
        session.controllerCallbacks.add(cb);
    }

    public void unregisterCallback(MediaControllerCallback cb) {
        session.controllerCallbacks.remove(cb);
        cb.setHandler(null);
    }

    public boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
        // This stub does no null check on keyEvent, which media-compat rejects with
        // IllegalArgumentException; with no session callback set, it returns false.
        return session.callback != null
                && session.callback.c(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent));
    }
}
