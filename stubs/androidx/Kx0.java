// Stand-in for Play Core's service connection.
package androidx;

import android.os.Handler;
import android.os.Looper;

public class Kx0 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
