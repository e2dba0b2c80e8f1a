/*
 * Each toggle of a workout switch reads the UserPreferences singleton for the fragment's context,
 * writes one workout setting and saves at once. Some kinds then act on the change: they send an
 * intent or an AppUtils2 action, show or hide a container under the fragment's rootView, or call
 * one of the fragment's visibility refreshers. Kind 1 stores nothing and only forwards the state
 * to the hosting MainAppActivity. The listener keeps no state of its own beyond the fragment and
 * the kind given at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

/**
 * One checked-change listener for the workout switches of WorkoutsFragment3. kind picks the
 * preference, in the order the fragment binds them; every other value goes to default, the
 * ignore-notifications flag.
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chosen once per switch when the fragment binds it; any value outside 0 to 20, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    public final WorkoutsFragment3 fragment;

    /**
     * One instance is made per switch, so the same fragment is shared by all of them while kind
     * differs.
     */
    public CheckChangeHandler(WorkoutsFragment3 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WorkoutsFragment3 workoutsFragment = this.fragment;
        // Fetched again on every toggle rather than cached, so each event works on whatever
        // instance getInstance returns for the fragment's current context.
        UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment.getContext());
        switch (kind) {
            case 0:
                // Saved first, then an intent carrying the new value as extra "safe" is sent.
                userPreferences.setWorkoutSafe(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                Intent safeIntent = AppUtils2.createIntent("2bc18c84-9bb1-44bf-bc1a-8628bf52342b");
                safeIntent.putExtra("safe", isChecked);
                AppUtils2.sendIntent(workoutsFragment.getContext(), safeIntent);
                break;
            // Keep-screen-on is not persisted here: the state goes only to the activity, and when
            // activityListener is null the toggle has no effect at all.
            case 1:
                if (workoutsFragment.activityListener != null) {
                    ((MainAppActivity) workoutsFragment.activityListener).setKeepScreenOn(isChecked);
                }
                break;
            case 2:
                // The auto-pause container is shown only while the switch is checked and is hidden
                // (GONE, not INVISIBLE) otherwise, so its space collapses.
                userPreferences.setWorkoutAutoPause(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                workoutsFragment.rootView.findViewById(R.id.containerAutoPause).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case 3:
                // The setting is saved before the action is sent and before
                // updateRunnerAssistanceVisibility runs.
                userPreferences.setWorkoutAssistanceRunnerSet(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                AppUtils2.sendAction(workoutsFragment.getContext(), "44ee4cec-0b6e-42b7-9ed6-257e8744673e");
                workoutsFragment.updateRunnerAssistanceVisibility();
                break;
            case 4:
                userPreferences.setWorkoutAssistanceRunnerTTS(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 5:
                // As with auto-pause, the slow-pace container follows the checked state directly.
                userPreferences.setWorkoutAssistancePaceSlowSet(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                AppUtils2.sendAction(workoutsFragment.getContext(), "1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2");
                workoutsFragment.rootView.findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case 6:
                userPreferences.setWorkoutAssistancePaceSlowTTSSet(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            // The flag is stored even when the timer value is not usable yet, and
            // updateTimerVisibility runs before the branch below.
            case 7:
                userPreferences.setWorkoutAssistanceTimerSet(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateTimerVisibility();
                // The action is sent when the timer is switched off or the stored timer is at
                // least 10. Otherwise the timer's edit field is clicked so a value can be entered,
                // and no action is sent. For example, checking with a timer of 5 opens the field,
                // while checking with 30, or unchecking with any value, sends the action.
                if (!isChecked || userPreferences.getWorkoutAssistanceTimer() >= 10) {
                    AppUtils2.sendAction(workoutsFragment.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                } else {
                    workoutsFragment.rootView.findViewById(R.id.editTextAssistanceTimer).performClick();
                }
                break;
            case 8:
                userPreferences.setWorkoutAssistanceTimerShowValue(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 9:
                userPreferences.setWorkoutAssistanceTimerTTS(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 10:
                // Same rule as the first timer against getWorkoutAssistanceTimerSecond, with its
                // own edit field; both timers send the same action.
                userPreferences.setWorkoutAssistanceTimerSecondSet(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                if (!isChecked || userPreferences.getWorkoutAssistanceTimerSecond() >= 10) {
                    AppUtils2.sendAction(workoutsFragment.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                } else {
                    workoutsFragment.rootView.findViewById(R.id.editTextAssistanceTimer2).performClick();
                }
                break;
            case 11:
                userPreferences.setWorkoutAssistanceTimer2ShowValue(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 12:
                userPreferences.setWorkoutAssistanceTimer2TTS(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 13:
                // updateZonesVisibility runs after the save, so the zone rows follow the new flag.
                userPreferences.setWorkoutHeartAlertZones(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateZonesVisibility();
                break;
            case 14:
                userPreferences.setWorkoutHeartAlertZonesDisplay(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 15:
                userPreferences.setWorkoutHeartAlertZonesTTS(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 16:
                userPreferences.setWorkoutHeartAlertHighDisplay(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 17:
                userPreferences.setWorkoutHeartAlertHighTTS(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 18:
                // The low-alert rows are refreshed before the action is sent.
                userPreferences.setWorkoutHeartAlertLow(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateLowAlertVisibility();
                AppUtils2.sendAction(workoutsFragment.getContext(), "28bf50b3-5bf3-4a7f-97ca-128c830804e4");
                break;
            case 19:
                userPreferences.setWorkoutHeartAlertLowDisplay(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            case 20:
                userPreferences.setWorkoutHeartAlertLowTTS(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
            // The ignore-notifications flag is reached by any kind not listed above, not only by
            // the one switch bound to it.
            default:
                userPreferences.setWorkoutIgnoreNotifications(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                break;
        }
    }
}
