// Stand-in for WorkManager's OneTimeWorkRequest.Builder (R8 names: b = setInitialDelay, a = build).
package androidx;

import java.util.concurrent.TimeUnit;

public class rR {
    public final Class workerClass;
    public long initialDelayMillis;

    public rR(Class workerClass) {
        this.workerClass = workerClass;
    }

    public rR b(long duration, TimeUnit unit) {
        initialDelayMillis = unit.toMillis(duration);
        return this;
    }

    public sR a() {
        return new sR(workerClass, initialDelayMillis);
    }
}
