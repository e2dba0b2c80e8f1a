/*
 * Reacts to TabLayout events for the main activity. Each tab selection calls toggleTheme, while
 * reselecting and unselecting a tab do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.mc.miband1.ui.MainAppActivity;

final public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MainAppActivity activity;

    public MainTabSelectedListener(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        MainAppActivity activity = this.activity;
        activity.toggleTheme();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

}
