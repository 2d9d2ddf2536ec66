// Stand-in for Glide's MediaStoreUtil (R8 name): n = isMediaStoreUri.
package androidx;

import android.net.Uri;

public final class OC {
    public static boolean n(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
