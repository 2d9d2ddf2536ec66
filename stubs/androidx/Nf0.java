// Stand-in for WorkManager's WorkContinuationImpl (R8 name; S0 = enqueue, KEEP policy: an existing name is kept).
package androidx;

import java.util.List;

public class Nf0 {
    public final Yf0 workManager;
    public final String name;
    public final List work;

    public Nf0(Yf0 workManager, String name, List work) {
        this.workManager = workManager;
        this.name = name;
        this.work = work;
    }

    public void S0() {
        workManager.uniqueWork.putIfAbsent(name, work);
    }
}
