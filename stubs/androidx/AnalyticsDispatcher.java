// Stand-in for ExoPlayer's AnalyticsCollector: its listeners and the event time it builds.
package androidx;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsDispatcher {
    public final CopyOnWriteArraySet<ListenerHolder> handlers = new CopyOnWriteArraySet<>();

    public EventInfo createEventTime(int windowIndex, PeriodId mediaPeriodId) {
        return new EventInfo(windowIndex, mediaPeriodId);
    }
}
