// Stand-in for Play Core's app-update component builder.
package androidx;

public class xJ {
    public Object C;

    public xJ(int kind) {
    }

    public Pq x() {
        Pq component = new Pq();
        component.H = new Ci0(new Yn0(((C0) C).a));
        return component;
    }
}
