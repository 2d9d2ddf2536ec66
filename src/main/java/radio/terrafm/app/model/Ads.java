/*
 * Gson model for one advertising entry; the JSON key "native" is stored in banner_native because
 * native is a Java keyword.
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

public class Ads {

    @SerializedName("banner")
    public String banner;

    @SerializedName("native")
    public String banner_native;

    @SerializedName("interstitial")
    public String interstitial;

    @SerializedName("premium")
    public String premium;
}
