/*
 * Loads sleep-day summaries from the app's content provider and turns them into MPAndroidChart bar
 * and line data for day, week, month and single-night sleep views. Each chart has a loader that
 * fills a shared field and a drawer that reads it: drawDayHeader fills last7Days for clearChart,
 * drawMonthHeader fills weeklyData for drawAfterData, drawWeekHeader fills monthlyData for
 * drawBeforeData, and setTimestamp fills sleepDay for clearLineOverlay, so the loader has to run
 * before its drawer. Week and month bars are averages built by averageSleepDays, which stores
 * bedtime and wake time as seconds of the day. Work that touches views is wrapped in runnables
 * posted to a view. bindSleepSummary fills a summary view, comparing one entry with the one before
 * it in a list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;

import java.util.TimeZone;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The overridden hooks split into loaders, which run provider queries, and drawers, which only
 * read the fields those loaders set; the fields are public and this page is passed to several
 * posted runnables.
 */
public class SleepChartPage extends HealthMenuHelper{
    /**
     * Twelve averaged entries, index 0 for January, built by drawWeekHeader and read by
     * drawBeforeData; null until drawWeekHeader has run.
     */
    public ArrayList<SleepDayData> monthlyData;
    /**
     * One averaged entry per week row of the month, built by drawMonthHeader and read by
     * drawAfterData.
     */
    public ArrayList<SleepDayData> weeklyData;
    /**
     * Day summaries from drawDayHeader, with a zero-filled placeholder for any day without a
     * record; clearChart copies it, so clearChart throws NullPointerException from the ArrayList
     * copy constructor if drawDayHeader never ran.
     */
    public ArrayList<SleepDayData> last7Days;

    /**
     * Single night loaded by setTimestamp; stays null when no record matches, and clearLineOverlay
     * then shows its empty-state path.
     */
    public SleepDayData sleepDay;

    /**
     * Stack colours, passed to setColors in the order deep, REM, awake, light to match stack slots
     * 0 to 3.
     */
    public final int lightSleepColor;
    public final int deepSleepColor;
    public final int remSleepColor;
    public final int awakeSleepColor;

    /**
     * Second palette, used for stack slots 4 to 7, where clearChart puts weekend days when weekend
     * highlighting is on.
     */
    public final int lightSleepWeekColor;
    public final int deepSleepWeekColor;
    public final int remSleepWeekColor;
    public final int awakeSleepWeekColor;

    public final int backgroundCardColor;

    /**
     * Resolves every colour once, so the draw methods never look them up again; the Context must
     * be able to resolve the app's colour resources.
     */
    public SleepChartPage(Context context){
        lightSleepColor = ContextCompat.getColor(context, R.color.light_sleep);
        deepSleepColor = ContextCompat.getColor(context, R.color.deep_sleep);
        remSleepColor = ContextCompat.getColor(context, R.color.rem_sleep);
        awakeSleepColor = ContextCompat.getColor(context, R.color.awake_sleep);
        ContextCompat.getColor(context, R.color.walking_sleep);

        lightSleepWeekColor = ContextCompat.getColor(context, R.color.light_sleep_week);
        deepSleepWeekColor = ContextCompat.getColor(context, R.color.deep_sleep_week);
        remSleepWeekColor = ContextCompat.getColor(context, R.color.rem_sleep_week);
        awakeSleepWeekColor = ContextCompat.getColor(context, R.color.awake_sleep_week);
        ContextCompat.getColor(context, R.color.walking_sleep_week);

        backgroundCardColor = ContextCompat.getColor(context, R.color.backgroundCardColor);
        ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public final void addOverlay(final Context context, final ViewGroup mainView) {
        // View.post queues the renderer on the view's UI thread, so it runs after the current call
        // returns, not inside it.
        mainView.post(new SleepDetailsRenderer(this, mainView, context));
    }

    @Override
    public final void drawMonthHeader(Context context, Calendar cWeek) {
    // Rebuilt on each call, so weeks from a month shown earlier never stay in the list.
    weeklyData = new ArrayList<>();
    Calendar sday = (Calendar) cWeek.clone();
    // Number of week rows the month spans under the calendar's first-day-of-week rule, so one bar
    // is produced per row, for example five or six.
    int weeks = sday.getActualMaximum(Calendar.WEEK_OF_MONTH);
    // Works on a clone, so the caller's cWeek is left unchanged while sday walks through the
    // weeks.
    sday.set(Calendar.WEEK_OF_MONTH, 1);

        for (int week = 1; week <= weeks; week++){
            Calendar eday = (Calendar) sday.clone();
            // eday is moved to the first day of sday's week, then six days are added to it.
            eday.set(Calendar.DAY_OF_WEEK, sday.getFirstDayOfWeek());
            eday.add(Calendar.DAY_OF_YEAR, 6);

            Calendar timeTempStart = Calendar.getInstance();
            timeTempStart.setTimeInMillis(AppUtils2.toDayMillis(eday.getTimeInMillis()));
            // The zone is switched after the millis are set, so the set calls below zero the GMT
            // clock fields and the query window centres on GMT midnight plus 1 ms.
            timeTempStart.setTimeZone(TimeZone.getTimeZone("GMT"));
            timeTempStart.set(Calendar.HOUR_OF_DAY, 0);
            timeTempStart.set(Calendar.MINUTE, 0);
            timeTempStart.set(Calendar.SECOND, 0);
            timeTempStart.set(Calendar.MILLISECOND, 1);
            // timeTempEnd stays in the default zone, giving local midnight plus 1 ms; it is used
            // for the exact-match clause and for placeholder entries.
            Calendar timeTempEnd = Calendar.getInstance();
            timeTempEnd.setTimeInMillis(AppUtils2.toDayMillis(eday.getTimeInMillis()));
            timeTempEnd.set(Calendar.HOUR_OF_DAY, 0);
            timeTempEnd.set(Calendar.MINUTE, 0);
            timeTempEnd.set(Calendar.SECOND, 0);
            timeTempEnd.set(Calendar.MILLISECOND, 1);

            // Getting averaged mean values on the week
            ArrayList<SleepDayData> summaries = new ArrayList<>(7);
            // The loop condition reads days again on each pass, so raising it inside the loop
            // lengthens the scan.
            int days = 7;
            for (int i = 0; i < days; i++){
                QueryBuilder2 qb = new QueryBuilder2();
                qb.beginGroup();
                // 43,199,998 ms is 2 ms short of 12 hours, so this open interval takes any dayDate
                // within just under half a day on either side of the GMT anchor.
                qb.greaterThan(timeTempStart.getTimeInMillis() - 43199998L, "dayDate");
                qb.and();
                qb.lessThan(timeTempStart.getTimeInMillis() + 43199998L, "dayDate");
                qb.endGroup();
                // The OR branch also matches a record stored exactly at local midnight plus 1 ms,
                // even when that stamp falls outside the GMT window.
                qb.or();
                qb.beginGroup();
                qb.equalTo(timeTempEnd.getTimeInMillis(), "dayDate");
                qb.endGroup();

                // The provider call returns a bundle, and extractParcelable reads a SleepDayData
                // from it, or null when nothing matched.
                SleepDayData summary = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(
                        context,
                        "e5627bef-e288-401a-bdcf-a5e12f43226d",
                        ContentProviderDB.buildQueryBundle(qb)
                ), SleepDayData.class);
                // an already collected day extends the scan by one more day
                if (summary != null && summaries.contains(summary)) {
                    // contains compares with SleepDayData.equals, so the same record returned for
                    // two nearby dates is kept once; the dates below still advance.
                    days++;
                } else if (summary != null) {
                    summaries.add(summary);
                } else {
                    // A zero-filled placeholder keeps a slot for a day with no record, with start
                    // and end both set to local midnight plus 1 ms.
                    summary = new SleepDayData(timeTempEnd.getTimeInMillis(), timeTempEnd.getTimeInMillis(), 0, 0, 0, 0);
                    summaries.add(summary);
                }

                // Both calendars move together, so the window and the exact stamp always point at
                // the same day.
                timeTempStart.add(Calendar.DAY_OF_YEAR, 1);
                timeTempEnd.add(Calendar.DAY_OF_YEAR, 1);
            }
            // The average is labelled with sday's time, one entry per week row, in the order the
            // rows are scanned.
            weeklyData.add(averageSleepDays(summaries, sday));

            // Adding a WEEK_OF_YEAR rolls over month and year ends, so the last rows can reach
            // into the next month.
            sday.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }
    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment selectedFragment, ViewGroup mainView) {
        // The task gets this page and the fragment, and runs later on the view's UI thread.
        mainView.post(new DeferredUiTask(this, mainView, context, selectedFragment,1 ));
    }
    @Override
    public final void drawSeries(final Context context, StatisticsWeekFragment fragment, final CombinedChart chart){
        // Taps on bars go to a listener bound to the week fragment.
        chart.setOnChartValueSelectedListener(new ValueSelectListenerC(fragment,1 ));
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        // Shared helper that styles the x-axis labels with the primary text colour.
        StringUtils.setupAxisText(context, R.color.primaryTextColor, xAxis, false, true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        // A zero floor keeps stacked minutes starting at the baseline, even when every value is
        // small.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new ChartController(context, 16));
        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden, but its minimum still matters, because clearChart binds the
        // heart-rate lines to the RIGHT axis.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        chart.setExtraBottomOffset(4);
        // Bars are drawn first and lines second, so heart-rate lines sit on top of the stacks.
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
    }
    @Override
    public final void clearChart(final Context context, final CombinedChart chart){
        // Works on a copy, so the loop is not affected if last7Days is replaced while it runs.
        ArrayList<SleepDayData> days = new ArrayList<>(last7Days);
        ArrayList<BarEntry> yVals = new ArrayList<>();
        Calendar day = Calendar.getInstance();

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int position = 0;
        for (SleepDayData sleepDayData: days) {
            day.setTimeInMillis(sleepDayData.getDayDate());
            float[] vals;
            // Weekend days go in slots 4 to 7 and weekdays in slots 0 to 3, with the unused slots
            // left at 0; setColors below assigns colours by slot, so a Saturday with 90 deep
            // minutes gets vals[4] = 90 and is drawn in deepSleepWeekColor.
            if (userPreferences.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(day)) {
                vals = new float[8];
                vals[4] = sleepDayData.getTotalDeep();
                vals[5] = sleepDayData.getTotalREM();
                vals[6] = sleepDayData.getAwake();
                vals[7] = sleepDayData.getTotalLight();
            } else {
                vals = new float[8];
                vals[0] = sleepDayData.getTotalDeep();
                vals[1] = sleepDayData.getTotalREM();
                vals[2] = sleepDayData.getAwake();
                vals[3] = sleepDayData.getTotalLight();
            }

            // x positions run 0, 1, 2 in list order, the same index the heart-rate lines use
            // below.
            BarEntry b = new BarEntry(position++, vals);
            // The whole day record is attached, so a selection listener can get the day behind a
            // tapped bar.
            b.setData(sleepDayData);
            yVals.add(b);
        }
        chart.getXAxis();

        BarDataSet set = new BarDataSet(yVals, context.getString(R.string.main_tab_sleep));
        set.setColors(deepSleepColor, remSleepColor, awakeSleepColor, lightSleepColor, deepSleepWeekColor, remSleepWeekColor, awakeSleepWeekColor, lightSleepWeekColor);
        set.setValueTextSize(12f);
        set.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chart.getXAxis();

        XAxis oldVal = xAxis;
        // The helper returns the axis to use afterwards, and that axis replaces xAxis for the bar
        // grouping call.
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), 2, 3, oldVal, chart);
        StringUtils.setupBarGroups(data, 2f, yVals.size(), xAxis);
        combinedData.setData(data);
        chart.setData(combinedData);
        chart.postInvalidate();
        data.setValueFormatter(new ChartController(context, 21));

        // Heart lines are built when the average line is on or the minimum line is on; the
        // settings below decide which set is actually added.
        if (!userPreferences.isSleepGraphDayHeartDisable() || userPreferences.isSleepGraphDayHeartMin()) {
            ArrayList<Entry> avgHeartEntries = new ArrayList<>();
            ArrayList<Entry> minHeartEntries = new ArrayList<>();
            try {
                float maxAvgHeart = 0f;
                float maxMinHeart = 0f;
                int index = 0;
                float minAvgHeart = Float.MAX_VALUE;
                float minMinHeart = Float.MAX_VALUE;
                // index moves forward for every day, including days without heart data, so each
                // point lines up with its bar and a missing day leaves a gap instead of shifting
                // the later points.
                for (SleepDayData sleepDayData : days) {
                    List<HeartMonitorData> heartActivityList = sleepDayData.getSleepHeartData(context, new PreferenceValues(UserPreferences.getInstance(context)));
                    HeartZoneCalculator.getInstance();
                    // Only stats[1] (average) and stats[2] (minimum) are used here, and only when
                    // above 0.
                    long[] sleepStats = HeartZoneCalculator.computeHeartStats(userPreferences, heartActivityList);
                    int avgSleepHeartRate = (int) sleepStats[1];
                    int minSleepHeartRate = (int) sleepStats[2];
                    if (avgSleepHeartRate > 0) {
                        float value = avgSleepHeartRate;
                        avgHeartEntries.add(new Entry(index, value));
                        maxAvgHeart = Math.max(maxAvgHeart, value);
                        minAvgHeart = Math.min(minAvgHeart, value);
                    }
                    if (minSleepHeartRate > 0) {
                        float value = minSleepHeartRate;
                        minHeartEntries.add(new Entry(index, value));
                        maxMinHeart = Math.max(maxMinHeart, value);
                        minMinHeart = Math.min(minMinHeart, value);
                    }
                    index++;
                }

                LineDataSet avgHeartSet = new LineDataSet(avgHeartEntries, context.getString(R.string.main_sleep_export_column_avg_heart_rate_sleep));
                avgHeartSet.setColors(new int[]{ContextCompat.getColor(context, R.color.heart)});
                avgHeartSet.setLineWidth(2.5f);
                avgHeartSet.setCircleColor(ContextCompat.getColor(context, R.color.heart));
                avgHeartSet.setCircleRadius(5f);
                avgHeartSet.setFillColor(ContextCompat.getColor(context, R.color.heart));
                avgHeartSet.setDrawValues(true);
                avgHeartSet.setValueTextSize(14f);
                avgHeartSet.setValueTextColor(ContextCompat.getColor(context, R.color.sleep_days_heart_value));
                // Binding to the RIGHT axis gives the heart-rate lines a scale apart from the
                // minute-based left axis.
                avgHeartSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                avgHeartSet.setHighlightEnabled(false);

                LineDataSet minHeartSet = new LineDataSet(minHeartEntries, context.getString(R.string.main_sleep_export_column_min_heart_rate_sleep));
                minHeartSet.setColors(new int[]{ContextCompat.getColor(context, R.color.weightBg)});
                minHeartSet.setLineWidth(2.5f);
                minHeartSet.setCircleColor(ContextCompat.getColor(context, R.color.weightBg));
                minHeartSet.setCircleRadius(5f);
                minHeartSet.setFillColor(ContextCompat.getColor(context, R.color.weightBg));
                minHeartSet.setDrawValues(true);
                minHeartSet.setValueTextSize(14f);
                minHeartSet.setValueTextColor(ContextCompat.getColor(context, R.color.sleep_days_heart_value));
                minHeartSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                minHeartSet.setHighlightEnabled(false);

                // No line data is built when no day has a usable heart rate, so only the bars
                // stay.
                if (avgHeartEntries.size() > 0 || minHeartEntries.size() > 0) {
                    LineData lineData = new LineData();
                    float min;
                    float max;
                    // Only the sets actually added feed the range: with averages 55 to 62 and
                    // minimums 48 to 52 and both lines on, min is 48 and max is 62; with only the
                    // minimum line on, the range is 48 to 52.
                    if (!userPreferences.isSleepGraphDayHeartDisable()) {
                        lineData.addDataSet(avgHeartSet);
                        min = Math.min(Float.MAX_VALUE, minAvgHeart);
                        max = Math.max(0f, maxAvgHeart);
                    } else {
                        min = Float.MAX_VALUE;
                        max = 0f;
                    }
                    if (userPreferences.isSleepGraphDayHeartMin()) {
                        lineData.addDataSet(minHeartSet);
                        min = Math.min(min, minMinHeart);
                        max = Math.max(max, maxMinHeart);
                    }
                    // The range and both data objects go to a task that runs 200 ms later on the
                    // chart's thread.
                    chart.postDelayed(new ChartUpdateTask4(chart, min, max, combinedData, lineData), 200L);
                }
            } catch (Exception e) {
                // heart rate lines are optional, the bar chart is already shown
            }
        }
    }

    @Override
    public final void drawEntries(final Context context, YearStatisticsFragment fragment, final CombinedChart chart){
        // Same setup as the week chart, but with the year fragment's selection listener and a
        // different left-axis formatter code.
        chart.setOnChartValueSelectedListener(new ChartSelectionListener2(fragment, 2));
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.setupAxisText(context, R.color.primaryTextColor, xAxis, false, true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new ChartController(context, 20));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        chart.setExtraBottomOffset(4);
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
    }

    @Override
    public final void addLegend(final Context context, MonthStatisticsFragment monthStatisticsFragment, final ViewGroup mainView) {
        // addLegend and addTooltip both post UiUpdateTask2 and differ only in the fragment and the
        // final int they pass.
        mainView.post(new UiUpdateTask2(this, mainView, context, monthStatisticsFragment,0 ));
    }

    @Override
    public final void drawDayHeader(final Context context, Calendar cDay) {
        // Uses the same GMT-window plus local-exact query as drawMonthHeader, scanning forward
        // from cDay.
        Calendar timeTempStart = Calendar.getInstance();
        timeTempStart.setTimeInMillis(AppUtils2.toDayMillis(cDay.getTimeInMillis()));
        timeTempStart.setTimeZone(TimeZone.getTimeZone("GMT"));
        timeTempStart.set(Calendar.HOUR_OF_DAY, 0);
        timeTempStart.set(Calendar.MINUTE, 0);
        timeTempStart.set(Calendar.SECOND, 0);
        timeTempStart.set(Calendar.MILLISECOND, 1);
        Calendar timeTempEnd = Calendar.getInstance();
        timeTempEnd.setTimeInMillis(AppUtils2.toDayMillis(cDay.getTimeInMillis()));
        timeTempEnd.set(Calendar.HOUR_OF_DAY, 0);
        timeTempEnd.set(Calendar.MINUTE, 0);
        timeTempEnd.set(Calendar.SECOND, 0);
        timeTempEnd.set(Calendar.MILLISECOND, 1);

        int days = 7;
        // Replaced on every call; the seven placeholders or records here are what clearChart will
        // draw.
        last7Days = new ArrayList<>(7);
        for (int i = 0; i < days; i++){
            QueryBuilder2 qb = new QueryBuilder2();

            qb.beginGroup();
            qb.greaterThan(timeTempStart.getTimeInMillis() - 43199998L, "dayDate");
            qb.and();
            qb.lessThan(timeTempStart.getTimeInMillis() + 43199998L, "dayDate");
            qb.endGroup();
            qb.or();
            qb.beginGroup();
            qb.equalTo(timeTempEnd.getTimeInMillis(), "dayDate");
            qb.endGroup();

            SleepDayData summary = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(
                    context,
                    "e5627bef-e288-401a-bdcf-a5e12f43226d",
                    ContentProviderDB.buildQueryBundle(qb)
            ), SleepDayData.class);

            // an already collected day extends the scan by one more day
            if (summary != null && last7Days.contains(summary)) {
                days++;
            } else if (summary != null) {
                last7Days.add(summary);
            } else {

                summary = new SleepDayData(timeTempEnd.getTimeInMillis(), timeTempEnd.getTimeInMillis(), 0, 0, 0, 0);
                last7Days.add(summary);
            }
            timeTempStart.add(Calendar.DAY_OF_YEAR, 1);
            timeTempEnd.add(Calendar.DAY_OF_YEAR, 1);
        }

    }

    @Override
    public final int getMarkerCount(Context context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment fragment, ViewGroup mainView){
        mainView.post(new UiUpdateTask2(this, mainView, context, fragment, 1));
    }

    @Override
    public final void drawLineOverlay(Context context, View partialChartView, LineChart chart) {
        // Only the selection listener is set here; the chart data comes from clearLineOverlay.
        chart.setOnChartValueSelectedListener(new CycleChartData(partialChartView, context, chart, 23));
    }

    @Override
    public final void drawWeekHeader(Context context, Calendar cMonth){
        // Rebuilt on each call, so it always holds exactly twelve averages.
        monthlyData = new ArrayList<>();
        Calendar calendar = (Calendar) cMonth.clone();
        int months = 12;
        // Starts at January of cMonth's year; Calendar.add(MONTH) later keeps the day inside each
        // month, for example January 31 becomes February 28, so no month is skipped.
        calendar.set(Calendar.MONTH, 0);

        for (int m = 0; m < months; m++) {
            Calendar calendarStart = (Calendar) calendar.clone();
            calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            // Local-zone start of the month, used by the second OR group.
            long timestampStart = AppUtils2.getMonthStartMillis(calendarStart);

            Calendar calendarGMT3 = (Calendar) calendar.clone();
            // The GMT-zoned clone gives month bounds measured in GMT, used by the first OR group.
            calendarGMT3.setTimeZone(TimeZone.getTimeZone("GMT"));

            long timestampStartGMT3 = AppUtils2.getMonthStartMillis(calendarGMT3);

            // Moves the clone to the month's last day, for example 30 for April, before taking the
            // local end bound.
            calendarStart.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            long timestampEnd = AppUtils2.getMonthEndMillis(calendarStart);

            Calendar calendarGMT5 = (Calendar) calendar.clone();
            calendarGMT5.setTimeZone(TimeZone.getTimeZone("GMT"));

            long timestampEndGMT3 = AppUtils2.getMonthEndMillis(calendarGMT5);

            QueryBuilder2 qb = new QueryBuilder2();
            qb.beginGroup();
            // The GMT bounds are widened by just under 12 hours on each side, while the local
            // bounds below are widened by 1 second, so a dayDate stored in either form is found.
            qb.greaterThan(timestampStartGMT3 - 43199998L, "dayDate");
            qb.and();
            qb.lessThan(timestampEndGMT3 + 43199998L, "dayDate");
            qb.endGroup();
            qb.or();
            qb.beginGroup();
            qb.greaterThan(timestampStart - 1000L, "dayDate");
            qb.and();
            qb.lessThan(timestampEnd + 1000L, "dayDate");
            qb.endGroup();
            // Sorted by dayDate, though averageSleepDays does not depend on the order.
            qb.orderBy("dayDate");

            // Returns every matching record for the month, possibly an empty list, which averages
            // to an entry with zero start and end.
            ArrayList<SleepDayData> summaries = ContentProviderDB.queryAll(
                    context,
                    "1e0b7ee0-85b6-4c0f-b0c7-0bc8f48664fa",
                    qb,SleepDayData.class
            );
            // Each month's average is labelled with the calendar time at that month.
            monthlyData.add(averageSleepDays(summaries, calendar));
            calendar.add(Calendar.MONTH, 1);
        }
    }
    @Override
    public final void drawMarkers(Context context, MonthStatisticsFragment fragment, final CombinedChart chart){
        // Same setup as the other bar charts, but with the month fragment's listener and formatter
        // code 18.
        chart.setOnChartValueSelectedListener(new HealthChartSelectionListener(fragment, 2));
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.setupAxisText(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new ChartController(context, 18));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        chart.setExtraBottomOffset(4);
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
    }

    @Override
    public final void drawAfterData(final Context context, final CombinedChart chart){
        // The highlight runnable is queued now, so it runs after this method has set the new data.
        chart.post(new ChartHighlightRunnable(chart, 6));
        ArrayList<BarEntry> yVals = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        int position = 0;
        // Reads weeklyData from drawMonthHeader; the for-each throws NullPointerException if that
        // loader has not run.
        for (SleepDayData sleepDayData: weeklyData){
            day.setTimeInMillis(sleepDayData.getDayDate());
            float[] vals;
                // Four slots with one palette; week and month bars have no weekend split.
                vals = new float[4];
                vals[0] = sleepDayData.getTotalDeep();
                vals[1] = sleepDayData.getTotalREM();
                vals[2] = sleepDayData.getAwake();
                vals[3] = sleepDayData.getTotalLight();

            BarEntry b = new BarEntry(position++, vals);
            b.setData(sleepDayData);
            yVals.add(b);
        }
        chart.getXAxis();

        BarDataSet set = new BarDataSet(yVals, context.getString(R.string.main_tab_sleep));

        // Colours follow slot order: deep, REM, awake, light.
        set.setColors(deepSleepColor, remSleepColor, awakeSleepColor, lightSleepColor);
        set.setValueTextSize(12f);
        set.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chart.getXAxis();

        XAxis oldVal = xAxis;
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), 2, 3, oldVal, chart);
        StringUtils.setupBarGroups(data, 2f, yVals.size(), xAxis);
        combinedData.setData(data);
        // The formatter is set on the combined data, so it covers every data set inside it.
        combinedData.setValueFormatter(new ChartController(context, 17));
        chart.setData(combinedData);
        // A custom renderer is installed after setData, so it draws the data just set.
        new ChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()).install();
        chart.postInvalidate();
    }

    @Override
    public final void drawBeforeData(final Context context, final CombinedChart chart){
        // Month version of drawAfterData, reading monthlyData from drawWeekHeader.
        chart.post(new ChartHighlightRunnable(chart, 7));

        ArrayList<BarEntry> yVals = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        int position = 0;
        for (SleepDayData sleepDayData: monthlyData){
            day.setTimeInMillis(sleepDayData.getDayDate());
            float[] vals;
            vals = new float[4];
            vals[0] = sleepDayData.getTotalDeep();
            vals[1] = sleepDayData.getTotalREM();
            vals[2] = sleepDayData.getAwake();
            vals[3] = sleepDayData.getTotalLight();

            BarEntry b = new BarEntry(position++, vals);
            b.setData(sleepDayData);
            yVals.add(b);
        }
        chart.getXAxis();

        BarDataSet set = new BarDataSet(yVals, context.getString(R.string.main_tab_sleep));
        set.setColors(deepSleepColor, remSleepColor, awakeSleepColor, lightSleepColor);
        set.setValueTextSize(12f);
        set.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);

        CombinedData combinedData = new CombinedData();

        XAxis xAxis = chart.getXAxis();

        XAxis oldVal = xAxis;
        xAxis = MiscUtils.setAxisMinimum(-data.getBarWidth(), 2, 3, oldVal, chart);
        StringUtils.setupBarGroups(data, 2f, yVals.size(), xAxis);
        combinedData.setData(data);
        combinedData.setValueFormatter(new ChartController(context, 19));
        chart.setData(combinedData);
        new ChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()).install();
        chart.postInvalidate();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    /**
     * Fills the summary row for sleepToday and, when position is above 0, shows each value's
     * percent change against sleepDays at position - 1.
     */
    public static void bindSleepSummary(Context context, View view, String typeSleep, ArrayList<SleepDayData> sleepDays, SleepDayData sleepToday, int position) {
        UserPreferences.getInstance(context);

        TextView textViewSleepTitle = (TextView) view.findViewById(R.id.textViewSleepTitle);
        textViewSleepTitle.setText(typeSleep);

        TextView textViewDateTimeStart = (TextView) view.findViewById(R.id.textViewDateTimeStart);
        try {
            // Start is read as seconds of the day, the form averageSleepDays produces.
            int dateTimeStartInt = (int) sleepToday.getStartDateTime();

            DateFormat df = AppUtils2.getTimeFormat(3,context);
            Calendar dateTimeStartCal = Calendar.getInstance();
            // Split of the seconds: 83,431 gives hour 23 (82,800 s), then (83,431 - 82,800) / 60 =
            // 10 minutes, then 31 seconds.
            dateTimeStartCal.set(Calendar.HOUR_OF_DAY, dateTimeStartInt / 3600);
            dateTimeStartCal.set(Calendar.MINUTE, (dateTimeStartInt - dateTimeStartCal.get(Calendar.HOUR_OF_DAY) * 3600) / 60);
            dateTimeStartCal.set(Calendar.SECOND, dateTimeStartInt - dateTimeStartCal.get(Calendar.HOUR_OF_DAY) * 3600 - dateTimeStartCal.get(Calendar.MINUTE) * 60);
            // More than 30 seconds rounds up to the next minute, so 23:10:31 shows as 23:11, while
            // 23:10:30 stays 23:10.
            if (dateTimeStartCal.get(Calendar.SECOND) > 30) {
                dateTimeStartCal.set(Calendar.SECOND, 0);
                dateTimeStartCal.add(Calendar.MINUTE, 1);
            }
            textViewDateTimeStart.setText(df.format(dateTimeStartCal.getTime()));
        } catch (Exception e){
            textViewDateTimeStart.setText("");
        }

        TextView textViewStartSleepGain =(TextView) view.findViewById(R.id.textViewStartSleepGain);
        textViewStartSleepGain.setText("");

        // The change is shown only for a later entry whose own value is above 0, which also keeps
        // the division below from using zero.
        if (position > 0 && sleepToday.getStartDateTime() > 0) {
            SleepDayData oldSleepDay = sleepDays.get(position - 1);
            // The change is divided by today's value, not the earlier one: 1000 against 900 gives
            // (1000 - 900) / 1000 = 0.1, shown as 10 %.
            double decrement = (double) (sleepToday.getStartDateTime() - oldSleepDay.getStartDateTime()) / (sleepToday.getStartDateTime());
            String str = UiFormatter.formatDelta(decrement * 100D, "%");
            textViewStartSleepGain.setText(str);
            // A drop is shown in dark red and a rise or no change in dark green.
            if (decrement < 0d) {
                textViewStartSleepGain.setTextColor(ContextCompat.getColor(context, R.color.darkred));
            } else {
                textViewStartSleepGain.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
            }
        }

        TextView textViewDateTimeEnd = (TextView) view.findViewById(R.id.textViewDateTimeEnd);
        try {
            int dateTimeEndInt = (int) sleepToday.getEndDateTime();

            DateFormat df = AppUtils2.getTimeFormat(3,context);
            Calendar dateTimeEndCal = Calendar.getInstance();
            dateTimeEndCal.set(Calendar.HOUR_OF_DAY, dateTimeEndInt / 3600);
            dateTimeEndCal.set(Calendar.MINUTE, (dateTimeEndInt - dateTimeEndCal.get(Calendar.HOUR_OF_DAY) * 3600) / 60);
            dateTimeEndCal.set(Calendar.SECOND, dateTimeEndInt - dateTimeEndCal.get(Calendar.HOUR_OF_DAY) * 3600 - dateTimeEndCal.get(Calendar.MINUTE) * 60);
            if (dateTimeEndCal.get(Calendar.SECOND) > 30) {
                dateTimeEndCal.set(Calendar.SECOND, 0);
                dateTimeEndCal.add(Calendar.MINUTE, 1);
            }
            textViewDateTimeEnd.setText(df.format(dateTimeEndCal.getTime()));
        } catch (Exception e){
            textViewDateTimeEnd.setText("");
        }

        TextView textViewEndSleepGain = (TextView) view.findViewById(R.id.textViewEndSleepGain);
        textViewEndSleepGain.setText("");

        if (position > 0 && sleepToday.getEndDateTime() > 0) {
            SleepDayData oldSleepDay = sleepDays.get(position - 1);
            double decrement = (double) (sleepToday.getEndDateTime() - oldSleepDay.getEndDateTime()) / (sleepToday.getEndDateTime());
            String str = UiFormatter.formatDelta(decrement * 100D, "%");
            textViewEndSleepGain.setText(str);
            if (decrement < 0d) {
                textViewEndSleepGain.setTextColor(ContextCompat.getColor(context, R.color.darkred));
            } else {
                textViewEndSleepGain.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
            }
        }

        TextView textViewLightMinutes = (TextView) view.findViewById(R.id.textViewLightMinutes);
        // Durations are passed as stored, and formatDurationShort formats them for display.
        textViewLightMinutes.setText(UiFormatter.formatDurationShort(sleepToday.getTotalLight(), context));

        TextView textViewSleepLightGain = (TextView) view.findViewById(R.id.textViewSleepLightGain);
        textViewSleepLightGain.setText("");

        if (position > 0 && sleepToday.getTotalLight() > 0) {
            SleepDayData oldSleepDay = sleepDays.get(position - 1);
            // Same rule for light sleep: 200 against 150 gives 50 / 200 = 0.25, shown as 25 % in
            // green.
            double decrement = (double) (sleepToday.getTotalLight() - oldSleepDay.getTotalLight()) / (sleepToday.getTotalLight());
            String str = UiFormatter.formatDelta(decrement * 100D, "%");
            textViewSleepLightGain.setText(str);
            if (decrement < 0d) {
                textViewSleepLightGain.setTextColor(ContextCompat.getColor(context, R.color.darkred));
            } else {
                textViewSleepLightGain.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
            }
        }

        TextView textViewDeepMinutes = (TextView) view.findViewById(R.id.textViewDeepMinutes);
        textViewDeepMinutes.setText(UiFormatter.formatDurationShort(sleepToday.getTotalDeep(), context));

        TextView textViewSleepDeepGain = (TextView) view.findViewById(R.id.textViewSleepDeepGain);
        textViewSleepDeepGain.setText("");

        if (position > 0 && sleepToday.getTotalDeep() > 0) {
            SleepDayData oldSleepDay = sleepDays.get(position - 1);
            double decrement = (double) (sleepToday.getTotalDeep() - oldSleepDay.getTotalDeep()) / (sleepToday.getTotalDeep());
            String str = UiFormatter.formatDelta(decrement * 100D, "%");
            textViewSleepDeepGain.setText(str);
            if (decrement < 0d) {
                textViewSleepDeepGain.setTextColor(ContextCompat.getColor(context, R.color.darkred));
            } else {
                textViewSleepDeepGain.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
            }
        }

        TextView textViewRemMinutes = (TextView) view.findViewById(R.id.textViewRemMinutes) ;
        textViewRemMinutes.setText(UiFormatter.formatDurationShort(sleepToday.getTotalREM(), context));

        TextView textViewSleepRemGain = (TextView) view.findViewById(R.id.textViewSleepRemGain);
        textViewSleepRemGain.setText("");

        if (position > 0 && sleepToday.getTotalREM() > 0) {
            SleepDayData oldSleepDay = sleepDays.get(position - 1);
            double decrement = (double) (sleepToday.getTotalREM() - oldSleepDay.getTotalREM()) / (sleepToday.getTotalREM());
            String str = UiFormatter.formatDelta(decrement * 100D, "%");
            textViewSleepRemGain.setText(str);
            if (decrement < 0d) {
                textViewSleepRemGain.setTextColor(ContextCompat.getColor(context, R.color.darkred));
            } else {
                textViewSleepRemGain.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
            }
        }

        TextView textViewSleepAwake = (TextView) view.findViewById(R.id.textViewSleepAwake);
        textViewSleepAwake.setText(UiFormatter.formatDurationShort(sleepToday.getAwake(), context));

        TextView textViewSleepAwakeGain = (TextView) view.findViewById(R.id.textViewSleepAwakeGain);
        textViewSleepAwakeGain.setText("");

        if (position > 0 && sleepToday.getAwake() > 0) {
            SleepDayData oldSleepDay = sleepDays.get(position - 1);
            double decrement = (double) (sleepToday.getAwake() - oldSleepDay.getAwake()) / (sleepToday.getAwake());
            String str = UiFormatter.formatDelta(decrement * 100D, "%");
            textViewSleepAwakeGain.setText(str);
            if (decrement < 0d) {
                textViewSleepAwakeGain.setTextColor(ContextCompat.getColor(context, R.color.darkred));
            } else {
                textViewSleepAwakeGain.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
            }
        }

    }
    /**
     * Averages the finished nights in sleepDays into one entry labelled with cDay, holding bedtime
     * and wake time as seconds of the day and rounded mean durations.
     */
    public static SleepDayData averageSleepDays(ArrayList<SleepDayData> sleepDays, Calendar cDay) {
        SleepDayData ris = new SleepDayData(cDay.getTimeInMillis());

        // Start and end are used as running sums of seconds from here on.
        ris.setStartDateTime(0);
        ris.setEndDateTime(0);

        int count = 0;

        Calendar calendar = Calendar.getInstance();

        for (SleepDayData sleepDayData: sleepDays) {
            // A night whose end is still in the future is left out, so a night in progress does
            // not pull the average down.
            if (sleepDayData.getEndDateTime() > System.currentTimeMillis()) {
                continue;
            }
            // Only nights with minutes above 0 count, so zero-filled days are not averaged in.
            if (sleepDayData.getTotalMinutes(true) > 0) {
                calendar.setTimeInMillis(sleepDayData.getStartDateTime());
                // Adding 3 hours before taking the clock time keeps nights that cross midnight
                // from wrapping: 23:30 and 00:30 become 02:30 (9,000 s) and 03:30 (12,600 s),
                // which average to 10,800 s, and subtracting 3 hours later gives 0, that is
                // midnight; without the shift they would average to 43,200 s, which is noon.
                calendar.add(Calendar.HOUR_OF_DAY, 3);
                ris.setStartDateTime(ris.getStartDateTime() + (calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)));
                calendar.setTimeInMillis(sleepDayData.getEndDateTime());
                calendar.add(Calendar.HOUR_OF_DAY, 3);
                ris.setEndDateTime(ris.getEndDateTime() + (calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)));
                ris.setAwake(ris.getAwake() + sleepDayData.getAwake());
                ris.setTotalLight(ris.getTotalLight() + sleepDayData.getTotalLight());
                ris.setTotalDeep(ris.getTotalDeep() + sleepDayData.getTotalDeep());
                ris.setTotalREMMinutes(ris.getTotalREM() + sleepDayData.getTotalREM());
                // count includes only nights that reached the sums above.
                count++;
            }
        }

        // With no qualifying night, start and end stay 0 and nothing is divided.
        if (count > 0) {
            // The 3-hour shift is undone after dividing, turning the mean back into a plain time
            // of day.
            ris.setStartDateTime((ris.getStartDateTime() / count) - 3 * 3600);
            ris.setEndDateTime((ris.getEndDateTime() / count) - 3 * 3600);
            // Float division and rounding to the nearest minute: 100 and 101 give 201 / 2 = 100.5,
            // which rounds to 101.
            ris.setAwake(Math.round(ris.getAwake() * 1f / count));
            ris.setTotalLight(Math.round(ris.getTotalLight() * 1f / count));
            ris.setTotalDeep(Math.round(ris.getTotalDeep() * 1f / count));
            ris.setTotalREMMinutes(Math.round(ris.getTotalREM() * 1f / count));
            // The total is recomputed from the averaged parts, not averaged on its own.
            ris.updateTotalMinutes();
        }

        return ris;
    }
    @Override
    public final void setTimestamp( Context context,long timestamp){
        // Same just-under-12-hour window, or an exact match, around the given timestamp.
        QueryBuilder2 qb = new QueryBuilder2();
        qb.beginGroup();
        qb.greaterThan(timestamp - 43199998L, "dayDate");
        qb.and();
        qb.lessThan(43199998L + timestamp, "dayDate");
        qb.endGroup();
        qb.or();
        qb.beginGroup();
        qb.equalTo(timestamp, "dayDate");
        qb.endGroup();

        // Left null when no record matches; clearLineOverlay checks for that.
        sleepDay = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(
                context,
                "e5627bef-e288-401a-bdcf-a5e12f43226d",
                ContentProviderDB.buildQueryBundle(qb)
        ), SleepDayData.class);

    }

    @Override
    public final void clearLineOverlay(Context context, View fragmentView, LineChart mChart){
        // With no night loaded, a chart runnable is posted and the method stops before touching
        // any data.
        if (sleepDay == null) {
            mChart.post(new ChartActionRunnable(mChart, 7));
            return;
        }

        List<SleepIntervalData> intervals = sleepDay.getSleepDataIntervals(context);

        LineData lineData = new LineData();
        lineData.setDrawValues(false);

        long startOffset = 0;
        long endOffset = 0;

      // The x-axis runs from the first interval's start to the end of the interval that
      // TextHelpers.getFromEnd(1, intervals) returns; with no intervals both offsets stay 0.
      if (intervals.size() > 0) {
            startOffset = intervals.get(0).getStartDateTime();
            endOffset = ((SleepIntervalData) TextHelpers.getFromEnd(1, intervals)).getEndDateTime();
        }

        long offset = 0;
        // An interval that starts before the end of the last one drawn is skipped, and offset is
        // then left unchanged.
        for (SleepIntervalData intervalData: intervals) {
            if (intervalData.getStartDateTime() < offset) {
                continue;
            }

            ArrayList<Entry> dataActivities = new ArrayList<>();
            // x is in whole seconds from the night's start: an interval from 23:00:00 to 23:10:00,
            // with the night starting at 23:00:00, spans x 0 to 600.
            float startTimestamp = (int) ((intervalData.getStartDateTime() - startOffset) / 1000L);
            float endTimestamp = (int) ((intervalData.getEndDateTime() - startOffset) / 1000L);

            // Each interval is drawn as a closed rectangle of four points, going 0, up to its
            // height, across, and back to 0; type 5 reaches 120, type 8 reaches 160, types 4, 7
            // and 11 reach 200, and any other type adds no set but still moves offset.
            if (intervalData.getType() == 5) {
                dataActivities.add(new Entry(startTimestamp, 0f, intervalData));
                dataActivities.add(new Entry(startTimestamp, 120f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 120f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 0f, intervalData));
                lineData.addDataSet(SleepColors.getInstance(context).createIntervalDataSet(context,dataActivities, intervalData));
            } else if (intervalData.getType() == 8) {
                dataActivities.add(new Entry(startTimestamp, 0f, intervalData));
                dataActivities.add(new Entry(startTimestamp, 160f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 160f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 0f, intervalData));
                lineData.addDataSet(SleepColors.getInstance(context).createIntervalDataSet(context,dataActivities, intervalData));
            } else if (intervalData.getType() == 4) {
                dataActivities.add(new Entry(startTimestamp, 0f, intervalData));
                dataActivities.add(new Entry(startTimestamp, 200f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 200f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 0f, intervalData));
                lineData.addDataSet(SleepColors.getInstance(context).createIntervalDataSet(context, dataActivities, intervalData));
            } else if (intervalData.getType() == 7) {
                dataActivities.add(new Entry(startTimestamp, 0f, intervalData));
                dataActivities.add(new Entry(startTimestamp, 200f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 200f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 0f, intervalData));
                lineData.addDataSet(SleepColors.getInstance(context).createIntervalDataSet(context, dataActivities, intervalData));
            } else if (intervalData.getType() == 11) {
                dataActivities.add(new Entry(startTimestamp, 0f, intervalData));
                dataActivities.add(new Entry(startTimestamp, 200f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 200f, intervalData));
                dataActivities.add(new Entry(endTimestamp, 0f, intervalData));
                lineData.addDataSet(SleepColors.getInstance(context).createIntervalDataSet(context, dataActivities, intervalData));
            }

            // offset becomes this interval's end, so later intervals that overlap it are skipped.
            offset = intervalData.getEndDateTime();
        }

        // The formatter turns second offsets back into clock labels across the night and also
        // picks the label count.
        TimeAxisFormatter axisFormatter = new TimeAxisFormatter(context, startOffset, endOffset, 1000);
        AxisBase xAxis = mChart.getXAxis();
        xAxis.setLabelCount(axisFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(axisFormatter);
        // The interval chart is shown before the heart-rate work, so it stays visible if that work
        // throws.
        mChart.setData(lineData);
        mChart.postInvalidate();

        ArrayList<Entry> dataHeartRate = new ArrayList<>();

        LineDataSet setHeart = null;
        ArrayList<ILineDataSet> spo2Sets = null;
        try {
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            List<HeartMonitorData> heartActivityList = sleepDay.getSleepHeartData(context, new PreferenceValues(UserPreferences.getInstance(context)));

            List<Spo2Data> spo2Activities = sleepDay.getSleepSpo2Data(context, null);

            HeartZoneCalculator.getInstance();
            // stats[0], stats[1] and stats[2] are read as maximum, average and minimum; they come
            // from the raw list, before average mode replaces it below.
            long[] sleepStats = HeartZoneCalculator.computeHeartStats(userPreferences, heartActivityList);
            int maxSleepHeartRate = (int) sleepStats[0];
            int avgSleepHeartRate = (int) sleepStats[1];
            int minSleepHeartRate = (int) sleepStats[2];

            // Average mode swaps in one heart value per interval for plotting, while the stats
            // above are kept.
            if (userPreferences != null && userPreferences.isSleepGraphDetailsHeartAvgMode()) {
                heartActivityList = sleepDay.getSleepAvgIntervalsHeartData(context, intervals, new PreferenceValues(UserPreferences.getInstance(context)));
            }

            int mAxisMinimumOffset = 0;

            // With SpO2 data the offset is -30, which raises every heart value by 30; without it,
            // heart values are lowered to sit near the axis floor, so with a minimum of 52 the
            // offset is 22 and a reading of 60 is plotted at 38.
            if (spo2Activities.size() > 0) {
                mAxisMinimumOffset = -30;
            } else {
                mAxisMinimumOffset = Math.max(0, minSleepHeartRate - 30);
            }

            for (HeartMonitorData heartActivity: heartActivityList) {
                final int value = heartActivity.getIntensity() - mAxisMinimumOffset;
                    // x uses the same whole-second scale as the interval rectangles.
                    dataHeartRate.add(new Entry((int) ((heartActivity.getTimestamp() - startOffset) / 1000L), value, heartActivity));
            }

            // Average mode adds copies of the first and last points at x 0 and at the night's end,
            // so the line covers the whole width.
            if (userPreferences != null && userPreferences.isSleepGraphDetailsHeartAvgMode()) {
                if (dataHeartRate.size() > 0) {
                    dataHeartRate.add(0, new Entry(0, dataHeartRate.get(0).getY(), dataHeartRate.get(0).getData()));
                    dataHeartRate.add(new Entry((endOffset - startOffset) / 1000L, dataHeartRate.get(dataHeartRate.size() - 1).getY(), dataHeartRate.get(dataHeartRate.size() - 1).getData()));
                }
            }

            setHeart = new LineDataSet(dataHeartRate, "SleepHeart");
            setHeart.setCubicIntensity(0.2f);
            setHeart.setDrawCircles(false);
            setHeart.setLineWidth(1.4f);
            setHeart.setCircleRadius(1.1f);
            setHeart.setCircleColor(ContextCompat.getColor(context, R.color.white));
            setHeart.setColor(ContextCompat.getColor(context, R.color.heart));
            setHeart.setFillColor(ContextCompat.getColor(context, R.color.heart));
            setHeart.setFillAlpha(240);
            setHeart.setDrawFilled(false);
            setHeart.setDrawHorizontalHighlightIndicator(true);
            setHeart.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
            setHeart.setDrawValues(false);
            setHeart.setAxisDependency(YAxis.AxisDependency.RIGHT);

            // The right-axis maximum is 1.4 times the night's top rate, so a maximum of 80 gives
            // 112.
            mChart.getAxisRight().setAxisMaximum(1.4f * maxSleepHeartRate);
            // The axis formatter is given the same offset that was applied to the plotted values.
            mChart.getAxisRight().setValueFormatter(new IntAxisFormatter(mAxisMinimumOffset, 1));

            // SpO2 zones are built only from more than two samples; otherwise spo2Sets stays null.
            if (spo2Activities.size() > 2) {
                HealthDataExporter.getInstance().summarizeSpo2(spo2Activities);

                if (userPreferences != null && userPreferences.isSleepGraphDetailsHeartAvgMode()) {
                    spo2Activities = sleepDay.getSleepAvgIntervalsSpo2Data(context, intervals, new PreferenceValues(UserPreferences.getInstance(context)));
                }

                // The zone chart shares startOffset with the heart line, so its x values line up.
                Spo2ZoneChart spo2Zones = new Spo2ZoneChart(startOffset, 1f, 50);
                spo2Zones.distributeData(spo2Activities);
                spo2Sets = new ArrayList<ILineDataSet>(spo2Zones.buildDataSets(context));

                for (ILineDataSet iLineDataSet : spo2Sets) {
                    if (iLineDataSet instanceof LineDataSet) {
                        LineDataSet spo2Set = (LineDataSet) iLineDataSet;
                        spo2Set.setFillAlpha(255);
                        // SpO2 sets use the LEFT axis with full fill, apart from the heart line on
                        // the right axis.
                        spo2Set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    }
                }
            }

            // The zone view gets the stats, the plotted heart list, both offsets and the SpO2
            // data, and runs on the fragment view's thread.
            fragmentView.post(new HeartZonesUpdater(fragmentView, maxSleepHeartRate, context, avgSleepHeartRate, minSleepHeartRate, heartActivityList, startOffset, endOffset, spo2Sets, spo2Activities));
        } catch (Exception e) {
            // On any failure the method returns before posting ChartDataTask, so only the interval
            // rectangles stay on the chart.
            return;
        }
        // The heart set and any SpO2 sets are added later by a task on the chart's thread, after
        // setData above.
        mChart.post(new ChartDataTask(this, mChart, setHeart, spo2Sets, endOffset, startOffset, context));
    }

}
