package radio.terrafm.app.model;

import androidx.e10;

/**
 * The native key is held in banner_native because native is a Java keyword.
 */
public class Ads {

    @e10("banner")
    public String banner;

    @e10("native")
    public String banner_native;

    @e10("interstitial")
    public String interstitial;

    @e10("premium")
    public String premium;
}
