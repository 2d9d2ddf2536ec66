package radio.terrafm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.terrafm.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsWithShippedConfigAndOpensMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof RadioApplication);
        // AppConfig.instance is filled in RadioApplication.onCreate, which Robolectric runs before
        // the test body.
        assertFalse(AppConfig.instance.license);
        assertEquals("http://127.0.0.1:8090/stream", AppConfig.instance.radios.get(0).url_stream_audio);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Finding both views shows that the main layout was inflated.
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        assertNotNull(activity.findViewById(R.id.player_view));
    }
}
