/*
 * Runnable with behaviour picked by mode. Mode 0 fires a pairing authentication timeout. The other
 * modes save activity heart rates for a time range, then either post a follow-up task or broadcast
 * a sleep UI refresh. The first constructor always sets mode 0, with a PairingHandler source and a
 * BLEManager callback. The second takes the mode and pairs a dialog click listener with a Handler.
 * run casts source and callback according to mode, so a source or callback of the wrong type for
 * that mode throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.mc.miband1.bluetooth.BLEManager;

public final class DeviceTask implements Runnable {
    public final int mode;
    public final long startTime;
    public final long endTime;
    public final Object callback;
    public final Object source;

    /**
     * Mode-0 constructor: the pairing handler is the source checked for staleness, and the BLE
     * manager receives the timeout along with endTime.
     */
    public DeviceTask(PairingHandler bandPairingActivity, long startTime, BLEManager bandAuthManager, long endTime) {
        this.mode = 0;
        this.startTime = startTime;
        this.callback = bandAuthManager;
        this.endTime = endTime;
        this.source = bandPairingActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                PairingHandler pairingHandler = (PairingHandler) this.source;
                synchronized (pairingHandler) {
                    // The task is stale if the handler has since started a new timeout (a
                    // different id) or installed another task. Checking and clearing under the
                    // handler's lock means each task can fire only once; onAuthTimeout is then
                    // called outside the lock.
                    if (this.startTime != ((PairingHandler) this.source).timeoutId || ((PairingHandler) this.source).timeoutTask != this) {
                        return;
                    }
                    ((PairingHandler) this.source).timeoutTask = null;
                }
                ((BLEManager) this.callback).onAuthTimeout(this.endTime);
            }
            case 1 -> {
                HeartZoneCalculator.getInstance();
                DialogClickListener dialogClickListener = (DialogClickListener) this.source;
                ClickDispatcher2 dialogClickListener2 = (ClickDispatcher2) dialogClickListener.owner;
                Context context = ((SleepDayAdapter) dialogClickListener2.owner).getContext();
                long saveActivityHeartRates = HeartZoneCalculator.saveActivityHeartRates(this.startTime, this.endTime, context);
                // A zero result from the save posts a DeferredActionTask carrying this task and
                // code 21 onto the Handler; any other result broadcasts the sleep refresh action
                // using the adapter's context.
                if (saveActivityHeartRates == 0) {
                    ((Handler) this.callback).post(new DeferredActionTask(this, 21));
                } else {
                    AppUtils2.sendBroadcast(((SleepDayAdapter) dialogClickListener2.owner).getContext(), "com.mc.miband.uiSleepRefresh");
                }
            }
            default -> {
                HeartZoneCalculator.getInstance();
                ClickActionListener4 clickActionListener4 = (ClickActionListener4) this.source;
                ActionClickListener2 actionClickListener2 = (ActionClickListener2) clickActionListener4.target;
                Context context = ((ActionListAdapter) actionClickListener2.tertiary).getContext();
                long saveActivityHeartRates = HeartZoneCalculator.saveActivityHeartRates(this.startTime, this.endTime, context);
                // Same flow as mode 1, but the context comes through an ActionListAdapter and code
                // 22 is posted on a zero result.
                if (saveActivityHeartRates == 0) {
                    ((Handler) this.callback).post(new DeferredActionTask(this, 22));
                } else {
                    AppUtils2.sendBroadcast(((ActionListAdapter) actionClickListener2.tertiary).getContext(), "com.mc.miband.uiSleepRefresh");
                }
            }
        }
    }

    public DeviceTask(DialogInterface.OnClickListener onClickListener, long startTime, long endTime, Handler handler, int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = handler;
        this.source = onClickListener;
    }
}
