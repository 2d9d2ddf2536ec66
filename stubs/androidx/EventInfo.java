// Stand-in for ExoPlayer's AnalyticsListener.EventTime and LoadEventInfo (one renamed type).
package androidx;

public class EventInfo {
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public EventInfo(int windowIndex, PeriodId mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
