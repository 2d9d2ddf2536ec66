// Stand-in for WorkManager.
package androidx;

public abstract class WorkManager {
}
