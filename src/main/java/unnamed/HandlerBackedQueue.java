/*
 * Passes every constructor argument unchanged to BleScanDispatcher and adds one ScanThrottle built
 * around this instance. That field is set only after the super constructor returns.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class HandlerBackedQueue extends BleScanDispatcher {
    public final ScanThrottle observer = new ScanThrottle(this);

    public HandlerBackedQueue(boolean pauseOnSleep, boolean useAdvertiseFlag, List filters, ParcelableWeatherSettings settings, CallbackAdapter callback, Handler handler) {
        super(pauseOnSleep, useAdvertiseFlag, filters, settings, callback, handler);
    }
}
