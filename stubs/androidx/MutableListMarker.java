// Stand-in for kotlin's KMutableList marker interface.
package androidx;

public interface MutableListMarker {
}
