// Stand-in for AppCompat's AppCompatActivity: a framework Activity with the support action bar (w()) and fragment host (S).
package androidx;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

public class Y2 extends Activity {

    /** getSupportFragmentManager() is S.e(). */
    public final FragmentHost S = new FragmentHost();

    /** getSupportActionBar(). */
    public Bar w() {
        return new Bar(getActionBar());
    }

    public final class FragmentHost {
        public FragmentManager e() {
            return getFragmentManager();
        }
    }

    public static final class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        /** setDisplayHomeAsUpEnabled. */
        public void h0(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
