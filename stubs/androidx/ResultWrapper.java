// Stand-in for MediaBrowserServiceCompat.ResultWrapper: sends a result to the platform's Result.
package androidx;

import android.service.media.MediaBrowserService;

public final class ResultWrapper {
    private final MediaBrowserService.Result result;

    public ResultWrapper(MediaBrowserService.Result result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    public void sendResult(Object value) {
        result.sendResult(value);
    }
}
