// Stand-in for Cast's internal feature-usage enum.
package com.google.android.gms.internal.cast;

public enum zzml {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG
}
