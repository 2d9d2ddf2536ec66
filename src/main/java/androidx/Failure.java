/*
 * Failed task outcome holding its throwable; toString shows only the throwable's message.
 */
package androidx;

/**
 * Represents Failure outcome
 */
public final class Failure extends TaskUtils {
    public final Throwable exception;
    public Failure(final Throwable exception) {
        this.exception = exception;
    }
    @Override public final String toString() { return "FAILURE (" + exception.getMessage() + ")"; }
}
