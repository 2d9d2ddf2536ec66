// Stand-in for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher (R8 name): holds what it would fetch.
package androidx;

import android.content.Context;
import android.net.Uri;

public class dV {
    public final Context context;
    public final eN fileLoader;
    public final eN uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final MR options;
    public final Class dataClass;

    public dV(Context context, eN fileLoader, eN uriLoader, Uri uri, int width, int height, MR options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
