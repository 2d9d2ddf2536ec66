// Stand-in for AndroidX InputContentInfoCompat's impl interface.
package androidx;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentCompat {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    Object getInputContentInfo();
    void requestPermission();
}
