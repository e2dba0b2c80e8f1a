/*
 * Edits two band button preferences, the performance mode switch and the tap-speed seek bar, then
 * writes both on leaving and finishes with RESULT_OK. onCreate loads the stored values into the
 * views and attaches handlers that are given this activity; updateProgress relabels the bar. The
 * up arrow saves at once, while the back key either saves at once or first asks in a dialog,
 * depending on the save-confirmation preference. saveSettings is the one place that persists the
 * values, sets the result and closes the screen.
 */
package com.mc.miband1.ui.button;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.BaseInsetsActivity;
import unnamed.ButtonModeClickListener;
import unnamed.CheckedChangeHandler;
import unnamed.SeekBarChangeHandler;
import unnamed.UiFormatter;

/**
 * How the band's button is read: the performance mode and the time between taps that still
 * count as one series. Save returns "buttonPerformanceSet" when the performance mode is on.
 */
public class ButtonModeSettingsActivity extends BaseInsetsActivity {

    /**
     * The performance mode switch.
     */
    public boolean checked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_button_mode_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings));

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // checked starts from the stored value and is what saveSettings persists and returns, so
        // the switch's handler must keep it current.
        checked = userPreferences.isButtonPerformanceModeAllow();
        CompoundButton switchPerformance = findViewById(R.id.switchButtonPerformanceMode);
        switchPerformance.setChecked(checked);
        switchPerformance.setOnCheckedChangeListener(new CheckedChangeHandler(this, 9));

        SeekBar seekBar = findViewById(R.id.seekBarTapSpeed);
        // Each step is 100 ms, starting at 100 ms.
        int progress = (userPreferences.getButtonStandardTapSpeed() - 100) / 100;
        // Integer division drops the remainder: a stored 550 gives progress 4, which is shown and
        // later saved as 500.
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 99));
        // The label is set by hand because setProgress ran before the listener was attached, so no
        // change callback fired.
        updateProgress(progress);
    }

    /**
     * Inverse of the step mapping in onCreate: progress 4 shows 500 followed by the milliseconds
     * unit.
     */
    public final void updateProgress(int progress) {
        ((TextView) findViewById(R.id.textViewTapSpeed)).setText((100 + 100 * progress) + " " + getString(R.string.msec));
    }

    public final void saveSettings() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setButtonPerformanceModeAllow(checked);
        // Uses the same mapping as updateProgress, so the saved value matches the label the user
        // last saw.
        userPreferences.setButtonStandardTapSpeed(100 + 100 * ((SeekBar) findViewById(R.id.seekBarTapSpeed)).getProgress());
        userPreferences.savePreferences(getApplicationContext());
        Intent result = new Intent();
        result.putExtra("buttonPerformanceSet", checked);
        setResult(RESULT_OK, result);
        // finish runs after setResult so the result goes back with the closing screen.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveSettings();
            } else {
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new ButtonModeClickListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new ButtonModeClickListener(this, 0))
                        .show();
            }
            // Back is consumed here rather than passed to super; leaving goes through
            // saveSettings, either directly or through the dialog listeners that are given this
            // activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            saveSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
