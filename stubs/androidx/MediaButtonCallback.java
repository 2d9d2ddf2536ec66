// Stand-in for media-compat's MediaSessionCompat.Callback platform bridge: holds its callback (no platform session here).
package androidx;

public final class MediaButtonCallback {
    public final MediaButtonHelper owner;

    public MediaButtonCallback(MediaButtonHelper owner) {
        this.owner = owner;
    }
}
