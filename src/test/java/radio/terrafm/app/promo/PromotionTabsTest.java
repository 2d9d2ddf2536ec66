/*
 * Loads promotions from a local stub server into a three-tab screen and checks how they are split:
 * ongoing, ended and all. Status matching ignores case, since both "Em andamento" and "EM
 * ANDAMENTO" go to the first tab. The tests also cover switching tabs, a tap that opens the
 * details screen with the tapped promotion as the "ID" extra, and the promo_failed message shown
 * in the empty view when the load fails.
 */
package radio.terrafm.app.promo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.AppConfig;
import androidx.PromotionPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Promotion;
import radio.terrafm.app.ui.promotion.DetailsActivity;
import radio.terrafm.app.ui.promotion.TabActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionTabsTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(0, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Casts the pager's adapter to PromotionPagerAdapter to reach the fragment at a position, and
     * returns that fragment's view.
     */
    private static View page(ViewPager pager, int position) {
        return ((PromotionPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void tabsListTheirShareAndATapOpensTheDetails() throws Exception {
        server.put("/promotions.json", "application/json", "{\"promocoes\":[{\"title\":\"A\",\"status\":\"Em andamento\"},"
                + "{\"title\":\"B\",\"status\":\"Encerrada\"},{\"title\":\"C\",\"status\":\"EM ANDAMENTO\"}]}");
        AppConfig.instance.radios.get(0).url_promotion = server.url("/promotions.json");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabView);
        ViewPager pager = activity.findViewById(R.id.viewPager);

        // One tab per list, and the third tab is labelled frag_three.
        assertEquals(3, tabs.getChildCount());
        assertEquals(activity.getString(R.string.frag_three), ((TextView) tabs.getChildAt(2)).getText().toString());
        // All three pages are attached at once, so every list can be read without swiping to it.
        assertEquals(3, pager.getChildCount());
        ListView ongoing = page(pager, 0).findViewById(R.id.list);
        ListView ended = page(pager, 1).findViewById(R.id.list);
        ListView all = page(pager, 2).findViewById(R.id.list);
        // The wait is on the all tab, and the other two counts are checked without waiting, so all
        // lists must be filled in the same pass: A and C ongoing, B ended.
        Loop.until(() -> all.getCount() == 3);
        assertEquals(2, ongoing.getCount());
        assertEquals(1, ended.getCount());

        tabs.getChildAt(1).performClick();
        // Choosing a tab hides the other pages with GONE rather than only scrolling to the chosen
        // one.
        assertEquals(View.GONE, page(pager, 0).getVisibility());
        assertEquals(View.VISIBLE, page(pager, 1).getVisibility());

        // In the ongoing list A is at position 0 and C at position 1, because B is filtered out
        // and the JSON order is kept, so the tap must open C.
        ongoing.performItemClick(ongoing.getAdapter().getView(1, null, ongoing), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C", ((Promotion.Result) next.getSerializableExtra("ID")).title);
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        // The stub was never given this path, so the load fails.
        AppConfig.instance.radios.get(0).url_promotion = server.url("/missing.json");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        TextView empty = page(activity.findViewById(R.id.viewPager), 0).findViewById(R.id.empty);
        String failed = activity.getString(R.string.promo_failed);

        // The failure message appears only after the background load has failed, hence the wait.
        Loop.until(() -> failed.equals(empty.getText().toString()));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
