/*
 * Supplies weight charts. Each fill method queries Weight records through ContentProviderDB for a
 * series of time buckets and stores one summary per bucket in a field, and a matching draw method
 * later turns that field into chart data. drawDayHeader fills dailyData (seven days), rendered by
 * clearChart; drawWeekHeader fills monthlyData (twelve months), rendered by drawBeforeData;
 * drawMonthHeader fills weeklyData (the weeks of a month), rendered by drawAfterData. setTimestamp
 * fills yearlyData with one day's raw records, drawn as a line by clearLineOverlay. Each fill must
 * run before its renderer because the fields start null, while drawEntries, drawMarkers and
 * drawSeries set a selection listener and style the chart and axes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WeightChartProvider extends HealthMenuHelper {

    /**
     * dailyData, weeklyData and monthlyData hold CacheHelper.createEntry results, read back as
     * ChartDataEntry; each fill method assigns a fresh list, so repeated calls never accumulate
     * entries.
     */
    public ArrayList dailyData;
    public ArrayList weeklyData;
    public ArrayList monthlyData;
    /**
     * Holds raw Weight records for a single day rather than per-bucket summaries, and
     * clearLineOverlay may append padding records to it.
     */
    public ArrayList yearlyData;

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Fills dailyData with one entry per day for seven days starting at AppUtils2.startOfWeek of
     * the given time; the Calendar is only read, never changed.
     */
    @Override
    public final void drawDayHeader(Context context, Calendar calendar) {
        int counter=0;
        dailyData = new ArrayList();
        UserPreferences myPreferences = UserPreferences.getInstance(context);

        long longTerm = calendar.getTimeInMillis();
        longTerm = AppUtils2.startOfWeek(longTerm);

        // counter runs 0 to 6, so exactly seven queries run and dailyData ends with seven entries
        // in date order.
        while(counter < 7){
            long timeStart = AppUtils2.startOfDay(longTerm);
            long timeEnd = AppUtils2.endOfDay(longTerm);

            // Each bucket spans startOfDay to endOfDay on timestamp with the end inclusive, and
            // greaterThan(1, "value") drops records whose value is 1 or less.
            QueryBuilder builder =  ColorMath.startQuery(timeStart, "timestamp");
            builder.lessOrEqual(timeEnd, "timestamp");
            builder.and();
            builder.greaterThan(1, "value");

            // The user's weight bounds are added only when both range flags are set; otherwise
            // every record above the value threshold counts.
            if(myPreferences != null && myPreferences.isWeightRangeFilter() && myPreferences.hasWeightRangeFilter()){
                builder.and();
                builder.atLeast(myPreferences.getWeightRangeFilterStart());
                builder.and();
                builder.atMost(myPreferences.getWeightRangeFilterEnd());
            }
            builder.orderBy("timestamp");

            ArrayList items = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", builder, Weight.class);

            CacheHelper.getInstance();
            dailyData.add(CacheHelper.createEntry(context, timeStart, items));
            // Advances by a fixed 86,400,000 ms (24 hours), and the next pass recomputes
            // startOfDay and endOfDay from the advanced time.
            longTerm += 86400000L;
            counter++;
        }
    }

    @Override
    public final void drawLineOverlay(Context context, View parentView, LineChart mChart){

    }

    /**
     * Fills monthlyData with one entry per calendar month of the given calendar's year, January to
     * December, working on clones so the caller's Calendar is left unchanged.
     */
    @Override
    public final void drawWeekHeader(Context context, Calendar calendar) {
        int counter=1;
        monthlyData = new ArrayList();
        UserPreferences myPreferences = UserPreferences.getInstance(context);

        Calendar calendarTemp = (Calendar) calendar.clone();
        calendarTemp.set(Calendar.MONTH, 0);

        // counter runs 1 to 12, giving twelve monthly buckets.
        while(counter < 13){
            calendar = (Calendar) calendarTemp.clone();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            long timeStart = AppUtils2.getCalendarDayStart(calendar);
            // The last day comes from calendarTemp's month, for example 29 for February in a leap
            // year, so timeEnd is the end of that month's final day.
            calendar.set(Calendar.DAY_OF_MONTH, calendarTemp.getActualMaximum(Calendar.DAY_OF_MONTH));
            long timeEnd = AppUtils2.getCalendarDayEnd(calendar);

            QueryBuilder builder =  ColorMath.startQuery(timeStart, "timestamp");
            builder.lessOrEqual(timeEnd, "timestamp");
            builder.and();
            builder.greaterThan(1, "value");

            if(myPreferences != null && myPreferences.isWeightRangeFilter() && myPreferences.hasWeightRangeFilter()){
                builder.and();
                builder.atLeast(myPreferences.getWeightRangeFilterStart());
                builder.and();
                builder.atMost(myPreferences.getWeightRangeFilterEnd());
            }
            builder.orderBy("timestamp");

            ArrayList items = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", builder, Weight.class);

            CacheHelper.getInstance();
            monthlyData.add(CacheHelper.createEntry(context, timeStart, items));
            // Calendar.add clamps the day of month (31 January plus one month gives the last day
            // of February), so the month never skips ahead, and the day does not matter because
            // each bucket resets it to 1.
            calendarTemp.add(Calendar.MONTH, 1);
            counter++;
        }
    }

    /**
     * Fills weeklyData with one entry per week row of the given month, each a full seven-day week
     * starting on the calendar's first day of week; it works on a clone.
     */
    @Override
    public final void drawMonthHeader(Context context, Calendar mCalendar) {
        weeklyData = new ArrayList();
        UserPreferences myPreferences = UserPreferences.getInstance(context);

        Calendar calendar = (Calendar) mCalendar.clone();

        int startCounter = 1;
        // The actual maximum WEEK_OF_MONTH is the number of week rows the month touches, for
        // example 5 or 6, and sets how many buckets are built.
        int endCounter= calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        calendar.set(Calendar.WEEK_OF_MONTH, startCounter);

        while(startCounter <= endCounter){
            Calendar calendarTemp = (Calendar) calendar.clone();
            // For week 1 the first day of week can fall in the previous month, and the last week
            // can run into the next one, so edge buckets include days outside the month.
            calendarTemp.set(Calendar.DAY_OF_WEEK, calendarTemp.getFirstDayOfWeek());
            long timeStart = AppUtils2.getCalendarDayStart(calendarTemp);
            calendarTemp.add(Calendar.DAY_OF_YEAR, 6); // last day of the same week
            // Because the six days are added with add, a week crossing 31 December carries into
            // the next year and still ends on its seventh day.
            long timeEnd = AppUtils2.getCalendarDayEnd(calendarTemp);

            QueryBuilder builder =  ColorMath.startQuery(timeStart, "timestamp");
            builder.lessOrEqual(timeEnd, "timestamp");
            builder.and();
            builder.greaterThan(1, "value");

            if(myPreferences != null && myPreferences.isWeightRangeFilter() && myPreferences.hasWeightRangeFilter()){
                builder.and();
                builder.atLeast(myPreferences.getWeightRangeFilterStart());
                builder.and();
                builder.atMost(myPreferences.getWeightRangeFilterEnd());
            }
            builder.orderBy("timestamp");

            ArrayList items = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", builder, Weight.class);

            CacheHelper.getInstance();
            weeklyData.add(CacheHelper.createEntry(context, timeStart, items));
            // Adding one WEEK_OF_YEAR moves exactly seven days from the current week position,
            // carrying across month and year ends.
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
            startCounter++;
        }
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment parent, ViewGroup v) {
        // post queues the task on the view's UI thread, so the summary is built after this method
        // returns; addLegend and addTooltip work the same way with other codes.
        v.post(new UiUpdateTask2(this, v, context, parent, 21));
    }

    /**
     * Replaces yearlyData with every Weight record whose timestamp falls in the day containing
     * timestamp; unlike the bucket queries, it adds no value threshold and no orderBy.
     */
    @Override
    public final void setTimestamp(Context context, long timestamp) {

        QueryBuilder builder =  new QueryBuilder();
        builder.greaterOrEqual(AppUtils2.startOfDay(timestamp), "timestamp");
        builder.and();
        builder.lessOrEqual(AppUtils2.endOfDay(timestamp), "timestamp");

        UserPreferences myPreferences = UserPreferences.getInstance(context);

        if(myPreferences != null && myPreferences.isWeightRangeFilter() && myPreferences.hasWeightRangeFilter()){
            builder.and();
            builder.atLeast(myPreferences.getWeightRangeFilterStart());
            builder.and();
            builder.atMost(myPreferences.getWeightRangeFilterEnd());
        }

        yearlyData = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", builder, Weight.class);
    }

    /**
     * Renders monthlyData as bars, one per month; drawWeekHeader must run first, since a null
     * monthlyData makes the loop throw NullPointerException.
     */
    @Override
    public final void drawBeforeData(Context context, CombinedChart chart) {
        chart.post(new ChartHighlightRunnable(chart, 18));

        ArrayList<BarEntry> chartData = new ArrayList();

        Calendar calendar = Calendar.getInstance();
        int counter = 0;

        UserPreferences.getInstance(context);

        for(Object object: monthlyData){
            ChartDataEntry chartDataEntry = (ChartDataEntry) object;
            calendar.setTimeInMillis(chartDataEntry.timestamp);
            BarEntry entry;

            // A bucket with no data gets value 0 here instead of being skipped.
            if(chartDataEntry.isEmpty()){
                entry = new BarEntry(counter, new float[]{0});
            }else{
                entry = new BarEntry(counter, new float[]{(float) chartDataEntry.value});
            }
            // addEntry receives the entry and the running counter, and its return value is the
            // counter used for the next bar.
            counter = MiscUtils.addEntry(entry, chartDataEntry, chartData, entry, counter, 1);
        }

        String label = context.getString(R.string.main_tab_heart_monitor);

        BarDataSet bar = new BarDataSet(chartData, label);
        bar.setColors(new int[]{ContextCompat.getColor(context, R.color.weightBg)});
        bar.setValueTextSize(12);
        bar.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        BarData d = new BarData(bar);

        CombinedData data = new CombinedData();

        float barWidth = 3f;
        float spaceForBar = 2f;
        float barSpace = 2f;

        XAxis xAxis = chart.getXAxis();

        // The axis minimum is derived from the negated current bar width together with the 2 and 3
        // spacing constants, and layoutBars then spreads chartData.size() bars using barSpace.
        xAxis = MiscUtils.setAxisMinimum(-d.getBarWidth(), spaceForBar, barWidth, xAxis, chart);

        StringUtils.layoutBars(d, barSpace, chartData.size(), xAxis);

        data.setData(d);
        // Each bar view passes its own DecimalValueFormatter argument: 1 here, 3 for weeklyData
        // and 2 for dailyData.
        data.setValueFormatter(new DecimalValueFormatter(1));
        chart.setData(data);

        ChartRenderer customRenderer = new ChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        customRenderer.install();

        // postInvalidate comes last, so the redraw it requests, which may be asked for off the UI
        // thread, sees the new data and the installed renderer.
        chart.postInvalidate();
    }

    /**
     * Same bar pipeline as drawBeforeData, but over weeklyData from drawMonthHeader, with a
     * different highlight code and formatter argument.
     */
    @Override
    public final void drawAfterData(Context context, CombinedChart chart) {
        chart.post(new ChartHighlightRunnable(chart, 20));

        ArrayList<BarEntry> chartData = new ArrayList();

        Calendar calendar = Calendar.getInstance();
        int counter = 0;

        UserPreferences.getInstance(context);

        for(Object object: weeklyData){
            ChartDataEntry chartDataEntry = (ChartDataEntry) object;
            calendar.setTimeInMillis(chartDataEntry.timestamp);
            BarEntry entry;

            if(chartDataEntry.isEmpty()){
                entry = new BarEntry(counter, new float[]{0});
            }else{
                entry = new BarEntry(counter, new float[]{(float) chartDataEntry.value});
            }
            counter = MiscUtils.addEntry(entry, chartDataEntry, chartData, entry, counter, 1);
        }

        String label = context.getString(R.string.main_tab_heart_monitor);

        BarDataSet bar = new BarDataSet(chartData, label);
        bar.setColors(new int[]{ContextCompat.getColor(context, R.color.weightBg)});
        bar.setValueTextSize(12);
        bar.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        BarData d = new BarData(bar);

        CombinedData data = new CombinedData();

        float barWidth = 3f;
        float spaceForBar = 2f;
        float barSpace = 2f;

        XAxis xAxis = chart.getXAxis();

        xAxis = MiscUtils.setAxisMinimum(-d.getBarWidth(), spaceForBar, barWidth, xAxis, chart);

        StringUtils.layoutBars(d, barSpace, chartData.size(), xAxis);

        data.setData(d);
        data.setValueFormatter(new DecimalValueFormatter(3));
        chart.setData(data);

        ChartRenderer customRenderer = new ChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        customRenderer.install();

        chart.postInvalidate();
    }

    /**
     * Every call throws NullPointerException, since throw null raises one.
     */
    @Override
    public final int getMarkerCount(Context context) {
        throw null;
    }

    /**
     * Same bar pipeline over dailyData from drawDayHeader; the chart's data is replaced, not
     * emptied.
     */
    @Override
    public final void clearChart(Context context, CombinedChart chart) {

        chart.post(new ChartHighlightRunnable(chart, 19));

        ArrayList<BarEntry> chartData = new ArrayList();

        Calendar calendar = Calendar.getInstance();
        int counter = 0;

        UserPreferences.getInstance(context);

        for(Object object: dailyData){
            ChartDataEntry chartDataEntry = (ChartDataEntry) object;
            calendar.setTimeInMillis(chartDataEntry.timestamp);
            BarEntry entry;

            if(chartDataEntry.isEmpty()){
                entry = new BarEntry(counter, new float[]{0});
            }else{
                entry = new BarEntry(counter, new float[]{(float) chartDataEntry.value});
            }
            counter = MiscUtils.addEntry(entry, chartDataEntry, chartData, entry, counter, 1);
        }

        String label = context.getString(R.string.main_tab_heart_monitor);

        BarDataSet bar = new BarDataSet(chartData, label);
        bar.setColors(new int[]{ContextCompat.getColor(context, R.color.weightBg)});
        bar.setValueTextSize(12);
        bar.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        BarData d = new BarData(bar);

        CombinedData data = new CombinedData();

        float barWidth = 3f;
        float spaceForBar = 2f;
        float barSpace = 2f;

        XAxis xAxis = chart.getXAxis();

        xAxis = MiscUtils.setAxisMinimum(-d.getBarWidth(), spaceForBar, barWidth, xAxis, chart);

        StringUtils.layoutBars(d, barSpace, chartData.size(), xAxis);

        data.setData(d);
        data.setValueFormatter(new DecimalValueFormatter(2));
        chart.setData(data);

        ChartRenderer customRenderer = new ChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        customRenderer.install();

        chart.postInvalidate();
    }

    @Override
    public final void addOverlay(Context context, ViewGroup adapterArea) {
    }

    /**
     * Draws yearlyData, loaded by setTimestamp, as a filled line on mChart; the padding below
     * changes yearlyData itself, so it persists until the next setTimestamp.
     */
    @Override
    public final void clearLineOverlay(Context context, View parentView, LineChart mChart){
        UserPreferences.getInstance(context);

        // pad the series so the line chart always has at least two points
        if(yearlyData.size() == 0){
            // An empty day becomes two zero-weight points, one at BundleFactory.todayStart() and
            // one a millisecond past the current time.
            yearlyData.add(new Weight(BundleFactory.todayStart(), 0.0));
            yearlyData.add(new Weight(new Date().getTime() + 1L, 0.0));
        }else if(yearlyData.size() == 1){
            Weight weight = (Weight)yearlyData.get(0);
            // A single record gets a copy one minute (60,000 ms) later with the same value.
            Weight start = new Weight(weight.getDateTime() + 60000L, weight.getValue());
            yearlyData.add(start);
        }

        ArrayList<Entry> chartData = new ArrayList();

        long star = 0;
        long end = 0;

        // After the padding the list holds at least two records, so star always comes from the
        // first one and end from the element TextHelpers.getFromEnd picks.
        if(yearlyData.size() > 0){
            Weight start = (Weight) yearlyData.get(0);
            star = start.getDateTime();
            Weight end2 = (Weight) TextHelpers.getFromEnd(1, yearlyData);
            end = end2.getDateTime();
        }
        for(Object obj: yearlyData){
            Weight weight = (Weight) obj;
            // x is whole minutes since star, truncated by integer division: a record 5,430,000 ms
            // (90.5 minutes) after star maps to 90.
            int dateKey = (int) ((weight.getDateTime() - star) / 60000L);
            Entry entry = new Entry(dateKey, (float) weight.getValue(), weight);
            chartData.add(entry);

            weight.getValue();
        }
        // The formatter receives star, end and the same 60,000 ms step used to compute x.
        TimeAxisFormatter formatter = new TimeAxisFormatter(context, star, end, 60000);
        AxisBase xAxis = mChart.getXAxis();
        final int labelCount = formatter.computeLabelCount(context, false);
        // Passing true forces exactly labelCount labels instead of letting the axis choose its own
        // count.
        xAxis.setLabelCount(labelCount, true);
        xAxis.setValueFormatter(formatter);

        String label = context.getString(R.string.main_tab_weight);

        LineDataSet set1;

        set1 = new LineDataSet(chartData, label);

        set1.setColor(ContextCompat.getColor(context, R.color.weightBg));
        MiscUtils.configureLineDataSet(set1, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1f);
        set1.setCircleRadius(1.1f);
        set1.setCircleColor(ContextCompat.getColor(context, R.color.weightBg));
        set1.setDrawFilled(true);

        set1.setFillAlpha(255);
        set1.setFillColor(ContextCompat.getColor(context, R.color.weightBg));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        // The finished LineData goes to ChartDataUpdater through post, so it is applied on
        // mChart's UI thread.
        mChart.post(new ChartDataUpdater(mChart, data, 1f, 0f));
    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment parent, ViewGroup adapterArea) {
        adapterArea.post(new UiUpdateTask2(this, adapterArea, context, parent, 22));
    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment parent, ViewGroup adapterArea) {
        adapterArea.post(new UiUpdateTask2(this, adapterArea, context, parent, 20));
    }

    /**
     * Sets up the year view's CombinedChart: selections go to parent, touch, drag and scaling are
     * on with pinch zoom off, the legend and description are hidden, and only the left axis is
     * shown.
     */
    @Override
    public final void drawEntries(Context context, final YearStatisticsFragment parent, final CombinedChart mChart) {
        mChart.setOnChartValueSelectedListener(new ChartSelectionListener2(parent, 6));

        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(context.getString(R.string.loading));

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);

        mChart.setDragDecelerationFrictionCoef(0.9f);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        UserPreferences myPreferences = UserPreferences.getInstance(context);

        // With the range filter on, each bound is applied only if positive, so start 60 and end 0
        // give a minimum of 60 and an automatic maximum; with it off the minimum is pinned to 0,
        // and hasWeightRangeFilter is not checked here, unlike in the queries.
        if(myPreferences != null && myPreferences.isWeightRangeFilter()){
            if(myPreferences.getWeightRangeFilterStart() > 0) {
                leftAxis.setAxisMinimum((float)myPreferences.getWeightRangeFilterStart());
            }

            if(myPreferences.getWeightRangeFilterEnd() > 0) {
                leftAxis.setAxisMaximum((float)myPreferences.getWeightRangeFilterEnd());
            }
        }else{
            leftAxis.setAxisMinimum(0f);
        }

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        mChart.getAxisRight().setEnabled(false);
    }

    /**
     * Same setup as drawEntries for the month view, differing only in the selection listener.
     */
    @Override
    public final void drawMarkers(Context context, final MonthStatisticsFragment parent, final CombinedChart mChart) {
        mChart.setOnChartValueSelectedListener(new HealthChartSelectionListener(parent, 6));

        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(context.getString(R.string.loading));

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);

        mChart.setDragDecelerationFrictionCoef(0.9f);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        UserPreferences myPreferences = UserPreferences.getInstance(context);

        // Same axis bound rules as drawEntries: positive filter bounds only, otherwise a minimum
        // of 0.
        if(myPreferences != null && myPreferences.isWeightRangeFilter()){
            if(myPreferences.getWeightRangeFilterStart() > 0) {
                leftAxis.setAxisMinimum((float)myPreferences.getWeightRangeFilterStart());
            }

            if(myPreferences.getWeightRangeFilterEnd() > 0) {
                leftAxis.setAxisMaximum((float)myPreferences.getWeightRangeFilterEnd());
            }
        }else{
            leftAxis.setAxisMinimum(0f);
        }

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        mChart.getAxisRight().setEnabled(false);
    }

    /**
     * Same setup again for the week view, with ValueSelectListenerC as the selection listener.
     */
    @Override
    public final void drawSeries(Context context, StatisticsWeekFragment parent, CombinedChart mChart) {
        mChart.setOnChartValueSelectedListener(new ValueSelectListenerC(parent, 5));

        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(context.getString(R.string.loading));

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);

        mChart.setDragDecelerationFrictionCoef(0.9f);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        StringUtils.styleAxis(context, R.color.primaryTextColor, xAxis, false, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        UserPreferences myPreferences = UserPreferences.getInstance(context);

        // Same axis bound rules as the year and month views.
        if(myPreferences != null && myPreferences.isWeightRangeFilter()){
            if(myPreferences.getWeightRangeFilterStart() > 0) {
                leftAxis.setAxisMinimum((float)myPreferences.getWeightRangeFilterStart());
            }

            if(myPreferences.getWeightRangeFilterEnd() > 0) {
                leftAxis.setAxisMaximum((float)myPreferences.getWeightRangeFilterEnd());
            }
        }else{
            leftAxis.setAxisMinimum(0f);
        }

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        mChart.getAxisRight().setEnabled(false);
    }
}
