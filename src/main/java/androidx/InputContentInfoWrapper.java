/*
 * Adapts the platform InputContentInfo to the InputContentCompat interface. One constructor builds
 * a new InputContentInfo from content URI, description and link URI, the other casts an existing
 * object. Every getter and requestPermission forward straight to the wrapped instance.
 */
package androidx;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentCompat {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentInfoWrapper(Object inputContentInfo) {
        // A ClassCastException follows if the object is not an InputContentInfo.
        this.info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final Object getInputContentInfo() {
        return info;
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }
}
