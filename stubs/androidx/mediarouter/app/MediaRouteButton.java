// Stand-in for mediarouter's MediaRouteButton: a view that keeps its route selector.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.NK;

/**
 * Draws nothing, and keeps a null selector, where mediarouter's button throws on null.
 */
public class MediaRouteButton extends View {
    private NK selector;

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRouteSelector(NK selector) {
        this.selector = selector;
    }

    public NK getRouteSelector() {
        return selector;
    }
}
