/*
 * Auto-scrolls a ListView while a touch stays near its edges. onTouch passes every event to
 * handleTouch, which turns the touch position into signed per-axis target velocities stored in the
 * shared ScrollRamp. If the list can still move vertically that way, it marks itself animating and
 * runs a DispatchRunnable built with this object, delayed by the tap timeout on the first start;
 * up and cancel call stopScroll.
 */
package androidx;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListViewAutoScroller
implements View.OnTouchListener
{
    /**
     * Read once at class load; becomes mDelay, the wait before the first start.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public DispatchRunnable mDelayRunnable;
    public boolean isScrolling;
    public boolean mNeedsReset;
    public boolean isPressed;
    public boolean mAnimating;
    public boolean mEnabled;
    public final ScrollRamp mScroller;
    public final AccelerateInterpolator mInterpolator;
    public final float[] mRelativeEdges;
    public final float[] mMaximumEdges;
    public final float[] mRelativeVelocity;
    public final float[] mMinimumVelocity;
    public final float[] mMaximumVelocity;
    public final View mTarget;
    public final int mEdgeType;
    public final int mDelay;
    public final ListView mListView;

    public ListViewAutoScroller(ListView mTarget) {
        ScrollRamp scroller = new ScrollRamp();
        scroller.startTime = Long.MIN_VALUE;
        scroller.stopTime = -1L;
        scroller.deltaTime = 0L;
        this.mScroller = scroller;
        this.mInterpolator = new AccelerateInterpolator();
        this.mRelativeEdges = new float[] { 0.0f, 0.0f };
        this.mMaximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.mRelativeVelocity = new float[] { 0.0f, 0.0f };
        this.mMinimumVelocity = new float[] { 0.0f, 0.0f };
        this.mMaximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.mTarget = mTarget;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] maximumVelocity = this.mMaximumVelocity;
        // Rounds density times 1575 to whole pixels, then divides by 1000: density 2.0 gives 3.15,
        // and the minimum below gives 0.63.
        maximumVelocity[1] = maximumVelocity[0] = (int) (1575.0f * density + 0.5f) / 1000.0f;
        float[] minimumVelocity = this.mMinimumVelocity;
        minimumVelocity[1] = minimumVelocity[0] = (int) (density * 315.0f + 0.5f) / 1000.0f;
        mEdgeType = 1;

        float[] b = this.mMaximumEdges;
        b[0] = Float.MAX_VALUE;
        b[1] = Float.MAX_VALUE;
        b = this.mRelativeEdges;
        // Edge zones span 20% of the view's size on each side, capped by mMaximumEdges.
        b[0] = 0.2f;
        b[1] = 0.2f;
        b = this.mRelativeVelocity;
        // Target speed is 0.001 times the target view's size, so a 1000 px list gives 1.0 before
        // clamping to the minimum and maximum velocities.
        b[0] = 0.001f;
        b[1] = 0.001f;
        this.mDelay = TAP_TIMEOUT;
        this.mScroller.rampUpDuration = 500;
        this.mScroller.rampDownDuration = 500;
        this.mListView = mTarget;
    }

    public static float clamp(float f, float f4, float f2) {
        float ans = f; if (f > f2) ans = f2; else if (f < f4) ans = f4;
        return ans;
    }

    /**
     * Returns a signed speed for one axis (index 0 x, 1 y): negative near the start edge, positive
     * near the end, 0 between. Example: size 1000 gives an edge of 200; value 50 gives leading
     * 0.75 and trailing 0, so -0.75; the default AccelerateInterpolator squares it to 0.5625, and
     * with targetSize 1000 that speed is raised to the minimum, 0.63 at density 2, giving -0.63.
     */
    public final float computeScrollDelta(float value, float size, float targetSize, int direction) {
        float relativeEdge = this.mRelativeEdges[direction];
        float maximumEdge = this.mMaximumEdges[direction];
        float velocity = 0.0f;
        float edgeSize = clamp(relativeEdge * size, 0.0f, maximumEdge);
        float leadingRatio = computeEdgeRatio(value, edgeSize);
        float edgeRatio = computeEdgeRatio(size - value, edgeSize) - leadingRatio;
        AccelerateInterpolator interpolator = this.mInterpolator;
        float interpolated;
        float scale;
        if (edgeRatio < 0.0f) {
            interpolated = -interpolator.getInterpolation(-edgeRatio);
            scale = clamp(interpolated, -1.0f, 1.0f);
        } else if (!(edgeRatio > 0.0f)) {
            scale = 0.0f;
        } else {
            interpolated = interpolator.getInterpolation(edgeRatio);
            scale = clamp(interpolated, -1.0f, 1.0f);
        }
        if (scale != 0.0f) {
            float relativeVelocity = this.mRelativeVelocity[direction];
            float minimumVelocity = this.mMinimumVelocity[direction];
            float maximumVelocity = this.mMaximumVelocity[direction];
            float targetVelocity = relativeVelocity * targetSize;
            // The magnitude is clamped and the sign restored, so any nonzero scale yields at least
            // the minimum velocity.
            velocity = scale > 0.0f
                    ? clamp(scale * targetVelocity, minimumVelocity, maximumVelocity)
                    : -clamp(-scale * targetVelocity, minimumVelocity, maximumVelocity);
        }
        return velocity;
    }

    /**
     * Returns how deep value lies in an edge zone of width edgeSize, from 0 at the zone's inner
     * side to 1 at the view edge; a zero edgeSize gives 0.
     */
    public final float computeEdgeRatio(float value, float edgeSize) {
        float edgeRatio = 0.0F;

        /* Checks the edge type and computes how deep the value lies inside the edge */
        if (edgeSize != 0.0F) {
            int mEdgeType = this.mEdgeType;
            if ((mEdgeType == 0) || (mEdgeType == 1)) {
                if (value < edgeSize) {
                    if (value >= 0.0F) {
                        edgeRatio = 1.0F - value / edgeSize;
                    } else if (mAnimating && mEdgeType == 1) {
                        // A touch beyond the start edge counts as fully inside only for type 1
                        // while already animating.
                        edgeRatio = 1.0F;
                    }
                }
            } else if (mEdgeType == 2) {
                // Type 2 counts only positions beyond the edge, e.g. -50 with edge 200 gives 0.25.
                if (value < 0.0F)
                    edgeRatio = value / -edgeSize;
            }
        }
        return edgeRatio;
    }

    public final boolean handleTouch(View view, MotionEvent event)
    {
        // The constructor doesn't set mEnabled, so it starts false and every event is ignored
        // until it is set.
        if ( !this.mEnabled)
            return false;
        int action = event.getActionMasked();
        boolean bool = true;
        boolean handled = false;

        // Masked action codes: 0 down, 1 up, 2 move, 3 cancel; only down and move reach the
        // velocity update.
        if (action != 0) {
            if (action == 1) {
                stopScroll();
                return handled;
            }
            if (action != 2) {
                if (action != 3)
                    return handled;
                stopScroll();
                return handled;
            }
        } else {
            isPressed = bool;
            isScrolling = false;
        }

        float x = event.getX();
        float y = event.getY();
        View target = this.mTarget;
        float x2 = (float)target.getWidth();
        float y2 = (float)target.getHeight();
        float x3 = computeScrollDelta(x, (float)view.getWidth(), x2, 0);
        float y3 = computeScrollDelta(y, (float)view.getHeight(), y2, 1);
        ScrollRamp scroller = this.mScroller;
        scroller.targetVelocityX = x3;
        scroller.targetVelocityY = y3;

        // Start scrolling once the list can move in the touched direction
        if ( !this.mAnimating)
        if (canScrollInDirection()) {
            if (mDelayRunnable == null) {
                mDelayRunnable = new DispatchRunnable(6, this);
            }

            // While mAnimating is true, later moves only update the velocities; with mNeedsReset
            // still set, stopScroll just clears mAnimating.
            mAnimating = bool;
            mNeedsReset = bool;

            // The first start after a down event is posted with the tap-timeout delay; later
            // starts, or a delay of 0 or less, run the runnable immediately.
            if ( !this.isScrolling) {
                int delay = this.mDelay;
                if (delay > 0) {
                    DispatchRunnable runnable = this.mDelayRunnable;
                    WeakHashMap weakHashMap = ViewCompatState.viewMap;
                    target.postOnAnimationDelayed(runnable, delay);
                } else
                    mDelayRunnable.run();

            } else
                mDelayRunnable.run();

            isScrolling = true;
        }

        return handled;
    }

    /**
     * Only the vertical target velocity decides. Its sign comes from velocityY / |velocityY|; for
     * 0 this is NaN, and (int) NaN is 0, so no movement returns false.
     */
    public final boolean canScrollInDirection() {

        ScrollRamp scroller = this.mScroller;
        float velocityY = scroller.targetVelocityY;
        float absFloat = Math.abs(velocityY);
        int direction = (int) (velocityY / absFloat);
        Math.abs(scroller.targetVelocityX);


        if (direction == 0)
            return false;

        ListView listView = this.mListView;
        int count = listView.getCount();
        if (count == 0)
            return false;

        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        boolean bool = true;

        if ( !(direction > 0)) {
            if ( !(direction < 0)) {
                return false;
            }
            // Moving up is possible unless the first item is visible with its top at or below the
            // list's top.
            if (firstVisiblePosition <= 0) {
                View child = listView.getChildAt(0);

                if (child.getTop() >= 0) {
                    return false; // Already showing the top of the list
                }
            }
        } else {
            // More items follow the visible ones
            if (firstVisiblePosition + childCount < count)
                return true;

            View child = listView.getChildAt(childCount - 1);

            // The last visible child is cut off at the bottom
            return child.getBottom() > listView.getHeight();
        }
        return bool;
    }

    /**
     * Without mNeedsReset it records a ramp-down: elapsed time since startTime is clamped to
     * 0..rampDownDuration, so 800 ms with a 500 ms ramp gives 500, and a negative time gives 0.
     */
    public final void stopScroll() {

        boolean needsReset = this.mNeedsReset;
        if (needsReset) {
            this.mAnimating = false;
        } else {
            ScrollRamp scroller = this.mScroller;
            long now = AnimationUtils.currentAnimationTimeMillis();

            int time = (int)(now - scroller.startTime);
            int rampDown = scroller.rampDownDuration;

            time = (time > rampDown)
                    ? rampDown
                    : (time < 0)
                    ? 0 : time;

            scroller.effectiveRampDown = time;
            scroller.stopValue = scroller.valueAt(now);
            scroller.stopTime = now;
        }
    }

    /**
     * Always returns false so the list still receives the event for its own scrolling and clicks.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        handleTouch(view, motionEvent);
        return false;
    }

}
