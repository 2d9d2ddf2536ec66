// Stand-in for the MediaQueue's LRU cache of queue items.
package androidx;

import android.util.LruCache;

public final class QueueItemCache extends LruCache<Integer, Object> {
    public final MediaQueueManager queue;

    public QueueItemCache(MediaQueueManager queue) {
        super(20);
        this.queue = queue;
    }
}
