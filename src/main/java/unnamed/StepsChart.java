/*
 * Renders step counts on MPAndroidChart views at day, week, month-of-weeks and year-of-months
 * scales. Loader methods fill shared cache fields: drawDayHeader puts seven days of records in
 * weekData, drawMonthHeader and drawWeekHeader build summaries through aggregateSteps, and
 * setTimestamp queries one day of raw records into dayData. Drawing methods read those caches, so
 * each must follow its loader: clearChart reads weekData, drawBeforeData monthSummaries,
 * drawAfterData weekSummaries, and addOverlay and clearLineOverlay dayData. Three setup methods
 * apply the same axis and touch styling, differing only in the selection listener they attach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * The cache lists are unset until their loaders run, and each loader assigns a new list rather
 * than clearing the old one.
 */
public class StepsChart extends HealthMenuHelper {

    // === Cache ===
    public ArrayList weekData;
    /**
     * Raw records for one day sorted by dateTime; clearLineOverlay may append padding records to
     * this same list.
     */
    public ArrayList dayData;
    /**
     * One summary per week row of the month. It is rebuilt by drawMonthHeader and drawn by
     * drawAfterData.
     */
    public ArrayList weekSummaries;
    /**
     * Always twelve summaries, January first. They are rebuilt by drawWeekHeader and drawn by
     * drawBeforeData.
     */
    public ArrayList monthSummaries;

    /**
     * Only records with more than zero steps count toward min, max, total and n, e.g. steps 0, 500
     * and 1500 give min 500, max 1500, total 2000 and n 2. With none counted, min stays
     * Integer.MAX_VALUE, max Integer.MIN_VALUE and n 0, and setStats receives those as they are.
     */
    public static ChartDataEntry aggregateSteps(ArrayList data, Calendar cal) {
        // The time is read now, so callers may advance cal afterwards without changing this entry.
        ChartDataEntry entry = new ChartDataEntry(cal.getTimeInMillis());
        int minValue = Integer.MAX_VALUE;
        int maxValue = Integer.MIN_VALUE;
        int totalValue = 0;
        int n = 0;

        for (StepsData s : (ArrayList<StepsData>) data) {
            if (s.getSteps() > 0) {
                minValue = Math.min(minValue, s.getSteps());
                maxValue = Math.max(maxValue, s.getSteps());
                totalValue += s.getSteps();
                n++;
            }
        }
        entry.setStats(minValue, maxValue, totalValue, n);

        return entry;
    }

    /**
     * Styles the year view's chart and routes taps to a ChartSelectionListener2 bound to the given
     * fragment; it sets no data.
     */
    @Override
    public final void drawEntries(final Context context, YearStatisticsFragment parentFragment, CombinedChart mChart) {

        // Returns before any change when the context is null, since the colours and strings below
        // come from it.
        if (context == null) {
            return;
        }
        mChart.setOnChartValueSelectedListener(new ChartSelectionListener2(parentFragment, 4));

        mChart.getDescription().setEnabled(false);

        // Shown until data is set, which happens in a separate draw method.
        mChart.setNoDataText(context.getString(R.string.loading));

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        mChart.setHighlightPerDragEnabled(true);
        // A coefficient of 0.9 makes a fling slow down gradually instead of stopping at once.
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // Chart Style //
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        // X-Axis Style //
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Y-Axis Style //
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        axisLeft.setDrawGridLines(false);
        // Bars rise from a fixed zero floor, so heights compare as absolute counts.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setValueFormatter(new IntegerValueFormatter(0));

        YAxis axisRight = mChart.getAxisRight();
        // Only the left axis is shown; the right one is hidden but also given a zero minimum.
        axisRight.setEnabled(false);
        axisRight.setAxisMinimum(0f);
        // Adds 4 dp below the chart for the bottom-positioned x labels.
        mChart.setExtraBottomOffset(4f);
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getMarkerCount(Context context) {
        throw null;
    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment mFragment, final ViewGroup clRoot) {
        // View.post runs the task later on the UI thread, so this method returns before the legend
        // exists.
        clRoot.post(new UiUpdateTask2(this, clRoot, context, mFragment, 7));
    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment mFragment, final ViewGroup clRoot) {
        // Deferred to the UI thread like addLegend, here with a YearStatisticsFragment.
        clRoot.post(new UiUpdateTask2(this, clRoot, context, mFragment, 8));
    }

    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment mFragment, final ViewGroup svSummary) {
        svSummary.post(new UiUpdateTask2(this, svSummary, context, mFragment, 10));
    }

    /**
     * Draws weekData, which drawDayHeader must have loaded, as one two-slot stacked bar per
     * record, in list order from x 0 upward.
     */
    @Override
    public final void clearChart(Context context, CombinedChart mChart) {
        mChart.post(new ChartHighlightRunnable(mChart, 13));
        ArrayList values = new ArrayList<>();
        Calendar curDate = Calendar.getInstance();
        UserPreferences mUserPreferences = UserPreferences.getInstance(context);
        int index = 0;
        for (StepsData chartSteps : (ArrayList<StepsData>) weekData) {
            int curSteps = chartSteps.getSteps();
            curDate.setTimeInMillis(chartSteps.getDateTime());
            BaseEntry ne;
            // Each bar fills exactly one of its two slots: a weekend day with highlighting on goes
            // in the second so it takes the second colour, e.g. 8000 steps become {0, 8000} for a
            // weekend day and {8000, 0} otherwise.
            if (mUserPreferences.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(curDate)) {
                ne = new BarEntry(index, new float[]{0f, curSteps});
            } else {
                ne = new BarEntry(index, new float[]{curSteps, 0f});
            }
            // Keeps the source record on the entry so it can be read back from the bar.
            ne.setData(chartSteps);
            values.add(ne);
            index++;
        }

        BarDataSet set1;

        set1 = new BarDataSet(values, context.getString(R.string.main_tab_steps));
        // Colours apply to stack slots in order: steps_progr for the first slot, steps_progr_week
        // for the weekend slot.
        set1.setColors(new int[]{
                ContextCompat.getColor(context, R.color.steps_progr),
                ContextCompat.getColor(context, R.color.steps_progr_week)});
        set1.setValueTextSize(12f);
        set1.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        BarData data = new BarData(set1);

        CombinedData combinedData = new CombinedData();
        XAxis xAxis = mChart.getXAxis();
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), 2, 3, xAxis, mChart);

        StringUtils.setupBarAxis(data, 2, values.size(), xAxis);
        combinedData.setData(data);
        combinedData.setValueFormatter(new HealthDataExporter(5));
        mChart.setData(combinedData);
        mChart.postInvalidate();
    }

    /**
     * Same styling as drawEntries for the week view, with taps sent to a ValueSelectListenerC
     * bound to the week fragment.
     */
    @Override
    public final void drawSeries(final Context context, StatisticsWeekFragment parentFragment, CombinedChart mChart) {
        // A null context leaves the chart untouched, as in drawEntries.
        if (context == null) {
            return;
        }
        mChart.setOnChartValueSelectedListener(new ValueSelectListenerC(parentFragment, 3));

        mChart.getDescription().setEnabled(false);

        mChart.setNoDataText(context.getString(R.string.loading));

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // Chart Style //
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        // X-Axis Style //
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Y-Axis Style //
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setValueFormatter(new IntegerValueFormatter(0));

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setAxisMinimum(0f);
        mChart.setExtraBottomOffset(4f);
    }

    /**
     * Draws one bar per entry of monthSummaries, which drawWeekHeader must have filled, giving
     * twelve bars, January first.
     */
    @Override
    public final void drawBeforeData(final Context context, CombinedChart combinedChart) {
        combinedChart.post(new ChartHighlightRunnable(combinedChart, 12));

        ArrayList<BarEntry> entriesLow = new ArrayList<BarEntry>();
        Calendar curDate = Calendar.getInstance();

        // dataMax is the largest monthly total and only sizes the gap slot.
        double dataMax = 0;
        for (ChartDataEntry data : (ArrayList<ChartDataEntry>) monthSummaries) {
            dataMax = Math.max(dataMax, data.total);
        }

        // The gap is 1% of the largest total and the same in every bar, e.g. a peak month of
        // 300000 steps gives 3000 everywhere.
        float back = (float) (dataMax * 0.01f);

        int index = 0;

        for (ChartDataEntry data : (ArrayList<ChartDataEntry>) monthSummaries) {
            curDate.setTimeInMillis(data.timestamp);
            BarEntry barEntry;
            // A month with no counted records gets an all-zero bar instead of the three-part
            // split.
            if (data.isEmpty()) {
                barEntry = new BarEntry(index, new float[]{0f, 0f, 0f});
            } else {
                // Three slots: value (the average), a gap of size back, then the remainder, so they sum to
                // totalValue. For example, total 10000, part 4000 and back 3000 give 4000, 3000,
                // 3000.
                barEntry = new BarEntry(index,
                        new float[]{
                                (float) data.value,
                                back,
                                (float) (data.total - back - data.value)
                        });
            }
            // The helper returns the x index for the next bar, so advancing index is left to it.
            index = MiscUtils.addEntry(barEntry, data, entriesLow, barEntry, index, 1);
        }

        int padding = 2;
        BarDataSet setLow = new BarDataSet(entriesLow, context.getString(R.string.main_tab_steps));
        // The middle slot uses the background colour, so the gap shows as a break between the
        // average part and the remainder.
        setLow.setColors(new int[]{
                ContextCompat.getColor(context, R.color.steps_progr),
                ContextCompat.getColor(context, R.color.background),
                ContextCompat.getColor(context, R.color.steps_progr)});
        setLow.setValueTextSize(12f);
        setLow.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        BarData dataLow = new BarData(setLow);

        CombinedData combinedData = new CombinedData();
        XAxis xAxis = combinedChart.getXAxis();
        xAxis = MiscUtils.setAxisMinimum(-dataLow.getBarWidth(), padding, padding + 1, xAxis, combinedChart);

        StringUtils.setupBarAxis(dataLow, padding, entriesLow.size(), xAxis);
        combinedData.setData(dataLow);
        // ChartData applies this to every data set it holds, so it overrides the 12 set on setLow;
        // drawAfterData omits it and keeps 12.
        combinedData.setValueTextSize(9f);
        combinedData.setValueFormatter(new ChartLabelFormatter(13));
        combinedChart.setData(combinedData);
        new ChartRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler()).install();
        combinedChart.postInvalidate();
    }

    /**
     * Same bar layout as drawBeforeData, drawn over weekSummaries from drawMonthHeader, one bar
     * per week row of the month.
     */
    @Override
    public final void drawAfterData(final Context context, CombinedChart combinedChart) {
        combinedChart.post(new ChartHighlightRunnable(combinedChart, 14));

        ArrayList<BarEntry> entriesLow = new ArrayList<BarEntry>();
        Calendar curDate = Calendar.getInstance();

        double dataMax = 0;
        for (ChartDataEntry data : (ArrayList<ChartDataEntry>) weekSummaries) {
            dataMax = Math.max(dataMax, data.total);
        }

        // Gap example: week totals of 40000 and 70000 give a gap of 700 in both bars.
        float back = (float) (dataMax * 0.01f);

        int index = 0;

        for (ChartDataEntry data : (ArrayList<ChartDataEntry>) weekSummaries) {
            curDate.setTimeInMillis(data.timestamp);
            BarEntry barEntry;
            if (data.isEmpty()) {
                barEntry = new BarEntry(index, new float[]{0f, 0f, 0f});
            } else {
                barEntry = new BarEntry(index,
                        new float[]{
                                (float) data.value,
                                back,
                                (float) (data.total - back - data.value)
                        });
            }
            index = MiscUtils.addEntry(barEntry, data, entriesLow, barEntry, index, 1);
        }

        int padding = 2;
        BarDataSet setLow = new BarDataSet(entriesLow, context.getString(R.string.main_tab_steps));
        setLow.setColors(new int[]{
                ContextCompat.getColor(context, R.color.steps_progr),
                ContextCompat.getColor(context, R.color.background),
                ContextCompat.getColor(context, R.color.steps_progr)});
        setLow.setValueTextSize(12f);
        setLow.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        BarData dataLow = new BarData(setLow);

        CombinedData combinedData = new CombinedData();
        XAxis xAxis = combinedChart.getXAxis();
        xAxis = MiscUtils.setAxisMinimum(-dataLow.getBarWidth(), padding, padding + 1, xAxis, combinedChart);

        StringUtils.setupBarAxis(dataLow, padding, entriesLow.size(), xAxis);
        combinedData.setData(dataLow);
        combinedData.setValueFormatter(new ChartLabelFormatter(14));
        combinedChart.setData(combinedData);
        new ChartRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler()).install();
        combinedChart.postInvalidate();
    }

    /**
     * Fetches seven days of records into weekData through one request whose response is returned
     * directly, so the caller waits for it.
     */
    @Override
    public final void drawDayHeader(Context context, Calendar curDate) {
        // Setup the params //
        Bundle transaction = new Bundle();
        long day = curDate.getTimeInMillis();
        final int totalDays = 7;

        Calendar last = Calendar.getInstance();
        // startDay is the day key six days after curDate's day, e.g. a curDate on the 10th sends
        // the 16th's key with days 7.
        last.setTimeInMillis(AppUtils2.startOfDay(day));
        last.add(Calendar.DAY_OF_WEEK, totalDays - 1);
        long yearKeyEnd = AppUtils2.toDayKey(last);
        transaction.putLong("startDay", yearKeyEnd);
        transaction.putInt("days", totalDays);

        // Send request //
        var messageResponse = DataSyncReceiver.sendRequestWithRetry(context, "c571859b-e078-479b-996b-d199e4ce6841", transaction);
        weekData = ContentProviderDB.extractList(messageResponse, StepsData.class);

        // Reversed in place, so clearChart lays out bars in the reverse of the response order.
        Collections.reverse(weekData);
    }

    /**
     * Builds weekSummaries with one request per week of curDate's month, each result aggregated by
     * aggregateSteps.
     */
    @Override
    public final void drawMonthHeader(Context context, Calendar curDate) {
        // Reset the list of summaries
        weekSummaries = new ArrayList<ChartDataEntry>();

        // Works on a clone so the caller's curDate is left unchanged.
        Calendar mondayDate = (Calendar) curDate.clone();

        // The loop covers week numbers 1 up to the largest this month can have under the
        // calendar's week rules.
        int totalWeeks = mondayDate.getActualMaximum(Calendar.WEEK_OF_MONTH);
        // Moves to week 1 of the month while keeping curDate's weekday and time; that date may
        // fall in the previous month.
        mondayDate.set(Calendar.WEEK_OF_MONTH, 1);

        // Construct the week list
        for (int weekIndex = 1; weekIndex <= totalWeeks; weekIndex++) {
            // Calculate the latest in week data
            Calendar latestInWeek = (Calendar) mondayDate.clone();
            // Goes back to the first day of that week and adds six days, so startDay is the week's
            // last day, e.g. with Sunday first, any date gives that week's Saturday.
            latestInWeek.set(Calendar.DAY_OF_WEEK, latestInWeek.getFirstDayOfWeek());
            // Add 6 days to capture the week
            latestInWeek.add(Calendar.DAY_OF_YEAR, 6);
            // Setup the params //
            Bundle transaction = new Bundle();

            transaction.putLong("startDay", AppUtils2.toDayKey(latestInWeek));
            transaction.putInt("days", 7);

            // Send request //
            var messageResponse = DataSyncReceiver.sendRequestWithRetry(context, "c571859b-e078-479b-996b-d199e4ce6841", transaction);
            var content = ContentProviderDB.extractList(messageResponse, StepsData.class);
            // Reversed like weekData, though aggregateSteps does not depend on order.
            Collections.reverse(content);

            // Aggregate the weekval and add it to the summary list
            ChartDataEntry weekSummary = aggregateSteps(content, mondayDate);
            weekSummaries.add(weekSummary);
            mondayDate.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    /**
     * Builds monthSummaries with one request per month of curDate's year, January to December.
     */
    @Override
    public final void drawWeekHeader(Context context, Calendar curDate) {
        // Reset the list of summaries
        monthSummaries = new ArrayList<ChartDataEntry>();

        Calendar monthDate = (Calendar) curDate.clone();

        int totalMonths = 12;
        // January has 31 days, so keeping curDate's day of month here cannot roll into February.
        monthDate.set(Calendar.MONTH, 0);

        // Construct the month list
        for (int monthIndex = 0; monthIndex < totalMonths; monthIndex++) {
            // Calculate the last day of the month
            Calendar latestInMonth = (Calendar) monthDate.clone();
            // startDay is the month's last day and days its length, e.g. April sends its 30th and
            // 30.
            latestInMonth.set(Calendar.DAY_OF_MONTH, latestInMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Setup the params //
            Bundle transaction = new Bundle();

            transaction.putLong("startDay", AppUtils2.toDayKey(latestInMonth));
            transaction.putInt("days", latestInMonth.getActualMaximum(Calendar.DAY_OF_MONTH));

            // Send request //
            var messageResponse = DataSyncReceiver.sendRequestWithRetry(context, "c571859b-e078-479b-996b-d199e4ce6841", transaction);
            var content = ContentProviderDB.extractList(messageResponse, StepsData.class);
            Collections.reverse(content);

            // Aggregate the month and add it to the summary list
            ChartDataEntry weekSummary = aggregateSteps(content, monthDate);
            monthSummaries.add(weekSummary);
            // add clamps the day to the next month's length, e.g. January 31 becomes February 28
            // or 29 and then stays on that day in every later month, which shifts only the summary
            // timestamps within their month.
            monthDate.add(Calendar.MONTH, 1);
        }
    }

    /**
     * Loads the records of timestamp's day into dayData: between the day's start and end, not
     * hidden, ordered by dateTime.
     */
    @Override
    public final void setTimestamp(Context context, long timestamp) {
        var QueryBuilder2r = new QueryBuilder2();
        QueryBuilder2r.whereFrom(AppUtils2.startOfDay(timestamp), "dateTime");
        QueryBuilder2r.and();
        QueryBuilder2r.whereTo(AppUtils2.endOfDay(timestamp), "dateTime");
        QueryBuilder2r.and();
        QueryBuilder2r.whereBoolean("hidden", false);
        QueryBuilder2r.orderBy("dateTime");
        dayData = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", QueryBuilder2r, StepsData.class);
    }

    /**
     * Month-view version of the same styling, with taps sent to a HealthChartSelectionListener
     * bound to the month fragment.
     */
    @Override
    public final void drawMarkers(final Context context, MonthStatisticsFragment parentFragment, CombinedChart mChart) {
        if (context == null) {
            return;
        }
        mChart.setOnChartValueSelectedListener(new HealthChartSelectionListener(parentFragment, 4));

        mChart.getDescription().setEnabled(false);

        mChart.setNoDataText(context.getString(R.string.loading));

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // Chart Style //
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        // X-Axis Style //
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Y-Axis Style //
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setValueFormatter(new IntegerValueFormatter(0));

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setAxisMinimum(0f);
        mChart.setExtraBottomOffset(4f);
    }

    @Override
    public final void drawLineOverlay(final Context context, final View airChartLayout, LineChart airChart) {

    }

    /**
     * Splits dayData into segments, merges them, and posts the drawing to the overlay view's UI
     * thread; setTimestamp must have loaded dayData first.
     */
    @Override
    public final void addOverlay(final Context context, final ViewGroup clOverlay) {
        var userPreferences = UserPreferences.getInstance(context);
        var segments = StepsHelper2.getInstance().splitStepsIntoSegments(context, dayData);
        segments = StepsHelper2.getInstance().mergeSegments(context, segments);
        clOverlay.post(new UiUpdateTask2(clOverlay, segments, context, userPreferences));
    }

    /**
     * Plots dayData as a filled curve against minutes since its first record, then zooms toward
     * the span where values exceed 30.
     */
    @Override
    public final void clearLineOverlay(final Context context, final View airChartLayout, LineChart airChart) {
        // Setup the buffer //
        if (dayData.isEmpty()) {
            dayData.add(new StepsData(BundleFactory.currentTimeMillis(), 0));
            dayData.add(new StepsData(new Date().getTime() + 1, 0));
        } else if (dayData.size() == 1) {
            var beginning = (StepsData) dayData.get(0);
            dayData.add(new StepsData(beginning.getDateTime() + 60000, beginning.getSteps()));
        }

        int highIndex = 0;
        int lowIndex = 0;
        long yearKey = 0;
        double prevSteps = 0, steps;
        long endYearKey = 0;
        ArrayList<Entry> entries = new ArrayList<>();
        if (dayData.size() > 0) {
            yearKey = ((StepsData) dayData.get(0)).getDateTime();
            endYearKey = ((StepsData) TextHelpers.getFromEnd(1, dayData)).getDateTime();
        }
        int index;
        for (var sleepData : (ArrayList<StepsData>) dayData) {
            // x is whole minutes since the first record, truncated, e.g. a record 90 seconds in
            // lands at 1, so records in the same minute share an x.
            index = (int) ((sleepData.getDateTime() - yearKey) / (1000 * 60));

            steps = sleepData.getValue();
            // y is this record's value minus the previous record's, starting from 0, so the first
            // point carries its full value.
            entries.add(new Entry(index, (float) (steps - prevSteps), sleepData));
            // lowIndex becomes the first x whose value exceeds 30 and highIndex the last; 0 means
            // not found, so a match at x 0 leaves lowIndex unset.
            if (lowIndex == 0 && steps > 30) {
                lowIndex = index;
            }
            if (steps > 30) {
                highIndex = index;
            }

            prevSteps = steps;
        }

        // X-Axis
        var axisValueFormatter = new TimeAxisFormatter(context, yearKey, endYearKey, 60000, true, false, false);
        var xAxis = airChart.getXAxis();
        // The formatter decides how many labels fit, and true forces exactly that many, evenly
        // spaced.
        xAxis.setLabelCount(axisValueFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(axisValueFormatter);

        // Setup custom axis renderer
        CustomXAxisRenderer renderer = new CustomXAxisRenderer(
                airChart.getViewPortHandler(),
                xAxis,
                airChart.getTransformer(YAxis.AxisDependency.LEFT)
        );
        airChart.setXAxisRenderer(renderer);

        LineDataSet dataSet = new LineDataSet(entries, context.getString(R.string.main_tab_steps));
        dataSet.setColor(ContextCompat.getColor(context, R.color.steps));

        MiscUtils.configureLineDataSet(dataSet, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1f);
        dataSet.setCircleRadius(1.1f);
        dataSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        dataSet.setDrawFilled(true);
        // An alpha of 255 makes the fill fully opaque in the line's own colour.
        dataSet.setFillAlpha(255);
        dataSet.setFillColor(ContextCompat.getColor(context, R.color.steps));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData data = new LineData(dataSets);
        data.setValueTextSize(9f);
        // Values are hidden, so the 9-point size has no visible effect unless drawing is turned
        // back on.
        data.setDrawValues(false);

        // Auto scale on sub region
        float cntr = (highIndex + lowIndex) / 2f;
        var maxScale = (int) ((endYearKey - yearKey) / (1000 * 60 * 10)); // Can't scale more than so that it only shows 10 minutes
        float scale = 1f;
        // Zooms only when both ends were found; otherwise scale stays 1.
        if (lowIndex != 0 && highIndex != 0) {
            // Zoom is maxScale over the active width, times 0.9, capped at 8: an active range 600
            // to 660 in that day gives 144/60*0.9 = 2.16, and equal ends divide by zero to
            // infinity, which the cap turns into 8.
            scale = Math.min(8f, (1f * maxScale) / ((highIndex - lowIndex) / 1f) * 0.90f); // 90% of the potential scale as offset
        }
        // Data and zoom are handed to a task on the chart's UI queue instead of being set here.
        airChart.post(new ChartZoomTask(airChart, data, scale, cntr));
    }
}
