// Stand-in for Play Core app-update's holder of the component singleton.
package androidx;

public class Yj0 {
    public static Pq a_2;
}
