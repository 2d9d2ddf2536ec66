// Stand-in for AndroidX's ViewPager: shows one page of its adapter at a time, without swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Makes pages through instantiateItem only within offscreenLimit of the current page and never
 * destroys them. It shows a page by hiding every other child, with no swiping, scrolling or
 * clamping of the current item.
 */
public class ViewPager extends FrameLayout {

    private PagerAdapter adapter;
    private Object[] items = new Object[0];
    private int current;
    private int offscreenLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        items = new Object[adapter.getCount()];
        current = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        populate();
    }

    /** Pages within the offscreen limit of the current one are made once and kept. */
    private void populate() {
        for (int i = Math.max(0, current - offscreenLimit); i <= current + offscreenLimit && i < items.length; i++) {
            if (items[i] == null) {
                items[i] = adapter.instantiateItem(this, i);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            show(getChildAt(i));
        }
    }

    private void show(View child) {
        boolean shown = current < items.length && items[current] != null && adapter.isViewFromObject(child, items[current]);
        child.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        show(child);
    }
}
