/*
 * Drives MainActivity under Robolectric, with every test starting from an activity built by open
 * after media info is registered for the bundled background video and the first radio's live
 * video. Clicks, results and broadcasts are followed by idling the main looper so that posted UI
 * work runs before the checks, while playback reached through the media service is awaited with
 * waitFor. The tests cover the opening state, play and pause, live video with the full-screen
 * return, the drawer, back handling, lifecycle animations, rotation, connectivity changes and the
 * update flow.
 */
package radio.terrafm.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.AppConfig;
import androidx.UpdateAvailableListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import radio.terrafm.app.R;
import radio.terrafm.app.service.MediaService;
import radio.terrafm.app.ui.contact.ContactActivity;
import radio.terrafm.app.ui.main.MainActivity;
import radio.terrafm.app.ui.video.VideoActivity;
import radio.terrafm.app.view.video.SimpleVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    @Before
    public void open() {
        Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer only prepares data sources that have registered media info, so both
        // video URIs get a 60,000 ms entry before the activity is created.
        for (String uri : new String[]{"file:///android_asset/video.mp4", AppConfig.instance.radios.get(0).url_stream_video}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.parse(uri)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        // Runs the work posted during setup, after which the media browser controller is
        // available.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 200 × 50 ms = 10 s, idling the main looper on each pass so that work posted
     * back to it gets to run. The final assertion fails if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int state() {
        return a.controller.getPlaybackState().s;
    }

    @Test
    public void opensWithBothVideosAndTheRadioState() {
        assertNotNull(AppConfig.instance.radios.get(0).name);
        assertEquals(Uri.parse("file:///android_asset/video.mp4"), a.videoView.s.uri);
        assertTrue(a.videoView.E.c());
        assertEquals(Uri.parse(AppConfig.instance.radios.get(0).url_stream_video), a.simplePlayerView.streamUri);
        assertFalse(a.simplePlayerView.E.c());
        assertNotNull("browser connected", a.controller);
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        // At start the progress bar is hidden and the play button shows the play icon.
        assertEquals(R.drawable.ic_play_circle_outline_white_72dp, shadowOf(((ImageView) a.findViewById(R.id.bt_play)).getDrawable()).getCreatedFromResId());
        // The callback is called directly, so the progress bar shows without any looper idling.
        a.sessionCallback.onPlaybackStateChanged(new PlaybackStateCompat(PlaybackStateCompat.STATE_BUFFERING, 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void playPauseFollowsTheState() throws Exception {
        AppConfig.instance.license = true;
        // The license is enabled and the audio stream gets media info so the service can start
        // playing it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConfig.instance.radios.get(0).url_stream_audio), new ShadowMediaPlayer.MediaInfo(-1, 0));
        assertEquals(PlaybackStateCompat.STATE_NONE, state());
        // From here on the service cannot be bound, so a second activity never gets a controller,
        // and a click on its play button must not throw. The first activity connected earlier and
        // keeps its controller.
        shadowOf(a.getApplication()).declareComponentUnbindable(new ComponentName(a, MediaService.class));
        MainActivity early = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull("browser not connected", early.controller);
        early.findViewById(R.id.bt_play).performClick();
        click(R.id.bt_play);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals(R.drawable.ic_pause_white_72dp, shadowOf(((ImageView) a.findViewById(R.id.bt_play)).getDrawable()).getCreatedFromResId());
        // Pause takes effect at once, with no waiting, and the play icon returns; the third click
        // resumes playback.
        click(R.id.bt_play);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        assertEquals(R.drawable.ic_play_circle_outline_white_72dp, shadowOf(((ImageView) a.findViewById(R.id.bt_play)).getDrawable()).getCreatedFromResId());
        click(R.id.bt_play);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
    }

    @Test
    public void liveVideoStartsStopsAndReturnsFromFullScreen() {
        // The live-video button hides itself on the first click and reappears on the second.
        click(R.id.bt_play_video);
        assertTrue(a.simplePlayerView.E.c());
        assertEquals(View.GONE, a.findViewById(R.id.bt_play_video).getVisibility());
        click(R.id.bt_play_video);
        assertFalse(a.simplePlayerView.E.c());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_play_video).getVisibility());

        // The cast button starts VideoActivity for a result, and returning RESULT_OK leaves the
        // player view as it was after the first live-video click.
        click(R.id.pi_cast);
        Intent video = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        shadowOf(a).receiveResult(video, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.simplePlayerView.E.c());

        a.c("erro");
        assertNull(a.simplePlayerView.getBackground());
        // The retry button is shown by hand here; clicking it hides it again.
        a.findViewById(R.id.bt_retry).setVisibility(View.VISIBLE);
        click(R.id.bt_retry);
        assertEquals(View.GONE, a.findViewById(R.id.bt_retry).getVisibility());
    }

    @Test
    public void drawerOpensScreensAndLinksThenCloses() {
        View drawer = a.findViewById(R.id.nav_view);
        View layout = a.findViewById(R.id.drawer_layout);
        // A drag from 2 px inside the right edge to 100 px inside opens the navigation drawer.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, layout.getWidth() - 2, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, layout.getWidth() - 100, 200, 0));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // The prayer entry opens ContactActivity with ID 1 and closes the drawer, and the site
        // entry opens the first radio's site URL.
        click(R.id.nav_prayer);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ID", 0));
        assertEquals(View.GONE, drawer.getVisibility());
        click(R.id.nav_site);
        assertEquals(Uri.parse(AppConfig.instance.radios.get(0).url_site), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void backClosesDrawerThenKeepsPlayingOrCloses() {
        // Back only closes an open drawer. Otherwise it moves the task to the back while the
        // stored state is playing, and it finishes the activity when paused.
        a.findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.nav_view).getVisibility());
        assertFalse(a.isFinishing());
        a.playbackState = new PlaybackStateCompat(PlaybackStateCompat.STATE_PLAYING, 0);
        a.onBackPressed();
        assertTrue(shadowOf(a).isTaskMovedToBack());
        assertFalse(a.isFinishing());
        a.playbackState = new PlaybackStateCompat(PlaybackStateCompat.STATE_PAUSED, 0);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void animationsRunWhileStartedAndRotationRebinds() {
        ImageView phone = a.findViewById(R.id.phone_anim);
        // While started, the phone drawable animates and the circle and live views carry
        // animations.
        assertTrue(((AnimationDrawable) phone.getDrawable()).isRunning());
        assertNotNull(a.findViewById(R.id.circle_end_anim).getAnimation());
        assertNotNull(a.findViewById(R.id.live_anim).getAnimation());
        // Pausing and stopping replaces the phone drawable with a non-animated one and clears the
        // circle animation.
        controller.pause().stop();
        assertFalse(phone.getDrawable() instanceof AnimationDrawable);
        assertNull(a.findViewById(R.id.circle_start_anim).getAnimation());
        assertFalse(a.videoView.E.c());
        controller.start();
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A landscape configuration change rebinds the title, video and player fields to the newly
        // found views and sets the background video URI again.
        a.onConfigurationChanged(land);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(a.findViewById(R.id.txt_announcer), a.titleView);
        assertNotNull(a.findViewById(R.id.live_anim).getAnimation());
        assertSame(a.findViewById(R.id.video_view), a.videoView);
        assertSame(a.findViewById(R.id.player_view), a.simplePlayerView);
        assertEquals(Uri.parse("file:///android_asset/video.mp4"), a.videoView.s.uri);
        assertTrue(a.videoView.E.c());
        // The live-video button in the new layout acts on the new player view.
        click(R.id.bt_play_video);
        assertTrue(((SimpleVideoView) a.findViewById(R.id.player_view)).E.c());
    }

    @Test
    public void connectivityLossShowsRetryAndReturnRetries() {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored after the simulated loss.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, the connectivity broadcast shows the retry button; once the
        // network is back, the next broadcast hides it.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_retry).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.bt_retry).getVisibility());
    }

    @Test
    public void updateCheckFailsWithoutStoreAndResultRestarts() {
        // The update check started during setup fails here and logs the error under the PlayCore
        // tag, so no intent sender is launched.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("onError(-9)")));
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        androidx.Yn0 manager = (androidx.Yn0) ((androidx.Ci0) androidx.Yj0.a_2.H).a();
        PendingIntent store = PendingIntent.getActivity(a, 0, new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE);
        // An update-not-available result launches nothing, while update-available launches the
        // store intent sender with request code 100.
        new UpdateAvailableListener(manager, a).onSuccess(new AppUpdateInfo(a.getPackageName(), AppUpdateInfo.UPDATE_NOT_AVAILABLE, store));
        assertNull(shadowOf(a).getLastIntentSenderRequest());
        new UpdateAvailableListener(manager, a).onSuccess(new AppUpdateInfo(a.getPackageName(), AppUpdateInfo.UPDATE_AVAILABLE, store));
        assertEquals(100, shadowOf(a).getLastIntentSenderRequest().requestCode);
        // An OK result for request 100 finishes the activity and starts MainActivity again.
        a.onActivityResult(100, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
