// Stand-in for ExoMedia's AudioPlayer: holds its player implementation in c.
package androidx;

public final class G5 {
    public final Object c = new H5();
}
