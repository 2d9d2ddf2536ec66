// Stand-in for the companion object of OneSignal's NotificationRestoreWorkManager.
package androidx;

public final class dQ {
    public dQ(ConstructorMarker marker) {
    }
}
