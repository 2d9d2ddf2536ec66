// Stand-in for Cast's internal analytics state of one session: its id, session and reported codes.
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class SessionTracker {
    public String sessionId;
    public CastSession session;
    public final List<Integer> reported = new ArrayList<>();

    public void track(CastSession s) {
        session = s;
    }

    public void report(int code) {
        reported.add(code);
    }
}
