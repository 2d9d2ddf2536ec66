// Stand-in for OneSignal's OSWorkManagerHelper: gives the process's one WorkManager.
package androidx;

import android.content.Context;

public final class OSWorkManagerHelper {
    public static final OSWorkManagerHelper INSTANCE = new OSWorkManagerHelper();
    private final WorkManagerImpl workManager = new WorkManagerImpl();

    public WorkManager getInstance(Context context) {
        return workManager;
    }
}
