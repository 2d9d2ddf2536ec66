// Stand-in for Cast's MediaInfo: keeps the stream's description.
package com.google.android.gms.cast;

import java.util.List;

/**
 * Keeps five of the constructor's values and drops the rest, such as tracks and custom data.
 */
public class MediaInfo {
    public final String contentId;
    public final int C;
    public final String contentType;
    public final MediaMetadata metadata;
    public final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
                     List tracks, Object textTrackStyle, String customDataJson, List breaks, List breakClips,
                     String entity, Object vmapAdsRequest, long startAbsoluteTime, String atvEntity,
                     String contentUrl, String hlsSegmentFormat, Object customData) {
        this.contentId = contentId;
        this.C = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }
}
