// Stand-in for Glide's ModelLoader.LoadData: the source key and its fetcher.
package androidx;

public class ModelLoadData {
    public final ObjectKey sourceKey;
    public final QMediaStoreUriFetcher fetcher;

    public ModelLoadData(ObjectKey sourceKey, QMediaStoreUriFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
