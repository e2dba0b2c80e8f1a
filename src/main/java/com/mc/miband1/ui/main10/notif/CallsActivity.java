/*
 * Shows the calls settings screen. initContent installs a CallsSettingsFragment and a
 * custom-contact floating button from CallsActionRunnable mode 0. onMoreOptionsView turns intent
 * actions 1 to 3 into the same modes and posts them on the given view.
 */
package com.mc.miband1.ui.main10.notif;

import android.os.Bundle;
import android.view.View;

import com.mc.amazfit1.R;

import unnamed.FragmentWrapperActivity;
import unnamed.CallsSettingsFragment;
import unnamed.CallsHost;
import unnamed.CallsActionRunnable;

public class CallsActivity extends FragmentWrapperActivity implements CallsHost {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void initContent() {
        title = getString(R.string.main_tab_calls);
        extraFlag = R.id.relativeMoreOptions;
        settingsMode = R.id.notifMoreOptionsContainer;
        pendingHelpTip = "c64037a3-3199-4d3c-972d-e225a54601e3";
        CallsSettingsFragment fragment = new CallsSettingsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
        fabDescription = getString(R.string.main_add_custom_contact);
        fabAction = new CallsActionRunnable(this, 0);
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() == null) {
            return;
        }
        // A missing extra gives -1; any value outside 1 to 3 posts nothing.
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 1) {
            view.post(new CallsActionRunnable(this, 1));
        } else if (action == 2) {
            view.post(new CallsActionRunnable(this, 2));
        } else if (action == 3) {
            view.post(new CallsActionRunnable(this, 3));
        }
        // Reached for every action value once the intent is present.
        clearIntentExtras();
    }

}
