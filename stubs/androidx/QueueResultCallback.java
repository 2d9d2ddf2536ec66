// Stand-in for the MediaQueue's result callbacks: kind 0 takes the queue ids, kind 1 ends an item fetch.
package androidx;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public final class QueueResultCallback implements ResultCallback {
    public final MediaQueueManager queue;
    public final int kind;

    public QueueResultCallback(MediaQueueManager queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void onResult(BasePendingResult result) {
        if (kind == 1) {
            queue.pendingInsert = null;
            return;
        }
        queue.pendingLoad = null;
        if (result.success) {
            queue.itemIds = new ArrayList((List) result.result);
            MediaQueueManager.rebuildIndex(queue);
            queue.notifyQueueUpdated();
        }
    }
}
