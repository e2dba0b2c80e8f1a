/*
 * Persists workout-screen switches when they change, picking the setting by an int kind fixed at
 * construction. Every branch reads its Context from the same WorkoutsFragment. Kinds 0–3 write
 * flags through PreferenceStore and reload the workout list. Most other kinds set a
 * UserPreferences field and save it; some then send an action or intent, or refresh the fragment's
 * dependent views. Kinds above 24 all reach the default branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the setting. Values 0–24 have their own branch, and any other value is treated as the
     * low heart-rate alert switch.
     */
    public final int kind;
    /**
     * Provides Context, rootView and the update methods for every branch. Kind 5 also needs its
     * listener to be a MainAppActivity.
     */
    public final WorkoutsFragment fragment;

    public PrefCheckListener(WorkoutsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 8 is View.GONE. The branches that toggle a container switch it to 0, View.VISIBLE, only
        // when the box is checked.
        int visibility = 8;
        WorkoutsFragment workoutsFragment = this.fragment;
        switch (kind) {
            case 0:
                // Cases 0–3 share one pattern. Each saves its own flag, and when switched on it
                // also writes its own key as the value under one common key. That key therefore
                // records whichever of the four was turned on last; turning one off leaves the
                // common key unchanged.
                PreferenceStore.INSTANCE.putBoolean(workoutsFragment.getContext(), "390b7fc8-4866-40e3-a6cd-57d2d51b1c85", isChecked);
                if (isChecked) {
                    PreferenceStore.INSTANCE.putString(workoutsFragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930", "390b7fc8-4866-40e3-a6cd-57d2d51b1c85");
                }
                // Reloads with true after every change, whether checked or not.
                workoutsFragment.reloadWorkouts(true);
                break;
            case 1:
                PreferenceStore.INSTANCE.putBoolean(workoutsFragment.getContext(), "514cfd6f-857d-4e88-a294-48eb720501d6", isChecked);
                if (isChecked) {
                    PreferenceStore.INSTANCE.putString(workoutsFragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930", "514cfd6f-857d-4e88-a294-48eb720501d6");
                }
                workoutsFragment.reloadWorkouts(true);
                break;
            case 2:
                PreferenceStore.INSTANCE.putBoolean(workoutsFragment.getContext(), "cc8744cc-3d80-41a1-b867-08fa11d86242", isChecked);
                if (isChecked) {
                    PreferenceStore.INSTANCE.putString(workoutsFragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930", "cc8744cc-3d80-41a1-b867-08fa11d86242");
                }
                workoutsFragment.reloadWorkouts(true);
                break;
            case 3:
                PreferenceStore.INSTANCE.putBoolean(workoutsFragment.getContext(), "2d40117b-fdd3-4b8d-bc14-384405306903", isChecked);
                if (isChecked) {
                    PreferenceStore.INSTANCE.putString(workoutsFragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930", "2d40117b-fdd3-4b8d-bc14-384405306903");
                }
                workoutsFragment.reloadWorkouts(true);
                break;
            case 4:
                // Saves the safe flag, then sends an intent carrying the new value as the safe
                // extra.
                UserPreferences.getInstance(workoutsFragment.getContext()).setWorkoutSafe(isChecked);
                UserPreferences.getInstance(workoutsFragment.getContext()).savePreferences(workoutsFragment.getContext());
                Intent safeIntent = AppUtils2.createIntent("2bc18c84-9bb1-44bf-bc1a-8628bf52342b");
                safeIntent.putExtra("safe", isChecked);
                AppUtils2.sendIntent(workoutsFragment.getContext(), safeIntent);
                break;
            case 5:
                // Skipped when the fragment has no listener. Otherwise the listener is cast to
                // MainAppActivity, which throws if it is another type.
                if (workoutsFragment.listener != null) {
                    ((MainAppActivity) workoutsFragment.listener).setKeepScreenOn(isChecked);
                }
                break;
            case 6:
                UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences.setWorkoutAutoPause(isChecked);
                userPreferences.savePreferences(workoutsFragment.getContext());
                // The container follows the checkbox: checked gives 0, and unchecked keeps 8.
                View autoPauseContainer = workoutsFragment.rootView.findViewById(R.id.containerAutoPause);
                if (isChecked) {
                    visibility = 0;
                }
                autoPauseContainer.setVisibility(visibility);
                break;
            case 7:
                UserPreferences userPreferences2 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences2.setWorkoutAssistanceRunnerSet(isChecked);
                userPreferences2.savePreferences(workoutsFragment.getContext());
                // The action goes out only after the preference is saved; the runner-assistance
                // views are refreshed afterwards.
                AppUtils2.sendAction(workoutsFragment.getContext(), "44ee4cec-0b6e-42b7-9ed6-257e8744673e");
                workoutsFragment.updateRunnerAssistanceVisibility();
                break;
            case 8:
                UserPreferences userPreferences3 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences3.setWorkoutAssistanceRunnerTTS(isChecked);
                userPreferences3.savePreferences(workoutsFragment.getContext());
                break;
            case 9:
                UserPreferences userPreferences4 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences4.setWorkoutAssistancePaceSlowSet(isChecked);
                userPreferences4.savePreferences(workoutsFragment.getContext());
                AppUtils2.sendAction(workoutsFragment.getContext(), "1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2");
                View paceSlowContainer = workoutsFragment.rootView.findViewById(R.id.containerWorkoutAssistancePaceSlow);
                if (isChecked) {
                    visibility = 0;
                }
                paceSlowContainer.setVisibility(visibility);
                break;
            case 10:
                UserPreferences userPreferences5 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences5.setWorkoutAssistancePaceSlowTTSSet(isChecked);
                userPreferences5.savePreferences(workoutsFragment.getContext());
                break;
            case 11:
                UserPreferences userPreferences6 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences6.setWorkoutAssistanceTimerSet(isChecked);
                userPreferences6.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateTimer1Visibility();
                // Sends the timer action when the timer is turned off, or when it is on with a
                // value of at least 10. When it is turned on with a smaller value, such as 5, no
                // action is sent; the timer field is clicked instead so the user enters one.
                if (!isChecked || userPreferences6.getWorkoutAssistanceTimer() >= 10) {
                    AppUtils2.sendAction(workoutsFragment.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                } else {
                    workoutsFragment.rootView.findViewById(R.id.editTextAssistanceTimer).performClick();
                }
                break;
            case 12:
                UserPreferences userPreferences7 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences7.setWorkoutAssistanceTimerShowValue(isChecked);
                userPreferences7.savePreferences(workoutsFragment.getContext());
                break;
            case 13:
                UserPreferences userPreferences8 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences8.setWorkoutAssistanceTimerTTS(isChecked);
                userPreferences8.savePreferences(workoutsFragment.getContext());
                break;
            case 14:
                UserPreferences userPreferences9 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences9.setWorkoutAssistanceTimerSecondSet(isChecked);
                userPreferences9.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateTimer2Visibility();
                // Same rule as the first timer, checked against the second timer's value and
                // field.
                if (!isChecked || userPreferences9.getWorkoutAssistanceTimerSecond() >= 10) {
                    AppUtils2.sendAction(workoutsFragment.getContext(), "891926e7-6522-41ef-bb17-2633a3f5f0da");
                } else {
                    workoutsFragment.rootView.findViewById(R.id.editTextAssistanceTimer2).performClick();
                }
                break;
            case 15:
                // Unlike the neighbouring cases, the visibility update runs before the preference
                // is written.
                workoutsFragment.updateTimer2Visibility();
                UserPreferences userPreferences10 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences10.setWorkoutAssistanceTimer2ShowValue(isChecked);
                userPreferences10.savePreferences(workoutsFragment.getContext());
                break;
            case 16:
                UserPreferences userPreferences11 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences11.setWorkoutAssistanceTimer2TTS(isChecked);
                userPreferences11.savePreferences(workoutsFragment.getContext());
                break;
            case 17:
                UserPreferences userPreferences12 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences12.setWorkoutHeartAlertZones(isChecked);
                userPreferences12.savePreferences(workoutsFragment.getContext());
                workoutsFragment.updateHeartZonesVisibility();
                break;
            case 18:
                UserPreferences userPreferences13 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences13.setWorkoutHeartAlertZonesDisplay(isChecked);
                userPreferences13.savePreferences(workoutsFragment.getContext());
                break;
            case 19:
                UserPreferences userPreferences14 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences14.setWorkoutHeartAlertZonesTTS(isChecked);
                userPreferences14.savePreferences(workoutsFragment.getContext());
                break;
            case 20:
                UserPreferences userPreferences15 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences15.setWorkoutHeartAlertHighDisplay(isChecked);
                userPreferences15.savePreferences(workoutsFragment.getContext());
                break;
            case 21:
                UserPreferences userPreferences16 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences16.setWorkoutHeartAlertHighTTS(isChecked);
                userPreferences16.savePreferences(workoutsFragment.getContext());
                break;
            case 22:
                UserPreferences userPreferences17 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences17.setWorkoutHeartAlertHigh(isChecked);
                // Besides the high flag, this re-reads the low value field. Text that is empty or
                // not an integer throws and is ignored, so the stored low value stays.
                try {
                    userPreferences17.setWorkoutHeartAlertLowValue(Integer.parseInt(((EditText) workoutsFragment.rootView.findViewById(R.id.editTextHeartAlertLowValue)).getText().toString()));
                } catch (Exception ignored) {
                }
                userPreferences17.savePreferences(workoutsFragment.getContext());
                // High and low visibility are both refreshed, with the action sent between them.
                workoutsFragment.updateHighHeartVisibility();
                AppUtils2.sendAction(workoutsFragment.getContext(), "28bf50b3-5bf3-4a7f-97ca-128c830804e4");
                workoutsFragment.updateLowHeartVisibility();
                break;
            case 23:
                UserPreferences userPreferences18 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences18.setWorkoutHeartAlertLowDisplay(isChecked);
                userPreferences18.savePreferences(workoutsFragment.getContext());
                break;
            case 24:
                UserPreferences userPreferences19 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences19.setWorkoutHeartAlertLowTTS(isChecked);
                userPreferences19.savePreferences(workoutsFragment.getContext());
                break;
            default:
                // Reached by kind 25 and every other unmatched kind.
                UserPreferences userPreferences20 = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences20.setWorkoutHeartAlertLow(isChecked);
                userPreferences20.savePreferences(workoutsFragment.getContext());
                break;
        }
    }
}
