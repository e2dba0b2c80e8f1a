/*
 * Shows one row per loaded night, with a date, an optional quality smile and text, deep and total
 * sleep durations, and a timeline chart of the night's intervals. reloadSleepData empties
 * reportItems, refreshes the adapter and runs SleepDataLoader on a new thread. SleepReportUpdater
 * then appends the loaded items to the same reportItems list, which the adapter reads directly.
 * The options menu opens hour pickers for the report window's start and end, shares a screenshot
 * of the list, or closes the screen. The colour fields are read in onCreate and must be set before
 * createSleepDataSet runs.
 */
package com.mc.miband1.ui.sleep;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CustomXAxisRenderer;
import unnamed.PreferenceStore;
import unnamed.ReportHourSetListener;
import unnamed.TaskRunnable9;
import unnamed.TimeAxisFormatter;
import unnamed.UiFormatter;

public class SleepReportActivity extends BaseInsetsActivity {
    public static final int defaultValue = 0;
    public int lightSleepColor;
    public int deepSleepColor;
    public int awakeColor;
    public int remColor;
    public int walkingColor;
    public int backgroundColor;
    /**
     * The same list object is held by reportAdapter and extended by SleepReportUpdater, so each
     * change to it is followed by notifyDataSetChanged.
     */
    public ArrayList reportItems;
    public SleepReportActivity.SleepReportAdapter reportAdapter;
    /**
     * Hours of the report window; both are 21 until onCreate reads the stored values.
     */
    public int startHour = 21;
    public int endHour = 21;

    /**
     * Builds one filled block for a single interval. The line and circles are transparent and
     * values are off, so only the fill shows. The fill colour depends on type: 4 uses
     * lightSleepColor, 5 deepSleepColor, 7 awakeColor, 8 remColor, 11 walkingColor and 9
     * backgroundColor. Any other type keeps the library's default fill.
     */
    public final LineDataSet createSleepDataSet(ArrayList sleepEntries, SleepIntervalData sleepIntervalData) {
        LineDataSet lineDataSet = new LineDataSet(sleepEntries, "sleep_" + sleepIntervalData.getStartDateTime());
        lineDataSet.setLineWidth(2.0F);
        lineDataSet.setCircleRadius(4.0F);
        lineDataSet.setValueTextSize(0.0F);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(255);
        lineDataSet.setCircleColor(Color.TRANSPARENT);
        lineDataSet.setHighLightColor(ContextCompat.getColor(getApplicationContext(), R.color.primaryTextHighContrastColor));
        lineDataSet.setColor(Color.TRANSPARENT);
        if (sleepIntervalData.getType() == 4) {
            lineDataSet.setFillColor(this.lightSleepColor);
        } else if (sleepIntervalData.getType() == 5) {
            lineDataSet.setFillColor(this.deepSleepColor);
        } else if (sleepIntervalData.getType() == 7) {
            lineDataSet.setFillColor(this.awakeColor);
        } else if (sleepIntervalData.getType() == 8) {
            lineDataSet.setFillColor(this.remColor);
        } else if (sleepIntervalData.getType() == 11) {
            lineDataSet.setFillColor(this.walkingColor);
        } else if (sleepIntervalData.getType() == 9) {
            lineDataSet.setFillColor(this.backgroundColor);
        }

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    public final void reloadSleepData() {
        // The list is cleared and the adapter notified before the background load starts, so old
        // rows are gone while the new ones arrive through SleepReportUpdater.
        reportItems.clear();
        reportAdapter.notifyDataSetChanged();
        new Thread(new SleepDataLoader(this)).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_sleep_report);

        // Both hours are read from preferences, with 21 passed alongside each key to match the
        // field defaults.
        startHour = PreferenceStore.getInt(getApplicationContext(), 21, "sleepReportStartHour");
        endHour = PreferenceStore.getInt(getApplicationContext(), 21, "sleepReportEndHour");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.sleep_report_title));
        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        // Interval colours are resolved once here and reused by createSleepDataSet for every row.
        lightSleepColor = ContextCompat.getColor(getApplicationContext(), R.color.light_sleep);
        deepSleepColor = ContextCompat.getColor(getApplicationContext(), R.color.deep_sleep);
        awakeColor = ContextCompat.getColor(getApplicationContext(), R.color.awake_sleep);
        remColor = ContextCompat.getColor(getApplicationContext(), R.color.rem_sleep);
        walkingColor = ContextCompat.getColor(getApplicationContext(), R.color.walking_sleep);
        ContextCompat.getColor(getApplicationContext(), R.color.light_sleep_week);
        ContextCompat.getColor(getApplicationContext(), R.color.deep_sleep_week);
        ContextCompat.getColor(getApplicationContext(), R.color.awake_sleep_week);
        ContextCompat.getColor(getApplicationContext(), R.color.walking_sleep_week);

        backgroundColor = ContextCompat.getColor(getApplicationContext(), R.color.backgroundCardColor);
        ContextCompat.getColor(getApplicationContext(), R.color.white);

        // The list and adapter must exist before reloadSleepData, which clears and notifies them.
        reportItems = new ArrayList();
        reportAdapter = new SleepReportActivity.SleepReportAdapter(this, reportItems);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(reportAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is vertical; the divider is inset 4 dp on the left and right, and no
        // divider is added if the drawable is missing.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), 1);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.home_recycler_divider);
        if (drawable != null) {
            int inset = AppUtils2.dpToPx(this, 4.0F);
            dividerItemDecoration.setDrawable(new InsetDrawable(drawable, inset, 0, inset, 0));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        // Duration 1 is the long toast length; the toast is shown just before the load starts.
        Toast.makeText(this, getString(R.string.loading), 1).show();

        reloadSleepData();

        // First visit only: the task is posted on the toolbar to run 3 s later, and the key is set
        // to true at once, so later visits never post it again.
        if (!PreferenceStore.getBoolean(this, "3a3e797e-61b4-4b2e-8055-367079e92cae", false)) {
            toolbar.postDelayed(new TaskRunnable9(SleepReportActivity.this, toolbar, false, 26), 3000L);
            PreferenceStore.putBoolean(this, "3a3e797e-61b4-4b2e-8055-367079e92cae", true);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sleepreport, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        switch (menuId) {
            case R.id.action_sleep_repeat_start:
                // The dialog opens at the current start hour, minute 0, and follows the device's
                // 24-hour setting; the listener gets 0 here and 1 for the end-hour dialog.
                new TimePickerDialog(this, R.style.DialogDefaultTheme, new ReportHourSetListener(this, 0), this.startHour, 0, DateFormat.is24HourFormat(this)).show();
                return true;
            case R.id.action_sleep_repeat_end:
                new TimePickerDialog(this, R.style.DialogDefaultTheme, new ReportHourSetListener(this, 1), this.endHour, 0, DateFormat.is24HourFormat(this)).show();
                return true;
            case R.id.action_share:
                // Only the recycler view is captured for sharing.
                AppUtils2.shareViewScreenshot(SleepReportActivity.this, findViewById(R.id.recyclerView));
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * One report row: a night's data plus the window start and end in milliseconds, which the
     * chart's x axis is measured from.
     */
    public class SleepReportItem {
        public final long startTime;
        public final long endTime;
        public final SleepDayData data;

        public SleepReportItem(SleepDayData data, long startTime, long endTime) {
            this.data = data;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public class SleepReportAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;
        public final List items;

        public SleepReportAdapter(Context context, List<SleepReportActivity.SleepReportItem> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public final long getItemId(int pos) {
            return pos;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.row_sleep_report, parent, false);
            return new SleepReportActivity.SleepReportAdapter.SleepReportViewHolder(view);
        }

        /**
         * Fills the row's texts from the night's data, then builds one rectangle data set per
         * drawable interval and sets up a static, minute-based chart over the whole window.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            SleepReportActivity.SleepReportAdapter.SleepReportViewHolder rowViewHolder = (SleepReportActivity.SleepReportAdapter.SleepReportViewHolder) holder;
            SleepReportItem sleepReportItem = (SleepReportActivity.SleepReportItem) this.items.get(position);
            SleepDayData sleepData0 = sleepReportItem.data;
            SleepDayData sleepData = sleepReportItem.data;
            List<SleepIntervalData> intervals = sleepData0.getIntervalsCached(getApplicationContext());
            long startTime = sleepReportItem.startTime;
            long endTime = sleepReportItem.endTime;
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            TextView dateText = rowViewHolder.dateText;
            TextView sleepQualityText = rowViewHolder.qualityText;
            // The date shown is the start of the day that holds the window end, so a window from
            // 21:00 to 21:00 the next day is labelled with the later day.
            dateText.setText(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(Long.valueOf(AppUtils2.startOfDay(endTime))));

            if (userPreferences.isHideSleepQuality()) {
                rowViewHolder.smileImage.setVisibility(View.GONE);
                sleepQualityText.setVisibility(View.GONE);
            } else {
                // The smile drawable choice depends on whether awake minutes count toward sleep.
                rowViewHolder.smileImage.setImageResource(sleepData.getSleepQualityDrawableId(userPreferences.isSleepIncludeAwakeMinutes()));
                sleepQualityText.setText(sleepData.getSleepQualityText(SleepReportActivity.this));
            }

            rowViewHolder.deepMinutesText.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalDeep(), SleepReportActivity.this)));
            // Total minutes follow the include-awake preference; deep minutes do not depend on it.
            rowViewHolder.totalMinutesText.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), SleepReportActivity.this)));

            LineData chartData = new LineData();

            chartData.setDrawValues(false);

            // Length of the x axis in minutes; it stays 0 for a night with no intervals. Example:
            // 21:00 to 21:00 the next day is 86,400,000 ms / 60,000 = 1440.
            int maxValue = 0;

            if (intervals.size() > 0) {
                maxValue = (int) ((endTime - startTime) / 60000L);
            }

            // Starts at 0 so the first interval is never skipped; after each kept interval it
            // holds that interval's end time.
            long prevStartTs = 0L;

            for (SleepIntervalData sleepIntervalData : intervals) {
                // Skip intervals that start before the previous one ended
                if (sleepIntervalData.getStartDateTime() < prevStartTs) {
                    continue;
                }

                ArrayList sleepChartEntries = new ArrayList();
                // X values are minutes since the window start. Example: with the window at 21:00,
                // an interval from 23:30 to 00:15 gives startIndex 150 and endIndex 195.
                int startIndex = (int) ((sleepIntervalData.getStartDateTime() - startTime) / 60000L);
                int endIndex = (int) ((sleepIntervalData.getEndDateTime() - startTime) / 60000L);
                // Each interval becomes four points, from 0 up to a height, across, and back down,
                // drawn as its own filled bar. Type 5 rises to 120, type 8 to 160, and types 4, 7
                // and 11 to 200. Other types add no data set.
                if (sleepIntervalData.getType() == 5) {
                    sleepChartEntries.add(new Entry(startIndex, 0.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(startIndex, 120.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 120.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 0.0F, sleepIntervalData));
                    chartData.addDataSet(SleepReportActivity.this.createSleepDataSet(sleepChartEntries, sleepIntervalData));
                } else if (sleepIntervalData.getType() == 8) {
                    sleepChartEntries.add(new Entry(startIndex, 0.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(startIndex, 160.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 160.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 0.0F, sleepIntervalData));
                    chartData.addDataSet(SleepReportActivity.this.createSleepDataSet(sleepChartEntries, sleepIntervalData));
                } else if (sleepIntervalData.getType() == 4) {
                    sleepChartEntries.add(new Entry(startIndex, 0.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(startIndex, 200.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 200.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 0.0F, sleepIntervalData));
                    chartData.addDataSet(SleepReportActivity.this.createSleepDataSet(sleepChartEntries, sleepIntervalData));
                } else if (sleepIntervalData.getType() == 7) {
                    sleepChartEntries.add(new Entry(startIndex, 0.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(startIndex, 200.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 200.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 0.0F, sleepIntervalData));
                    chartData.addDataSet(SleepReportActivity.this.createSleepDataSet(sleepChartEntries, sleepIntervalData));
                } else if (sleepIntervalData.getType() == 11) {
                    sleepChartEntries.add(new Entry(startIndex, 0.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(startIndex, 200.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 200.0F, sleepIntervalData));
                    sleepChartEntries.add(new Entry(endIndex, 0.0F, sleepIntervalData));
                    chartData.addDataSet(SleepReportActivity.this.createSleepDataSet(sleepChartEntries, sleepIntervalData));
                }

                // Updated for every kept interval, including types that draw nothing, so they
                // still cause later overlapping intervals to be skipped.
                prevStartTs = sleepIntervalData.getEndDateTime();
            }

            LineChart chart = rowViewHolder.chart;
            // The chart is static: touch, drag, scaling and zoom are off, and the legend and
            // description are hidden.
            chart.getDescription().setEnabled(false);
            chart.setNoDataText("");
            chart.setTouchEnabled(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setExtraBottomOffset(4f);
            chart.getLegend().setEnabled(false);
            XAxis xAxis = chart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setTextColor(ContextCompat.getColor(SleepReportActivity.this, R.color.primaryTextColor));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setEnabled(false);
            leftAxis.setAxisMinimum(1f);
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);
            int minuteInMillis = 60000;
            // The formatter gets the window bounds and one minute in milliseconds, matching the
            // minute units of the x values; it also supplies the label count below.
            TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(getApplicationContext(), startTime, endTime, minuteInMillis, true, true, true);
            xAxis = chart.getXAxis();
            // The x range is fixed from 0 to maxValue, so each row spans its full window wherever
            // its intervals fall.
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum((float) maxValue);
            xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(SleepReportActivity.this.getApplicationContext(), false), true);
            xAxis.setValueFormatter(timeAxisFormatter);
            // The custom renderer draws the x axis using the left axis transformer.
            XAxisRenderer xAxisRenderer = new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT));
            chart.setXAxisRenderer(xAxisRenderer);
            chart.setData(chartData);
        }

        /**
         * Looks up the row's views once, so onBindViewHolder only sets their content.
         */
        public class SleepReportViewHolder extends RecyclerView.ViewHolder {
            public final LineChart chart;
            public final TextView dateText;
            public final TextView qualityText;
            public final TextView totalMinutesText;
            public final TextView deepMinutesText;
            public final ImageView smileImage;

            public SleepReportViewHolder(View itemView) {
                super(itemView);
                this.chart = itemView.findViewById(R.id.sleepDetailsChart);
                this.dateText = itemView.findViewById(R.id.textViewDate);
                this.smileImage = itemView.findViewById(R.id.imageViewSmile);
                this.qualityText = itemView.findViewById(R.id.textViewSleepQualityText);
                this.totalMinutesText = itemView.findViewById(R.id.textViewTotalMinutes);
                this.deepMinutesText = itemView.findViewById(R.id.textViewDeepMinutes);
            }
        }
    }
}
