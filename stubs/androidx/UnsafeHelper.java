// Stand-in for protobuf's UnsafeUtil statics: byte access as a read-modify-write of the enclosing int word.
package androidx;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * If the Unsafe instance cannot be read, class initialization fails here with an
 * IllegalStateException, where protobuf's UnsafeUtil leaves it null.
 */
public final class UnsafeHelper {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int shift(long offset, boolean bigEndian) {
        return (int) (((bigEndian ? ~offset : offset) & 3) << 3);
    }

    private static byte getByte(Object target, long offset, boolean bigEndian) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shift(offset, bigEndian));
    }

    private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
        int s = shift(offset, bigEndian);
        int word = UNSAFE.getInt(target, offset & ~3L);
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << s)) | ((value & 0xFF) << s));
    }

    public static boolean getBooleanBigEndian(long offset, Object target) { return getByte(target, offset, true) != 0; }
    public static boolean getBooleanLittleEndian(long offset, Object target) { return getByte(target, offset, false) != 0; }
    public static void putByteBigEndian(Object target, long offset, byte value) { putByte(target, offset, value, true); }
    public static void putByteLittleEndian(Object target, long offset, byte value) { putByte(target, offset, value, false); }
}
