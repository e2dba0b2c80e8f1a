/*
 * Click handler that moves StatisticsDayFragment's shown day one day back or forward and redraws
 * its chart, ignoring clicks while the fragment is loading.
 */
package unnamed;

import android.view.View;

public final class DayChangeClickListener implements View.OnClickListener {
    // 0 moves one day back, any other value one day forward.
    public final int kind;
    public final StatisticsDayFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                if (!this.fragment.loading) {
                    StatisticsDayFragment statisticsDayFragment = this.fragment;
                    // 86400000 ms is 24 hours; the timestamp moves by exact milliseconds, not by
                    // calendar day.
                    statisticsDayFragment.dayTimestamp -= 86400000;
                    statisticsDayFragment.refreshChart(statisticsDayFragment.getView());
                    return;
                }
                return;
            default:
                // Forward moves stop at today: once dayTimestamp falls on the current day, the
                // click does nothing.
                if (!this.fragment.loading && !AppUtils2.isSameDay(this.fragment.dayTimestamp, System.currentTimeMillis())) {
                    StatisticsDayFragment statisticsDayFragment2 = this.fragment;
                    statisticsDayFragment2.dayTimestamp += 86400000;
                    statisticsDayFragment2.refreshChart(statisticsDayFragment2.getView());
                    return;
                }
                return;
        }
    }

    public DayChangeClickListener(StatisticsDayFragment statisticsDayFragment, int kind) {
        this.kind = kind;
        this.fragment = statisticsDayFragment;
    }
}
