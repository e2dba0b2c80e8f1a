/*
 * A switch listener for the pace settings screen, with its behaviour fixed by the actionId passed
 * at creation. Id 0, and any value other than 1 and 2, run a license check that may show a
 * pro-only dialog and then call the activity's matching pace toggle. Ids 1 and 2 call a
 * notification toggle on the activity and then untick a related switch if needed.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;

public final class PaceSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int actionId;

    public final AppSettingsPaceActivity activity;

    public PaceSettingsCheckListener(AppSettingsPaceActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (actionId) {
            case 0:
                // Verification of license
                SecurityGuard2 securityGuard2 = new SecurityGuard2();
                // When checkState differs from the table entry, the pro-only alert is shown.
                // Showing a dialog does not block, so onPaceToggle26 below runs in both outcomes.
                if (securityGuard2.checkState(activity.getApplicationContext()) != SecurityGuard2.tableValueIndexed(26)) {
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage(activity.getString(R.string.pro_only_alert))
                            .setTitle(activity.getString(R.string.pro_only))
                            .setPositiveButton(android.R.string.ok, new DialogCancelListener2(9)).show();
                }

                activity.onPaceToggle26();
                break;
            case 1:
                activity.onLastNotificationToggle();
                CompoundButton switchDisplayLastNotification =
                        activity.findViewById(R.id.switchDisplayLastNotification);
                // The toggle runs first. Then, if the changed switch is now on and
                // switchDisplayLastNotification is also on, that switch is turned off. setChecked
                // fires that switch's own change listener when its state changes.
                if (buttonView.isChecked() && switchDisplayLastNotification.isChecked())
                    switchDisplayLastNotification.setChecked(false);
                break;
            case 2:
                activity.onBulkNotificationToggle();
                CompoundButton switchDisplayBulkNotification =
                        activity.findViewById(R.id.switchDisplayBulkNotification);
                // Same rule as above, applied to switchDisplayBulkNotification.
                if (buttonView.isChecked() && switchDisplayBulkNotification.isChecked())
                    switchDisplayBulkNotification.setChecked(false);
                break;
            default:
                // Verification of license
                SecurityGuard2 securityGuard22 = new SecurityGuard2();
                // Same check as id 0 but against another table entry, with
                // DialogCancelListener2(10) on the dialog and onPaceToggle45 afterwards.
                if (securityGuard22.checkState(activity.getApplicationContext()) != SecurityGuard2.tableValueIndexed(45)) {
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage(activity.getString(R.string.pro_only_alert))
                            .setTitle(activity.getString(R.string.pro_only))
                            .setPositiveButton(android.R.string.ok, new DialogCancelListener2(10)).show();
                }

                activity.onPaceToggle45();
                break;
        }
    }
}
