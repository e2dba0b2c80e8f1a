/*
 * Serves as one checked-change listener for many screens: the int type, fixed at construction,
 * picks the branch and decides which class the stored listener object is cast to. Each arrow case
 * runs alone, with no fall-through, and any type outside 0 to 25 lands in default, which treats
 * the listener as WorkoutNewManualActivity. Many branches only refresh views or call a method on
 * the owning screen. Others write the new checked state to UserPreferences or PreferenceStore and
 * save it at once. The lock-checked branches force the option off instead of storing the requested
 * value when the feature is locked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;
import com.mc.miband1.ui.appsettings.AppSettingsV5_7Activity;
import com.mc.miband1.ui.appsettings.AppSettingsV5_8Activity;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonCameraSettingsActivity;
import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonHttpRequestActivity;
import com.mc.miband1.ui.button.ButtonModeSettingsActivity;
import com.mc.miband1.ui.externalSync.GSheetsActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsPaceActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsV1_5_7Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsV1_5_8Activity;
import com.mc.miband1.ui.timer.TimerSettingsV1_5_8Activity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutNewManualActivity;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    /**
     * The owner of the switch. Its real class depends on type, so a listener paired with the wrong
     * type fails with ClassCastException when the switch changes.
     */
    public final Object listener;

    /**
     * Selects the branch in onCheckedChanged and must be paired with a listener of the matching
     * class.
     */
    public final int type;

    public CheckedChangeHandler(Object listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (type) {
            case 0 -> {
                AlarmRepeatActivity activity = (AlarmRepeatActivity) listener;
                CompoundButton repeatOneTime = (CompoundButton) activity.findViewById(R.id.switchRepeatOneTime);
                // Reads the one-time switch from the layout instead of using isChecked. While that
                // switch is on, the day list is GONE, and while it is off the list is VISIBLE.
                activity.findViewById(R.id.repeatDays).setVisibility(!repeatOneTime.isChecked() ? View.VISIBLE : View.GONE);
            }
            case 1 -> {
                // Only turning the switch on applies the selection. Turning it off does nothing
                // here.
                if (isChecked) {
                    ((AppIncomingCallSettingsActivity) listener).applySelection();
                }
            }
            case 2 -> {
                ((AppIncomingCallSettingsV5_8Activity) listener).updateRemindBetweenVisibility();
            }
            // The notification stores the inverse state, so a checked switch calls
            // setDisabled(false).
            case 3 -> {
                ((CallNotification) listener).setDisabled(!isChecked);
            }
            case 4 -> {
                ((AppSettingsV5_7Activity) listener).refreshSettings();
            }
            case 5 -> {
                ((AppSettingsV5_8Activity) listener).refreshSettings();
            }
            case 6 -> {
                Context applicationContext = ((ButtonCameraSettingsActivity) listener).getApplicationContext();
                // Stores the state in PreferenceStore under a fixed key string, using the
                // application context rather than the activity.
                PreferenceStore.putBoolean(applicationContext, "e709610a-d5c4-4936-9e8d-bb7fbe4fb7a8", isChecked);
            }
            // Writes straight to the activity's settings object. No save happens in this branch.
            case 7 -> {
                ((ButtonHomeAssistantActivity) listener).settings.setHttpOutputForward(isChecked);
            }
            case 8 -> {
                ((ButtonHttpRequestActivity) listener).settings.setHttpOutputForward(isChecked);
            }
            // Only records the state in the activity's public field, with no save and no view
            // update.
            case 9 -> {
                ((ButtonModeSettingsActivity) listener).checked = isChecked;
            }
            case 10 -> {
                SwitchItemHolder holder = (SwitchItemHolder) listener;
                // Fetched before the lock check so both paths change the same preferences object,
                // which is saved once after the branch.
                UserPreferences preferences = UserPreferences.getInstance(holder.getContext());
                // Any FeatureLock state other than lockedState(59) counts as unlocked, so the
                // requested value is stored.
                if (new FeatureLock().getState(holder.getContext()) != FeatureLock.lockedState(59)) {
                    preferences.setButtonActionEnabled(isChecked);
                    // A second lookup checks whether sync actions are on. Only then is the fixed
                    // action string sent, and the null check guards that lookup.
                    UserPreferences current = UserPreferences.getInstance(holder.getContext());
                    if (current != null && current.isSyncActionEnabled()) {
                        AppUtils2.sendAction(holder.getContext(), "e2264656-9d46-458b-9968-29c2b169a17a");
                    }
                } else {
                    // Feature locked: notify and keep the option off
                    ResultCallback callback = holder.listener;
                    // The holder's callback may be unset, so it is dismissed only when present.
                    if (callback != null) {
                        callback.dismiss();
                    }
                    preferences.setButtonActionEnabled(false);
                }
                // Runs on both paths, so a locked feature also persists false.
                preferences.savePreferences(holder.getContext());
            }
            case 11 -> {
                GSheetsActivity activity = (GSheetsActivity) listener;
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Same lock pattern, using SyncFeatureLock with false as its second argument and
                // lockedState(85). When locked, the screen refreshes before the value is forced
                // off.
                if (new SyncFeatureLock().getState(activity.getApplicationContext(), false) != SyncFeatureLock.lockedState(85)) {
                    preferences.setSyncAutoGSheets(isChecked);
                } else {
                    activity.refreshState();
                    preferences.setSyncAutoGSheets(false);
                }
                // Persisted after either branch.
                preferences.savePreferences(activity.getApplicationContext());
            }
            case 12 -> {
                HomeAssistantActivity activity = (HomeAssistantActivity) listener;
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Saved before the container visibility update and before any dialog or action
                // below.
                preferences.setHomeAssistantSync(isChecked);
                preferences.savePreferences(activity.getApplicationContext());
                activity.updateContainerVisibility();
                if (isChecked) {
                    // The dialog appears only when enabling while auto-sync of watch data is off.
                    // Its positive button opens the settings, as on the other sync screens.
                    if (!UserPreferences.getInstance(activity.getApplicationContext()).isAutoSyncWatchData()) {
                        new MaterialAlertDialogBuilder(activity).setTitle(R.string.auto_sync_watch_data_title)
                                .setMessage(R.string.auto_sync_watch_data_message)
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton(R.string.auto_sync_watch_data_action, new DialogClickListener5(activity, 10))
                                .show();
                    }
                    // The action goes out only when both URL and token are non-empty.
                    // TextUtils.isEmpty also treats null as empty, so a missing token blocks it
                    // too.
                    if (!TextUtils.isEmpty(preferences.getHomeAssistantUrl()) && !TextUtils.isEmpty(preferences.getHomeAssistantToken())) {
                        AppUtils2.sendAction(activity.getApplicationContext(), "4db19f04-0542-4e7f-a229-801b360f0a28");
                    }
                }
            }
            case 13 -> {
                MiBand4ButtonFragment fragment = (MiBand4ButtonFragment) listener;
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                // Locked when ButtonFeatureLock reports lockedState(100). In that case listener2
                // is dismissed if set and the vibrate-before option is forced off.
                if (new ButtonFeatureLock().getState(fragment.getContext()) != ButtonFeatureLock.lockedState(100)) {
                    preferences.getButtonVibrateBefore().setEnabled(isChecked);
                } else {
                    ButtonFragmentListener lockListener = fragment.listener2;
                    if (lockListener != null) {
                        lockListener.dismiss();
                    }
                    preferences.getButtonVibrateBefore().setEnabled(false);
                }
                // Saves first, then refreshes the vibrate button's visibility in the fragment's
                // root view through the static helper.
                preferences.savePreferences(fragment.getContext());
                MiBand4ButtonFragment.updateVibrateButtonVisibility(fragment.rootView);
            }
            case 14 -> {
                CallsSettingsFragment fragment = (CallsSettingsFragment) listener;
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                // Stores whether calls are answered through the media method and saves at once.
                preferences.setButtonAnswerCallMethodMedia(isChecked);
                preferences.savePreferences(fragment.getContext());
            }
            case 15 -> {
                CallsSettingsFragment fragment = (CallsSettingsFragment) listener;
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                preferences.setButtonAnswerCallMethodMedia(isChecked);
                preferences.savePreferences(fragment.getContext());
            }
            // Forwards the same button and state, unchanged, to a wrapped listener.
            case 16 -> {
                ((CompoundButton.OnCheckedChangeListener) listener).onCheckedChanged(compoundButton, isChecked);
            }
            case 17 -> {
                ReminderSettingsBaseActivity activity = (ReminderSettingsBaseActivity) listener;
                // Repeat views refresh on every change. The spinner checks below run only when the
                // switch turns on.
                activity.updateRepeatViews();
                if (isChecked) {
                    // Auto-repeat only allows the first modes; reset incompatible selections
                    Spinner flashMode = (Spinner) activity.findViewById(R.id.spinnerFlashMode);
                    // A flash mode above position 1 resets to 1 with a warning, so position 3
                    // becomes 1. A spinner missing from the layout is skipped.
                    if (flashMode != null && flashMode.getSelectedItemPosition() > 1) {
                        flashMode.setSelection(1);
                        Toast.makeText(activity.getApplicationContext(), R.string.app_incompatible_autorepeat_warning, Toast.LENGTH_LONG)
                                .show();
                    }
                    Spinner vibrationMode = (Spinner) activity.findViewById(R.id.spinnerVibrationMode);
                    // Same rule for vibration mode. Each reset shows its own toast, so up to three
                    // warnings can appear for one change.
                    if (vibrationMode != null && vibrationMode.getSelectedItemPosition() > 1) {
                        vibrationMode.setSelection(1);
                        Toast.makeText(activity.getApplicationContext(), R.string.app_incompatible_autorepeat_warning, Toast.LENGTH_LONG)
                                .show();
                    }
                    Spinner remindMode = (Spinner) activity.findViewById(R.id.spinnerRemindMode);
                    // Remind mode is stricter: any position above 0 resets to 0, so position 2
                    // becomes 0.
                    if (remindMode != null && remindMode.getSelectedItemPosition() > 0) {
                        remindMode.setSelection(0);
                        Toast.makeText(activity.getApplicationContext(), R.string.app_incompatible_autorepeat_warning, Toast.LENGTH_LONG)
                                .show();
                    }
                }
            }
            case 18 -> {
                ((ReminderSettingsPaceActivity) listener).updateReminderViews();
            }
            case 19 -> {
                ((ReminderSettingsV1_5_7Activity) listener).updateVibrateOptionsVisibility();
            }
            case 20 -> {
                ((ReminderSettingsV1_5_8Activity) listener).updateVibrateOptionsVisibility();
            }
            case 21 -> {
                // The activity serves as a Context only to reach the application context for
                // preferences.
                Context context = (TaskerSettingsActivity) listener;
                UserPreferences preferences = UserPreferences.getInstance(context.getApplicationContext());
                preferences.setTaskerEnable(isChecked);
                preferences.savePreferences(context.getApplicationContext());
            }
            case 22 -> {
                ((TimerSettingsV1_5_8Activity) listener).updateTimerViews();
            }
            case 23 -> {
                WatchfacesActivity activity = (WatchfacesActivity) listener;
                UserPreferences preferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Saved before the navigation update and the adapter refresh run.
                preferences.setWatchfaceDeveloperMode(isChecked);
                preferences.savePreferences(activity.getApplicationContext());
                activity.updateNavigationVisibility();
                // The drawer entries follow the new mode before the list is redrawn.
                activity.adapter.notifyDataSetChanged();
            }
            case 24 -> {
                WatchfacesFragment fragment = (WatchfacesFragment) listener;
                UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
                preferences.setWatchfaceDeveloperMode(isChecked);
                preferences.savePreferences(fragment.getContext());
                // Unlike the activity branch, the fragment only refreshes visibility on its own
                // view and does not notify an adapter.
                fragment.updateVisibility(fragment.getView());
            }
            case 25 -> {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) listener;
                // Flips the field instead of reading isChecked, so each change event toggles it.
                // The new value is then saved under workoutDetailsCollapseGraphs before the
                // details reload.
                activity.collapseGraphs ^= true;
                PreferenceStore.putBoolean(activity.getApplicationContext(), "workoutDetailsCollapseGraphs", activity.collapseGraphs);
                activity.loadDetails();
            }
            // The steps-length container is visible only while the switch is checked.
            default -> {
                ((WorkoutNewManualActivity) listener).findViewById(R.id.containerStepsLength)
                        .setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }
    }
}
