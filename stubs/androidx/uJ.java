// Stand-in for media-compat's MediaMetadataCompat.Builder (R8 argument order: value, then key).
package androidx;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class uJ {
    public final Bundle a = new Bundle();

    public void j(String value, String key) {
        a.putCharSequence(key, value);
    }

    public void h(String key, Bitmap bitmap) {
        a.putParcelable(key, bitmap);
    }
}
