// Stand-in for media-compat's IMediaControllerCallback binder: unused in-process.
package androidx;

public final class ControllerHolder {
}
