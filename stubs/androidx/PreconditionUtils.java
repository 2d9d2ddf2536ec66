// Stand-in for gms Preconditions: main-thread and null checks.
package androidx;

import android.os.Looper;

public final class PreconditionUtils {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    public static Object checkNotNull(Object o) {
        if (o == null) throw new NullPointerException("null reference");
        return o;
    }
}
