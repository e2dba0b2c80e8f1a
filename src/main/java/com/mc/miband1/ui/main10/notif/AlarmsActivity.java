/*
 * Shows the alarms list from AlarmsFragment.newInstance(0), with no floating button.
 * onMoreOptionsView maps intent actions 1 and 2 to AlarmsRunnable modes 0 and 1 and posts them to
 * the given view.
 */
package com.mc.miband1.ui.main10.notif;

import android.view.View;

import com.mc.amazfit1.R;

import unnamed.AlarmsRunnable;
import unnamed.FragmentWrapperActivity;
import unnamed.AlarmsHost;
import unnamed.AlarmsFragment;

public class AlarmsActivity extends FragmentWrapperActivity implements AlarmsHost {

    @Override
    public final void initContent() {
        title = getString(R.string.main_tab_alarms);
        extraFlag = R.id.relativeMoreOptions;
        settingsMode = R.id.alarmsMoreOptionsContainer;
        pendingHelpTip = "f3501c58-fc09-4d86-ae1d-b08a3be86d9a";
        contentFragment = AlarmsFragment.newInstance(0);
    }

    /** The option needs PRO: the PRO-only message shows, as on every host of the alarms list. */
    @Override
    public final void dismiss() {
        showProOnlyMessage();
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() == null) {
            return;
        }
        // A missing extra gives -1, which matches neither branch; the extras are still cleared
        // afterwards.
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 1) {
            view.post(new AlarmsRunnable(this, 0));
        } else if (action == 2) {
            view.post(new AlarmsRunnable(this, 1));
        }
        clearIntentExtras();
    }

}
