// Stand-in for Material's NavigationMenuPresenter.NavigationMenuAdapter; items are kept as their view types.
package androidx;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuAdapter {
    public final NavigationMenuPresenter presenter;
    public final List<Integer> items = new ArrayList<>();

    public NavigationMenuAdapter(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public int getItemViewType(int position) {
        return items.get(position);
    }
}
