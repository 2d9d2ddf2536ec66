/*
 * Passes legacy call-state callbacks to the shared call handling, so below API 31 calls pause and
 * resume playback as the receiver does from API 31 on.
 */
package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

// The audio focus handler's call-state listener below API 31.
public final class CallStateListener extends PhoneStateListener {
    private final AudioFocusHandler owner;

    public CallStateListener(AudioFocusHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Ringing and off-hook both count as a call, and only IDLE ends it.
        AudioInterruptionReceiver.onCall(owner, state != TelephonyManager.CALL_STATE_IDLE);
    }
}
