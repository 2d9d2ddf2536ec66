package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

// The audio focus handler's receivers: kind 0 headphones unplugged, kind 1 phone state (API 31+).
public final class AudioInterruptionReceiver extends BroadcastReceiver {
    private final AudioFocusHandler owner;
    private final int kind;

    public AudioInterruptionReceiver(AudioFocusHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            if (owner.player.isPlaying()) owner.player.getTransportControls().a();
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            onCall(owner, true);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            onCall(owner, false);
        }
    }

    // A call pauses what plays (remembered in resumeOnGain) and blocks resuming on focus (inCall); its end resumes it.
    static void onCall(AudioFocusHandler owner, boolean inCall) {
        owner.inCall = inCall;
        if (inCall) {
            if (owner.player.isPlaying()) {
                owner.resumeOnGain = true;
                owner.player.getTransportControls().a();
            }
        } else if (owner.resumeOnGain) {
            owner.resumeOnGain = false;
            owner.player.getTransportControls().b();
        }
    }
}
