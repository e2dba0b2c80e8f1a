package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Call state listener of one SIM (simIndex, simName). Each change is handed to CallHandler's
 * executor as a SwitchTask: ringing starts a ring, idle after ringing restores the ringer and
 * reports the missed call, idle after an answered call ends it.
 */
public final class PhoneListener extends PhoneStateListener {
    public final CallHandler callHandler;
    public final int simIndex;
    public final String simName;
    public int lastState = TelephonyManager.CALL_STATE_IDLE;

    public PhoneListener(CallHandler callHandler, int simIndex, String simName) {
        this.callHandler = callHandler;
        this.simIndex = simIndex;
        this.simName = simName;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        CallHandler handler = this.callHandler;
        int previous = this.lastState;
        this.lastState = state;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                handler.phoneNumber = phoneNumber;
                handler.executor.execute(new SwitchTask(handler, handler.acquireRingingState(), 1, false, this.simIndex, phoneNumber, new Date()));
                return;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                handler.callStartTime = System.currentTimeMillis();
                return;
            default:
                if (previous == TelephonyManager.CALL_STATE_RINGING) {
                    handler.executor.execute(new SwitchTask(handler, handler.acquireIdleState(), 0, true, this.simIndex, handler.phoneNumber, new Date()));
                } else if (previous == TelephonyManager.CALL_STATE_OFFHOOK) {
                    handler.executor.execute(new SwitchTask(handler, handler.acquireIdleState(), 2, false, this.simIndex, handler.phoneNumber, new Date()));
                }
                return;
        }
    }
}
