// Stand-in for the service type that ServiceCallbacks attaches and detaches.
package androidx;

public class ServiceHandle {
}
