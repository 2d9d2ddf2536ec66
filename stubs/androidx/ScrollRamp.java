// Stand-in for AndroidX AutoScrollHelper.ClampedScroller: ramps the scroll speed up, and down after a stop.
package androidx;

import android.view.animation.AnimationUtils;

/**
 * Unlike AutoScrollHelper's ClampedScroller, computeScrollDelta does not throw when start was
 * never called.
 */
public class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float targetVelocityX;
    public float targetVelocityY;
    public float stopValue;
    public int deltaX;
    public int deltaY;

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        stopTime = -1;
        deltaTime = startTime;
        stopValue = 0.5f;
        deltaX = 0;
        deltaY = 0;
    }

    public boolean isFinished() {
        return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + effectiveRampDown;
    }

    public float valueAt(long now) {
        if (now < startTime) return 0f;
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * ListViewAutoScroller.clamp((now - startTime) / (float) rampUpDuration, 0f, 1f);
        }
        return (1 - stopValue) + stopValue * ListViewAutoScroller.clamp((now - stopTime) / (float) effectiveRampDown, 0f, 1f);
    }

    public void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = valueAt(now);
        float scale = -4 * value * value + 4 * value;
        long elapsed = now - deltaTime;
        deltaTime = now;
        deltaX = (int) (elapsed * scale * targetVelocityX);
        deltaY = (int) (elapsed * scale * targetVelocityY);
    }
}
