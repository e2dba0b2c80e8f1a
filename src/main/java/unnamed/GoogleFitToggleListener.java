/*
 * Reacts to one switch on the owning activity, and the action code fixed at construction picks
 * which sync preference it drives. For actions 0 to 5, two check objects are first evaluated
 * against the application context and each is compared with an expected value. When both match,
 * the normal path is skipped: the owner is told through onCheckFailed (or, for workouts, a
 * not-available notice is shown) and the flag is usually forced off. Otherwise the flag follows
 * the switch and the preferences are saved. All preferences come from the UserPreferences
 * singleton for the application context.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * CheckedChange listeners from GoogleFitActivity.
 */
public final class GoogleFitToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged: 0 to 5 each drive one sync flag, and any other value
     * drives the steps number option.
     */
    public final int action;
    /**
     * Supplies the application context and receives the onCheckFailed and onSyncEnabled callbacks;
     * for workouts it is also passed to showNotAvailable.
     */
    public final GoogleFitActivity owner;

    public GoogleFitToggleListener(GoogleFitActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Actions: 0 sleep, 1 heart, 2 SpO2, 3 weight, 4 workouts, 5 steps. Any other value
        // sets the steps-only-number option.
        switch (action) {
            case 0:
                // Both checks must match their expected values to take this branch; the sleep flag
                // is cleared in memory, and this branch does not call savePreferences.
                if (new SleepSyncGuard().evaluate(owner.getApplicationContext()) == SleepSyncGuard.expected(20)
                        && new PackageVerifier7().evaluateState(owner.getApplicationContext(), false) == PackageVerifier7.tableValueL(57)) {
                    UserPreferences.getInstance(owner.getApplicationContext()).setSleepSyncGFitAuto(false);
                    owner.onCheckFailed();
                } else {
                    if (isChecked) {
                        UserPreferences.getInstance(owner.getApplicationContext()).setSleepSyncGFitAuto(true);
                        // Each enabling action builds this same intent and differs only in its
                        // type extra, then calls onSyncEnabled after starting it.
                        Intent intent = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent.putExtra("type", "e5fcd349-8410-49ab-a1ac-e44dbb589ea3");
                        AppUtils2.startActivitySafely(owner.getApplicationContext(), intent);
                        owner.onSyncEnabled();
                    } else {
                        UserPreferences.getInstance(owner.getApplicationContext()).setSleepSyncGFitAuto(false);
                    }
                    // Saving runs for both on and off, after the flag has been set.
                    UserPreferences.getInstance(owner.getApplicationContext()).savePreferences(owner.getApplicationContext());
                }
                return;
            case 1: {
                // The returned instance is not kept; every later access fetches the singleton
                // again.
                UserPreferences.getInstance(owner.getApplicationContext());
                // Actions 1 and 2 use the same pair of checks with the same expected values.
                if (new InstallVerifier2().checkState(owner.getApplicationContext()) == InstallVerifier2.readByteAtOffset(124)
                        && new PackageVerifier4().checkPattern(owner.getApplicationContext(), false) == PackageVerifier4.expectedState(108)) {
                    owner.onCheckFailed();
                    UserPreferences.getInstance(owner.getApplicationContext()).setHeartSyncGFitAuto(false);
                } else {
                    if (isChecked) {
                        UserPreferences.getInstance(owner.getApplicationContext()).setHeartSyncGFitAuto(true);
                        Intent intent2 = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent2.putExtra("type", "bd41f495-3240-4faf-86f6-f05ee77b4a71");
                        AppUtils2.startActivitySafely(owner.getApplicationContext(), intent2);
                        owner.onSyncEnabled();
                    } else {
                        UserPreferences.getInstance(owner.getApplicationContext()).setHeartSyncGFitAuto(false);
                    }
                    UserPreferences.getInstance(owner.getApplicationContext()).savePreferences(owner.getApplicationContext());
                }
                return;
            }
            case 2: {
                UserPreferences.getInstance(owner.getApplicationContext());
                if (new InstallVerifier2().checkState(owner.getApplicationContext()) == InstallVerifier2.readByteAtOffset(124)
                        && new PackageVerifier4().checkPattern(owner.getApplicationContext(), false) == PackageVerifier4.expectedState(108)) {
                    // When both checks match here, only onCheckFailed runs and the SpO2 flag is
                    // left as it was.
                    owner.onCheckFailed();
                } else {
                    if (isChecked) {
                        UserPreferences.getInstance(owner.getApplicationContext()).setSpo2SyncGFitAuto(true);
                        Intent intent3 = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent3.putExtra("type", "0945484c-d7f0-44f6-9c67-6366af594f65");
                        AppUtils2.startActivitySafely(owner.getApplicationContext(), intent3);
                        owner.onSyncEnabled();
                    } else {
                        UserPreferences.getInstance(owner.getApplicationContext()).setSpo2SyncGFitAuto(false);
                    }
                    UserPreferences.getInstance(owner.getApplicationContext()).savePreferences(owner.getApplicationContext());
                }
                return;
            }
            case 3: {
                UserPreferences.getInstance(owner.getApplicationContext());
                if (new WeightSyncGuard().evaluate(owner.getApplicationContext()) == WeightSyncGuard.expected(61)
                        && new WeightSyncVerifier().evaluateState(owner.getApplicationContext(), false) == WeightSyncVerifier.expectedState(61)) {
                    owner.onCheckFailed();
                    UserPreferences.getInstance(owner.getApplicationContext()).setWeightSyncGFitAuto(false);
                } else {
                    if (isChecked) {
                        UserPreferences.getInstance(owner.getApplicationContext()).setWeightSyncGFitAuto(true);
                        Intent intent4 = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent4.putExtra("type", "09e3447b-f8c1-49e7-81fd-0352f2245520");
                        AppUtils2.startActivitySafely(owner.getApplicationContext(), intent4);
                        owner.onSyncEnabled();
                    } else {
                        UserPreferences.getInstance(owner.getApplicationContext()).setWeightSyncGFitAuto(false);
                    }
                    UserPreferences.getInstance(owner.getApplicationContext()).savePreferences(owner.getApplicationContext());
                }
                return;
            }
            case 4:
                // On a match, the workouts flag is cleared and a not-available notice is shown
                // instead of calling onCheckFailed.
                if (new WorkoutSyncGuard().evaluate(owner.getApplicationContext()) == WorkoutSyncGuard.expected(11)
                        && new WorkoutSyncVerifier().evaluateState(owner.getApplicationContext(), false) == WorkoutSyncVerifier.expectedState(103)) {
                    UserPreferences.getInstance(owner.getApplicationContext()).setWorkoutsSyncGFitAuto(false);
                    WorkoutDetailsActivity.showNotAvailable(owner);
                } else {
                    UserPreferences preferences = UserPreferences.getInstance(owner.getApplicationContext());
                    // The stored flag is toggled instead of set from isChecked, so with a stored
                    // false any change of the switch saves true.
                    preferences.setWorkoutsSyncGFitAuto(!preferences.isWorkoutsSyncGFitAuto());
                    preferences.savePreferences(owner.getApplicationContext());
                    // No activity is started for workouts; onSyncEnabled runs only when the switch
                    // is turned on.
                    if (isChecked) {
                        owner.onSyncEnabled();
                    }
                }
                return;
            case 5: {
                UserPreferences.getInstance(owner.getApplicationContext());
                if (new StepsSyncGuard().evaluate(owner.getApplicationContext()) == StepsSyncGuard.expected(66)
                        && new StepsSyncVerifier().evaluateState(owner.getApplicationContext(), false) == StepsSyncVerifier.expectedState(79)) {
                    owner.onCheckFailed();
                    UserPreferences.getInstance(owner.getApplicationContext()).setStepsSyncGFitAuto(false);
                } else {
                    if (isChecked) {
                        UserPreferences.getInstance(owner.getApplicationContext()).setStepsSyncGFitAuto(true);
                        Intent intent5 = AppUtils2.createIntent("b860f6bf-5ef4-4d93-9479-1461dc2e41ff");
                        intent5.putExtra("type", "e495f2e8-05b9-470b-9478-767bf3592d05");
                        AppUtils2.startActivitySafely(owner.getApplicationContext(), intent5);
                        owner.onSyncEnabled();
                    } else {
                        UserPreferences.getInstance(owner.getApplicationContext()).setStepsSyncGFitAuto(false);
                    }
                    UserPreferences.getInstance(owner.getApplicationContext()).savePreferences(owner.getApplicationContext());
                }
                return;
            }
            default: {
                // The option is stored inverted and saved at once: a checked switch saves false,
                // and an unchecked one saves true.
                UserPreferences buttonHelper = UserPreferences.getInstance(owner.getApplicationContext());
                buttonHelper.setGfitStepsSyncOnlyNumber(!isChecked);
                buttonHelper.savePreferences(owner.getApplicationContext());
                return;
            }
        }
    }
}
