package unnamed;

import android.view.View;

import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * Click on a week row of the month statistics: the statistics activity switches to the week tab
 * at that week, as the year rows open their month and the week rows their day. The fragment's
 * listener must be a StatisticsHealthActivity, or the cast fails.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final int mode;
    public final MonthStatisticsFragment fragment;
    public final ChartDataEntry entry;

    public EntryClickListener(MonthStatisticsFragment fragment, ChartDataEntry entry, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.entry = entry;
    }

    // Every mode scrolls the same way.
    @Override
    public final void onClick(View view) {
        ((StatisticsHealthActivity) this.fragment.listener).scrollToWeek(this.entry.timestamp);
    }
}
