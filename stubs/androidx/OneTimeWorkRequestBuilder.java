// Stand-in for WorkManager's OneTimeWorkRequest.Builder.
package androidx;

import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequestBuilder {
    public final Class workerClass;
    public long initialDelayMillis;

    public OneTimeWorkRequestBuilder(Class workerClass) {
        this.workerClass = workerClass;
    }

    public OneTimeWorkRequestBuilder setInitialDelay(long duration, TimeUnit unit) {
        initialDelayMillis = unit.toMillis(duration);
        return this;
    }

    /**
     * Unlike WorkManager's builder, this one sets no constraints or tags.
     */
    public OneTimeWorkRequest build() {
        return new OneTimeWorkRequest(workerClass, initialDelayMillis);
    }
}
