/*
 * Base for drawer screens. It maps each navigation item either to an in-app screen or to an
 * external link from the first station's config, and it tries an app scheme before the web
 * address. AppConfig.instance must be set and hold at least one radio before any item is picked.
 */
package androidx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Links;
import radio.terrafm.app.model.Radios;
import radio.terrafm.app.ui.about.AboutActivity;
import radio.terrafm.app.ui.contact.ContactActivity;
import radio.terrafm.app.ui.promotion.TabActivity;
import radio.terrafm.app.ui.removal.RemovalActivity;

/** Drawer screen: each nav_view item opens its screen or link, then the drawer closes. */
public abstract class BaseActivity extends Y2 implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * May stay null, and then selection skips the last step.
     */
    public DrawerLayout b0;

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Read before the switch for every item, so an empty radios list throws even for items
        // that open in-app screens.
        Radios radio = AppConfig.instance.radios.get(0);
        switch (item.getItemId()) {
            case R.id.nav_about: startActivity(new Intent(this, AboutActivity.class)); break;
            case R.id.nav_contact: startActivity(new Intent(this, ContactActivity.class)); break;
            // The prayer item reuses the contact screen, marked by extra ID = 1.
            case R.id.nav_prayer: startActivity(new Intent(this, ContactActivity.class).putExtra("ID", 1)); break;
            case R.id.nav_promotion: startActivity(new Intent(this, TabActivity.class)); break;
            case R.id.nav_removal: startActivity(new Intent(this, RemovalActivity.class)); break;
            // Site and policies have no app scheme, so only the web address is tried.
            case R.id.nav_site: open(null, radio.url_site); break;
            case R.id.nav_polices: open(null, AppConfig.instance.polices); break;
            // Social items use only the first Links entry of each list.
            case R.id.nav_facebook: open(radio.facebook); break;
            case R.id.nav_instagram: open(radio.instagram); break;
            case R.id.nav_twitter: open(radio.twitter); break;
            case R.id.nav_youtube: open(radio.youtube); break;
            case R.id.nav_whatsapp: open(radio.whatsapp); break;
            case R.id.nav_tiktok: open(radio.tiktok); break;
            case R.id.nav_tunein: open(radio.tunein); break;
        }
        if (b0 != null) b0.c();
        // Returns true for every item, and unknown ids do nothing.
        return true;
    }

    private void open(List<Links> links) {
        // A null or empty list opens nothing.
        if (links != null && !links.isEmpty()) open(links.get(0).scheme, links.get(0).url);
    }

    /** Opens the app link (scheme) when an app takes it, else the web address. */
    private void open(String scheme, String url) {
        // Scheme is tried before url, and the first one an activity accepts wins. If neither is
        // set or handled, nothing happens and no message is shown.
        for (String link : new String[]{scheme, url}) {
            if (link == null || link.isEmpty()) continue;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
