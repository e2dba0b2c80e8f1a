/*
 * Edits one health reminder. onCreate either loads the reminder named by the reminder_id extra or
 * builds a default new one, then copies its type, weekdays, label, snooze minutes and enabled
 * state into the views. The hour and minute are held separately in reminderHour and
 * reminderMinute, which updateTimeLabel renders. The time label, the save button and the delete
 * button get HealthReminderClickListener instances with indexes 0, 1 and 2, and the delete button
 * is shown only for a stored reminder.
 */
package com.mc.miband1.ui.health;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import unnamed.BaseInsetsActivity;
import unnamed.DbExecutor;
import unnamed.HealthReminder;
import unnamed.HealthReminderClickListener;
import unnamed.HealthRecordQuery;
import unnamed.UiFormatter;

/**
 * Creates and edits a health measurement reminder.
 */
public class HealthReminderEditActivity extends BaseInsetsActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Checkbox order runs from Sunday to Saturday, so position i matches bit i of the reminder's
     * daysMask.
     */
    public final int[] weekdayCheckBoxIds = new int[] {
            R.id.daySunday, R.id.dayMonday, R.id.dayTuesday, R.id.dayWednesday,
            R.id.dayThursday, R.id.dayFriday, R.id.daySaturday
    };
    public HealthReminder reminder;
    public int reminderHour;
    public int reminderMinute;
    /**
     * When this is set, a permission result with request code 500 closes the screen.
     */
    public boolean waitingForPermission;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_health_reminder_edit);
        long id = getIntent().getLongExtra("reminder_id", 0);
        // A positive id loads the stored reminder. An id that finds nothing closes the screen
        // before any view is set up.
        reminder = id > 0 ? (HealthReminder) DbExecutor.execute(NotifyDb.getInstance().getProfileDao().loader, true, false, new HealthRecordQuery(id, 3)) : null;
        if (id > 0 && reminder == null) {
            finish();
            return;
        }
        if (reminder == null) {
            reminder = new HealthReminder();
            reminder.measurementType = getIntent().getIntExtra("reminder_type", 1);
            Calendar calendar = Calendar.getInstance();
            // New reminders default to the next full hour: at 14:37 this gives 15:00, and at 23:37
            // the calendar wraps to hour 0.
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            reminder.hour = calendar.get(Calendar.HOUR_OF_DAY);
            reminder.minute = 0;
            // 0x7f sets bits 0 to 6, so all seven days are selected.
            reminder.daysMask = 0x7f;
            reminder.enabled = true;
            reminder.snoozeMinutes = 10;
        }
        reminderHour = reminder.hour;
        reminderMinute = reminder.minute;
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(reminder.id > 0 ? R.string.main_edit_value : R.string.add);
        }
        String[] weekdays = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        for (int index = 0; index < weekdayCheckBoxIds.length; index++) {
            // getShortWeekdays is indexed from Calendar.SUNDAY, which is 1, so each day label is
            // read one position ahead of the checkbox index.
            int calendarDayIndex = index + 1;
            CheckBox box = findViewById(weekdayCheckBoxIds[index]);
            // Bit index of daysMask is the day at this position, Sunday first.
            if (box != null) {
                box.setChecked((reminder.daysMask & (1 << index)) != 0);
            }
            if (box != null && calendarDayIndex < weekdays.length && weekdays[calendarDayIndex] != null) {
                box.setText(weekdays[calendarDayIndex]);
            }
        }
        // Position 0 is blood pressure and position 1 is blood glucose. Stored type 2 selects
        // position 1, and any other type selects position 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[] {getString(R.string.blood_pressure), getString(R.string.blood_glucose)});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) findViewById(R.id.spinnerReminderType)).setAdapter(adapter);
        ((Spinner) findViewById(R.id.spinnerReminderType)).setSelection(reminder.measurementType == 2 ? 1 : 0);
        ((EditText) findViewById(R.id.inputReminderLabel)).setText(reminder.label == null ? "" : reminder.label);
        ((EditText) findViewById(R.id.inputReminderSnooze)).setText(String.valueOf(reminder.snoozeMinutes));
        ((MaterialSwitch) findViewById(R.id.switchReminderEnabled)).setChecked(reminder.enabled);
        // The context spinner offers only the not-set entry.
        ArrayAdapter<String> contextAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[] {getString(R.string.goals_medical_not_set)});
        contextAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) findViewById(R.id.spinnerReminderContext)).setAdapter(contextAdapter);
        findViewById(R.id.textReminderTime).setOnClickListener(new HealthReminderClickListener(this, 0));
        updateTimeLabel();
        findViewById(R.id.fabSaveReminder).setOnClickListener(new HealthReminderClickListener(this, 1));
        findViewById(R.id.buttonDeleteReminder).setVisibility(reminder.id > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonDeleteReminder).setOnClickListener(new HealthReminderClickListener(this, 2));
    }
    public final void updateTimeLabel() {
        // Today's date only carries the hour and minute, which the label shows in the default
        // locale's short time format.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, reminderHour);
        calendar.set(Calendar.MINUTE, reminderMinute);
        TextView timeText = findViewById(R.id.textReminderTime);
        timeText.setText(getString(R.string.reminder_time) + "\n" + DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime()));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result for request 500 while waitingForPermission is set closes the screen. The
        // flag is cleared first, so a later result is ignored.
        if (requestCode == 500 && waitingForPermission) {
            waitingForPermission = false;
            finish();
        }
    }
}
