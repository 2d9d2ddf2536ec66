/*
 * Answers onLoadItem by wrapping the platform Result in a ResultWrapper and creating a
 * LoadItemRequest for the requested media id against the owning BrowserServiceImpl, then sets the
 * request's flags to 2 and calls c(null) on it.
 */
package androidx;

import android.service.media.MediaBrowserService;

public class MediaBrowserItemLoader extends MediaBrowserItemBase {
    public final BrowserServiceImpl owner;

    public MediaBrowserItemLoader(BrowserServiceImpl impl, BrowserItemSource itemInfo) {
        super(impl, itemInfo);
        owner = impl;
    }

    @Override
    public final void onLoadItem(String itemMediaId, MediaBrowserService.Result result) {
        ResultWrapper r = new ResultWrapper(result);
        BrowserServiceImpl impl = owner;
        impl.getClass();
        KI request = new LoadItemRequest(itemMediaId, r, 1);
        ServiceHandler handler = impl.serviceImpl.handler;
        request.flags = 2;
        request.c(null);
    }
}
