// Stand-in for kotlin's Intrinsics null checks.
package androidx;

public final class ByteUtils {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /**
     * Kotlin's message is the argument alone; here text is appended.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
