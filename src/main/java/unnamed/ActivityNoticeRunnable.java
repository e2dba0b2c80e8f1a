/*
 * Shows one of two notices over a TaskerRestoreWatchfaceActivity, chosen by the integer mode fixed
 * at construction: mode 0 opens a modal alert and any other value shows a long toast with the
 * pro-only message.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.tasker.TaskerRestoreWatchfaceActivity;

public final class ActivityNoticeRunnable implements Runnable {
    /**
     * Only 0 selects the alert dialog; every other value, including negative ones, falls through
     * to the toast branch.
     */
    public final int mode;
    public final TaskerRestoreWatchfaceActivity activity;

    public ActivityNoticeRunnable(TaskerRestoreWatchfaceActivity taskerRestoreWatchfaceActivity, int mode) {
        this.mode = mode;
        this.activity = taskerRestoreWatchfaceActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TaskerRestoreWatchfaceActivity taskerRestoreWatchfaceActivity = this.activity;
        switch (mode) {
            case 0:
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(taskerRestoreWatchfaceActivity);
                // With setCancelable(false), back presses and outside taps do not close the alert,
                // so the single OK button, handled by DismissListener2(24), is the way to dismiss
                // it.
                materialAlertDialogBuilder.setTitle(taskerRestoreWatchfaceActivity.getString(R.string.notice_alert_title)).setMessage(R.string.welcome_band_found_warning).setCancelable(false).setPositiveButton(taskerRestoreWatchfaceActivity.getString(android.R.string.ok), new DismissListener2(24)).show();
                return;
            default:
                // The literal 1 is Toast.LENGTH_LONG.
                Toast.makeText(taskerRestoreWatchfaceActivity, AppStrings.proOnlyMessage, 1).show();
                return;
        }
    }
}
