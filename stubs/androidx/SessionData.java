// Stand-in for firebase-sessions' SessionInfo.
package androidx;

public class SessionData {
}
