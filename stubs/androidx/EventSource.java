// Stand-in for the event-source interface that BaseEventSource implements.
package androidx;

public interface EventSource {
}
