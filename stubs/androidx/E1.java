// Stand-in for AppCompat's AlertController.AlertParams: what J1 (AlertDialog.Builder) builds the dialog from.
package androidx;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class E1 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    public View q;

    public E1(Context context) {
        a = context;
    }
}
