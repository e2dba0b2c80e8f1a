/*
 * Settings screen for the Sleep as Android integration. Each switch is bound to a user preference
 * with a numbered listener, and the update methods work out which dependent rows are visible from
 * the switches' current checked states. onCreate binds every switch before calling the matching
 * update method, because those methods read the switches rather than the stored preferences. After
 * an install and band check, rows tagged for paid or particular bands are hidden, and exact-alarm
 * permission is requested when custom alarm vibration is on.
 */
package com.mc.miband1.ui.sleep.sleepasandroid;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.AppUtils2;
import unnamed.BandChecker;
import unnamed.BandUtils;
import unnamed.BaseInsetsActivity;
import unnamed.DeferredActionTask;
import unnamed.FormulaSelectListener;
import unnamed.InstallChecker4;
import unnamed.ParsedRecord;
import unnamed.PreferenceStore;
import unnamed.SettingsChangeListener;
import unnamed.SleepAsAndroidClickListener;
import unnamed.SleepAsAndroidSwitchListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class SleepAsAndroidSettingsActivity extends BaseInsetsActivity {

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Only on Android 12 and later, and only when AlarmManager reports that exact alarms cannot be
     * scheduled, a notice dialog appears whose action is DeferredActionTask code 20. On older
     * releases, or with a null AlarmManager, nothing happens.
     */
    public final void requestExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                UiHelper.showSimpleDialog(SleepAsAndroidSettingsActivity.this,
                        getString(R.string.notice_alert_title),
                        getString(R.string.alarm_permission_hint),
                        new DeferredActionTask(SleepAsAndroidSettingsActivity.this, 20));
            }
        }
    }

    public final void updateAlarmViews() {
        CompoundButton switchDisableAlarms = (CompoundButton) findViewById(R.id.switchDisableAlarms);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        boolean knownBandSource = userPreferences.isKnownBandSource();
        // Restricted means a known band source whose notification module version is below 4, so it
        // can only be true when the band source is known.
        boolean restricted = knownBandSource && userPreferences.getBandInfo().getNotificationModuleVersion() < 4;
        // Despite its name, this flag is the checked state of the find-my-device alarm switch, so
        // that switch must already be bound when this method runs.
        boolean isAmazfitDevice = ((CompoundButton) findViewById(R.id.switchFindMyDeviceAlarm)).isChecked();
        // Disabling alarms hides the test button, all four alarm option rows and both info panels,
        // whatever the other switches say.
        if (switchDisableAlarms.isChecked()) {
            findViewById(R.id.buttonTestAlarm).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeCustomAlarmVibration));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeFindMyDeviceAlarm));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeSnoozeAlarm));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDismissAlarm));
            findViewById(R.id.containerZeppOSAlarmActionsInfo).setVisibility(View.GONE);
            findViewById(R.id.containerZeppOSMusicPlayerAlarmActionsInfo).setVisibility(View.GONE);
        } else {
            findViewById(R.id.buttonTestAlarm).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeFindMyDeviceAlarm));
            // Custom vibration is offered only while the find-my-device alarm is off.
            UiHelper.setVisibilityWithLine(isAmazfitDevice ? View.GONE : View.VISIBLE, findViewById(R.id.relativeCustomAlarmVibration));
            // Snooze and dismiss rows are hidden only for a known band source with the
            // find-my-device alarm off.
            UiHelper.setVisibilityWithLine(!isAmazfitDevice && knownBandSource ? View.GONE : View.VISIBLE, findViewById(R.id.relativeSnoozeAlarm));
            UiHelper.setVisibilityWithLine(!isAmazfitDevice && knownBandSource ? View.GONE : View.VISIBLE, findViewById(R.id.relativeDismissAlarm));
            // At most one of the two info panels shows, and only with find-my-device off and a
            // known source: module version 4 or above shows the actions panel, and below 4 shows
            // the music player panel. For example, a known source at version 3 with find-my-device
            // off hides snooze, dismiss and the actions panel and shows the music player panel.
            findViewById(R.id.containerZeppOSAlarmActionsInfo).setVisibility(!isAmazfitDevice && knownBandSource && !restricted ? View.VISIBLE : View.GONE);
            findViewById(R.id.containerZeppOSMusicPlayerAlarmActionsInfo).setVisibility(isAmazfitDevice || !restricted ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateCustomVibrationButton() {
        // The edit button follows the custom vibration switch, so this must run after that switch
        // is bound or toggled.
        if (((CompoundButton) findViewById(R.id.switchCustomAlarmVibration)).isChecked()) {
            findViewById(R.id.buttonCustomAlarmVibration).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.buttonCustomAlarmVibration).setVisibility(View.GONE);
        }
    }

    public final void updateHeartMonitorViews() {
        if (((CompoundButton) findViewById(R.id.switchHeartMonitor)).isChecked()) {
            // ON
            findViewById(R.id.containerHeartInterval).setVisibility(View.VISIBLE);
        } else {
            // OFF
            findViewById(R.id.containerHeartInterval).setVisibility(View.GONE);
        }
        // This block runs after the switch check and overrides it. For a known band source the
        // interval container and the sleep-assistance warning are always hidden; otherwise only
        // the realtime checkbox is hidden. The null checks let it run even if a view is absent
        // from the layout.
        if (UserPreferences.getInstance(getApplicationContext()).isKnownBandSource()) {
            View textViewHeartMonitorSleepAssistanceWarning = findViewById(R.id.textViewHeartMonitorSleepAssistanceWarning);
            if (textViewHeartMonitorSleepAssistanceWarning != null)
                textViewHeartMonitorSleepAssistanceWarning.setVisibility(View.GONE);
            View containerHeartInterval = findViewById(R.id.containerHeartInterval);
            if (containerHeartInterval != null)
                containerHeartInterval.setVisibility(View.GONE);
        } else {
            View checkBoxHeartMonitorRealtime = findViewById(R.id.checkBoxHeartMonitorRealtime);
            if (checkBoxHeartMonitorRealtime != null)
                checkBoxHeartMonitorRealtime.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_sleep_as_android_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.sleep_as_android_title));

        int colorResId = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorResId, false);
        toolbar.setBackgroundColor(colorResId);

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The firmware warning shows until the boolean preference under this key becomes true. A
        // missing key counts as false, so the warning shows.
        findViewById(R.id.containerSaSFwWarning).setVisibility(PreferenceStore.getBoolean(this, "e52c9c97-5c7f-41a2-b2a4-87147e3f4281", false) ? View.GONE : View.VISIBLE);
        findViewById(R.id.containerSaSFwWarning).setOnClickListener(new SleepAsAndroidClickListener(this, 2));
        findViewById(R.id.relativeSensors).setOnClickListener(new SleepAsAndroidClickListener(this, 3));

        // The visibility set here can be overridden by updateHeartMonitorViews below, which hides
        // this warning for a known band source.
        if (userPreferences.isSleepHeart()) {
            findViewById(R.id.textViewHeartMonitorSleepAssistanceWarning).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.textViewHeartMonitorSleepAssistanceWarning).setVisibility(View.GONE);
        }

        // The switch stores the inverse of the disable flag, so checked means monitoring is on.
        // updateHeartMonitorViews is called right after because it reads this switch.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayHeartRate), findViewById(R.id.switchHeartMonitor), !userPreferences.isSleepAsAndroidHeartMonitorDisable(), new SleepAsAndroidSwitchListener(this, 3), null);
        updateHeartMonitorViews();
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeMonitorSpo2), findViewById(R.id.switchSpo2Monitor), userPreferences.isSleepAsAndroidSpo2(), new SleepAsAndroidSwitchListener(this, 4), null);
        userPreferences.hasDeviceFeature(ParsedRecord.parse(userPreferences.getDeviceFeatureB()));
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeMonitorSpo2));
        UiHelper.INSTANCE.bindCountClickDefault(findViewById(R.id.containerHeartInterval), SleepAsAndroidSettingsActivity.this, getString(R.string.minutes), new FormulaSelectListener(this, 17), new SettingsChangeListener(this, 24), findViewById(R.id.textViewHeartIntervalCustom), getString(R.string.minutes));
        CompoundButton checkBoxHeartRate = findViewById(R.id.checkBoxHeartMonitorRealtime);
        // Any failure here, such as a missing or empty array, is ignored, and the checkbox keeps
        // its layout text.
        try {
            checkBoxHeartRate.setText(getResources().getStringArray(R.array.heart_monitor_interval)[0]);
        } catch (Exception ignored) {
        }

        UiHelper.setCheckedSilently(checkBoxHeartRate, userPreferences.isSleepAsAndroidHeartMonitorContinuous(), new SleepAsAndroidSwitchListener(this, 5));
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSnoozeAlarm), findViewById(R.id.switchSnoozeAlarm), userPreferences.isSleepAsAndroidSnoozeButton(), new SleepAsAndroidSwitchListener(this, 6), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDismissAlarm), findViewById(R.id.switchDismissAlarm), userPreferences.isSleepAsAndroidDismissButton(), new SleepAsAndroidSwitchListener(this, 7), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeCustomAlarmVibration), findViewById(R.id.switchCustomAlarmVibration), userPreferences.isSleepAsAndroidCustomAlarmVibrationEnabled(), new SleepAsAndroidSwitchListener(this, 0), null);
        // This runs after binding so the button matches the restored switch state. The exact-alarm
        // prompt appears on opening only when custom vibration is already enabled.
        updateCustomVibrationButton();
        if (userPreferences.isSleepAsAndroidCustomAlarmVibrationEnabled()) {
            requestExactAlarmPermission();
        }

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeFindMyDeviceAlarm), findViewById(R.id.switchFindMyDeviceAlarm), userPreferences.isSleepAsAndroidFindMyDeviceAlarmEnabled(), new SleepAsAndroidSwitchListener(this, 1), null);
        findViewById(R.id.buttonCustomAlarmVibration).setOnClickListener(new SleepAsAndroidClickListener(this, 0));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisableAlarms), findViewById(R.id.switchDisableAlarms), userPreferences.isSleepAsAndroidDisableAlarms(), new SleepAsAndroidSwitchListener(this, 2), null);
        findViewById(R.id.buttonTestAlarm).setOnClickListener(new SleepAsAndroidClickListener(this, 1));

        // This is called only after the find-my-device and disable-alarms switches are bound,
        // because it reads their checked states; called earlier, it would see the layout defaults.
        updateAlarmViews();

        InstallChecker4 installChecker = new InstallChecker4();
        int needPro = installChecker.checkState(this, false);
        // When the install check returns the state for code 2, every view tagged proBand is
        // hidden. On the band whose id matches code 51, the addon23Band views are hidden as well.
        if (needPro == InstallChecker4.codeOf(2)) {
            for (View view : (ArrayList<View>) AppUtils2.findViewsWithTag((ViewGroup) findViewById(R.id.rootView), "proBand")) {
                view.setVisibility(View.GONE);
            }
            BandChecker bandChecker = new BandChecker();
            int getBandID = bandChecker.getBandId(this);
            if (getBandID == BandChecker.bandCode(51)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.rootView), "addon23Band"));
            }
        }

        BandUtils.postLimitationToast(this, getString(R.string.fw_limitation_sas_warning));
        UiFormatter.showOverlayPermissionNotice(this, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled here: it closes the screen and consumes the event.
        // Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
