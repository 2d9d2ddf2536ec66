package radio.terrafm.app.model;

import androidx.Ov;
import androidx.e10;
import androidx.wr;

import java.util.List;

public class Data {

    @e10("id_app")
    public String id_app;

    @e10("license")
    public boolean license;

    @e10("token")
    public String token;

    /**
     * Field names differ from their keys: ads_activated reads advertising_activated, and polices,
     * ads and redirect read the _android keys.
     */
    @e10("advertising_activated")
    public boolean ads_activated;

    @e10("polices_android")
    public String polices;

    @e10("advertising_android")
    public List<Ads> ads;

    @e10("redirect_android")
    public String redirect;

    @e10("radios")
    public List<Radios> radios;

    public static class Builder {
       public Data build() {
            return (Data) new Ov()
                    .a(Data.class, wr.d().e());
        }
    }
}
