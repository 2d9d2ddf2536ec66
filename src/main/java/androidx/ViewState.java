/*
 * Mutable holder whose public fields cover positions, offsets, views, loading and rendering
 * helpers, boolean flags and a saved Bundle. It has no behavior, so callers keep the fields
 * consistent.
 */
package androidx;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int startPosition;
    public int endPosition;
    public int startOffset;
    public int endOffset;
    public ViewCallback callback;
    public View contentView;
    public View anchorView;
    public SourceLoader sourceLoader;
    public Decoder decoder;
    public Renderer renderer;
    public boolean enabled;
    public boolean visible;
    public boolean expanded;
    public boolean changed;
    public boolean selected;
    public Bundle savedState;
}
