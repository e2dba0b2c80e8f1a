package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.List;

// The BLE scanner of the scanner library's copy (ContextRunnable kind 1 restarts a failed scan through it); nothing creates that kind and the band's scanning is not rebuilt, so it only keeps the scans started and stopped per callback.
public final class e30 {
    private static final e30 INSTANCE = new e30();
    private final HashMap<i76, a30> scans = new HashMap<>();

    public static e30 I() {
        return INSTANCE;
    }

    /** Stops the scan of this callback. */
    public synchronized void L(i76 callback) {
        this.scans.remove(callback);
    }

    /** Starts a scan with the filters and settings, reporting to the callback on the handler. */
    public synchronized void J(List filters, o76 settings, i76 callback, Handler handler) {
        this.scans.put(callback, new a30(filters, settings, callback, handler));
    }
}
