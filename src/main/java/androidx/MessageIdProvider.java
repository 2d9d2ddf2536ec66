package androidx;

/**
 * Provides the id of a message.
 */
public interface MessageIdProvider {
    String getMessageId();
}
