package virtues.cast.connect.expanded;

import android.app.Activity;

/** The screen the cast notification and the main screen open while the receiver plays; no controls without a device. */
public class ExpandedControlsActivity extends Activity {
}
