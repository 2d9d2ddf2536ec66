// Stand-in for kotlinx.coroutines' JobNode / CompletionHandlerBase.
package androidx;

public abstract class ResumableCallback {
    public abstract Object invoke(Object cause);
    public abstract void onCompletion(Throwable cause);
}
