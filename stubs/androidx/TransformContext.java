// Stand-in for the Context Glide passes to a transformation.
package androidx;

import android.content.Context;
import android.content.ContextWrapper;

public class TransformContext extends ContextWrapper {
    public TransformContext(Context base) {
        super(base);
    }
}
