// Stand-in for Glide's RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.content.Context;

import androidx.lY;

/**
 * The c method builds a new lY on each call, with no caching.
 */
public class RequestManagerRetriever {
    private final com.bumptech.glide.a glide;

    public RequestManagerRetriever(com.bumptech.glide.a glide) {
        this.glide = glide;
    }

    public lY c(Context context) {
        return new lY(glide, context);
    }
}
