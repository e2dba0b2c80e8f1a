/*
 * Handles taps on a device popup menu by reading the DeviceFragment held by its
 * DeviceMoreClickListener owner and acting on the chosen item id. Add forwards to the main
 * activity. Battery and statistics log the item id through AnalyticsLogger before opening a dialog
 * or StatisticsActivity. Delete asks for confirmation and hands off to a DelayedRunnable.
 * Returning true marks the tap as consumed, and unknown ids return false.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;

public final class FragmentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DeviceMoreClickListener owner;

    public FragmentMenuListener(DeviceMoreClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The fragment is read from the owner on each tap rather than cached, so it follows
        // whatever fragment the owner holds at that moment.
        DeviceFragment deviceFragment = owner.fragment;
        switch (menuItem.getItemId()) {
            case R.id.option_add:
                FragmentActivity activity = deviceFragment.getActivity();
                // Outside MainAppActivity the add item does nothing but still reports the tap as
                // handled.
                if (activity instanceof MainAppActivity) {
                    ((MainAppActivity) activity).showAddMenu();
                }
                return true;
            case R.id.option_battery:
                AnalyticsLogger.logResource(R.id.option_battery, deviceFragment.getContext());
                deviceFragment.showBatteryDialog();
                return true;
            case R.id.option_delete:
                // The DelayedRunnable gets this listener and the tag 18 and is given to the
                // confirm dialog together with the unbind text.
                UiHelper.confirmAction(deviceFragment.getContext(), deviceFragment.getString(R.string.unbind_device), new DelayedRunnable(this, 18));
                return true;
            case R.id.option_statistics:
                AnalyticsLogger.logResource(R.id.option_statistics, deviceFragment.getContext());
                deviceFragment.startActivity(new Intent(deviceFragment.getContext(), StatisticsActivity.class));
                return true;
            default:
                // Returning false leaves unknown items to any other handler in the menu chain.
                return false;
        }
    }

}
