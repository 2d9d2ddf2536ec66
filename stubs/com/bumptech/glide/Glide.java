// Stand-in for Glide's static entry points Glide.with / Glide.get.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.lY;

/**
 * Both with overloads reduce to a fresh lY for a context.
 */
public final class Glide {
    public static a get(Context context) {
        return a.a(context);
    }

    public static lY with(Context context) {
        return a.a(context).F.c(context);
    }

    public static lY with(View view) {
        return with(view.getContext());
    }
}
