// Stand-in for Cast's MediaLoadRequestData: what a load asks the receiver to play.
package com.google.android.gms.cast;

import org.json.JSONObject;

/**
 * Keeps media, queue, autoplay, start time and rate; drops track ids, custom data, credentials.
 */
public class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final Object queueData;
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;

    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
                                long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType,
                                String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }
}
