package unnamed;

import android.view.View;

import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * A day row of the week statistics (kind 2 stress, 3 weight): a tap scrolls the statistics screen
 * to that day, as the steps rows do. The fragment's listener must be a StatisticsHealthActivity.
 */
public final class WeekRowClickListener implements View.OnClickListener {
    public final StatisticsWeekFragment fragment;
    public final ChartDataEntry summary;
    public final int kind;

    public WeekRowClickListener(StatisticsWeekFragment fragment, ChartDataEntry summary, int kind) {
        this.fragment = fragment;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((StatisticsHealthActivity) this.fragment.listener).scrollToDay(this.summary.timestamp);
    }
}
