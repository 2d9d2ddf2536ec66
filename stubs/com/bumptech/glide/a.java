// Stand-in for Glide's Glide singleton (R8 name a): bitmap pool s and request-manager retriever F.
package com.bumptech.glide;

import android.content.Context;

import androidx.BitmapCache;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class a {
    private static a instance;
    public final BitmapCache s = new BitmapCache();
    public final RequestManagerRetriever F = new RequestManagerRetriever(this);

    public static synchronized a a(Context context) {
        if (instance == null) instance = new a();
        return instance;
    }
}
