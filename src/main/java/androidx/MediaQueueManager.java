/*
 * Keeps a local view of a remote cast queue. The constructor registers a queue callback on the
 * RemoteMediaController, derives the current item id from the media status and at once requests
 * the queue ids. Item ids, their position index, cached items and pending requests live in fields
 * changed on the main thread. reset clears all of them, drops both outstanding requests and fires
 * the notify methods. rebuildIndex has to follow any change to itemIds so that indexById matches
 * it.
 */
package androidx;

import android.os.Looper;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MediaQueueManager {
    /**
     * Synchronized set; each notify method holds its lock while iterating, as a synchronizedSet
     * needs for iteration.
     */
    public final Set listeners;
    public final RemoteMediaController client;
    public final CastLogger log;
    public final QueueItemCache cache;
    public final MainHandler handler;
    /**
     * Posted on handler; reset removes it so a queued run cannot act on the cleared state.
     */
    public final DispatchRunnable pruneTask;
    public final ArrayDeque pending;
    public final ArrayList items;
    /**
     * Ordered queue item ids; rebuildIndex maps each id back to its position in this list.
     */
    public List itemIds;
    public final SparseIntArray indexById;
    /**
     * Zero means there is no current item, and fetchQueue then does nothing.
     */
    public long currentItemId;
    /**
     * Outstanding queue-id request; while it is non-null, fetchQueue starts no other load.
     */
    public BasePendingResult pendingLoad;
    /**
     * Outstanding insert request; both reset and a new fetch clear it.
     */
    public BasePendingResult pendingInsert;

    public MediaQueueManager(RemoteMediaController session) {
        this.listeners = Collections.synchronizedSet(new HashSet());
        this.log = new CastLogger("MediaQueue", null);
        this.client = session;
        Math.max(20, 1);
        this.itemIds = new ArrayList();
        this.indexById = new SparseIntArray();
        this.items = new ArrayList();
        this.pending = new ArrayDeque(20);
        // Bound to the main looper, in line with the main-thread checks used throughout this
        // class.
        this.handler = new MainHandler(Looper.getMainLooper(), 1);
        this.pruneTask = new DispatchRunnable(1, this);
        QueueClientCallback clientCallback = new QueueClientCallback(1, this);
        this.client.getClass();
        // Adding to the client's callbacks is allowed only on the main thread, per the check's
        // message.
        PreconditionUtils.checkMainThread("Must be called from the main thread.");
        this.client.callbacks.add(clientCallback);
        this.cache = new QueueItemCache(this);
        // currentItemId has to be set before fetchQueue, because a zero id makes the fetch return
        // without a request.
        this.currentItemId = computeCurrentItemId();
        fetchQueue();
    }

    public final void reset() {
        // Status listeners hear first; queue and metadata listeners hear only after every field is
        // emptied.
        notifyStatusUpdated();
        this.itemIds.clear();
        this.indexById.clear();
        this.cache.evictAll();
        this.items.clear();
        this.handler.removeCallbacks(this.pruneTask);
        this.pending.clear();
        // a() is called on each outstanding result and the field is set to null, so the next
        // fetchQueue is free to start a load.
        BasePendingResult basePendingResult = this.pendingLoad;
        if (basePendingResult != null) {
            basePendingResult.a();
            this.pendingLoad = null;
        }
        BasePendingResult basePendingResult2 = this.pendingInsert;
        if (basePendingResult2 != null) {
            basePendingResult2.a();
            this.pendingInsert = null;
        }
        notifyQueueUpdated();
        notifyMetadataChanged();
    }

    public final void fetchQueue() {
        PreconditionUtils.checkMainThread("Must be called from the main thread.");
        // Nothing is fetched when there is no current item (id 0) or when a load is already
        // pending.
        if (this.currentItemId != 0) {
            BasePendingResult basePendingResult = this.pendingLoad;
            if (basePendingResult == null) {
                if (basePendingResult != null) {
                    basePendingResult.a();
                    this.pendingLoad = null;
                }
                // Any insert still pending is dropped before the new load begins.
                BasePendingResult basePendingResult2 = this.pendingInsert;
                if (basePendingResult2 != null) {
                    basePendingResult2.a();
                    this.pendingInsert = null;
                }
                RemoteMediaController session = this.client;
                session.getClass();
                PreconditionUtils.checkMainThread("Must be called from the main thread.");
                BasePendingResult pendingResult;
                // Without a ready channel the not-connected result is stored and gets the same
                // callback, so pendingLoad is set on both paths.
                if (!session.isChannelReady()) {
                    pendingResult = RemoteMediaController.notConnectedResult();
                } else {
                    QueueIdsRequest result = new QueueIdsRequest(session);
                    pendingResult = result;
                    // runRequest sends the request, and the request object itself becomes
                    // pendingLoad.
                    RemoteMediaController.runRequest(result);
                }
                this.pendingLoad = pendingResult;
                pendingResult.g(new QueueResultCallback(this, 0));
            }
        }
    }

    public final long computeCurrentItemId() {
        MediaStatus status = this.client.getMediaStatus();
        if (status != null) {
            MediaInfo mediaInfo = status.s;
            // A missing MediaInfo counts as -1, which never equals 2 in the check below.
            int i = mediaInfo == null ? -1 : mediaInfo.C;
            int i2 = status.F;
            int i3 = status.G;
            int i4 = status.M;
            // Returns status.C when F is not 1, when G is 2 and the media info's C is 2, or when G
            // is 1 or 3 and M is nonzero; e.g. F=1, G=2 and media C=1 falls through to 0.
            if (i2 != 1 || (i3 == 2 && i == 2) || ((i3 == 1 || i3 == 3) && i4 != 0)) {
                return status.C;
            }
        }
        // Zero also results when the client has no media status.
        return 0L;
    }

    public final void notifyMetadataChanged() {
        // The set's lock is held for the whole iteration, as a synchronizedSet needs.
        synchronized (this.listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                Casts.castListener(iterator.next());
                throw null;
            }
        }
    }

    public final void notifyQueueUpdated() {
        synchronized (this.listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                Casts.castListener(iterator.next());
                throw null;
            }
        }
    }

    public final void notifyStatusUpdated() {
        synchronized (this.listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                Casts.castListener(iterator.next());
                throw null;
            }
        }
    }

    public static void notifyListeners(MediaQueueManager manager) {
        synchronized (manager.listeners) {
            Iterator iterator = manager.listeners.iterator();
            if (iterator.hasNext()) {
                Casts.castListener(iterator.next());
                throw null;
            }
        }
    }

    public static void rebuildIndex(MediaQueueManager manager) {
        // Cleared first so ids that left the list keep no stale positions.
        manager.indexById.clear();
        // Each id maps to its list position, e.g. itemIds [7, 3] gives 7 to 0 and 3 to 1; a
        // duplicate id keeps its last position because put overwrites.
        for (int i = 0; i < manager.itemIds.size(); ++i) {
            // Unboxing throws a NullPointerException if the list holds a null.
            int intValue = (Integer) manager.itemIds.get(i);
            manager.indexById.put(intValue, i);
        }
    }
}
