package androidx;

import android.content.Context;

/** The removal dialog's builder: a J1 that also carries the theme slot and the redirect URL for RedirectClickListener. */
public final class RemovalDialogBuilder extends J1 {
    public int theme;
    public String redirectUrl;

    public RemovalDialogBuilder(Context context) {
        super(context);
    }
}
