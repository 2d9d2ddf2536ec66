package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

// The audio focus handler's call-state listener below API 31.
public final class cT extends PhoneStateListener {
    private final eT owner;

    public cT(eT owner) {
        this.owner = owner;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        bT.onCall(owner, state != TelephonyManager.CALL_STATE_IDLE);
    }
}
