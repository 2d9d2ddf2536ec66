// Stand-in for OneSignal's OSWorkManagerHelper: gives the process's one WorkManager.
package androidx;

import android.content.Context;

public final class sQ {
    public static final sQ INSTANCE = new sQ();
    private final Yf0 workManager = new Yf0();

    public Wf0 getInstance(Context context) {
        return workManager;
    }
}
