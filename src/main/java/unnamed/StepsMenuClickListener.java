/*
 * Handles the steps screen's popup menu. The share item shows share options for the day chart
 * container, and the custom interval item opens a date range dialog. Any other item is saved as
 * the graph interval and selected. Every branch then refreshes the day chart and consumes the
 * click.
 */
package unnamed;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class StepsMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StepsViewClickListener callback;
    public final StepsFragment host;

    public StepsMenuClickListener(StepsFragment host, StepsViewClickListener callback) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StepsFragment host = this.host;
        if (item.getItemId() == R.id.menu_steps_share) {
            ViewGroup chartContainer = (ViewGroup) host.rootView.findViewById(R.id.stepsDayChartContainer);
            StepsFragment.showShareOptions(host.getActivity(), chartContainer);
        } else {
            StepsViewClickListener callback = this.callback;

            if (item.getItemId() == R.id.menu_steps_custom_interval) {
                // The dialog starts from the host's createdAt and selectedDate, and its positive
                // button goes to DialogClickHandler5 with this listener and the callback.
                DateRangeDialog dateRangeDialog = new DateRangeDialog(host.getContext(), R.style.AppThemeNotify, host.createdAt, host.selectedDate);
                dateRangeDialog.positiveListener = new DialogClickHandler5(this, callback, false, 26);
                dateRangeDialog.show();
            } else {
                // The menu item id itself is stored as the interval value, so interval item ids
                // must be the values setStepsGraphInterval accepts.
                int graphInterval = item.getItemId();
                UserPreferences.getInstance(host.getContext()).setStepsGraphInterval(graphInterval);
                // Setting the value and then saving writes the new interval to stored preferences
                // before the interval is selected on screen.
                UserPreferences.getInstance(host.getContext()).savePreferences(host.getContext());

                StepsFragment.selectInterval(host.rootView, callback, graphInterval, false);
            }
        }

        boolean refreshAll = true;
        // Runs for all three branches; in the custom interval case this happens right after the
        // dialog is shown, before it is answered.
        host.refreshDayChart(refreshAll);

        // Returning true marks the click as handled.
        return true;
    }
}
