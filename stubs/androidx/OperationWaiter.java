// Stand-in for OneSignal's WaiterWithValue.
package androidx;

public class OperationWaiter {
}
