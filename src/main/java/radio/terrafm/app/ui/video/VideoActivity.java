/*
 * Plays the first configured radio's video stream full screen through SimpleVideoView and shows
 * its errors in a text view. onCreate registers the activity as the view's callback. It then shows
 * the error dialog when no video URL exists, or calls prepareStream before h(), because h() uses
 * the fields prepareStream sets. start() and c() hide or show the error text as the view reports
 * progress and failure. Back press calls the view's d(), and destruction unregisters its screen
 * receiver and clears its URI.
 */
package radio.terrafm.app.ui.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.Y2;
import androidx.AppConfig;
import androidx.VideoViewCallback;

import radio.terrafm.app.R;
import radio.terrafm.app.view.video.SimpleVideoView;

public class VideoActivity extends Y2 implements VideoViewCallback {

    public TextView errorText;
    public SimpleVideoView videoView;

    @Override
    public final void start() {
        // Called from SimpleVideoView.h() and c(), so an earlier error message is hidden and
        // cleared on each new start.
        errorText.setVisibility(View.GONE);
        errorText.setText(null);
    }
    @Override
    public final void b() { }
    /**
     * Receives the message that SimpleVideoView.a() passes once its retries run out.
     */
    @Override
    public final void c(String error) { errorText.setVisibility(View.VISIBLE); errorText.setText(error); }

    // region - lifecycle

    @Override
    public final void onCreate(Bundle save) {
        super.onCreate(save);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video);

        errorText = findViewById(R.id.textViewError);

        videoView = findViewById(R.id.simpleVideoView);
        videoView.setCallback(this);

        // radios.get(0) needs a non-empty radio list. A missing video URL skips playback and shows
        // only the dialog.
        if (AppConfig.instance.radios.get(0).url_stream_video == null) {
            videoView.showErrorDialog();
        }
        else {
            videoView.prepareStream(AppConfig.instance.radios.get(0).url_stream_video);
            videoView.h();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SimpleVideoView videoView = this.videoView;
        try {
            // unregisterReceiver throws when the receiver is not registered, for example after
            // onBackPressed has already run d(). The catch lets the rest of teardown continue.
            videoView.getContext().unregisterReceiver(videoView.screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView.i(true);
            videoView.setVideoURI(null);
            videoView.f();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        videoView.d();
        // -1 is Activity.RESULT_OK, which is returned to the caller before the activity finishes.
        setResult(-1);
        super.onBackPressed();
    }

    @Override
    public final void onWindowFocusChanged(boolean blnHasFocus) {
        super.onWindowFocusChanged(blnHasFocus);
        final View decor = getWindow().getDecorView();
        // Reapplied each time the window regains focus, hiding the status and navigation bars in
        // sticky immersive mode.
        if (blnHasFocus) decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
                        View.SYSTEM_UI_FLAG_FULLSCREEN|
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // endregion

}
