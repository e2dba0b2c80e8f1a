/*
 * Routes asynchronous results to follow-up work on screens and services. Each instance pairs a
 * target object with an action id, and handle casts both the target and the result to the types
 * that id expects before it acts. Most branches update views on the owning fragment's UI, open a
 * report, dialog or picker, or start an activity. A few branches store a value, pass data to a
 * service or start background work. Only the id fixed at construction picks the branch, so a
 * target or result of the wrong type fails with a ClassCastException at the first cast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyLocationWeatherService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartReportActivity;
import com.mc.miband1.ui.ls.SupporterProjectsActivity;
import com.mc.miband1.ui.settings.ImportBackupMiFitActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.sleep.SleepReportActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ActionConsumer extends ResultHandler {

    /**
     * Selects the branch in handle. Ids 0 through 17 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int actionId;

    /**
     * Object the chosen branch acts on. Its runtime type must match the cast in that branch, for
     * example a DeviceFragment for id 0 or a settings click listener for id 9.
     */
    public final Object target;

    public ActionConsumer(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Each case returns right after its work, so no branch falls through into the next one.
     */
    @Override
    public final void handle(Object result) {
        int actionId = this.actionId;
        Object target = this.target;
        // Remaining-time estimate shared by the two battery branches. It stays 0 when no battery
        // timestamp is stored.
        long estimate = 0;
        switch (actionId) {
            case 0:
                Intent intent = (Intent) result;
                DeviceFragment deviceFragment = (DeviceFragment) target;
                // The refresh time is recorded before the null check, so even a null intent counts
                // as an update.
                deviceFragment.lastUpdateTime = System.currentTimeMillis();
                if (intent != null) {
                    UserPreferences instance = UserPreferences.getInstance(deviceFragment.getContext());
                    boolean booleanExtra = intent.getBooleanExtra("connected", false);
                    AppStateStore.getInstance();
                    int batteryLevel = AppStateStore.getBatteryLevel(deviceFragment.getContext());
                    AppStateStore.getInstance();
                    long batteryTime = AppStateStore.getBatteryTime(deviceFragment.getContext());
                    // Only a positive stored time gives a usable elapsed span. If the battery time
                    // was stored 60000 ms ago, the estimate is based on 60000 ms and the current
                    // level; otherwise 0 is passed on.
                    if (batteryTime > 0) {
                        estimate = AppUtils2.estimateRemainingTime(System.currentTimeMillis() - batteryTime, batteryLevel, deviceFragment.getContext());
                    }
                    BatteryViewUpdater batteryViewUpdater = new BatteryViewUpdater(this, batteryLevel, estimate, booleanExtra);
                    // View changes go through runOnFragmentUi and carry the level, the estimate
                    // and the connected extra, which is false when the intent lacks it.
                    UiFormatter.runOnFragmentUi(deviceFragment, batteryViewUpdater);
                    return;
                } else {
                    return;
                }
            case 1:
                Integer num = (Integer) result;
                Fragment fragment = ((ReportOptionsListener) target).fragment;
                // 0 opens the sleep report and 1 opens the heart report; any other choice is
                // ignored. The result must be non-null because intValue unboxes it.
                if (num.intValue() == 0) {
                    fragment.startActivity(new Intent(fragment.getContext(), SleepReportActivity.class));
                    return;
                } else if (num.intValue() == 1) {
                    fragment.startActivity(new Intent(fragment.getContext(), HeartReportActivity.class));
                    return;
                } else {
                    return;
                }
            case 2:
                Integer num2 = (Integer) result;
                fragment = ((ReportOptionsListener) target).fragment;
                // The chosen option is carried in the callback, so it is still available when the
                // user confirms the date range later.
                ResultCallback3 resultCallback3 = new ResultCallback3(9, this, num2);
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // The picker needs a live activity's fragment manager. A fragment with no
                // activity, or a detached fragment, shows nothing.
                if (!(activity == null || fragment.isDetached())) {
                    long todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds();
                    // The default selection covers 29 days: 2505600000 ms divided by 86400000 ms
                    // per day is 29, and the range ends at today in UTC milliseconds.
                    Pair selection = Pair.create(Long.valueOf(todayInUtcMilliseconds - 2505600000L), Long.valueOf(todayInUtcMilliseconds));
                    MaterialDatePicker picker = MaterialDatePicker.Builder.dateRangePicker().setTitleText(fragment.getString(R.string.report_title)).setSelection((Pair) selection).build();
                    picker.addOnPositiveButtonClickListener(new DatePickerConfirmListener(resultCallback3, 0));
                    picker.show(activity.getSupportFragmentManager(), "pdf_report_range_picker");
                    return;
                } else {
                    return;
                }
            case 3:
                long[] values = (long[]) result;
                ActionRunnable4 actionRunnable4 = (ActionRunnable4) target;
                // A null array leaves the views unchanged. Views are also touched only while the
                // fragment still has a context.
                if (values != null) {
                    HeartMonitorFragment heartMonitorFragment = (HeartMonitorFragment) actionRunnable4.parent;
                    if (heartMonitorFragment.getContext() != null) {
                        // Array layout read here: 0 is the maximum, 1 the average, 2 the minimum
                        // rate, 3 the time of the minimum, 4 the time of the maximum and 8 the
                        // resting rate. The array needs at least nine entries.
                        int maxRate = (int) values[0];
                        int avgRate = (int) values[1];
                        int minRate = (int) values[2];
                        long minRateTime = values[3];
                        long maxRateTime = values[4];
                        ((TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewHeartAvgRateValue)).setText(TextHelpers.newBuilderWith(avgRate, " ").append(heartMonitorFragment.getString(R.string.heart_bpm)).toString());
                        ((TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewHeartMaxRateValue)).setText(TextHelpers.newBuilderWith(maxRate, " ").append(heartMonitorFragment.getString(R.string.heart_bpm)).toString());
                        ((TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewHeartMinRateValue)).setText(TextHelpers.newBuilderWith(minRate, " ").append(heartMonitorFragment.getString(R.string.heart_bpm)).toString());
                        ((TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewHeartMinRateDateTime)).setText(UiFormatter.formatDateTimeRelative(heartMonitorFragment.getContext(), minRateTime));
                        ((TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewHeartMaxRateDateTime)).setText(UiFormatter.formatDateTimeRelative(heartMonitorFragment.getContext(), maxRateTime));
                        long restingRate = values[8];
                        View view;
                        // A resting rate of 0 hides its label, since visibility 8 is GONE. Any
                        // other value shows the label (0 is VISIBLE) as the title, the rate and
                        // the unit.
                        if (restingRate == 0) {
                            view = heartMonitorFragment.rootView;
                            view.findViewById(R.id.textViewRHR).setVisibility(8);
                        } else {
                            view = heartMonitorFragment.rootView;
                            view.findViewById(R.id.textViewRHR).setVisibility(0);
                            ((TextView) heartMonitorFragment.rootView.findViewById(R.id.textViewRHR)).setText(heartMonitorFragment.getString(R.string.rhr_title) + ": " + values[8] + " " + heartMonitorFragment.getString(R.string.heart_bpm));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                Intent intent2 = (Intent) result;
                HomeFragment homeFragment = (HomeFragment) target;
                // Same battery estimate as branch 0, plus a display name: the current profile's
                // name when a profile exists, otherwise the capitalised name from the preferences.
                if (intent2 != null) {
                    UserPreferences preferences = UserPreferences.getInstance(homeFragment.getContext());
                    boolean booleanExtra2 = intent2.getBooleanExtra("connected", false);
                    AppStateStore.getInstance();
                    int batteryLevel = AppStateStore.getBatteryLevel(homeFragment.getContext());
                    AppStateStore.getInstance();
                    long batteryTime = AppStateStore.getBatteryTime(homeFragment.getContext());
                    if (batteryTime > 0) {
                        estimate = AppUtils2.estimateRemainingTime(System.currentTimeMillis() - batteryTime, batteryLevel, homeFragment.getContext());
                    }
                    String deviceName;
                    UserPreferences currentProfile = ProfileHelper.getCurrentProfile(preferences);
                    if (currentProfile != null) {
                        deviceName = currentProfile.getProfileOrDefaultName();
                    } else {
                        deviceName = preferences.getCapitalizedMiBandName();
                    }
                    UiFormatter.runOnFragmentUi(homeFragment, new DeviceInfoUpdateTask(this, deviceName, booleanExtra2, batteryLevel, estimate));
                    return;
                }
                return;
            case 5:
                Integer num3 = (Integer) result;
                Fragment fragment2 = ((ClickAction) target).fragment;
                // Same mapping as branch 1 for a different listener type: 0 opens the sleep
                // report, 1 the heart report, and anything else is ignored.
                if (num3.intValue() == 0) {
                    fragment2.startActivity(new Intent(fragment2.getContext(), SleepReportActivity.class));
                    return;
                } else if (num3.intValue() == 1) {
                    fragment2.startActivity(new Intent(fragment2.getContext(), HeartReportActivity.class));
                    return;
                } else {
                    return;
                }
            case 6:
                Integer num4 = (Integer) result;
                Fragment fragment3 = ((TimeRangeOptionListener) target).fragment;
                num = num4.intValue();
                // Builds today's bounds for the range dialog. The start date is taken after field
                // 13 (SECOND) is set to 1. The same calendar is then moved to hour 23 (field 11,
                // HOUR_OF_DAY) for the end date.
                Calendar calendar = ColorMath.calendarWith(11, 0, 12, 0);
                calendar.set(13, 1);
                Date date = new Date();
                date.setTime(calendar.getTimeInMillis());
                calendar.set(11, 23);
                Date createDate = MiscUtils.createDate(calendar, 12, 59, 13, 59);
                createDate.setTime(calendar.getTimeInMillis());
                DateRangeDialog dateRangeDialog = new DateRangeDialog(fragment3.getContext(), R.style.AppThemeNotify, date, createDate);
                // The adapter gets the fragment, the chosen option and both dates. Mode 0 here and
                // mode 3 in branch 7 are the only difference apart from the listener type.
                dateRangeDialog.positiveListener = new SleepRangeAdapter(fragment3, num, date, createDate, 0);
                dateRangeDialog.show();
                return;
            case 7:
                Integer num5 = (Integer) result;
                final Fragment fragment4 = ((ServiceLinkClickListener) target).fragment;
                final int intValue = num5.intValue();
                Calendar calendar2 = ColorMath.calendarWith(11, 0, 12, 0);
                calendar2.set(13, 1);
                Date date2 = new Date();
                date2.setTime(calendar2.getTimeInMillis());
                calendar2.set(11, 23);
                Date createDate2 = MiscUtils.createDate(calendar2, 12, 59, 13, 59);
                createDate2.setTime(calendar2.getTimeInMillis());
                DateRangeDialog dateRangeDialog2 = new DateRangeDialog(fragment4.getContext(), R.style.AppThemeNotify, date2, createDate2);
                dateRangeDialog2.positiveListener = new SleepRangeAdapter(fragment4, intValue, date2, createDate2, 3);
                dateRangeDialog2.show();
                return;
            case 8:
                Location location = (Location) result;
                NotifyLocationWeatherService notifyLocationWeatherService = (NotifyLocationWeatherService) target;
                int mode = NotifyLocationWeatherService.MODE_NONE;
                // Passes the location straight to the service.
                notifyLocationWeatherService.handleLocation(location);
                return;
            case 9:
                // Index 0 picks the import source, and indexes 1 to 3 are flags that are true only
                // when equal to 1. The array needs at least four entries.
                Integer[] options = (Integer[]) result;
                int option = options[0].intValue();
                SettingsActivity settingsActivity = ((SettingsClickListener3) target).activity;
                settingsActivity.pendingReload = options[1].intValue() == 1;
                settingsActivity.exportPending = options[2].intValue() == 1;
                settingsActivity.pendingChange = options[3].intValue() == 1;
                int defaultMode = BackupConfig.defaultMode;
                // Source 3 needs a signed-in Google account. Without an application context or a
                // last signed-in account, the user is asked to sign in and nothing is imported
                // yet.
                if (option == 3) {
                    Context applicationContext = settingsActivity.getApplicationContext();
                    if (applicationContext == null || GoogleSignIn.getLastSignedInAccount(applicationContext) == null) {
                        settingsActivity.signInPending = false;
                        new Handler(Looper.getMainLooper());
                        GoogleSignInHelper.requestSignIn(settingsActivity);
                        return;
                    }
                    // With an account, a cancelable spinner dialog (style 0) is shown first, and
                    // only then does a background thread start task 11.
                    settingsActivity.progressDialog = new ProgressDialog(settingsActivity);
                    settingsActivity.progressDialog.setTitle(settingsActivity.getString(R.string.setting_import_backup));
                    settingsActivity.progressDialog.setMessage(settingsActivity.getString(R.string.new_app_downloading));
                    settingsActivity.progressDialog.setProgressStyle(0);
                    settingsActivity.progressDialog.setCancelable(true);
                    settingsActivity.progressDialog.show();
                    new Thread(new DeferredActionTask(this, 11)).start();
                    return;
                } else if (option == 2) {
                    // Source 2 imports the automatic backup only when the lookup finds an existing
                    // file. Source 1 does the same with backup.nak in the cache directory, and a
                    // missing file is skipped without a message.
                    BackupFile backupFile = BackupPaths.findFile(settingsActivity.getApplicationContext(), "backupAuto.nak", true);
                    if (backupFile != null && backupFile.exists()) {
                        settingsActivity.importBackup(backupFile.getUri(), true);
                        return;
                    }
                    return;
                } else if (option == 1) {
                    File file = new File(settingsActivity.getCacheDir(), "backup.nak");
                    if (file.exists()) {
                        settingsActivity.importBackup(Uri.fromFile(file), false);
                        return;
                    }
                    return;
                } else if (option == 0) {
                    // Source 0 lets the user pick any openable file, and the choice comes back to
                    // the activity with request code 10012. Source 4 uses request code 10071,
                    // source 5 opens a workout file chooser, and other values do nothing.
                    Intent intent3 = new Intent("android.intent.action.GET_CONTENT");
                    intent3.setType("*/*");
                    intent3.addCategory("android.intent.category.OPENABLE");
                    settingsActivity.startActivityForResult(intent3, 10012);
                    return;
                } else if (option == 4) {
                    settingsActivity.startActivityForResult(new Intent(settingsActivity, ImportBackupMiFitActivity.class), 10071);
                    return;
                } else if (option == 5) {
                    settingsActivity.chooseWorkoutFile();
                    return;
                } else {
                    return;
                }
            case 10:
                String weekendDays = (String) result;
                SettingsActivity settingsActivity2 = ((WidgetSettingsHolder) target).activity;
                settingsActivity2.weekendDays = weekendDays;
                settingsActivity2.updateWeekendDaysValue();
                return;
            case 11:
                Intent intent4 = (Intent) result;
                // The intent is handled by a task posted to the main looper, so that work runs on
                // the main thread whatever thread delivered the result.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable9(this, intent4, false, 18));
                return;
            case 12:
                // Only a true result starts a sync. A toast is shown, then sleep data between the
                // dialog's start and end times is requested, with a follow-up task as the
                // callback.
                if (((Boolean) result).booleanValue()) {
                    TaskRunnable10 taskRunnable10 = (TaskRunnable10) target;
                    SleepEditDialogBuilder sleepEditDialogBuilder = (SleepEditDialogBuilder) ((ClickActionListener4) taskRunnable10.arg2).target;
                    AppUtils2.showToast(sleepEditDialogBuilder.getContext(), 0, sleepEditDialogBuilder.getContext().getString(R.string.main_sync_gfit));
                    HealthDataSync2 healthDataSync = HealthDataSync2.getInstance();
                    Context context = sleepEditDialogBuilder.getContext();
                    long startTime = sleepEditDialogBuilder.startTime;
                    long endTime = sleepEditDialogBuilder.endTime;
                    TaskRunnable9 syncCallback = new TaskRunnable9(this, healthDataSync, false, 24);
                    HealthDataSync2.requestSleepSync(context, startTime, endTime, syncCallback);
                    return;
                }
                return;
            case 13:
                ((SupporterProjectsActivity) target).pendingDialog = (StatusResponse) result;
                UiFormatter.runOnActivityUiIfAlive((SupporterProjectsActivity) target, new UiTaskRunnable(this, 16));
                return;
            case 14:
                // Stores the picked URI as a string under lastWatchFaceUri.
                PreferenceStore.putString(((UpdateFirmwareActivity) target).getApplicationContext(), "lastWatchFaceUri", ((Uri) result).toString());
                return;
            case 15:
                // Sends the raw bytes to the voice service with type 4, using the BLE manager's
                // context.
                VoiceService.INSTANCE.sendData(4, ((VoiceCommandHandler) target).bleManager.context, (byte[]) result);
                return;
            case 16:
                Bundle bundle = (Bundle) result;
                WatchfacesActivity watchfacesActivity = ((WatchfacesClickListener) target).activity;
                // Both values are read from the bundle under fixed keys. After that, the list is
                // rebuilt and the first tab is selected.
                watchfacesActivity.watchfaces = bundle.getStringArrayList("10f501a8-799d-4504-bd0d-87c2a6c37e88");
                watchfacesActivity.filterText = bundle.getString("47d9f997-9901-42ad-8251-e72d499df745");
                watchfacesActivity.resetList();
                watchfacesActivity.switchTab(0);
                return;
            case 17:
                AuthKeyResult authKeyResult = (AuthKeyResult) result;
                if (authKeyResult != null) {
                    // Entries are reversed in place only when a result exists. A null result still
                    // reaches the UI step.
                    Collections.reverse(authKeyResult.entries);
                }
                UiFormatter.runOnFragmentUi((AmazfitWelcomeStep1Fragment) target, new DelayedViewUpdate(3, this, authKeyResult));
                return;
            default:
                List list = (List) result;
                // Any id outside 0 to 17 asks for permissions on the target activity.
                new PermissionRequester().requestPermissions((BaseActivity) target, false, Boolean.valueOf(true));
                return;
        }
    }
}
