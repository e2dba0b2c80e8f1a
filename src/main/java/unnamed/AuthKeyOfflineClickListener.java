/*
 * Handles clicks for the offline auth-key activity, with the action picked by the mode given at
 * construction. Mode 0 opens the intent built from the activity. Any other mode moves the
 * activity's step counter forward and refreshes its UI. Once the counter has reached 5, it instead
 * shows a dialog whose two actions are given this listener.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.AuthKeyZeppOfflineActivity;

public final class AuthKeyOfflineClickListener implements View.OnClickListener {
    public final int mode;
    public final AuthKeyZeppOfflineActivity activity;

    public AuthKeyOfflineClickListener(AuthKeyZeppOfflineActivity ctx, int mode) {
        this.mode = mode;
        this.activity = ctx;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AuthKeyZeppOfflineActivity ctx = this.activity;
                AppUtils2.openIntent(ctx, MiFitConflictHelper.buildLaunchIntent(ctx), false);
                break;
            default:
                AuthKeyZeppOfflineActivity ctx2 = this.activity;
                int currentStep = ctx2.currentStep;
                // Steps advance by one per click up to 5. At currentStep 4, a click sets 5 and
                // refreshes the UI. A click at 5 or above leaves the counter as it is and shows
                // the dialog.
                if (currentStep < 5) {
                    ctx2.currentStep = currentStep + 1;
                    ctx2.updateStepUi();
                } else {
                    // The returned dialog is kept in the activity's infoDialog field, replacing
                    // any earlier reference held there.
                    ctx2.infoDialog = UiHelper.showDialog(ctx2, ctx2.getString(R.string.authkey_offline_waiting_logs_title),
                            ctx2.getString(R.string.authkey_offline_waiting_logs_msg), new ActivityActionRunnable2(this, 0), false, new ConstantTask(8), ctx2.getString(R.string.alternative_method),
                            new ActivityActionRunnable2(this, 1));
                }
                break;
        }
    }
}
