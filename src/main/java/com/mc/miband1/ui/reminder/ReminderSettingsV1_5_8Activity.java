/*
 * Edits a reminder's mode, repeat count, remind mode with fixed value, custom vibration and
 * vibrate-with-LED on a settings screen of three or four tabs. onCreate copies the inherited
 * reminder into the controls and wires listeners, and storeReminderFields and fillReminderFields
 * read the controls back into the given Reminder. The remind mode does not come from a view but
 * from remainingCount, which onCreate seeds from the reminder. Three visibility methods show or
 * hide rows: the repeat row follows the mode spinner, the fixed-remind row follows remainingCount,
 * and the vibration options follow the switch.
 */
package com.mc.miband1.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import unnamed.UiFormatter;
import unnamed.SettingsChangeListener;
import unnamed.CheckedChangeHandler;
import unnamed.UiHelper;
import unnamed.FormulaSelectListener;
import unnamed.ReminderSettingsBaseActivity;
import unnamed.SpinnerItemListener;
import unnamed.TabPage;

public class ReminderSettingsV1_5_8Activity extends ReminderSettingsBaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the remind mode index; onCreate seeds it, both save methods pass it to setRemindMode,
     * and updateRemindFixedVisibility reads it.
     */
    public int remainingCount;

    @Override
    public final void initSubclassLayout() {
        setContentView(R.layout.activity_reminder_settings_v1);

        // In simple UI mode the advanced tab is left out, giving three pages instead of four.
        if (UserPreferences.getInstance(getApplicationContext()).isSimpleUIMode()) {
            tabFragments = new TabPage[3];
            tabFragments[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
            tabFragments[1] = new TabPage(getString(R.string.app_preference_tab_custom_notification), R.id.scrollViewVibration);
            tabFragments[2] = new TabPage(getString(R.string.reminder_tab_repeat), R.id.scrollViewRepeat);
        } else {
            tabFragments = new TabPage[4];
            tabFragments[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
            tabFragments[1] = new TabPage(getString(R.string.app_preference_tab_custom_notification), R.id.scrollViewVibration);
            tabFragments[2] = new TabPage(getString(R.string.reminder_tab_repeat), R.id.scrollViewRepeat);
            tabFragments[3] = new TabPage(getString(R.string.app_preference_tab_advanced), R.id.scrollViewAdvanced);
        }
    }

    @Override
    public final void onLayoutReady() {
    }

    @Override
    public final void storeReminderFields(Reminder r) {
        int slots = 1;
        try {
            slots = Integer.parseInt(((EditText) findViewById(R.id.editTextRepeat)).getText().toString());
        } catch (Exception ex) {
        }
        // A fixed remind value that is empty or not an integer is stored as 0, while the repeat
        // count falls back to 1.
        int remindFixed = 0;
        try {
            remindFixed = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
        } catch (Exception ex) {
        }
        boolean v = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean vl = ((CompoundButton) findViewById(R.id.switchVibrateWithLED)).isChecked();
        int mode = ((Spinner) findViewById(R.id.spinnerMode)).getSelectedItemPosition();

        r.setRepeatV2(slots);
        r.setMode(mode);
        // The remind mode saved is whatever value the field holds at save time, not a value read
        // from the screen.
        r.setRemindMode(remainingCount);
        r.setRemindFixed(remindFixed);
        r.setAddCustomVibration(v);
        r.setVibrateWithLED(vl);
    }

    @Override
    public final void fillReminderFields(Reminder r) {
        int remindFixed = 0;
        try {
            remindFixed = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
        } catch (Exception ex) {
        }
        int slots = 1;
        try {
            slots = Integer.parseInt(((EditText) findViewById(R.id.editTextRepeat)).getText().toString());
        } catch (Exception ex) {
        }
        boolean v = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean vl = ((CompoundButton) findViewById(R.id.switchVibrateWithLED)).isChecked();
        int mode = ((Spinner) findViewById(R.id.spinnerMode)).getSelectedItemPosition();

        r.setRepeatV2(slots);
        r.setMode(mode);
        r.setRemindMode(remainingCount);
        r.setRemindFixed(remindFixed);
        r.setAddCustomVibration(v);
        r.setVibrateWithLED(vl);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((EditText) findViewById(R.id.editTextRemindFixed)).setText(String.valueOf(reminder.getRemindFixed()));

        Spinner spinner = findViewById(R.id.spinnerMode);

        // The saved mode is used directly as the spinner position, matching setMode in the save
        // path.
        spinner.setSelection(reminder.getMode());
        UiFormatter.setSpinnerListener(spinner, new SpinnerItemListener(this, 4));
        // Runs after the saved mode is selected so the repeat row matches it. If that mode is 2
        // the switch is checked here, but it is set again from the saved reminder further down.
        updateRepeatVisibility();

        ((EditText) findViewById(R.id.editTextRepeat)).setText(String.valueOf(reminder.getRepeatV2()));

        // Must be assigned before updateRemindFixedVisibility so the fixed-remind row matches the
        // saved remind mode.
        remainingCount = reminder.getRemindMode();
        String[] remainModes = getResources().getStringArray(R.array.v2_repeat_modes_array);
        // The first label of the repeat modes array is replaced with the app repeat string before
        // the picker shows it.
        remainModes[0] = getString(R.string.main_screen_app_repeat);
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode),
                new FormulaSelectListener(this, 16),
                remainModes, 0,
                findViewById(R.id.textViewRemindModeValue), new SettingsChangeListener(this, 21));
        updateRemindFixedVisibility();

        CompoundButton s = findViewById(R.id.switchAddCustomVibration);
        s.setChecked(reminder.isAddCustomVibration());
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        s.setOnCheckedChangeListener(new CheckedChangeHandler(this, 20));
        updateVibrateOptionsVisibility();

        ((CompoundButton) findViewById(R.id.switchVibrateWithLED)).setChecked(reminder.isVibrateWithLED());
    }

    public final void updateRemindFixedVisibility() {
        // Only value 2 shows the fixed-value row; 0 and 1 hide it, and any other value leaves its
        // visibility unchanged.
        switch (remainingCount) {
            case 0:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
                break;
            case 2:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * GONE removes the container from layout rather than leaving empty space.
     */
    public final void updateVibrateOptionsVisibility() {
        if (((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked()) {
            View view = findViewById(R.id.containerVibrateOptions);
            view.setVisibility(View.VISIBLE);
        } else {
            View view = findViewById(R.id.containerVibrateOptions);
            view.setVisibility(View.GONE);
        }
    }

    public final void updateRepeatVisibility() {
        CompoundButton s = findViewById(R.id.switchAddCustomVibration);
        int mode = ((Spinner) findViewById(R.id.spinnerMode)).getSelectedItemPosition();
        // the third mode hides the repeat count and forces custom vibration on
        if (mode == 2) {
            findViewById(R.id.relativeRepeat).setVisibility(View.GONE);
            // Once onCreate has attached the listener, this call fires it if the switch was off,
            // while checking an already checked switch does nothing.
            s.setChecked(true);
        } else {
            findViewById(R.id.relativeRepeat).setVisibility(View.VISIBLE);
        }
    }
}
