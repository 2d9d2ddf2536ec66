// Stand-in for Remote Config's ConfigRealtimeHttpClient: enabled flag, retry counter, and the streams it opened.
package androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigFetcher {
    public final BackoffStore backoffStore = new BackoffStore();
    public final Object clock = new Object();
    public final Object installations;
    public final ScheduledExecutorService executor;
    public final List<String> streams = new ArrayList<>();
    public boolean enabled = true;
    public int retries;
    public volatile TaskHandle lastStream;

    public ConfigFetcher(Object installations, ScheduledExecutorService executor) {
        this.installations = installations;
        this.executor = executor;
    }

    public boolean isEnabled() { return enabled; }

    public void scheduleRetry() { retries++; }

    /**
     * Opens no connection: it only records and returns the id and token joined by a colon.
     */
    public synchronized String openStream(String id, String token) {
        String stream = id + ":" + token;
        streams.add(stream);
        return stream;
    }

    public synchronized void onStreamDone(TaskHandle task) { lastStream = task; }
}
