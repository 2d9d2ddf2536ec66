/*
 * Extends the list accessibility delegate so a navigation menu view announces how many of its menu
 * rows count as items.
 */
package androidx;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

/**
 * Reports the menu items of view type 0 or 1 as a collection of one column.
 */
public final class NavigationMenuAccessibilityDelegate extends ListAccessibilityDelegate {

  public final NavigationMenuPresenter presenter;

  public NavigationMenuAccessibilityDelegate(
      final NavigationMenuPresenter presenter, NavigationMenuView navigationMenuView) {
    super(navigationMenuView);
    this.presenter = presenter;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, NodeInfoCompat accessibilityNodeInfoCompat) {
    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfoCompat);
    int itemCount = 0;

    NavigationMenuAdapter adapter = presenter.adapter;
    // The count walks the adapter reached through adapter.presenter.adapter and rereads the item
    // list size on each pass; for view types 0, 1, 2, 0, 3 the count is 3.
    for (int i = 0; i < adapter.presenter.adapter.items.size(); i++) {
      int viewType = adapter.presenter.adapter.getItemViewType(i);
      if (viewType == 0
          || viewType == 1) {
        itemCount++;
      }
    }

    // The count becomes the row count of a non-hierarchical, single-column collection.
    AccessibilityNodeInfo.CollectionInfo collectionInfo =
        AccessibilityNodeInfo.CollectionInfo.obtain(itemCount, /* columnCount= */ 1, /* hierarchical= */ false);
    accessibilityNodeInfoCompat.info.setCollectionInfo(collectionInfo);
  }
}
