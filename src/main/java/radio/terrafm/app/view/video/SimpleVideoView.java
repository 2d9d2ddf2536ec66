/*
 * Wraps ExoMedia's VideoView for a single stream. prepareStream must run before h(). It registers
 * the view as its own prepared, error and completion listener and creates the screen on/off
 * receiver, the filter and the URI that h() then registers and loads. c() resets the retry count
 * and notifies the callback, a() retries or gives up, and d() notifies the callback and
 * unregisters the receiver. The callback must be set before any of these run, because they call it
 * without a null check.
 */
package radio.terrafm.app.view.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import androidx.E1;
import androidx.J1;
import androidx.UQ;
import androidx.YQ;
import androidx.dR;
import androidx.ApiCompat;
import androidx.VideoViewCallback;
import androidx.pc0;
import androidx.ScreenStateReceiver;
import androidx.DialogDismissListener;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import radio.terrafm.app.R;

/**
 * Video view that plays one stream URI, retries a failing stream up to three times and reports
 * progress through an VideoViewCallback callback.
 */
public class SimpleVideoView extends VideoView
implements dR, YQ, UQ {

    public static final int UNSET_VALUE = 0;
    public Uri streamUri;
    /**
     * Amount of times to retry connecting to
     * the stream
     */
    public int attempts = 0;

    public IntentFilter screenFilter;
    /**
     * Registered in h() and unregistered in d() and in VideoActivity.onDestroy.
     */
    public ScreenStateReceiver screenReceiver;
    public VideoViewCallback callback;

    // region - class lifecycle

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // endregion

    // region - MediaPlayer
    public final void prepareStream(String url) {
        // The null check makes setup run only once, so a later call with another URL keeps the
        // first parsed URI.
        if (screenReceiver == null) {

            setOnPreparedListener(this);
            setOnErrorListener(this);
            setOnCompletionListener(this);

            screenReceiver = new ScreenStateReceiver(9, this);

            screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);

            streamUri = Uri.parse(url);
        }
        if (this.s != null) ((pc0) this.s).e(false);

    }

    // endregion

    // region - Listeners and helpers

    public void setCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void c()  {
        // Resetting here gives each new run of failures a fresh three retries.
        attempts = 0;
        callback.start();
    }

    @Override
    public final boolean a()  {
        // Trace: three errors raise attempts to 1, 2 and 3, each calling g() and returning false.
        // The fourth error reports the message, resets the count to 0, shows the dialog and
        // returns true.
        if (attempts < 3) { // try again a few times
            attempts++;
            g();
            return false;
        }
        callback.c(getContext().getString(R.string.string_attempts));
        attempts = 0;
        showErrorDialog();
        return true;
    }

    @Override
    public final void d() {
        e(false);
        callback.b();

        if (this.s != null) ((pc0) this.s).e(false);
        try {
            // Throws if h() never registered the receiver or it was already removed, and the catch
            // swallows that.
            getContext().unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void h() {
        // API 33 and up register through ApiCompat, while older levels call registerReceiver
        // directly.
        if (Build.VERSION.SDK_INT >= 33) ApiCompat.u(getContext(), screenReceiver, screenFilter);
        else getContext().registerReceiver(screenReceiver, screenFilter);
        i(true);

        setVideoURI(null);
        setVideoURI(streamUri);

        // Hides any earlier error text before playback begins.
        callback.start();
        if (this.s != null) ((pc0) this.s).e(false);

        super.h();
    }

    /**
     * Shown when no video URL is configured and after the retries in a() are used up. Its button
     * gets a DialogDismissListener.
     */
    public final void showErrorDialog() {
        J1 dialog = new J1(getContext());
        dialog.q(R.string.alert_ops);
        ((E1) dialog.C).m = false;
        dialog.o(R.string.alert_video);
        dialog.p(new DialogDismissListener(2));
        dialog.i().show();
    }

    // endregion


}
