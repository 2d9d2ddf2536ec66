// Stand-in for Remote Config's ConfigMetadataClient: keeps the realtime backoff record.
package androidx;

import java.util.Date;

public class BackoffStore {
    public BackoffMetadata metadata = new BackoffMetadata(new Date(0));

    public BackoffMetadata read() {
        return metadata;
    }
}
