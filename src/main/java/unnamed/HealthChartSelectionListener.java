/*
 * Turns a tap on a monthly health chart into a scroll of the owning statistics activity to the
 * week of the tapped item. The chart kind given at construction picks which data type is accepted
 * and which time value is taken from it: a timestamp from a ChartDataEntry, a day date from
 * SleepDayData, or a start time from a Workout. Clearing the selection has no effect for any kind.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class HealthChartSelectionListener implements OnChartValueSelectedListener {
    public final int chartKind;
    /**
     * The fragment's listener must be a StatisticsHealthActivity, since every branch casts it to
     * that type before scrolling.
     */
    public final MonthStatisticsFragment owner;

    public HealthChartSelectionListener(MonthStatisticsFragment owner, int kind) {
        this.chartKind = kind;
        this.owner = owner;
    }

    private final void onNothingSelectedKind0() {
    }

    private final void onNothingSelectedKind1() {
    }

    private final void onNothingSelectedKind2() {
    }

    private final void onNothingSelectedKind3() {
    }

    private final void onNothingSelectedKind4() {
    }

    private final void onNothingSelectedKind5() {
    }

    private final void onNothingSelectedKind6() {
    }

    private final void onNothingSelectedKind7() {
    }

    @Override
    public final void onNothingSelected() {
        // The kind is read but no branch follows, so nothing changes when the selection is
        // cleared.
        int kind = this.chartKind;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        MonthStatisticsFragment fragment = this.owner;
        // Cases 0 to 6 call entry.getData() without a null check, so they need a non-null entry;
        // only the default branch checks entry for null.
        switch (this.chartKind) {
            case 0:
                // Data of another type, or an empty entry, is ignored, so tapping a bar with no
                // data does not move the view.
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartDataEntry data = (ChartDataEntry) entry.getData();
                    if (!data.isEmpty()) {
                        ActivityRef2 listener = fragment.listener;
                        long timestamp = data.timestamp;
                        ((StatisticsHealthActivity) listener).scrollToWeek(timestamp);
                    }
                }
                break;

            case 1:
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartDataEntry data = (ChartDataEntry) entry.getData();
                    if (!data.isEmpty()) {
                        ActivityRef2 listener = fragment.listener;
                        long timestamp = data.timestamp;
                        ((StatisticsHealthActivity) listener).scrollToWeek(timestamp);
                    }
                }
                break;

            case 2:
                // Sleep data has no emptiness check; any SleepDayData scrolls to its day date.
                if (entry.getData() instanceof SleepDayData) {
                    SleepDayData data = (SleepDayData) entry.getData();
                    ActivityRef2 listener = fragment.listener;
                    long dayDate = data.getDayDate();
                    ((StatisticsHealthActivity) listener).scrollToWeek(dayDate);
                }
                break;

            case 3:
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartDataEntry data = (ChartDataEntry) entry.getData();
                    if (!data.isEmpty()) {
                        ActivityRef2 listener = fragment.listener;
                        long timestamp = data.timestamp;
                        ((StatisticsHealthActivity) listener).scrollToWeek(timestamp);
                    }
                }
                break;

            case 4: {
                // Kind 4 casts without an instanceof test and skips only null data, unlike the
                // other ChartDataEntry kinds, which also skip empty entries.
                ChartDataEntry data = (ChartDataEntry) entry.getData();
                if (data != null) {
                    ActivityRef2 listener = fragment.listener;
                    long timestamp = data.timestamp;
                    ((StatisticsHealthActivity) listener).scrollToWeek(timestamp);
                }
                break;
            }

            case 5:
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartDataEntry data = (ChartDataEntry) entry.getData();
                    if (!data.isEmpty()) {
                        ActivityRef2 listener = fragment.listener;
                        long timestamp = data.timestamp;
                        ((StatisticsHealthActivity) listener).scrollToWeek(timestamp);
                    }
                }
                break;

            case 6:
                if (entry.getData() instanceof ChartDataEntry) {
                    ChartDataEntry data = (ChartDataEntry) entry.getData();
                    if (!data.isEmpty()) {
                        ActivityRef2 listener = fragment.listener;
                        long timestamp = data.timestamp;
                        ((StatisticsHealthActivity) listener).scrollToWeek(timestamp);
                    }
                }
                break;

            // Kind 7 and any other value land here; only Workout data is handled, by its start
            // date-time.
            default:
                if (entry != null) {
                    Object data = entry.getData();
                    if (data instanceof Workout) {
                        Workout workout = (Workout) data;
                        ActivityRef2 listener = fragment.listener;
                        long startDateTime = workout.getStartDateTime();
                        ((StatisticsHealthActivity) listener).scrollToWeek(startDateTime);
                    }
                }
        }

    }
}
