/*
 * Configures the shared custom-vibration screen to use the activity_custom_vibration_v1 layout.
 * Both apply and test call resetDefaults on the pattern. It shows the vibration-mode label, hides
 * the controls for adding a custom vibration, and hides the LED row when the layout has one.
 */
package com.mc.miband1.ui.customVibration;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;

import unnamed.CustomVibrationBaseActivity;

public class CustomVibrationV2Activity
        extends CustomVibrationBaseActivity {

    @Override
    public final void applyVibrationSettings(VibrationPattern ps) {
        ps.resetDefaults();
    }

    @Override
    public final void testVibrationSettings(VibrationPattern ps) {
        ps.resetDefaults();
    }

    @Override
    public final void setupLayout() {
        setContentView(R.layout.activity_custom_vibration_v1);
    }

    @Override
    public final void refreshExtraViews(){
        findViewById(R.id.textViewVibrationMode).setVisibility(View.VISIBLE);
        findViewById(R.id.switchAddCustomVibration).setVisibility(View.GONE);
        findViewById(R.id.textViewAddVibration).setVisibility(View.GONE);
        findViewById(R.id.textViewAddVibrationHint).setVisibility(View.GONE);
        // findViewById returns null when the inflated layout has no view with this id. The null
        // check keeps the hide step from throwing in that case.
        if(findViewById(R.id.relativeVibrateWithLED) != null)
            findViewById(R.id.relativeVibrateWithLED).setVisibility(View.GONE);
    }
}
