// Stand-in for MediaBrowserServiceCompat's platform-bridging Results: passes what is sent on to the platform result.
package androidx;

public final class LoadItemRequest extends KI {
    private final ResultWrapper wrapper;

    public LoadItemRequest(String id, ResultWrapper wrapper, int kind) {
        super(id);
        this.wrapper = wrapper;
    }

    @Override
    public void onResultSent(Object result) {
        wrapper.sendResult(result);
    }
}
