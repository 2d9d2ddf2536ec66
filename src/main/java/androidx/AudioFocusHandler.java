package androidx;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    public final PlaybackManager a;
    public final AudioManager b;
    public final TelephonyManager d;
    // When set, playback is not resumed on focus regain.
    public boolean f;
    // Remembered on focus loss; playback resumes on regain when set.
    public boolean g;
    public CallStateListener e;
    public final AudioInterruptionReceiver c = new AudioInterruptionReceiver(this, 0);
    public final AudioInterruptionReceiver h = new AudioInterruptionReceiver(this, 1);

    public AudioFocusHandler(PlaybackManager player) {
        this.a = player;
        b = (AudioManager) ((Context)player.F).getSystemService("audio");
        if (Build.VERSION.SDK_INT >= 33) {
            // Receiver c listens for AUDIO_BECOMING_NOISY. API 33 and above registers through
            // ApiCompat.v, older versions through registerReceiver.
            ApiCompat.v((Context)player.F, c, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            ((Context)player.F).registerReceiver(c, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
        // Focus is requested once at construction for STREAM_MUSIC with AUDIOFOCUS_GAIN.
        b.requestAudioFocus(this, 3, 1);
        d = (TelephonyManager) ((Context)player.F).getSystemService("phone");
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 31, call state comes from a PhoneStateListener. From API 31 it comes from
        // receiver h on ACTION_PHONE_STATE_CHANGED, registered through ApiCompat.t on API 33 and above.
        if (sdkVersion < 31){
            e = new CallStateListener(this);
            d.listen(e, PhoneStateListener.LISTEN_CALL_STATE);
        } else if (sdkVersion >= 33) {
            ApiCompat.t((Context)player.F, h, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        } else {
            ((Context)player.F).registerReceiver(h, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChangeAction) {
        PlaybackManager player = this.a;
        switch(focusChangeAction) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK: {
                // Playback resumes only if g is set and f is not. Any gain also restores full
                // volume and clears g, so one loss leads to at most one resume.
                if (!this.f && this.g) {
                    player.g().b();
                }

                G5 playback = (G5) player.H;
                if (playback != null) {
                    ((H5)playback.c).k(1f,1f);
                }
                this.g = false;
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                // g takes player.i() only while it is unset, so a second loss does not overwrite
                // the value recorded by the first.
                this.g = !this.g ? player.i() : this.g;
                player.g().a();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            // Volume ducks to 0.1 on both channels. AUDIOFOCUS_NONE is handled the same way.
            case AudioManager.AUDIOFOCUS_NONE: {
                G5 playback = (G5) player.H;
                if (playback != null) {
                    ((H5)playback.c).k(0.1f,0.1f);
                }
                break;
            }
            default:
                break;
        }
    }
}
