/*
 * Popup-menu handler for the sleep screen, which reports every click as consumed. Share opens a
 * dialog. The two heart toggles flip a preference, save it and reload the sleep data. Any other
 * item id is saved as the graph interval and selected in the root view before the reload.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class SleepMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SleepClickListener sleepTracker;
    public final SleepFragment sleepFragment;

    public SleepMenuItemClickListener(SleepFragment sleepFragment, SleepClickListener sleepClickListener) {
        this.sleepTracker = sleepClickListener;
        this.sleepFragment = sleepFragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        SleepFragment sleepFragment = this.sleepFragment;
        if (itemId == R.id.menu_sleep_share) {
            int i2 = SleepFragment.SLEEP_HEART_COLOR;
            sleepFragment.showShareDialog();
            return true;
        }
        if (menuItem.getItemId() == R.id.menu_sleep_toggle_heart_avg) {
            // The average item is checked when the toggle returns false, the opposite of the min
            // toggle below, which checks on true.
            menuItem.setChecked(!UserPreferences.getInstance(sleepFragment.getContext()).toggleSleepGraphDayHeartDisable());
            // Preferences are saved before the reload so the reloaded data uses the new setting.
            UserPreferences.getInstance(sleepFragment.getContext()).savePreferences(sleepFragment.getContext());
            sleepFragment.reloadSleepData(true);
            return true;
        }
        if (menuItem.getItemId() == R.id.menu_sleep_toggle_heart_min) {
            menuItem.setChecked(UserPreferences.getInstance(sleepFragment.getContext()).toggleSleepGraphDayHeartMin());
            UserPreferences.getInstance(sleepFragment.getContext()).savePreferences(sleepFragment.getContext());
            sleepFragment.reloadSleepData(true);
            return true;
        }
        // Every id not matched above is stored as the interval, including ids of items unrelated
        // to intervals.
        int itemId2 = menuItem.getItemId();
        UserPreferences.getInstance(sleepFragment.getContext()).setSleepGraphInterval(itemId2);
        UserPreferences.getInstance(sleepFragment.getContext()).savePreferences(sleepFragment.getContext());
        int i3 = SleepFragment.SLEEP_HEART_COLOR;
        // The view selection is updated before reloadSleepData(true) runs.
        SleepFragment.selectInterval(sleepFragment.rootView, this.sleepTracker, itemId2, false);
        sleepFragment.reloadSleepData(true);
        return true;
    }
}
