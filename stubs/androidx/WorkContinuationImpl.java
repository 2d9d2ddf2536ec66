// Stand-in for WorkManager's WorkContinuationImpl (KEEP policy: an existing name is kept).
package androidx;

import java.util.List;

public class WorkContinuationImpl {
    public final WorkManagerImpl workManager;
    public final String name;
    public final List work;

    public WorkContinuationImpl(WorkManagerImpl workManager, String name, List work) {
        this.workManager = workManager;
        this.name = name;
        this.work = work;
    }

    public void enqueue() {
        workManager.uniqueWork.putIfAbsent(name, work);
    }
}
