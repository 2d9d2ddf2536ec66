package androidx;

import java.util.RandomAccess;

/**
 * A list base class that also carries the {@link RandomAccess} marker interface.
 */
public abstract class RandomAccessList extends BaseList implements RandomAccess, MutableListMarker {
    /**
     * Protected so only subclasses construct it; always passes false to BaseList.
     */
    protected RandomAccessList() {
        super(false);
    }
}
