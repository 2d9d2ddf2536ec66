// Stand-in for media-compat's PlaybackStateCompat: the session's state number and allowed actions.
package android.support.v4.media.session;

public final class PlaybackStateCompat {
    public static final int STATE_NONE = 0, STATE_STOPPED = 1, STATE_PAUSED = 2, STATE_PLAYING = 3,
            STATE_BUFFERING = 6, STATE_ERROR = 7, STATE_CONNECTING = 8;
    public static final long ACTION_STOP = 1, ACTION_PAUSE = 2, ACTION_PLAY = 4, ACTION_SKIP_TO_NEXT = 32,
            ACTION_PLAY_PAUSE = 512;

    public final int s;
    public final long F;

    /**
     * Only state and actions; media-compat also keeps position and speed.
     */
    public PlaybackStateCompat(int state, long actions) {
        this.s = state;
        this.F = actions;
    }
}
