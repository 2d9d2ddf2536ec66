// Stand-in for AndroidX DrawerLayout: children with a horizontal layout_gravity are drawers, open while shown;
// a swipe in from a drawer's edge opens it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike AndroidX, a drawer opens at once, with no drag, animation or scrim, when a move starts
 * within 20dp of its edge; open simply means visible, and c() hides drawers instantly.
 */
public class DrawerLayout extends FrameLayout {
    private float downX;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipe(event);
        return true;
    }

    private boolean swipe(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            View drawer = downX < edge && event.getX() > downX ? e(Gravity.LEFT)
                    : downX > getWidth() - edge && event.getX() < downX ? e(Gravity.RIGHT) : null;
            if (drawer != null && !m(drawer)) {
                drawer.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

    private int side(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** findDrawerWithGravity. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) return getChildAt(i);
        }
        return null;
    }

    /** isDrawerOpen. */
    public static boolean m(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** closeDrawers. */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) getChildAt(i).setVisibility(View.GONE);
        }
    }
}
