/*
 * Abstract BroadcastReceiver base that exposes a FLAGS_DEFAULT constant of zero to its subclasses.
 */
package androidx;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int FLAGS_DEFAULT;

    static {
        FLAGS_DEFAULT = 0;
    }
}
