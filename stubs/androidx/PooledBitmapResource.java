// Stand-in for Glide's BitmapResource.obtain: wraps a bitmap with its pool.
package androidx;

import android.graphics.Bitmap;

/**
 * Unlike Glide's BitmapResource, nothing here puts the bitmap back into its pool.
 */
public final class PooledBitmapResource implements ResourceHandle {
    public final Bitmap bitmap;
    public final BitmapCache pool;

    private PooledBitmapResource(Bitmap bitmap, BitmapCache pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static ResourceHandle wrap(Bitmap bitmap, BitmapCache pool) {
        return bitmap == null ? null : new PooledBitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
