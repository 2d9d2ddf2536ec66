/*
 * One social link entry; each network field of Radios holds a list of these, with every value kept
 * as a plain string.
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("social")
    public String social;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("scheme")
    public String scheme;

}
