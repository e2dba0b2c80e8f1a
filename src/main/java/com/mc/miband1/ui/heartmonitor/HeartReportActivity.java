/*
 * Shows a heart rate report as a scrolling list of cards. Each card has a line chart and the
 * average, maximum and minimum of its entry. onCreate reads the report hours from PreferenceStore
 * and builds the list and adapter; loadReport empties the shared list and starts a thread running
 * HeartDataLoader with this activity. Each HeartReportData computes its statistics once when it is
 * built, and onBindViewHolder turns one entry into a chart through a data builder chosen by the
 * heart graph type preference. The options menu shares a screenshot of the list or opens time
 * pickers for the start and end hour.
 */
package com.mc.miband1.ui.heartmonitor;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AxisDataProcessor;
import unnamed.TaskDispatcher;
import unnamed.TimeAxisFormatter;
import unnamed.AppUtils2;
import unnamed.PreferenceStore;
import unnamed.HeartReportTimeListener;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.CustomXAxisRenderer;
import unnamed.IntegerValueFormatter;
import unnamed.TextHelpers;
import unnamed.HeartZoneDataBuilder;
import unnamed.HeartZoneDataBuilder2;
import unnamed.YearAxisProcessor;
import unnamed.HeartChartDataSet;
import unnamed.HeartZoneCalculator;

public class HeartReportActivity extends BaseInsetsActivity {
    /**
     * Hour bounds for each entry's window, 0 and 24 by default. They set the start and end times
     * worked out for every row in onBindViewHolder.
     */
    public int startHour = 0;
    public int endHour = 24;
    /**
     * Raw list shared with the adapter by reference, so changes to it appear once the adapter is
     * notified.
     */
    public ArrayList heartDataList;
    public HeartReportAdapter adapter;

    public final void loadReport() {
        // Emptying and notifying before the thread starts keeps old rows off the screen. The
        // adapter must already exist, which is why onCreate builds it before the first call.
        heartDataList.clear();
        adapter.notifyDataSetChanged();

        // Each call starts a new thread; nothing here waits for or stops an earlier one.
        Thread thread = new Thread(new HeartDataLoader(this));
        thread.start();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_heart_report);

        // Stored hours are read before any row is bound; missing keys give 0 and 24.
        startHour = PreferenceStore.getInt(getApplicationContext(), 0, "heartReportStartHour");
        endHour = PreferenceStore.getInt(getApplicationContext(), 24, "heartReportEndHour");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.heart_report_title));

        int color = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        // Must exist before the adapter on the next lines is built, because the adapter keeps this
        // same list.
        heartDataList = new ArrayList<HeartReportData>();

        adapter = new HeartReportAdapter(this, heartDataList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Orientation 1 is DividerItemDecoration.VERTICAL. The divider is inset 4 dp on the left
        // and right, and no divider is added if the drawable does not load.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.home_recycler_divider);
        if (drawable != null) {
            int innerPadding = AppUtils2.dpToPx(HeartReportActivity.this, 4.0F);
            InsetDrawable inset = new InsetDrawable(drawable, innerPadding, 0, innerPadding, 0);
            itemDecoration.setDrawable(inset);
            recyclerView.addItemDecoration(itemDecoration);
        }

        // The list starts empty, so the toast shows something while the loader runs.
        Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_LONG).show();
        loadReport();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_heart_report, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        TimePickerDialog dialog;

        switch (id) {
            case R.id.action_share:
                AppUtils2.shareViewScreenshot(HeartReportActivity.this, findViewById(R.id.recyclerView));
                return true;
            // Both pickers open at the stored hour with minute 0 and follow the device's 12- or
            // 24-hour setting. Listener index 0 handles the start hour and index 1 the end hour.
            case R.id.action_sleep_repeat_start:
                dialog = new TimePickerDialog(this, R.style.DialogDefaultTheme, new HeartReportTimeListener(HeartReportActivity.this, 0), startHour, 0, DateFormat.is24HourFormat(this));
                dialog.show();
                return true;
            case R.id.action_sleep_repeat_end:
                dialog = new TimePickerDialog(this, R.style.DialogDefaultTheme, new HeartReportTimeListener(HeartReportActivity.this, 1), endHour, 0, DateFormat.is24HourFormat(this));
                dialog.show();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * One report entry: its samples, its time span, and integer statistics computed once in the
     * constructor.
     */
    public static class HeartReportData {
        public final List heartData;
        public final long startTime;
        public final long endTime;
        public final int average;
        public final int maximum;
        public final int minimum;

        public HeartReportData(Context context, List<HeartMonitorData> heartData, long startTime, long endTime) {
            this.heartData = heartData;
            this.startTime = startTime;
            this.endTime = endTime;
            // The stats array is read as maximum at index 0, average at 1 and minimum at 2, each
            // narrowed from long to int.
            long[] stats = HeartZoneCalculator.computeHeartStats(UserPreferences.getInstance(context), heartData);
            maximum = (int) stats[0];
            average = (int) stats[1];
            minimum = (int) stats[2];
        }
    }

    /**
     * Binds each HeartReportData into a row holding a chart and three statistic labels.
     */
    public class HeartReportAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;
        public final List items;
        public final String averageLabel;
        public int minValue = Integer.MAX_VALUE;
        public int maxValue = 0;

        public HeartReportAdapter(final Context context, final List<HeartReportData> items) {
            inflater = LayoutInflater.from(context);
            this.items = items;

            String tmp = getString(R.string.workout_current_avg_short);
            // Only the first letter is upper-cased, so "AVG" or "avg" becomes "Avg". The string
            // must not be empty, or substring(0, 1) throws.
            averageLabel = tmp.substring(0, 1).toUpperCase() + tmp.substring(1).toLowerCase();
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final long getItemId(final int i) {
            // The position is used as the item id.
            return i;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View view = inflater.inflate(R.layout.row_heart_report, parent, false);
            return new HeartReportViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final HeartReportViewHolder vh = (HeartReportViewHolder) holder;

            HeartReportData reportData = (HeartReportData) items.get(position);

            List heartData = reportData.heartData;
            // The window bounds come from the activity's startHour and endHour, applied to the
            // entry's start and end times.
            long startDate = AppUtils2.getStartTime(startHour, reportData.startTime);
            long endDate = AppUtils2.atEndHour(endHour, reportData.endTime);

            final UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

            // The date label is taken from endDate, not from startDate.
            vh.dateView.setText(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(AppUtils2.startOfDay(endDate)));
            vh.averageTitleView.setText(averageLabel);
            vh.averageView.setText(String.valueOf(reportData.average));
            vh.maxView.setText(String.valueOf(reportData.maximum));
            vh.minView.setText(String.valueOf(reportData.minimum));

            AxisDataProcessor dataProcessor;

            // Graph type 1, and any value outside 1 to 4, both use HeartZoneDataBuilder. Types 2,
            // 3 and 4 select the other three builders, each anchored at startDate.
            if (mUserPreferences.getHeartGraphType() == 1) {
                dataProcessor = new HeartZoneDataBuilder(startDate);
            } else if (mUserPreferences.getHeartGraphType() == 2) {
                dataProcessor = new HeartZoneDataBuilder2(startDate);
            } else if (mUserPreferences.getHeartGraphType() == 3) {
                dataProcessor = new HeartChartDataSet(startDate);
            } else if (mUserPreferences.getHeartGraphType() == 4) {
                dataProcessor = new YearAxisProcessor(startDate);
            } else {
                dataProcessor = new HeartZoneDataBuilder(startDate);
            }

            // This call comes before createDataSets on the same builder further down.
            dataProcessor.sortByZone(mUserPreferences, heartData);

            final int granularityMs = 1000;
            // One x unit per 1000 of the time range, plus two. A range of 3,600,000 gives
            // (3,600,000 + 2000) / 1000 = 3602, which becomes the x axis maximum.
            final long numberOfBars = (endDate - startDate + granularityMs*2) / granularityMs;

            LineChart chart = vh.chart;

            // The chart is tagged "average", and its value-selection events go to a TaskDispatcher
            // that holds this activity and the chart.
            chart.setTag("average");
            chart.setOnChartValueSelectedListener(new TaskDispatcher(23, HeartReportActivity.this, chart));

            chart.getDescription().setEnabled(false);
            chart.setNoDataText(getString(R.string.loading));

            // enable touch gestures
            chart.setTouchEnabled(true);

            // enable scaling and dragging
            chart.setPinchZoom(false);
            // With pinch zoom turned off just above, x and y scale separately. A friction of 0.9
            // lets a fling glide for a while before it stops.
            chart.setDragDecelerationFrictionCoef(0.9f);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(true);
            chart.getLegend().setEnabled(false);

            chart.setExtraBottomOffset(4f);

            XAxis xAxis = chart.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(ContextCompat.getColor(HeartReportActivity.this, R.color.primaryTextColor));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = chart.getAxisLeft();
            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            // With the range filter on, only bounds above zero are applied to the left axis. With
            // it off, the axis starts at zero.
            if (userPreferences != null && userPreferences.isHeartMonitorRangeFilter()) {
                if (userPreferences.getHeartMonitorRangeFilterStart() > 0)
                    leftAxis.setAxisMinimum(userPreferences.getHeartMonitorRangeFilterStart());
                if (userPreferences.getHeartMonitorRangeFilterEnd() > 0)
                    leftAxis.setAxisMaximum(userPreferences.getHeartMonitorRangeFilterEnd());
            } else {
                leftAxis.setAxisMinimum(0f);
            }

            leftAxis.setTextColor(ContextCompat.getColor(HeartReportActivity.this, R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);
            leftAxis.setValueFormatter(new IntegerValueFormatter(0));

            chart.getAxisRight().setEnabled(false);

            // The formatter gets the same window and the same 1000 granularity used for
            // numberOfBars. The second argument of setLabelCount forces exactly the count the
            // formatter computes.
            TimeAxisFormatter formatter = new TimeAxisFormatter(HeartReportActivity.this, startDate, endDate, granularityMs, true, false, false);
            xAxis = chart.getXAxis();
            xAxis.setLabelCount(formatter.computeLabelCount(HeartReportActivity.this, false), true);
            xAxis.setValueFormatter(formatter);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum((float) numberOfBars);
            // The custom renderer replaces the default x axis renderer and positions labels with
            // the left axis transformer.
            chart.setXAxisRenderer(new CustomXAxisRenderer(
                    chart.getViewPortHandler(),
                    xAxis,
                    chart.getTransformer(YAxis.AxisDependency.LEFT)));

            leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(minValue);
            leftAxis.setAxisMaximum(maxValue);

            ArrayList<ILineDataSet> result = (ArrayList) dataProcessor.createDataSets(
                    HeartReportActivity.this,
                    false
            );

            // The dashed average line has two points at the same y value: one at the first
            // sample's x position and one at the entry returned by getFromEndOfList(1, ...). With
            // no samples the set stays empty but is still added.
            if (mUserPreferences.isHeartGraphShowAverageLine()) {
                ArrayList<Entry> line = new ArrayList<Entry>();

                if (heartData.size() > 0) {
                    float val = reportData.average;
                    line.add(new Entry(dataProcessor.toXValue(((HeartMonitorData) heartData.get(0)).getTimestamp()), val));
                    line.add(new Entry(dataProcessor.toXValue(((HeartMonitorData) TextHelpers.getFromEndOfList(1, heartData)).getTimestamp()), val));
                }

                LineDataSet lineDataSet = new LineDataSet(line, "HeartAvg");
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(2f);
                lineDataSet.setColor(ContextCompat.getColor(HeartReportActivity.this, R.color.heartZone5Default));
                lineDataSet.enableDashedLine(18f, 12f, 0f);
                result.add(lineDataSet);
            }

            LineData data = new LineData(
                result
            );

            data.setValueTextSize(9f);
            // Values are not drawn on the points, so the text size above matters only if value
            // drawing is turned back on.
            data.setDrawValues(false);

            // If setting the data throws, the stack trace is printed and binding ends without
            // invalidating the chart.
            try {
                chart.setData(data);
                chart.invalidate();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Looks up the chart and the five text views once per row view, so binding does not search
         * the layout again.
         */
        public class HeartReportViewHolder extends RecyclerView.ViewHolder {
            public final LineChart chart;
            public final TextView dateView;
            public final TextView averageTitleView;
            public final TextView averageView;
            public final TextView maxView;
            public final TextView minView;

            public HeartReportViewHolder(final View itemView) {
                super(itemView);

                chart = (LineChart) itemView.findViewById(R.id.heartChart);
                dateView = (TextView) itemView.findViewById(R.id.textViewDate);
                averageTitleView = (TextView) itemView.findViewById(R.id.textViewAvgTitle);
                averageView = (TextView) itemView.findViewById(R.id.textViewAvg);
                maxView = (TextView) itemView.findViewById(R.id.textViewMax);
                minView = (TextView) itemView.findViewById(R.id.textViewMin);

            }

        }

    }


}
