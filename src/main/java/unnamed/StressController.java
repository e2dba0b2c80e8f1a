/*
 * Loads stress samples from the content provider for a day, a week, a month or a year, and turns
 * them into charts for the health statistics screens. setTimestamp and the three header methods
 * run the queries and fill the four list fields. The rendering methods later read those same
 * fields: clearLineOverlay draws the day from dayData, clearChart draws the week, drawAfterData
 * the month and drawBeforeData the year. Each loader must run before its renderer, because until
 * then the field is still null. drawEntries, drawMarkers and drawSeries only style the combined
 * charts, and the add methods post UiUpdateTask2 jobs with distinct codes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.stress.StressSettingsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds each period's results between the loading call and the drawing call. Every reload assigns
 * a fresh list to the field, so a renderer sees whatever the last loader stored for that period.
 */
public class StressController extends HealthMenuHelper {
    /**
     * Holds seven ChartDataEntry items, one per day from the start of the week. drawDayHeader
     * rebuilds it and clearChart reads it.
     */
    public ArrayList weekData;
    /**
     * Holds twelve ChartDataEntry items, January to December of the chosen year. drawWeekHeader
     * rebuilds it and drawBeforeData reads it.
     */
    public ArrayList yearData;
    /**
     * Told through onComplete when onPageIndexChanged receives 10147.
     */
    public final Callback4 callback;
    /**
     * Holds the raw StressData rows of one day as returned by setTimestamp's query.
     * clearLineOverlay may append a synthetic sample to this same list.
     */
    public ArrayList dayData;
    /**
     * Holds one ChartDataEntry per week row of the month, as many as the month's actual maximum
     * week-of-month. drawMonthHeader rebuilds it and drawAfterData reads it.
     */
    public ArrayList monthData;

    public StressController(Callback4 callback2) {
        this.callback = callback2;
    }

    @Override
    public final int getType() {
        return 6;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment fragment, ViewGroup container) {
        // Hands the work to the container's UI queue with code 15. addLegend, addTooltip and
        // addOverlay post the same task class with codes 12, 13 and 14.
        container.post(new UiUpdateTask2(this, container, context, fragment, 15));
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void onPageIndexChanged(int index) {
        // 10147 is the request code used when opening the stress settings screen
        if (index == 10147) {
            this.callback.onComplete();
        }
    }

    @Override
    public final void hideSettingsMenuItem(Menu menu) {
        // Shows the settings action for this helper; openSettings handles it.
        menu.findItem(R.id.action_settings).setVisible(true);
    }

    @Override
    public final void openSettings(StatisticsHealthActivity activity) {
        // Started for a result, so closing the settings screen returns through the request-code
        // branch in onPageIndexChanged.
        activity.startActivityForResult(new Intent(activity, StressSettingsActivity.class), 10147);
    }

    @Override
    public final void addOverlay(Context context, ViewGroup container) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // The posted job gets a reversed copy of the samples, while dayData keeps the query order
        // that clearLineOverlay uses for its start and end times. setTimestamp must have filled
        // dayData first.
        final ArrayList<StressData> entryList = new ArrayList<>(this.dayData);
        Collections.reverse(entryList);
        container.post(new UiUpdateTask2(this, container, entryList, context, 14));
    }

    @Override
    public final void clearLineOverlay(Context context, final View rootView, LineChart lineChart) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // With no samples for the day, nothing is charted. A ReportHost runs on a new thread, view
        // action 6 is posted instead, and the method returns before touching either chart.
        if (this.dayData.size() == 0) {
            new Thread(new ReportHost(this, context, rootView)).start();
            rootView.post(new ViewActionRunnable(6, rootView));
            return;
        }
        // a single sample is duplicated one minute later so that a line can be drawn
        if (this.dayData.size() == 1) {
            StressData tempStressData = (StressData) this.dayData.get(0);
            StressData tempStressData2 = new StressData(tempStressData.getTimestamp() + 60000, tempStressData.getValue());
            // The extra sample goes into dayData itself, so later calls for the same day already
            // see two samples.
            this.dayData.add(tempStressData2);
        }
        // Action 7 is posted in the non-empty case, as the counterpart of action 6 above.
        rootView.post(new ViewActionRunnable(7, rootView));
        ArrayList<Entry> values = new ArrayList<>();
        long endTimestamp = 0;
        // Offsets are measured from the first row of dayData, which comes from setTimestamp's
        // query ordered by timestamp.
        long startTimestamp = this.dayData.size() > 0 ? ((StressData) this.dayData.get(0)).getTimestamp() : 0;
        if (this.dayData.size() > 0) {
            endTimestamp = ((StressData) ListUtils.getFromEnd(1, this.dayData)).getTimestamp();
        }
        Iterator it = this.dayData.iterator();
        while (it.hasNext()) {
            StressData stressData = (StressData) it.next();
            // x is seconds since the first sample, truncated to int: a sample 90,500 ms after the
            // first lands at x = 90. Each entry carries its StressData as payload.
            values.add(new Entry((float) ((int) ((stressData.getTimestamp() - startTimestamp) / 1000)), stressData.getValue(), stressData));
        }
        // The unit 1000 matches the millisecond-to-second scaling used for x above, and the
        // formatter gets the same start and end.
        TimeAxisFormatter timeAxisValueFormatter = new TimeAxisFormatter(context, startTimestamp, endTimestamp, 1000, true, false, false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setLabelCount(timeAxisValueFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(timeAxisValueFormatter);
        // Replaces the default x renderer with one tied to the left axis transformer.
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // The drawn line data comes from the zone builder. It is given the same startTimestamp, so
        // its offsets line up with the axis formatter.
        StressZoneChartBuilder zbuilder = new StressZoneChartBuilder(startTimestamp);
        zbuilder.splitByZone(this.dayData);
        ArrayList<ILineDataSet> dataSets = zbuilder.createDataSets(context);
        LineData dataStress = new LineData(dataSets);
        dataStress.setValueTextSize(9.0f);
        dataStress.setDrawValues(false);
        // Holds one share per zone, indexed like the zones and colors lists below: relaxed, mild,
        // moderate, high.
        final int[] zonesPercent = StressData.getZonesPerc(this.dayData);
        // Indices 0, 1 and 2 are read as minimum, maximum and average, then narrowed to int.
        long[] stats = StressData.getStats(this.dayData);
        int minStress = (int) stats[0];
        int maxStress = (int) stats[1];
        int avgStress = (int) stats[2];
        List<String> zones = new ArrayList<>();
        zones.add(context.getString(R.string.stress_relaxed));
        zones.add(context.getString(R.string.stress_mild));
        zones.add(context.getString(R.string.stress_moderate));
        zones.add(context.getString(R.string.stress_high));
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Builds exactly four slices, so zonesPercent must have at least four elements.
        for (int i = 0; i < 4; i++) {
            entries.add(new PieEntry((float) zonesPercent[i], zones.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, context.getString(R.string.settings_miband_stress));
        dataSet.setSliceSpace(2.0f);
        dataSet.setSelectionShift(5.0f);
        ArrayList<Integer> colors = new ArrayList<>();
        // Colors go in the same order as the zone labels, so slice i gets zone i's color.
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.weight_result_bluelight)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.weight_result_green)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.weight_result_yellow)));
        colors.add(Integer.valueOf(ContextCompat.getColor(context, R.color.weight_result_red)));
        dataSet.setColors(colors);
        final PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11.0f);
        // -1 is the color int 0xFFFFFFFF, white.
        pieData.setValueTextColor(-1);
        // Both chart updates are posted as runnables rather than applied here, so this method
        // itself may run off the main thread.
        new Handler(Looper.getMainLooper()).post(new ZonesPieRunnable(rootView, zonesPercent, context, maxStress, minStress, avgStress, pieData));
        lineChart.post(new LineChartUpdater(lineChart, dataStress));
    }

    @Override
    public final void setTimestamp(Context context, long timestamp) {
        QueryBuilder2 queryBuilder = new QueryBuilder2();
        // Selects samples from the start of the given day, passes the day's end to setRange and
        // orders by timestamp. The result replaces dayData entirely. build() sits between the
        // lower bound and the range call, the same sequence drawWeekHeader uses.
        queryBuilder.whereGreaterEqual(AppUtils2.startOfDay(timestamp), "timestamp");
        queryBuilder.build();
        queryBuilder.setRange(AppUtils2.endOfDay(timestamp), "timestamp");
        queryBuilder.orderBy("timestamp");
        // Every query in this class passes this same identifier string.
        this.dayData = ContentProviderDB.queryAll(context, "001c6c78-66c4-4bc0-bc99-b15f029f4381", queryBuilder, StressData.class);
    }

    @Override
    public final void drawLineOverlay(Context context, View rootView, LineChart lineChart) {
        ViewGroup rightLayout = (ViewGroup) rootView.findViewById(R.id.containerData);
        // Inserts the zones layout as the first child of containerData; each call adds another
        // copy.
        rightLayout.addView(LayoutInflater.from(context).inflate(R.layout.stress_zones, rightLayout, false), 0);
        PieChart pieChart = (PieChart) rootView.findViewById(R.id.chartStressZones);
        pieChart.setDrawEntryLabels(false);
        // Percent mode goes with the PercentFormatter that clearLineOverlay puts on the pie data.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5.0f, 10.0f, 5.0f, 5.0f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.backgroundCardColor));
        pieChart.setTransparentCircleColor(-1);
        pieChart.setTransparentCircleAlpha(110);
        // A hole radius of 58 and a transparent circle of 61 leave a 3-percent translucent ring
        // around the hole. Center text is enabled, but no text is set here.
        pieChart.setHoleRadius(58.0f);
        pieChart.setTransparentCircleRadius(61.0f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0.0f);
        pieChart.setRotationEnabled(true);
        pieChart.getLegend().setEnabled(false);
    }

    @Override
    public final void drawEntries(Context context, YearStatisticsFragment host, CombinedChart chart) {
        // Sets up the year chart, sending selections to the year fragment through
        // ChartSelectionListener2 with code 5. drawMarkers and drawSeries configure the month and
        // week charts the same way, differing only in listener class and code.
        chart.setOnChartValueSelectedListener(new ChartSelectionListener2(host, 5));
        chart.getDescription().setEnabled(false);
        chart.setNoDataText(context.getString(R.string.loading));
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setExtraBottomOffset(4.0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12.0f);
        StringUtils.styleXAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        // Stress values are plotted from zero with whole-number labels. The right axis is
        // disabled, so only the left scale shows.
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        chart.getAxisRight().setEnabled(false);
    }

    @Override
    public final void drawMarkers(Context context, MonthStatisticsFragment host, CombinedChart chart) {
        // Same configuration as drawEntries, for the month fragment.
        chart.setOnChartValueSelectedListener(new HealthChartSelectionListener(host, 5));
        chart.getDescription().setEnabled(false);
        chart.setNoDataText(context.getString(R.string.loading));
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setExtraBottomOffset(4.0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12.0f);
        StringUtils.styleXAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        chart.getAxisRight().setEnabled(false);
    }

    @Override
    public final void drawSeries(Context context, StatisticsWeekFragment host, CombinedChart chart) {
        // Same configuration again, for the week fragment with code 4.
        chart.setOnChartValueSelectedListener(new ValueSelectListenerC(host, 4));
        chart.getDescription().setEnabled(false);
        chart.setNoDataText(context.getString(R.string.loading));
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setExtraBottomOffset(4.0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12.0f);
        StringUtils.styleXAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        chart.getAxisRight().setEnabled(false);
    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment fragment, ViewGroup layout) {
        layout.post(new UiUpdateTask2(this, layout, context, fragment, 12));
    }

    @Override
    public final void addTooltip(Context context, final YearStatisticsFragment fragment, ViewGroup layout) {
        layout.post(new UiUpdateTask2(this, layout, context, fragment, 13));
    }

    @Override
    public final void drawBeforeData(Context context, CombinedChart chart) {
        // Renders yearData into the combined chart. Code 16 here matches the ChartLabelFormatter
        // code set near the end.
        chart.post(new ChartHighlightRunnable(chart, 16));
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntries = new ArrayList<>();
        // cal only mirrors each entry's timestamp for the future check below.
        Calendar cal = Calendar.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int x = 0;
        Iterator it = this.yearData.iterator();
        while (it.hasNext()) {
            ChartDataEntry entry = (ChartDataEntry)it.next();
            cal.setTimeInMillis(entry.timestamp);
            // periods in the future are skipped
            if (cal.getTimeInMillis() > System.currentTimeMillis()) {
                continue;
            } else {
                // Only positive values become line points, so a month without a positive value has
                // a bar but no point.
                if (entry.value > 0.0d) {
                    lineEntries.add(new Entry((float) x, (float) entry.value));
                }
                BarEntry stepEntry = null;
                if (entry.isNoData()) {
                    // A no-data period still gets a bar of five zero segments, matching the five
                    // stack colors below.
                    stepEntry = new BarEntry((float) x, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f}, entry);
                } else {
                    stepEntry = new BarEntry((float) x, StressData.getStressBarX(entry), entry);
                }
                // addEntry's return value becomes x for the next entry, so this entry's bar and
                // line point share one x.
                int x2 = MiscUtils.addEntry(stepEntry, entry, barEntries1, stepEntry, x, 1);
                x = x2;
            }
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, context.getString(R.string.average));
        BarDataSet barDataSet = new BarDataSet(barEntries1, context.getString(R.string.settings_miband_stress));

        // Stack colors follow segment index: background first, then the four zone colors in the
        // same order as the day pie.
        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_bluelight), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_red)});
        barDataSet.setValueTextSize(12.0f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        // Bar segment values are hidden, so only line points show numbers.
        barDataSet.setDrawValues(false);

        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12.0f);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});
        lineDataSet.setLineWidth(4.0f);
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setCircleRadius(6.0f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        // The line is not highlightable, so highlighting applies only to the bars.
        lineDataSet.setHighlightEnabled(false);

        BarData barData = new BarData(barDataSet);
        // Each bar fills 0.6 of one x unit, and the negated width is passed to the axis setup
        // below.
        barData.setBarWidth(0.6f);

        LineData lineData = new LineData(lineDataSet);

        CombinedData data = new CombinedData();
        XAxis xAxis = chart.getXAxis();
        XAxis bottomAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0f, 3.0f, xAxis, chart);
        // The axis is sized by the number of bars actually added, which excludes skipped future
        // months.
        StringUtils.configureXAxis(barData, 2.0f, barEntries1.size(), bottomAxis);
        data.setData(barData);
        data.setData(lineData);
        data.setValueFormatter(new ChartLabelFormatter(16));
        chart.setData(data);
        // The rounded renderer is installed after setData. postInvalidate then schedules a redraw
        // and may be called from any thread.
        RoundedBarRenderer mRoundedBarRenderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 100, true, true);
        mRoundedBarRenderer.install();
        chart.postInvalidate();
    }

    @Override
    public final void drawAfterData(Context context, CombinedChart chart) {
        // Renders monthData like drawBeforeData, with code 15 for both the highlight runnable and
        // the label formatter. Future weeks are not skipped here.
        chart.post(new ChartHighlightRunnable(chart, 15));
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntries = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int x = 0;
        Iterator it = this.monthData.iterator();
        while (it.hasNext()) {
            ChartDataEntry entry = (ChartDataEntry) it.next();
            cal.setTimeInMillis(entry.timestamp);
            // The same rule applies: only positive values give line points.
            if (entry.value > 0.0d) {
                 lineEntries.add(new Entry((float) x, (float) entry.value));
            }

            BarEntry stepEntry = null;
            if (entry.isNoData()) {
                stepEntry = new BarEntry((float) x, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f}, entry);
            } else {
                stepEntry = new BarEntry((float) x, StressData.getStressBarX(entry), entry);
            }
            // x advances by addEntry's result, exactly as in the year chart.
            x = MiscUtils.addEntry(stepEntry, entry, barEntries1, stepEntry, x, 1);
        }

        LineDataSet lineDataSet = new LineDataSet(lineEntries, context.getString(R.string.average));
        BarDataSet barDataSet = new BarDataSet(barEntries1, context.getString(R.string.settings_miband_stress));

        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_bluelight), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_red)});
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

        CombinedData data = new CombinedData();
        XAxis xAxis = chart.getXAxis();
        XAxis bottomAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0f, 3.0f, xAxis, chart);
        StringUtils.configureXAxis(barData, 2.0f, barEntries1.size(), bottomAxis);
        data.setData(barData);
        data.setData(lineData);
        data.setValueFormatter(new ChartLabelFormatter(15));
        chart.setData(data);

        RoundedBarRenderer mRoundedBarRenderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 100, true, true);
        mRoundedBarRenderer.install();
        chart.postInvalidate();
    }

    @Override
    public final void clearChart(Context context, CombinedChart chart) {
        // Renders weekData with code 17. There is no future filter, so later days of the current
        // week are drawn from their stored entries.
        chart.post(new ChartHighlightRunnable(chart, 17));
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntries = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int x = 0;
        Iterator it = this.weekData.iterator();
        while (it.hasNext()) {
            ChartDataEntry entry = (ChartDataEntry) it.next();
            cal.setTimeInMillis(entry.timestamp);
            if (entry.value > 0.0d) {
                lineEntries.add(new Entry((float) x, (float) entry.value));
            }

            BarEntry stepEntry = null;
            if (entry.isNoData()) {
                stepEntry = new BarEntry((float) x, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f}, entry);
            } else {
                stepEntry = new BarEntry((float) x, StressData.getStressBarX(entry), entry);
            }
            // Bar and line point share x, and addEntry's result moves x forward.
            x = MiscUtils.addEntry(stepEntry, entry, barEntries1, stepEntry, x, 1);
        }

        LineDataSet lineDataSet = new LineDataSet(lineEntries, context.getString(R.string.average));
        BarDataSet barDataSet = new BarDataSet(barEntries1, context.getString(R.string.settings_miband_stress));

        barDataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.background), ContextCompat.getColor(context, R.color.weight_result_bluelight), ContextCompat.getColor(context, R.color.weight_result_green), ContextCompat.getColor(context, R.color.weight_result_yellow), ContextCompat.getColor(context, R.color.weight_result_red)});
        barDataSet.setValueTextSize(12.0f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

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

        CombinedData data = new CombinedData();
        XAxis xAxis = chart.getXAxis();
        XAxis bottomAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0f, 3.0f, xAxis, chart);
        StringUtils.configureXAxis(barData, 2.0f, barEntries1.size(), bottomAxis);
        data.setData(barData);
        data.setData(lineData);
        data.setValueFormatter(new ChartLabelFormatter(17));
        chart.setData(data);

        RoundedBarRenderer mRoundedBarRenderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 100, true, true);
        mRoundedBarRenderer.install();
        chart.postInvalidate();
    }

    @Override
    public final void drawWeekHeader(Context context, Calendar cal) {
        // Builds yearData with one aggregated entry per calendar month of cal's year, querying
        // month by month.
        this.yearData = new ArrayList<>();
        Calendar cal2 = (Calendar) cal.clone();
        // cal2 becomes January 1 at 00:00:00.001 of cal's year; fields 5, 11, 12, 13, 14 and 2 are
        // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND and MONTH. Working on a clone
        // leaves the caller's cal unchanged.
        cal2.set(5, 1);
        cal2.set(11, 0);
        cal2.set(12, 0);
        cal2.set(13, 0);
        cal2.set(14, 1);
        cal2.set(2, 0);
        for (int i = 0; i < 12; i++) {
            Calendar cal3 = (Calendar) cal2.clone();
            // cal3 moves to the month's last day at the same time of day; for February of a leap
            // year, getActualMaximum gives 29.
            cal3.set(5, cal2.getActualMaximum(5));
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.whereGreaterEqual(cal2.getTimeInMillis(), "timestamp");
            queryBuilder.build();
            queryBuilder.setRange(cal3.getTimeInMillis(), "timestamp");
            queryBuilder.orderBy("timestamp");
            ArrayList<StressData> yearData2 = ContentProviderDB.queryAll(context, "001c6c78-66c4-4bc0-bc99-b15f029f4381", queryBuilder, StressData.class);

            // buildDayData runs even when the query returns nothing, so the list always ends with
            // twelve entries.
            this.yearData.add(StressData.buildDayData(context, cal2.getTimeInMillis(), yearData2));
            // Advancing MONTH from day 1 never clamps the day, so the loop visits each month once.
            cal2.add(2, 1);
        }
    }

    @Override
    public final void drawDayHeader(Context context, Calendar cal) {
        // Builds weekData with seven entries, one per day, starting at AppUtils2.startOfWeek of
        // cal's time.
        this.weekData = new ArrayList<>();
        long start = AppUtils2.startOfWeek(cal.getTimeInMillis());
        for (int i = 0; i < 7; i++) {
            long dayStart = AppUtils2.startOfDay(start);
            long dayEnd = AppUtils2.endOfDay(start);

            // Uses the same query shape as setTimestamp, begun by TextHelpers.newQueryFrom at the
            // day's start.
            QueryBuilder2 queryBuilder = TextHelpers.newQueryFrom(dayStart, "timestamp");
            queryBuilder.setRange(dayEnd, "timestamp");
            queryBuilder.orderBy("timestamp");
            ArrayList<StressData> stressArray = ContentProviderDB.queryAll(context, "001c6c78-66c4-4bc0-bc99-b15f029f4381", queryBuilder, StressData.class);

            this.weekData.add(StressData.buildDayData(context, dayStart, stressArray));
            // Steps 86,400,000 ms, which is 24 hours; the next iteration takes startOfDay and
            // endOfDay from that instant.
            start += 86400000;
        }
    }

    @Override
    public final void drawMonthHeader(Context context, Calendar cal) {
        // Builds monthData with one entry per week row of cal's month.
        this.monthData = new ArrayList<>();
        Calendar cal2 = (Calendar) cal.clone();
        // Field 4 is WEEK_OF_MONTH; a month spread over five week rows gives maxWeeks = 5 and five
        // entries.
        int maxWeeks = cal2.getActualMaximum(4);
        // Starts at the first week row, which can begin in the previous month.
        cal2.set(4, 1);
        for (int i = 1; i <= maxWeeks; i++) {
            Calendar cal3 = (Calendar) cal2.clone();
            // Field 7 is DAY_OF_WEEK; the clone moves to the calendar's first weekday before the
            // week start is taken.
            cal3.set(7, cal3.getFirstDayOfWeek());
            long start = AppUtils2.getStartOfWeekFromCalendar(cal3);
            // Field 6 is DAY_OF_YEAR; six days later is the week's last day, and
            // AppUtils2.getStartOfWeekFromCalendar of that day becomes the setRange value.
            cal3.add(6, 6);
            long startOfWeekFromCalendar = AppUtils2.getStartOfWeekFromCalendar(cal3);

            QueryBuilder2 queryBuilder = TextHelpers.newQueryFrom(start, "timestamp");
            queryBuilder.setRange(startOfWeekFromCalendar, "timestamp");
            queryBuilder.orderBy("timestamp");
            ArrayList<StressData> weekData2 = ContentProviderDB.queryAll(context, "001c6c78-66c4-4bc0-bc99-b15f029f4381", queryBuilder, StressData.class);

            this.monthData.add(StressData.buildDayData(context, start, weekData2));
            // Field 3 is WEEK_OF_YEAR, so each pass moves one week forward.
            cal2.add(3, 1);
        }
    }
}
