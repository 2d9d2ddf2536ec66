// Stand-in for media-compat's MediaSessionCompat.Callback.CallbackHandler: resolves a pending single tap.
package androidx;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MediaButtonHandler extends Handler {
    private final MediaButtonHelper helper;

    public MediaButtonHandler(MediaButtonHelper helper, Looper looper, int kind) {
        super(looper);
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) helper.handlePlaybackState((MediaSessionAdapter) helper.sessionRef.get(), this);
    }
}
