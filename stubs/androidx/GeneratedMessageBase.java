// Stand-in for protobuf-lite's GeneratedMessageLite.
package androidx;

public class GeneratedMessageBase {
}
