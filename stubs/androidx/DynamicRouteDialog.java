// Stand-in for mediarouter's MediaRouteDynamicControllerDialog: the volume state its slider rows share.
package androidx;

import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.RouteInfo;

import java.util.HashMap;
import java.util.Map;

public final class DynamicRouteDialog {
    public RouteInfo adjustingRoute;
    public final Map<String, Integer> unmutedVolumes = new HashMap<>();
    /** Message 2: the user's volume change is over, so the route is no longer being adjusted. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2) adjustingRoute = null;
        return true;
    });
}
