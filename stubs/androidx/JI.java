// Stand-in for MediaBrowserServiceCompat's setSessionToken runnable: hands the token to a platform service (none in-process).
package androidx;

import android.support.v4.media.session.MediaSessionCompat$Token;

public final class JI implements Runnable {
    public final BrowserServiceImpl impl;
    public final MediaSessionCompat$Token token;

    public JI(BrowserServiceImpl impl, MediaSessionCompat$Token token, int kind) {
        this.impl = impl;
        this.token = token;
    }

    @Override
    public void run() {
        // The in-process session has no platform token; browsers read PI.H through the binder.
    }
}
