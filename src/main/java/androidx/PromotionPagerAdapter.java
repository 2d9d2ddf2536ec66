package androidx;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** The promotion tabs' pages: fragments titled by titles (parallel lists), added to the pager by the fragment manager. */
public class PromotionPagerAdapter extends PagerAdapter {

    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    private final FragmentManager manager;

    public PromotionPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /** A fragment the manager kept (after the activity was recreated) is found again by its tag. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            manager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
