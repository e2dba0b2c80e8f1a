/*
 * Handles the alarm screen's switches, with index choosing which setting a toggle changes. Most
 * cases write the new state into UserPreferences and save it, and the smart alarm cases also call
 * owner.triggerAlarm. Three enabling paths first run a checker. When its result equals a fixed
 * flag, they dismiss owner.listener and return without changing anything. The default case
 * controls the alarm clock app option and, when checking, first requires a companion package.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.WakeUpActivity;

public final class SettingsToggleListener3 implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Selects the case below: 0 to 11 are explicit, and any other value reaches the alarm clock
     * app option.
     */
    public final int index;
    public final AlarmsFragment owner;

    public SettingsToggleListener3(AlarmsFragment owner, int index)
    {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        switch(index)
        {
            // Stored inverted, so checking the switch clears the disabled flag. updateVisibility
            // then refreshes the owner's screen for the new state.
            case 0:
                UserPreferences userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.setAlarmsDisabled(!isChecked);
                userPreferences.savePreferences(owner.getContext());
                owner.updateVisibility();
                break;
            // Inverted like case 0, but no visibility refresh follows.
            case 1:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.setPowerNapSilenceModeDisable(!isChecked);
                userPreferences.savePreferences(owner.getContext());
                break;
            // Turning off applies at once, while turning on is gated by AppStateChecker3. Each
            // branch ends in break or return, so control never falls into case 3.
            case 2:
                if (!isChecked) {
                    WakeUpActivity.setWakeUpEnabled(owner.getContext(), false);
                    break;
                } else {
                    AppStateChecker3 checker = new AppStateChecker3();
                    // When the status equals getTheta(54), wake-up is not enabled and the owner's
                    // listener, if set, is dismissed.
                    if (checker.checkStatus(owner.getContext()) == AppStateChecker3.getTheta(54)) {
                        if (owner.listener != null) {
                            owner.listener.dismiss();
                        }
                        return;
                    }

                    WakeUpActivity.setWakeUpEnabled(owner.getContext(), true);
                    break;
                }
            // Turning off calls disableSmartAlarm directly, and turning on is gated by PhoneUtils
            // in the same way as case 2.
            case 3:
                if (!isChecked) {
                    AlarmsFragment.disableSmartAlarm(owner.getContext());
                    break;
                } else {
                    PhoneUtils phoneUtils = new PhoneUtils();
                    if (phoneUtils.checkPhoneState(owner.getContext()) == PhoneUtils.toPhoneFlag(109)) {
                        if (owner.listener != null) {
                            owner.listener.dismiss();
                        }
                        return;
                    }

                    // A positive phone-lost time is reset to 0, and the owner broadcasts the fixed
                    // action string before the smart alarm is enabled.
                    userPreferences = UserPreferences.getInstance(owner.getContext());
                    if (userPreferences.getPhoneLostMinutes() > 0) {
                        userPreferences.setPhoneLostMinutes(0);
                        owner.sendBroadcastAction("7f0d3495-4a8f-4fc7-b6ca-08f7bafe6a59");
                    }

                    AlarmsFragment.enableSmartAlarm(owner.getContext());
                    break;
                }
            // Cases 4 to 11 set the enabled flag of smart alarms 1 to 8 and save. Each then passes
            // the alarm index written in its call, together with the new state, to
            // owner.triggerAlarm.
            case 4:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm1().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(0, isChecked);
                break;
            case 5:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm2().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(1, isChecked);
                break;
            case 6:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm3().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(3, isChecked);
                break;
            case 7:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm4().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(4, isChecked);
                break;
            case 8:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm5().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(5, isChecked);
                break;
            case 9:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm6().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(6, isChecked);
                break;
            case 10:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm7().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(7, isChecked);
                break;
            case 11:
                userPreferences = UserPreferences.getInstance(owner.getContext());
                userPreferences.getSmartAlarm8().setEnabled(isChecked);
                UserPreferences.getInstance(owner.getContext()).savePreferences(owner.getContext());
                owner.triggerAlarm(8, isChecked);
                break;
            // Only checking needs the companion package. When the package is missing, a dialog
            // offers to install it and the preference stays unchanged. Unchecking skips this test.
            default:
                if(isChecked && !AppUtils2.isPackageInstalled(owner.getContext(), (String) AppStrings.companionPackage.get())){
                    new MaterialAlertDialogBuilder(owner.getContext())
                        .setMessage(R.string.alarm_clock_gapp_install)
                        .setTitle(owner.getString(R.string.notice_alert_title))
                        .setPositiveButton(owner.getString(android.R.string.ok), new DialogClickListener5(this, 18))
                        .setNegativeButton(owner.getString(android.R.string.cancel), new CancelListener(25))
                        .show();
                }
                else {
                    userPreferences = UserPreferences.getInstance(owner.getContext());
                    PermissionChecker checker = new PermissionChecker();
                    // Same gate as cases 2 and 3, using PermissionChecker and flag 108. On a
                    // match, the alarm clock app flag is neither set nor saved.
                    if (checker.checkPermission(owner.getContext()) == PermissionChecker.toPermissionFlag(108)) {
                        if (owner.listener != null) {
                            owner.listener.dismiss();
                        }
                        return;
                    }
                    userPreferences.setAlarmClockApp(isChecked);
                    userPreferences.savePreferences(owner.getContext());
                }
        }
    }
}
