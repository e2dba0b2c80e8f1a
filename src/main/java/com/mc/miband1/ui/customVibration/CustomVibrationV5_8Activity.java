/*
 * Works like the v1-layout variant, with one difference: the vibrate-with-LED switch stays
 * visible. Its state survives resetDefaults on both apply and test. refreshExtraViews sets the
 * switch from the base class's vibrationSettings, and apply writes the switch's current state back
 * after the reset.
 */
package com.mc.miband1.ui.customVibration;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;

import unnamed.CustomVibrationBaseActivity;

public class CustomVibrationV5_8Activity extends CustomVibrationBaseActivity {

    @Override
    public final void applyVibrationSettings(VibrationPattern ps) {
        // The switch is read before resetDefaults. The value is reapplied afterwards, so the reset
        // cannot discard the user's LED choice.
        boolean vibrateWithLed = ((CompoundButton) findViewById(R.id.switchVibrateWithLED)).isChecked();

        ps.resetDefaults();

        ps.setVibrateWithLed(vibrateWithLed);
    }

    @Override
    public final void testVibrationSettings(VibrationPattern ps) {
        boolean vibrateWithLed = ((CompoundButton) findViewById(R.id.switchVibrateWithLED)).isChecked();
        // Same reset-then-restore order as apply, so a test uses the LED setting currently shown.
        ps.resetDefaults();
        ps.setVibrateWithLed(vibrateWithLed);
    }

    @Override
    public final void setupLayout() {
        setContentView(R.layout.activity_custom_vibration_v1);
    }

    @Override
    public final void refreshExtraViews() {
        findViewById(R.id.textViewVibrationMode).setVisibility(View.VISIBLE);
        findViewById(R.id.switchAddCustomVibration).setVisibility(View.GONE);
        findViewById(R.id.textViewAddVibration).setVisibility(View.GONE);
        // Unlike the v2 variant, the LED row is not hidden here. Its switch is set from the stored
        // settings instead.
        findViewById(R.id.textViewAddVibrationHint).setVisibility(View.GONE);

        ((CompoundButton) findViewById(R.id.switchVibrateWithLED)).setChecked(
                vibrationSettings.isVibrateWithLed());
    }
}
