// Stand-in for kotlinx.coroutines' JobSupport: a job that records its final state and then runs its completion handlers.
package androidx;

import java.util.ArrayList;
import java.util.List;

public class JobCore {
    public final List<ResumableCallback> handlers = new ArrayList<>();
    public boolean completed;
    public Object state;

    public static ChildNode nextChild(ChildNode node) {
        return node.next;
    }

    public Object finalizeState(FinishingState finishing, Object proposedUpdate) {
        return proposedUpdate;
    }

    public void afterCompletion(Object state) {
        this.state = state;
        completed = true;
        for (ResumableCallback handler : new ArrayList<>(handlers)) handler.invoke(null);
        handlers.clear();
    }
}
