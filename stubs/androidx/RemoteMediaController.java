// Stand-in for Cast's RemoteMediaClient: a device stand-in that records loads, seeks, toggles and queue moves.
package androidx;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Cast's RemoteMediaClient, nothing here reaches a receiver: calls change these fields at
 * once, runRequest completes load and queue-id requests on the spot, and no status update is ever
 * sent to the callbacks.
 */
public final class RemoteMediaController {
    public final List<QueueClientCallback> callbacks = new ArrayList<>();
    public boolean mediaSession;
    public boolean channelReady = true;
    public MediaStatus status;
    public final List<MediaLoadRequestData> loads = new ArrayList<>();
    public final List<dL> seeks = new ArrayList<>();
    public final List<Integer> queueItemIds = new ArrayList<>();
    public long position;
    public long duration = -1L;
    public boolean playing;
    public int queueIndex;

    public boolean hasMediaSession() {
        return mediaSession;
    }

    public boolean isChannelReady() {
        return channelReady;
    }

    public MediaStatus getMediaStatus() {
        return status;
    }

    public static BasePendingResult notConnectedResult() {
        BasePendingResult r = new BasePendingResult();
        r.setResult(false, null);
        return r;
    }

    /** Sends a request to the device, which answers it at once. */
    public static void runRequest(BasePendingResult request) {
        if (request instanceof LoadRequestTask) {
            LoadRequestTask load = (LoadRequestTask) request;
            load.client.loads.add(load.data);
            load.client.playing = Boolean.TRUE.equals(load.data.autoplay);
            load.client.mediaSession = true;
            load.setResult(true, null);
        } else if (request instanceof QueueIdsRequest) {
            request.setResult(true, new ArrayList<>(((QueueIdsRequest) request).client.queueItemIds));
        }
    }

    public long c() {
        return position;
    }

    public long h() {
        return duration;
    }

    public void t(dL options) {
        seeks.add(options);
        position = options.position;
    }

    public void v() {
        playing = !playing;
    }

    public void q() {
        queueIndex++;
    }

    public void r() {
        queueIndex--;
    }
}
