/*
 * Checks the about screen: the action bar shows the up arrow, a change to landscape builds the
 * content view again instead of keeping the old one, and selecting home finishes the activity.
 */
package radio.terrafm.app.screens;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import radio.terrafm.app.ui.about.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsUpArrowReloadsOnRotationAndHomeCloses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        View first = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // Copies the current configuration, so orientation is the only thing that differs.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Calls onConfigurationChanged directly, as if the activity handled rotation itself. A new
        // child under the content root shows that the layout was set again.
        activity.onConfigurationChanged(landscape);
        View reloaded = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(reloaded);
        assertNotEquals(first, reloaded);

        // A menu item with android.R.id.home stands in for a tap on the up arrow.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
