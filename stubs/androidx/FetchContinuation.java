// Stand-in for Remote Config's realtime-stream continuation (R8-merged lambda): opens the stream once id and token are in.
package androidx;

public class FetchContinuation {
    public final ConfigFetcher holder;
    public final TaskHandle idTask;
    public final TaskHandle tokenTask;
    public final int kind;

    public FetchContinuation(ConfigFetcher holder, TaskHandle idTask, TaskHandle tokenTask, int kind) {
        this.holder = holder;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    public TaskHandle then(TaskHandle all) {
        TaskHandle t = new TaskHandle();
        if (idTask.exception != null) t.finish(null, idTask.exception);
        else if (tokenTask.exception != null) t.finish(null, tokenTask.exception);
        else t.finish(holder.openStream((String) idTask.result, (String) tokenTask.result), null);
        return t;
    }
}
