// Stand-in for MediaBrowserServiceCompat.MediaBrowserServiceImpl.
package androidx;

public interface ServiceImpl {
    void createMessenger();
}
