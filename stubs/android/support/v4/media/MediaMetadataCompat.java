// Stand-in for media-compat's MediaMetadataCompat: a bundle of metadata values.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public String getString(String key) {
        CharSequence text = bundle.getCharSequence(key);
        return text == null ? null : text.toString();
    }

    /**
     * A non-Bitmap value throws here; media-compat returns null.
     */
    public Bitmap getBitmap(String key) {
        return bundle.getParcelable(key);
    }
}
