// Stand-in for the indexed item base that TimedItem extends.
package androidx;

public class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
