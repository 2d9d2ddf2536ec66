/*
 * Abstract HorizontalScrollView that also acts as an AdapterView item-selection listener, leaving
 * those callbacks to subclasses.
 */
package androidx;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSelectorView extends HorizontalScrollView
        implements AdapterView.OnItemSelectedListener {
  protected HorizontalSelectorView() {
    super(null);
  }
}
