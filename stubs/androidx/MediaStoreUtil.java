// Stand-in for Glide's MediaStoreUtil.isMediaStoreUri.
package androidx;

import android.net.Uri;

public final class MediaStoreUtil {
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
