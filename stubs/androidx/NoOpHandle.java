// Stand-in for kotlinx.coroutines' NonDisposableHandle.
package androidx;

public final class NoOpHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    private NoOpHandle() {
    }
}
