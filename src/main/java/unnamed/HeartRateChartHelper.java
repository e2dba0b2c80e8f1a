/*
 * Builds the heart-rate charts and summaries for a health screen's week, month and year bar charts
 * and a one-day line chart. The fetch methods request per-period ChartDataEntry aggregates through
 * DataSyncReceiver and keep them in list fields: drawDayHeader fills dailyData, drawMonthHeader
 * fills weeklyData and drawWeekHeader fills monthlyData. setTimestamp loads one day's raw
 * HeartMonitorData readings. The drawing methods (clearChart, drawAfterData, drawBeforeData,
 * clearLineOverlay, addOverlay) turn those lists into MPAndroidChart data, so each fetch has to
 * run before the method that reads its list. drawSeries, drawEntries and drawMarkers only style a
 * CombinedChart, and view updates are handed to the UI thread through post.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Heart-rate implementation of HealthMenuHelper. Its list fields are raw ArrayLists, so every read
 * casts the elements back to ChartDataEntry or HeartMonitorData.
 */
public class HeartRateChartHelper extends HealthMenuHelper {

    /**
     * One day's readings, replaced by setTimestamp and padded in place by clearLineOverlay to at
     * least two points; addOverlay also reads it. It stays null until setTimestamp runs.
     */
    public ArrayList heartMonitorData;
    /**
     * Up to seven per-day aggregates from drawDayHeader, read by clearChart. Days whose request
     * returns nothing are left out, so it can hold fewer than seven.
     */
    public ArrayList dailyData;
    /**
     * Per-week aggregates filled by drawMonthHeader and drawn by drawAfterData.
     */
    public ArrayList weeklyData;
    /**
     * Twelve per-month aggregates, January first, filled by drawWeekHeader and drawn by
     * drawBeforeData.
     */
    public ArrayList monthlyData;

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Fetches one aggregate per day for the seven days of the week containing the calendar's time.
     * Each day gets its own request with that day's start and end bounds, and the results go into
     * a fresh dailyData in day order.
     */
    @Override
    public void drawDayHeader(Context context, Calendar calendar) {
        dailyData = new ArrayList();
        // Anchoring on the week start makes the first request cover the first day of the week,
        // whatever day the calendar points at.
        long timestamp = AppUtils2.startOfWeek(calendar.getTimeInMillis());
        for (long i = 0; i < 7; i ++) {
            long startTimestamp = AppUtils2.startOfDay(timestamp);
            long endTimestamp = AppUtils2.endOfDay(timestamp);

            Bundle request = new Bundle();
            request.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", startTimestamp);
            request.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", endTimestamp);
            // Blocking request with retry. A null reply, or a reply without the parcelable, simply
            // drops that day from dailyData.
            Bundle heartRateBundle = DataSyncReceiver.sendRequestWithRetry(context, "e271bfe1-0ad1-4cea-bdfc-180aeccbe432", request);
            if (heartRateBundle != null) {
                // The class loader must be set before getParcelable so the Bundle can unmarshal
                // the ChartDataEntry.
                heartRateBundle.setClassLoader(ChartDataEntry.class.getClassLoader());
                ChartDataEntry heartRateSample = heartRateBundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (heartRateSample != null) {
                    dailyData.add(heartRateSample);
                }
            }
            // Advances by exactly 86,400,000 ms. startOfDay and endOfDay then derive that day's
            // bounds from the shifted time.
            timestamp += 24 * 60 * 60 * 1000;
        }
    }

    @Override
    public void drawWeekHeader(Context context, Calendar calendar) {
        // Builds twelve monthly aggregates for the calendar's year into monthlyData, which
        // drawBeforeData later charts.
        monthlyData = new ArrayList();
        // Works on a clone so the caller's Calendar is not moved.
        Calendar calendarTemp = (Calendar) calendar.clone();
        // The day is set to 1 before the month, so every month value is valid. Together with the
        // month set below, this lands on January 1 of the calendar's year.
        calendarTemp.set(Calendar.DAY_OF_MONTH, 1);
        calendarTemp.set(Calendar.HOUR_OF_DAY, 0);
        calendarTemp.set(Calendar.MINUTE, 0);
        calendarTemp.set(Calendar.SECOND, 0);
        // The millisecond is 1, not 0, so each month's start timestamp is 1 ms past midnight.
        calendarTemp.set(Calendar.MILLISECOND, 1);
        calendarTemp.set(Calendar.MONTH, 0);
        for (int i = 0; i < 12; i ++) {
            // Length of the current month, for example 31 for January and 28 or 29 for February,
            // sent as the request's day count.
            int days = calendarTemp.getActualMaximum(Calendar.DAY_OF_MONTH);
            long startTimestamp = calendarTemp.getTimeInMillis();

            Bundle requestHeart = new Bundle();
            requestHeart.putLong("startDay", startTimestamp);
            requestHeart.putInt("days", days);

            // One request per month returns a list of per-day entries, which extractList unpacks.
            Bundle heartData = DataSyncReceiver.sendRequestWithRetry(context, "308e1f3a-410f-432d-9361-e8cd036b05c7", requestHeart);
            List<ChartDataEntry> heartRateSamples = ContentProviderDB.extractList(heartData, ChartDataEntry.class);

            ChartDataEntry sampleMonth = new ChartDataEntry(startTimestamp);
            int totalSum = 0;
            double min = Integer.MAX_VALUE;
            double max = Integer.MIN_VALUE;
            int totalCount = 0;

            // Days with value 0.0 count as having no data and are excluded from min, max, sum and
            // count. Example: daily values 70, 0, 80, with mins 60 and 65 and maxes 95 and 110 on
            // the non-zero days, give min 60, max 110, sum 150 and count 2.
            for(ChartDataEntry item: heartRateSamples) {
                if (item.value == 0.0) {
                    continue;
                }
                min = Math.min(min, item.min);
                max = Math.max(max, item.max);
                totalSum += item.value;
                totalCount++;
            }

            // If every day was skipped, setStats receives count 0, with min and max still at their
            // Integer.MAX_VALUE and Integer.MIN_VALUE starting values.
            sampleMonth.setStats(min, max, totalSum, totalCount);

            monthlyData.add(sampleMonth);

            // Adding one MONTH keeps the day at 1, so each pass starts on the first of the next
            // month.
            calendarTemp.add(Calendar.MONTH, 1);
        }
    }

    @Override
    public void drawMonthHeader(Context context, Calendar calendar) {
        // Fills weeklyData with one aggregate per calendar week that the calendar's month spans;
        // drawAfterData charts it.
        weeklyData = new ArrayList();
        Calendar calendarTemp = (Calendar) calendar.clone();
        // Number of weeks the month spans, for example 5, taken before the clone is moved.
        int iRun = calendarTemp.getActualMaximum(Calendar.WEEK_OF_MONTH);
        calendarTemp.set(Calendar.WEEK_OF_MONTH, 1);
        for (int i = 1; i <= iRun; i ++) {
            Calendar calendarAux = (Calendar) calendarTemp.clone();
            // Moving to the first day of the week can land in the previous month, so the first
            // week's range may start before the month does.
            calendarAux.set(Calendar.DAY_OF_WEEK, calendarAux.getFirstDayOfWeek());
            long startTimestamp = AppUtils2.calendarDayStart(calendarAux);
            calendarAux.add(Calendar.DAY_OF_YEAR, 6);
            // The end bound is the start of the sixth day after the week start, not the end of
            // that day.
            long endTimestamp = AppUtils2.calendarDayStart(calendarAux);

            Bundle request = new Bundle();
            request.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", startTimestamp);
            request.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", endTimestamp);
            Bundle heartRateBundle = DataSyncReceiver.sendRequestWithRetry(context, "e271bfe1-0ad1-4cea-bdfc-180aeccbe432", request);
            if (heartRateBundle != null) {
                heartRateBundle.setClassLoader(ChartDataEntry.class.getClassLoader());
                ChartDataEntry heartRateSample = heartRateBundle.getParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (heartRateSample != null) {
                    weeklyData.add(heartRateSample);
                }
            }
            // Steps one week forward; the next pass re-anchors on the first day of that week.
            calendarTemp.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    /**
     * Loads the readings between the start and end of timeStampStart's day and orders them by
     * time. The first and last elements are therefore the earliest and latest readings, which
     * clearLineOverlay uses as the time-axis bounds.
     */
    @Override
    public void setTimestamp(Context context, long timeStampStart) {
        QueryBuilder2 qb = new QueryBuilder2();
        qb.whereFrom(AppUtils2.startOfDay(timeStampStart), "timestamp");
        qb.and();
        qb.whereTo(AppUtils2.endOfDay(timeStampStart), "timestamp");
        qb.and();
        // Readings with intensity below 1 are excluded.
        qb.whereAtLeast(1, "intensity");
        qb.orderBy("timestamp");
        heartMonitorData = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", qb, HeartMonitorData.class);
    }

    /**
     * Styles the week-view chart, and the Y axis follows the user's heart-rate range filter.
     * drawEntries and drawMarkers apply the same styling for the year and month fragments and
     * differ only in the selection listener.
     */
    @Override
    public void drawSeries(Context context, StatisticsWeekFragment fragment, CombinedChart chart) {
        // Selection callbacks go back to the week fragment.
        chart.setOnChartValueSelectedListener(new ValueSelectListenerC(fragment, 0));

        // no description text
        chart.getDescription().setEnabled(false);

        // MPAndroidChart shows this text until setData supplies data.
        chart.setNoDataText(context.getString(R.string.loading));

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setPinchZoom(false);

        // Friction for drag momentum. MPAndroidChart takes values from 0 up to just below 1, and
        // higher values let the chart glide longer after a fling.
        chart.setDragDecelerationFrictionCoef(0.9f);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.getLegend().setEnabled(false);

        chart.setExtraBottomOffset(4f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // With the range filter on, only positive bounds are applied, so a 0 start or end leaves
        // that side auto-scaled. With the filter off, the axis is floored at zero.
        if (userPreferences != null && userPreferences.isHeartMonitorRangeFilter()) {
            if (userPreferences.getHeartMonitorRangeFilterStart() > 0)
                leftAxis.setAxisMinimum(userPreferences.getHeartMonitorRangeFilterStart());
            if (userPreferences.getHeartMonitorRangeFilterEnd() > 0)
                leftAxis.setAxisMaximum(userPreferences.getHeartMonitorRangeFilterEnd());
        } else {
            leftAxis.setAxisMinimum(0f);

        }
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        // Only the left axis shows values.
        chart.getAxisRight().setEnabled(false);
    }


    /**
     * Same chart setup as drawSeries, for the year fragment and its own listener.
     */
    @Override
    public void drawEntries(Context context, YearStatisticsFragment fragment, CombinedChart chart) {
        chart.setOnChartValueSelectedListener(new ChartSelectionListener2(fragment, 0));
        // no description text
        chart.getDescription().setEnabled(false);

        chart.setNoDataText(context.getString(R.string.loading));

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setPinchZoom(false);

        chart.setDragDecelerationFrictionCoef(0.9f);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.getLegend().setEnabled(false);

        chart.setExtraBottomOffset(4f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // The same range-filter rule as drawSeries: only positive bounds are applied.
        if (userPreferences != null && userPreferences.isHeartMonitorRangeFilter()) {
            if (userPreferences.getHeartMonitorRangeFilterStart() > 0)
                leftAxis.setAxisMinimum(userPreferences.getHeartMonitorRangeFilterStart());
            if (userPreferences.getHeartMonitorRangeFilterEnd() > 0)
                leftAxis.setAxisMaximum(userPreferences.getHeartMonitorRangeFilterEnd());
        } else {
            leftAxis.setAxisMinimum(0f);

        }

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Replaces the line chart's renderer with a HeartChartRenderer bound to this chart's animator
     * and viewport.
     */
    @Override
    public void drawLineOverlay(Context context, View view, LineChart chart) {

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        HeartChartRenderer heartChartRenderer = new HeartChartRenderer(context, chart, chart.getAnimator(), chart.getViewPortHandler(), 140, false);
        chart.setRenderer(heartChartRenderer);
    }

    /**
     * Builds the day's line chart from heartMonitorData. It pads that list in place, so the padded
     * list is what reaches the chart data and any later reader of the field.
     */
    @Override
    public void clearLineOverlay(Context context, View view, LineChart chart) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Ensure at least two points so a line can be drawn
        if (heartMonitorData.size() == 0) {
            // Empty day: two zero readings, one at the default date-time and one 1 ms after now,
            // give the time axis a non-empty span.
            heartMonitorData.add(new HeartMonitorData(BundleFactory.getDefaultDateTime(), 0));
            heartMonitorData.add(new HeartMonitorData(new Date().getTime() + 1, 0));
        } else if (heartMonitorData.size() == 1) {
            HeartMonitorData aux = (HeartMonitorData) heartMonitorData.get(0);
            // Single reading: a copy 60,000 ms later with the same intensity gives the line two
            // ends. Example: one reading of 72 at time t gains a second 72 at t + 60,000.
            heartMonitorData.add(new HeartMonitorData(aux.getDateTime() + 60 * 1000, aux.getIntensity()));
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        long startTimestamp = 0;
        long endTimestamp = 0;
        // After the padding this always holds; the first and last readings bound the time axis.
        if (heartMonitorData.size() > 0) {
            startTimestamp = ((HeartMonitorData) heartMonitorData.get(0)).getDateTime();
            endTimestamp = ((HeartMonitorData) ListUtils.getFromEnd(1, heartMonitorData)).getDateTime();
        }
        for (TimestampedValue4 timestampedValue : (ArrayList<TimestampedValue4>) heartMonitorData) {
            // X keys are whole seconds since the first reading. For example, a reading 90,500 ms
            // after the start maps to 90.
            long keyLong = (timestampedValue.getDateTime() - startTimestamp) / 1000;
            yVals1.add(new Entry((int) keyLong, (float) timestampedValue.getValue(), timestampedValue));
            timestampedValue.getValue();

        }

        // The formatter maps second offsets back to times between the first and last readings, on
        // the same 1000 ms scale used for the keys.
        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context, startTimestamp, endTimestamp , 1000, true, false, false);
        XAxis xAxis = chart.getXAxis();
        // The label count comes from the formatter, and passing true forces exactly that many
        // labels.
        xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(timeAxisFormatter);
        CustomXAxisRenderer rendererXAxis = new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setXAxisRenderer(rendererXAxis);

        AxisDataProcessor timeAxisProcessor;
        // Chooses how readings become data sets from the user's heart graph type. Types 2, 3 and 4
        // each select their own builder, and 1 or any other value falls back to
        // HeartZoneDataBuilder.
        if (userPreferences.getHeartGraphType() == 1){
            timeAxisProcessor = new HeartZoneDataBuilder (startTimestamp);
        }else if (userPreferences.getHeartGraphType() == 2){
            timeAxisProcessor = new HeartZoneDataBuilder2 ( startTimestamp);
        }else if (userPreferences.getHeartGraphType() == 3){
            timeAxisProcessor = new HeartChartDataSet ( startTimestamp);
        }else if (userPreferences.getHeartGraphType() == 4){
            timeAxisProcessor = new YearAxisProcessor(startTimestamp);
        }else{
            timeAxisProcessor = new HeartZoneDataBuilder (startTimestamp);
        }

        // The processor is given the preferences and the padded readings before it is asked for
        // the data sets.
        timeAxisProcessor.sortByZone(userPreferences,heartMonitorData);
        ArrayList dataSets = timeAxisProcessor.createDataSets(context, false);
        // HeartChartData also keeps the start timestamp and the readings alongside the built data
        // sets.
        HeartChartData lineData = new HeartChartData(dataSets, startTimestamp,heartMonitorData);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        // The data is applied through chart.post, so the chart update runs on the UI thread even
        // when this method is called elsewhere.
        chart.post(new ChartDataUpdater2(chart, lineData));
    }

    /**
     * Draws the week view from dailyData: one floating bar per day spanning min to max, plus an
     * average line at the same X positions. The highlight runnable and label formatter both take 1
     * here, 2 in drawAfterData and 0 in drawBeforeData.
     */
    @Override
    public void clearChart(Context context, CombinedChart chart) {

        chart.post(new ChartHighlightRunnable(chart, 1));

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        int xIndex = 0;
        Calendar calendar = Calendar.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Throws NullPointerException if drawDayHeader has not run first.
        for (Object obj: dailyData) {
            ChartDataEntry sample = (ChartDataEntry) obj;
            calendar.setTimeInMillis(sample.timestamp);

            // The average point shares the bar's X index.
            entries2.add(new Entry(xIndex, (float) sample.value));
            BarEntry entry;
            // Empty days still get an all-zero stack so the day keeps its slot.
            if (sample.isEmpty()) {
                entry = new BarEntry(xIndex, new float[] {0, 0, 0, 0});
            } else {
                if (userPreferences.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(calendar)) {
                    // Weekend days use the second pair of stack colors
                    entry = new BarEntry(xIndex, new float[] {0, 0, (float)sample.min, (float)(sample.max-sample.min)});
                } else {
                    // First slot is an invisible base up to min, second is the visible min-to-max
                    // span, and the last two stay zero. Example: min 55 and max 120 give {55, 65,
                    // 0, 0}, a bar from 55 to 120.
                    entry = new BarEntry(xIndex, new float[] {(float)sample.min, (float)(sample.max-sample.min), 0, 0});
                }
            }

            // The X index for the next day comes back from MiscUtils.addEntry, which is passed a
            // step of 1.
            xIndex = MiscUtils.addEntry(entry, sample, entries, entry, xIndex, 1);
        }

        String stringAverage = context.getString(R.string.average);
        LineDataSet lineDataSet = new LineDataSet(entries2, stringAverage);
        String stringHeartRate = context.getString(R.string.main_tab_heart_monitor);
        BarDataSet barDataSet = new BarDataSet(entries, stringHeartRate);

        // The colors match the four stack slots in order. The background color on the base slots
        // hides the part below the minimum; weekday spans use heart and weekend spans use heartBg.
        barDataSet.setColors(ContextCompat.getColor(context, R.color.background),
                ContextCompat.getColor(context, R.color.heart),
                ContextCompat.getColor(context, R.color.background),
                ContextCompat.getColor(context, R.color.heartBg));
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColors(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setLineWidth(4f);
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        // Only the bar data set can be highlighted.
        lineDataSet.setHighlightEnabled(false);

        BarData data = new BarData(barDataSet);
        // Each bar takes 0.6 of its one-unit X slot, which leaves a gap between bars.
        data.setBarWidth(0.6f);

        LineData lineData = new LineData(lineDataSet);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chart.getXAxis();
        float barWidthSpace = 2f;
        // The axis range is set from the bar width and then fitted to the number of bar entries,
        // so it follows how many days were fetched.
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), barWidthSpace, 3f, xAxis, chart);
        StringUtils.fitAxisToBars(data, barWidthSpace, entries.size(), xAxis);

        // Bars and line go into one CombinedData so they share the chart's axes.
        combinedData.setData(data);
        combinedData.setData(lineData);

        combinedData.setValueFormatter(new ChartLabelFormatter(1));

        // set data
        chart.setData(combinedData);

        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, animator, viewPortHandler, 100, false, false);
        // The rounded-bar renderer is built after setData and installed on the chart.
        renderer.install();

        // postInvalidate schedules a redraw and may be called off the UI thread.
        chart.postInvalidate();
    }

    /**
     * Computes time-in-zone percentages, zone labels and summary stats from heartMonitorData, then
     * hands them to HeartZonesUpdater. It needs setTimestamp to have filled the list; if
     * clearLineOverlay ran first, the list includes its padding points.
     */
    @Override
    public void addOverlay(Context context, ViewGroup viewGroup) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        HeartZoneCalculator.getInstance();
        int[] list = HeartZoneCalculator.computeZonePercentages(userPreferences, heartMonitorData);

        HeartZoneCalculator.getInstance();
        String[] list2 = HeartZoneCalculator.getZoneLabels(context, userPreferences);

        HeartZoneCalculator.getInstance();
        long[] stats = HeartZoneCalculator.computeHeartStats(userPreferences, heartMonitorData);

        // The stats array is read by position: max, average, min, then the times of the min and
        // the max; the zones view takes them as average, max, min.
        final int restingValue = (int) stats[0];
        final int minValue = (int) stats[1];
        final int maxValueFinal = (int) stats[2];
        final long startTimestamp = stats[3];
        final long endTimestamp = stats[4];
        // The values are captured in final locals, and the view work is posted so it runs on the
        // view group's UI thread.
        viewGroup.post(new HeartZonesUpdater(viewGroup, context,
                list, userPreferences, list2, minValue, restingValue, maxValueFinal, startTimestamp, endTimestamp));
    }

    /**
     * Month-fragment chart setup, with the same styling as drawSeries.
     */
    @Override
    public void drawMarkers(Context context, MonthStatisticsFragment fragment, CombinedChart chart) {
        chart.setOnChartValueSelectedListener(new HealthChartSelectionListener(fragment, 0));
        // no description text
        chart.getDescription().setEnabled(false);

        chart.setNoDataText(context.getString(R.string.loading));

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setPinchZoom(false);

        chart.setDragDecelerationFrictionCoef(0.9f);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.getLegend().setEnabled(false);

        chart.setExtraBottomOffset(4f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences != null && userPreferences.isHeartMonitorRangeFilter()) {
            if (userPreferences.getHeartMonitorRangeFilterStart() > 0)
                leftAxis.setAxisMinimum(userPreferences.getHeartMonitorRangeFilterStart());
            if (userPreferences.getHeartMonitorRangeFilterEnd() > 0)
                leftAxis.setAxisMaximum(userPreferences.getHeartMonitorRangeFilterEnd());
        } else {
            leftAxis.setAxisMinimum(0f);

        }
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Legend building is deferred to a DispatchTask posted on the view group; the task carries
     * this helper, the fragment and code 11.
     */
    @Override
    public void addLegend(Context context, MonthStatisticsFragment fragment, ViewGroup viewGroup) {
        viewGroup.post(new DispatchTask(this, viewGroup, context, fragment, 11));
    }

    /**
     * The same deferred DispatchTask pattern for the week summary, with code 13.
     */
    @Override
    public void addSummaryView(Context context, StatisticsWeekFragment fragment, ViewGroup viewGroup) {
        viewGroup.post(new DispatchTask(this, viewGroup, context, fragment, 13));
    }

    /**
     * Draws the month view from weeklyData as two-slot stacks (an invisible base to min, then a
     * visible span to max) plus the average line. Unlike clearChart, there is no weekend coloring.
     */
    @Override
    public void drawAfterData(Context context, CombinedChart chart) {
        chart.post(new ChartHighlightRunnable(chart, 2));

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        int xIndex = 0;
        Calendar calendar = Calendar.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Throws NullPointerException if drawMonthHeader has not run first.
        for (Object obj: weeklyData) {
            ChartDataEntry sample = (ChartDataEntry) obj;
            calendar.setTimeInMillis(sample.timestamp);

            entries2.add(new Entry(xIndex, (float) sample.value));
            BarEntry entry;
            if (sample.isEmpty()) {
                // An empty week keeps its slot as a zero stack.
                entry = new BarEntry(xIndex, new float[] {0, 0});
            } else {
                // Example: min 58 and max 140 give {58, 82}, a visible bar from 58 to 140.
                entry = new BarEntry(xIndex, new float[] {(float)sample.min, (float)(sample.max-sample.min)});
            }

            xIndex = MiscUtils.addEntry(entry, sample, entries, entry, xIndex, 1);
        }

        String stringAverage = context.getString(R.string.average);
        LineDataSet lineDataSet = new LineDataSet(entries2, stringAverage);
        String stringHeartRate = context.getString(R.string.main_tab_heart_monitor);
        BarDataSet barDataSet = new BarDataSet(entries, stringHeartRate);

        // Two colors for the two stack slots: background hides the base, and heart shows the span.
        barDataSet.setColors(ContextCompat.getColor(context, R.color.background),
                ContextCompat.getColor(context, R.color.heart));
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColors(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setLineWidth(4f);
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setHighlightEnabled(false);

        BarData data = new BarData(barDataSet);
        data.setBarWidth(0.6f);

        LineData lineData = new LineData(lineDataSet);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chart.getXAxis();
        float barWidthSpace = 2f;
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), barWidthSpace, 3f, xAxis, chart);
        StringUtils.fitAxisToBars(data, barWidthSpace, entries.size(), xAxis);

        combinedData.setData(data);
        combinedData.setData(lineData);

        combinedData.setValueFormatter(new ChartLabelFormatter(2));

        // set data
        chart.setData(combinedData);

        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, animator, viewPortHandler, 100, false, false);
        renderer.install();

        chart.postInvalidate();
    }

    /**
     * Draws the year view from monthlyData, using the same two-slot bars and average line as
     * drawAfterData.
     */
    @Override
    public void drawBeforeData(Context context, CombinedChart chart) {
        chart.post(new ChartHighlightRunnable(chart, 0));

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        int xIndex = 0;
        Calendar calendar = Calendar.getInstance();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Throws NullPointerException if drawWeekHeader has not run first.
        for (Object obj: monthlyData) {
            ChartDataEntry sample = (ChartDataEntry) obj;
            calendar.setTimeInMillis(sample.timestamp);

            // Skip months in the future
            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                // Skipped months never reach addEntry, so xIndex does not move and the remaining
                // bars stay contiguous. For example, partway through March, only January to March
                // are drawn, at X positions 0 to 2.
                continue;
            }

            entries2.add(new Entry(xIndex, (float) sample.value));
            BarEntry entry;
            if (sample.isEmpty()) {
                entry = new BarEntry(xIndex, new float[] {0, 0});
            } else {
                // A month where setStats saw no data is caught by isEmpty above instead of drawing
                // its starting extremes.
                entry = new BarEntry(xIndex, new float[] {(float)sample.min, (float)(sample.max-sample.min)});
            }

            xIndex = MiscUtils.addEntry(entry, sample, entries, entry, xIndex, 1);
        }

        String stringAverage = context.getString(R.string.average);
        LineDataSet lineDataSet = new LineDataSet(entries2, stringAverage);
        String stringHeartRate = context.getString(R.string.main_tab_heart_monitor);
        BarDataSet barDataSet = new BarDataSet(entries, stringHeartRate);

        barDataSet.setColors(ContextCompat.getColor(context, R.color.background),
                ContextCompat.getColor(context, R.color.heart));
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColors(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setLineWidth(4f);
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        lineDataSet.setHighlightEnabled(false);

        BarData data = new BarData(barDataSet);
        data.setBarWidth(0.6f);

        LineData lineData = new LineData(lineDataSet);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chart.getXAxis();
        float barWidthSpace = 2f;
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), barWidthSpace, 3f, xAxis, chart);
        StringUtils.fitAxisToBars(data, barWidthSpace, entries.size(), xAxis);

        combinedData.setData(data);
        combinedData.setData(lineData);

        combinedData.setValueFormatter(new ChartLabelFormatter(0));

        // set data
        chart.setData(combinedData);

        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, animator, viewPortHandler, 100, false, false);
        renderer.install();

        chart.postInvalidate();
    }


    /**
     * The year tooltip is deferred through a DispatchTask posted on the view group, with code 12.
     */
    @Override
    public void addTooltip(Context context, YearStatisticsFragment fragment, ViewGroup viewGroup) {
        viewGroup.post(new DispatchTask(this, viewGroup, context, fragment, 12));
    }
}
