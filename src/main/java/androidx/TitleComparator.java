/*
 * Orders TitledItem objects by title ignoring case, through one shared stateless INSTANCE; a null
 * title or a non-TitledItem argument throws.
 */
package androidx;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
    public static final TitleComparator INSTANCE = new TitleComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        TitledItem t1 = (TitledItem) o1;
        TitledItem t2 = (TitledItem) o2;
        return t1.title.compareToIgnoreCase(t2.title);
    }
}
