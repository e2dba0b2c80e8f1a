/*
 * Handles the load-more button on WorkoutDetailsActivity, revealing 20 more rows in one of two
 * lists. Mode 0 raises the steps list's StepsAdapter.visibleCount, and any other mode raises the
 * heart monitor list's HeartMonitorAdapter.limit. Each click refreshes the adapter, hides the
 * button once the count covers every item, and then resizes the ListView.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class WorkoutLoadMoreListener implements View.OnClickListener {
    public final int mode;
    public final Button button;
    public final WorkoutDetailsActivity activity;

    public WorkoutLoadMoreListener(WorkoutDetailsActivity workoutDetailsActivity, Button button, int mode) {
        this.mode = mode;
        this.button = button;
        this.activity = workoutDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Button button = this.button;
        WorkoutDetailsActivity workoutDetailsActivity = this.activity;
        switch (mode) {
            case 0:
                ListView listView = (ListView) workoutDetailsActivity.findViewById(R.id.listViewSteps);
                // If the list or its adapter is missing, the click does nothing and the button
                // stays visible.
                if (listView == null) {
                    return;
                }
                StepsAdapter stepsAdapter = (StepsAdapter) listView.getAdapter();
                if (stepsAdapter == null) {
                    return;
                }
                // Example: 45 items with the count at 20 go to 40 and the button stays; the next
                // click goes to 60, covering all 45, and the button is hidden.
                stepsAdapter.visibleCount += 20;
                stepsAdapter.notifyDataSetChanged();
                // Using <= means an exact fit also hides the button, for example 40 items with the
                // count at 40.
                if (stepsAdapter.items.size() <= stepsAdapter.visibleCount) {
                    // 8 is View.GONE.
                    button.setVisibility(8);
                }
                workoutDetailsActivity.getApplicationContext();
                // Resizing runs after notifyDataSetChanged, so the height is measured with the
                // enlarged row count.
                UiFormatter.fitListViewToContent(listView);
                return;
            default:
                ListView listView2 = (ListView) workoutDetailsActivity.findViewById(R.id.listViewHeartMonitor);
                if (listView2 == null) {
                    return;
                }
                HeartMonitorAdapter heartMonitorAdapter = (HeartMonitorAdapter) listView2.getAdapter();
                if (heartMonitorAdapter == null) {
                    return;
                }
                heartMonitorAdapter.limit += 20;
                heartMonitorAdapter.notifyDataSetChanged();
                // Same rule for the heart monitor list: the button goes once limit reaches the
                // item count.
                if (heartMonitorAdapter.items.size() <= heartMonitorAdapter.limit) {
                    button.setVisibility(8);
                }
                // This list is resized by a different helper than the steps list, using the
                // application context.
                AppUtils2.adjustListViewHeight(workoutDetailsActivity.getApplicationContext(), listView2);
                return;
        }
    }
}
