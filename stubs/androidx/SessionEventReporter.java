// Stand-in for Cast's internal session analytics: keeps the events it is given.
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class SessionEventReporter {
    public Object tracker = new SessionTracker();
    public Object config = new SessionConfig();
    public final Object callbacks = new RemoteSessionCallbacks(this, 0);
    public final List<EventRecord> events = new ArrayList<>();

    public static void report(SessionEventReporter reporter, EventRecord record) {
        reporter.events.add(record);
    }

    /** Ends the tracked session: the next one starts with a fresh tracker. */
    public void reset() {
        tracker = new SessionTracker();
    }
}
