package radio.terrafm.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;

import androidx.PlaybackController;
import androidx.cf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SongTitleTest {
    @Test
    public void whilePlayingTheIcyStreamTitleBecomesTheSessionSubtitle() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StubServer server = new StubServer(0, null);
        try {
            server.setStreamTitle("Artista - Canção");
            cf.a.license = true;
            cf.a.radios.get(0).url_stream_audio = server.url("/stream");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(server.url("/stream"))),
                    new ShadowMediaPlayer.MediaInfo(-1, 0));
            MediaService s = Robolectric.buildService(MediaService.class).create().get();
            PlaybackController controller = (PlaybackController) s.mediaSession.D;
            controller.getTransportControls().b();
            String subtitle = null;
            for (int i = 0; i < 300 && !"Artista - Canção".equals(subtitle); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                MediaMetadataCompat metadata = controller.getMetadata();
                subtitle = metadata.getString("android.media.metadata.DISPLAY_SUBTITLE");
            }
            assertEquals("Artista - Canção", subtitle);
            assertEquals(cf.a.radios.get(0).name, controller.getMetadata().getString("android.media.metadata.DISPLAY_TITLE"));
            assertTrue(s.foregroundNotifier.isStarted);
        } finally {
            server.stop();
        }
    }
}
