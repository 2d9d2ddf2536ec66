// Stand-in for Glide's Transformation<Bitmap>.
package androidx;

public interface Transformation {
    ResourceHandle transform(TransformContext context, ResourceHandle resource, int outWidth, int outHeight);
}
