// Stand-in for the MediaQueue's RemoteMediaClient.Callback; the client stand-in sends no status updates.
package androidx;

public final class QueueClientCallback {
    public final MediaQueueManager queue;

    public QueueClientCallback(int kind, MediaQueueManager queue) {
        this.queue = queue;
    }
}
