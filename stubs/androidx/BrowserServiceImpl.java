// Stand-in for MediaBrowserServiceCompat's service impl: the binder a local MediaBrowserHelper reaches the service by.
package androidx;

import android.os.Binder;

public final class BrowserServiceImpl extends Binder {
    public final PI serviceImpl;

    public BrowserServiceImpl(PI service) {
        this.serviceImpl = service;
    }
}
