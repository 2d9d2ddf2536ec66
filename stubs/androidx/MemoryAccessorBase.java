// Stand-in for protobuf's UnsafeUtil.MemoryAccessor: raw access through sun.misc.Unsafe.
package androidx;

import sun.misc.Unsafe;

public abstract class MemoryAccessorBase {
    public final Unsafe unsafe;

    protected MemoryAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(long offset, Object target);
    public abstract float getFloat(long offset, Object target);
    public abstract boolean getBoolean(long offset, Object target);
    public abstract void putBoolean(Object target, long offset, boolean value);
    public abstract void putByte(Object target, long offset, byte value);
    public abstract void putDouble(Object target, long offset, double value);
    public abstract void putFloat(Object target, long offset, float value);
}
