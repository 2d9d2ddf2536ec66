/*
 * Clears the shared cast context and rebuilds it from the application, then checks the options it
 * takes from the manifest provider. These are the receiver id from resources, no extra namespaces,
 * and the session stop, resume and reconnect flags all on. The volume step must be 0.05. The media
 * options point both the expanded controller and the notification target at
 * ExpandedControlsActivity, with toggle and stop-casting actions.
 */
package radio.terrafm.app.cast;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.CastContextHolder;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import radio.terrafm.app.R;
import virtues.cast.connect.expanded.ExpandedControlsActivity;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsTest {

    @Test
    public void castContextTakesItsOptionsFromTheManifestProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static instance forces a fresh build, so a context left over from another
        // test cannot hide the provider's options.
        CastContextHolder.instance = null;
        CastOptions options = CastContextHolder.getSharedInstance(context).options;

        assertEquals(context.getString(R.string.id_cast), options.receiverApplicationId);
        assertTrue(options.supportedNamespaces.isEmpty());
        assertTrue(options.stopReceiverApplicationWhenEndingSession && options.resumeSavedSession && options.enableReconnectionService);
        assertTrue(options.launchOptions.s);
        // A delta of 0 demands an exact float match.
        assertEquals(0.05f, options.volumeDeltaBeforeIceCreamSandwich, 0);
        CastMediaOptions media = options.castMediaOptions;
        assertEquals(ExpandedControlsActivity.class.getName(), media.expandedControllerActivityClassName);
        assertEquals(Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING"), media.notificationOptions.actions);
        // Indices 0 and 1 put both actions into the compact notification view.
        assertArrayEquals(new int[]{0, 1}, media.notificationOptions.compatActionIndices);
        assertEquals(ExpandedControlsActivity.class.getName(), media.notificationOptions.targetActivityClassName);
    }
}
