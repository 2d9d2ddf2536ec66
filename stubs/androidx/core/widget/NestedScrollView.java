// Stand-in for AndroidX core's NestedScrollView: the framework ScrollView (one child that scrolls).
package androidx.core.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
