/*
 * Lookup tables from enum ordinal to switch case number. Subscription types map EMAIL to 1 and SMS
 * to 2; response statuses map RETRYABLE to 1, UNAUTHORIZED to 2 and MISSING to 3. Constants that
 * are not set keep 0, which matches no numbered case.
 */
package androidx;

import com.onesignal.common.NetworkUtils;
import com.onesignal.user.internal.backend.SubscriptionObjectType;

public abstract class EnumMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] subscriptionTypes = new int[SubscriptionObjectType.values().length];
        subscriptionTypes[SubscriptionObjectType.EMAIL.ordinal()] = 1;
        subscriptionTypes[SubscriptionObjectType.SMS.ordinal()] = 2;
        $EnumSwitchMapping$0 = subscriptionTypes;
        int[] statusTypes = new int[NetworkUtils.ResponseStatusType.values().length];
        statusTypes[NetworkUtils.ResponseStatusType.RETRYABLE.ordinal()] = 1;
        statusTypes[NetworkUtils.ResponseStatusType.UNAUTHORIZED.ordinal()] = 2;
        statusTypes[NetworkUtils.ResponseStatusType.MISSING.ordinal()] = 3;
        $EnumSwitchMapping$1 = statusTypes;
    }
}
