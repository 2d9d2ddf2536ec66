// Stand-in for Material's internal NavigationMenuView (the RecyclerView of a NavigationView's menu).
package com.google.android.material.internal;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class NavigationMenuView extends RecyclerView {
    public NavigationMenuView(Context context) {
        super(context);
    }
}
