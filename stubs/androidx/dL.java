// Stand-in for Cast's MediaSeekOptions.
package androidx;

import org.json.JSONObject;

public final class dL {
    public final long position;
    public final int resumeState;
    public final boolean infinite;
    public final JSONObject customData;

    public dL(long position, int resumeState, boolean infinite, JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.infinite = infinite;
        this.customData = customData;
    }
}
