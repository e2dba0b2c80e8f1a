/*
 * Edits a reminder's mode, repeat count and custom-vibration switch on a four-tab settings screen.
 * onCreate loads the inherited reminder into the spinner, repeat field and switch, and
 * storeReminderFields reads them back into a Reminder. On the way back, the spinner position
 * becomes a mode and the switch becomes a vibrate mode of 0 or 1. The spinner order and the stored
 * mode run opposite ways, so onCreate and the save path each invert the value.
 * updateVibrateOptionsVisibility keeps the vibration options container in step with the switch.
 */
package com.mc.miband1.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CheckedChangeHandler;
import unnamed.ReminderSettingsBaseActivity;
import unnamed.TabPage;

public class ReminderSettingsV1_5_7Activity extends ReminderSettingsBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initSubclassLayout() {
        setContentView(R.layout.activity_reminder_settings_v1);

        // Each TabPage pairs a tab title with the scroll view shown for it, and the array order is
        // the tab order.
        tabFragments = new TabPage[4];
        tabFragments[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
        tabFragments[1] = new TabPage(getString(R.string.app_preference_tab_custom_notification), R.id.scrollViewVibration);
        tabFragments[2] = new TabPage(getString(R.string.reminder_tab_repeat), R.id.scrollViewRepeat);
        tabFragments[3] = new TabPage(getString(R.string.app_preference_tab_advanced), R.id.scrollViewAdvanced);
    }

    @Override
    public final void onLayoutReady() {
    }

    @Override
    public final void storeReminderFields(Reminder r) {
        boolean v = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();

        // 1 is kept when the repeat text is empty or not an integer: "" stores 1, while "3" stores
        // 3.
        int slots = 1;
        try {
            slots = Integer.parseInt(((EditText) findViewById(R.id.editTextRepeat)).getText().toString());
        } catch (Exception ex) {
        }
        int mode = ((Spinner) findViewById(R.id.spinnerMode)).getSelectedItemPosition();

        // spinner position 0 is stored as mode 1
        if (mode == 0)
            r.setMode(1);
        else
            r.setMode(0);
        // Vibrate mode mirrors the switch, so checked stores 1 and unchecked stores 0, alongside
        // the same flag passed to setAddCustomVibration.
        if (v) {
            r.setVibrateMode(1);
        } else {
            r.setVibrateMode(0);
        }
        r.setAddCustomVibration(v);
        r.setFlashNumber(slots);
    }

    @Override
    public final void fillReminderFields(Reminder r) {
        int slots = 1;
        try {
            slots = Integer.parseInt(((EditText) findViewById(R.id.editTextRepeat)).getText().toString());
        } catch (Exception ex) {
        }
        boolean v = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        int mode = ((Spinner) findViewById(R.id.spinnerMode)).getSelectedItemPosition();

        if (mode == 0)
            reminder.setMode(1);
        else
            reminder.setMode(0);
        if (v) {
            reminder.setVibrateMode(1);
        } else {
            reminder.setVibrateMode(0);
        }
        reminder.setFlashNumber(slots);
        reminder.setAddCustomVibration(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the second entry of the modes array is not offered here
        ArrayList<String> modes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.v2_modes_array)));
        // Later entries shift down one place, so spinner position 1 shows the array's third entry.
        modes.remove(1);

        Spinner spinner = findViewById(R.id.spinnerMode);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_spinner_item, modes);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // This inverts the save mapping: mode 0 selects position 1 and any other mode selects
        // position 0, so a reminder with mode 1 is stored back as mode 1.
        spinner.setSelection(reminder.getMode() == 0 ? 1 : 0);

        ((EditText) findViewById(R.id.editTextRepeat)).setText(String.valueOf(reminder.getFlashNumber()));

        CompoundButton s = findViewById(R.id.switchAddCustomVibration);
        // Any nonzero vibrate mode checks the switch; the listener is attached only afterwards, so
        // restoring the state does not fire it and the visibility update is called directly.
        s.setChecked(!(reminder.getVibrateMode() == 0));
        s.setOnCheckedChangeListener(new CheckedChangeHandler(this, 19));
        updateVibrateOptionsVisibility();
    }

    public final void updateVibrateOptionsVisibility() {
        if (((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked()) {
            View view = findViewById(R.id.containerVibrateOptions);
            view.setVisibility(View.VISIBLE);
        } else {
            View view = findViewById(R.id.containerVibrateOptions);
            view.setVisibility(View.GONE);
        }
    }
}
