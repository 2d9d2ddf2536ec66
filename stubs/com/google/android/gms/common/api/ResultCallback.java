// Stand-in for gms ResultCallback.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Gets the pending result itself, not its Result.
 */
public interface ResultCallback {
    void onResult(BasePendingResult result);
}
