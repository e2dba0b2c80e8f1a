/*
 * Hosts a SettingsCallFragment in the shared fragment-wrapper screen, with the call-actions title,
 * extraFlag and settingsMode set to 0, and a help-tip key.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.ActionReceiver;
import unnamed.FragmentWrapperActivity;
import unnamed.SettingsCallFragment;

public class ButtonCallSettingsActivity extends FragmentWrapperActivity {

    public ButtonCallSettingsActivity() {
        new ActionReceiver(0);
    }

    @Override
    public final void initContent() {
        title = getString(com.mc.amazfit1.R.string.button_call_actions);
        extraFlag = 0;
        settingsMode = 0;

        helpTip = "de0c55ef-ad2f-43b5-b2a2-d6654503b55f";

        SettingsCallFragment fragment = new SettingsCallFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        contentFragment = fragment;
    }

    /**
     * Left empty, so this screen adds nothing to the more-options view.
     */
    @Override
    public final void onMoreOptionsView(View view) {

    }
}
