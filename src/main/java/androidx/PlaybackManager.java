/*
 * Drives a single audio player for the first radio's stream and mirrors every state change to the
 * media session and to a widget broadcast. play() creates the player on first use and prepares it
 * asynchronously. Its callbacks act only while that player is still the current audioPlayer, so
 * late callbacks from a released player are ignored. While the stream plays, an IcyMetadataFetcher
 * polls titles on its own HandlerThread and reports back through publishTitle. stop() and errors
 * drop the player and the poller together.
 */
package androidx;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.e;

import java.io.IOException;

import radio.terrafm.app.service.MediaService;
import radio.terrafm.app.view.widget.WidgetSimple;

// The app's playback manager: plays the first radio's audio stream through MediaPlayer, publishes each state to
// the session and the widget, and polls the stream's song title while it plays.
public final class PlaybackManager {
    /**
     * The same four actions are advertised with every state published here.
     */
    static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP;
    public final PlaybackController controller;
    public final MediaService service;
    public G5 audioPlayer; // while a player exists
    private final qg0 session;
    private boolean prepared;
    private IcyMetadataFetcher titles;

    public PlaybackManager(MediaService service, qg0 session) {
        this.service = service;
        this.session = session;
        this.controller = new PlaybackController(service, session.D());
        setState(PlaybackStateCompat.STATE_NONE);
    }

    public e getTransportControls() {
        return controller.getTransportControls();
    }

    public boolean isPlaying() {
        return session.state != null && session.state.s == PlaybackStateCompat.STATE_PLAYING;
    }

    public void setState(int state) {
        session.setPlaybackState(new PlaybackStateCompat(state, ACTIONS));
        // Each state change also sends an update broadcast to WidgetSimple, carrying the state as
        // the "ID" extra.
        service.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(service, WidgetSimple.class)).putExtra("ID", state));
    }

    // Plays: prepares a new player (buffering, then playing), or resumes a prepared one; nothing while preparing.
    public void play() {
        G5 player = audioPlayer;
        if (player == null) {
            G5 created = new G5();
            audioPlayer = created;
            prepared = false;
            H5 media = (H5) created.c;
            media.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            media.setOnPreparedListener(mp -> {
                if (audioPlayer != created) return;
                prepared = true;
                // Playback starts only if the session is still BUFFERING. If another state was
                // published while preparing, the player stays prepared and waits for a later
                // play().
                if (session.state.s == PlaybackStateCompat.STATE_BUFFERING) start(media);
            });
            media.setOnErrorListener((mp, what, extra) -> {
                if (audioPlayer == created) fail();
                return true;
            });
            try {
                media.setDataSource(AppConfig.instance.radios.get(0).url_stream_audio);
                setState(PlaybackStateCompat.STATE_BUFFERING);
                media.prepareAsync();
            } catch (IOException | IllegalArgumentException | IllegalStateException ex) {
                // Any of these exceptions releases the new player and publishes STATE_ERROR, so
                // the next play() starts over.
                fail();
            }
        } else if (!prepared) {
            // A second play() during preparation only republishes BUFFERING, which lets the
            // prepared listener start playback.
            setState(PlaybackStateCompat.STATE_BUFFERING);
        } else if (!isPlaying()) {
            start((H5) player.c);
        }
    }

    // Pauses the player once prepared (a pause while buffering keeps it from starting).
    public void pause() {
        stopTitles();
        // Before preparation the player is left untouched; only the title poller stops.
        if (audioPlayer != null && prepared) ((H5) audioPlayer.c).pause();
    }

    public void stop() {
        // Releasing clears audioPlayer, so the next play() builds a fresh player and prepares the
        // stream again.
        release();
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    private void start(H5 media) {
        media.start();
        setState(PlaybackStateCompat.STATE_PLAYING);
        startTitles();
    }

    private void fail() {
        release();
        setState(PlaybackStateCompat.STATE_ERROR);
    }

    private void release() {
        stopTitles();
        G5 player = audioPlayer;
        audioPlayer = null;
        prepared = false;
        if (player != null) ((H5) player.c).release();
    }

    private void startTitles() {
        // At most one poller runs, so a start while titles is set does nothing.
        if (titles != null) return;
        HandlerThread thread = new HandlerThread("icy-metadata");
        thread.start();
        titles = new IcyMetadataFetcher(this, AppConfig.instance.radios.get(0).url_stream_audio,
                new Handler(Looper.getMainLooper()), new Handler(thread.getLooper()));
        titles.pollHandler.post(new TaskRunnable(0, titles));
    }

    private void stopTitles() {
        if (titles == null) return;
        Handler poll = titles.pollHandler;
        // Pending callbacks are removed before the looper quits. Clearing titles makes
        // publishTitle drop any title the old poller still delivers.
        poll.removeCallbacksAndMessages(null);
        poll.getLooper().quitSafely();
        titles = null;
    }

    // A changed song title (and its artwork, if found) becomes the session's subtitle while its poller is current.
    void publishTitle(IcyMetadataFetcher fetcher, String title, String artworkUrl) {
        if (fetcher != titles) return;
        // The existing metadata bundle is copied so its other keys survive and only the subtitle
        // and artwork change. With no metadata yet, only these keys are set.
        Bundle bundle = session.metadata == null ? new Bundle() : new Bundle(session.metadata.bundle);
        bundle.putCharSequence("android.media.metadata.DISPLAY_SUBTITLE", title);
        if (artworkUrl != null) bundle.putString("android.media.metadata.ALBUM_ART_URI", artworkUrl);
        session.S(new MediaMetadataCompat(bundle));
    }
}
