// Stand-in for Cast's NotificationOptions: actions, compact indices, skip step (D, ms) and target activity.
package com.google.android.gms.cast.framework.media;

import java.util.List;

public class NotificationOptions {
    public final List actions;
    public final int[] compatActionIndices;
    public final long D;
    public final String targetActivityClassName;

    public NotificationOptions(List actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.D = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
    }
}
