// Stand-in for Cast's internal Logger: formats and writes debug lines.
package androidx;

import android.util.Log;

public final class CastLogger {
    private final String tag;
    private final String prefix;

    public CastLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void a(String format, Object... args) {
        String text = args.length == 0 ? format : String.format(format, args);
        Log.d(tag, prefix == null ? text : prefix + text);
    }
}
