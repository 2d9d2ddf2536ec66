// Stand-in for Glide's RequestManager: the Glide instance s and the Context C.
package androidx;

import android.content.Context;

public class lY {
    public final com.bumptech.glide.a s;
    public final Context C;

    public lY(com.bumptech.glide.a glide, Context context) {
        this.s = glide;
        this.C = context;
    }

}
