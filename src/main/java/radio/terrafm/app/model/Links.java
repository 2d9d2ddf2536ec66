package radio.terrafm.app.model;

import androidx.e10;

/**
 * This one shape serves every social network list in Radios.
 */
public class Links {

    @e10("social")
    public String social;

    @e10("type")
    public String type;

    @e10("url")
    public String url;

    @e10("scheme")
    public String scheme;

}
