/*
 * Adds the custom-vibration switch to the shared timer vibration screen. The switch's state
 * controls whether the vibration options are shown. Both the save hook and the test hook copy the
 * switch into the given Timer2.
 */
package com.mc.miband1.ui.timer;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer2;

import unnamed.CheckedChangeHandler;
import unnamed.TabPage;
import unnamed.VibrationSettingsActivity;

/**
 * Timer settings of the bands of firmware 1.5.8: whether the timer uses its own vibration, on top
 * of the timer length and vibration that the base screen keeps.
 */
public class TimerSettingsV1_5_8Activity extends VibrationSettingsActivity {

    @Override
    public final void setupPages() {
        setContentView(R.layout.activity_timer_settings_v1_5_8);
        pages = new TabPage[2];
        pages[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
        pages[1] = new TabPage(getString(R.string.app_preference_tab_custom_notification), R.id.scrollViewVibration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base screen has no timer model, the switch is left unbound.
        if (timerModel == null) {
            return;
        }
        CompoundButton customVibration = findViewById(R.id.switchAddCustomVibration);
        customVibration.setChecked(timerModel.isAddCustomVibration());
        customVibration.setOnCheckedChangeListener(new CheckedChangeHandler(this, 22));
        // Sets the options' visibility from the stored value before the user touches anything.
        updateTimerViews();
    }

    /**
     * The vibration options follow the custom vibration switch.
     */
    public final void updateTimerViews() {
        boolean custom = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        findViewById(R.id.containerVibrateOptions).setVisibility(custom ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void applyTimerSettings(Timer2 model) {
        // Saving and testing write the same field, so a test run matches what would be saved.
        applyTestTimer(model);
    }

    @Override
    public final void applyTestTimer(Timer2 model) {
        // The live switch is read rather than timerModel, so unsaved edits count.
        model.setAddCustomVibration(((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked());
    }
}
