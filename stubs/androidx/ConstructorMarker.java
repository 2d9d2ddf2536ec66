// Stand-in for kotlin's DefaultConstructorMarker.
package androidx;

public final class ConstructorMarker {
}
