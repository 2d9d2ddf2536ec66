package androidx;

import android.os.Handler;

import java.util.Map;

// The app's ICY song-title poller: TaskRunnable kind 0 reads the stream's tags on pollHandler every 12.5 s and
// ResultRunnable publishes a changed title on mainHandler.
public final class IcyMetadataFetcher {
    public final PlaybackManager owner;
    public final String streamUrl;
    public final boolean decodeUtf8 = true;
    public final boolean fetchArtwork = true;
    public volatile Map<String, String> tags;
    public volatile Object lastTitle = "";
    public final Handler mainHandler, pollHandler;

    public IcyMetadataFetcher(PlaybackManager owner, String streamUrl, Handler mainHandler, Handler pollHandler) {
        this.owner = owner;
        this.streamUrl = streamUrl;
        this.mainHandler = mainHandler;
        this.pollHandler = pollHandler;
    }

    public String getTitle() {
        Map<String, String> current = tags;
        String title = current == null ? null : current.get("StreamTitle");
        return title == null ? "" : title;
    }
}
