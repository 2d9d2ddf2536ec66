// Stand-in for Cast's MediaInfo.Builder state (R8-flattened).
package androidx;

import com.google.android.gms.cast.MediaMetadata;

public final class MediaInfoSpec {
    public int streamType;
    public String contentType;
    public MediaMetadata metadata;
    public long streamDuration;
}
