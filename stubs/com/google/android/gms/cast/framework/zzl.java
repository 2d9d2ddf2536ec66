// Stand-in for a CastOptions internal default option object.
package com.google.android.gms.cast.framework;

public final class zzl {
}
