/*
 * Holds an ExoPlayer Format together with a text label; both fields are final and set once.
 */
package androidx;

import com.google.android.exoplayer2.Format;

public final class FormatInfo {
    public final String label;
    public final Format format;

    public FormatInfo(Format format, String label) {
        this.label = label;
        this.format = format;
    }
}
