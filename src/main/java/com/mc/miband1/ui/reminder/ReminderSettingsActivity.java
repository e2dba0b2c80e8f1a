package com.mc.miband1.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;

import unnamed.ReminderSettingsBaseActivity;
import unnamed.SpinnerModeListener;
import unnamed.UiFormatter;

/**
 * Reminder settings of the first bands, which flash their lights and vibrate: the flash and
 * vibration modes on top of the common reminder settings.
 */
public class ReminderSettingsActivity extends ReminderSettingsBaseActivity {

    public static final int REMINDER_CODE = 0;

    @Override
    public void initSubclassLayout() {
        setContentView(R.layout.activity_reminder_settings);
    }

    @Override
    public void onLayoutReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (reminder == null) {
            return;
        }
        Spinner spinnerFlash = findViewById(R.id.spinnerFlashMode);
        spinnerFlash.setSelection(reminder.getFlashMode());
        UiFormatter.setSpinnerListener(spinnerFlash, new SpinnerModeListener(this, spinnerFlash, 0));
        Spinner spinnerVibration = findViewById(R.id.spinnerVibrationMode);
        spinnerVibration.setSelection(reminder.getVibrateMode());
        UiFormatter.setSpinnerListener(spinnerVibration, new SpinnerModeListener(this, spinnerVibration, 1));
        updateFlashModeViews();
        updateVibrationModeViews();
    }

    /**
     * The light color counts only while the band flashes (mode 0 is off).
     */
    public final void updateFlashModeViews() {
        int mode = ((Spinner) findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition();
        findViewById(R.id.relativeColor).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The vibration options count only while the band vibrates (mode 0 is off).
     */
    public final void updateVibrationModeViews() {
        int mode = ((Spinner) findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition();
        findViewById(R.id.containerVibrateOptions).setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void storeReminderFields(Reminder r) {
        fillReminderFields(r);
    }

    @Override
    public void fillReminderFields(Reminder r) {
        r.setFlashMode(((Spinner) findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition());
        r.setVibrateMode(((Spinner) findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition());
    }
}
