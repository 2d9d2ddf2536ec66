// Stand-in for the id-carrying item interface that NumberedItem extends.
package androidx;

public interface IdentifiedItem {
    String getId();
}
