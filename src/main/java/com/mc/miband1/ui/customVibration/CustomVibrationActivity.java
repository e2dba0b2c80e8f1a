/*
 * Configures the shared custom-vibration screen to use the activity_custom_vibration layout and
 * hide its mode and duration rows. Both applying and testing only call reset on the pattern passed
 * in.
 */
package com.mc.miband1.ui.customVibration;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;

import unnamed.CustomVibrationBaseActivity;

public class CustomVibrationActivity extends CustomVibrationBaseActivity {
    @Override
    public final void applyVibrationSettings(VibrationPattern ps) {
        ps.reset();
    }

    @Override
    public final void testVibrationSettings(VibrationPattern ps) {
        ps.reset();
    }

    @Override
    public final void setupLayout() {
        setContentView(R.layout.activity_custom_vibration);
    }

    @Override
    public final void refreshExtraViews(){
        // These rows are hidden every time refreshExtraViews runs.
        findViewById(R.id.relativeVibrationMode).setVisibility(View.GONE);
        findViewById(R.id.relativeVibrationFor).setVisibility(View.GONE);
    }
}
