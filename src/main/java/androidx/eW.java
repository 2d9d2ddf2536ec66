/*
 * Weakly references a gW while holding its paired value a strongly.
 */
package androidx;

import java.lang.ref.WeakReference;

public final class eW extends WeakReference {
    public final Object a;

    public eW(gW referent, Object obj) {
        super(referent);
        this.a = obj;
    }
}
