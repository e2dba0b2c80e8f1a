/*
 * Shows a line chart of battery level over the last 90 days. onCreateView inflates the layout,
 * styles the chart and its axes, wires the selection and share listeners, then starts a background
 * thread running a task that gets this fragment and the view. loadBatteryChart queries stored stat
 * logs, appends the current level as a last point, thins repeated readings and hands the result to
 * the chart. loadBatteryChart uses the chart field, so onCreateView must have run before it is
 * called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StatLogs;

import java.util.ArrayList;
import java.util.Calendar;

public class BatteryStatsFragment extends Fragment {

    /**
     * White is used for the line, the fill, the circles and the axis text, in both onCreateView
     * and loadBatteryChart.
     */
    public final int lineColor = Color.parseColor("#FFFFFF");
    public final int circleColor = Color.parseColor("#FFFFFF");
    public LineChart chart;

    /**
     * Returns early when the fragment has no context. Otherwise it builds the chart data and calls
     * chart methods directly, so chart must already be assigned.
     */
    public final void loadBatteryChart(final View v) {
        if (getContext() == null) return;
        Context context = getContext();
        QueryBuilder2 queryBuilderL = new QueryBuilder2();
        // The lower bound is now minus 90 days in milliseconds: 90 × 24 × 60 × 60 × 1000 =
        // 7,776,000,000. The long literal 90L keeps this product from overflowing int.
        queryBuilderL.addCondition(System.currentTimeMillis() - 90L * 24 * 60 * 60 * 1000, "added");
        // Ascending order by added matters for two reasons. The thinning loop below compares each
        // log only with the last kept one, and the first kept log becomes the x-axis origin.
        queryBuilderL.orderBy("added");

        ArrayList<StatLogs> statLogsList = ContentProviderDB.queryAll(context, "2896f67e-6c35-4dd2-a33e-5469d30ee972", queryBuilderL, StatLogs.class);

        AppStateStore.getInstance();
        // Appends a live reading after the ordered query results, so the line ends at the present
        // level even if nothing was logged recently.
        statLogsList.add(new StatLogs("now", AppStateStore.getBatteryLevel(getContext())));

        ArrayList<StatLogs> filteredStatLogs = new ArrayList<>();

        // Starting from the epoch makes the same-day test fail for any log dated on a later day,
        // so that log is kept.
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(0);
        int lastBattery = -1;
        for (StatLogs statLogs : statLogsList) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTimeInMillis(statLogs.getAdded());
            // A log is dropped only when it falls on the same day as the last kept log and its
            // level is within one of that kept level. Example: 80 is kept at 09:00; 81 at 10:00 is
            // dropped; 78 at 11:00 is kept and becomes the new reference. Comparing against the
            // last kept log, not the previous one, means a slow one-step drift still shows up once
            // it adds up.
            if (!(AppUtils2.isSameDay(lastCalendar, currentCalendar)
                    && (lastBattery == statLogs.getBatteryLevel()
                    || lastBattery == statLogs.getBatteryLevel() - 1
                    || lastBattery == statLogs.getBatteryLevel() + 1))) {
                lastCalendar.setTimeInMillis(statLogs.getAdded());
                lastBattery = statLogs.getBatteryLevel();
                filteredStatLogs.add(statLogs);
            }
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        long offset = 0;
        long maxPeek = 0;
        // offset is the time of the first kept log and maxPeek the time of the last one
        // (getFromEnd(1, ...)); together they bound the time axis. Both stay 0 when nothing was
        // kept.
        if (filteredStatLogs.size() > 0) {
            offset = filteredStatLogs.get(0).getAdded();
            maxPeek = ((StatLogs) TextHelpers.getFromEnd(1, filteredStatLogs)).getAdded();
        }
        for (StatLogs statLogs : filteredStatLogs) {
            // X is whole minutes since the first kept log. A log 2.5 hours later gives 9,000,000 /
            // 60000 = 150; integer division drops partial minutes.
            float stepsOffset = (int) ((statLogs.getAdded() - offset) / 60000);
            float batteryLevel = statLogs.getBatteryLevel();
            yVals1.add(new Entry(stepsOffset, batteryLevel, statLogs));
        }

        // The formatter gets the same origin and the same 60000 ms unit that were used to build
        // the x-values above.
        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(getContext(), offset, maxPeek, 60000);

        XAxis xAxis = chart.getXAxis();
        // With force set to true, the axis draws exactly labelCount labels, spaced evenly between
        // the axis ends.
        int labelCount = timeAxisFormatter.computeLabelCount(getContext(),false);
        xAxis.setLabelCount(labelCount, true);
        xAxis.setValueFormatter(timeAxisFormatter);

        LineDataSet set1 = new LineDataSet(yVals1, "Battery");
        MiscUtils.configureLineDataSet( set1, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, true, 1.1f);
        set1.setCircleRadius(1.8f);
        set1.setCircleColor(circleColor);
        set1.setColor(lineColor);
        set1.setFillColor(lineColor);
        set1.setFillAlpha(220);
        set1.setDrawFilled(true);
        set1.setDrawHorizontalHighlightIndicator(true);
        set1.setHighLightColor(Color.WHITE);
        // When filling is drawn, this drawable is used instead of the plain fill colour set above.
        set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.graph_stats_battery_fill_fade));

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        // postInvalidate only schedules a redraw on the UI thread, so it may be called from any
        // thread.
        chart.setData(data);

        chart.postInvalidate();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = layoutInflater.inflate(R.layout.activity_statistics_battery_fragment, container, false);

        chart = v.findViewById(R.id.stat_chart);
        chart.setBackgroundColor(Color.rgb(61, 67, 90));
        // Value selections go to a dispatcher built with this fragment and code 28. The share
        // button below uses the same code with its own dispatcher.
        chart.setOnChartValueSelectedListener(new TaskDispatcher2(this, 28));

        // no description text
        Description desc = chart.getDescription();
        desc.setEnabled(false);
        chart.setNoDataText(getString(R.string.no_data_found));

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragDecelerationFrictionCoef(.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // With pinch zoom off, the x and y axes scale independently.
        chart.setPinchZoom(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setExtraBottomOffset(4);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(lineColor);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#4d5471"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(lineColor);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.parseColor("#4d5471"));
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        v.findViewById(R.id.relativeShareResult).setOnClickListener(new ClickDispatcher2(28, this, v));


        // The thread starts only after every chart setting and listener above is in place and
        // chart is assigned.
        new Thread(new RunnableTask(11, this, v)).start();

        return v;
    }
}
