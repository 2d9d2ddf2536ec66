// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher: the window and period of the events.
package androidx;

public class LoadEventDispatcher {
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public LoadEventDispatcher(int windowIndex, PeriodId mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
