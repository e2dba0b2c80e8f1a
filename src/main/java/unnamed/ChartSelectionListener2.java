/*
 * One listener serves several year-statistics charts, and the type given at construction picks how
 * a selected entry is read. Selecting a value takes the data object attached to the chart entry
 * and reads a time from it: the start time of a HeartRateSample, the day date of a SleepDayData,
 * or the start of a Workout. It then casts the fragment's listener to StatisticsHealthActivity and
 * asks it to scroll to that month. Clearing the selection does nothing.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class ChartSelectionListener2 implements OnChartValueSelectedListener {
    /**
     * Selects the branch in onValueSelected: 0, 1, 3, 5 and 6 expect non-empty HeartRateSample
     * data, 2 expects SleepDayData, 4 expects HeartRateSample or null, and any other value expects
     * a Workout.
     */
    public final int type;
    /**
     * Its listener field receives the scroll request and must be a StatisticsHealthActivity, or
     * the cast throws ClassCastException.
     */
    public final YearStatisticsFragment chart;

    public ChartSelectionListener2(YearStatisticsFragment chart, int type) {
        this.type = type;
        this.chart = chart;
    }

    private final void noOpMode0() {
    }

    private final void noOpMode1() {
    }

    private final void noOpMode2() {
    }

    private final void noOpMode3() {
    }

    private final void noOpMode4() {
    }

    private final void noOpMode5() {
    }

    private final void noOpMode6() {
    }

    private final void noOpDefault() {
    }

    @Override
    public final void onNothingSelected() {
        int type = this.type;
    }

    // Opens the month of the selected chart entry.
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        int type = this.type;
        YearStatisticsFragment yearStatisticsFragment = this.chart;
        switch (type) {
            case 0:
                // Entries whose data is missing, of another type or an empty sample are ignored,
                // so no scroll happens for them.
                if ((entry.getData() instanceof HeartRateSample) && !((HeartRateSample) entry.getData()).isEmpty()) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long date = ((HeartRateSample) entry.getData()).startTime;
                    ((StatisticsHealthActivity) listener).scrollToMonth(date);
                    return;
                }
                return;
            case 1:
                if ((entry.getData() instanceof HeartRateSample) && !((HeartRateSample) entry.getData()).isEmpty()) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long date = ((HeartRateSample) entry.getData()).startTime;
                    ((StatisticsHealthActivity) listener).scrollToMonth(date);
                    return;
                }
                return;
            case 2:
                // Sleep data is not checked for emptiness; any SleepDayData scrolls to its day
                // date.
                if (entry.getData() instanceof SleepDayData) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long dayDate = ((SleepDayData) entry.getData()).getDayDate();
                    ((StatisticsHealthActivity) listener).scrollToMonth(dayDate);
                    return;
                }
                return;
            case 3:
                if ((entry.getData() instanceof HeartRateSample) && !((HeartRateSample) entry.getData()).isEmpty()) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long date = ((HeartRateSample) entry.getData()).startTime;
                    ((StatisticsHealthActivity) listener).scrollToMonth(date);
                    return;
                }
                return;
            case 4:
                // Unlike the other heart-rate modes, this one casts directly, so data of another
                // type throws ClassCastException. Only null data is skipped, and empty samples
                // still scroll.
                HeartRateSample heartRateSample = (HeartRateSample) entry.getData();
                if (heartRateSample == null) {
                    return;
                }
                ActivityRef2 sampleListener = yearStatisticsFragment.listener;
                long sampleDate = heartRateSample.startTime;
                ((StatisticsHealthActivity) sampleListener).scrollToMonth(sampleDate);
                return;
            case 5:
                if ((entry.getData() instanceof HeartRateSample) && !((HeartRateSample) entry.getData()).isEmpty()) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long date = ((HeartRateSample) entry.getData()).startTime;
                    ((StatisticsHealthActivity) listener).scrollToMonth(date);
                    return;
                }
                return;
            case 6:
                if ((entry.getData() instanceof HeartRateSample) && !((HeartRateSample) entry.getData()).isEmpty()) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long date = ((HeartRateSample) entry.getData()).startTime;
                    ((StatisticsHealthActivity) listener).scrollToMonth(date);
                    return;
                }
                return;
            default:
                // This is the only branch that checks the entry itself for null.
                if (entry != null && (entry.getData() instanceof Workout)) {
                    ActivityRef2 listener = yearStatisticsFragment.listener;
                    long startDateTime = ((Workout) entry.getData()).getStartDateTime();
                    ((StatisticsHealthActivity) listener).scrollToMonth(startDateTime);
                    return;
                }
                return;
        }
    }
}
