// Stand-in for media-compat's MediaDescriptionCompat: a browsable item's description.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescriptionCompat {
    public final String mediaId;
    public final CharSequence title, subtitle, description;
    public final Bitmap icon;
    public final Uri iconUri, mediaUri;
    public final Bundle extras;

    /**
     * Public constructor and fields here; media-compat's class uses a Builder and getters instead.
     */
    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }
}
