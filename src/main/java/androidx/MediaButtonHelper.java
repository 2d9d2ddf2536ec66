/*
 * Handles headset and media play/pause key intents on releases below API 27. A single press
 * becomes a delayed message, and two presses within the double-tap timeout become a skip-to-next
 * call. The session is held weakly and is swapped together with its handler under the lock; c
 * reads both under that same lock and then works without it. handlePlaybackState settles a pending
 * single press, choosing between d and e from the session's playback state.
 */
package androidx;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;

public abstract class MediaButtonHelper {
    static final int MSG_KEYPRESS = 1;
    public final MediaButtonCallback callback = new MediaButtonCallback(this);
    public final Object lock = new Object();
    public MediaButtonHandler handler;
    /**
     * Set by a first play/pause press and cleared by a second press or by handlePlaybackState.
     */
    public boolean doubleTapPending;
    public WeakReference sessionRef = new WeakReference<>(null);

    /**
     * Has no effect unless a press is pending. Otherwise it cancels the delayed message and calls
     * d when playing with pause or play/pause allowed, or e when not playing with play or
     * play/pause allowed. A null state counts as not playing with no actions, so neither method
     * runs.
     */
    public final void handlePlaybackState(MediaSessionAdapter session, MediaButtonHandler handler) {
        if (!doubleTapPending) return;
        doubleTapPending = false;
        handler.removeMessages(MSG_KEYPRESS);
        PlaybackStateCompat state = session.getPlaybackState();
        boolean isPlaying = state != null && state.s == PlaybackStateCompat.STATE_PLAYING;
        long actions = state == null ? 0L : state.F;
        boolean canPlay = (actions & (PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY)) != 0L;
        boolean canPause = (actions & (PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PAUSE)) != 0L;
        if (isPlaying && canPause) {
            d();
        }
        else if (!isPlaying && canPlay)
            e();
    }

    public boolean c(Intent intent) {
        // Media button intents are handled here only below API 27
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            return false;
        MediaSessionAdapter session;
        MediaButtonHandler mediaButtonHandler;
        final Object lock = this.lock;
        synchronized (lock) {
            session = (MediaSessionAdapter) sessionRef.get();
            mediaButtonHandler = this.handler;
        }
        if (session == null || mediaButtonHandler == null)
            return false;
        final KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only key-down events count, so each physical press is handled once.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) return false;

        final MediaKeyTarget target = session.getMediaKeyTarget();
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // A held key (repeat count above 0) settles any pending press instead of toggling
                // the double-tap state.
                if (keyEvent.getRepeatCount() == 0) {
                    if (doubleTapPending) {
                        mediaButtonHandler.removeMessages(MSG_KEYPRESS);
                        doubleTapPending = false;
                        PlaybackStateCompat state = session.getPlaybackState();
                        long actions = state == null ? 0L : state.F;
                        // The second press calls g only if the session allows skipping to next;
                        // otherwise the press is consumed with no action.
                        if ((actions & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L) {
                            g();
                        }
                    }
                    else {
                        doubleTapPending = true;
                        Message message = mediaButtonHandler.obtainMessage(MSG_KEYPRESS, target);
                        mediaButtonHandler.sendMessageDelayed(
                                message, ViewConfiguration.getDoubleTapTimeout());
                    }
                }
                else {
                    handlePlaybackState(session, mediaButtonHandler);
                }
                return true;
            default:
                // Other keys settle a pending press but are reported as unhandled.
                handlePlaybackState(session, mediaButtonHandler);
        }
        return false;
    }

    public abstract void b(String action);
    public abstract void h();
    public abstract void g();
    public abstract void i();
    public abstract void d();
    public abstract void e();
    public abstract void f(String query);

    /**
     * Sets the current session and the handler used for its media button events.
     */
    public final void setSession(MediaSessionAdapter session, Handler handler) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.sessionRef = new WeakReference<>(session);
            // Messages queued for the previous session are dropped before the handler is replaced.
            // A null session or handler leaves no handler, so c then returns false.
            if (this.handler != null)
                this.handler.removeCallbacksAndMessages(null);
            if (session != null && handler != null) {
                this.handler = new MediaButtonHandler(this, handler.getLooper(), 0);
                return;
            }
            this.handler = null;
        }
    }
}
