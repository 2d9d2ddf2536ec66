/*
 * Abstract player screen that loops a background video from the app assets and prepares a live
 * video stream. It drives audio playback through a media controller obtained by connecting to
 * MediaService. Button clicks first offer the stream to a connected cast session through
 * castCurrentStream, and fall back to local playback only when that returns false. Lifecycle
 * callbacks pair registration with removal: the connectivity receiver between onStart and onStop,
 * and the cast session listener between onResume and onPause. The media browser and session
 * callback are released in onDestroy.
 */
package androidx;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.mediarouter.app.MediaRouteButton;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import radio.terrafm.app.R;
import radio.terrafm.app.service.MediaService;
import radio.terrafm.app.ui.video.VideoActivity;
import radio.terrafm.app.view.video.SimpleVideoView;

import virtues.cast.connect.expanded.ExpandedControlsActivity;

public abstract class PlayerActivity extends BaseActivity implements VideoViewCallback {

    /**
     * Never assigned in this class; every use here checks it for null first.
     */
    public PlaybackController controller;
    /**
     * Only checked for null in onStart; its value is not read here.
     */
    public PlaybackStateCompat playbackState;
    public MediaRouteButton routeButton;

    public SimpleVideoView simplePlayerView;
    public VideoView videoView;
    public TextView titleView;
    public TextView statusView;
    public TextView subtitleView;
    public ImageView posterView;
    public ImageView playButton;
    public ProgressBar progressBar;

    public MediaBrowserHelper mediaBrowser;
    public CastDelegate castDelegate;
    public SessionManager sessionManager;
    public MinuteTickReceiver minuteReceiver;
    public ConnectivityReceiver connectivityReceiver;

    /**
     * Unregistered from the controller in onDestroy, and fed the current state and metadata in
     * onStart.
     */
    public final SessionCallbackAdapter sessionCallback = new SessionCallbackAdapter(3, this);

    @Override
    public abstract void b();

    @Override
    public abstract void start();

    /**
     * Video and cast buttons try castCurrentStream first, so a connected cast session takes the
     * stream and the local action is skipped.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.bt_play_video:
            // While there is no player view a loading toast is shown; otherwise E.c() chooses
            // between d and h.
            if(!castCurrentStream()) {
                if (simplePlayerView != null) {
                    if (simplePlayerView.E.c()) {
                        simplePlayerView.d();
                    } else {
                        simplePlayerView.h();
                    }
                } else Toast.makeText(this, R.string.string_loading, Toast.LENGTH_SHORT).show();
            }
            break;

            case R.id.phone_anim:
            case R.id.bt_video:
            // Calls a() on the transport controls, the same call the play button makes while
            // playing, before opening VideoActivity with request code 99.
            if(!castCurrentStream()) {
                if (controller != null)
                    controller.getTransportControls().a();
                Intent i = new Intent(this, VideoActivity.class);
                startActivityForResult(i, 99);
            }
            break;

            // NONE, ERROR and STOPPED start playback, PLAYING pauses and PAUSED resumes. Any other
            // state, such as buffering or connecting, is ignored, so presses during a transition
            // do nothing, as do presses before the media browser has delivered a controller.
            case R.id.bt_play:
            if (controller != null) {
                // Assumes getPlaybackState returns a non-null state once the controller exists.
                int state = controller.getPlaybackState().s;
                if (state == PlaybackStateCompat.STATE_NONE || state == PlaybackStateCompat.STATE_ERROR || state == PlaybackStateCompat.STATE_STOPPED) {
                    controller.getTransportControls().b();
                } else if (state == PlaybackStateCompat.STATE_PLAYING) {
                    controller.getTransportControls().a();
                } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                    controller.getTransportControls().b();
                }
            }
            break;

            case R.id.pi_cast:
            if(!castCurrentStream()) {
                // Unlike bt_video, this also stops the live player first and ignores any exception
                // from it.
                try {
                    if (simplePlayerView != null)
                        simplePlayerView.stopPlayback();
                } catch (Exception ignored) {}
                if (controller != null)
                    controller.getTransportControls().a();
                Intent i = new Intent(this, VideoActivity.class);
                startActivityForResult(i, 99);
            }
            break;

            case R.id.bt_retry:
            if (simplePlayerView != null) {
                // The retry button is hidden before g is called on the player view.
                findViewById(R.id.bt_retry).setVisibility(View.GONE);
                simplePlayerView.g();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initVideoViews, because its findViewById calls would
        // otherwise return null.
        setContentView(R.layout.activity_main);
        initVideoViews();

        mediaBrowser = new MediaBrowserHelper(this, new ComponentName(this, MediaService.class), new MediaBrowserConnectionCallback(this));
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        // Connection is started here; onDestroy disconnects it.
        mediaBrowser.impl.browser.connect();

        // Created here, but registered only in onStart and unregistered in onStop.
        connectivityReceiver = new ConnectivityReceiver(new ConnectivityCallback(this), 8);
    }

    /** Binds the background video and the live video to the views of the current layout. */
    public final void initVideoViews() {
        // Init VideoView
        videoView = findViewById(R.id.video_view);
        // The background video loads from the assets folder. h serves as both the prepared and the
        // completion listener and is also called directly, so the same call runs on preparation,
        // on completion and right away.
        videoView.setVideoURI(Uri.parse("file:///android_asset/video.mp4"));
        videoView.setMeasureBasedOnAspectRatioEnabled(false);
        videoView.setHandleAudioFocus(false);
        videoView.setScaleType(ScaleType.FIT_XY);
        videoView.setOnPreparedListener(videoView::h);
        videoView.setPreviewImage(R.drawable.background);
        videoView.setRepeatMode(1);
        videoView.setOnCompletionListener(videoView::h);
        videoView.h();

        // Init SimpleVideoView
        simplePlayerView = findViewById(R.id.player_view);
        simplePlayerView.setPreviewImage(R.drawable.video);
        simplePlayerView.setCallback(this);
        // Uses the first configured radio's video stream, so at least one radio must be
        // configured.
        simplePlayerView.prepareStream(AppConfig.instance.radios.get(0).url_stream_video);
        // Narrows s to pc0 and calls e(false) only when s is set.
        if(simplePlayerView.s!=null) {
            ((pc0) simplePlayerView.s).e(false);
        }
    }

    @Override
    public void onDestroy() {
        // A single try wraps all teardown, so super.onDestroy still runs if a step fails. The cast
        // session has its own try, so a failure there does not skip unregistering the minute
        // receiver.
        try {
            if (controller != null) controller.unregisterCallback(sessionCallback);
            if (mediaBrowser != null)mediaBrowser.disconnect();
            try {
                if(castDelegate!=null) ((CastContextHolder)castDelegate.contextHolder).getSessionManager().endCurrentSession(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // unregisterReceiver throws if the receiver was never registered, and the outer catch
            // absorbs that.
            if(minuteReceiver!=null) unregisterReceiver(minuteReceiver);
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removed here and added back in onResume, so the cast listener is attached only while the
        // activity is resumed.
        if(castDelegate!=null) {
            try {
                ((CastContextHolder)castDelegate.contextHolder).getSessionManager().removeSessionListener((CastSessionListener) castDelegate.sessionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(castDelegate!=null) {
            try {
                ((CastContextHolder)castDelegate.contextHolder).getSessionManager().addSessionListener((CastSessionListener) castDelegate.sessionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays the controller's current state and metadata so the views refresh after the
        // activity returns to the foreground.
        if(controller!=null && playbackState!=null) {
            sessionCallback.onPlaybackStateChanged(controller.getPlaybackState());
            sessionCallback.onMetadataChanged(controller.getMetadata());
        }
        if (connectivityReceiver != null) {
            // From API 33, registration goes through ReceiverRegistrar; older releases use
            // registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverRegistrar.register(this, connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            } else {
                registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Exceptions, such as unregistering a receiver that was never registered, are ignored.
            if(connectivityReceiver!=null) unregisterReceiver(connectivityReceiver);
        } catch (Exception ignored) {}
    }

    /**
     * Returns true only when the cast context reports a current session and the delegate's session
     * is connected; local playback and the controller are stopped first. If the remote side
     * already has a media session, the expanded controls open. Otherwise a new load request for
     * the first radio's video stream is built and sent.
     */
    public final boolean castCurrentStream() {
        if(castDelegate!=null) {
            CastContextHolder contextHolder = (CastContextHolder) castDelegate.contextHolder;
            if (contextHolder != null && contextHolder.getSessionManager().getCurrentSession() != null) {
                CastSession session = (CastSession) castDelegate.session;
                if (session != null && session.isConnected()) {
                    if (simplePlayerView != null)
                        simplePlayerView.stopPlayback();
                    if (controller != null)
                        controller.getTransportControls().a.stop();
                    RemoteMediaController remoteController = ((CastContextHolder) castDelegate.contextHolder).getSessionManager().getCurrentSession().getRemoteMediaController();
                    if (remoteController != null && remoteController.hasMediaSession()) {
                        startActivity(new Intent(this, ExpandedControlsActivity.class));
                    } else {
                        CastDelegate delegate = castDelegate;
                        // The title carries the radio name, while series title, artist and
                        // subtitle all carry the playing text.
                        String name = AppConfig.instance.radios.get(0).name;
                        String playing = getString(R.string.string_playing);
                        String streamUrl = AppConfig.instance.radios.get(0).url_stream_video;
                        RemoteMediaController client = ((CastSession) delegate.session).getRemoteMediaController();
                        MediaMetadata metadata = new MediaMetadata(2);
                        MediaMetadata.g(1, "com.google.android.gms.cast.metadata.SERIES_TITLE");
                        BaseBundle bundle = metadata.C;
                        bundle.putString("com.google.android.gms.cast.metadata.SERIES_TITLE", playing);
                        MediaMetadata.g(1, "com.google.android.gms.cast.metadata.ARTIST");
                        bundle.putString("com.google.android.gms.cast.metadata.ARTIST", playing);
                        MediaMetadata.g(1, "com.google.android.gms.cast.metadata.SUBTITLE");
                        bundle.putString("com.google.android.gms.cast.metadata.SUBTITLE", playing);
                        MediaMetadata.g(1, "com.google.android.gms.cast.metadata.TITLE");
                        bundle.putString("com.google.android.gms.cast.metadata.TITLE", name);
                        WebImage image = new WebImage(Uri.parse("https://lh3.googleusercontent.com/vE4HaCrHbo-R7bwEbFfIHruQb3sv_dUE1RbnDZkfBrx7R0qXWRuMz4PInBbR6O7Zm3If"),
                                0, 0);
                        metadata.s.add(image);
                        // The spec is also stored on the delegate, and its values are copied into
                        // the MediaInfo.
                        MediaInfoSpec spec = new MediaInfoSpec();
                        spec.streamType = 2;
                        spec.contentType = "*/*";
                        spec.metadata = metadata;
                        spec.streamDuration = -1L;
                        delegate.mediaInfoSpec = spec;
                        MediaInfo info = new MediaInfo(streamUrl, spec.streamType, spec.contentType, spec.metadata, spec.streamDuration, null, null, null, null,
                                null, null, null, -1L, null, null, null, null);
                        Boolean autoplay = Boolean.TRUE;
                        // playback rate bounds check
                        if (Double.compare(1.0, 2.0) > 0 || Double.compare(1.0, 0.5) < 0) {
                            throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                        }
                        // Autoplay is on and the rate is 1.0.
                        MediaLoadRequestData data = new MediaLoadRequestData(info, null, autoplay, -1L, 1.0, null, null, null,
                                null, null, null, 0L);
                        // Throws unless called on the main thread, which is where onClick runs.
                        PreconditionUtils.checkMainThread("Must be called from the main thread.");
                        // When the channel is not ready, no load is sent, yet the method still
                        // returns true, so the caller skips local playback.
                        if (!client.isChannelReady()) {
                            RemoteMediaController.notConnectedResult();
                        } else {
                            RemoteMediaController.runRequest(new LoadRequestTask(client, data, 1));
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
