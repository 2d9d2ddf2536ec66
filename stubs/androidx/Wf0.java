// Stand-in for WorkManager (R8 name).
package androidx;

public abstract class Wf0 {
}
