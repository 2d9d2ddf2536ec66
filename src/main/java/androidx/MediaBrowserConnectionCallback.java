package androidx;

// The player screen's browser connection: on connect it takes a controller of the service's session and shows
// its state.
public final class MediaBrowserConnectionCallback extends BrowserConnectionCallback {
    private final PlayerActivity a;

    public MediaBrowserConnectionCallback(PlayerActivity activity) {
        this.a = activity;
    }

    @Override
    public void onConnected() {
        a.controller = new PlaybackController(a, a.mediaBrowser.getSessionToken());
        a.controller.registerCallback(a.sessionCallback);
        a.playbackState = a.controller.getPlaybackState();
        a.sessionCallback.onPlaybackStateChanged(a.playbackState);
        a.sessionCallback.onMetadataChanged(a.controller.getMetadata());
    }

    @Override
    public void onConnectionSuspended() {
        if (a.controller != null) a.controller.unregisterCallback(a.sessionCallback);
    }
}
