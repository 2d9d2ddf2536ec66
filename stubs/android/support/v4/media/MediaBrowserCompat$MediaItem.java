// Stand-in for media-compat's MediaBrowserCompat.MediaItem: a description plus flags (2 = playable).
package android.support.v4.media;

public final class MediaBrowserCompat$MediaItem {
    public final MediaDescriptionCompat description;
    public final int flags = 2;

    public MediaBrowserCompat$MediaItem(MediaDescriptionCompat description) {
        this.description = description;
    }
}
