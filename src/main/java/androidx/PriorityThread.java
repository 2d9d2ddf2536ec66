/*
 * Thread that sets its own OS scheduling priority inside run and then runs the given task.
 */
package androidx;

public final class PriorityThread extends Thread {

    public final int priority;

    public PriorityThread(final Runnable task, final String name, final int priority) {
        super(task, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
