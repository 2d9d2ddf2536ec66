// Stand-in for mediarouter's MediaRouter.RouteInfo: a route with an id that takes volume requests.
package androidx.mediarouter.media;

public class RouteInfo {
    public final String id;
    public int volume;

    public RouteInfo(String id) {
        this.id = id;
    }

    public void requestVolume(int volume) {
        this.volume = volume;
    }
}
