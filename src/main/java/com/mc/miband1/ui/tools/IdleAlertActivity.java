/*
 * Edits the idle alert's settings, which the band uses to raise an alert after inactivity. The
 * settings are an interval in minutes and two watched spans, a morning and an afternoon one, held
 * as minutes of the day. onCreate copies the stored values into fields, and every dialog edits
 * only those fields, sets changed and calls updateViews. Back, the up button and the vibration
 * editor's result all meet at askToSave. There, a yes goes through IdleAlertClickListener, which
 * leads to confirmIdleAlert, the one place that writes preferences.
 */
package com.mc.miband1.ui.tools;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher;
import unnamed.IdleAlertClickListener;
import unnamed.IntAction;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * The idle alert's settings: how many minutes without moving raise the alert, the morning and
 * afternoon spans in which the band watches, and the alert's vibration. Leaving with changes asks
 * whether to keep them; kept settings are saved and sent to the band.
 */
public class IdleAlertActivity extends BaseInsetsActivity {
    public static final int requestCode = 10035;

    /**
     * Interval in minutes; the four span fields below are minutes since midnight.
     */
    public int interval;
    public int morningStart;
    public int morningEnd;
    public int afternoonStart;
    public int afternoonEnd;
    /**
     * Set by any edit here or by an OK from the vibration editor; it decides whether leaving asks
     * first.
     */
    public boolean changed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_idle_alert);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.idle_alert_title));
        int headerColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), headerColor, false);
        toolbar.setBackgroundColor(headerColor);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // An unset alert is given default times before the fields are read, so the rows never
        // start from empty values.
        if (userPreferences.isIdleAlertUnset()) {
            userPreferences.setDefaultIdleAlertTimes();
        }
        interval = userPreferences.getIdleAlertInterval();
        morningStart = userPreferences.getIdleAlertMorningStart();
        morningEnd = userPreferences.getIdleAlertMorningEnd();
        afternoonStart = userPreferences.getIdleAlertAfternoonStart();
        afternoonEnd = userPreferences.getIdleAlertAfternoonEnd();

        findViewById(R.id.textViewIdleAlertInterval).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.INSTANCE.showNumberInputDialog(IdleAlertActivity.this, getString(R.string.idle_alert_interval), getString(R.string.minutes), interval, new IntAction() {
                    @Override
                    public void run2(int minutes) {
                        // Zero or negative input is ignored, leaving the interval and the changed
                        // flag as they were.
                        if (minutes > 0) {
                            interval = minutes;
                            changed = true;
                            updateViews();
                        }
                    }
                });
            }
        });
        // Slots map to fields through getSlot and setSlot, so one click handler serves all four
        // rows.
        bindTimeRow(R.id.textViewIdleAlertMorningStart, 0);
        bindTimeRow(R.id.textViewIdleAlertMorningEnd, 1);
        bindTimeRow(R.id.textViewIdleAlertAfternoonStart, 2);
        bindTimeRow(R.id.textViewIdleAlertAfternoonEnd, 3);
        findViewById(R.id.textViewIdleAlertVibration).setOnClickListener(new ClickDispatcher(this, 21));

        // Routes system back through askToSave for as long as the activity lives, so unsaved edits
        // cannot slip away.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                askToSave();
            }
        });
        // First draw, from the values read above.
        updateViews();
    }

    /**
     * Slot 0 and 1 are the morning's start and end, 2 and 3 the afternoon's, in minutes of the day.
     */
    private void bindTimeRow(int viewId, final int slot) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: 510 opens the picker at 8:30; picking 17:05 stores 17 * 60 + 5 = 1025.
                int minutes = getSlot(slot);
                new TimePickerDialog(IdleAlertActivity.this, R.style.DialogDefaultTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                        setSlot(slot, hourOfDay * 60 + minute);
                        changed = true;
                        updateViews();
                    }
                }, minutes / 60, minutes % 60, DateFormat.is24HourFormat(IdleAlertActivity.this)).show();
            }
        });
    }

    /**
     * Any slot other than 0 to 2 reads afternoonEnd; setSlot falls back the same way.
     */
    private int getSlot(int slot) {
        switch (slot) {
            case 0:
                return morningStart;
            case 1:
                return morningEnd;
            case 2:
                return afternoonStart;
            default:
                return afternoonEnd;
        }
    }

    private void setSlot(int slot, int minutes) {
        switch (slot) {
            case 0:
                morningStart = minutes;
                break;
            case 1:
                morningEnd = minutes;
                break;
            case 2:
                afternoonStart = minutes;
                break;
            default:
                afternoonEnd = minutes;
                break;
        }
    }

    /**
     * All five labels are rebuilt from the fields; the four spans are passed to formatTimeOfDay as
     * minutes of the day.
     */
    public final void updateViews() {
        ((TextView) findViewById(R.id.textViewIdleAlertInterval)).setText(getString(R.string.idle_alert_interval) + ": " + interval + " " + getString(R.string.minutes));
        ((TextView) findViewById(R.id.textViewIdleAlertMorningStart)).setText(getString(R.string.idle_alert_morning) + " - " + getString(R.string.start) + ": " + UiFormatter.formatTimeOfDay(morningStart, this));
        ((TextView) findViewById(R.id.textViewIdleAlertMorningEnd)).setText(getString(R.string.idle_alert_morning) + " - " + getString(R.string.end) + ": " + UiFormatter.formatTimeOfDay(morningEnd, this));
        ((TextView) findViewById(R.id.textViewIdleAlertAfternoonStart)).setText(getString(R.string.idle_alert_afternoon) + " - " + getString(R.string.start) + ": " + UiFormatter.formatTimeOfDay(afternoonStart, this));
        ((TextView) findViewById(R.id.textViewIdleAlertAfternoonEnd)).setText(getString(R.string.idle_alert_afternoon) + " - " + getString(R.string.end) + ": " + UiFormatter.formatTimeOfDay(afternoonEnd, this));
    }

    /**
     * Without changes the screen closes; otherwise the user keeps or drops them.
     */
    public final void askToSave() {
        // With nothing changed the screen closes at once, without a dialog and without saving.
        if (!changed) {
            finish();
            return;
        }
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                .setPositiveButton(getString(android.R.string.yes), new IdleAlertClickListener(this, 1))
                .setNegativeButton(getString(android.R.string.no), new IdleAlertClickListener(this, 0))
                .show();
    }

    /**
     * Saves the settings, sends them to the band and closes the screen.
     */
    public final void confirmIdleAlert() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setIdleAlertInterval(interval);
        userPreferences.setIdleAlertMorningStart(morningStart);
        userPreferences.setIdleAlertMorningEnd(morningEnd);
        userPreferences.setIdleAlertAfternoonStart(afternoonStart);
        userPreferences.setIdleAlertAfternoonEnd(afternoonEnd);
        userPreferences.savePreferences(getApplicationContext());
        // The band action is sent only after the new values are stored.
        AppUtils2.sendAction(getApplicationContext(), "b780d33a-0fc3-401f-bfff-95943cfe9f66");
        // Callers get RESULT_OK only on a kept save; a close without saving sets no result here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The vibration editor changes the stored pattern itself; it is sent with the settings.
        if (requestCode == 10084 && resultCode == RESULT_OK) {
            changed = true;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button follows the same keep-or-drop path as back.
        if (item.getItemId() == android.R.id.home) {
            askToSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
