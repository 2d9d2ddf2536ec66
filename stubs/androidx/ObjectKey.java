// Stand-in for Glide's ObjectKey.
package androidx;

public class ObjectKey {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
