/*
 * Settings screen for period duration, cycle length, the number of days of advance notice on the
 * wearable before a period and before ovulation, and three switches. The four day rows get click
 * handlers numbered 0 to 3. Each switch row toggles its switch, and the switch's change listener
 * is given its own SwitchSaveRunnable. saveAndRefresh stores the preferences, marks hasChanged and
 * redraws everything from preferences. finish always queues a background task on the scheduler's
 * executor, and it broadcasts once when something was changed.
 */
package com.mc.miband1.ui.menstrual;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionClickListener;
import unnamed.AppUtils2;
import unnamed.BackgroundTask3;
import unnamed.DialogClickHandler4;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.SettingsRowClickListener;
import unnamed.MenstrualToggleListener2;
import unnamed.NumberPickedCallback;
import unnamed.SwitchSaveRunnable;
import unnamed.FileNameResolver;
import unnamed.MenstrualNotificationScheduler;

public class MenstrualCycleSettingsActivity extends BaseInsetsActivity {

    public static final int defaultState = 0;

    public UserPreferences preferences;
    /**
     * Set only by saveAndRefresh; finish reads it to decide whether to send the change broadcast.
     */
    public boolean hasChanged;
    /**
     * Keeps the broadcast to a single send even if finish runs more than once.
     */
    public boolean finishSent;
    public TextView periodDurationLabel;
    public TextView cycleLengthLabel;
    public TextView wearableBeforePeriodLabel;
    public TextView wearableBeforeOvulationLabel;
    public MaterialSwitch calendarPredictionsSwitch;
    public MaterialSwitch notificationsSwitch;
    public MaterialSwitch showOnWearableSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_menstrual_cycle_settings);

        preferences = UserPreferences.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.settings);
        }

        periodDurationLabel = findViewById(R.id.textPeriodDuration);
        cycleLengthLabel = findViewById(R.id.textCycleLength);
        wearableBeforePeriodLabel = findViewById(R.id.textWearableBeforePeriod);
        wearableBeforeOvulationLabel = findViewById(R.id.textWearableBeforeOvulation);
        calendarPredictionsSwitch = findViewById(R.id.switchCalendarPredictions);
        notificationsSwitch = findViewById(R.id.switchNotifications);
        showOnWearableSwitch = findViewById(R.id.switchShowOnWearable);
        // Each row's listener is built from the activity and its own selector number.
        findViewById(R.id.rowPeriodDuration).setOnClickListener(new SettingsRowClickListener(this, 0));
        findViewById(R.id.rowCycleLength).setOnClickListener(new SettingsRowClickListener(this, 1));
        findViewById(R.id.rowWearableBeforePeriod).setOnClickListener(new SettingsRowClickListener(this, 2));
        findViewById(R.id.rowWearableBeforeOvulation).setOnClickListener(new SettingsRowClickListener(this, 3));
        bindSwitchRow(findViewById(R.id.rowCalendarPredictions), calendarPredictionsSwitch,
                new SwitchSaveRunnable(this, 0));
        bindSwitchRow(findViewById(R.id.rowNotifications), notificationsSwitch,
                new SwitchSaveRunnable(this, 1));
        bindSwitchRow(findViewById(R.id.rowShowOnWearable), showOnWearableSwitch,
                new SwitchSaveRunnable(this, 2));

        // The switch listeners are already attached at this point, so any setChecked call in
        // refreshLabels that changes a switch's state reaches its listener.
        refreshLabels();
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
    public final void finish() {
        Context applicationContext = getApplicationContext();
        // Queued on every finish, whether or not anything changed.
        MenstrualNotificationScheduler.executor.execute(new BackgroundTask3(
                applicationContext.getApplicationContext(), 3));
        if (hasChanged && !finishSent) {
            finishSent = true;
            AppUtils2.sendBroadcast(getApplicationContext(),
                    AppUtils2.createIntent("994a1285-1e40-48bc-99ff-fdd5d4a92c61"));
        }
        super.finish();
    }

    /**
     * A click on the row goes to a listener holding the switch, and the switch's change listener
     * holds afterChange.
     */
    public final void bindSwitchRow(View row, final MaterialSwitch materialSwitch, final Runnable afterChange) {
        row.setOnClickListener(new ActionClickListener(materialSwitch, 5));
        materialSwitch.setOnCheckedChangeListener(new MenstrualToggleListener2(this, afterChange));
    }

    /**
     * Cancel closes the dialog and does nothing else. OK hands the callback and the picker to
     * DialogClickHandler4.
     */
    public final void showNumberPickerDialog(final int title, final int minValue, final int maxValue,
                                             final int value, final NumberPickedCallback callback) {
        final NumberPicker picker = new NumberPicker(this);
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler4(1, callback, picker))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Runs in this order: preferences are written, the screen is marked as changed, and all labels
     * and switches are redrawn from the stored values.
     */
    public final void saveAndRefresh() {
        preferences.savePreferences(this);
        hasChanged = true;
        refreshLabels();
    }

    /**
     * Every label and switch is read again from preferences, so after a save the screen shows
     * exactly what was stored.
     */
    public final void refreshLabels() {
        periodDurationLabel.setText(FileNameResolver.formatString(this,
                R.string.menstrual_days_value,
                R.string.local_menstrual_days_value, preferences.getMenstruationPeriodDays()));
        cycleLengthLabel.setText(FileNameResolver.formatString(this,
                R.string.menstrual_days_value,
                R.string.local_menstrual_days_value, preferences.getMenstruationCycleDays()));
        wearableBeforePeriodLabel.setText(FileNameResolver.formatString(this,
                R.string.menstrual_days_before_value,
                R.string.menstrual_days_before_value, preferences.getMenstruationStartBandNotify()));
        wearableBeforeOvulationLabel.setText(FileNameResolver.formatString(this,
                R.string.menstrual_days_before_value,
                R.string.menstrual_days_before_value, preferences.getOvulationStartBandNotify()));
        calendarPredictionsSwitch.setChecked(preferences.isMenstruationSmartPredict());
        notificationsSwitch.setChecked(preferences.isMenstrualNotifications());
        showOnWearableSwitch.setChecked(preferences.isMenstruationBandNotify());
    }

}
