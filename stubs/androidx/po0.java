// Stand-in for shaded Guava Preconditions.checkNotNull(reference, message).
package androidx;

public final class po0 {
    public static Object z(Object o, String message) {
        if (o == null) throw new NullPointerException(message);
        return o;
    }
}
