/*
 * Holds a font family with its ascent and descent; the constructor also takes width, height,
 * align, color and background opacity but keeps none of them.
 */
package androidx;

public final class FontSpec {
    public final String family;
    public final float ascent;
    public final float descent;

    public FontSpec(String family, float ascent, float descent, int width, int height, float align, int color, float bgOpacity) {
        this.family = family;
        this.ascent = ascent;
        this.descent = descent;
    }
}
