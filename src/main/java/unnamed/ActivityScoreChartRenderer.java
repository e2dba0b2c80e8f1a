/*
 * Builds activity-score charts over three time spans from stored daily statistics: seven days, the
 * twelve months of a year, and the weeks of a month. drawDayHeader, drawWeekHeader and
 * drawMonthHeader query the content provider and fill dailyItems, monthlyItems and weeklyItems.
 * clearChart, drawBeforeData and drawAfterData then turn those lists into chart data, so each list
 * must be filled before its draw method runs, or the loop over a still-null field throws a
 * NullPointerException. drawEntries, drawMarkers and drawSeries only set chart behaviour and axes
 * and attach a selection listener for the year, month or week fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityScoreChartRenderer extends HealthMenuHelper {
    /**
     * Seven DailyStats, one per consecutive day, filled by drawDayHeader; a day with no stored row
     * becomes a fresh DailyStats, so the size stays seven.
     */
    public ArrayList dailyItems;
    /**
     * Twelve per-month summaries from drawWeekHeader, January first, read by drawBeforeData.
     */
    public ArrayList monthlyItems;
    /**
     * One summary per calendar week of a month, filled by drawMonthHeader and drawn by
     * drawAfterData; its length equals that month's actual WEEK_OF_MONTH maximum.
     */
    public ArrayList weeklyItems;

    /**
     * The message is the label, a space, then the number; for i = 42 it ends in " 42".
     */
    public static void showTotalScoreToast(int i, Context ctx) {
        UiHelper.showNotice(ctx, ctx.getString(R.string.activity_score_earned_total) + " " + i);
    }

    /**
     * Draws monthlyItems as stacked bars with a line through months whose summary value is above
     * zero. A month whose timestamp lies after the current time is skipped before any entry is
     * made and before the x index changes. For example, viewing the current year in March, only
     * January, February and March pass the time check.
     */
    @Override
    public final void drawBeforeData(Context context, CombinedChart combinedChart) {
        combinedChart.post(new ChartHighlightRunnable(combinedChart, 5));
        Calendar calendar = Calendar.getInstance();
        UserPreferences.getInstance(context);
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        int i = 0;
        for (ChartDataEntry item : (ArrayList<ChartDataEntry>) this.monthlyItems) {
            calendar.setTimeInMillis(item.timestamp);
            // Months that have not started yet are left out
            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                continue;
            }
            // A month with value 0 gets no line point, so the line joins the neighbouring points
            // instead of dipping to zero; each point uses the current x so it sits over its own
            // bar.
            if (item.value > 0.0d) {
                arrayList2.add(new Entry((float) i, (float) item.value));
            }
            // An empty summary still gets five zero segments, so it keeps an x slot with the same
            // stack length as the others; otherwise bucketize supplies the segments. The item is
            // attached as entry data, so a selected bar can lead back to its summary.
            BarEntry barEntry = item.isEmpty() ? new BarEntry((float) i, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f}, item) : new BarEntry((float) i, DailyStats.bucketize(item), item);
            // The returned value becomes the x index for the next month.
            i = MiscUtils.addEntry(barEntry, item, arrayList, barEntry, i, 1);
        }
        LineDataSet lineDataSet = new LineDataSet(arrayList2, context.getString(R.string.average));
        BarDataSet barDataSet = new BarDataSet(arrayList, context.getString(R.string.main_tab_activity_score));
        // One colour per stack segment, in order; the lowest segment uses the background colour.
        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_red), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_blue)});
        barDataSet.setValueTextSize(12.0f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        // Bars carry no value labels; only the line points show numbers.
        barDataSet.setDrawValues(false);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12.0f);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});
        lineDataSet.setLineWidth(4.0f);
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setCircleRadius(6.0f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        // Line points cannot be highlighted, so touches highlight bars only.
        lineDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        // A width of 0.6 x-units leaves a 0.4 gap between neighbouring bars one unit apart.
        barData.setBarWidth(0.6f);
        LineData lineData = new LineData(lineDataSet);
        CombinedData combinedData = new CombinedData();
        XAxis xAxis = combinedChart.getXAxis();
        // The axis helpers get the negated bar width (-0.6) and, next, the size of the bar list,
        // so the x range follows how many bars were actually built.
        XAxis axis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0f, 3.0f, xAxis, combinedChart);
        StringUtils.applyAxisMaximum(barData, 2.0f, arrayList.size(), axis);
        combinedData.setData((BarData) barData);
        combinedData.setData((LineData) lineData);
        // Set after both data objects are added, so the formatter reaches the bar and the line
        // datasets alike.
        combinedData.setValueFormatter(new ChartLabelFormatter(7));
        combinedChart.setData(combinedData);
        new RoundedBarRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler(), 100, true, true).install();
        // postInvalidate queues the redraw instead of drawing at once.
        combinedChart.postInvalidate();
    }

    @Override
    public final void addOverlay(Context context, ViewGroup viewGroup) {
    }

    /**
     * Builds the weekly chart the same way as drawBeforeData, but from weeklyItems and with no
     * time check, so every week of the month gets a bar, including weeks still ahead. The
     * highlight runnable and the label formatter receive 4 and 9 here instead of 5 and 7.
     */
    @Override
    public final void drawAfterData(Context context, CombinedChart combinedChart) {
        combinedChart.post(new ChartHighlightRunnable(combinedChart, 4));
        Calendar calendar = Calendar.getInstance();
        UserPreferences.getInstance(context);
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        int i = 0;
        for (ChartDataEntry item : (ArrayList<ChartDataEntry>) this.weeklyItems) {
            calendar.setTimeInMillis(item.timestamp);
            if (item.value > 0.0d) {
                arrayList2.add(new Entry((float) i, (float) item.value));
            }
            BarEntry barEntry = item.isEmpty() ? new BarEntry((float) i, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f}, item) : new BarEntry((float) i, DailyStats.bucketize(item), item);
            i = MiscUtils.addEntry(barEntry, item, arrayList, barEntry, i, 1);
        }
        LineDataSet lineDataSet = new LineDataSet(arrayList2, context.getString(R.string.average));
        BarDataSet barDataSet = new BarDataSet(arrayList, context.getString(R.string.main_tab_activity_score));
        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_red), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_blue)});
        barDataSet.setValueTextSize(12.0f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        barDataSet.setDrawValues(false);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12.0f);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});
        lineDataSet.setLineWidth(4.0f);
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setCircleRadius(6.0f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        LineData lineData = new LineData(lineDataSet);
        CombinedData combinedData = new CombinedData();
        XAxis xAxis = combinedChart.getXAxis();
        XAxis axis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0f, 3.0f, xAxis, combinedChart);
        StringUtils.applyAxisMaximum(barData, 2.0f, arrayList.size(), axis);
        combinedData.setData((BarData) barData);
        combinedData.setData((LineData) lineData);
        combinedData.setValueFormatter(new ChartLabelFormatter(9));
        combinedChart.setData(combinedData);
        new RoundedBarRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler(), 100, true, true).install();
        combinedChart.postInvalidate();
    }

    /**
     * Draws the seven dailyItems as stacked bars at x = 0 to 6 with no line layer. Segments come
     * from DailyStats.toBuckets, the lowest segment is coloured weight_result_gain rather than
     * background, bar value labels keep the library default because setDrawValues is never called,
     * and a ChartRenderer is installed in place of RoundedBarRenderer.
     */
    @Override
    public final void clearChart(Context context, CombinedChart combinedChart) {
        combinedChart.post(new ChartHighlightRunnable(combinedChart, 3));
        Calendar calendar = Calendar.getInstance();
        UserPreferences.getInstance(context);
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        int i = 0;
        for (DailyStats dailyStats : (ArrayList<DailyStats>) this.dailyItems) {
            calendar.setTimeInMillis(dailyStats.getTimestamp());
            if (dailyStats.getCount() > 0) {
                arrayList2.add(new Entry((float) i, (float) dailyStats.getCount()));
            }
            // An empty day still gets five zero segments, so its slot and stack length match the
            // other days.
            BarEntry barEntry = dailyStats.isEmpty() ? new BarEntry((float) i, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f}, dailyStats) : new BarEntry((float) i, DailyStats.toBuckets(dailyStats), dailyStats);
            barEntry.setData(dailyStats);
            arrayList.add(barEntry);
            // x grows by exactly one per day, so day k of the list sits at x = k.
            i++;
        }
        BarDataSet barDataSet = new BarDataSet(arrayList, context.getString(R.string.main_tab_activity_score));
        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.weight_result_gain), ContextCompat.getColor(context, R.color.weight_result_red), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_blue)});
        barDataSet.setValueTextSize(12.0f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        CombinedData combinedData = new CombinedData();
        XAxis xAxis = combinedChart.getXAxis();
        XAxis axis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0f, 3.0f, xAxis, combinedChart);
        StringUtils.applyAxisMaximum(barData, 2.0f, arrayList.size(), axis);
        combinedData.setData((BarData) barData);
        combinedData.setValueFormatter(new ChartLabelFormatter(8));
        combinedChart.setData(combinedData);
        new ChartRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler()).install();
        combinedChart.postInvalidate();
    }

    /**
     * Prepares the chart for the year fragment before data arrives: the loading text shows until
     * setData is called, dragging and scaling are on with pinch zoom off, so the x and y axes
     * scale separately, the left axis starts at 0 with integer labels, and the right axis is
     * hidden.
     */
    @Override
    public final void drawEntries(Context context, YearStatisticsFragment yearStatisticsFragment, CombinedChart combinedChart) {
        combinedChart.setOnChartValueSelectedListener(new ChartSelectionListener2(yearStatisticsFragment, 1));
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setNoDataText(context.getString(R.string.loading));
        combinedChart.setTouchEnabled(true);
        combinedChart.setPinchZoom(false);
        combinedChart.setDragDecelerationFrictionCoef(0.9f);
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleEnabled(true);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setHighlightPerDragEnabled(true);
        combinedChart.getLegend().setEnabled(false);
        combinedChart.setExtraBottomOffset(4.0f);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setTextSize(12.0f);
        // styleAxis sets the colour and line flags here, where drawSeries sets them directly on
        // the axis.
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0.0f);
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        axisLeft.setDrawGridLines(false);
        axisLeft.setValueFormatter(new IntegerValueFormatter(0));
        combinedChart.getAxisRight().setEnabled(false);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getType() {
        return 7;
    }

    /**
     * Rebuilds dailyItems with seven consecutive days from the start of the calendar's day, one
     * lookup per day by exact date key. A missing row becomes a new DailyStats, so later days keep
     * their positions. The calendar is only read, never changed.
     */
    @Override
    public final void drawDayHeader(Context context, Calendar calendar) {
        this.dailyItems = new ArrayList();
        long timeInMillis = calendar.getTimeInMillis();
        long dayStart = AppUtils2.startOfDay(timeInMillis);
        for (int i = 0; i < 7; i++) {
            ArrayList<DailyStats> arrayList = this.dailyItems;
            long dayTime = AppUtils2.startOfDay(dayStart);
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.whereEquals("date", DataDay.buildDate(dayTime));
            queryBuilder.orderBy("date");
            DailyStats dailyStats = (DailyStats) ContentProviderDB.queryParcelable(context, "6d52cae6-b6d0-42ae-adbf-e141ff473b8d", queryBuilder, DailyStats.class);
            if (dailyStats == null) {
                dailyStats = new DailyStats();
            }
            arrayList.add(dailyStats);
            // 86,400,000 ms is 24 hours; the next pass runs startOfDay on the advanced value
            // before building its date key.
            dayStart += 86400000;
        }
    }

    /**
     * Rebuilds monthlyItems with twelve summaries, January to December of the calendar's year,
     * each over all rows dated from the first to the last day of its month inclusive. It works on
     * a clone, so the caller's calendar is unchanged.
     */
    @Override
    public final void drawWeekHeader(Context context, Calendar calendar) {
        this.monthlyItems = new ArrayList();
        Calendar calendar2 = (Calendar) calendar.clone();
        // Fields 5 and 2 are DAY_OF_MONTH and MONTH, so the loop starts at January 1 of the given
        // year.
        calendar2.set(5, 1);
        calendar2.set(2, 0);
        for (int i = 0; i < 12; i++) {
            Calendar calendar3 = (Calendar) calendar2.clone();
            // getActualMaximum(DAY_OF_MONTH) gives the month's real length, for example 29 for
            // February in a leap year, so the upper bound is its last day.
            calendar3.set(5, calendar2.getActualMaximum(5));
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            // Both bounds are quoted date strings compared with >= and <=, so the first and last
            // days are included.
            queryBuilder.where("date", ">=", StringUtils.concat("'", DataDay.buildDate(calendar2.getTimeInMillis()), "'"));
            queryBuilder.and();
            queryBuilder.where("date", "<=", StringUtils.concat("'", DataDay.buildDate(calendar3.getTimeInMillis()), "'"));
            queryBuilder.orderBy("date");
            ArrayList list = ContentProviderDB.queryAll(context, "7e2a15dd-aaf8-4947-893e-454992c4483d", queryBuilder, DailyStats.class);
            // One entry is added on every pass whatever the query returned, so the list always
            // ends with twelve items.
            this.monthlyItems.add(DailyStats.summarize(calendar2.getTimeInMillis(), list));
            // Field 2 is MONTH; adding one from day 1 moves to the first day of the next month.
            calendar2.add(2, 1);
        }
    }

    /**
     * Rebuilds weeklyItems with one summary per week of the given month, each over seven days from
     * the week's first day as the calendar defines it. The first and last weeks can therefore take
     * in days of the neighbouring months.
     */
    @Override
    public final void drawMonthHeader(Context context, Calendar calendar) {
        this.weeklyItems = new ArrayList();
        Calendar calendar2 = (Calendar) calendar.clone();
        // Field 4 is WEEK_OF_MONTH; its actual maximum for this month sets the loop count.
        int actualMaximum = calendar2.getActualMaximum(4);
        calendar2.set(4, 1);
        for (int i = 1; i <= actualMaximum; i++) {
            Calendar calendar3 = (Calendar) calendar2.clone();
            // Field 7 is DAY_OF_WEEK; setting it to getFirstDayOfWeek moves back to the start of
            // that week, which may fall in the previous month.
            calendar3.set(7, calendar3.getFirstDayOfWeek());
            long weekStart = AppUtils2.getCalendarDayStart(calendar3);
            // Field 6 is DAY_OF_YEAR; add rolls into the next month or year as needed, so the
            // range always covers seven days.
            calendar3.add(6, 6);
            long weekEnd = AppUtils2.getCalendarDayStart(calendar3);
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.where("date", ">=", StringUtils.concat("'", DataDay.buildDate(weekStart), "'"));
            queryBuilder.and();
            queryBuilder.where("date", "<=", StringUtils.concat("'", DataDay.buildDate(weekEnd), "'"));
            queryBuilder.orderBy("date");
            ArrayList list = ContentProviderDB.queryAll(context, "7e2a15dd-aaf8-4947-893e-454992c4483d", queryBuilder, DailyStats.class);
            // The summary is keyed by the week's start, not by the month.
            this.weeklyItems.add(DailyStats.summarize(weekStart, list));
            // Field 3 is WEEK_OF_YEAR, moving calendar2 one week ahead for the next pass.
            calendar2.add(3, 1);
        }
    }

    /**
     * The work is posted to the container's queue, so it runs on the UI thread after this call
     * returns.
     */
    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment statisticsWeekFragment, ViewGroup viewGroup) {
        viewGroup.post(new TaskRunnable10(12, this, viewGroup, context));
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    /**
     * Same setup as drawEntries, but selections go to a HealthChartSelectionListener for the month
     * fragment.
     */
    @Override
    public final void drawMarkers(Context context, MonthStatisticsFragment monthStatisticsFragment, CombinedChart combinedChart) {
        combinedChart.setOnChartValueSelectedListener(new HealthChartSelectionListener(monthStatisticsFragment, 1));
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setNoDataText(context.getString(R.string.loading));
        combinedChart.setTouchEnabled(true);
        combinedChart.setPinchZoom(false);
        combinedChart.setDragDecelerationFrictionCoef(0.9f);
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleEnabled(true);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setHighlightPerDragEnabled(true);
        combinedChart.getLegend().setEnabled(false);
        combinedChart.setExtraBottomOffset(4.0f);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setTextSize(12.0f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0.0f);
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        axisLeft.setDrawGridLines(false);
        axisLeft.setValueFormatter(new IntegerValueFormatter(0));
        combinedChart.getAxisRight().setEnabled(false);
    }

    @Override
    public final void setTimestamp(Context context, long j) {
    }

    @Override
    public final void drawLineOverlay(Context context, View view, LineChart lineChart) {
    }

    /**
     * Same setup for the week fragment, with the x axis styled inline: primary text colour, no
     * grid lines, axis line drawn.
     */
    @Override
    public final void drawSeries(Context context, StatisticsWeekFragment statisticsWeekFragment, CombinedChart combinedChart) {
        combinedChart.setOnChartValueSelectedListener(new ValueSelectListenerC(statisticsWeekFragment, 4));
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setNoDataText(context.getString(R.string.loading));
        combinedChart.setTouchEnabled(true);
        combinedChart.setPinchZoom(false);
        combinedChart.setDragDecelerationFrictionCoef(0.9f);
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleEnabled(true);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setHighlightPerDragEnabled(true);
        combinedChart.getLegend().setEnabled(false);
        combinedChart.setExtraBottomOffset(4.0f);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setTextSize(12.0f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0.0f);
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        axisLeft.setDrawGridLines(false);
        axisLeft.setValueFormatter(new IntegerValueFormatter(0));
        combinedChart.getAxisRight().setEnabled(false);
    }

    @Override
    public final void clearLineOverlay(Context context, View view, LineChart lineChart) {
    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment monthStatisticsFragment, ViewGroup viewGroup) {
        viewGroup.post(new DispatchTask(this, viewGroup, context, monthStatisticsFragment, 27));
    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment yearStatisticsFragment, ViewGroup viewGroup) {
        viewGroup.post(new DispatchTask(this, viewGroup, context, yearStatisticsFragment, 26));
    }
}
