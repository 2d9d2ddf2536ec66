/*
 * Captures one load error's arguments so they can be delivered later as a Runnable; run derives a
 * single event time from the source's window index and period id and passes it, with the captured
 * values, to each handler.
 */
package androidx;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Notifies every registered {@link LoadErrorListener} of a load error.
 */
public final class DispatchLoadErrorRunnable implements Runnable {

  public final LoadEventDispatcher source;
  public final AnalyticsDispatcher listeners;
  public final EventInfo loadSpec;
  public final LoadData mediaLoadData;
  public final IOException error;
  public final boolean willRetry;

  /** Creates the dispatch runnable. */
  public DispatchLoadErrorRunnable(
    final LoadEventDispatcher source,
    final AnalyticsDispatcher listeners,
    final EventInfo loadSpec,
    final LoadData mediaLoadData,
    final IOException error,
    final boolean willRetry
  ) {
    this.source = source;
    this.listeners = listeners;
    this.loadSpec = loadSpec;
    this.mediaLoadData = mediaLoadData;
    this.error = error;
    this.willRetry = willRetry;
  }

  @Override
  public final void run() {
    final int windowIndex = source.windowIndex;
    final PeriodId mediaPeriodId = source.mediaPeriodId;
    // Built once, so every listener sees the same event time.
    EventInfo eventTime = listeners.createEventTime(windowIndex, mediaPeriodId);
    // Iteration runs over a snapshot of the CopyOnWriteArraySet, so handlers added or removed
    // meanwhile don't disturb the loop; each element must be a LoadErrorListener or the cast
    // throws.
    for (ListenerHolder listener : (CopyOnWriteArraySet<ListenerHolder>) listeners.handlers)
      ((LoadErrorListener) listener).onLoadError(eventTime, loadSpec, mediaLoadData, error, willRetry);
  }

}
