/*
 * Completion callback that walks a chain of child nodes. When a child finishes, it registers a
 * fresh ChainCompletion on the next child that accepts a handler. Once no child is left, it
 * finalizes the parent's state with the stored handler and value and passes the result to
 * afterCompletion.
 */
package androidx;

public final class ChainCompletion extends ResumableCallback {
    public final JobCore scheduler;
    public final FinishingState handler;
    public final ChildNode node;
    public final Object value;

    public ChainCompletion(JobCore scheduler, FinishingState handler, ChildNode node, Object value) {
        this.scheduler = scheduler;
        this.handler = handler;
        this.node = node;
        this.value = value;
    }

    @Override
    public final Object invoke(Object throwable) {
        onCompletion((Throwable) throwable);
        // The shared InAppMessageResult instance is the unit value returned to the caller of
        // invoke.
        return InAppMessageResult.INSTANCE;
    }

    @Override
    public final void onCompletion(Throwable t) {
        JobCore scheduler = this.scheduler;
        scheduler.getClass();
        ChildNode next = JobCore.nextChild(node);
        // With no later child the state is finalized at once, without registering anything.
        if (next == null) {
            scheduler.afterCompletion(scheduler.finalizeState(handler, value));
            return;
        }
        do {
            ChainCompletion completion = new ChainCompletion(scheduler, handler, next, value);
            // Any handle other than NoOpHandle.INSTANCE ends this call and leaves the rest of the
            // chain to the new completion; a NoOpHandle moves the loop on to the following child.
            if (JobHelpers.invokeOnCompletion(next.childJob, false, completion, 1) != NoOpHandle.INSTANCE) {
                return;
            }
            next = JobCore.nextChild(next);
        } while (next != null);
        scheduler.afterCompletion(scheduler.finalizeState(handler, value));
    }
}
