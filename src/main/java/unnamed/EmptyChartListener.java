/*
 * A HealthMenuHelper that contributes nothing. It reports itself disabled and hidden, has type
 * code 4 and returns zero markers. Every chart, header, summary, legend, tooltip and overlay hook
 * has an empty body, so any chart, view or fragment passed in is left untouched.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.Calendar;

public class EmptyChartListener extends HealthMenuHelper {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getType() {
        // Fixed type code; nothing in this class varies it.
        return 4;
    }

    @Override
    public final int getMarkerCount(Context context) {
        // Draws nothing, so there are no markers.
        return 0;
    }

    /**
     * None of the hooks from here down reads its arguments, so passing null for any of them does
     * nothing here.
     */
    @Override
    public final void clearChart(Context context, CombinedChart chart) {

    }

    @Override
    public final void drawDayHeader(Context context, final Calendar calendar) {

    }

    @Override
    public final void drawWeekHeader(Context context, final Calendar calendar) {

    }

    @Override
    public final void drawMonthHeader(Context context, final Calendar calendarStart) {

    }

    @Override
    public final void addSummaryView(final Context context, final StatisticsWeekFragment fragment, ViewGroup summaryLayout) {

    }

    @Override
    public final void drawMarkers(final Context context, final MonthStatisticsFragment fragment, final CombinedChart chart) {

    }

    /**
     * The timestamp is not stored, so later draw calls see no time state.
     */
    @Override
    public final void setTimestamp(final Context context, long time) {

    }

    @Override
    public final void drawLineOverlay(final Context context, View rootView, LineChart mChart) {

    }

    @Override
    public final void drawSeries(final Context context, final StatisticsWeekFragment fragment, final CombinedChart chart) {

    }

    @Override
    public final void drawEntries(Context context, YearStatisticsFragment yearStatisticsFragment, CombinedChart chart) {

    }

    @Override
    public final void clearLineOverlay(Context context, View rootView, LineChart mChart) {

    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment fragment, ViewGroup note) {

    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment fragment, ViewGroup tooltip) {

    }

    @Override
    public final void addOverlay(final Context context, final ViewGroup layout) {

    }

    @Override
    public final void drawBeforeData(final Context context, final CombinedChart chart) {

    }

    @Override
    public final void drawAfterData(final Context context, final CombinedChart chart) {

    }
}
