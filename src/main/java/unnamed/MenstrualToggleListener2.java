/*
 * Reacts to a toggle change on the menstrual cycle settings screen by running a supplied callback
 * and then having the activity save and refresh.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;

public final class MenstrualToggleListener2 implements CompoundButton.OnCheckedChangeListener {

    public final MenstrualCycleSettingsActivity activity;
    public final Runnable callback;

    public MenstrualToggleListener2(MenstrualCycleSettingsActivity activity, Runnable runnable) {
        this.activity = activity;
        this.callback = runnable;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MenstrualCycleSettingsActivity.defaultState;
        // The callback runs first, so its effects are in place before saveAndRefresh is called;
        // the new checked value itself is not used.
        this.callback.run();
        this.activity.saveAndRefresh();
    }
}
