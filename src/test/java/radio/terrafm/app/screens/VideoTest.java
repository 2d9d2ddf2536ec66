/*
 * Tests the live video screen with ShadowMediaPlayer in place of a real player. Registering media
 * info for the live URL lets preparation succeed, and registering an exception makes every attempt
 * fail. The first test checks the keep-screen-on flag, that screen-off and screen-on broadcasts
 * switch E.c() off and on, and that back returns RESULT_OK and finishes. The second test counts
 * players to check three retries after the first failure, then the error text and alert, and
 * checks that a missing URL shows the alert at once.
 */
package radio.terrafm.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.video.VideoActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static final String LIVE = "http://127.0.0.1:8090/live.mp4";

    /**
     * ShadowMediaPlayer looks up registered info by data source, so this must be built from the
     * same URI the activity plays.
     */
    private static DataSource live() {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(LIVE));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsLiveFullScreenPausesWithTheScreenAndBackReturnsOk() {
        AppConfig.instance.radios.get(0).url_stream_video = LIVE;
        // MediaInfo takes a duration in milliseconds (600000, ten minutes) and a preparation
        // delay, here none.
        ShadowMediaPlayer.addMediaInfo(live(), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity activity = controller.get();
        // Idling lets the prepared callback run before the assertions.
        idle();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The test expects E.c() to be true while the stream is running normally, and false after
        // screen off and after back.
        assertTrue(activity.videoView.E.c());
        assertEquals(View.GONE, activity.errorText.getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        // The activity reacts to the system screen broadcasts, switching E.c() off and back on.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertFalse(activity.videoView.E.c());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertTrue(activity.videoView.E.c());

        activity.onBackPressed();
        assertFalse(activity.videoView.E.c());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle, so the activity is torn down before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void retriesThreeTimesThenShowsTheErrorAndNoUrlShowsItAtOnce() {
        AppConfig.instance.radios.get(0).url_stream_video = LIVE;
        // Every prepare on this data source now throws the IOException.
        ShadowMediaPlayer.addException(live(), new IOException("offline"));
        int[] players = {0};
        // The listener counts each MediaPlayer created. Four means the first attempt plus three
        // retries.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idle();
        assertEquals(4, players[0]);
        assertEquals(View.VISIBLE, activity.errorText.getVisibility());
        assertEquals(activity.getString(R.string.string_attempts), activity.errorText.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_ops), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.alert_video), shadowOf(dialog).getMessage());

        // Clears recorded dialogs, so the check below can only see a dialog from the new activity.
        ShadowAlertDialog.reset();
        // With no URL, the alert is already showing after setup, with no idle and no player
        // attempt.
        AppConfig.instance.radios.get(0).url_stream_video = null;
        Robolectric.buildActivity(VideoActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
