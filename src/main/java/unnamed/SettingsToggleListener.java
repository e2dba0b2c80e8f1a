/*
 * A single check-change listener shared by several switches on an app-settings screen, with the
 * constructor's index choosing what each change does. Cases 0 and 1 show or hide a value text view
 * to match a switch's checked state. Case 5 warns when the switch is turned on for a non-media
 * package. Every other index delegates to a visibility-update method on the activity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final AppSettingsBaseActivity fragment;

    /**
     * The index fixes the branch for this listener's lifetime, so each switch needs its own
     * instance built with its case number.
     */
    public SettingsToggleListener(AppSettingsBaseActivity appSettingsBaseActivity, int i) {
        this.caseIndex = i;
        this.fragment = appSettingsBaseActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i2 = this.caseIndex;
        // 8 is View.GONE and the 0 used below is View.VISIBLE, so a hidden value view also gives
        // up its layout space.
        int i3 = 8;
        AppSettingsBaseActivity appSettingsBaseActivity = this.fragment;
        switch (i2) {
            case 0:
                // The checked state comes from the switch looked up by id rather than from z, and
                // a missing switch leaves the value view as it is.
                CompoundButton compoundButton2 = (CompoundButton) appSettingsBaseActivity.findViewById(R.id.switchNotificationSmartChangeText);
                if (compoundButton2 != null) {
                    appSettingsBaseActivity.findViewById(R.id.textViewNotificationSmartChangeValue).setVisibility(compoundButton2.isChecked() ? 0 : i3);
                    break;
                }
                break;
            case 1:
                CompoundButton compoundButton3 = (CompoundButton) appSettingsBaseActivity.findViewById(R.id.switchIgnoreSameNotification);
                if (compoundButton3 != null) {
                    appSettingsBaseActivity.findViewById(R.id.textViewIgnoreSameNotificationValue).setVisibility(compoundButton3.isChecked() ? 0 : i3);
                    break;
                }
                break;
            case 2:
                appSettingsBaseActivity.updateRemindBetweenVisibility();
                break;
            case 3:
                appSettingsBaseActivity.updateScreenUnlockedVisibility();
                break;
            case 4:
                appSettingsBaseActivity.updateContactNameVisibility();
                break;
            case 5:
                // Turning the switch off, or a media package, shows nothing. The dialog itself
                // does not change the switch's checked state.
                if (z && !NotificationRule.isMediaPackage(appSettingsBaseActivity.app.getPackageNameSafe())) {
                    new MaterialAlertDialogBuilder(appSettingsBaseActivity).setMessage(appSettingsBaseActivity.getString(R.string.app_filter_ignore_chat_groups_warning)).setTitle(appSettingsBaseActivity.getString(R.string.notice_alert_title)).setPositiveButton(appSettingsBaseActivity.getString(android.R.string.ok), new DialogCancelListener2(6)).show();
                    break;
                }
                break;
            case 6:
                appSettingsBaseActivity.updateInclusiveFilterVisibility();
                break;
            // Index 7, or any other index outside 0 to 6, runs the exclusive-filter update.
            default:
                appSettingsBaseActivity.updateExclusiveFilterVisibility();
                break;
        }
    }
}
