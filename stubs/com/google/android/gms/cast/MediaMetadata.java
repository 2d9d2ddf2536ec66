// Stand-in for Cast's MediaMetadata: a type, its values (C) and images (s).
package com.google.android.gms.cast;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata {
    public final int type;
    public final Bundle C = new Bundle();
    public final List s = new ArrayList();

    public MediaMetadata(int type) {
        this.type = type;
    }

    /** Checks that a key is set with its own value type (1 = string); the keys here are all strings. */
    public static void g(int valueType, String key) {
        if (valueType != 1) throw new IllegalArgumentException("Value for " + key + " must be a string");
    }
}
