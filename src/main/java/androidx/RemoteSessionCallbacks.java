/*
 * Each callback builds an EventData with a fixed code, wraps it in an EventRecord and hands it to
 * SessionEventReporter.report. The codes are 2 for starting, 3 for started, 4 for resumed, 5 for
 * start failed, 6 for suspended, 7 for resuming, 8 for resume failed and 9 for ended. Starting,
 * started, resuming, resumed and suspended then let the owner's SessionTracker track the session.
 * Start failure, resume failure and end call owner.reset() after reporting, and ending reports
 * nothing.
 */
package androidx;

import android.text.TextUtils;

/**
 * Turns each session lifecycle callback into an EventRecord sent through the owner's reporter.
 * Every callback casts the session to CastSession, so any other Session type throws
 * ClassCastException.
 */
public final class RemoteSessionCallbacks implements SessionListener {
    /**
     * The callbacks read this reporter's config, tracker and callbacks fields; tracker must be a
     * non-null SessionTracker or checkNotNull fails.
     */
    public final SessionEventReporter owner;

    public RemoteSessionCallbacks(SessionEventReporter remoteMediaClient) {
        this.owner = remoteMediaClient;
    }

    @Override
    public final void onSessionResumeFailed(Session context, int n) {
        CastSession castSession = (CastSession) context;
        // The failure int travels in value, and reset runs only after the record has been
        // reported.
        EventData data = new EventData(8);
        data.value = n;
        EventRecord record = new EventRecord(data);
        SessionEventReporter owner = this.owner;
        SessionEventReporter.report(owner, record);
        owner.reset();
    }

    @Override
    public final void onSessionResuming(Session context, String string2) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(7);
        EventRecord record = new EventRecord(data);
        SessionEventReporter owner = this.owner;
        SessionEventReporter.report(owner, record);
        // The tracker is read and null-checked once to track the session, then read again for the
        // session-id check.
        SessionTracker rx0 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx0);
        rx0.track(castSession);
        SessionTracker rx1 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx1);
        String string3 = rx1.sessionId;
        // The first id seen is kept. A later callback with a different id, compared null-safely by
        // TextUtils.equals, calls report(4) and leaves the stored id alone. With "a" stored,
        // resuming with "b" reports 4 and keeps "a", while resuming with "a" does nothing.
        if (string3 == null) {
            rx1.sessionId = string2;
        } else if (!TextUtils.equals(string2, string3)) {
            rx1.report(4);
        }
    }

    @Override
    public final void onSessionStarting(Session context) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(2);
        SessionEventReporter owner = this.owner;
        // flag is true only when the config mode equals 2.
        data.flag = ((SessionConfig) owner.config).mode == 2;
        SessionEventReporter.report(owner, new EventRecord(data));
        SessionTracker rx0 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx0);
        rx0.track(castSession);
        // Hands the owner's callbacks object to the session; the cast throws if owner.callbacks
        // holds some other type.
        castSession.sessionCallbacks = (RemoteSessionCallbacks) owner.callbacks;
    }

    @Override
    public final void onSessionStartFailed(Session context, int n) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(5);
        data.value = n;
        EventRecord record = new EventRecord(data);
        SessionEventReporter owner = this.owner;
        SessionEventReporter.report(owner, record);
        owner.reset();
    }

    @Override
    public final void onSessionEnding(Session context) {
        // No event goes out for ending; only onSessionEnded reports code 9 and resets.
        CastSession castSession = (CastSession) context;
    }

    @Override
    public final void onSessionEnded(Session context, int n) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(9);
        data.value = n;
        SessionEventReporter owner = this.owner;
        // Same mode-2 flag as onSessionStarting, set on the end event.
        data.flag = ((SessionConfig) owner.config).mode == 2;
        SessionEventReporter.report(owner, new EventRecord(data));
        owner.reset();
    }

    @Override
    public final void onSessionResumed(Session context, boolean bl) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(4);
        EventRecord record = new EventRecord(data);
        SessionEventReporter owner = this.owner;
        SessionEventReporter.report(owner, record);
        SessionTracker rx0 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx0);
        // Unlike started and resuming, resumed does not compare session ids.
        rx0.track(castSession);
    }

    @Override
    public final void onSessionStarted(Session context, String string2) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(3);
        EventRecord record = new EventRecord(data);
        SessionEventReporter owner = this.owner;
        SessionEventReporter.report(owner, record);
        SessionTracker rx0 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx0);
        rx0.track(castSession);
        SessionTracker rx1 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx1);
        // Same first-id-wins rule as onSessionResuming.
        String string3 = rx1.sessionId;
        if (string3 == null) {
            rx1.sessionId = string2;
        } else if (!TextUtils.equals(string2, string3)) {
            rx1.report(4);
        }
    }

    @Override
    public final void onSessionSuspended(Session context, int n) {
        CastSession castSession = (CastSession) context;
        EventData data = new EventData(6);
        data.value = n;
        EventRecord record = new EventRecord(data);
        SessionEventReporter owner = this.owner;
        SessionEventReporter.report(owner, record);
        SessionTracker rx0 = (SessionTracker) owner.tracker;
        PreconditionUtils.checkNotNull(rx0);
        rx0.track(castSession);
    }

    /**
     * Ignores its int argument and sets only owner, like the one-argument constructor.
     */
    public RemoteSessionCallbacks(SessionEventReporter remoteMediaClient, int n) {
        this.owner = remoteMediaClient;
    }
}
