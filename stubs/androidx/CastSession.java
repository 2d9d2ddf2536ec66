// Stand-in for Cast's CastSession: a session with a device stand-in that records what it is asked.
package androidx;

public class CastSession extends Session {
    public boolean connected;
    /** How the session was ended: true when the receiver app was stopped too; null while not ended. */
    public Boolean endedStopCasting;
    public final RemoteMediaController client = new RemoteMediaController();
    public RemoteSessionCallbacks sessionCallbacks;

    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaController getRemoteMediaController() {
        return client;
    }
}
