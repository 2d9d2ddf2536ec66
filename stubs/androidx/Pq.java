// Stand-in for Play Core's app-update component (not the cast delegate, which is CastDelegate).
package androidx;

public class Pq {
    public Object H;
}
