// Stand-in for media-compat's MediaControllerCompat.TransportControls: forwards to the session's callback.
package android.support.v4.media.session;

import androidx.MediaButtonHelper;
import androidx.qg0;

public final class e {
    public final e a = this;
    private final qg0 session;

    public e(qg0 session) {
        this.session = session;
    }

    private MediaButtonHelper cb() {
        return session.callback;
    }

    /**
     * Calls the callback directly; media-compat delivers it through the session's handler.
     */
    public void a() {
        if (cb() != null) cb().d();
    }

    public void b() {
        if (cb() != null) cb().e();
    }

    public void stop() {
        if (cb() != null) cb().i();
    }

    public void skipToNext() {
        if (cb() != null) cb().g();
    }

    public void skipToPrevious() {
        if (cb() != null) cb().h();
    }
}
