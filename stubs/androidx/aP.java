// Stand-in for Glide's Preconditions.checkNotNull.
package androidx;

public final class aP {
    public static Object e(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
