/*
 * Shows blood-oxygen (SpO2) statistics as stacked bars with an average line for a week, a month
 * and a year, and as a line chart with a zone pie for a single day. The header methods each query
 * the Spo2Data content provider and fill weekData, monthData or yearData with one aggregate per
 * bar. The matching render method turns that list into a CombinedChart. setTimestamp loads one
 * day's readings into records, which clearLineOverlay, drawLineChart, fillZonesPie and addOverlay
 * then read. The lists and records start null, so each loader must run before the method that
 * reads its result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.stress.StressSettingsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Health-menu entry for SpO2: it answers the menu's queries, sets up and fills the period charts,
 * and handles the settings round trip through owner.
 */
public class SpO2ChartHelper extends HealthMenuHelper {

    /**
     * The selected day's readings in ascending timestamp order, filled by setTimestamp and read by
     * the day view, the pie and the record list.
     */
    public List records;
    /**
     * Each list holds ChartDataEntry elements, which the fill methods cast back one per bar.
     */
    public ArrayList weekData;
    /**
     * One aggregate per week row of the month, built by drawMonthHeader and rendered by
     * drawAfterData.
     */
    public ArrayList monthData;
    /**
     * Twelve aggregates, January to December of the requested year, built by drawWeekHeader and
     * rendered by drawBeforeData, which drops months that have not started yet.
     */
    public ArrayList yearData;
    /**
     * Read only by drawLineChart, which passes it as two of TimeAxisFormatter's flags.
     */
    public boolean showAverage = false;
    /**
     * Told through onComplete when the settings screen opened by openSettings returns with the
     * matching request code.
     */
    public final Callback4 owner;

    public SpO2ChartHelper(Callback4 owner) {
        this.owner = owner;
    }

    /**
     * The entry is always enabled and visible; no preference or data check takes part.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    /**
     * Fixed type code that this helper reports to HealthMenuHelper callers.
     */
    @Override
    public final int getType() {
        return 8;
    }


    /**
     * Prepares the week fragment's chart before any data arrives; until clearChart sets data, the
     * no-data text shows the loading string.
     */
    @Override
    public final void drawSeries(Context context, StatisticsWeekFragment parent, CombinedChart chartSpo2) {
        // bar chart
        chartSpo2.setOnChartValueSelectedListener(new ValueSelectListenerC(parent, 2));

        chartSpo2.getDescription().setEnabled(false);
        chartSpo2.setNoDataText(context.getString(R.string.loading));
        chartSpo2.setTouchEnabled(true);
        chartSpo2.setPinchZoom(false);
        chartSpo2.setDragDecelerationFrictionCoef(0.9f);
        chartSpo2.setDragEnabled(true);
        chartSpo2.setScaleEnabled(true);
        chartSpo2.setDrawGridBackground(false);
        chartSpo2.setHighlightPerDragEnabled(true);

        chartSpo2.getLegend().setEnabled(false);

        chartSpo2.setExtraBottomOffset(4);

        XAxis xAxis = chartSpo2.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis leftAxis = chartSpo2.getAxisLeft();
        // The left axis starts at 75, so the 75 to 100 range fills the chart height; any part of a
        // bar below 75 lies outside the plotted range.
        leftAxis.setAxisMinimum(75f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        chartSpo2.getAxisRight().setEnabled(false);
    }

    /**
     * Same chart setup as drawSeries, for the month fragment; only the selection listener differs.
     */
    @Override
    public final void drawMarkers(Context context, MonthStatisticsFragment parent, CombinedChart chartSpo2) {
        // bar chart
        chartSpo2.setOnChartValueSelectedListener(new HealthChartSelectionListener(parent, 3));

        chartSpo2.getDescription().setEnabled(false);
        chartSpo2.setNoDataText(context.getString(R.string.loading));
        chartSpo2.setTouchEnabled(true);
        chartSpo2.setPinchZoom(false);
        chartSpo2.setDragDecelerationFrictionCoef(0.9f);
        chartSpo2.setDragEnabled(true);
        chartSpo2.setScaleEnabled(true);
        chartSpo2.setDrawGridBackground(false);
        chartSpo2.setHighlightPerDragEnabled(true);

        chartSpo2.getLegend().setEnabled(false);

        chartSpo2.setExtraBottomOffset(4);

        XAxis xAxis = chartSpo2.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chartSpo2.getAxisLeft();
        leftAxis.setAxisMinimum(75f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        chartSpo2.getAxisRight().setEnabled(false);
    }

    /**
     * Same chart setup again, for the year fragment, with ChartSelectionListener2 as the selection
     * listener.
     */
    @Override
    public final void drawEntries(Context context, YearStatisticsFragment parent, CombinedChart chartSpo2) {
        // bar chart
        chartSpo2.setOnChartValueSelectedListener(new ChartSelectionListener2(parent, 3));

        chartSpo2.getDescription().setEnabled(false);
        chartSpo2.setNoDataText(context.getString(R.string.loading));
        chartSpo2.setTouchEnabled(true);
        chartSpo2.setPinchZoom(false);
        chartSpo2.setDragDecelerationFrictionCoef(0.9f);
        chartSpo2.setDragEnabled(true);
        chartSpo2.setScaleEnabled(true);
        chartSpo2.setDrawGridBackground(false);
        chartSpo2.setHighlightPerDragEnabled(true);

        chartSpo2.getLegend().setEnabled(false);

        chartSpo2.setExtraBottomOffset(4);

        XAxis xAxis = chartSpo2.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chartSpo2.getAxisLeft();
        leftAxis.setAxisMinimum(75f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        chartSpo2.getAxisRight().setEnabled(false);
    }

    /**
     * Builds weekData with exactly seven entries, one per day from the start of the week that
     * holds cal. Each day is a separate provider query.
     */
    @Override
    public final void drawDayHeader(Context context, Calendar cal) {
        weekData = new ArrayList();
        // The loop walks from the week's start instant, and startOfDay and endOfDay recompute each
        // day's bounds from the walking timestamp.
        long d2 = AppUtils2.startOfWeek(cal.getTimeInMillis());
        for (int i = 0; i < 7; i++) {
            long start = AppUtils2.startOfDay(d2);
            long end = AppUtils2.endOfDay(d2);

            // Each day's query keeps readings between that day's start and end with value at least
            // 1, sorted by timestamp, so buildDayData gets them in time order.
            QueryBuilder2 qb = ColorMath.startQuery(start, "timestamp");
            qb.lessOrEqual(end, "timestamp");
            qb.and();
            qb.atLeast(1, "value");
            qb.orderBy("timestamp");
            // Every query in this class reads from the same provider key, so all views see the
            // same stored readings.
            ArrayList<Spo2Data> ddbb = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);
            // The aggregate is stamped with the day's start; clearChart casts each element back to
            // ChartDataEntry and reads its value and its isEmpty result.
            weekData.add(Spo2Data.buildDayData(context, start, ddbb));
            // 86400000 ms is 24 hours, the step to the next day.
            d2 += 86400000L;
        }
    }

    /**
     * Builds yearData with exactly twelve entries, one per calendar month of cal's year, each from
     * its own query bounded by the month's first and last day.
     */
    @Override
    public final void drawWeekHeader(Context context, Calendar cal) {
        yearData = new ArrayList();

        int m = 0;
        // Working on a clone leaves the caller's Calendar unchanged.
        Calendar calUX = (Calendar) cal.clone();
        calUX.set(Calendar.DAY_OF_MONTH, 1);
        calUX.set(Calendar.HOUR_OF_DAY, 0);
        calUX.set(Calendar.MINUTE, 0);
        calUX.set(Calendar.SECOND, 0);
        calUX.set(Calendar.MILLISECOND, 1);
        // Moving to January after fixing the day and time makes the loop always start at the first
        // month of cal's year, whatever month cal held.
        calUX.set(Calendar.MONTH, Calendar.JANUARY);

        while (m < 12) {
            Calendar calMax = (Calendar) calUX.clone();
            // calMax copies calUX and changes only the day of month, to the month's last day (28
            // to 31), so its time-of-day fields match calUX.
            calMax.set(Calendar.DAY_OF_MONTH, calUX.getActualMaximum(Calendar.DAY_OF_MONTH));

            QueryBuilder2 qb = new QueryBuilder2();
            qb.greaterOrEqual(calUX.getTimeInMillis(), "timestamp");
            qb.and();
            qb.lessOrEqual(calMax.getTimeInMillis(), "timestamp");
            qb.and();
            qb.atLeast(1, "value");
            qb.orderBy("timestamp");

            ArrayList<Spo2Data> ddbb = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);
            // Each year entry is stamped with the first instant of its month, which drawBeforeData
            // compares against the current time.
            yearData.add(Spo2Data.buildDayData(context, calUX.getTimeInMillis(), ddbb));

            // After December the add rolls into the next year, but the loop has already made its
            // twelve queries by then.
            calUX.add(Calendar.MONTH, 1);
            m++;
        }
    }

    /**
     * Builds monthData with one entry per week row of cal's month; getActualMaximum(WEEK_OF_MONTH)
     * is usually 5 or 6.
     */
    @Override
    public final void drawMonthHeader(Context context, Calendar cal) {
        monthData = new ArrayList();

        Calendar calendar2 = (Calendar) cal.clone();
        int weeksInMonth = calendar2.getActualMaximum(Calendar.WEEK_OF_MONTH);
        // Starts from the first week row, which can begin in the previous month. For example, a
        // month that starts on a Wednesday has a first week that starts on the previous
        // first-day-of-week.
        calendar2.set(Calendar.WEEK_OF_MONTH, 1);
        for (int i = 1; i <= weeksInMonth; i++) {
            Calendar calendar3 = (Calendar) calendar2.clone();
            // Each week is the seven days from the locale's first day of the week; the +6 step
            // below gives its last day.
            calendar3.set(Calendar.DAY_OF_WEEK, calendar3.getFirstDayOfWeek());
            long start = AppUtils2.toDayMillis(calendar3);

            calendar3.add(Calendar.DAY_OF_YEAR, 6);
            long end = AppUtils2.toDayMillis(calendar3);

            QueryBuilder2 qb = ColorMath.startQuery(start, "timestamp");
            qb.lessOrEqual(end, "timestamp");
            qb.and();
            qb.atLeast(1, "value");
            qb.orderBy("timestamp");
            ArrayList<Spo2Data> ddbb = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);
            // The week aggregate is stamped with the week's first day, as drawDayHeader stamps
            // each day.
            monthData.add(Spo2Data.buildDayData(context, start, ddbb));

            // Moving whole weeks keeps the day of week, so the next pass resets it to the first
            // day of that week again.
            calendar2.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    /**
     * Renders weekData, so drawDayHeader must have run first. Bars are stacked SpO2 segments and
     * the line joins the daily averages.
     */
    @Override
    public final void clearChart(Context context, CombinedChart chartSpo2) {
        chartSpo2.post(new ChartHighlightRunnable(chartSpo2, 10));

        ArrayList<BarEntry> spo2Y_1 = new ArrayList<>();
        ArrayList<Entry> spo2Y_2 = new ArrayList<>();
        int valInsert = 0;

        Calendar cal = Calendar.getInstance();
        UserPreferences.getInstance(context);

        // Each aggregate produces at most one line point and one bar, both at the current
        // valInsert, so the average dot sits over its bar.
        for (int i = 0; i < weekData.size(); i++) {
            ChartDataEntry data = (ChartDataEntry) weekData.get(i);
            cal.setTimeInMillis(data.timestamp);

            // Only positive averages become line points, so a day without readings leaves a gap in
            // the line but still gets a bar slot.
            if (data.value > 0) {
                spo2Y_2.add(new Entry(valInsert, (float) data.value));
            }

            BarEntry barEntry;

            if (data.isEmpty()) {
                // An empty day gets five zero segments so that it still has a stacked entry with
                // the same segment count as the five colors below.
                barEntry = new BarEntry(valInsert, new float[]{0, 0, 0, 0, 0}, data);
            } else {
                barEntry = new BarEntry(valInsert, Spo2Data.getSpo2BarX(data), data);
            }
            // MiscUtils.addEntry adds the bar and returns the next x position, which the next pass
            // uses.
            valInsert = MiscUtils.addEntry(barEntry, data, spo2Y_1, barEntry, valInsert, 1);
        }

        LineDataSet dataSet2 = new LineDataSet(spo2Y_2, context.getString(R.string.average));
        BarDataSet dataSet = new BarDataSet(spo2Y_1, context.getString(R.string.spo2));
        // Stacked bars take colors by segment index, so the five colors here must match the order
        // of the values getSpo2BarX returns: background, red, yellow, green, light blue.
        dataSet.setColors(ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_red), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_bluelight));

        // Unlike the month and year views, the week view never turns bar values off, so bar values
        // stay at the data set default.
        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet2.setDrawValues(true);
        dataSet2.setValueTextSize(12f);
        dataSet2.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet2.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});

        dataSet2.setLineWidth(4.0f);
        dataSet2.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        dataSet2.setCircleRadius(6f);
        dataSet2.setFillColor(ContextCompat.getColor(context, R.color.steps));
        // With highlight off on the line, taps can select only bars, which is what the selection
        // listener set in drawSeries handles.
        dataSet2.setHighlightEnabled(false);

        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.6f);
        LineData lineData = new LineData(dataSet2);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chartSpo2.getXAxis();
        // The negative bar width goes to the axis-minimum helper so the first bar, centred on x 0
        // and 0.6 wide, is not cut at the left edge.
        xAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2, 3, xAxis, chartSpo2);
        StringUtils.setAxisMaximum(barData, 2, spo2Y_1.size(), xAxis);

        // CombinedData keeps bar and line data in separate slots, so both setData calls are needed
        // before the chart gets the result.
        combinedData.setData(barData);
        combinedData.setData(lineData);

        combinedData.setValueFormatter(new ChartLabelFormatter(12));

        chartSpo2.setData(combinedData);

        RoundedBarRenderer barChartRenderer = new RoundedBarRenderer(chartSpo2, chartSpo2.getAnimator(), chartSpo2.getViewPortHandler(), 100, true, true);
        barChartRenderer.install();

        // postInvalidate asks for a redraw and, unlike invalidate, may be called from a non-UI
        // thread.
        chartSpo2.postInvalidate();
    }

    /**
     * Renders monthData in the same way as clearChart, one bar per week row, with bar values
     * hidden and a different label formatter code.
     */
    @Override
    public final void drawAfterData(Context context, CombinedChart chartSpo2) {
        chartSpo2.post(new ChartHighlightRunnable(chartSpo2, 8));

        ArrayList<BarEntry> spo2Y_1 = new ArrayList<>();
        ArrayList<Entry> spo2Y_2 = new ArrayList<>();
        int valInsert = 0;
        Calendar cal = Calendar.getInstance();
        UserPreferences.getInstance(context);

        for (int i = 0; i < monthData.size(); i++) {
            ChartDataEntry data = (ChartDataEntry) monthData.get(i);
            cal.setTimeInMillis(data.timestamp);

            if (data.value > 0) {
                spo2Y_2.add(new Entry(valInsert, (float) data.value));
            }

            BarEntry barEntry;

            if (data.isEmpty()) {
                barEntry = new BarEntry(valInsert, new float[]{0, 0, 0, 0, 0}, data);
            } else {
                barEntry = new BarEntry(valInsert, Spo2Data.getSpo2BarX(data), data);
            }
            valInsert = MiscUtils.addEntry(barEntry, data, spo2Y_1, barEntry, valInsert, 1);
        }

        LineDataSet dataSet2 = new LineDataSet(spo2Y_2, context.getString(R.string.average));
        BarDataSet dataSet = new BarDataSet(spo2Y_1, context.getString(R.string.spo2));
        dataSet.setColors(ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_red), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_bluelight));

        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet.setDrawValues(false);
        dataSet2.setDrawValues(true);
        dataSet2.setValueTextSize(12f);
        dataSet2.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet2.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});

        dataSet2.setLineWidth(4.0f);
        dataSet2.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        dataSet2.setCircleRadius(6f);
        dataSet2.setFillColor(ContextCompat.getColor(context, R.color.steps));
        dataSet2.setHighlightEnabled(false);

        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.6f);
        LineData lineData = new LineData(dataSet2);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chartSpo2.getXAxis();
        xAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2, 3, xAxis, chartSpo2);
        StringUtils.setAxisMaximum(barData, 2, spo2Y_1.size(), xAxis);

        combinedData.setData(barData);
        combinedData.setData(lineData);

        combinedData.setValueFormatter(new ChartLabelFormatter(10));

        chartSpo2.setData(combinedData);

        RoundedBarRenderer barChartRenderer = new RoundedBarRenderer(chartSpo2, chartSpo2.getAnimator(), chartSpo2.getViewPortHandler(), 100, true, true);
        barChartRenderer.install();

        chartSpo2.postInvalidate();
    }

    /**
     * Renders yearData, one bar per month, in the same way but skipping months that start after
     * the current time.
     */
    @Override
    public final void drawBeforeData(Context context, CombinedChart chartSpo2) {
        chartSpo2.post(new ChartHighlightRunnable(chartSpo2, 9));

        ArrayList<BarEntry> spo2Y_1 = new ArrayList<>();
        ArrayList<Entry> spo2Y_2 = new ArrayList<>();
        int valInsert = 0;
        Calendar cal = Calendar.getInstance();
        UserPreferences.getInstance(context);
        for (int i = 0; i < yearData.size(); i++) {
            ChartDataEntry data = (ChartDataEntry) yearData.get(i);
            cal.setTimeInMillis(data.timestamp);
            // Skipped months take no x slot. In March, for example, April to December are in the
            // future, so the chart shows three bars at x 0, 1 and 2.
            if (cal.getTimeInMillis() > System.currentTimeMillis()) {
                continue;
            }
            if (data.value > 0) {
                spo2Y_2.add(new Entry(valInsert, (float) data.value));
            }
            BarEntry barEntry;

            if (data.isEmpty()) {
                barEntry = new BarEntry(valInsert, new float[]{0, 0, 0, 0, 0}, data);
            } else {
                barEntry = new BarEntry(valInsert, Spo2Data.getSpo2BarX(data), data);
            }
            valInsert = MiscUtils.addEntry(barEntry, data, spo2Y_1, barEntry, valInsert, 1);
        }

        LineDataSet dataSet2 = new LineDataSet(spo2Y_2, context.getString(R.string.average));
        BarDataSet dataSet = new BarDataSet(spo2Y_1, context.getString(R.string.spo2));
        dataSet.setColors(ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_red), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_bluelight));

        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet.setDrawValues(false);
        dataSet2.setDrawValues(true);
        dataSet2.setValueTextSize(12f);
        dataSet2.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet2.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});

        dataSet2.setLineWidth(4.0f);
        dataSet2.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        dataSet2.setCircleRadius(6f);
        dataSet2.setFillColor(ContextCompat.getColor(context, R.color.steps));
        dataSet2.setHighlightEnabled(false);

        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.6f);
        LineData lineData = new LineData(dataSet2);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chartSpo2.getXAxis();
        xAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2, 3, xAxis, chartSpo2);
        StringUtils.setAxisMaximum(barData, 2, spo2Y_1.size(), xAxis);

        combinedData.setData(barData);
        combinedData.setData(lineData);

        combinedData.setValueFormatter(new ChartLabelFormatter(11));

        chartSpo2.setData(combinedData);

        RoundedBarRenderer barChartRenderer = new RoundedBarRenderer(chartSpo2, chartSpo2.getAnimator(), chartSpo2.getViewPortHandler(), 100, true, true);
        barChartRenderer.install();

        chartSpo2.postInvalidate();
    }

    /**
     * The three summary methods post their task to the layout, so the task runs on the UI thread
     * after the current work. Each passes this helper and a fragment-specific code.
     */
    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment fragment, ViewGroup statisticsLayout) {
        statisticsLayout.post(new ChartTask(this, statisticsLayout, context, fragment, 3));
    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment fragment, ViewGroup statisticsLayout) {
        statisticsLayout.post(new UiUpdateTask2(this, statisticsLayout, context, fragment, 3));
    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment fragment, ViewGroup statisticsLayout) {
        statisticsLayout.post(new UiUpdateTask2(this, statisticsLayout, context, fragment, 4));
    }

    /**
     * Replaces records with the readings of the single calendar day that holds ts, in ascending
     * timestamp order, leaving out values below 1.
     */
    @Override
    public final void setTimestamp(Context context, long ts) {
        QueryBuilder2 qb = new QueryBuilder2();
        qb.greaterOrEqual(AppUtils2.startOfDay(ts), "timestamp");
        qb.and();
        qb.lessOrEqual(AppUtils2.endOfDay(ts), "timestamp");
        qb.and();
        qb.atLeast(1, "value");
        qb.orderBy("timestamp");
        // queryAll returns an ArrayList, so records can grow later; clearLineOverlay relies on
        // this when it adds a point.
        records = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", qb, Spo2Data.class);
    }

    /**
     * Draws the day view from records, so setTimestamp must have run first. An empty day draws
     * nothing: it starts a RecordLoadTask on a new thread, posts view action 4 and returns.
     */
    @Override
    public final void clearLineOverlay(Context context, View layout, LineChart chartSpo2) {
        UserPreferences.getInstance(context);
        if (records.size() == 0) {
            new Thread(new RecordLoadTask(this, context, layout)).start();
            layout.post(new ViewActionRunnable(4, layout));
            return;
        }

        // a single record is doubled one minute later so a line can be drawn
        if (records.size() == 1) {
            Spo2Data app = (Spo2Data) records.get(0);
            // This changes the shared records list, so fillZonesPie and a later addOverlay also
            // see two readings until setTimestamp reloads the day.
            records.add(Spo2Data.makeSpo2Manual(app.getTimestamp() + 60000L, app.getValue()));
        }

        layout.post(new ViewActionRunnable(5, layout));

        // Passing 0 for both bounds makes drawLineChart take its time range from records.
        drawLineChart(context, chartSpo2, 0, 0);
        fillZonesPie(context, layout);
    }

    /**
     * One-time setup of the day view: it adds the zone panel, fixes the line chart's axis and
     * prepares the pie before any data is drawn.
     */
    @Override
    public final void drawLineOverlay(Context context, View mainLayout, LineChart chartHeartRate) {
        ViewGroup hrDetailLayoutContainer = (ViewGroup) mainLayout.findViewById(R.id.containerData);

        LayoutInflater inflater = LayoutInflater.from(context);
        View detailLayout = inflater.inflate(R.layout.spo2_zones, hrDetailLayoutContainer, false);
        // Index 0 puts the zone panel before any views already in containerData.
        hrDetailLayoutContainer.addView(detailLayout, 0);

        // Same 75 floor as the bar charts, so the day and period views use one scale.
        chartHeartRate.getAxisLeft().setAxisMinimum(75f);

        configurePieChart(context, (PieChart) mainLayout.findViewById(R.id.chartSpo2Zones));

        setTitles(context, mainLayout);
    }

    /**
     * Every TextView is null-checked, so a layout without one of these three titles is passed over
     * and no error is raised.
     */
    public static void setTitles(Context context, View layout) {
        TextView textView = layout.findViewById(R.id.textViewSpo2AvgTitle);
        if (textView != null) {
            textView.setText(context.getString(R.string.spo2) + " - " + UiFormatter.normalizeCapitalization(context.getString(R.string.workout_current_avg_short)));
        }
        textView = layout.findViewById(R.id.textViewSpo2MaxTitle);
        if (textView != null) {
            textView.setText(TextHelpers.appendResourceStrings(context, R.string.spo2, new StringBuilder(), " - ", R.string.maximum));
        }
        textView = layout.findViewById(R.id.textViewSpo2MinTitle);
        if (textView != null) {
            textView.setText(TextHelpers.appendResourceStrings(context, R.string.spo2, new StringBuilder(), " - ", R.string.minimum));
        }
    }

    /**
     * Copies records before reversing it so the list shown is newest first while records keeps the
     * ascending order that drawLineChart needs.
     */
    @Override
    public final void addOverlay(Context context, ViewGroup statisticsLayout) {
        UserPreferences.getInstance(context);
        ArrayList<Spo2Data> recordsR = new ArrayList<>(records);
        Collections.reverse(recordsR);
        statisticsLayout.post(new UiUpdateTask2(this, statisticsLayout, recordsR, context, 5));
    }

    /**
     * Any request code other than 10147 is ignored.
     */
    @Override
    public final void onPageIndexChanged(int requestCode) {
        // 10147 is the request code used when opening the settings screen
        if (requestCode == 10147) {
            owner.onComplete();
        }
    }

    /**
     * Despite its name, this makes the settings action visible. The menu must contain
     * action_settings, because the item found is used without a null check.
     */
    @Override
    public final void hideSettingsMenuItem(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_settings);
        item.setVisible(true);
    }

    @Override
    public final void openSettings(StatisticsHealthActivity activity) {
        // The request code must match the one checked in onPageIndexChanged, or the owner is not refreshed
        // when the settings screen closes.
        activity.startActivityForResult(new Intent(activity, StressSettingsActivity.class), 10147);
    }

    /**
     * Sets up a time x axis and posts line data built from records. Passing 0 for either bound
     * uses the first and last record timestamps instead. With records empty, the bounds stay 0.
     */
    public final void drawLineChart(Context context, LineChart chartSpo2, long startTimeMillis, long endTimeMillis) {
        if (startTimeMillis == 0 || endTimeMillis == 0) {
            if (records.size() > 0) {
                startTimeMillis = ((Spo2Data) records.get(0)).getTimestamp();
                endTimeMillis = ((Spo2Data) ListUtils.getFromEnd(1, records)).getTimestamp();
            }
        }
        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context, startTimeMillis, endTimeMillis, 1000, true, showAverage, showAverage);
        XAxis xAxis = chartSpo2.getXAxis();
        // The second argument forces exactly the computed number of labels, spaced evenly between
        // the axis bounds.
        xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(timeAxisFormatter);
        chartSpo2.setXAxisRenderer(new CustomXAxisRenderer(chartSpo2.getViewPortHandler(), xAxis, chartSpo2.getTransformer(YAxis.AxisDependency.LEFT)));

        // Spo2ZoneChart is anchored at the range start, then sorts records into the data sets that
        // buildDataSets returns for the line chart.
        Spo2ZoneChart hrzc = new Spo2ZoneChart(startTimeMillis);
        hrzc.distributeData(records);
        ArrayList dss = hrzc.buildDataSets(context);

        LineData lineData = new LineData(dss);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        // The data is handed over through a post, so the chart is updated on its own thread even
        // when this method is called elsewhere.
        chartSpo2.post(new ChartDataUpdater2(chartSpo2, lineData));
    }

    /**
     * Builds the four-slice zone pie from records and passes it with the avg, max and min figures
     * to Spo2ZonesUpdater on the main thread.
     */
    public final void fillZonesPie(Context context, View detailLayout) {
        int[] percentages = Spo2Data.getZonesPerc(records);
        long[] stats = Spo2Data.getStats(records);
        // getStats returns the average, maximum and minimum at indexes 0 to 2; they are narrowed
        // to int for display.
        int avg = (int) stats[0];
        int max = (int) stats[1];
        int min = (int) stats[2];
        long rest = stats[3];
        long sleep = stats[4];

        final List<String> xVals = new ArrayList<>();
        xVals.add(context.getString(R.string.bmi_zone2_title));
        xVals.add(context.getString(R.string.stress_mild));
        xVals.add(context.getString(R.string.stress_moderate));
        xVals.add(context.getString(R.string.hypoxic));

        ArrayList<PieEntry> yVal = new ArrayList<>();

        // Exactly four slices are built, so getZonesPerc must return at least four percentages,
        // matched by index to the four labels above.
        for (int i = 0; i < 4; i++) {
            PieEntry e = new PieEntry(percentages[i], xVals.get(i));
            yVal.add(e);
        }

        PieDataSet pieDataSet = new PieDataSet(yVal, context.getString(R.string.spo2));
        pieDataSet.setSliceSpace(2);
        pieDataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Slice colors follow label order: the first label gets light blue and the fourth gets
        // red.
        colors.add(ContextCompat.getColor(context, R.color.weight_result_bluelight));
        colors.add(ContextCompat.getColor(context, R.color.weight_result_green));
        colors.add(ContextCompat.getColor(context, R.color.weight_result_yellow));
        colors.add(ContextCompat.getColor(context, R.color.weight_result_red));
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        // PercentFormatter together with setUsePercentValues in configurePieChart shows each slice
        // as its share of the total. For example, 30, 50, 20 and 0 are shown as 30%, 50%, 20% and
        // 0%.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);

        // A main-looper Handler makes the view update run on the UI thread whatever thread
        // fillZonesPie was called from.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Spo2ZonesUpdater(detailLayout, percentages, context, max, avg, min, pieData));
    }

    /**
     * Static setup of the zone pie, done once by drawLineOverlay before fillZonesPie supplies
     * data. Entry labels and the legend are off, so slice names never appear on the chart itself.
     */
    public static void configurePieChart(Context context, PieChart chartSpo2Zones) {
        chartSpo2Zones.setDrawEntryLabels(false);
        chartSpo2Zones.setUsePercentValues(true);
        chartSpo2Zones.getDescription().setEnabled(false);
        chartSpo2Zones.setExtraOffsets(5, 10, 5, 5);

        chartSpo2Zones.setDragDecelerationFrictionCoef(0.95f);

        chartSpo2Zones.setDrawHoleEnabled(true);
        chartSpo2Zones.setHoleColor(ContextCompat.getColor(context, R.color.backgroundCardColor));

        chartSpo2Zones.setTransparentCircleColor(Color.WHITE);
        chartSpo2Zones.setTransparentCircleAlpha(110);

        // The hole radius of 58 inside a transparent circle of 61 leaves a thin translucent ring
        // between the hole and the slices.
        chartSpo2Zones.setHoleRadius(58f);
        chartSpo2Zones.setTransparentCircleRadius(61f);

        chartSpo2Zones.setDrawCenterText(true);

        chartSpo2Zones.setRotationAngle(0);
        // enable rotation of the chart by touch
        chartSpo2Zones.setRotationEnabled(true);

        Legend l = chartSpo2Zones.getLegend();
        l.setEnabled(false);
    }
}
