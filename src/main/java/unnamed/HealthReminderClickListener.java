/*
 * One listener class serves both screens, told apart by which activity field is set. onClick
 * checks listActivity first. On the edit screen, the time picker reports back through onTimeSet,
 * which stores the time on the activity. save later copies that time and the form fields into the
 * activity's reminder, writes it through the profile DAO and reschedules it.
 */
package unnamed;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;
import com.mc.miband1.ui.health.HealthReminderEditActivity;
import com.mc.miband1.ui.health.HealthReminderListActivity;

/**
 * Clicks of the health reminder screens. On the edit screen, kind 0 picks the time, 1 saves the
 * reminder and schedules it, any other kind deletes it. On the list, kind 0 opens the given
 * reminder and any other kind opens a new one of the list's default type.
 */
public final class HealthReminderClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final HealthReminderEditActivity editActivity;
    public final HealthReminderListActivity listActivity;
    public final HealthReminder reminder;

    public HealthReminderClickListener(HealthReminderEditActivity activity, int kind) {
        this.kind = kind;
        this.editActivity = activity;
        this.listActivity = null;
        this.reminder = null;
    }

    public HealthReminderClickListener(int kind, HealthReminderListActivity activity, HealthReminder reminder) {
        this.kind = kind;
        this.editActivity = null;
        this.listActivity = activity;
        this.reminder = reminder;
    }

    @Override
    public final void onClick(View view) {
        if (this.listActivity != null) {
            Intent intent = new Intent(this.listActivity, HealthReminderEditActivity.class);
            if (this.kind == 0) {
                // Kind 0 needs the non-null reminder passed to the list constructor.
                intent.putExtra("reminder_id", this.reminder.id);
            } else {
                intent.putExtra("reminder_type", this.listActivity.reminderType);
            }
            this.listActivity.startActivity(intent);
            return;
        }
        HealthReminderEditActivity activity = this.editActivity;
        switch (this.kind) {
            case 0:
                // The dialog starts at the activity's current hour and minute and follows the
                // device's 12 or 24 hour setting; this listener receives the chosen time in
                // onTimeSet.
                new TimePickerDialog(activity, this, activity.reminderHour, activity.reminderMinute, DateFormat.is24HourFormat(activity)).show();
                return;
            case 1:
                save(activity);
                return;
            default: {
                HealthReminder reminder = activity.reminder;
                // The pending alarm is cancelled before the row is removed, while the reminder
                // still holds its id; operation 2 is the one this class uses for deletion.
                HealthReminders.cancelReminder(activity, reminder.id);
                ImageCacheHolder dao = NotifyDb.getInstance().getProfileDao();
                DbExecutor.execute(dao.loader, false, true, new GroupedInvoker(dao, reminder, 2));
                activity.finish();
            }
        }
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The picker is created only in the edit branch, so editActivity is non-null here; the
        // time stays on the activity until save copies it.
        this.editActivity.reminderHour = hourOfDay;
        this.editActivity.reminderMinute = minute;
        this.editActivity.updateTimeLabel();
    }

    /**
     * Day bit i is the weekday box at index i, Sunday first, as HealthReminders reads the mask. A
     * snooze that is empty or not a number keeps the reminder's previous value.
     */
    private static void save(HealthReminderEditActivity activity) {
        HealthReminder reminder = activity.reminder;
        // Spinner position 1 maps to type 2, blood glucose. Every other position, including -1
        // when nothing is selected, maps to type 1, blood pressure.
        reminder.measurementType = ((Spinner) activity.findViewById(R.id.spinnerReminderType)).getSelectedItemPosition() == 1 ? 2 : 1;
        reminder.label = ((EditText) activity.findViewById(R.id.inputReminderLabel)).getText().toString();
        reminder.hour = activity.reminderHour;
        reminder.minute = activity.reminderMinute;
        int daysMask = 0;
        for (int index = 0; index < activity.weekdayCheckBoxIds.length; index++) {
            CheckBox box = activity.findViewById(activity.weekdayCheckBoxIds[index]);
            if (box != null && box.isChecked()) {
                // With boxes 0 and 6 checked the mask is 1 | 64 = 65; a box that is not found
                // counts as unchecked.
                daysMask |= 1 << index;
            }
        }
        reminder.daysMask = daysMask;
        reminder.enabled = ((MaterialSwitch) activity.findViewById(R.id.switchReminderEnabled)).isChecked();
        reminder.defaultContext = ((Spinner) activity.findViewById(R.id.spinnerReminderContext)).getSelectedItemPosition();
        // The text is trimmed first, so " 10 " parses as 10; a negative number parses too.
        String snooze = ((EditText) activity.findViewById(R.id.inputReminderSnooze)).getText().toString().trim();
        if (!TextUtils.isEmpty(snooze)) {
            try {
                reminder.snoozeMinutes = Integer.parseInt(snooze);
            } catch (NumberFormatException ignored) {
            }
        }
        long now = System.currentTimeMillis();
        reminder.updatedAt = now;
        // A createdAt of 0 marks a reminder that was never saved, so it gets the creation time
        // once and later saves keep it.
        if (reminder.createdAt == 0) {
            reminder.createdAt = now;
        }
        ImageCacheHolder dao = NotifyDb.getInstance().getProfileDao();
        // An id of 0 means no row exists yet. Operation 1 returns the new id as a Long, and it is
        // stored before scheduling so the alarm uses the real id. Otherwise operation 0 writes the
        // existing row.
        if (reminder.id == 0) {
            reminder.id = (Long) DbExecutor.execute(dao.loader, false, true, new GroupedInvoker(dao, reminder, 1));
        } else {
            DbExecutor.execute(dao.loader, false, true, new GroupedInvoker(dao, reminder, 0));
        }
        // Cancelling before scheduling from now keeps an edited reminder from keeping its earlier
        // schedule under the same id.
        HealthReminders.cancelReminder(activity, reminder.id);
        HealthReminders.scheduleNextOccurrence(activity, reminder, now);
        // A reminder shows a notification, so on Android 13 and later the permission is asked
        // first; the screen closes when the answer comes back (request 500).
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.waitingForPermission = true;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 500);
            // Returning here skips finish, so the screen stays open while the permission dialog is
            // shown.
            return;
        }
        activity.finish();
    }
}
