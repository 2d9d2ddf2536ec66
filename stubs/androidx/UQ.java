// Stand-in for ExoMedia's OnCompletionListener.
package androidx;

public interface UQ {
    void d();
}
