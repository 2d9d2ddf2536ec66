// Stand-in for Glide's ObjectKey (R8 name).
package androidx;

public class xQ {
    public final Object object;

    public xQ(Object object) {
        this.object = object;
    }
}
