/*
 * Shows the removal screen. Its bt_removal button opens a dialog built by RemovalDialogBuilder,
 * which carries the app-wide redirect URL from AppConfig, a RedirectClickListener and a
 * DialogDismissListener for cancel. The same activity_removal layout is inflated at creation and
 * again on each orientation change.
 */
package radio.terrafm.app.ui.removal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.E1;
import androidx.RedirectClickListener;
import androidx.RemovalDialogBuilder;
import androidx.Y2;
import androidx.AppConfig;
import androidx.DialogDismissListener;

import radio.terrafm.app.R;

public class RemovalActivity extends Y2 implements View.OnClickListener {

    // region - handlers

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored, so only bt_removal opens the dialog.
        if(v.getId() == R.id.bt_removal){
            RemovalDialogBuilder dialog = new RemovalDialogBuilder(this);
            dialog.theme = 4;
            dialog.q(R.string.string_removal3);
            dialog.o(R.string.alert_download);
            // Read from the shared AppConfig instance on every click, so a changed redirect value
            // takes effect on the next dialog.
            dialog.redirectUrl = AppConfig.instance.redirect;
            dialog.p(new RedirectClickListener(dialog, 1));
            DialogDismissListener cancelListener = new DialogDismissListener(1);
            E1 params = (E1) dialog.C;
            // The cancel label comes from the platform's own cancel string, not from an app
            // resource.
            params.i = params.a.getText(android.R.string.cancel);
            ((E1) dialog.C).j = cancelListener;
            dialog.i().show();
        }
    }

    // endregion

    // region - lifecycle

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removal);
    }

    @Override
    public final void onConfigurationChanged(Configuration overrideConfiguration) {
        super.onConfigurationChanged(overrideConfiguration);
        // Portrait and landscape both re-inflate the same layout, which rebuilds the view tree.
        // Any other orientation value keeps the current views.
        if (overrideConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_removal);
        } else if (overrideConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_removal);
        }
    }

    // endregion

}
