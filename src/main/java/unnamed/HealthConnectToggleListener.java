/*
 * Reacts to the Health Connect auto-sync switches, one listener per switch, with the switch chosen
 * by selector. Every case first asks a status checker, using the application context. When the
 * check passes, the metric's auto-sync flag in UserPreferences is updated and the preferences are
 * saved. For most metrics, turning the switch on also sends an intent through AppUtils2 and opens
 * the activity's auto-sync dialog. When the check fails, the user sees a pro notice and the flag
 * is set to false. Each case finishes with a return or a break, so no case falls into the next.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.health.HealthConnectActivity;

public final class HealthConnectToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final HealthConnectActivity activity;
    public final int selector;

    public HealthConnectToggleListener(final HealthConnectActivity activity, final int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final int selector = this.selector;
        final HealthConnectActivity healthConnectActivity = this.activity;
        // Selector picks the metric from the setters it calls: 0 heart, 1 SpO2, 2 weight, 3
        // workouts, 4 steps, and any other value sleep. Each metric has its own checker class and
        // its own comparison code.
        switch (selector) {
            default:
                // Sleep sync proceeds only when the checker's result differs from proCode(18). An
                // equal result skips to the pro-only toast below.
                if (new ProFeatureChecker().checkStatus(healthConnectActivity.getApplicationContext(), false) != ProFeatureChecker.proCode(18)) {
                    // Turning the switch on sets the flag and builds an intent from the same
                    // action string that every intent case uses. The intent gets a metric-specific
                    // type extra and an int extra of 1 before it is sent, and then the auto-sync
                    // dialog is shown.
                    if (isChecked) {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setSleepSyncHCAuto(true);
                        final Intent intent = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent.putExtra("type", "343acddc-6ba5-4e35-9daf-5f1d5e803c73");
                        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                        AppUtils2.sendIntent(healthConnectActivity.getApplicationContext(), intent);
                        healthConnectActivity.showAutoSyncDialog();
                    }
                    else {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setSleepSyncHCAuto(false);
                    }
                    // Both the on path and the off path persist the change through savePreferences
                    // before returning.
                    UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).savePreferences(healthConnectActivity.getApplicationContext());
                    return;
                }
                // Toast duration 1 is Toast.LENGTH_LONG. After the toast the sleep flag is reset
                // to false, and no savePreferences call follows on this path.
                Toast.makeText(healthConnectActivity.getApplicationContext(), healthConnectActivity.getString(R.string.pro_only), 1).show();
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setSleepSyncHCAuto(false);
                return;
            case 4:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                // Steps use the same pattern as sleep but compare against proCode(85). On failure
                // they show the activity's buy notice instead of a toast.
                if (new ProFeatureChecker().checkStatus(healthConnectActivity.getApplicationContext(), false) != ProFeatureChecker.proCode(85)) {
                    if (isChecked) {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setStepsSyncHCAuto(true);
                        final Intent intent = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent.putExtra("type", "545b2ffb-4dbb-4275-b3e1-3729b8f72e25");
                        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                        AppUtils2.sendIntent(healthConnectActivity.getApplicationContext(), intent);
                        healthConnectActivity.showAutoSyncDialog();
                    }
                    else {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setStepsSyncHCAuto(false);
                    }
                    UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).savePreferences(healthConnectActivity.getApplicationContext());
                    return;
                }
                healthConnectActivity.showBuyNotice();
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setStepsSyncHCAuto(false);
                return;
            case 3:
                // The comparison here is the reverse of the other cases: workouts proceed only
                // when PrefsGate's result equals readSlotLx(5).
                if (new PrefsGate().checkState(healthConnectActivity.getApplicationContext(), false) == PrefsGate.readSlotLx(5)) {
                    final UserPreferences instance = UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                    // The workouts flag is set to the opposite of its stored value instead of
                    // being read from isChecked, and it is saved whether the switch went on or
                    // off. No intent is sent, and the dialog appears only when the switch is
                    // checked.
                    instance.setWorkoutsSyncHCAuto(!instance.isWorkoutsSyncHCAuto());
                    instance.savePreferences(healthConnectActivity.getApplicationContext());
                    if (isChecked) {
                        healthConnectActivity.showAutoSyncDialog();
                    }
                    return;
                }
                healthConnectActivity.showBuyNotice();
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setWorkoutsSyncHCAuto(false);
                return;
            case 2:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                // Weight sync is gated by TertiaryFeatureChecker against tertiaryCode(3).
                // Otherwise it mirrors the steps case, sending its own type extra when the switch
                // is turned on.
                if (new TertiaryFeatureChecker().checkState(healthConnectActivity.getApplicationContext(), false) != TertiaryFeatureChecker.tertiaryCode(3)) {
                    if (isChecked) {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setWeightSyncHCAuto(true);
                        final Intent intent = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent.putExtra("type", "30c9f806-b202-4556-aebb-fda540997b4a");
                        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                        AppUtils2.sendIntent(healthConnectActivity.getApplicationContext(), intent);
                        healthConnectActivity.showAutoSyncDialog();
                    }
                    else {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setWeightSyncHCAuto(false);
                    }
                    UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).savePreferences(healthConnectActivity.getApplicationContext());
                    return;
                }
                healthConnectActivity.showBuyNotice();
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setWeightSyncHCAuto(false);
                return;
            case 1:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                // SpO2 sync is gated by SecondaryFeatureChecker against secondaryCode(104), with
                // the same on, off and buy-notice handling as the steps case.
                if (new SecondaryFeatureChecker().checkState(healthConnectActivity.getApplicationContext(), false) != SecondaryFeatureChecker.secondaryCode(104)) {
                    if (isChecked) {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setSpo2SyncHCAuto(true);
                        final Intent intent = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent.putExtra("type", "1d864842-eacc-424b-b104-95c851b51280");
                        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                        AppUtils2.sendIntent(healthConnectActivity.getApplicationContext(), intent);
                        healthConnectActivity.showAutoSyncDialog();
                    }
                    else {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setSpo2SyncHCAuto(false);
                    }
                    UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).savePreferences(healthConnectActivity.getApplicationContext());
                    return;
                }
                healthConnectActivity.showBuyNotice();
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setSpo2SyncHCAuto(false);
                return;
            case 0:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                // Heart sync is gated by InstallTracker against byteConstSmallEe(74). The break at
                // the end of this case leaves the switch just as the returns do in the other
                // cases.
                if (new InstallTracker().checkState(healthConnectActivity.getApplicationContext(), false) != InstallTracker.byteConstSmallEe(74)) {
                    if (isChecked) {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setHeartSyncHCAuto(true);
                        final Intent intent = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent.putExtra("type", "d9a76a28-d1ff-47d7-8792-a17872569f8e");
                        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                        AppUtils2.sendIntent(healthConnectActivity.getApplicationContext(), intent);
                        healthConnectActivity.showAutoSyncDialog();
                    }
                    else {
                        UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setHeartSyncHCAuto(false);
                    }
                    UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).savePreferences(healthConnectActivity.getApplicationContext());
                    return;
                }
                healthConnectActivity.showBuyNotice();
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext()).setHeartSyncHCAuto(false);
                break;
        }
    }
}
