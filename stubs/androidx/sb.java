// Stand-in for Cast's ImagePicker: its binder is null as no picker service exists.
package androidx;

import android.os.IBinder;

public final class sb {
    public IBinder a;
}
