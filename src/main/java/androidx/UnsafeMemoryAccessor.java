/*
 * Reads and writes primitives at a raw offset inside an object through sun.misc.Unsafe. Doubles
 * and floats are stored as their IEEE 754 long and int bit patterns. Booleans and bytes go through
 * UnsafeHelper, which picks a big- or little-endian routine from its isBigEndian flag. Getters
 * take (offset, object) while putters take (object, offset, value), so callers must keep the
 * argument order straight.
 */
package androidx;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long l, Object object) {
        // The long read at the offset is turned back into a double bit for bit, which mirrors
        // putDouble.
        return Double.longBitsToDouble(this.unsafe.getLong(object, l));
    }

    @Override
    public final float getFloat(long l, Object object) {
        return Float.intBitsToFloat(this.unsafe.getInt(object, l));
    }

    @Override
    public final boolean getBoolean(long l, Object object) {
        if (UnsafeHelper.isBigEndian) {
            return UnsafeHelper.getBooleanBigEndian(l, object);
        }
        return UnsafeHelper.getBooleanLittleEndian(l, object);
    }

    @Override
    public final void putBoolean(Object object, long l, boolean bl) {
        if (UnsafeHelper.isBigEndian) {
            // true is written as byte 1 and false as 0 through the same endian-specific byte
            // writer as putByte.
            UnsafeHelper.putByteBigEndian(object, l, bl ? (byte)1 : 0);
        } else {
            UnsafeHelper.putByteLittleEndian(object, l, bl ? (byte)1 : 0);
        }
    }

    @Override
    public final void putByte(Object object, long l, byte by) {
        if (UnsafeHelper.isBigEndian) {
            UnsafeHelper.putByteBigEndian(object, l, by);
        } else {
            UnsafeHelper.putByteLittleEndian(object, l, by);
        }
    }

    @Override
    public final void putDouble(Object object, long l, double d2) {
        long l2 = Double.doubleToLongBits(d2);
        this.unsafe.putLong(object, l, l2);
    }

    @Override
    public final void putFloat(Object object, long l, float f) {
        int n = Float.floatToIntBits(f);
        this.unsafe.putInt(object, l, n);
    }
}
