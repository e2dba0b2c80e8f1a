package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.MorningSetupActivity;

/**
 * UI steps of the morning setup screen once the band answered its request (ActivityResultHandler2
 * kind 3). Kind 0 closes the loading dialog; kind 1 tells that the request failed.
 */
public final class SetupStepRunnable implements Runnable {
    public final ActivityResultHandler2 handler;
    public final int kind;

    public SetupStepRunnable(ActivityResultHandler2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MorningSetupActivity activity = (MorningSetupActivity) this.handler.target3;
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
