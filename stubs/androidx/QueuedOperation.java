// Stand-in for OneSignal's Operation.
package androidx;

public class QueuedOperation {
}
