// Stand-in for an empty Cast-internal marker interface.
package androidx;

public interface MarkerInterface {
}
