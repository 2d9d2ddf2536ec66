// Stand-in for ExoMedia's NativeAudioPlayer: an android.media.MediaPlayer with ExoMedia's setVolume name.
package androidx;

import android.media.MediaPlayer;

public final class H5 extends MediaPlayer {
    public void k(float left, float right) {
        setVolume(left, right);
    }
}
