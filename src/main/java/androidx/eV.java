package androidx;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class eV implements eN {

    public final Context a;
    public final eN b;
    public final eN c;
    public final Class d;

    public eV(
            Context appContext,
            eN primLoader,
            eN secLoader,
            Class dataClass) {
        // Only the application context is kept, not the context passed in.
        this.a = appContext.getApplicationContext();
        this.b = primLoader;
        this.c = secLoader;
        this.d = dataClass;
    }

    @Override
    public final boolean b(Object model) {
        Uri uri = (Uri) model;
        // A Uri is handled only on Android Q or newer, and only when OC.n accepts it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && OC.n(uri);
    }

    @Override
    public final dN a(
            Object model, int width, int height, MR options) {
        Uri uri = (Uri) model;
        // xQ is built from the uri alone. The size, options and both loaders go only to dV.
        return new dN(
                new xQ(uri),
                new dV(a, b, c, uri, width, height, options, d));
    }
}
