// Stand-in for Cast's NotificationOptions.Builder: target activity (a), actions (b), compact indices (c).
package androidx;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UP {
    public String a;
    public List b = new ArrayList<>(Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"));
    public int[] c = {0, 1};

    public NotificationOptions a() {
        return new NotificationOptions(b, c, 10000L, a);
    }
}
