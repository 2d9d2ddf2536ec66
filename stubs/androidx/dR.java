// Stand-in for ExoMedia's OnPreparedListener.
package androidx;

public interface dR {
    void c();
}
