package radio.terrafm.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.PlaybackController;
import androidx.cf;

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
            server.setStreamTitle("Artista - Canção");
            cf.a.license = true;
            cf.a.radios.get(0).url_stream_audio = server.url("/stream");
            cf.a.radios.get(0).url_site = server.url("/"); // no program schedule here to overwrite the title line
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(server.url("/stream"))),
                    new ShadowMediaPlayer.MediaInfo(-1, 0));
            MediaService s = Robolectric.buildService(MediaService.class).create().get();
            PlaybackController controller = (PlaybackController) s.mediaSession.D;
            controller.getTransportControls().b();
            String subtitle = null;
            for (int i = 0; i < 300 && !"Artista - Canção".equals(subtitle); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                subtitle = controller.getMetadata().getString("android.media.metadata.DISPLAY_SUBTITLE");
            }
            assertEquals("Artista - Canção", subtitle);
            for (String uri : new String[]{"file:///android_asset/video.mp4", cf.a.radios.get(0).url_stream_video}) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)), new ShadowMediaPlayer.MediaInfo(60000, 0));
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(s.H, main.mediaBrowser.getSessionToken());
            assertEquals("Artista - Canção", ((TextView) main.findViewById(R.id.txt_scheduler)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
