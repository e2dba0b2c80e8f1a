package unnamed;

import android.content.Context;

// A stand-in for the pairing request that the BLE manager's connect step (BleManagerTask 2)
// sends to the band's other app: its action and package are hidden (blank at the call site), so
// nothing is sent and the request is answered at once with no delay.
public final class PairingHelper {
    private static volatile boolean pairingComplete;

    private PairingHelper() {
    }

    public static void startPairing(Context context, String action, String packageName, PairingLatchCallback callback) {
        pairingComplete = true;
        callback.onResult(0);
    }

    /**
     * Whether the last request was answered, so the caller need not wait for it.
     */
    public static boolean isPairingComplete() {
        return pairingComplete;
    }

    /**
     * The pairing step is over: the connect step that follows runs now, on the caller's thread.
     */
    public static void notifyPairing(Context context, Runnable next) {
        next.run();
    }
}
