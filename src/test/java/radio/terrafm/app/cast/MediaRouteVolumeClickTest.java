/*
 * Checks the mute button of a dynamic route dialog. A click mutes the route, saves its slider
 * value under the route id and marks the route as being adjusted. A second click restores the
 * volume and clears the saved value. Stepping the main looper shows that only the last click's
 * delayed clear-adjusting message remains. Unmuting from a saved 0 gives at least 1.
 */
package radio.terrafm.app.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.DynamicRouteDialog;
import androidx.MediaRouteVolumeClickListener;
import androidx.mediarouter.app.e;
import androidx.mediarouter.media.RouteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaRouteVolumeClickTest {

    @Test
    public void muteAndUnmuteSetTheVolumeAndLeaveOneDelayedUpdate() {
        Context context = RuntimeEnvironment.getApplication();
        DynamicRouteDialog dialog = new DynamicRouteDialog();
        RouteInfo route = new RouteInfo("r1");
        View mute = new View(context);
        SeekBar slider = new SeekBar(context);
        // 30 is the value the first click saves and the second click restores.
        slider.setProgress(30);
        mute.setOnClickListener(new MediaRouteVolumeClickListener(new e(dialog, route, mute, slider)));

        // Muting activates the button, sets the route volume to 0 and saves 30 under "r1".
        mute.performClick();
        assertTrue(mute.isActivated());
        assertEquals(0, route.volume);
        assertEquals(Integer.valueOf(30), dialog.unmutedVolumes.get("r1"));
        assertSame(route, dialog.adjustingRoute);

        // 300 ms pass between the two clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        mute.performClick();
        assertFalse(mute.isActivated());
        assertEquals(30, route.volume);
        assertTrue(dialog.unmutedVolumes.isEmpty());
        // The first click's message was removed: at 600 ms the route is still being adjusted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(route, dialog.adjustingRoute);
        // The second click's update fires between 300 and 500 ms after it. The first click's
        // update, with the same delay, would have been due by 500 ms, so the route still adjusting
        // at 600 ms shows that message was removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(dialog.adjustingRoute);

        // Unmuting a route saved at 0 restores at least 1.
        mute.setActivated(true);
        // Activating the button by hand and seeding the saved map sets up an unmute with no mute
        // click before it.
        dialog.unmutedVolumes.put("r1", 0);
        mute.performClick();
        assertEquals(1, route.volume);
    }
}
