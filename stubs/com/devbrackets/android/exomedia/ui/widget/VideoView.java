// Stand-in for ExoMedia 4's VideoView: a surface and preview image over the MediaPlayer-backed player pc0.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.UQ;
import androidx.YQ;
import androidx.dR;
import androidx.pc0;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

public class VideoView extends FrameLayout implements SurfaceHolder.Callback {

    /** The player; E is the same player, read for isPlaying (E.c()). */
    public pc0 s;
    public pc0 E;
    private final ImageView preview;
    private dR preparedListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        s = E = new pc0(context);
        s.preparedListener = () -> {
            preview.setVisibility(GONE);
            if (preparedListener != null) preparedListener.c();
        };
    }

    public void setOnPreparedListener(dR listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(YQ listener) {
        s.errorListener = listener;
    }

    public void setOnCompletionListener(UQ listener) {
        s.completionListener = listener;
    }

    public void setVideoURI(Uri uri) {
        s.open(uri);
    }

    public void setPreviewImage(int resId) {
        preview.setImageResource(resId);
    }

    /** REPEAT_MODE_ONE (1) loops the media. */
    public void setRepeatMode(int mode) {
        s.looping = mode == 1;
    }

    /** The surface always fills the view, which is FIT_XY without aspect-ratio measuring. */
    public void setScaleType(ScaleType type) {
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
    }

    /** This stand-in never requests audio focus. */
    public void setHandleAudioFocus(boolean handle) {
    }

    /** pause(). */
    public void d() {
        e(false);
    }

    /** pause(transientFocusLoss). */
    public void e(boolean transientFocusLoss) {
        s.pause();
    }

    /** release. */
    public void f() {
        s.release();
        preview.setVisibility(VISIBLE);
    }

    /** restart: opens the URI again unless it is playing. */
    public void g() {
        if (s.uri == null || s.c()) return;
        s.open(s.uri);
        s.start();
    }

    /** start. */
    public void h() {
        s.start();
    }

    /** stopPlayback(clearSurface). */
    public void i(boolean clearSurface) {
        f();
    }

    public void stopPlayback() {
        i(false);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        s.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        s.setDisplay(null);
    }
}
