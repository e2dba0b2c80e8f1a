/*
 * Applies an integer chosen in a picker dialog to one of many settings screens, with type
 * selecting both the screen and what the integer means. The caller's concrete class depends on
 * type: sometimes it is the activity or fragment itself, sometimes a listener or holder whose
 * activity, fragment or target field is read. Pairing a type with the wrong caller therefore fails
 * with a ClassCastException. Branches typically store the value in UserPreferences and save it,
 * update a field on the screen and its preview, or start another activity whose result returns to
 * that screen.
 */
package unnamed;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.AppDataUtils;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.alarms.WakeUpActivity;
import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;
import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;
import com.mc.miband1.ui.button.ButtonCameraSettingsActivity;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.externalSync.GSheetsActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.heartmonitor.HeartChartSettingsActivity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsPaceActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsV1_5_8Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;
import com.mc.miband1.ui.timer.TimerSettingsV2Activity;

public final class SettingsChangeListener extends IntAction {

    public final Object caller;
    public final int type;

    public SettingsChangeListener(Object caller, int type) {
        this.type = type;
        this.caller = caller;
    }

    @Override
    public final void run2(int result) {
        // type never changes after construction, so an instance always targets the same screen and
        // expects the same caller class.
        switch (type){
            // Icon choice for a Pace app: 0 resets to the default icon, 1 sets iconMode to 1 and
            // opens the icon gallery under request code 10053, and 2 opens the system content
            // picker for any image under 10052, leaving iconMode as it was. The two request codes
            // let the returned results be told apart. Other values do nothing.
            case 0: {
                AppSettingsPaceActivity activity = (AppSettingsPaceActivity)((ClickDispatcher)caller).target;
                if (result == 0) {
                    activity.iconMode = 0;
                    activity.updateIconPreview();
                } else if (result == 1) {
                    activity.iconMode = 1;
                    Intent intent = new Intent(activity, IconsGalleryActivity.class);
                    activity.startActivityForResult(intent, 10053);
                } else if (result == 2) {
                    Intent intentSelectImage = new Intent(Intent.ACTION_GET_CONTENT);
                    intentSelectImage.setType("image/*");
                    intentSelectImage.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intentSelectImage, 10052);
                }
                break;
            }

            case 1:{
                // ZeppOS variant of case 0; here the caller is a SettingsClickListener6 and its
                // activity field is used.
                AppSettingsZeppOSActivity activity = ((SettingsClickListener6)caller).activity;
                if (result == 0) {
                    activity.iconMode = 0;
                    activity.updateIconPreview();
                } else if (result == 1) {
                    activity.iconMode = 1;
                    Intent intent = new Intent(activity, IconsGalleryActivity.class);
                    activity.startActivityForResult(intent, 10053);
                } else if (result == 2) {
                    Intent intentSelectImage = new Intent(Intent.ACTION_GET_CONTENT);
                    intentSelectImage.setType("image/*");
                    intentSelectImage.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intentSelectImage, 10052);
                } else if (result == 3) {
                    activity.iconMode = 5;
                    activity.updateIconPreview();
                    UiFormatter.highlightView(activity, R.id.containerBoxVibration);
                    UiHelper.showNotice(activity, activity.getString(R.string.app_add_vibration));
                }

                // The upload warning follows only the image choices 1 and 2; 0 keeps the default
                // icon and 3 shows its own notice instead.
                if (result > 0 && result != 3){
                    UiHelper.showNotice(activity, activity.getString(R.string.app_icon_upload_warning));
                }
                break;
            }

            case 2:{
                BandSettingsActivity activity = ((BandSettingsHolder)caller).activity;
                // 0 clears the find-my-phone ringtone, storing null, and saves before the label is
                // refreshed; any other value opens the system ringtone picker for notification
                // sounds under request code 10039.
                if (result == 0){
                    UserPreferences.getInstance(activity).setFindMyPhoneRingtoneS(null);
                    UserPreferences.getInstance(activity).savePreferences(activity);
                    activity.updateRingtoneValue();
                } else {
                    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, activity.getString(R.string.select_tone));
                    // The current ringtone is preselected in the picker; if reading or parsing the
                    // stored string throws, the picker opens with no preselection instead of
                    // failing.
                    try {
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (UserPreferences.getInstance(activity).getFindMyPhoneRingtoneS() == null) ? null : Uri.parse(UserPreferences.getInstance(activity).getFindMyPhoneRingtoneS()));
                    } catch (Exception e){
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Parcelable) null);
                    }
                    intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(intent, 10039);
                }
                break;
            }

            case 3:{
                ButtonCameraSettingsActivity activity = (ButtonCameraSettingsActivity) caller;
                // Stored only on the activity's settings object; nothing is saved to preferences
                // here.
                activity.settings.setValueInt1(result);
                break;
            }

            case 4:{
                ButtonQrCodeActivity activity = (ButtonQrCodeActivity) caller;
                activity.buttonAction.setValueInt12(result);
                // The default watchface dialog follows only once setup is complete.
                if (AppDataUtils.isSetupComplete(activity.getApplicationContext())) {
                    activity.showDefaultWatchfaceDialog();
                }
                break;
            }

            case 5:{
                CustomNotificationActivity2 activity = ((ViewClickListener)caller).activity;
                // Same icon choice as case 0, using iconType on the custom notification screen.
                if (result == 0) {
                    activity.iconType = 0;
                    activity.updateIconPreview();
                } else if (result == 1) {
                    activity.iconType = 1;
                    Intent intent = new Intent(activity, IconsGalleryActivity.class);
                    activity.startActivityForResult(intent, 10053);
                } else if (result == 2) {
                    Intent intentSelectImage = new Intent(Intent.ACTION_GET_CONTENT);
                    intentSelectImage.setType("image/*");
                    intentSelectImage.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intentSelectImage, 10052);
                }
                break;
            }

            case 6:{
                try {
                    CustomVibrationBandActivity activity = (CustomVibrationBandActivity) ((ClickDispatcher) caller).target;
                    // Values outside 0 to 6000 are dropped without touching the pattern, e.g. 7000
                    // returns early; any exception, including one from a wrong caller class, is
                    // swallowed.
                    if (result < 0 || result > 6000) {
                        return;
                    }
                    // Accepted values are appended to the end of the vibration pattern, then the
                    // pattern views are rebuilt.
                    activity.vibratePattern.add(result);
                    activity.refreshPatternViews();
                } catch (Exception e){

                }
                break;
            }

            case 7:{
                GSheetsActivity activity = ((GSheetsHolder)caller).activity;
                // The chosen minutes are converted to milliseconds, e.g. 15 becomes 900000, and
                // saved before the displayed value is refreshed.
                UserPreferences.getInstance(activity.getApplicationContext()).setGfitAutoSyncPeriod(result * 60000);
                UserPreferences.getInstance(activity.getApplicationContext()).savePreferences(activity.getApplicationContext());
                activity.updateAutoSyncValue();
                break;
            }

            case 8:{
                GoogleFitActivity activity = ((GoogleFitClickListener)caller).activity;
                // Same minute-to-millisecond conversion and save as case 7, for the Google Fit
                // screen.
                UserPreferences.getInstance(activity.getApplicationContext()).setGfitAutoSyncPeriod(result * 60000);
                UserPreferences.getInstance(activity.getApplicationContext()).savePreferences(activity.getApplicationContext());
                activity.updateAutoSyncValue();
                break;
            }

            case 9:{
                HealthConnectActivity activity = ((HealthConnectClickHandler)caller).activity;
                // Same conversion and save again, for the Health Connect screen.
                UserPreferences.getInstance(activity.getApplicationContext()).setGfitAutoSyncPeriod(result * 60000);
                UserPreferences.getInstance(activity.getApplicationContext()).savePreferences(activity.getApplicationContext());
                activity.updateAutoSyncValue();
                break;
            }

            case 10:{
                HeartChartSettingsActivity activity = (HeartChartSettingsActivity)caller;
                UserPreferences prefs = UserPreferences.getInstance(activity.getApplicationContext());
                // The chart type index is stored and saved; nothing on screen is refreshed here.
                prefs.setHeartGraphType(result);
                prefs.savePreferences(activity.getApplicationContext());
                break;
            }

            case 11:{
                HeartMonitorSettingsActivity activity = (HeartMonitorSettingsActivity)caller;
                // Storing the interval and any warning are both left to BandUtils.
                BandUtils.setIntervalAndWarn(result, activity);
                break;
            }

            case 12:{
                AppsNotificationFragment fragment = (AppsNotificationFragment)caller;
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setRTLNotificationCharactersLine(result);
                prefs.savePreferences(fragment.getContext());
                break;
            }

            case 13:{
                AppsNotificationFragment fragment = ((SettingsClickHandler)caller).fragment;
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setMiband2TextMultipleDelay(result);
                prefs.savePreferences(fragment.getContext());
                // Unlike case 12, the displayed delay is refreshed afterwards from the fragment's
                // root view.
                fragment.updateTextMultipleDelayValue(fragment.rootView);
                break;
            }

            case 14:{
                CaloriesChartFragment fragment = (CaloriesChartFragment)caller;
                UserPreferences.getInstance(fragment.getContext()).setCaloriesBMRFormula(result);
                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                // The chart is reloaded so it uses the newly saved BMR formula.
                fragment.loadChartData(true);
                break;
            }

            case 15:{
                RemindersFragment2 fragment = (RemindersFragment2)caller;
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                prefs.setCalendarsAndroidOffset(result);
                prefs.savePreferences(fragment.getContext());
                break;
            }

            case 16:{
                StepsFragment fragment = ((StepsViewClickListener)caller).fragment;
                // The label is filled from the value read back from preferences, so it shows what
                // preferences now hold.
                UserPreferences.getInstance(fragment.getContext()).setStepsGoalProgressiveValue(result);
                ((TextView)fragment.rootView.findViewById(R.id.textViewStepsGoalProgressValue)).setText(String.valueOf(UserPreferences.getInstance(fragment.getContext()).getStepsGoalProgressiveValue()));

                // The broadcast carries the raw chosen value together with the current progressive
                // flag.
                Intent intent = AppUtils2.createIntent("7c1675bd-6d19-4cf4-9d6e-366bb3efd255");
                intent.putExtra("stepsGoalProgressive", UserPreferences.getInstance(fragment.getContext()).isStepsGoalProgressive());
                intent.putExtra("stepsGoalProgressiveValue", result);
                AppUtils2.sendIntent(fragment.getContext(), intent);
                break;
            }

            case 17:{
                StepsFragment fragment = ((StepsViewClickListener)caller).fragment;
                UserPreferences prefs = UserPreferences.getInstance(fragment.getContext());
                // The daily maximum is saved and then mirrored into the shared
                // ApplicationMC.maxDigits field.
                prefs.setStepsMaxDaily(result);
                prefs.savePreferences(fragment.getContext());

                ApplicationMC.maxDigits = prefs.getStepsMaxDaily();
                // This broadcast carries the current steps goal, not the new maximum.
                Intent intent = AppUtils2.createIntent("227d42d5-9da0-4436-b838-caf2d599f2f9");
                intent.putExtra("stepsGoal", prefs.getStepsGoal());
                AppUtils2.sendIntent(fragment.getContext(), intent);
                break;
            }

            case 18:{
                StepsFragment fragment = ((StepsViewClickListener)caller).fragment;
                // The goal is saved first, so the label, the redrawn day chart and the broadcast
                // all reflect the new goal.
                UserPreferences.getInstance(fragment.getContext()).setStepsGoal(result);
                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                ((TextView)fragment.rootView.findViewById(R.id.textViewStepsGoalValue)).setText(String.valueOf(UserPreferences.getInstance(fragment.getContext()).getStepsGoal()));
                fragment.refreshDayChart(false);

                Intent intent = AppUtils2.createIntent("227d42d5-9da0-4436-b838-caf2d599f2f9");
                intent.putExtra("stepsGoal", result);
                AppUtils2.sendIntent(fragment.getContext(), intent);
                break;
            }

            case 19:{
                TimerToolsFragment fragment = (TimerToolsFragment)caller;
                // Minutes become seconds before storing, e.g. 5 becomes 300.
                UserPreferences.getInstance(fragment.getContext()).setBandLockerTime(result * 60);
                UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                break;
            }

            case 20:{
                ReminderSettingsPaceActivity activity = (ReminderSettingsPaceActivity)((ReminderPaceHolder)caller).target;
                if (result == 0) {
                    activity.iconType = 0;
                    activity.updateNotificationIcon();
                } else if (result == 1) {
                    activity.iconType = 1;
                    Intent intent = new Intent(activity, IconsGalleryActivity.class);
                    activity.startActivityForResult(intent, 10053);
                } else if (result == 2) {
                    Intent intentSelectImage = new Intent(Intent.ACTION_GET_CONTENT);
                    intentSelectImage.setType("image/*");
                    intentSelectImage.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intentSelectImage, 10052);
                }
                break;
            }

            case 21:{
                ReminderSettingsV1_5_8Activity activity = (ReminderSettingsV1_5_8Activity)caller;
                // The chosen repeat mode is stored and visibility updated before the compatibility
                // check below.
                activity.remainingCount = result;
                activity.updateRemindFixedVisibility();

                CompoundButton switchRepeatButton = (CompoundButton) activity.findViewById(R.id.switchRepeatAutomatically);
                // Screens without the auto-repeat switch skip the check.
                if (switchRepeatButton!=null) {
                    // Modes 1 and 2 cannot be combined with automatic repeat
                    if (switchRepeatButton.isChecked() && (activity.remainingCount == 1 || activity.remainingCount == 2)){
                        Toast.makeText(activity.getApplicationContext(), R.string.app_incompatible_mode_warning, Toast.LENGTH_LONG).show();
                        // A conflicting mode is replaced by mode 0 after the warning, and the mode
                        // label shows entry 0 of the repeat modes array.
                        activity.remainingCount = 0;
                        ((TextView)activity.findViewById(R.id.textViewRemindModeValue)).setText(activity.getResources().getStringArray(R.array.v2_repeat_modes_array)[activity.remainingCount]);
                    }
                }
                break;
            }

            case 22: {
                ReminderSettingsZeppOSActivity activity = ((ReminderZeppOsHolder)caller).activity;
                if (result == 0) {
                    activity.iconType = 0;
                    activity.updateNotificationIcon();
                } else if (result == 1) {
                    activity.iconType = 1;
                    Intent intent = new Intent(activity, IconsGalleryActivity.class);
                    activity.startActivityForResult(intent, 10053);
                } else if (result == 2) {
                    Intent intentSelectImage = new Intent(Intent.ACTION_GET_CONTENT);
                    intentSelectImage.setType("image/*");
                    intentSelectImage.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intentSelectImage, 10052);
                }

                // Unlike case 1, every positive choice here is followed by the upload warning, as
                // this screen has no vibration option.
                if (result > 0){
                    UiHelper.showNotice(activity, activity.getString(R.string.app_icon_upload_warning));
                }
                break;
            }

            case 23: {
                SettingsActivity activity = ((ActivityHolder)caller).activity;
                // Choosing a refresh interval also turns the auto-refresh switch on.
                UserPreferences.getInstance(activity.getApplicationContext()).setAutoRefreshWidgetMinutes(result);
                ((CompoundButton)activity.findViewById(R.id.switchAutoRefreshWidget)).setChecked(true);
                break;
            }

            case 24: {
                SleepAsAndroidSettingsActivity activity = (SleepAsAndroidSettingsActivity)caller;
                UserPreferences.getInstance(activity.getApplicationContext()).setSleepAsAndroidHeartMonitorInterval(result);
                break;
            }

            case 25: {
                SmartAlarmActivity activity = ((SmartAlarmActivity)caller);
                // Cases 25, 26 and 28 only record the choice in the activity's selectedValue
                // field.
                activity.selectedValue = result;
                break;
            }

            case 26: {
                TimerSettingsV2Activity activity = ((TimerSettingsV2Activity)caller);
                activity.selectedValue = result;
                break;
            }

            case 27: {
                UserProfileActivity activity = (UserProfileActivity)caller;
                // Result 1 sets the gender flag true and every other value sets it false; hip
                // visibility then follows the new setting.
                UserPreferences.getInstance(activity.getApplicationContext()).setGender(result == 1);
                activity.updateHipVisibility();
                break;
            }

            case 28: {
                WakeUpActivity activity = ((WakeUpActivity)caller);
                activity.selectedValue = result;
                break;
            }

            // Any type not listed, such as 29 or a negative number, lands here and expects a
            // WakeUpClickListener caller; the snooze value is stored and shown as plain digits.
            default: {
                WakeUpClickListener wakeUpClickListener = (WakeUpClickListener)caller;
                WakeUpActivity activity = wakeUpClickListener.activity;
                activity.snoozeValue = result;

                TextView textView = (TextView) activity.findViewById(R.id.textViewWakeUpSnoozeValue);
                textView.setText(String.valueOf(activity.snoozeValue));
            }
            break;
        }
    }
}
