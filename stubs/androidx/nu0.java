// Stand-in for Cast's internal feature-usage analytics; nothing is sent.
package androidx;

import com.google.android.gms.internal.cast.zzml;

public final class nu0 {
    public static void a(zzml feature) {
    }
}
