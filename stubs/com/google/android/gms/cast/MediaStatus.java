// Stand-in for Cast's MediaStatus: media (s), session id (C), player state (F), idle reason (G), loading item (M).
package com.google.android.gms.cast;

public class MediaStatus {
    public MediaInfo s;
    public long C;
    public int F;
    public int G;
    public int M;
}
