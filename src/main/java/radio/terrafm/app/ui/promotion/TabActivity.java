/*
 * Sets up a three-tab promotions screen. The fragments and their titles go into a
 * `PromotionPagerAdapter`'s parallel lists, the adapter goes on a ViewPager, and the TabLayout is
 * bound to that pager.
 */
package radio.terrafm.app.ui.promotion;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.EndedPromotionsFragment;
import androidx.OngoingPromotionsFragment;
import androidx.Y2;
import androidx.AllPromotionsFragment;
import androidx.PromotionPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import radio.terrafm.app.R;

public class TabActivity extends Y2 {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);

        TabLayout tabView = (TabLayout)findViewById(R.id.tabView);

        PromotionPagerAdapter adapter = new PromotionPagerAdapter(S.e());
        // The two raw lists are read by position, so each fragment must be added together with its
        // title to keep index i of both in step.
        ArrayList fragments = adapter.fragments;
        ArrayList titles = adapter.titles;

        fragments.add(new OngoingPromotionsFragment());
        titles.add(getString(R.string.frag_one));
        fragments.add(new EndedPromotionsFragment());
        titles.add(getString(R.string.frag_two));
        fragments.add(new AllPromotionsFragment());
        titles.add(getString(R.string.frag_three));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // A limit of 3 is above the two neighbours a middle page can have, so all three fragments
        // stay alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Called after the adapter is set, so the tabs are built from the adapter's titles in the
        // order added.
        tabView.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
