// Stand-in for Play Core's AppUpdateManager provider.
package androidx;

public class Ci0 {
    private final Object manager;

    public Ci0(Object manager) {
        this.manager = manager;
    }

    public Object a() {
        return manager;
    }
}
