/*
 * Checks the requested output size, turns Integer.MIN_VALUE into the source bitmap's own width or
 * height, hands the pixel work to the subclass's transformBitmap with the shared bitmap pool, and
 * returns either the incoming resource or a new pooled wrapper.
 */
package androidx;

import android.graphics.Bitmap;

/**
 * Base BitmapTransformation that passes the Bitmap to
 * {@link #transformBitmap(BitmapCache, Bitmap, int, int)} to be transformed.
 *
 * @see #transformBitmap(BitmapCache, Bitmap, int, int)
 */
public abstract class BitmapTransformation implements Transformation {
    public abstract Bitmap transformBitmap(BitmapCache pool, Bitmap toTransform,
            int outWidth, int outHeight);

    @Override
    public final ResourceHandle transform(TransformContext context, ResourceHandle resource, int outWidth,
            int outHeight) {
        if (!SizeUtils.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        // The pool from the context's Glide instance is passed to transformBitmap and also used to
        // wrap a new result.
        BitmapCache pool = com.bumptech.glide.a.a(context).s;
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE asks for the bitmap's own size
        outWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        outHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(pool, toTransform, outWidth, outHeight);
        final ResourceHandle result;
        // Same bitmap back means nothing changed, so the incoming resource is returned as is; only
        // a different bitmap gets a PooledBitmapResource tied to the pool, e.g. a 200x200 input
        // scaled to 100x100 is wrapped anew.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = PooledBitmapResource.wrap(transformed, pool);
        }
        return result;
    }
}
