/*
 * Exercises the audio playback service under Robolectric. Before each test the licence is on, the
 * first radio's audio stream is a fixed URL registered with ShadowMediaPlayer so that prepare
 * succeeds, and the service is created without a start command. Each assertion reads the playback
 * state through the session's controller. The tests cover session and focus setup, the licence and
 * stream errors, pausing on focus loss, noisy output and calls, the ongoing notification and its
 * broadcasts, voice search, which callers get the browsing root, and start commands and media
 * keys.
 */
package radio.terrafm.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import androidx.KI;
import androidx.PlaybackController;
import androidx.AppConfig;
import androidx.MediaSessionCallback;
import androidx.iL;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import radio.terrafm.app.R;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    /**
     * No connection is ever made to this address; ShadowMediaPlayer answers for it from the
     * registered info.
     */
    static final String URL = "http://127.0.0.1:9/stream";
    final Context app = RuntimeEnvironment.getApplication();
    MediaService s;

    @Before
    public void start() {
        AppConfig.instance.license = true;
        AppConfig.instance.radios.get(0).url_stream_audio = URL;
        // Registered for exactly this data source, with a preparation delay of 0, so prepare
        // completes as soon as the looper is idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(URL)), new ShadowMediaPlayer.MediaInfo(-1, 0));
        // Only create() runs, so the start commands and playback each test needs are sent by the
        // test itself.
        s = Robolectric.buildService(MediaService.class).create().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads field s of the controller's playback state, which the tests compare with
     * PlaybackStateCompat constants.
     */
    int state() {
        return ((PlaybackController) s.mediaSession.D).getPlaybackState().s;
    }

    /**
     * Calls b() on the transport controls, then idles the looper so the asynchronous prepare
     * finishes and the state has settled.
     */
    void play() {
        ((PlaybackController) s.mediaSession.D).getTransportControls().b();
        idle();
    }

    /**
     * Returns the notification posted under id 412, the same id checked as the foreground
     * notification, or null once it has been removed.
     */
    Notification shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(412);
    }

    @Test
    public void startCreatesSessionCallersNotifierPlayerAndFocus() {
        assertSame(s.mediaSession.D(), s.H);
        // The three flags are combined into 7, and the session must carry exactly that value.
        assertEquals(1 | 2 | 4, ((iL) s.mediaSession.C).flags);
        // The allowlist maps a signature key string to a list of packages, and the companion
        // package must be first under this key.
        assertEquals("radio.terrafm.companion", s.callerAllowlist.packagesBySignature.get("dGVycmFmbS1leGFtcGxlLWNhbGxlci1jZXJ0aWZpY2F0ZQ==").get(0).packageName);
        assertEquals(PlaybackStateCompat.STATE_NONE, state());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Creating the service already requested audio focus, with the service's own handler as
        // the listener.
        assertSame(s.audioFocusHandler, shadowOf(audio).getLastAudioFocusRequest().listener);
    }

    @Test
    public void playBuffersThenPlaysInTheForegroundAndNeedsTheLicence() {
        ((PlaybackController) s.mediaSession.D).getTransportControls().b();
        // Right after the request the state is buffering, because prepare completes only when the
        // main looper runs.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, state());
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        assertTrue(s.foregroundNotifier.isStarted);
        assertEquals(412, shadowOf(s).getLastForegroundNotificationId());
        assertEquals(AppConfig.instance.radios.get(0).name, s.mediaSession.metadata.getString("android.media.metadata.DISPLAY_TITLE"));
        // Stopping first lets the next request build a new player, which now hits the registered
        // exception and ends in the error state.
        s.playbackController.stop();
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(URL)), new IOException("no stream"));
        play();
        assertEquals(PlaybackStateCompat.STATE_ERROR, state());
        // The licence is checked on every play request. With it off the state goes to stopped and
        // the foreground notification ends.
        AppConfig.instance.license = false;
        play();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertFalse(s.foregroundNotifier.isStarted);
    }

    @Test
    public void focusNoisyAndCallsPauseAndTheirEndResumes() {
        play();
        // Losing focus pauses, and regaining it resumes once the looper has run the new prepare.
        s.audioFocusHandler.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        s.audioFocusHandler.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        // The noisy-output broadcast pauses, so play is requested again before the call checks.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        play();
        // A ringing call pauses playback, and the idle call state afterwards resumes it.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
    }

    @Test
    public void notificationFollowsTheStateAndItsActionsPauseAndClose() {
        play();
        Notification n = shown();
        // While playing, the title is string_playing, the text is the radio name, the notification
        // is ongoing, there are two actions, and tapping it opens MainActivity.
        assertEquals(app.getString(R.string.string_playing), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AppConfig.instance.radios.get(0).name, n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(2, n.actions.length);
        assertEquals("radio.terrafm.app.ui.main.MainActivity",
                shadowOf(shadowOf(n.contentIntent).getSavedIntent()).getIntentClass().getName());
        // The package is set so the broadcast reaches the app's own receiver.
        app.sendBroadcast(new Intent("radio.terrafm.app.pause").setPackage(app.getPackageName()));
        idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        n = shown();
        assertEquals(app.getString(R.string.string_paused), n.extras.getString(Notification.EXTRA_TITLE));
        // Paused notifications drop the ongoing flag, so the user can swipe them away.
        assertEquals(0, n.flags & Notification.FLAG_ONGOING_EVENT);
        app.sendBroadcast(new Intent("radio.terrafm.app.stop").setPackage(app.getPackageName()));
        idle();
        // Stop releases the player, leaves the foreground, removes the notification and stops the
        // service itself.
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertNull(s.playbackController.audioPlayer);
        assertFalse(s.foregroundNotifier.isStarted);
        assertNull(shown());
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    @Test
    public void voiceSearchPausesOnTheStopWordAndPlaysOnTheStartWord() {
        // Calls f on the session callback with voice query text.
        MediaSessionCallback callback = (MediaSessionCallback) s.mediaSession.callback;
        // A phrase with the start word starts playback once the looper has run.
        callback.f("tocar a rádio");
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        // This phrase has both the start word and the stop word, and it pauses, so the stop word
        // wins; the pause takes effect without idling.
        callback.f("tocar não, parar");
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        // A null query and unrelated text both leave the state unchanged.
        callback.f(null);
        callback.f("outra coisa");
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
    }

    @Test
    public void browserRootByCallerAndOnePlayableChild() {
        // The system package with uid 1000 and this app with its own uid get the full root before
        // any package is installed, so those two cases are decided by package and uid alone.
        assertEquals("__ROOT__", s.b("android", 1000).messenger);
        assertEquals("__ROOT__", s.b(app.getPackageName(), android.os.Process.myUid()).messenger);
        install("android", "platform-key");
        install("com.example.platform", "platform-key");
        install("radio.terrafm.companion", "terrafm-example-caller-certificate");
        install("com.example.other", "terrafm-example-caller-certificate");
        install("com.example.stranger", "stranger-key");
        // A package signed like the platform gets the root. The companion package with the
        // allowlisted signature also gets it, while another package with that same signature does
        // not, so both name and signature must match. Unknown signatures and uninstalled packages
        // get the empty root.
        assertEquals("__ROOT__", s.b("com.example.platform", 20001).messenger);
        assertEquals("__ROOT__", s.b("radio.terrafm.companion", 20002).messenger);
        assertEquals("__EMPTY_ROOT__", s.b("com.example.other", 20003).messenger);
        assertEquals("__EMPTY_ROOT__", s.b("com.example.stranger", 20004).messenger);
        assertEquals("__EMPTY_ROOT__", s.b("com.example.missing", 20005).messenger);
        KI result = new KI("__ROOT__");
        // Calls c to list the root's children; the list comes back in the result holder.
        s.c(result);
        List<MediaBrowserCompat$MediaItem> items = (List<MediaBrowserCompat$MediaItem>) result.result;
        assertEquals(1, items.size());
        // The one child uses media id "0" and the radio's name as its title.
        assertEquals("0", items.get(0).description.mediaId);
        assertEquals(AppConfig.instance.radios.get(0).name, items.get(0).description.title);
    }

    /**
     * Installs a fake package whose single signature is the bytes of the given string, so that
     * matching signatures can be set up by reusing a string.
     */
    void install(String pkg, String key) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = new Signature[]{new Signature(key.getBytes())};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void command512AndMediaKeyToggleAndWidgetUpdateBroadcastsTheState() {
        // Command 512 toggles playback: the first call plays once idled, and the second pauses at
        // once.
        s.onStartCommand(new Intent("512"), 0, 1);
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        s.onStartCommand(new Intent("512"), 0, 2);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        PlaybackController controller = (PlaybackController) s.mediaSession.D;
        // Down then up from paused gives playing, and a down alone from playing gives paused, so
        // only key-down toggles and key-up is ignored.
        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        // The widget-update command broadcasts the same action with the current state, paused
        // here, in the int "ID" extra.
        s.onStartCommand(new Intent("android.appwidget.action.APPWIDGET_UPDATE"), 0, 3);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("android.appwidget.action.APPWIDGET_UPDATE", last.getAction());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, last.getIntExtra("ID", -1));
        // A null intent and an unknown action are ignored without throwing, and the state stays
        // paused.
        s.onStartCommand(null, 0, 4);
        s.onStartCommand(new Intent("bad"), 0, 5);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
    }
}
