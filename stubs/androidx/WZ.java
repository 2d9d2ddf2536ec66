// Stand-in for an R8-merged builder holder; kind 24 is LaunchOptions.Builder, whose product is C.
package androidx;

import com.google.android.gms.cast.LaunchOptions;

public final class WZ {
    public final Object C;

    public WZ(int kind) {
        C = kind == 24 ? new LaunchOptions() : null;
    }
}
