package com.mc.miband1.ui.timer;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer2;

import unnamed.TabPage;
import unnamed.TimerSpinnerListener;
import unnamed.UiFormatter;
import unnamed.VibrationSettingsActivity;

/**
 * Timer settings of the first bands, which flash their lights and vibrate: the flash and
 * vibration modes on top of the timer length and vibration that the base screen keeps.
 */
public class TimerSettingsActivity extends VibrationSettingsActivity {

    @Override
    public final void setupPages() {
        setContentView(R.layout.activity_timer_settings);
        pages = new TabPage[2];
        pages[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
        pages[1] = new TabPage(getString(R.string.app_preference_tab_custom_notification), R.id.scrollViewVibration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (timerModel == null) {
            return;
        }
        Spinner spinnerFlash = findViewById(R.id.spinnerFlashMode);
        spinnerFlash.setSelection(timerModel.getFlashMode());
        UiFormatter.setSpinnerListener(spinnerFlash, new TimerSpinnerListener(this, spinnerFlash, 0));
        Spinner spinnerVibration = findViewById(R.id.spinnerVibrationMode);
        spinnerVibration.setSelection(timerModel.getVibrateMode());
        UiFormatter.setSpinnerListener(spinnerVibration, new TimerSpinnerListener(this, spinnerVibration, 1));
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
    public final void applyTimerSettings(Timer2 model) {
        applyTestTimer(model);
    }

    @Override
    public final void applyTestTimer(Timer2 model) {
        model.setFlashMode(((Spinner) findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition());
        model.setVibrateMode(((Spinner) findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition());
    }
}
