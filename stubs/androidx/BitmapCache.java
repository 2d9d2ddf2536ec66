// Stand-in for Glide's BitmapPool (no pooling here).
package androidx;

public class BitmapCache {
}
