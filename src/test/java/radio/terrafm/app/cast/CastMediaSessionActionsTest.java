/*
 * Wires the fields of a Mw0 by hand: the application, a session manager, notification options with
 * a 10000 ms skip step, a receiver component and a remote controller. It then passes cast action
 * strings and media keys to a kind-1 MediaSessionCallback. Each step is checked against the
 * controller's position, playing flag and queue index, the session end flag, or the broadcasts the
 * app sent.
 */
package radio.terrafm.app.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.CastSession;
import androidx.Mw0;
import androidx.RemoteMediaController;
import androidx.SessionManager;
import androidx.MediaSessionCallback;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CastMediaSessionActionsTest {
    private static final String ACTION = "com.google.android.gms.cast.framework.action.";

    /**
     * Builds a media-button intent that carries a key-down event for the given key code.
     */
    private static Intent key(int code) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void castSessionActionsSeekEndBroadcastToggleAndMoveInTheQueue() {
        Application app = RuntimeEnvironment.getApplication();
        Mw0 manager = new Mw0();
        manager.a = app;
        manager.d = new SessionManager();
        // 10000 ms step: FORWARD from 5000 would reach 15000 but stops at the 12000 duration.
        // REWIND then goes from 12000 to 2000, and a second REWIND clamps at 0.
        manager.e = new NotificationOptions(Collections.emptyList(), new int[0], 10000L, null);
        // The component every broadcast action is aimed at, checked after SKIP_NEXT.
        manager.g = new ComponentName(app, "virtues.cast.connect.Receiver");
        RemoteMediaController client = manager.n = new RemoteMediaController();
        client.position = 5000;
        client.duration = 12000;
        MediaSessionCallback callback = new MediaSessionCallback(1, manager);

        callback.b(ACTION + "FORWARD");
        assertEquals(12000, client.position);
        callback.b(ACTION + "REWIND");
        assertEquals(2000, client.position);
        callback.b(ACTION + "REWIND");
        assertEquals(0, client.position);

        CastSession first = new CastSession();
        manager.d.startSession(first, "1");
        // STOP_CASTING ends the current session with the stop-casting flag true. DISCONNECT ends
        // it with false.
        callback.b(ACTION + "STOP_CASTING");
        assertEquals(Boolean.TRUE, first.endedStopCasting);
        CastSession second = new CastSession();
        // A second session is started because the first one has already ended.
        manager.d.startSession(second, "2");
        callback.b(ACTION + "DISCONNECT");
        assertEquals(Boolean.FALSE, second.endedStopCasting);

        callback.b(ACTION + "SKIP_NEXT");
        // SKIP_NEXT is not handled locally. It is re-sent as a broadcast with the same action,
        // addressed to manager.g.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(ACTION + "SKIP_NEXT", sent.getAction());
        assertEquals(manager.g, sent.getComponent());

        // c returns true when it consumes the media button. PLAY starts playback, and NEXT leaves
        // it playing.
        assertTrue(callback.c(key(KeyEvent.KEYCODE_MEDIA_PLAY)));
        assertTrue(client.playing);
        assertTrue(callback.c(key(KeyEvent.KEYCODE_MEDIA_NEXT)) && client.playing);
        // d pauses the controller, and e resumes it.
        callback.d();
        assertFalse(client.playing);
        callback.e();
        assertTrue(client.playing);
        callback.g();
        callback.g();
        callback.h();
        assertEquals(1, client.queueIndex);
    }
}
