package com.mc.miband1.ui.timer;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer2;

import unnamed.TabPage;
import unnamed.VibrationSettingsActivity;

/**
 * Timer settings screen for bands with the V2 timer: two tabs, the timer length and its vibration.
 * The base screen reads and stores every field that this layout holds, so the save and test hooks
 * add nothing of their own.
 */
public class TimerSettingsV2Activity extends VibrationSettingsActivity {

    /**
     * Position last picked in a choice dialog of this screen (set through SettingsChangeListener).
     */
    public int selectedValue;

    @Override
    public final void setupPages() {
        setContentView(R.layout.activity_timer_settings_v2);

        // Each tab is bound to the id of the scroll view that holds its page, in display order.
        pages = new TabPage[2];
        pages[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
        pages[1] = new TabPage(getString(R.string.app_preference_tab_custom_notification), R.id.scrollViewVibration);
    }

    @Override
    public final void applyTimerSettings(Timer2 model) {
    }

    @Override
    public final void applyTestTimer(Timer2 model) {
    }
}
