package androidx;

import android.app.Activity;
import android.content.DialogInterface;

/** OK of the notification dialog (kind 0): the dialog can't be cancelled, so this closes it and its activity. */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public DialogCloseListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) activity.finish();
    }
}
