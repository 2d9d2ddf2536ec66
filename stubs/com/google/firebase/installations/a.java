// Stand-in for FirebaseInstallations (R8 name): e = getId, d = getToken(false), both already complete.
package com.google.firebase.installations;

import androidx.TaskHandle;
import java.util.UUID;

public class a {
    public final String id = UUID.randomUUID().toString();

    public TaskHandle e() {
        TaskHandle t = new TaskHandle();
        t.finish(id, null);
        return t;
    }

    public TaskHandle d() {
        TaskHandle t = new TaskHandle();
        t.finish("token-" + id, null);
        return t;
    }
}
