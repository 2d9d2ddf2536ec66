// Stand-in for RemoteMediaClient's request for the queue item ids; its result is the id list.
package androidx;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class QueueIdsRequest extends BasePendingResult {
    public final RemoteMediaController client;

    public QueueIdsRequest(RemoteMediaController client) {
        this.client = client;
    }
}
