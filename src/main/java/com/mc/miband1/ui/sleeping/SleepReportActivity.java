/*
 * Shows a scrollable report of 30 sleep windows, one day apart, with one card per window showing
 * the date, sleep quality, deep and total durations and a chart of the sleep stages. The start and
 * end hours of the window come from stored preferences. Each can be changed from the menu, which
 * saves the hour and rebuilds the list. A worker thread queries the sleep intervals for each
 * window, wraps them in DayEntry objects and hands the whole list to the UI thread, where the
 * adapter turns each entry into filled rectangles on a LineChart. The share action renders the
 * list to a PNG and sends it through a content URI.
 */
package com.mc.miband1.ui.sleeping;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import unnamed.QueryBuilder;
import unnamed.RandomTokens;
import unnamed.PreferenceStore;
import unnamed.UiFormatter;
import unnamed.TimeAxisFormatter;
import unnamed.AppUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the day list and adapter that the loader and the chart code share; both must exist before
 * loadSleepData runs, since it starts by clearing the list and notifying the adapter.
 */
public class SleepReportActivity extends AppCompatActivity {

    /**
     * Fill colours for each stage, resolved once in onCreate and read by createSleepDataSet each
     * time a row is bound; cardBackgroundColor is the fill for intervals of type 9.
     */
    private int lightSleepColor;
    private int deepSleepColor;
    private int awakeSleepColor;
    private int walkingSleepColor;
    private int cardBackgroundColor;

    /**
     * Rows shown by the adapter, newest window first; the list is changed only on the UI thread:
     * cleared at the start of loadSleepData and filled when the worker posts its results.
     */
    List<DayEntry> days;
    SleepReportAdapter adapter;
    /**
     * Hours of the day that bound each report window; 21 holds until onCreate reads the stored
     * values, which also default to 21, and the worker thread reads both when it starts.
     */
    private int startHour = 21;
    private int endHour = 21;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_sleep_report);
        // Both hours are read before loadSleepData is called, so the first load already uses the
        // stored window.
        this.startHour = PreferenceStore.getInt(this.getApplicationContext(), 21, "sleepReportStartHour");
        this.endHour = PreferenceStore.getInt(this.getApplicationContext(), 21, "sleepReportEndHour");
        Toolbar toolbar = ((Toolbar) this.findViewById(R.id.toolbar));
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(this.getResources().getString(R.string.sleep_report_title));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(this.getWindow(), color);
        toolbar.setBackgroundColor(color);

        lightSleepColor = ContextCompat.getColor(getApplicationContext(), R.color.light_sleep);
        deepSleepColor = ContextCompat.getColor(getApplicationContext(), R.color.deep_sleep);
        awakeSleepColor = ContextCompat.getColor(getApplicationContext(), R.color.awake_sleep);
        walkingSleepColor = ContextCompat.getColor(getApplicationContext(), R.color.walking_sleep);
        ContextCompat.getColor(getApplicationContext(), R.color.light_sleep_week);
        ContextCompat.getColor(getApplicationContext(), R.color.deep_sleep_week);
        ContextCompat.getColor(getApplicationContext(), R.color.awake_sleep_week);
        ContextCompat.getColor(getApplicationContext(), R.color.walking_sleep_week);
        cardBackgroundColor = ContextCompat.getColor(getBaseContext(), R.color.backgroundCardColor);
        ContextCompat.getColor(getApplicationContext(), R.color.white);

        // The adapter holds this same list instance, so adding to days and calling
        // notifyDataSetChanged is all a refresh needs.
        days =  new ArrayList<>();
        adapter = new SleepReportAdapter(this, days);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        // The divider is inset 4 dp on each side; if the drawable cannot be found, no divider
        // decoration is added at all.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.home_recycler_divider);
        if (dividerDrawable != null) {
            int inset = AppUtils2.dpToPx(this, 4);
            dividerItemDecoration.setDrawable(new InsetDrawable(dividerDrawable, inset, 0, inset, 0));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        // The toast covers the wait while the worker thread runs its 30 queries.
        Toast.makeText(this, this.getString(R.string.loading), Toast.LENGTH_LONG).show();
        loadSleepData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sleepreport, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_share:
                shareReport();
                return true;

            // Picking an hour stores it, replaces endHour and reloads all 30 days; the dialog
            // opens on the current hour with minute 0, and the chosen minute is dropped because
            // only whole hours bound the window.
            case R.id.action_sleep_repeat_end:
                TimePickerDialog timePickerDialogEnd = new TimePickerDialog(SleepReportActivity.this, R.style.DialogDefaultTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        endHour = hour;
                        PreferenceStore.putInt(SleepReportActivity.this.getApplicationContext(), hour, "sleepReportEndHour");
                        loadSleepData();
                    }
                }, this.endHour, 0, DateFormat.is24HourFormat(SleepReportActivity.this));
                timePickerDialogEnd.show();
                return true;

            // Same flow as the end-hour picker, applied to the start of each window.
            case R.id.action_sleep_repeat_start:
                TimePickerDialog timePickerDialogStart = new TimePickerDialog(SleepReportActivity.this, R.style.DialogDefaultTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        startHour = hour;
                        PreferenceStore.putInt(SleepReportActivity.this.getApplicationContext(), hour, "sleepReportStartHour");
                        loadSleepData();
                    }
                }, this.startHour, 0, DateFormat.is24HourFormat(SleepReportActivity.this));
                timePickerDialogStart.show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rebuilds the report: it empties the visible rows at once, computes all 30 windows on a
     * background thread so the database queries stay off the UI thread, then posts the finished
     * list back in one step.
     */
    private void loadSleepData() {
        this.days.clear();
        this.adapter.notifyDataSetChanged();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both bounds are derived from the current time. Whenever endHour is not after
                // startHour, the end moves 86,399,000 ms later, so with the default 21 and 21 the
                // window spans 23 h 59 min 59 s from its start.
                long startTime = AppUtils2.getTimeAtHour(System.currentTimeMillis(), startHour);
                long endTime = AppUtils2.getTimeAtHour(System.currentTimeMillis(), endHour);
                if (endHour <= startHour) {
                    endTime += 86399000L; // 23 h 59 min 59 s
                }
                // If the start lies after now, the whole window moves back one day (86,400,000
                // ms), so the newest row never begins in the future.
                if (startTime > System.currentTimeMillis()) {
                    startTime -= 24*60*60*1000;
                    endTime -= 24*60*60*1000;
                }

                final List<DayEntry> dayEntries = new ArrayList<>();
                // Each pass queries one window and then shifts both bounds back one day, so row 0
                // is the newest window and row 29 lies 29 days earlier.
                for (int i = 0; i < 30; i++) {
                    QueryBuilder queryBuilder = new QueryBuilder();
                    // Only intervals lying wholly inside the window match, since the start must be
                    // at or after startTime and the end at or before endTime; intervals crossing
                    // either edge are left out. Ordering by start lets the adapter detect overlaps
                    // by comparing each interval with the previous end.
                    queryBuilder.greaterOrEqual("startDateTime", startTime);
                    queryBuilder.and();
                    queryBuilder.lessOrEqual("endDateTime", endTime);
                    queryBuilder.orderBy("startDateTime");
                    // The string argument selects the stored data set that queryAll reads, along
                    // with the filter and the row class.
                    ArrayList<SleepIntervalData> sleepIntervalDataList = ContentProviderDB.queryAll(SleepReportActivity.this,
                            "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e",
                            queryBuilder,
                            SleepIntervalData.class);


                    // The day is keyed to the start of the day holding endTime, so a window ending
                    // in the morning is dated by that morning.
                    SleepDayData sleepDayData = new SleepDayData(AppUtils2.startOfDay(endTime),
                            sleepIntervalDataList);
                    // Called here on the worker thread, before the adapter later reads
                    // getIntervalsCached on the UI thread when the row is bound.
                    sleepDayData.getSleepDataIntervals(getApplicationContext());

                    // The window bounds are kept with the data because the chart's x axis is
                    // measured in minutes from startTime.
                    dayEntries.add(new DayEntry(sleepDayData, startTime, endTime));

                    startTime -= 24*60*60*1000;
                    endTime -= 24*60*60*1000;
                }

                SleepReportActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been closed while the queries ran; in that case
                        // the results are dropped instead of being pushed into an adapter whose
                        // views are gone.
                        if (isDestroyed()) {
                            return;
                        } else {
                            days.addAll(dayEntries);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Captures the recycler view as a bitmap and writes it to share.png. It then offers the file
     * to other apps through the system chooser, with read access granted on the content URI.
     */
    private void shareReport() {
        try {
            View rootView = this.findViewById(R.id.recyclerView);
            Bitmap bitmap = AppUtils2.snapshot(rootView);
            File bitmapFile = saveBitmap(bitmap);
            Uri contentUri = GenericFileProvider.getUriForFile(this.getApplicationContext(), bitmapFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, this.getString(R.string.share)));
        } catch (Exception ex) {
            Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        } catch (Error err) {
            Toast.makeText(this, "Memory not available, this phone cannot export all data", Toast.LENGTH_LONG).show();
            err.printStackTrace();
        }
    }

    /**
     * Writes the bitmap under a folder whose path is the external storage root with
     * RandomTokens.TOKEN appended; each share overwrites the same share.png.
     */
    private File saveBitmap(Bitmap bitmap) throws IOException {
        File exportDir = Environment.getExternalStorageDirectory();
        File file = new File(exportDir.getAbsolutePath() + RandomTokens.TOKEN);
        file.mkdirs();
        File fileNew = new File(file, "share.png");
        FileOutputStream fos = new FileOutputStream(fileNew);
        // PNG is lossless, so compress ignores the quality value 80.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
        fos.flush();
        fos.close();

        return fileNew;
    }

    /**
     * Binds DayEntry rows to cards; it reads the activity's list directly, so rows appear only
     * after notifyDataSetChanged is called.
     */
    public class SleepReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater inflater;
        private final List<DayEntry> entries;

        public SleepReportAdapter(Context context, List<DayEntry> days) {
            this.inflater = LayoutInflater.from(context);
            this.entries = days;
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            SleepReportViewHolder sleepReportViewHolder = (SleepReportViewHolder) holder;
            final DayEntry dayEntry = entries.get(position);
            // Intervals are taken from the day data rather than the raw query result; the rest of
            // the row reads its totals and quality from the same object.
            List<SleepIntervalData> sleepIntervalDataList = dayEntry.dayData.getIntervalsCached(
                    SleepReportActivity.this.getApplicationContext());

            long startTime = dayEntry.startTime;
            long endTime = dayEntry.endTime;
            // Starts at 0 so the first interval is never treated as overlapping.
            long previousIntervalEndDateTime = 0;

            UserPreferences userPreferences = UserPreferences.getInstance(SleepReportActivity.this.getApplicationContext());


            // The label shows the calendar date of the window's end, matching the day key given to
            // SleepDayData.
            sleepReportViewHolder.dateText.setText(
                    SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM).format(AppUtils2.startOfDay(endTime)));

            // With sleep quality hidden, both the icon and the text are removed; otherwise the
            // icon depends on whether awake minutes count, as the total text below does.
            if (userPreferences.isHideSleepQuality()) {
                sleepReportViewHolder.smileImage.setVisibility(View.GONE);
                sleepReportViewHolder.qualityText.setVisibility(View.GONE);
            } else {
                sleepReportViewHolder.smileImage.setImageResource(
                        dayEntry.dayData.getSleepQualityDrawableId(userPreferences.isSleepIncludeAwakeMinutes()));
                sleepReportViewHolder.qualityText.setText(dayEntry.dayData.getSleepQualityText(
                        SleepReportActivity.this));
            }

            sleepReportViewHolder.deepMinutesText.setText(
                    String.valueOf(UiFormatter.formatDurationShort(dayEntry.dayData.getTotalDeep(), SleepReportActivity.this)));
            sleepReportViewHolder.totalMinutesText.setText(
                    String.valueOf(UiFormatter.formatDurationShort(dayEntry.dayData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), SleepReportActivity.this)));

            LineData lineData = new LineData();
            lineData.setDrawValues(false);
            int totalMinutes = 0;

            // Axis length is the window in whole minutes: 86,399,000 ms gives 1439 after integer
            // division. With no intervals it stays 0, leaving an empty axis.
            if (sleepIntervalDataList.size() > 0) {
                totalMinutes = (int) ((endTime - startTime) / (60*1000));
            }

            for (SleepIntervalData sleepIntervalData : sleepIntervalDataList) {
                // Intervals arrive sorted by start, so one that begins before the previous one
                // ended overlaps it and is skipped, and its end is not recorded either.
                if (sleepIntervalData.getStartDateTime() < previousIntervalEndDateTime) {
                    continue;
                }
                ArrayList<Entry> values = new ArrayList<>();
                // X values are minutes from the window start; for example, an interval starting
                // 9,000,000 ms after startTime gets startX 150.
                int startX = (int) ((sleepIntervalData.getStartDateTime() - startTime) / (60*1000));
                int endX = (int) ((sleepIntervalData.getEndDateTime() - startTime) / (60*1000));

                // Interval types: 5 deep sleep, 4 light sleep, 7 awake, 11 walking
                if (sleepIntervalData.getType() == 5) {
                    // Each interval is drawn as a closed rectangle of four points, up from 0 to
                    // its height and back down, which the filled data set renders as a solid
                    // block. Deep sleep uses 140 so it sits lower than the other stages at 200.
                    int height = 140;
                    values.add(new Entry(startX, 0f, sleepIntervalData));
                    values.add(new Entry(startX, height, sleepIntervalData));
                    values.add(new Entry(endX, height, sleepIntervalData));
                    values.add(new Entry(endX, 0f, sleepIntervalData));

                    lineData.addDataSet(createSleepDataSet(values, sleepIntervalData));

                } else if (sleepIntervalData.getType() == 4) {
                    int height = 200;
                    values.add(new Entry(startX, 0f, sleepIntervalData));
                    values.add(new Entry(startX, height, sleepIntervalData));
                    values.add(new Entry(endX, height, sleepIntervalData));
                    values.add(new Entry(endX, 0f, sleepIntervalData));

                    lineData.addDataSet(createSleepDataSet(values, sleepIntervalData));
                } else if (sleepIntervalData.getType() == 7) {
                    int height = 200;
                    values.add(new Entry(startX, 0f, sleepIntervalData));
                    values.add(new Entry(startX, height, sleepIntervalData));
                    values.add(new Entry(endX, height, sleepIntervalData));
                    values.add(new Entry(endX, 0f, sleepIntervalData));

                    lineData.addDataSet(createSleepDataSet(values, sleepIntervalData));
                } else if (sleepIntervalData.getType() == 11) {
                    int height = 200;
                    values.add(new Entry(startX, 0f, sleepIntervalData));
                    values.add(new Entry(startX, height, sleepIntervalData));
                    values.add(new Entry(endX, height, sleepIntervalData));
                    values.add(new Entry(endX, 0f, sleepIntervalData));

                    lineData.addDataSet(createSleepDataSet(values, sleepIntervalData));
                }

                // Recorded for every interval that is not skipped, including types that draw
                // nothing, so later overlaps are measured against it too.
                previousIntervalEndDateTime = sleepIntervalData.getEndDateTime();
            }

            LineChart chart = sleepReportViewHolder.chart;
            // Styling runs on every bind, so a recycled row's chart is set up the same way each
            // time.
            styleChart(chart);

            // The formatter receives the window bounds and 60,000 ms, the length of one x unit, so
            // its labels line up with the minute offsets computed above.
            TimeAxisFormatter hourAxisFormatter = new TimeAxisFormatter(getApplicationContext(),
                    startTime, endTime, 60*1000);


            XAxis xAxis = chart.getXAxis();
            // The axis is fixed to 0 through totalMinutes, so each chart spans its full window
            // whatever its intervals cover.
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(totalMinutes);
            xAxis.setLabelCount(hourAxisFormatter.computeLabelCount(getApplicationContext(), false), true);
            xAxis.setValueFormatter(hourAxisFormatter);
            chart.setData(lineData);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.row_sleep_report, parent, false);
            return new SleepReportViewHolder(view);
        }

        /**
         * Ids are positions, which change whenever the list is rebuilt.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the row's views, looked up once when the row layout is inflated.
         */
        public class SleepReportViewHolder extends RecyclerView.ViewHolder {

            private final TextView dateText;
            private final TextView totalMinutesText;
            private final TextView deepMinutesText;
            private final ImageView smileImage;
            private final TextView qualityText;
            private final LineChart chart;

            public SleepReportViewHolder(View view) {
                super(view);
                chart = view.findViewById(R.id.sleepDetailsChart);
                this.dateText = view.findViewById(R.id.textViewDate);
                this.smileImage = view.findViewById(R.id.imageViewSmile);
                this.qualityText = view.findViewById(R.id.textViewSleepQualityText);
                this.totalMinutesText = view.findViewById(R.id.textViewTotalMinutes);
                this.deepMinutesText = view.findViewById(R.id.textViewDeepMinutes);
            }
        }
    }

    /**
     * Builds one data set per interval. The line and point circles are transparent and the fill is
     * fully opaque, so only the filled shape shows, coloured by the interval type.
     */
    private LineDataSet createSleepDataSet(ArrayList<Entry> values, SleepIntervalData sleepIntervalData) {
        // The label includes the interval's start time, so each set gets its own label.
        LineDataSet lineDataSet = new LineDataSet(values, "sleep_" + sleepIntervalData.getStartDateTime());
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setValueTextSize(0);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(255);
        lineDataSet.setCircleColor(Color.TRANSPARENT);
        lineDataSet.setHighLightColor(ContextCompat.getColor(getApplicationContext(), R.color.primaryTextHighContrastColor));
        lineDataSet.setColor(Color.TRANSPARENT);

        // Interval types: 4 light sleep, 5 deep sleep, 7 awake, 11 walking, 9 not sleeping
        if (sleepIntervalData.getType() == 4) {
            lineDataSet.setFillColor(lightSleepColor);
        } else if (sleepIntervalData.getType() == 5) {
            lineDataSet.setFillColor(deepSleepColor);
        } else if (sleepIntervalData.getType() == 7) {
            lineDataSet.setFillColor(awakeSleepColor);
        } else if (sleepIntervalData.getType() == 11) {
            lineDataSet.setFillColor(walkingSleepColor);
        } else if (sleepIntervalData.getType() == 9) {
            lineDataSet.setFillColor(cardBackgroundColor);
        }

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineDataSet;
    }

    /**
     * Turns each chart into a static picture: no touch, zoom, legend, description or grid, only
     * the bottom x axis, and no placeholder text when it is empty.
     */
    private void styleChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setExtraBottomOffset(4);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primaryTextColor));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);
        // With the hidden left axis starting at 1, the 0 baseline of each rectangle falls just
        // below the plotted range.
        leftAxis.setAxisMinimum(1);
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Pairs a day's sleep data with the exact window bounds used to query it; the adapter needs
     * those bounds for the axis origin and length.
     */
    class DayEntry {
        final SleepDayData dayData;
        final long startTime;
        final long endTime;

        public DayEntry(SleepDayData sleepDayData, long startTime, long endTime) {
            this.dayData = sleepDayData;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
