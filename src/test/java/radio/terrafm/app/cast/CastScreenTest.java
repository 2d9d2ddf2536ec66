/*
 * Takes MainActivity through a cast lifecycle. The delegate must be wired to the activity, the
 * shared context and the route button, and its session listener must be removed on pause and added
 * back on resume. A started session gets one load of the first radio's video stream with title and
 * playing metadata. pi_cast then opens ExpandedControlsActivity without loading again. A resumed
 * session whose channel is not ready loads nothing. Ending the session shows the play button
 * again, and destroying the screen ends an open session with stop casting.
 */
package radio.terrafm.app.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.CastContextHolder;
import androidx.CastSession;
import androidx.CastDelegate;
import androidx.CastSessionListener;
import androidx.SessionManager;
import androidx.AppConfig;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.main.MainActivity;
import virtues.cast.connect.expanded.ExpandedControlsActivity;

@RunWith(RobolectricTestRunner.class)
public class CastScreenTest {

    @Test
    public void mainScreenCastsTheLiveStreamToAStartedSession() {
        // Cleared so that the activity and the test share one freshly built cast context.
        CastContextHolder.instance = null;
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        CastDelegate delegate = activity.castDelegate;
        CastContextHolder context = CastContextHolder.getSharedInstance(activity);
        SessionManager sessions = context.getSessionManager();
        // The delegate is wired to this activity as its player, to the shared context, and to the
        // layout's route button.
        assertSame(activity, delegate.player);
        assertSame(context, delegate.contextHolder);
        MediaRouteButton button = activity.findViewById(R.id.media_route_button);
        assertSame(button, delegate.routeButton);
        // The button uses the context's merged selector instance, so it lists the same routes.
        assertSame(context.getMergedSelector(), button.getRouteSelector());
        screen.pause();
        // Pausing detaches the session listener, so a paused screen receives no session events.
        assertFalse(sessions.listeners.contains(delegate.sessionListener));
        screen.resume();
        assertTrue(sessions.listeners.contains(delegate.sessionListener));
        // With no session recorded, castCurrentStream returns false.
        assertFalse(activity.castCurrentStream());

        CastSession session = new CastSession();
        // Starting through the manager reaches the delegate via its listener, which records the
        // session and sends the first load.
        sessions.startSession(session, "1");
        assertSame(session, delegate.session);
        MediaInfo info = session.client.loads.get(0).mediaInfo;
        assertEquals(AppConfig.instance.radios.get(0).url_stream_video, info.contentId);
        assertEquals(2, info.C);
        Bundle metadata = info.metadata.C;
        assertEquals(AppConfig.instance.radios.get(0).name, metadata.getString("com.google.android.gms.cast.metadata.TITLE"));
        assertEquals(activity.getString(R.string.string_playing), metadata.getString("com.google.android.gms.cast.metadata.ARTIST"));
        // The video play button stays visible once casting has started.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_play_video).getVisibility());

        // The receiver now has a media session: pi_cast opens the expanded controls instead of loading again.
        activity.findViewById(R.id.pi_cast).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(ExpandedControlsActivity.class, next).setup().get().isFinishing());
        // Still one load, so the click did not send the stream again.
        assertEquals(1, session.client.loads.size());

        // Resuming records the session that casting reads; nothing is loaded while its channel is not ready.
        CastSession resumed = new CastSession();
        resumed.connected = true;
        resumed.client.channelReady = false;
        ((CastSessionListener) delegate.sessionListener).onSessionResuming(resumed, "2");
        // True because a connected session is recorded, even though nothing could be loaded on it.
        assertTrue(activity.castCurrentStream());
        assertTrue(resumed.client.loads.isEmpty());

        // Hidden first, so the next assertion proves that ending the session makes it visible
        // again.
        activity.findViewById(R.id.bt_play_video).setVisibility(View.GONE);
        // false ends the session without stopping the receiver app.
        sessions.endCurrentSession(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_play_video).getVisibility());
        assertFalse(activity.castCurrentStream());

        CastSession last = new CastSession();
        sessions.startSession(last, "3");
        // Tearing the screen down with a session open ends that session with stop casting true.
        screen.pause().stop().destroy();
        assertEquals(Boolean.TRUE, last.endedStopCasting);
    }
}
