// Stand-in for Cast's CastButtonFactory statics: the known buttons and their lock.
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class pb {
    public static final ArrayList a = new ArrayList();
    public static final List c = new ArrayList();
    public static final Object d = new Object();
}
