/*
 * Declares the callbacks a chart page supplies, each given a Context. Depending on the hook, it
 * also gets a month, week or year statistics fragment with a root ViewGroup or CombinedChart, a
 * View with a LineChart, a Calendar, or a long timestamp. Only getMarkerCount has a body, so
 * implementers must provide every other method.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.Calendar;

public interface ChartDecorator {
    void addLegend(Context ctx, MonthStatisticsFragment frag, ViewGroup rootView);

    void addOverlay(Context ctx, ViewGroup rootView);

    void addSummaryView(Context ctx, StatisticsWeekFragment frag, ViewGroup rootView);

    void addTooltip(Context ctx, YearStatisticsFragment frag, ViewGroup rootView);

    void clearChart(Context ctx, CombinedChart chart);

    void clearLineOverlay(Context ctx, View view, LineChart chart);

    void drawAfterData(Context ctx, CombinedChart chart);

    void drawBeforeData(Context ctx, CombinedChart chart);

    /**
     * Each of the three header hooks receives only a Context and a Calendar, so any date it uses
     * must come from that Calendar.
     */
    void drawDayHeader(Context ctx, Calendar cal);

    void drawEntries(Context ctx, YearStatisticsFragment frag, CombinedChart combinedChart);

    void drawLineOverlay(Context ctx, View view, LineChart lineChart);

    void drawMarkers(Context ctx, MonthStatisticsFragment frag, CombinedChart combinedChart);

    void drawMonthHeader(Context ctx, Calendar cal);

    void drawSeries(Context ctx, StatisticsWeekFragment frag, CombinedChart combinedChart);

    void drawWeekHeader(Context ctx, Calendar cal);

    /**
     * No chart page counts markers: the pages that keep this hook throw, as does this default.
     */
    default int getMarkerCount(Context ctx) {
        throw new UnsupportedOperationException();
    }

    int getType();

    boolean isEnabled();

    boolean isVisible();

    void setTimestamp(Context ctx, long time);
}
