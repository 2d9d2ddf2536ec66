// Stand-in for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher: holds what it would fetch.
package androidx;

import android.content.Context;
import android.net.Uri;

/**
 * Unlike Glide's fetcher, this only keeps its arguments and never loads any data.
 */
public class QMediaStoreUriFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;

    public QMediaStoreUriFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, Options options, Class dataClass) {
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
