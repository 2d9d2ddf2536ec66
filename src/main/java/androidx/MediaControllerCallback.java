/*
 * Abstract media controller callback that forwards events, including binder death, as messages to
 * a handler on a chosen looper. Messages are dropped silently while no handler is set.
 */
package androidx;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public abstract class MediaControllerCallback implements IBinder.DeathRecipient {

    public ControllerHolder controllerHolder;
    public ControllerHandler handler;
    public final StubCallback stubCallback = new StubCallback(this);

    public MediaControllerCallback() {
    }

    public abstract void onSessionDestroyed();
    public abstract void onMetadataChanged(MediaMetadataCompat metadata);
    public abstract void onPlaybackStateChanged(PlaybackStateCompat state);

    @Override
    public final void binderDied() {
        // Posts message code 8 with no object or data.
        postMessage(8, null, null);
    }

    public final void postMessage(int what, Object obj, Bundle data) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    /**
     * A null handler deactivates and empties the current one. A non-null handler gets a fresh,
     * active ControllerHandler on its looper, so messages are processed on that looper's thread.
     */
    public final void setHandler(Handler handler) {
        if (handler == null) {
            if (this.handler != null) {
                this.handler.active = false;
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
        } else {
            this.handler = new ControllerHandler(this, handler.getLooper());
            this.handler.active = true;
        }
    }

}
