// Stand-in for RemoteMediaClient's internal load request.
package androidx;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class LoadRequestTask extends BasePendingResult {
    public final RemoteMediaController client;
    public final MediaLoadRequestData data;

    public LoadRequestTask(RemoteMediaController client, MediaLoadRequestData data, int kind) {
        this.client = client;
        this.data = data;
    }
}
