package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;

/**
 * Kind 1: the service's job after a broadcast switched the mode on, off or over (BandActionReceiver
 * sets the new value first). The setting is saved, and a toggle tells the user the new state
 * (BackgroundTask kind 15, on the main thread). The broadcasts' action names are hidden in this
 * checkout, so nothing more of the mode is known here.
 */
public final class ModeRunnable implements Runnable {
    public final Object owner;
    public final boolean enabled;
    public final boolean showToast;
    public final int kind;

    public ModeRunnable(Object owner, boolean enabled, boolean showToast, int kind) {
        this.owner = owner;
        this.enabled = enabled;
        this.showToast = showToast;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 1) {
            return;
        }
        BaseService service = (BaseService) this.owner;
        UserPreferences.getInstance(service.getApplicationContext()).savePreferences(service.getApplicationContext());
        if (this.showToast) {
            new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 15));
        }
    }
}
