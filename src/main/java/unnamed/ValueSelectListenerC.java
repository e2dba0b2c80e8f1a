package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * Week chart selection: turns a tapped value into a scroll of the statistics activity to that
 * value's day. Kind 0 is the heart chart, 1 the sleep chart, 2 the SpO2 chart, 3 the steps chart, 4
 * the stress chart and 5 the weight chart.
 */
public final class ValueSelectListenerC implements OnChartValueSelectedListener {
    public final int chartKind;
    public final StatisticsWeekFragment owner;

    public ValueSelectListenerC(StatisticsWeekFragment owner, int kind) {
        this.chartKind = kind;
        this.owner = owner;
    }

    /**
     * Clearing the selection does nothing for any kind.
     */
    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        // The fragment's listener must be a StatisticsHealthActivity, or the cast throws.
        StatisticsWeekFragment fragment = this.owner;
        switch (this.chartKind) {
            case 1:
                // Sleep data scrolls by its day date.
                if (entry.getData() instanceof SleepDayData) {
                    SleepDayData data = (SleepDayData) entry.getData();
                    ((StatisticsHealthActivity) fragment.listener).scrollToDay(data.getDayDate());
                }
                break;
            default:
                // Heart, SpO2, steps, stress and weight samples are ignored when empty.
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartDataEntry data = (ChartDataEntry) entry.getData();
                    if (!data.isEmpty()) {
                        ((StatisticsHealthActivity) fragment.listener).scrollToDay(data.timestamp);
                    }
                }
                break;
        }
    }
}
