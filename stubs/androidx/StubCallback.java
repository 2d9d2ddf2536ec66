// Stand-in for media-compat's MediaControllerCompat.Callback platform bridge: holds its callback.
package androidx;

public final class StubCallback {
    public final MediaControllerCallback owner;

    public StubCallback(MediaControllerCallback owner) {
        this.owner = owner;
    }
}
