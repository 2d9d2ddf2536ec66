// Stand-in for WorkManagerImpl: records unique work by name, in enqueue order.
package androidx;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkManagerImpl extends WorkManager {
    public final Map<String, List> uniqueWork = new LinkedHashMap<>();
}
