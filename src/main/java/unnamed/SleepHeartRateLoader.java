package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the sleep details chart of one day (TaskRunnable10 kind 0), the same as the heart
 * part of SleepChartPage.clearLineOverlay: on its own thread it loads the night's heart rate and
 * SpO2, hands the summary to the fragment's views (HeartZonesUpdater), then posts itself to the
 * chart, which adds the heart line (right axis) and the SpO2 zones (left axis) to the stage blocks
 * already shown. x is whole seconds from rangeStart, as for the stage blocks.
 */
public final class SleepHeartRateLoader implements Runnable {
    public final SleepFragment fragment;
    public final Context context;
    public final SleepDayData dayData;
    public final List<SleepIntervalData> intervals;
    public final long rangeStart;
    public final long rangeEnd;
    public final LineChart chart;
    public final LineData data;
    public final SleepDayData previousDayData;

    public LineDataSet heartSet;
    public ArrayList<ILineDataSet> spo2Sets;
    public int axisOffset;
    public int maxHeartRate;
    public boolean loaded;

    public SleepHeartRateLoader(SleepFragment fragment, Context context, SleepDayData dayData, List<SleepIntervalData> intervals,
            long rangeStart, long rangeEnd, LineChart chart, LineData data, SleepDayData previousDayData) {
        this.fragment = fragment;
        this.context = context;
        this.dayData = dayData;
        this.intervals = intervals;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.chart = chart;
        this.data = data;
        this.previousDayData = previousDayData;
    }

    @Override
    public final void run() {
        if (this.loaded) {
            showOnChart();
            return;
        }
        try {
            load();
        } catch (Exception e) {
            // The stage blocks stay on the chart without the heart line.
            return;
        }
        this.loaded = true;
        this.chart.post(this);
    }

    private void load() {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        List<HeartMonitorData> heartList = dayData.getSleepHeartData(context, new PreferenceValues(userPreferences));
        List<Spo2Data> spo2List = dayData.getSleepSpo2Data(context, null);

        // Maximum, average and minimum come from the raw samples, before average mode replaces
        // the list.
        long[] stats = HeartZoneCalculator.computeHeartStats(userPreferences, heartList);
        int maxRate = (int) stats[0];
        int avgRate = (int) stats[1];
        int minRate = (int) stats[2];
        if (userPreferences != null && userPreferences.isSleepGraphDetailsHeartAvgMode()) {
            heartList = dayData.getSleepAvgIntervalsHeartData(context, intervals, new PreferenceValues(userPreferences));
        }

        // With SpO2 data the heart line is lifted by 30, otherwise lowered so that the minimum
        // sits 30 above the axis floor (see SleepChartPage).
        int offset = spo2List.size() > 0 ? -30 : Math.max(0, minRate - 30);
        ArrayList<Entry> entries = new ArrayList<>();
        for (HeartMonitorData heart : heartList) {
            entries.add(new Entry((int) ((heart.getTimestamp() - rangeStart) / 1000L), heart.getIntensity() - offset, heart));
        }
        if (userPreferences != null && userPreferences.isSleepGraphDetailsHeartAvgMode() && entries.size() > 0) {
            // In average mode the line spans the whole night.
            entries.add(0, new Entry(0, entries.get(0).getY(), entries.get(0).getData()));
            entries.add(new Entry((rangeEnd - rangeStart) / 1000L, entries.get(entries.size() - 1).getY(), entries.get(entries.size() - 1).getData()));
        }

        LineDataSet set = new LineDataSet(entries, "SleepHeart");
        set.setCubicIntensity(0.2f);
        set.setDrawCircles(false);
        set.setLineWidth(1.4f);
        set.setColor(ContextCompat.getColor(context, R.color.heart));
        set.setFillColor(ContextCompat.getColor(context, R.color.heart));
        set.setDrawFilled(false);
        set.setDrawHorizontalHighlightIndicator(true);
        set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<ILineDataSet> zones = null;
        if (spo2List.size() > 2) {
            HealthDataExporter.getInstance().summarizeSpo2(spo2List);
            if (userPreferences != null && userPreferences.isSleepGraphDetailsHeartAvgMode()) {
                spo2List = dayData.getSleepAvgIntervalsSpo2Data(context, intervals, new PreferenceValues(userPreferences));
            }
            Spo2ZoneChart spo2Zones = new Spo2ZoneChart(rangeStart, 1f, 50);
            spo2Zones.distributeData(spo2List);
            zones = new ArrayList<ILineDataSet>(spo2Zones.buildDataSets(context));
            for (ILineDataSet zone : zones) {
                if (zone instanceof LineDataSet) {
                    ((LineDataSet) zone).setFillAlpha(255);
                    ((LineDataSet) zone).setAxisDependency(YAxis.AxisDependency.LEFT);
                }
            }
        }

        this.heartSet = set;
        this.spo2Sets = zones;
        this.axisOffset = offset;
        this.maxHeartRate = maxRate;
        if (fragment.rootView != null) {
            fragment.rootView.post(new HeartZonesUpdater(fragment.rootView, maxRate, context, avgRate, minRate, heartList, rangeStart, rangeEnd, zones, spo2List));
        }
    }

    private void showOnChart() {
        // A detached fragment no longer shows the chart.
        if (fragment.getContext() == null) {
            return;
        }
        if (spo2Sets != null) {
            for (ILineDataSet zone : spo2Sets) {
                data.addDataSet(zone);
            }
        }
        if (heartSet != null && heartSet.getEntryCount() > 0) {
            data.addDataSet(heartSet);
            // The right axis top sits 40% above the raw maximum, and its labels undo the offset.
            chart.getAxisRight().setAxisMaximum(1.4f * maxHeartRate);
            chart.getAxisRight().setValueFormatter(new IntAxisFormatter(axisOffset, 1));
        }
        chart.setData(data);
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
