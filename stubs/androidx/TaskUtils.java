// Stand-in for WorkManager's Operation.State base (Failure extends it) and Play's Tasks.whenAllComplete (R8-merged).
package androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A null array throws here, where Play services returns an empty completed list.
 */
public class TaskUtils {
    public static TaskHandle whenAllComplete(TaskHandle... tasks) {
        TaskHandle all = new TaskHandle();
        List<TaskHandle> list = new ArrayList<>(List.of(tasks));
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) all.finish(list, null);
        for (TaskHandle t : tasks) {
            t.whenDone(() -> {
                if (left.decrementAndGet() == 0) all.finish(list, null);
            });
        }
        return all;
    }
}
