// Stand-in for kotlin's CollectionsKt.listOf(element).
package androidx;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    public static List listOf(Object element) { return Collections.singletonList(element); }
}
