// Stand-in for ExoPlayer's AnalyticsListener.onLoadError.
package androidx;

import java.io.IOException;

public interface LoadErrorListener extends ListenerHolder {
    void onLoadError(EventInfo eventTime, EventInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled);
}
