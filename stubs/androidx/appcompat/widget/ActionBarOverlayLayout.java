// Stand-in for AppCompat's ActionBarOverlayLayout: the bar view and its show/hide animator.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Unlike AppCompat, halting only cancels the animator; no pending hide-offset callbacks are
 * removed, since none are posted here.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public View mActionBarTop;
    public final Animator.AnimatorListener mTopAnimatorListener = new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
            mCurrentActionBarTopAnimator = null;
        }

        @Override public void onAnimationCancel(Animator animation) {
            mCurrentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context, View actionBarTop) {
        super(context);
        mActionBarTop = actionBarTop;
        addView(actionBarTop);
    }

    public void haltActionBarHideOffsetAnimations() {
        if (mCurrentActionBarTopAnimator != null) mCurrentActionBarTopAnimator.cancel();
        mCurrentActionBarTopAnimator = null;
    }
}
