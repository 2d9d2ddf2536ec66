/*
 * Animates the overlay layout's top action bar container up or down, using a mode fixed at
 * construction. Mode 0 slides the container back to translationY 0, and any other value slides it
 * up by its own height. Either way, the started animator is stored on the layout and reports to
 * the layout's top animator listener.
 */
package androidx;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationTask implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimationTask(ActionBarOverlayLayout actionBarOverlayLayout, int n) {
        this.mode = n;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        int n = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (n) {
            default: {
                // The layout halts its hide-offset animations before this new animator is started
                // and stored.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                // The offset is the negative height, so a 56-pixel bar ends at translationY -56,
                // fully above its laid-out place.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(-actionBarOverlayLayout.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                break;
            }
            case 0: {
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                break;
            }
        }
    }
}
