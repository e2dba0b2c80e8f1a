package unnamed;

import com.github.mikephil.charting.charts.BarChart;
import com.mc.amazfit1.R;

/**
 * Reloads the steps screen's day chart for the interval just picked (kind 1). The caller runs it
 * on a thread of its own, since the chart data is read from the database.
 */
public final class StepsRefreshRunnable implements Runnable {
    public final StepsViewClickListener owner;
    public final int kind;

    public StepsRefreshRunnable(StepsViewClickListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StepsFragment fragment = this.owner.fragment;
        if (fragment.rootView == null) {
            return;
        }
        BarChart chart = (BarChart) fragment.rootView.findViewById(R.id.steps_day_chart);
        if (chart != null) {
            fragment.populateDayChart(chart, true);
        }
    }
}
