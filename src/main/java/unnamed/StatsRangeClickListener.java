/*
 * Click handler for a statistics chart entry. It asks the owning health statistics activity to
 * scroll to that entry's timestamp.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class StatsRangeClickListener implements View.OnClickListener {
    public final int mode;
    public final StatisticsWeekFragment viewModel;
    public final ChartDataEntry range;

    public StatsRangeClickListener(StatisticsWeekFragment statisticsWeekFragment, ChartDataEntry chartDataEntry, int mode) {
        this.mode = mode;
        this.viewModel = statisticsWeekFragment;
        this.range = chartDataEntry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ChartDataEntry chartDataEntry = this.range;
        StatisticsWeekFragment statisticsWeekFragment = this.viewModel;
        // All four branches make the same call, so the mode value does not change what a click
        // does. The fragment's listener must be a StatisticsHealthActivity, or the cast throws
        // ClassCastException on click.
        switch (mode) {
            case 0:
                ((StatisticsHealthActivity) statisticsWeekFragment.listener).scrollToDay(chartDataEntry.timestamp);
                break;
            case 1:
                ((StatisticsHealthActivity) statisticsWeekFragment.listener).scrollToDay(chartDataEntry.timestamp);
                break;
            case 2:
                ((StatisticsHealthActivity) statisticsWeekFragment.listener).scrollToDay(chartDataEntry.timestamp);
                break;
            default:
                ((StatisticsHealthActivity) statisticsWeekFragment.listener).scrollToDay(chartDataEntry.timestamp);
                break;
        }
    }
}
