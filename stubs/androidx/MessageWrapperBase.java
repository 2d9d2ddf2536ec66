// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: holds the message it builds.
package androidx;

public class MessageWrapperBase {
    public final GeneratedMessageBase instance;

    public MessageWrapperBase(GeneratedMessageBase instance) {
        this.instance = instance;
    }
}
