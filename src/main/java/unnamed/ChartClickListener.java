package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * Click listener whose work is picked by kind. Kind 0 is the scroll-left hint of a chart: it moves
 * the chart one visible page towards older entries. Kinds 2 to 5 are the week summary rows of the
 * month statistics (SpO2, steps, stress, weight): a tap scrolls the statistics screen to that
 * week.
 */
public final class ChartClickListener implements View.OnClickListener {
    public final int kind;
    public final BarLineChartBase chart;
    public final MonthStatisticsFragment fragment;
    public final ChartDataEntry summary;

    public ChartClickListener(BarLineChartBase chart, int kind) {
        this.kind = kind;
        this.chart = chart;
        this.fragment = null;
        this.summary = null;
    }

    public ChartClickListener(MonthStatisticsFragment fragment, ChartDataEntry summary, int kind) {
        this.kind = kind;
        this.chart = null;
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BarLineChartBase chart = this.chart;
                chart.moveViewToX(chart.getLowestVisibleX() - chart.getVisibleXRange());
                return;
            }
            default:
                // The fragment's listener must be a StatisticsHealthActivity, or the cast throws.
                ((StatisticsHealthActivity) this.fragment.listener).scrollToWeek(this.summary.timestamp);
                return;
        }
    }
}
