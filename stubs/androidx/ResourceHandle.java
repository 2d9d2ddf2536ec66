// Stand-in for Glide's Resource<Bitmap>.
package androidx;

public interface ResourceHandle {
    Object get();
}
