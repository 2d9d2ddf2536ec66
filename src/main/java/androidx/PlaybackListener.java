package androidx;

// A listener for play, pause and stop.
public interface PlaybackListener {
    void onPlay();

    void onPause();

    void onStop();
}
