// Stand-in for gms WebImage.
package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * Negative sizes pass here, unlike the WebImage of Google Play services, which throws.
 */
public class WebImage {
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
