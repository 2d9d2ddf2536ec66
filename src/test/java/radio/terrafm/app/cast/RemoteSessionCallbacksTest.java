/*
 * Runs one RemoteSessionCallbacks instance, taken from a SessionEventReporter, through a full cast
 * session in mode 2 and then a failed start and failed resume in mode 1. It checks both the
 * SessionTracker and the reporter's event log; ending a session swaps in a new tracker, so later
 * checks read reporter.tracker again.
 */
package radio.terrafm.app.cast;

import static org.junit.Assert.*;

import androidx.CastSession;
import androidx.EventRecord;
import androidx.RemoteSessionCallbacks;
import androidx.SessionConfig;
import androidx.SessionEventReporter;
import androidx.SessionTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemoteSessionCallbacksTest {

    @Test
    public void eachSessionEventIsReportedTrackedAndResetAsWritten() {
        SessionEventReporter reporter = new SessionEventReporter();
        ((SessionConfig) reporter.config).mode = 2;
        RemoteSessionCallbacks callbacks = (RemoteSessionCallbacks) reporter.callbacks;
        CastSession session = new CastSession();
        SessionTracker tracker = (SessionTracker) reporter.tracker;

        callbacks.onSessionStarting(session);
        assertSame(callbacks, session.sessionCallbacks);
        assertSame(session, tracker.session);
        callbacks.onSessionStarted(session, "a");
        callbacks.onSessionStarted(session, "a");
        callbacks.onSessionResuming(session, "b");
        // The repeated start with the same id and the resume with "b" leave the first id in place,
        // and only one value has been reported so far.
        assertEquals("a", tracker.sessionId);
        assertEquals(Arrays.asList(4), tracker.reported);
        callbacks.onSessionSuspended(session, 7);
        callbacks.onSessionResumed(session, true);
        callbacks.onSessionEnding(session);
        callbacks.onSessionEnded(session, 3);
        // Ending the session installs a fresh tracker with no id instead of clearing the old one.
        assertNotSame(tracker, reporter.tracker);
        assertNull(((SessionTracker) reporter.tracker).sessionId);

        ((SessionConfig) reporter.config).mode = 1;
        callbacks.onSessionStarting(session);
        callbacks.onSessionStartFailed(session, 11);
        callbacks.onSessionResumeFailed(session, 12);

        StringBuilder events = new StringBuilder();
        for (EventRecord e : reporter.events) events.append(e.code).append('/').append(e.value).append(e.flag ? "+ " : " ");
        // Each record prints as code/value, plus a + when its flag is set. There are eight calls
        // before the second start but only seven entries, and the ended entry carries 3, so
        // onSessionEnding adds none. The 7, 3, 11 and 12 passed in reappear as values, and the
        // same start logs 2/0+ in mode 2 but 2/0 in mode 1.
        assertEquals("2/0+ 3/0 3/0 7/0 6/7 4/0 9/3+ 2/0 5/11 8/12 ", events.toString());
        assertTrue(((SessionTracker) reporter.tracker).reported.isEmpty());
    }
}
