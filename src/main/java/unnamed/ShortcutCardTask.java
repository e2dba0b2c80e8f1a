package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.ShortcutCardsActivity;

/**
 * UI steps of the shortcut cards screen once the band answered its cards request (SleepNotifyCallback
 * kind 3). Kind 0 closes the loading dialog; kind 1 tells that the request failed.
 */
public final class ShortcutCardTask implements Runnable {
    public final SleepNotifyCallback callback;
    public final int kind;
    /** The screen these steps work for (DeferredActionTask kind 16 closes it). */
    public final ActivityRef presenter;

    public ShortcutCardTask(SleepNotifyCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        this.presenter = new ActivityRef((ShortcutCardsActivity) callback.secondary);
    }

    @Override
    public final void run() {
        ShortcutCardsActivity activity = (ShortcutCardsActivity) this.callback.secondary;
        switch (this.kind) {
            case 0: {
                ProgressDialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            default:
                Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
        }
    }
}
