// Stand-in for Play Core's context module (a merged class; the app uses kind 13).
package androidx;

import android.content.Context;

public class C0 {
    public final Context a;

    public C0(Context context, int kind) {
        this.a = context;
    }
}
