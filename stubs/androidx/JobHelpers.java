// Stand-in for kotlinx.coroutines' Job.invokeOnCompletion$default.
package androidx;

public final class JobHelpers {
    public static Object invokeOnCompletion(Object job, boolean onCancelling, ResumableCallback handler, int mask) {
        JobCore core = (JobCore) job;
        // Unlike kotlinx.coroutines, a completed job never runs the handler here.
        if (core.completed) return NoOpHandle.INSTANCE;
        core.handlers.add(handler);
        return handler;
    }
}
