// Stand-in for Firebase's ComponentContainer: components looked up by class.
package androidx;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer {
    public final Map<Class, Object> components = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }
}
