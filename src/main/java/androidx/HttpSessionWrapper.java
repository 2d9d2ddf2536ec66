/*
 * Adds nothing to MessageWrapperBase; it only wraps the given GeneratedMessageBase.
 */
package androidx;

public final class HttpSessionWrapper extends MessageWrapperBase {
    public HttpSessionWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
