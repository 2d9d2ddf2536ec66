/*
 * Abstract EventSource base with no members of its own.
 */
package androidx;

public abstract class BaseEventSource implements EventSource {

}
