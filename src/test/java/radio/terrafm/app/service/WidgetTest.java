/*
 * Drives a WidgetSimple home-screen widget through the states MediaService reports and reads its
 * views through ShadowAppWidgetManager. The three helpers read the description text, the play
 * button's drawable resource and the progress bar's visibility for a widget id. The test covers
 * the loading state before any service exists and the states after b() and a() on the transport
 * controls. It also checks the service intents that a button click and onEnabled start.
 */
package radio.terrafm.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.PlaybackController;
import androidx.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import radio.terrafm.app.R;
import radio.terrafm.app.view.widget.WidgetSimple;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    String text(int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.textView_description)).getText().toString();
    }

    int icon(int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which the test
        // compares with R.drawable ids.
        return shadowOf(((ImageView) widgets.getViewFor(id).findViewById(R.id.bt_play)).getDrawable()).getCreatedFromResId();
    }

    int progress(int id) {
        return widgets.getViewFor(id).findViewById(R.id.progress_bar).getVisibility();
    }

    @Test
    public void drawsTheServiceStateAndItsButtonAndEnableReachTheService() {
        int id = widgets.createWidget(WidgetSimple.class, R.layout.widget_radio_player);
        // Sent before any MediaService exists, so the widget must show the loading text and a
        // visible progress bar.
        new WidgetSimple().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra("ID", 6));
        assertEquals(View.VISIBLE, progress(id));
        assertEquals(app.getString(R.string.string_loading), text(id));

        AppConfig.instance.license = true;
        AppConfig.instance.radios.get(0).url_stream_audio = "http://127.0.0.1:9/stream";
        // ShadowMediaPlayer accepts only sources with registered MediaInfo, so the URL is
        // registered before the service is built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(AppConfig.instance.radios.get(0).url_stream_audio)),
                new ShadowMediaPlayer.MediaInfo(-1, 0));
        MediaService s = Robolectric.buildService(MediaService.class).create().get();
        ((PlaybackController) s.mediaSession.D).getTransportControls().b();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.string_playing), text(id));
        assertEquals(R.drawable.ic_pause_white_72dp, icon(id));
        assertEquals(View.GONE, progress(id));
        ((PlaybackController) s.mediaSession.D).getTransportControls().a();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.string_paused), text(id));
        assertEquals(R.drawable.ic_play_circle_outline_white_72dp, icon(id));

        // Cleared so the next started service is the one the click sends, not an earlier start.
        shadowOf(app).clearStartedServices();
        widgets.getViewFor(id).findViewById(R.id.bt_play).performClick();
        Intent click = shadowOf(app).getNextStartedService();
        // 512 is the same number as ACTION_PLAY_PAUSE in PlaybackStateCompat.
        assertEquals("512", click.getAction());
        assertEquals(MediaService.class.getName(), click.getComponent().getClassName());
        new WidgetSimple().onEnabled(app);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, shadowOf(app).getNextStartedService().getAction());
    }
}
