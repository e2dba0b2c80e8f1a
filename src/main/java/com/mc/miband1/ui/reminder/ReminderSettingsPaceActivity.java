/*
 * Edits a Pace-watch reminder by keeping the remind mode and the icon repeat count in two fields
 * while the screen is open. onCreate reads the reminder's values into those fields and binds a
 * picker row and a count row whose CountProvider reads the fields on each call. It then sets the
 * visible rows from them. fillReminderFields copies the fields, the icon type and path and the
 * custom vibration switch back into a Reminder. refreshRemindMode and updateReminderViews can be
 * called again after a value changes, to show or hide the rows that depend on it.
 */
package com.mc.miband1.ui.reminder;

import android.os.Bundle;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;

import unnamed.CheckedChangeHandler;
import unnamed.CountProvider;
import unnamed.PaceSelectionListener;
import unnamed.ReminderPaceHolder;
import unnamed.ReminderSettingsBaseActivity;
import unnamed.UiHelper;

/**
 * Reminder settings of the Pace watches: the reminder mode and how many times the icon repeats,
 * on top of the common reminder settings.
 */
public class ReminderSettingsPaceActivity extends ReminderSettingsBaseActivity {

    /**
     * Reminder mode shown by the remind-mode picker; the values 0, 1 and 2 choose which timing
     * rows refreshRemindMode shows.
     */
    public int remindMode;
    /**
     * How many times the icon repeats.
     */
    public int selectedValue;

    @Override
    public void initSubclassLayout() {
        setContentView(R.layout.activity_reminder_settings_v2);
    }

    @Override
    public void onLayoutReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no reminder nothing is bound, and both fields stay 0.
        if (reminder == null) {
            return;
        }
        remindMode = reminder.getRemindMode();
        selectedValue = reminder.getIconRepeat();
        // The provider returns the field itself rather than a value captured now, so the picker
        // shows the value as it is when opened.
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode), new CountProvider() {
            @Override
            public int getCount() {
                return remindMode;
            }
        }, getResources().getStringArray(R.array.v2_repeat_modes_array), 0, findViewById(R.id.textViewRemindModeValue),
                new PaceSelectionListener(this, 1));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, "", new CountProvider() {
            @Override
            public int getCount() {
                return selectedValue;
            }
        }, new PaceSelectionListener(this, 0), findViewById(R.id.textViewIconRepeatValue), "");
        ((android.widget.CompoundButton) findViewById(R.id.switchAddCustomVibration))
                .setOnCheckedChangeListener(new CheckedChangeHandler(this, 18));
        // Both values must be set before updateNotificationIcon, which reads iconType.
        iconType = reminder.getIconBitmapType();
        customIconPath = reminder.getIconBitmapPath();
        findViewById(R.id.relativeIconBitmap).setOnClickListener(new ReminderPaceHolder(this));
        updateNotificationIcon();
        refreshRemindMode();
        updateReminderViews();
    }

    /**
     * Shows the rows that the reminder mode uses.
     */
    public final void refreshRemindMode() {
        // Mode 0 hides both rows, mode 1 shows only the interval row, and mode 2 shows both the
        // interval row and the fixed-time row.
        UiHelper.setVisibilityWithLine(remindMode >= 1 ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRemindEvery));
        UiHelper.setVisibilityWithLine(remindMode == 2 ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRemindFixed));
    }

    /**
     * The vibration options follow the custom vibration switch.
     */
    public final void updateReminderViews() {
        boolean custom = ((android.widget.CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        findViewById(R.id.containerVibrateOptions).setVisibility(custom ? View.VISIBLE : View.GONE);
    }

    @Override
    public void storeReminderFields(Reminder r) {
        // Storing and filling write the same fields, so both paths save identical values.
        fillReminderFields(r);
    }

    @Override
    public void fillReminderFields(Reminder r) {
        r.setRemindMode(remindMode);
        r.setIconRepeat(selectedValue);
        r.setIconBitmapType(iconType);
        r.setIconBitmapPath(customIconPath);
        r.setAddCustomVibration(((android.widget.CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked());
    }
}
