// Stand-in for an R8-merged Runnable: kind 1 is MediaQueue's item fetch, kind 6 AutoScrollHelper's scroll step.
package androidx;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MediaQueueManager q = (MediaQueueManager) target;
            if (q.pending.isEmpty() || q.pendingInsert != null || q.currentItemId == 0) return;
            BasePendingResult r;
            if (!q.client.isChannelReady()) {
                r = RemoteMediaController.notConnectedResult();
            } else {
                r = new QueueIdsRequest(q.client);
                RemoteMediaController.runRequest(r);
            }
            q.pending.clear();
            q.pendingInsert = r;
            r.g(new QueueResultCallback(q, 1));
        } else if (kind == 6) {
            ListViewAutoScroller s = (ListViewAutoScroller) target;
            if (!s.mAnimating) return;
            ScrollRamp ramp = s.mScroller;
            if (s.mNeedsReset) {
                s.mNeedsReset = false;
                ramp.start();
            }
            if (ramp.isFinished() || !s.canScrollInDirection()) {
                s.mAnimating = false;
                return;
            }
            if (s.isPressed) {
                s.isPressed = false;
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                s.mTarget.onTouchEvent(cancel);
                cancel.recycle();
            }
            ramp.computeScrollDelta();
            s.mListView.scrollListBy(ramp.deltaY);
            s.mTarget.postOnAnimation(this);
        }
    }
}
