// Stand-in for WorkManager's OneTimeWorkRequest.
package androidx;

/**
 * Unlike WorkManager's request, this one has no id or tags.
 */
public class OneTimeWorkRequest {
    public final Class workerClass;
    public final long initialDelayMillis;

    public OneTimeWorkRequest(Class workerClass, long initialDelayMillis) {
        this.workerClass = workerClass;
        this.initialDelayMillis = initialDelayMillis;
    }
}
