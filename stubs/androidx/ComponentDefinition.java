// Stand-in for Firebase's Component (its factory).
package androidx;

public class ComponentDefinition {
    public final ComponentProvider factory;

    public ComponentDefinition(ComponentProvider factory) {
        this.factory = factory;
    }
}
