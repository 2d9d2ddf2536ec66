/*
 * Dismisses the clicked dialog whatever button was pressed; type picks one of three switch
 * branches, and since each ends in dismiss, the outcome is the same for every type.
 */
package androidx;

import android.content.DialogInterface;

import radio.terrafm.app.ui.promotion.ParticipeActivity;
import radio.terrafm.app.view.video.SimpleVideoView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any type other than 0 or 1 takes the default branch.
        switch(type) {
            case 0:
                int zero = ParticipeActivity.ZERO;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                int unsetValue = SimpleVideoView.UNSET_VALUE;
                dialog.dismiss();
                break;
        }
    }
}
