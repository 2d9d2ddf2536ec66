package androidx;

import android.media.session.PlaybackState;
import android.os.Bundle;

/**
 * Helper for reading and writing the extras of a {@link PlaybackState}.
 */
public abstract class PlaybackStateHelper {

    public static Bundle getExtras(PlaybackState obj) {
        return obj.getExtras();
    }

    /**
     * Writes go through PlaybackStateBuilders, not the builder itself.
     */
    public static void setExtras(PlaybackState.Builder obj, Bundle extras) {
        PlaybackStateBuilders.setExtras(obj, extras);
    }

}
