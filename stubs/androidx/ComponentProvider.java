// Stand-in for Firebase's ComponentFactory.
package androidx;

public interface ComponentProvider {
    Object create(ComponentContainer container);
}
