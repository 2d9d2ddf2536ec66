/*
 * Playback listener whose play, pause and stop callbacks all do nothing.
 */
package androidx;

public final class EmptyCallback implements PlaybackListener {
    @Override public void onPlay() { }
    @Override public void onPause() { }
    @Override public void onStop() { }
}
