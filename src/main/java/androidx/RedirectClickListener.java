/*
 * Dialog button handler. For kind 1, when the builder holds a non-empty redirect URL, it opens
 * that URL in a viewing activity. It then dismisses the dialog in every case.
 */
package androidx;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** OK of the removal dialog (kind 1): opens the builder's redirect URL, where the replacement app is downloaded. */
public final class RedirectClickListener implements DialogInterface.OnClickListener {
    private final RemovalDialogBuilder builder;
    private final int kind;

    public RedirectClickListener(RemovalDialogBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other kind, or a null or empty URL, goes straight to the dismiss below.
        if (kind == 1 && !TextUtils.isEmpty(builder.redirectUrl)) {
            try {
                ((E1) builder.C).a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.redirectUrl)));
            } catch (ActivityNotFoundException e) {
                // With no app to view the URL, the failure is only logged and the dialog still
                // closes.
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
