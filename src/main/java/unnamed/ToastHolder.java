package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.ls.LSActivity;

/**
 * Tasks of the licence status screen. Kinds 0 to 2 run the check that the screen was opened for
 * (PRO, add-ons, extension) by pressing its check button; kind 3 runs on its own thread, probes
 * the internet connection and tells the user on the UI thread (ActionTask3 kind 6) whether the
 * check can go on.
 */
public final class ToastHolder implements Runnable {
    public final LSActivity context;
    public final int kind;

    public ToastHolder(LSActivity context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                clickButton(R.id.buttonCheckPRO);
                return;
            case 1:
                clickButton(R.id.buttonCheckAddons2023);
                return;
            case 2:
                clickButton(R.id.buttonCheckExt);
                return;
            default:
                boolean hasInternet = AppUtils.isInternetAvailable();
                // The probe can end after the user has left the screen.
                if (context.isDestroyed()) {
                    return;
                }
                context.runOnUiThread(new ActionTask3(this, hasInternet, 6));
        }
    }

    private void clickButton(int id) {
        View button = context.findViewById(id);
        if (button != null) {
            button.performClick();
        }
    }
}
