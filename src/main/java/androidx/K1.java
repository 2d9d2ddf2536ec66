package androidx;

import android.content.Context;

/** The removal dialog's builder: a J1 that also carries the theme slot (D) and the redirect URL (F) for I1. */
public final class K1 extends J1 {
    public int D;
    public String F;

    public K1(Context context) {
        super(context);
    }
}
