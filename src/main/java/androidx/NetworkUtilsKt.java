/*
 * Extension-style helpers on ConnectivityManager and NetworkCapabilities: each checks its
 * receiver, and unregisterCallback also the callback, with the parameter-check helper before
 * forwarding to the platform call.
 */
package androidx;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkUtilsKt {

  public static final NetworkCapabilities getCapabilities(ConnectivityManager $this$getCapabilities,
    Network network) {
    ByteUtils.checkParameterNotNull($this$getCapabilities, "<this>");
    // The platform returns null for a network it doesn't know, and network itself isn't checked.
    NetworkCapabilities capabilities = $this$getCapabilities.getNetworkCapabilities(network);
    return capabilities;
  }

  public static final boolean hasCapability(NetworkCapabilities $this$hasCapability, int netCap) {
    ByteUtils.checkParameterNotNull($this$hasCapability, "<this>");
    boolean capability = $this$hasCapability.hasCapability(netCap);
    return capability;
  }

  public static final void unregisterCallback(ConnectivityManager $this$unregisterCallback,
    ConnectivityManager.NetworkCallback networkCallback) {
    ByteUtils.checkParameterNotNull($this$unregisterCallback, "<this>");
    ByteUtils.checkParameterNotNull(networkCallback, "networkCallback");
    // Unregistering a callback that isn't registered makes the platform throw
    // IllegalArgumentException.
    $this$unregisterCallback.unregisterNetworkCallback(networkCallback);
  }
}
