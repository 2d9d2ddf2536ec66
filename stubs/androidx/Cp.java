// Stand-in for gms/Play Core Tasks: forException.
package androidx;

public class Cp {
    public static tx0 A(Exception e) {
        tx0 task = new tx0();
        task.fail(e);
        return task;
    }
}
