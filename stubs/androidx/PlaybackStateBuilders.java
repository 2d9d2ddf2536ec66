// Stand-in for media-compat's PlaybackStateCompat.Api22Impl: writes the extras of a platform PlaybackState.Builder.
package androidx;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class PlaybackStateBuilders {
    public static void setExtras(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
