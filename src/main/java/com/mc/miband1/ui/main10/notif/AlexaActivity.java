/*
 * Hosts AlexaFragment with extraFlag and settingsMode set to 0. onMoreOptionsView repaints the
 * status bar and the toolbar in the startup-screen background color and hides the tab divider when
 * it is present. No intent action is read on this screen.
 */
package com.mc.miband1.ui.main10.notif;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.AppUtils2;
import unnamed.Refreshable3;
import unnamed.AlexaFragment;
import unnamed.FragmentWrapperActivity;

public class AlexaActivity extends FragmentWrapperActivity implements Refreshable3 {

    @Override
    public final void initContent() {
        title = getString(R.string.alexa);
        extraFlag = 0;
        settingsMode = 0;
        AlexaFragment alexaFragment = new AlexaFragment();
        Bundle bundle = new Bundle();
        alexaFragment.setArguments(bundle);
        contentFragment = alexaFragment;
    }

    @Override
    public final void onMoreOptionsView(View view) {
        // The same color value is used for both bars, so they match.
        int colorRes = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
        AppUtils2.setStatusBarColor(getWindow(), colorRes, true);
        View t = findViewById(R.id.toolbar);
        t.setBackgroundColor(colorRes);

        View divisor = findViewById(R.id.tabsDivisorMain);
        if (divisor != null) {
            divisor.setVisibility(View.GONE);
        }
    }

    /**
     * The Refreshable3 callback does nothing on this screen.
     */
    @Override
    public final void onRefresh() {

    }

}
