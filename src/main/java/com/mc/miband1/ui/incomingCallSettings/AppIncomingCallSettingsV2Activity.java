/*
 * Edits the same stored incoming-call rule as the first-band screen, adding a VoIP-calls switch as
 * a seventh flag and buttons that each pass an index from 0 to 4 to IncomingCallOptionListener.
 * onCreate loads or creates the rule and binds the switches and time fields. refreshSwitches
 * mirrors the stored force-mode setting into its switch on create and on every resume, muting the
 * toggle listener through ignoreCheckedChange. saveSettings writes the seven switches back, saves
 * UserPreferences and sets RESULT_OK; it is reached from Up directly, or from back with or without
 * a confirmation dialog.
 */
package com.mc.miband1.ui.incomingCallSettings;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;

import unnamed.ActionRunnable6;
import unnamed.ActivityToggleListener;
import unnamed.AppUtils2;
import unnamed.BackKeyListener;
import unnamed.CallTimeClickListener;
import unnamed.DialogClickHandler3;
import unnamed.IncomingCallOptionListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Incoming-call settings of the bands of firmware 2: the rule's switches, the reminder hours,
 * the band's default call vibration and the way to the forced notification text mode, which the
 * force switch only shows (it opens the notice instead of changing anything itself).
 */
public class AppIncomingCallSettingsV2Activity extends AppIncomingCallSettingsBaseActivity {

    /**
     * The rule under edit; saveSettings copies the switch states into it before saving.
     */
    public IncomingCall settings;
    /**
     * Formats the rule's start and end times for the two text fields.
     */
    public SimpleDateFormat timeFormat;
    /**
     * Reset to true each time the save dialog opens.
     */
    public boolean saveRequested = true;
    /**
     * True while refreshSwitches or the toggle listener sets a switch, so that the listener skips
     * that change.
     */
    public boolean ignoreCheckedChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Keeps the keyboard hidden on open, even though the time fields are EditTexts.
        setContentView(R.layout.activity_app_incoming_call_settings_v2);

        timeFormat = AppUtils2.getTimeFormat(3, this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        settings = userPreferences.getAppCallIncoming();
        if (settings == null) {
            // A missing rule is replaced by a new default that is stored at once, so every later
            // step has an object.
            userPreferences.setAppCallIncoming(settings = new IncomingCall(getApplicationContext()));
        }
        getSupportActionBar().setTitle(settings.getAppName());

        // Bound without a change handler, and no code in this class hides the hours row when
        // remind-always is on.
        UiHelper.bindCheckBox(findViewById(R.id.relativeRemindAlways), findViewById(R.id.switchRemindAlways), settings.isRemindAlways());
        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled), findViewById(R.id.switchDisabled), settings.isDisabled());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), settings.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), settings.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), settings.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), settings.isIgnoreSleepingTime());
        // The seventh flag, saved by saveSettings together with the others.
        UiHelper.bindCheckBox(findViewById(R.id.relativeVoipCalls), findViewById(R.id.switchVoipCalls), settings.isVoipCalls());

        boolean is24Hour = DateFormat.is24HourFormat(this);
        ((EditText) findViewById(R.id.startTimeTextField)).setText(timeFormat.format(settings.getStartPeriodTime()));
        ((EditText) findViewById(R.id.endTimeTextField)).setText(timeFormat.format(settings.getEndPeriodTime()));
        // The last argument is 0 for the start field and 1 for the end field.
        findViewById(R.id.startTimeTextField).setOnClickListener(new CallTimeClickListener(this, is24Hour, 0));
        findViewById(R.id.endTimeTextField).setOnClickListener(new CallTimeClickListener(this, is24Hour, 1));

        // The four option areas and the force-mode row share one listener class, told apart by the
        // index 0 to 4.
        findViewById(R.id.buttonCallSettingsBand).setOnClickListener(new IncomingCallOptionListener(this, 0));
        findViewById(R.id.buttonCallSettingsAdvanced).setOnClickListener(new IncomingCallOptionListener(this, 1));
        findViewById(R.id.relativeCustomVibration).setOnClickListener(new IncomingCallOptionListener(this, 2));
        findViewById(R.id.buttonBluetoothSettings).setOnClickListener(new IncomingCallOptionListener(this, 3));
        findViewById(R.id.relativeForceMode).setOnClickListener(new IncomingCallOptionListener(this, 4));
        // The help button runs ActionRunnable6 kind 27 directly on the click.
        findViewById(R.id.buttonZenModeHelp).setOnClickListener(v -> new ActionRunnable6(this, 27).run());

        CompoundButton switchForceMode = findViewById(R.id.switchForceMode);
        // Sets the switch before its listener is attached, so this first value never reaches
        // ActivityToggleListener.
        refreshSwitches();
        // Attached after refreshSwitches; later programmatic changes are screened out by
        // ignoreCheckedChange instead.
        switchForceMode.setOnCheckedChangeListener(new ActivityToggleListener(this, switchForceMode, 0));

        applyCallSettingsVisibility();
    }

    /**
     * Shows the forced notification text mode as the settings hold it.
     */
    public final void refreshSwitches() {
        // Raised around setChecked so the toggle listener can tell this change from a tap; it can
        // be lowered right after because setChecked notifies its listener synchronously.
        ignoreCheckedChange = true;
        ((CompoundButton) findViewById(R.id.switchForceMode)).setChecked(
                UserPreferences.getInstance(getApplicationContext()).getForceNotificationTextMode());
        ignoreCheckedChange = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored setting each time the screen returns to the front, so a change made
        // while it was in the background is shown.
        refreshSwitches();
    }

    public final void saveSettings() {
        settings.setRemindAlways(((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked());
        settings.setDisabled(((CompoundButton) findViewById(R.id.switchDisabled)).isChecked());
        settings.setIgnoreRingMode(((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked());
        settings.setIgnoreVibrateMode(((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked());
        settings.setIgnoreSilenceMode(((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked());
        settings.setIgnoreSleepingTime(((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked());
        settings.setVoipCalls(((CompoundButton) findViewById(R.id.switchVoipCalls)).isChecked());
        // Saves the whole preferences object, which holds this rule.
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        // RESULT_OK is the only result this class sets.
        setResult(RESULT_OK);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With confirmation turned off, back saves and closes without asking.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveSettings();
                finish();
            } else {
                saveRequested = true;
                // Uses DialogClickHandler3 and BackKeyListener kind 2, where the first-band screen
                // uses IncomingCallDialogClickListener and kind 0.
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogClickHandler3(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 2))
                        .setNegativeButton(getString(android.R.string.no), new DialogClickHandler3(this, 0))
                        .show();
            }
            // Back never reaches super.onKeyDown, so the default back handling is not started from
            // here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up saves without the confirmation dialog that back may show.
            saveSettings();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
