// Stand-in for ExoMedia's video player behind VideoView: plays one URI through android.media.MediaPlayer.
package androidx;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Drives one android.media.MediaPlayer per URI. The open method releases the old player and
 * prepares a new one asynchronously. A start before preparation only sets playWhenReady, so
 * onPrepared starts playback later. A setDataSource failure is posted to the main looper as
 * MEDIA_ERROR_UNKNOWN.
 */
public final class pc0 implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {

    private final Context context;
    public dR preparedListener;
    public YQ errorListener;
    public UQ completionListener;
    private SurfaceHolder surface;
    public boolean looping;
    public Uri uri;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenReady;

    public pc0(Context context) {
        this.context = context;
    }

    /** Opens the URI and prepares it; null only releases the current player. */
    public void open(Uri newUri) {
        release();
        uri = newUri;
        if (uri == null) return;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(this);
        mp.setOnErrorListener(this);
        mp.setOnCompletionListener(this);
        mp.setLooping(looping);
        if (surface != null) mp.setDisplay(surface);
        try {
            mp.setDataSource(context, uri);
            mp.prepareAsync();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> { if (player == mp) onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0); });
        }
    }

    public void start() {
        if (player == null && uri != null) open(uri);
        playWhenReady = true;
        if (prepared) player.start();
    }

    public void pause() {
        playWhenReady = false;
        if (c()) player.pause();
    }

    /** setPlayWhenReady (auto-play). */
    public void e(boolean play) {
        playWhenReady = play;
    }

    /** isPlaying. */
    public boolean c() {
        return prepared && player.isPlaying();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
        prepared = false;
        playWhenReady = false;
    }

    public void setDisplay(SurfaceHolder holder) {
        surface = holder;
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (preparedListener != null) preparedListener.c();
        if (playWhenReady && player == mp) mp.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        if (errorListener != null) errorListener.a();
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (completionListener != null) completionListener.d();
    }
}
