package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The health page of a measurement that the user enters by hand (blood pressure) and that can be
 * exported as a PDF report. A subclass says how its records are read (queryRecords and the record
 * accessors), summed up and labelled; this class charts them for the statistics pages: a bar of
 * the primary average per day (week page), per week (month page) and per month (year page), with
 * the secondary average as a line when the measurement has one, and the readings of one day as
 * lines. A picked date range is exported through exportPdf.
 */
public abstract class PdfReportSource extends HealthMenuHelper {

    /** Records of the seven days of the week page, one list per day. */
    public final ArrayList<List> dailyData = new ArrayList<>();
    /** Records of the week rows of the month page, one list per week. */
    public final ArrayList<List> weeklyData = new ArrayList<>();
    /** Records of the twelve months of the year page, one list per month. */
    public final ArrayList<List> monthlyData = new ArrayList<>();
    public final ArrayList<Long> dailyStarts = new ArrayList<>();
    public final ArrayList<Long> weeklyStarts = new ArrayList<>();
    public final ArrayList<Long> monthlyStarts = new ArrayList<>();
    /** Records of the day set by setTimestamp. */
    public List dayRecords = new ArrayList();

    /** How many series besides the primary value the measurement has (blood pressure: 1). */
    public abstract int getSeriesCount();

    public abstract int getLineColor(Context context);

    public abstract int getBackgroundColor(Context context);

    public abstract String getPrimaryLabel(Context context);

    public abstract String getSecondaryLabel(Context context);

    public abstract String getUnitLabel(Context context);

    /** The records from start to end (epoch milliseconds), oldest first. */
    public abstract List queryRecords(long start, long end);

    public abstract long getTimestamp(HealthRecord record);

    public abstract long getRecordKey(HealthRecord record);

    public abstract float getPrimary(HealthRecord record);

    public abstract float getSecondary(HealthRecord record);

    public abstract float getHeartRate(HealthRecord record);

    public abstract String getDetailText(Context context, HealthRecord record);

    public abstract ReportSummary computeSummary(long startTime, List records);

    public abstract String describeSummary(Context context, ReportSummary summary);

    public abstract void exportPdf(Activity activity, long start, long end);

    public abstract String getBloodPressureText(Context context, HealthRecord record);

    public abstract String getAverageText(Context context, ReportSummary summary);

    public abstract int getStepsColor(Context context);

    /** The form HealthMeasurementActivity opens to add a record: 1 blood pressure, 2 glucose. */
    public int getMeasurementType() {
        return getType() == StatisticsHealthActivity.TYPE_BLOOD_PRESSURE ? 1 : 2;
    }

    /** The range picked for the PDF report; both ends are epoch milliseconds. */
    public void onRangeSelected(Activity activity, long start, long end) {
        exportPdf(activity, start, end);
    }

    public final List loadRecords(long start, long end) {
        List records = queryRecords(start, end);
        return records != null ? records : new ArrayList();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public int getMarkerCount(Context context) {
        return dayRecords.size();
    }

    /** Loads the seven days of the week that holds the calendar's time. */
    @Override
    public void drawDayHeader(Context context, Calendar calendar) {
        dailyData.clear();
        dailyStarts.clear();
        long day = AppUtils2.startOfWeek(calendar.getTimeInMillis());
        for (int i = 0; i < 7; i++) {
            long start = AppUtils2.startOfDay(day);
            dailyStarts.add(start);
            dailyData.add(loadRecords(start, AppUtils2.endOfDay(day)));
            day += 86400000L;
        }
    }

    /** Loads the twelve months of the calendar's year. */
    @Override
    public void drawWeekHeader(Context context, Calendar calendar) {
        monthlyData.clear();
        monthlyStarts.clear();
        Calendar month = (Calendar) calendar.clone();
        month.set(Calendar.MONTH, 0);
        for (int i = 0; i < 12; i++) {
            Calendar first = (Calendar) month.clone();
            first.set(Calendar.DAY_OF_MONTH, 1);
            long start = AppUtils2.getCalendarDayStart(first);
            first.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
            monthlyStarts.add(start);
            monthlyData.add(loadRecords(start, AppUtils2.getCalendarDayEnd(first)));
            month.add(Calendar.MONTH, 1);
        }
    }

    /** Loads one bucket per week row of the calendar's month. */
    @Override
    public void drawMonthHeader(Context context, Calendar calendar) {
        weeklyData.clear();
        weeklyStarts.clear();
        Calendar week = (Calendar) calendar.clone();
        int rows = week.getActualMaximum(Calendar.WEEK_OF_MONTH);
        week.set(Calendar.WEEK_OF_MONTH, 1);
        for (int i = 1; i <= rows; i++) {
            Calendar first = (Calendar) week.clone();
            first.set(Calendar.DAY_OF_WEEK, first.getFirstDayOfWeek());
            long start = AppUtils2.getCalendarDayStart(first);
            first.add(Calendar.DAY_OF_YEAR, 6);
            weeklyStarts.add(start);
            weeklyData.add(loadRecords(start, AppUtils2.getCalendarDayEnd(first)));
            week.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    /** Loads the readings of the timestamp's day for the day chart. */
    @Override
    public void setTimestamp(Context context, long time) {
        dayRecords = loadRecords(AppUtils2.startOfDay(time), AppUtils2.endOfDay(time));
    }

    /** Week page: one bar per day. */
    @Override
    public void clearChart(Context context, CombinedChart chart) {
        drawBuckets(context, chart, dailyStarts, dailyData);
    }

    /** Year page: one bar per month. */
    @Override
    public void drawBeforeData(Context context, CombinedChart chart) {
        drawBuckets(context, chart, monthlyStarts, monthlyData);
    }

    /** Month page: one bar per week. */
    @Override
    public void drawAfterData(Context context, CombinedChart chart) {
        drawBuckets(context, chart, weeklyStarts, weeklyData);
    }

    /**
     * A bar of each bucket's primary average; an empty bucket gets a zero bar so the x positions
     * stay in step with the buckets. The secondary average is a line over the bars.
     */
    public final void drawBuckets(Context context, CombinedChart chart, List<Long> starts, List<List> buckets) {
        ArrayList<BarEntry> bars = new ArrayList<>();
        ArrayList<Entry> secondary = new ArrayList<>();
        for (int i = 0; i < buckets.size(); i++) {
            ReportSummary summary = computeSummary(starts.get(i), buckets.get(i));
            if (summary.count == 0) {
                bars.add(new BarEntry(i, 0f, summary));
            } else {
                bars.add(new BarEntry(i, (float) summary.averagePrimary, summary));
                secondary.add(new Entry(i, (float) summary.averageSecondary, summary));
            }
        }
        BarDataSet barSet = new BarDataSet(bars, getPrimaryLabel(context));
        barSet.setColor(getBackgroundColor(context));
        barSet.setValueTextSize(12f);
        barSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        CombinedData data = new CombinedData();
        data.setData(new BarData(barSet));
        if (getSeriesCount() > 0 && !secondary.isEmpty()) {
            LineDataSet lineSet = new LineDataSet(secondary, getSecondaryLabel(context));
            lineSet.setColor(getLineColor(context));
            lineSet.setCircleColor(getLineColor(context));
            lineSet.setLineWidth(2f);
            ArrayList<ILineDataSet> lines = new ArrayList<>();
            lines.add(lineSet);
            data.setData(new LineData(lines));
        }
        data.setValueFormatter(new DecimalValueFormatter(0));
        chart.setData(data);
        chart.postInvalidate();
    }

    /**
     * Draws the readings of the day set by setTimestamp: x is whole minutes since the day's first
     * reading, the primary value in the line colour and the secondary one in the second colour.
     */
    @Override
    public void clearLineOverlay(Context context, View rootView, LineChart chart) {
        ArrayList<Entry> primary = new ArrayList<>();
        ArrayList<Entry> secondary = new ArrayList<>();
        long first = dayRecords.isEmpty() ? 0L : getTimestamp((HealthRecord) dayRecords.get(0));
        for (Object object : dayRecords) {
            HealthRecord record = (HealthRecord) object;
            int minute = (int) ((getTimestamp(record) - first) / 60000L);
            primary.add(new Entry(minute, getPrimary(record), record));
            secondary.add(new Entry(minute, getSecondary(record), record));
        }
        ArrayList<ILineDataSet> lines = new ArrayList<>();
        LineDataSet primarySet = new LineDataSet(primary, getPrimaryLabel(context));
        primarySet.setColor(getLineColor(context));
        primarySet.setCircleColor(getLineColor(context));
        lines.add(primarySet);
        if (getSeriesCount() > 0) {
            LineDataSet secondarySet = new LineDataSet(secondary, getSecondaryLabel(context));
            secondarySet.setColor(getStepsColor(context));
            secondarySet.setCircleColor(getStepsColor(context));
            lines.add(secondarySet);
        }
        LineData data = new LineData(lines);
        data.setDrawValues(false);
        chart.setData(data);
        chart.postInvalidate();
    }

    @Override
    public void drawLineOverlay(Context context, View rootView, LineChart chart) {
        chart.setNoDataText(context.getString(R.string.no_data_found));
        chart.getDescription().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);
    }

    /** The week page's summary: the readings of its seven days. */
    @Override
    public void addSummaryView(Context context, StatisticsWeekFragment fragment, ViewGroup rootView) {
        showSummary(context, rootView, dailyStarts, dailyData);
    }

    /** The month page's summary: the readings of its weeks. */
    @Override
    public void addLegend(Context context, MonthStatisticsFragment fragment, ViewGroup rootView) {
        showSummary(context, rootView, weeklyStarts, weeklyData);
    }

    /** The year page's summary: the readings of its months. */
    @Override
    public void addTooltip(Context context, YearStatisticsFragment fragment, ViewGroup rootView) {
        showSummary(context, rootView, monthlyStarts, monthlyData);
    }

    @Override
    public void addOverlay(Context context, ViewGroup rootView) {
    }

    /** Shows the average and the count and range of all the buckets' readings in one line. */
    public final void showSummary(Context context, ViewGroup rootView, List<Long> starts, List<List> buckets) {
        ArrayList all = new ArrayList();
        for (List bucket : buckets) {
            all.addAll(bucket);
        }
        ReportSummary summary = computeSummary(starts.isEmpty() ? 0L : starts.get(0), all);
        rootView.removeAllViews();
        if (summary.count == 0) {
            return;
        }
        TextView text = new TextView(context);
        text.setText(getAverageText(context, summary) + "\n" + describeSummary(context, summary));
        text.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        rootView.addView(text);
    }

    @Override
    public void drawSeries(Context context, StatisticsWeekFragment fragment, CombinedChart chart) {
        setUpChart(context, chart);
    }

    @Override
    public void drawMarkers(Context context, MonthStatisticsFragment fragment, CombinedChart chart) {
        setUpChart(context, chart);
    }

    @Override
    public void drawEntries(Context context, YearStatisticsFragment fragment, CombinedChart chart) {
        setUpChart(context, chart);
    }

    public final void setUpChart(Context context, CombinedChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText(context.getString(R.string.loading));
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
    }
}
