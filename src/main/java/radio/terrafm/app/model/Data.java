/*
 * Holds the app configuration parsed by Gson: license and token, the ad switch with its Ads list,
 * policy and redirect strings, and the Radios list.
 */
package radio.terrafm.app.model;

import androidx.ConfigSource;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("id_app")
    public String id_app;

    @SerializedName("license")
    public boolean license;

    @SerializedName("token")
    public String token;

    @SerializedName("advertising_activated")
    public boolean ads_activated;

    @SerializedName("polices_android")
    public String polices;

    @SerializedName("advertising_android")
    public List<Ads> ads;

    @SerializedName("redirect_android")
    public String redirect;

    @SerializedName("radios")
    public List<Radios> radios;

    public static class Builder {
       /**
        * Each call parses ConfigSource.getInstance().read() afresh with a new Gson; keys absent
        * from the JSON leave null fields and false booleans.
        */
       public Data build() {
            return new Gson().fromJson(ConfigSource.getInstance().read(), Data.class);
        }
    }
}
