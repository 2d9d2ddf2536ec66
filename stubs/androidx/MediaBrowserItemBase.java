// Stand-in for MediaBrowserServiceCompat's platform service (Api21): forwards roots and children to the compat service.
package androidx;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class MediaBrowserItemBase extends MediaBrowserService {
    private final BrowserServiceImpl impl;

    public MediaBrowserItemBase(BrowserServiceImpl impl, BrowserItemSource source) {
        this.impl = impl;
        attachBaseContext((Context) source);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackage, int clientUid, Bundle hints) {
        androidx.BrowserRoot root = impl.serviceImpl.b(clientPackage, clientUid);
        // This stub drops the root extras (null), whereas media-compat passes the compat root's
        // extras on to the platform root.
        return root == null ? null : new BrowserRoot((String) root.messenger, null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        impl.serviceImpl.c(new LoadItemRequest(parentId, new ResultWrapper(result), 0));
    }
}
