// Stand-in for Cast's SessionManager: no session until startSession (a device connecting) is called.
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    public final List<SessionListener> listeners = new ArrayList<>();
    private CastSession current;

    public CastSession getCurrentSession() {
        return current;
    }

    public void addSessionListener(SessionListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void removeSessionListener(SessionListener l) {
        listeners.remove(l);
    }

    /** A device accepted the session: it becomes current and connected, and the listeners hear of it. */
    public void startSession(CastSession session, String sessionId) {
        current = session;
        for (SessionListener l : new ArrayList<>(listeners)) l.onSessionStarting(session);
        session.connected = true;
        for (SessionListener l : new ArrayList<>(listeners)) l.onSessionStarted(session, sessionId);
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) return;
        for (SessionListener l : new ArrayList<>(listeners)) l.onSessionEnding(session);
        current = null;
        session.connected = false;
        session.endedStopCasting = stopCasting;
        for (SessionListener l : new ArrayList<>(listeners)) l.onSessionEnded(session, 0);
    }
}
