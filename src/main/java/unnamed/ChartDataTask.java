package unnamed;

import android.content.Context;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fills a chart with data loaded off the main thread.
 * Kinds 0, 1 and 2 are the fitness tab's stress, SpO2 and activity score cards: run on a background thread, the
 * task loads the current week through the statistics screen's helper for that data (the same week view the
 * statistics screen draws), then posts itself to the chart, which draws the week there.
 * Kind 3 is the sleep page's night chart: posted to the chart once the heart rate and SpO2 sets are built, it adds
 * them to the sleep stage sets the chart already shows.
 */
public final class ChartDataTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final BarLineChartBase chart;
    public final XAxis xAxis;
    public final LineDataSet heartSet;
    public final ArrayList<ILineDataSet> spo2Sets;
    public final long endOffset;
    public final long startOffset;
    public Context context;
    // Set once the week is loaded; the next run draws it.
    public HealthMenuHelper helper;

    public ChartDataTask(FitnessFragment fragment, CombinedChart chart, XAxis xAxis, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.chart = chart;
        this.xAxis = xAxis;
        this.heartSet = null;
        this.spo2Sets = null;
        this.endOffset = 0L;
        this.startOffset = 0L;
    }

    public ChartDataTask(SleepChartPage page, LineChart chart, LineDataSet heartSet, ArrayList<ILineDataSet> spo2Sets, long endOffset, long startOffset, Context context) {
        this.kind = 3;
        this.owner = page;
        this.chart = chart;
        this.xAxis = chart.getXAxis();
        this.heartSet = heartSet;
        this.spo2Sets = spo2Sets;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        this.context = context;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            addNightSets();
            return;
        }
        FitnessFragment fragment = (FitnessFragment) this.owner;
        if (this.helper == null) {
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            this.context = context.getApplicationContext();
            HealthMenuHelper weekHelper;
            switch (this.kind) {
                case 0:
                    weekHelper = new StressController(null);
                    break;
                case 1:
                    weekHelper = new SpO2ChartHelper(null);
                    break;
                default:
                    weekHelper = new ActivityScoreChartRenderer();
                    break;
            }
            Calendar week = Calendar.getInstance();
            week.setTimeInMillis(AppUtils2.startOfWeek(week.getTimeInMillis()));
            try {
                weekHelper.drawDayHeader(this.context, week);
            } catch (Exception e) {
                return;
            }
            this.helper = weekHelper;
            this.chart.post(this);
            return;
        }
        // On the chart's thread: the card may have gone while the week loaded.
        if (fragment.getContext() == null || fragment.rootView == null) {
            return;
        }
        this.helper.clearChart(this.context, (CombinedChart) this.chart);
    }

    // The night chart spans the seconds from startOffset to endOffset, as its stage sets do.
    private void addNightSets() {
        LineData lineData = (LineData) this.chart.getData();
        if (lineData == null) {
            lineData = new LineData();
            this.chart.setData(lineData);
        }
        if (this.spo2Sets != null) {
            for (ILineDataSet set : this.spo2Sets) {
                lineData.addDataSet(set);
            }
        }
        if (this.heartSet != null) {
            lineData.addDataSet(this.heartSet);
        }
        this.xAxis.setAxisMinimum(0.0f);
        this.xAxis.setAxisMaximum((this.endOffset - this.startOffset) / 1000L);
        lineData.notifyDataChanged();
        this.chart.notifyDataSetChanged();
        this.chart.invalidate();
    }
}
