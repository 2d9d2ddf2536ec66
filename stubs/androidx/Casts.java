// Stand-in for an R8 checkcast outline on a MediaQueue listener.
package androidx;

public final class Casts {
    public static void castListener(Object o) {
    }
}
