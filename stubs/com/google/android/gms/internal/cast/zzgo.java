// Stand-in for shaded Guava Optional: b() absent, c(v) present, a(d) the value or the default.
package com.google.android.gms.internal.cast;

public final class zzgo {
    private final Object value;

    private zzgo(Object value) {
        this.value = value;
    }

    public static zzgo b() {
        return new zzgo(null);
    }

    public static zzgo c(Object value) {
        if (value == null) throw new NullPointerException();
        return new zzgo(value);
    }

    public Object a(Object defaultValue) {
        return value != null ? value : defaultValue;
    }
}
