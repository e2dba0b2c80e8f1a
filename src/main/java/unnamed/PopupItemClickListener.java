/*
 * Handles the calories chart popup menu. Two items toggle BMR or steps visibility and save the
 * preference, one shares a screenshot of the day chart, and one opens a date-range dialog. Any
 * other item id is stored as the chart interval. Whatever branch runs, the chart then reloads and
 * the click is reported as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final IntervalClickListener clickListener;
    public final CaloriesChartFragment fragment;

    public PopupItemClickListener(CaloriesChartFragment caloriesChartFragment, IntervalClickListener caloriesChartClickListener) {
        this.clickListener = caloriesChartClickListener;
        this.fragment = caloriesChartFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CaloriesChartFragment caloriesChartFragment = this.fragment;
        if (menuItem.getItemId() == R.id.menu_calories_bmr_show) {
            // The check state is flipped first, and the hide flag stores its inverse, so a checked
            // item means shown; e.g. an unchecked item becomes checked and hide is saved as false.
            menuItem.setChecked(!menuItem.isChecked());
            UserPreferences.getInstance(caloriesChartFragment.getContext()).setCaloriesBMRHide(!menuItem.isChecked());
            // Saving right after each change persists it before the chart reloads below.
            UserPreferences.getInstance(caloriesChartFragment.getContext()).savePreferences(caloriesChartFragment.getContext());
        } else if (menuItem.getItemId() == R.id.menu_calories_steps_show) {
            menuItem.setChecked(!menuItem.isChecked());
            UserPreferences.getInstance(caloriesChartFragment.getContext()).setCaloriesStepsHide(!menuItem.isChecked());
            UserPreferences.getInstance(caloriesChartFragment.getContext()).savePreferences(caloriesChartFragment.getContext());
        } else if (menuItem.getItemId() == R.id.menu_steps_share) {
            // The toast uses 0, Toast.LENGTH_SHORT, and is shown before the screenshot of the
            // chart container is taken.
            Toast.makeText(caloriesChartFragment.getContext(), caloriesChartFragment.getContext().getString(R.string.send_app_logreport_generating), 0).show();
            AppUtils2.shareViewScreenshot(caloriesChartFragment.getActivity(), (ViewGroup) caloriesChartFragment.rootView.findViewById(R.id.caloriesDayChartContainer));
        } else if (menuItem.getItemId() == R.id.menu_steps_custom_interval) {
            // The dialog opens on the fragment's current range, and DialogClickHandler5 handles
            // its positive button, holding this listener and the interval listener.
            DateRangeDialog dateRangeDialog = new DateRangeDialog(caloriesChartFragment.getContext(), R.style.AppThemeNotify, caloriesChartFragment.rangeStart, caloriesChartFragment.rangeEnd);
            dateRangeDialog.positiveListener = new DialogClickHandler5(this, this.clickListener, false, 21);
            dateRangeDialog.show();
        } else {
            // Any unmatched id counts as an interval choice: the menu item id itself is saved as
            // the interval, and the matching interval button is selected.
            int itemId = menuItem.getItemId();
            UserPreferences.getInstance(caloriesChartFragment.getContext()).setCaloriesGraphInterval(itemId);
            UserPreferences.getInstance(caloriesChartFragment.getContext()).savePreferences(caloriesChartFragment.getContext());
            CaloriesChartFragment.selectIntervalButton(caloriesChartFragment.rootView, this.clickListener, itemId, false);
        }
        // The reload runs for every item, including the dialog branch, where it happens before the
        // user picks a range.
        caloriesChartFragment.loadChartData(true);
        return true;
    }
}
