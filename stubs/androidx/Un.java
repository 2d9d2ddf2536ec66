// Stand-in for Play Core's logger.
package androidx;

import android.util.Log;

import java.util.Locale;

public class Un {
    public final String C;

    public Un(String tag) {
        this.C = tag;
    }

    public static String g(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void e(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", g(C, format, args));
    }
}
