// Stand-in for androidx.media's MediaSessionManager.RemoteUserInfo: the caller of a media key.
package androidx;

public final class MediaKeyTarget {
}
