/*
 * Edits the stored incoming-call rule from UserPreferences. onCreate loads the rule, or creates
 * and stores a default when none exists, then binds six switches to its flags and fills the start
 * and end time fields through timeFormat. applySelection hides the hours row while remind-always
 * is on. saveSettings copies the switches back, persists the preferences and sets RESULT_OK. The
 * Up button calls it directly, while back either calls it too or first opens a yes/no dialog,
 * depending on the save-confirmation preference.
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

import unnamed.AppUtils2;
import unnamed.BackKeyListener;
import unnamed.CheckedChangeHandler;
import unnamed.IncomingCallDialogClickListener;
import unnamed.TimePickerClickListener3;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Incoming-call settings of the first bands: the rule's switches and the hours between which
 * the reminder repeats. Back asks whether to save (IncomingCallDialogClickListener).
 */
public class AppIncomingCallSettingsActivity extends AppIncomingCallSettingsBaseActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * The rule under edit; saveSettings writes the switch states into it before UserPreferences is
     * saved.
     */
    public IncomingCall settings;
    /**
     * Formats the rule's start and end times for the two text fields.
     */
    public SimpleDateFormat timeFormat;
    /**
     * Set each time the save dialog opens; the dialog's first back event only clears it.
     */
    public boolean saveRequested = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        // Keeps the keyboard hidden when the screen opens, even though the two time fields are
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_app_incoming_call_settings);

        timeFormat = AppUtils2.getTimeFormat(3, this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        settings = userPreferences.getAppCallIncoming();
        // With no stored rule, a default IncomingCall is created and registered, so the title, the
        // bindings and later saves all have an object to use.
        if (settings == null) {
            userPreferences.setAppCallIncoming(settings = new IncomingCall(getApplicationContext()));
        }
        getSupportActionBar().setTitle(settings.getAppName());

        // Only the remind-always switch gets a change handler (CheckedChangeHandler kind 1); the
        // other five are bound with their stored values alone.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindAlways), findViewById(R.id.switchRemindAlways),
                settings.isRemindAlways(), new CheckedChangeHandler(this, 1), null);
        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled), findViewById(R.id.switchDisabled), settings.isDisabled());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), settings.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), settings.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), settings.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), settings.isIgnoreSleepingTime());

        // Read once from the system setting and handed to both time-field click listeners.
        boolean is24Hour = DateFormat.is24HourFormat(this);
        ((EditText) findViewById(R.id.startTimeTextField)).setText(timeFormat.format(settings.getStartPeriodTime()));
        ((EditText) findViewById(R.id.endTimeTextField)).setText(timeFormat.format(settings.getEndPeriodTime()));
        // The last argument is 0 for the start field and 1 for the end field.
        findViewById(R.id.startTimeTextField).setOnClickListener(new TimePickerClickListener3(this, is24Hour, 0));
        findViewById(R.id.endTimeTextField).setOnClickListener(new TimePickerClickListener3(this, is24Hour, 1));
        // Runs after the remind-always switch is bound, so the hours row matches the stored value
        // from the first frame.
        applySelection();

        applyCallSettingsVisibility();
    }

    /**
     * The hours row counts only while the reminder does not always repeat.
     */
    public final void applySelection() {
        boolean remindAlways = ((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked();
        // GONE, not INVISIBLE, so the row gives up its space: checked hides the row, unchecked
        // shows it.
        findViewById(R.id.relativeRemindBetween).setVisibility(remindAlways ? View.GONE : View.VISIBLE);
    }

    /**
     * Copies the switches into the rule (the hours are set by the pickers) and saves.
     */
    public final void saveSettings() {
        settings.setRemindAlways(((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked());
        settings.setDisabled(((CompoundButton) findViewById(R.id.switchDisabled)).isChecked());
        settings.setIgnoreRingMode(((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked());
        settings.setIgnoreVibrateMode(((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked());
        settings.setIgnoreSilenceMode(((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked());
        settings.setIgnoreSleepingTime(((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked());
        // Persists the whole preferences object, not only this rule.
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
                // Reset before every dialog, so a value left over from an earlier dialog does not
                // carry into this one.
                saveRequested = true;
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new IncomingCallDialogClickListener(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 0))
                        .setNegativeButton(getString(android.R.string.no), new IncomingCallDialogClickListener(this, 0))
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
