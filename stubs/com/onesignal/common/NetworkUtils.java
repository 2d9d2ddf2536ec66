// Stand-in for OneSignal's NetworkUtils (its ResponseStatusType enum).
package com.onesignal.common;

public final class NetworkUtils {
    public enum ResponseStatusType { INVALID, RETRYABLE, UNAUTHORIZED, MISSING, CONFLICT }
}
