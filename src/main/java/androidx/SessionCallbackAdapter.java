/*
 * One controller callback that serves two owners, chosen by kind. With kind 2 the owner is a
 * PlaybackNotificationReceiver, and with any other kind it is a PlayerActivity. For the receiver,
 * a state or metadata change re-posts notification 412 or tears it down, and a destroyed session
 * calls updateMediaSession. For the activity, a state change swaps the play button icon and the
 * buffering spinner, and new metadata sets the status line.
 */
package androidx;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import radio.terrafm.app.R;

// The app's controller callbacks, by kind: 2 keeps the playback notification current, 3 the player screen.
public final class SessionCallbackAdapter extends MediaControllerCallback {
    /**
     * Only 2 picks the notification owner. Every other value is treated as the player screen.
     */
    private final int kind;
    private final Object owner;

    public SessionCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (kind == 2) {
            PlaybackNotificationReceiver receiver = (PlaybackNotificationReceiver) owner;
            receiver.playbackState = state;
            // None or stopped ends the notification; any other state redraws it.
            if (state.s == PlaybackStateCompat.STATE_NONE || state.s == PlaybackStateCompat.STATE_STOPPED) {
                receiver.tearDown();
            } else {
                // This is the same id 412 that ServiceStarter uses for the foreground
                // notification, so notify replaces that notification in place.
                receiver.notificationManager.notify(412, receiver.buildNotification());
            }
            return;
        }
        PlayerActivity activity = (PlayerActivity) owner;
        // The state is stored even when null, so the activity always holds the latest one.
        activity.playbackState = state;
        if (state == null) return;
        // Only STATE_PLAYING shows the pause icon. Paused, buffering, stopped and other states
        // show play.
        activity.playButton.setImageResource(state.s == PlaybackStateCompat.STATE_PLAYING
                ? R.drawable.ic_pause_white_72dp : R.drawable.ic_play_circle_outline_white_72dp);
        // The spinner is visible only while buffering or connecting, and gone otherwise.
        activity.progressBar.setVisibility(state.s == PlaybackStateCompat.STATE_BUFFERING
                || state.s == PlaybackStateCompat.STATE_CONNECTING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (kind == 2) {
            PlaybackNotificationReceiver receiver = (PlaybackNotificationReceiver) owner;
            receiver.notificationManager.notify(412, receiver.buildNotification());
            return;
        }
        // The song title (DISPLAY_SUBTITLE) shows in the program line while the radio plays.
        PlayerActivity activity = (PlayerActivity) owner;
        String title = metadata == null ? null : metadata.getString("android.media.metadata.DISPLAY_SUBTITLE");
        // A missing or empty title leaves the previous text, and a null statusView is skipped.
        if (title != null && !title.isEmpty() && activity.statusView != null) activity.statusView.setText(title);
    }

    @Override
    public void onSessionDestroyed() {
        // Only the notification owner reacts when the session is destroyed.
        if (kind == 2) ((PlaybackNotificationReceiver) owner).updateMediaSession();
    }
}
