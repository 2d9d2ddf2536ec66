package androidx;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    public final PlaybackManager player;
    public final AudioManager audioManager;
    public final TelephonyManager telephonyManager;
    // When set, playback is not resumed on focus regain.
    public boolean inCall;
    // Remembered on focus loss; playback resumes on regain when set.
    public boolean resumeOnGain;
    public CallStateListener callStateListener;
    public final AudioInterruptionReceiver noisyReceiver = new AudioInterruptionReceiver(this, 0);
    public final AudioInterruptionReceiver callReceiver = new AudioInterruptionReceiver(this, 1);

    public AudioFocusHandler(PlaybackManager player) {
        this.player = player;
        audioManager = (AudioManager) player.service.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Receiver noisyReceiver listens for AUDIO_BECOMING_NOISY. API 33 and above registers through
            // ApiCompat.v, older versions through registerReceiver.
            ApiCompat.v(player.service, noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            player.service.registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
        // Focus is requested once at construction for STREAM_MUSIC with AUDIOFOCUS_GAIN.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        telephonyManager = (TelephonyManager) player.service.getSystemService(Context.TELEPHONY_SERVICE);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 31, call state comes from a PhoneStateListener. From API 31 it comes from
        // receiver callReceiver on ACTION_PHONE_STATE_CHANGED, registered through ApiCompat.t on API 33 and above.
        if (sdkVersion < Build.VERSION_CODES.S){
            callStateListener = new CallStateListener(this);
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            ApiCompat.t(player.service, callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        } else {
            player.service.registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChangeAction) {
        PlaybackManager player = this.player;
        switch(focusChangeAction) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK: {
                // Playback resumes only if resumeOnGain is set and inCall is not. Any gain also restores full
                // volume and clears resumeOnGain, so one loss leads to at most one resume.
                if (!this.inCall && this.resumeOnGain) {
                    player.getTransportControls().b();
                }

                G5 playback = player.audioPlayer;
                if (playback != null) {
                    ((H5)playback.c).k(1f,1f);
                }
                this.resumeOnGain = false;
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                // resumeOnGain takes player.isPlaying() only while it is unset, so a second loss does not overwrite
                // the value recorded by the first.
                this.resumeOnGain = !this.resumeOnGain ? player.isPlaying() : this.resumeOnGain;
                player.getTransportControls().a();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            // Volume ducks to 0.1 on both channels. AUDIOFOCUS_NONE is handled the same way.
            case AudioManager.AUDIOFOCUS_NONE: {
                G5 playback = player.audioPlayer;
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
