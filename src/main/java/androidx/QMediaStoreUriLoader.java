package androidx;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class QMediaStoreUriLoader implements ModelLoader {

    public final Context a;
    public final ModelLoader b;
    public final ModelLoader c;
    public final Class d;

    public QMediaStoreUriLoader(
            Context appContext,
            ModelLoader primLoader,
            ModelLoader secLoader,
            Class dataClass) {
        // Only the application context is kept, not the context passed in.
        this.a = appContext.getApplicationContext();
        this.b = primLoader;
        this.c = secLoader;
        this.d = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // A Uri is handled only on Android Q or newer, and only when MediaStoreUtil.isMediaStoreUri accepts it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public final ModelLoadData buildLoadData(
            Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // ObjectKey is built from the uri alone. The size, options and both loaders go only to QMediaStoreUriFetcher.
        return new ModelLoadData(
                new ObjectKey(uri),
                new QMediaStoreUriFetcher(a, b, c, uri, width, height, options, d));
    }
}
