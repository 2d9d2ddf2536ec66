// Stand-in for Cast's SessionManagerListener.
package androidx;

public interface SessionListener {
    void onSessionStarting(Session s);

    void onSessionStarted(Session s, String sessionId);

    void onSessionStartFailed(Session s, int error);

    void onSessionEnding(Session s);

    void onSessionEnded(Session s, int error);

    void onSessionResuming(Session s, String sessionId);

    void onSessionResumed(Session s, boolean wasSuspended);

    void onSessionResumeFailed(Session s, int error);

    void onSessionSuspended(Session s, int reason);
}
