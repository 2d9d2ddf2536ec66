// Stand-in for AppCompat's AlertDialog.Builder: fills its E1 params and creates a framework AlertDialog from them.
package androidx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class J1 {
    public final Object C;

    public J1(Context context) {
        C = new E1(context);
    }

    /** setTitle. */
    public J1 q(int titleId) {
        E1 p = (E1) C;
        p.d = p.a.getText(titleId);
        return this;
    }

    /** setMessage. */
    public J1 o(int messageId) {
        E1 p = (E1) C;
        p.f = p.a.getText(messageId);
        return this;
    }

    /** setPositiveButton(android.R.string.ok, listener). */
    public J1 p(DialogInterface.OnClickListener listener) {
        E1 p = (E1) C;
        p.g = p.a.getText(android.R.string.ok);
        p.h = listener;
        return this;
    }

    /** create. */
    public AlertDialog i() {
        // AppCompat's create() gives its own androidx AlertDialog; this stub builds and returns a
        // framework android.app.AlertDialog instead.
        E1 p = (E1) C;
        return new AlertDialog.Builder(p.a)
                .setTitle(p.d)
                .setMessage(p.f)
                .setPositiveButton(p.g, p.h)
                .setNegativeButton(p.i, p.j)
                .setNeutralButton(p.k, p.l)
                .setCancelable(p.m)
                .setView(p.q)
                .create();
    }
}
