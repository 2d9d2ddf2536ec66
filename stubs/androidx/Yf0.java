// Stand-in for WorkManagerImpl (R8 name): records unique work by name, in enqueue order.
package androidx;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Yf0 extends Wf0 {
    public final Map<String, List> uniqueWork = new LinkedHashMap<>();
}
