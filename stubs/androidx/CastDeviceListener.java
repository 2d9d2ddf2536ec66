// Stand-in for Cast's Cast.Listener; only the type is used.
package androidx;

public abstract class CastDeviceListener {
}
