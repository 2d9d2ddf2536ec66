/*
 * Shows the about screen from activity_about, sets it up the same way on creation and on
 * orientation changes, and lets the home item act as a back press.
 */
package radio.terrafm.app.ui.about;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.Y2;

import radio.terrafm.app.R;

public class AboutActivity extends Y2 {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 1 is portrait and 2 is landscape. Both re-inflate the layout so resources
        // resolve for the new configuration, and any other value leaves the current view in place.
        if (newConfig.orientation == 1) {
            setContentView(R.layout.activity_about);
            w().h0(true);
        } else if (newConfig.orientation == 2) {
            setContentView(R.layout.activity_about);
            w().h0(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        w().h0(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home performs a back press. Every other item also returns true, so it is reported as
        // handled and not passed on.
        switch (item.getItemId()) {
            case android.R.id.home: {
                super.onBackPressed();
                return true;
            }
            default:
                return true;
        }
    }
}
