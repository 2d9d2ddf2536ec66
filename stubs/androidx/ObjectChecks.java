// Stand-in for kotlin's Intrinsics.areEqual.
package androidx;

import java.util.Objects;

public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}
