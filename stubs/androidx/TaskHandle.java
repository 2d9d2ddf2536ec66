// Stand-in for Play services' Task: completes once with a result or an exception, then runs its continuations.
package androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Play services, a continuation that throws or returns null here leaves the next task never
 * completed instead of setting its exception.
 */
public class TaskHandle {
    private final List<Runnable> pending = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void finish(Object result, Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable r : pending) r.run();
        pending.clear();
    }

    synchronized void whenDone(Runnable r) {
        if (complete) r.run(); else pending.add(r);
    }

    public TaskHandle continueWithTask(Executor executor, FetchContinuation continuation) {
        TaskHandle next = new TaskHandle();
        whenDone(() -> executor.execute(() -> {
            TaskHandle inner = continuation.then(this);
            inner.whenDone(() -> next.finish(inner.result, inner.exception));
        }));
        return next;
    }

    public TaskHandle addOnCompleteListener(Executor executor, FetchCompleteListener listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }
}
