// Stand-in for the Context MediaBrowserServiceCompat gives its platform service: the compat service itself.
package androidx;

public interface BrowserItemSource {
}
