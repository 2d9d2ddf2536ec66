// Stand-in for protobuf's AbstractProtobufList base (mutability flag).
package androidx;

public abstract class BaseList {
    public boolean isMutable;

    protected BaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
