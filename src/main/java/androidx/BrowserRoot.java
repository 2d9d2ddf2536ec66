/*
 * Holds a root id and a Bundle of extras; createMessenger later overwrites the id stored in
 * messenger with a Messenger built on the handler of extras, which must then be a PI.
 */
package androidx;

import android.os.Bundle;
import android.os.Messenger;

public final class BrowserRoot
implements ServiceImpl
{
    public final Object extras;
    public Object messenger;

    public BrowserRoot(String string, Bundle bundle) {
        if (string == null) {
            throw new IllegalArgumentException("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead");
        }
        this.messenger = string;
        this.extras = bundle;
    }

    @Override
    public final void createMessenger() {
        this.messenger = new Messenger(((PI) this.extras).handler);
    }
}
