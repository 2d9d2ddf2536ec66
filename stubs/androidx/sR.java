// Stand-in for WorkManager's OneTimeWorkRequest.
package androidx;

public class sR {
    public final Class workerClass;
    public final long initialDelayMillis;

    public sR(Class workerClass, long initialDelayMillis) {
        this.workerClass = workerClass;
        this.initialDelayMillis = initialDelayMillis;
    }
}
