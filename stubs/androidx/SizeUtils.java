// Stand-in for Glide's Util.isValidDimensions.
package androidx;

public final class SizeUtils {
    public static boolean isValidDimensions(int width, int height) {
        return valid(width) && valid(height);
    }

    private static boolean valid(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }
}
