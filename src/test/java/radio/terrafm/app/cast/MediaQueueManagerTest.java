package radio.terrafm.app.cast;

import static org.junit.Assert.*;

import androidx.MediaQueueManager;
import androidx.RemoteMediaController;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MediaQueueManagerTest {

    private static MediaStatus status(int playerState, int idleReason, int loadingItem, int streamType) {
        MediaStatus s = new MediaStatus();
        s.C = 42;
        s.F = playerState;
        s.G = idleReason;
        s.M = loadingItem;
        s.s = new MediaInfo("u", streamType, "*/*", null, -1, null, null, null, null, null, null, null, -1, null, null, null, null);
        return s;
    }

    @Test
    public void queueFollowsTheStatusRulesFetchesResetsAndIndexes() {
        RemoteMediaController client = new RemoteMediaController();
        client.queueItemIds.addAll(Arrays.asList(5, 7, 5));

        // No status: id 0, nothing fetched.
        MediaQueueManager queue = new MediaQueueManager(client);
        assertEquals(1, client.callbacks.size());
        assertEquals(0, queue.currentItemId);

        // Idle and finished with nothing loading: still 0; idle but cancelled on a live stream, or loading: the session id.
        client.status = status(1, 1, 0, 1);
        assertEquals(0, queue.computeCurrentItemId());
        client.status = status(1, 2, 0, 2);
        assertEquals(42, queue.computeCurrentItemId());
        client.status = status(1, 3, 9, 1);
        assertEquals(42, queue.computeCurrentItemId());

        // Playing: the ids are fetched and indexed, the last position of a repeated id wins.
        client.status = status(2, 0, 0, 1);
        queue = new MediaQueueManager(client);
        assertEquals(42, queue.currentItemId);
        assertEquals(Arrays.asList(5, 7, 5), queue.itemIds);
        assertEquals(2, queue.indexById.get(5));
        assertEquals(1, queue.indexById.get(7));
        assertNull(queue.pendingLoad);

        // A pending load blocks a new fetch; reset cancels it and clears everything.
        BasePendingResult pending = new BasePendingResult();
        queue.pendingLoad = pending;
        client.queueItemIds.add(8);
        queue.fetchQueue();
        assertEquals(3, queue.itemIds.size());
        queue.reset();
        assertTrue(pending.cancelled);
        assertNull(queue.pendingLoad);
        assertEquals(0, queue.indexById.size());

        // Channel not ready: the failed result ends the load without ids.
        client.channelReady = false;
        queue.fetchQueue();
        assertNull(queue.pendingLoad);
        assertTrue(queue.itemIds.isEmpty());
        client.channelReady = true;
        queue.fetchQueue();
        assertEquals(Arrays.asList(5, 7, 5, 8), queue.itemIds);
    }
}
