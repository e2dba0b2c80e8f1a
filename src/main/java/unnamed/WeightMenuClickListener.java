/*
 * Popup menu handler for the weight chart that updates chart preferences and refreshes the chart.
 * Collapse and body-fat items toggle a saved flag. The custom-interval item opens a date range
 * dialog. Any other item is stored as the chosen interval.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class WeightMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final WeightChartClickListener listener;
    public final WeightFragment fragment;

    public WeightMenuClickListener(WeightFragment weightFragment, WeightChartClickListener weightChartClickListener) {
        this.listener = weightChartClickListener;
        this.fragment = weightFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        WeightFragment weightFragment = this.fragment;
        // Without a root view nothing is changed and the click is reported as unhandled.
        if (weightFragment.rootView == null) {
            return false;
        }
        if (menuItem.getItemId() == R.id.menu_weight_collapse) {
            // The check mark is flipped first, so the stored value is the new state.
            menuItem.setChecked(!menuItem.isChecked());
            UserPreferences.getInstance(weightFragment.getContext()).setWeightGraphCollapse(menuItem.isChecked());
            UserPreferences.getInstance(weightFragment.getContext()).savePreferences(weightFragment.getContext());
        } else if (menuItem.getItemId() == R.id.menu_weight_bodyfat) {
            menuItem.setChecked(!menuItem.isChecked());
            UserPreferences.getInstance(weightFragment.getContext()).setWeightGraphBodyFat(menuItem.isChecked());
            UserPreferences.getInstance(weightFragment.getContext()).savePreferences(weightFragment.getContext());
        } else {
            WeightChartClickListener weightChartClickListener = this.listener;
            if (menuItem.getItemId() == R.id.menu_weight_custom_interval) {
                // The dialog starts from the fragment's current start and end dates.
                DateRangeDialog dateRangeDialog = new DateRangeDialog(weightFragment.getContext(), R.style.AppThemeNotify, weightFragment.startDate, weightFragment.endDate);
                dateRangeDialog.positiveListener = new DialogClickHandler5(this, weightChartClickListener, false, 28);
                dateRangeDialog.show();
            } else {
                int itemId = menuItem.getItemId();
                // The menu item id itself is saved as the interval, so changing these ids changes
                // which interval stored preferences select.
                UserPreferences.getInstance(weightFragment.getContext()).setWeightGraphInterval(itemId);
                UserPreferences.getInstance(weightFragment.getContext()).savePreferences(weightFragment.getContext());
                WeightFragment.selectInterval(weightFragment.rootView, weightChartClickListener, itemId, false);
            }
        }
        // Runs after every handled item, including the custom-interval case, where the dialog has
        // only been shown and not yet confirmed.
        weightFragment.refreshChartAsync(weightFragment.rootView, true, false);
        return true;
    }
}
