/*
 * Text-input callback whose target and action are chosen by kind. Each case casts the stored
 * target to a specific activity, fragment or holder and applies the entered string to it. The
 * cases store passwords on action targets and save a hangup message or a secret in
 * UserPreferences. Others add a quick reply, rename reminders or alarms, store a sync token or
 * encrypted credentials in the externalSync preferences, or set a workout note or title. Case 12
 * leads into case 11 by opening a second text dialog whose handler wraps this one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.appsettings.IconUPickerActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.button.QuickRepliesActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationTaskerActivity;
import com.mc.miband1.ui.externalSync.RunKeeperOauth;
import com.mc.miband1.ui.externalSync.StravaOauthActivity;
import com.mc.miband1.ui.settings.ImportBackupMiFitActivity;
import com.mc.miband1.ui.tasker.CustomVibrationTaskerActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMeasureActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMonitorActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallEndActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallStartActivity;
import com.mc.miband1.ui.tasker.TaskerRestoreWatchfaceActivity;
import com.mc.miband1.ui.tasker.TaskerSwitchModeActivity;
import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;
import com.mc.miband1.ui.tasker.TaskerWatchfaceUploadActivity;
import com.mc.miband1.ui.tasker.TaskerWeatherActivity;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;
import com.mc.miband1.ui.tasker.TaskerWorkoutStopActivity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;

public final class StringResultHandler extends TextHandler {
    /**
     * Chooses the case in handleText. The target must have the type that case casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public StringResultHandler(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleText(String str) {
        int i = this.kind;
        Object obj = this.target;
        UserPreferences userPreferences;
        switch (i) {
            // Cases 1, 2, 15 to 17, 19, 20 and 22 to 27 all unwrap an ActionListener and set the
            // password field on its target activity.
            case 0:
                ((AlexaRoutineActivity) obj).alexaAction.setKey(str);
                return;
            case 1:
                ((CustomNotificationTaskerActivity) ((ActionListener) obj).target).password = str;
                return;
            case 2:
                ((CustomVibrationTaskerActivity) ((ActionListener) obj).target).password = str;
                return;
            case 3:
                // Returns the text to the caller as the icon extra with result code -1, which is
                // Activity.RESULT_OK, then closes the picker.
                Intent intent = new Intent();
                intent.putExtra("icon", str);
                IconUPickerActivity iconUPickerActivity = (IconUPickerActivity) obj;
                iconUPickerActivity.setResult(-1, intent);
                iconUPickerActivity.finish();
                return;
            // replace removes every occurrence of Password:, so Password:abc is stored as abc.
            case 4:
                ((ImportBackupMiFitActivity) obj).password = str.replace("Password:", "");
                return;
            case 5:
                // Cases 5 and 6 write the same hangup SMS setting from two different fragments,
                // and savePreferences persists it after it is set.
                UserPreferences userPreferences2 = UserPreferences.getInstance(((SettingsCallFragment) obj).getContext());
                userPreferences2.setButtonCallHangupSMSMessage(str);
                userPreferences2.savePreferences(((SettingsCallFragment) obj).getContext());
                return;
            case 6:
                userPreferences = UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext());
                userPreferences.setButtonCallHangupSMSMessage(str);
                userPreferences.savePreferences(((ButtonSettingsFragment) obj).getContext());
                return;
            case 7:
                int i2 = QuickRepliesActivity.defaultValue;
                MenuOrderActivity2 repliesActivity = (QuickRepliesActivity) obj;
                // Each new reply gets the current list size as its id, so with three items the new
                // one gets id 3; ids follow positions only while items are appended.
                repliesActivity.items.add(new Pair(Long.valueOf(repliesActivity.items.size()), new ReplySettings(str)));
                // The list view is refreshed only when an adapter is attached; otherwise the item
                // is added without a redraw.
                if (repliesActivity.dragListView.getAdapter() != null) {
                    repliesActivity.dragListView.getAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                // Case 8 renames through the holder's activity, while case 9 calls the activity
                // directly.
                ReminderFragmentHolder reminderFragmentHolder = (ReminderFragmentHolder) obj;
                reminderFragmentHolder.activity.syncReminderName(str);
                return;
            case 9:
                ReminderSettingsBaseActivity reminderSettingsBaseActivity = (ReminderSettingsBaseActivity) obj;
                reminderSettingsBaseActivity.syncReminderName(str);
                return;
            case 10:
                RunKeeperOauth runKeeperOauth = (RunKeeperOauth) obj;
                Context applicationContext = runKeeperOauth.getApplicationContext();
                // A leading Success prefix is removed once, so Success tok is saved as tok.
                if (str.startsWith("Success ")) {
                    str = str.replaceFirst("Success ", "");
                }
                // Mode 0 is private, and apply writes in the background, so the activity can
                // finish right after.
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("externalSync", 0).edit();
                edit.putString("runKeeperAccessToken", str);
                edit.apply();
                runKeeperOauth.finish();
                return;
            case 11:
                // Case 11 runs from the handler created in case 12. Its target is that handler,
                // whose own target is the DeferredActionTask that holds the listener.
                SettingsSwitchListener2 settingsSwitchListener = (SettingsSwitchListener2) ((DeferredActionTask) ((StringResultHandler) obj).target).target;
                Context applicationContext2 = settingsSwitchListener.activity.getApplicationContext();
                try {
                    // The password is encrypted with the fallback cipher and hex-encoded before it
                    // is stored. Any failure is only printed, and nothing is saved.
                    String hex = HexAesCipher.toHex(HexAesCipher.createFallback().encrypt(str));
                    SharedPreferences.Editor edit2 = applicationContext2.getSharedPreferences("externalSync", 0).edit();
                    edit2.putString("runalyzePwd", hex);
                    edit2.apply();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                SettingsSwitchListener2 settingsSwitchListener2 = (SettingsSwitchListener2) ((DeferredActionTask) obj).target;
                Context applicationContext3 = settingsSwitchListener2.activity.getApplicationContext();
                try {
                    // The user name is encrypted and hex-encoded the same way; a failure is
                    // printed and nothing is stored.
                    String hex2 = HexAesCipher.toHex(HexAesCipher.createFallback().encrypt(str));
                    SharedPreferences.Editor edit3 = applicationContext3.getSharedPreferences("externalSync", 0).edit();
                    edit3.putString("runalyzeUsername", hex2);
                    edit3.apply();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // After the user name, ask for the password
                UiHelper uiHelper = UiHelper.KIND_24;
                Context context = settingsSwitchListener2.activity;
                // The new handler wraps this one with kind 11, and the catch above does not
                // return, so the password prompt still opens after a failed save.
                uiHelper.showTextInputDialog(context, context.getString(R.string.password), settingsSwitchListener2.activity.getString(R.string.runalyze_password_hint), "", new StringResultHandler(this, 11));
                return;
            case 13:
                SmartAlarmActivity smartAlarmActivity = (SmartAlarmActivity) obj;
                // titleChanged records that the user edited the title, and the action bar shows
                // the new title at once.
                smartAlarmActivity.titleChanged = true;
                smartAlarmActivity.alarmTitle = str;
                smartAlarmActivity.getSupportActionBar().setTitle(smartAlarmActivity.alarmTitle);
                return;
            case 14:
                StravaOauthActivity stravaOauthActivity = (StravaOauthActivity) obj;
                // The result is handled before the activity is closed.
                StravaOauthActivity.handleAuthResult(stravaOauthActivity, str);
                stravaOauthActivity.finish();
                return;
            case 15:
                ((TaskerHeartMeasureActivity) ((ActionListener) obj).target).password = str;
                return;
            case 16:
                ((TaskerHeartMonitorActivity) ((ActionListener) obj).target).password = str;
                return;
            case 17:
                ((TaskerIncomingCallEndActivity) ((ActionListener) obj).target).password = str;
                return;
            case 18:
                ((TaskerIncomingCallStartActivity) obj).callName = str;
                return;
            case 19:
                ((TaskerIncomingCallStartActivity) ((ActionListener) obj).target).password = str;
                return;
            case 20:
                ((TaskerRestoreWatchfaceActivity) ((ActionListener) obj).target).password = str;
                return;
            case 21:
                TaskerSettingsActivity taskerSettingsActivity = (TaskerSettingsActivity) obj;
                // Stores the text as the Tasker secret in UserPreferences and persists it at once.
                userPreferences = UserPreferences.getInstance(taskerSettingsActivity.getApplicationContext());
                userPreferences.setTaskerSecret(str);
                userPreferences.savePreferences(taskerSettingsActivity.getApplicationContext());
                return;
            case 22:
                ((TaskerSwitchModeActivity) ((ActionListener) obj).target).password = str;
                return;
            case 23:
                ((TaskerUploadPictureActivity) ((ActionListener) obj).target).password = str;
                return;
            case 24:
                ((TaskerWatchfaceUploadActivity) ((ActionListener) obj).target).password = str;
                return;
            case 25:
                ((TaskerWeatherActivity) ((ActionListener) obj).target).password = str;
                return;
            case 26:
                ((TaskerWorkoutStartActivity) ((ActionListener) obj).target).password = str;
                return;
            case 27:
                ((TaskerWorkoutStopActivity) ((ActionListener) obj).target).password = str;
                return;
            case 28:
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) obj;
                // Sets the note on the workout's data and saves it, then makes the notes view
                // visible (0 is View.VISIBLE).
                workoutDetailsActivity.workout.getWorkoutData(workoutDetailsActivity.getApplicationContext()).setNote(str);
                workoutDetailsActivity.workout.saveWorkoutData(workoutDetailsActivity.getApplicationContext());
                workoutDetailsActivity.findViewById(R.id.textViewNotes).setVisibility(0);
                return;
            // Every kind above 28 sets the workout title; nothing is saved in this case.
            default:
                ((WorkoutEditActivity) obj).workout.setTitle(str);
                return;
        }
    }
}
