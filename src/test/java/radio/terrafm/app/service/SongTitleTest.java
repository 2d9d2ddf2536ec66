/*
 * Checks that the title in an ICY stream's metadata becomes the media session's DISPLAY_SUBTITLE,
 * with a StubServer as the stream source. Both tests go through play. It points the first radio in
 * AppConfig at the server, creates MediaService, calls b() on its transport controls and polls the
 * metadata until the title appears. The first test then opens MainActivity against that service,
 * and the second serves a hand-built ICY response.
 */
package radio.terrafm.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.PlaybackController;
import androidx.AppConfig;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.main.MainActivity;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SongTitleTest {
    @Test
    public void whilePlayingTheIcyStreamTitleBecomesTheSessionSubtitle() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StubServer server = new StubServer(0, null);
        try {
            server.setStreamTitle("Artista: Canção"); // fills its metadata blocks to the last byte
            MediaService s = play(server, "/stream", "Artista: Canção");
            // ShadowMediaPlayer rejects a data source with no registered MediaInfo, so both video
            // sources MainActivity may load get one: 60000 ms long, prepared with no delay.
            for (String uri : new String[]{"file:///android_asset/video.mp4", AppConfig.instance.radios.get(0).url_stream_video}) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)), new ShadowMediaPlayer.MediaInfo(60000, 0));
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // assertSame demands the very object held in s.H, not an equal copy.
            assertSame(s.H, main.mediaBrowser.getSessionToken());
            assertEquals("Artista: Canção", ((TextView) main.findViewById(R.id.txt_scheduler)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anIntervalSentInTheBodyIsReadFromTheBody() throws Exception {
        StubServer server = new StubServer(0, null);
        try {
            String meta = "StreamTitle='Hino';";
            // Following ICY framing, icy-metaint 4 puts 4 audio bytes (audi) before the length
            // byte 2. That byte stands for 2 × 16 = 32 metadata bytes, which are the 19-character
            // title field plus 13 NULs; ISO-8859-1 keeps each char one byte.
            server.put("/icy", "audio/mpeg", ("ICY 200 OK\r\nicy-metaint: 4\r\n\r\naudi\2" + meta + "\0".repeat(32 - meta.length()))
                    .getBytes(StandardCharsets.ISO_8859_1));
            play(server, "/icy", "Hino");
        } finally {
            server.stop();
        }
    }

    private static MediaService play(StubServer server, String path, String title) throws Exception {
        AppConfig.instance.license = true;
        AppConfig.instance.radios.get(0).url_stream_audio = server.url(path);
        AppConfig.instance.radios.get(0).url_site = server.url("/"); // no program schedule here to overwrite the title line
        // Registers the stream URL with duration -1 and no preparation delay, so the service's
        // player can take it as a source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(server.url(path))),
                new ShadowMediaPlayer.MediaInfo(-1, 0));
        MediaService s = Robolectric.buildService(MediaService.class).create().get();
        PlaybackController controller = (PlaybackController) s.mediaSession.D;
        controller.getTransportControls().b();
        String subtitle = null;
        // Polls at most 300 times, 100 ms apart (about 30 s), idling the main looper each time so
        // posted metadata changes are delivered; it stops as soon as the subtitle matches.
        for (int i = 0; i < 300 && !title.equals(subtitle); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            subtitle = controller.getMetadata().getString("android.media.metadata.DISPLAY_SUBTITLE");
        }
        assertEquals(title, subtitle);
        return s;
    }
}
