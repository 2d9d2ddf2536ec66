// Stand-in for Remote Config's realtime-stream completion listener (R8-merged lambda): hands the result to the fetcher.
package androidx;

public class FetchCompleteListener {
    public final ConfigFetcher holder;
    public final int kind;
    public final TaskHandle task;

    public FetchCompleteListener(ConfigFetcher holder, int kind, TaskHandle task) {
        this.holder = holder;
        this.kind = kind;
        this.task = task;
    }

    public void onComplete(TaskHandle done) {
        holder.onStreamDone(task);
    }
}
