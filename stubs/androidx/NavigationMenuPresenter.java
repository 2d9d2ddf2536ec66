// Stand-in for Material's NavigationMenuPresenter: holds the menu adapter.
package androidx;

public class NavigationMenuPresenter {
    public NavigationMenuAdapter adapter;
}
