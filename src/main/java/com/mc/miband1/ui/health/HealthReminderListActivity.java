/*
 * Shows the stored health reminders as rows built by hand inside a container view. onCreate sets
 * up the layout, the toolbar and the add button. onResume calls loadReminders, so the list is
 * rebuilt each time the screen returns to the front. loadReminders reads every reminder through
 * the database executor, then shows either one centred "no data" message or one row per reminder
 * with its title, time and enabled state, and hands row clicks and long clicks to listeners that
 * receive that row's reminder.
 */
package com.mc.miband1.ui.health;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;

import java.util.List;

import unnamed.FunctionDispatcher;
import unnamed.HealthReminder;
import unnamed.DbExecutor;
import unnamed.HealthReminderClickListener;
import unnamed.HealthReminderLongClickListener;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;

public class HealthReminderListActivity extends BaseInsetsActivity {

    public static final int NO_VALUE = 0;

    public int reminderType = 1;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_health_reminder_list);
        // Falls back to type 1 when the launching intent has no "default_type" extra.
        reminderType = getIntent().getIntExtra("default_type", 1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.health_reminders);
        }

        // The add button's listener gets mode 1 and no reminder, while the rows below get mode 0
        // and their own reminder.
        findViewById(R.id.fabAddReminder).setOnClickListener(new HealthReminderClickListener(1, this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadReminders();
    }

    public final void loadReminders() {
        final ViewGroup container = (ViewGroup) findViewById(R.id.containerReminders);
        // Clearing first stops repeated onResume calls from stacking duplicate rows.
        container.removeAllViews();

        // The result is used straight away, so this call must hand back the whole list here, and
        // the list must not be null because isEmpty is called on it.
        final List<HealthReminder> reminders = (List<HealthReminder>) DbExecutor.execute(
                NotifyDb.getInstance().getProfileDao().loader, true, false, new FunctionDispatcher(6));

        if (reminders.isEmpty()) {
            TextView emptyView = new TextView(this);
            emptyView.setText(R.string.no_data_found);
            emptyView.setGravity(android.view.Gravity.CENTER);
            emptyView.setPadding(24, 48, 24, 48);
            container.addView(emptyView);
            return;
        }

        for (final HealthReminder r : reminders) {
            View row = View.inflate(this, R.layout.list_row_week_info, null);

            // measurementType 2 selects the blood glucose title and any other value selects blood
            // pressure. A label that is non-blank after trimming replaces either title.
            String title = getString(
                    r.measurementType == 2 ? R.string.blood_glucose : R.string.blood_pressure);
            if (r.label != null && !r.label.trim().isEmpty()) {
                title = r.label.trim();
            }

            ((TextView) row.findViewById(R.id.textViewDate)).setText(title);

            // Starts from the current date and time, then sets the reminder's hour and minute. The
            // SHORT format leaves out seconds, so hour 7 and minute 5 print as "7:05 AM" or
            // "07:05", depending on the locale.
            java.util.Calendar startCal = java.util.Calendar.getInstance();
            startCal.set(java.util.Calendar.HOUR_OF_DAY, r.hour);
            startCal.set(java.util.Calendar.MINUTE, r.minute);
            String value = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(startCal.getTime());

            ((TextView) row.findViewById(R.id.textViewValue)).setText(value);
            ((TextView) row.findViewById(R.id.textViewGain)).setText(getString(r.enabled ? R.string.enabled : R.string.disabled));

            // The week-info row layout is reused, so its extra info block is hidden.
            row.findViewById(R.id.containerInfo1).setVisibility(View.GONE);
            row.setBackgroundResource(android.R.drawable.list_selector_background);
            row.setOnClickListener(new HealthReminderClickListener(0, this, r));
            row.setOnLongClickListener(new HealthReminderLongClickListener(this, r));
            container.addView(row);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
