// Stand-in for ExoPlayer's AnalyticsListener.
package androidx;

public interface ListenerHolder {
}
