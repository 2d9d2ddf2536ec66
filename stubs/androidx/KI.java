// Stand-in for MediaBrowserServiceCompat.Result: a result that can be sent once.
package androidx;

public class KI {
    public final Object debug;
    public int flags;
    public Object result;
    private boolean sent;

    public KI(Object debug) {
        this.debug = debug;
    }

    /**
     * No detach here: only a repeated send throws, unlike the library.
     */
    public final void c(Object result) {
        if (sent) throw new IllegalStateException("sendResult() called twice for: " + debug);
        sent = true;
        this.result = result;
        onResultSent(result);
    }

    public void onResultSent(Object result) {
    }
}
