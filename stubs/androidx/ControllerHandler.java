// Stand-in for media-compat's MediaControllerCompat.Callback.MessageHandler: delivers events on its looper.
package androidx;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class ControllerHandler extends Handler {
    private final MediaControllerCallback callback;
    public boolean active;

    public ControllerHandler(MediaControllerCallback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!active) return;
        // Only messages 2, 3 and 8 are passed on; media-compat's handler also delivers queue and
        // extras events.
        switch (msg.what) {
            case 2:
                callback.onPlaybackStateChanged((PlaybackStateCompat) msg.obj);
                break;
            case 3:
                callback.onMetadataChanged((MediaMetadataCompat) msg.obj);
                break;
            case 8:
                callback.onSessionDestroyed();
                break;
        }
    }
}
