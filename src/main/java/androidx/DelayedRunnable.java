package androidx;

// Runs a TaskRunnable again when its delay is up (kind 28: the ICY poller's next read).
public final class DelayedRunnable implements Runnable {
    private final TaskRunnable task;

    public DelayedRunnable(int kind, TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
