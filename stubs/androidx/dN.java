// Stand-in for Glide's ModelLoader.LoadData (R8 name): the source key and its fetcher.
package androidx;

public class dN {
    public final xQ sourceKey;
    public final dV fetcher;

    public dN(xQ sourceKey, dV fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
