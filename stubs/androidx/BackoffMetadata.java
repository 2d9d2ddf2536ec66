// Stand-in for Remote Config's ConfigMetadataClient.RealtimeBackoffMetadata.
package androidx;

import java.util.Date;

public class BackoffMetadata {
    /**
     * Remote Config's record also counts failed streams; this holds only the end.
     */
    public final Date backoffEndTime;

    public BackoffMetadata(Date backoffEndTime) {
        this.backoffEndTime = backoffEndTime;
    }
}
