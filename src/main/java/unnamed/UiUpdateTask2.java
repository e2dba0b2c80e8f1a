/*
 * Runs one of 29 numbered UI or background jobs, or a default job, chosen in run() by taskId. Each
 * job reads four untyped slots (container, source, context, payload) whose meaning depends on the
 * job. Most jobs rebuild a ViewGroup of statistic rows from a chart holder's day, week or month
 * entries. Each row shows a range, an average and a percentage change against the entry before it,
 * plus a click listener that opens the matching fragment. Other jobs build MPAndroidChart line
 * data, react to widget broadcast actions, write WorkManager progress, import a weight CSV, move a
 * map marker or report a failed download. The constructors fill the slots in different orders, so
 * a caller must pick the one that puts each object where the chosen taskId casts it; a mismatch
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.impl.WorkDatabase;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.widget.BatteryWidget;
import com.mc.miband1.widget.CaloriesWidget;
import com.mc.miband1.widget.HeartRateWidget;
import com.mc.miband1.widget.SleepWidget;
import com.mc.miband1.widget.StepsWidget;
import com.mc.miband1.widget.WidgetReceiver;
import com.mc.miband1.widget.WorkoutStartWidget;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * All five fields are final and run() only reads them. Every list-building job calls
 * removeAllViews() on its container before inflating rows, so running the same instance again
 * replaces the rows rather than appending a second copy.
 */
public final class UiUpdateTask2 implements Runnable {
    /**
     * The main target of the job. It is the ViewGroup that receives rows in the list jobs.
     * Depending on taskId it can instead be a SleepDayData, BarData, ProgressDialog, Handler,
     * Marker, Uri, the widget action String, a UUID, a TimeRange or a Workout.
     */
    public final Object container;
    /**
     * The object that owns the data or the callback. Examples are a chart holder whose lists are
     * read (SleepChartPage, StepsChart, WeightChartProvider), the WidgetReceiver whose throttle
     * timestamps are updated, a ResultCallback, an ImportListener, or a plain UserPreferences in
     * job 9. The default job uses it as a View and job 19 as a LatLng.
     */
    public final Object source;
    /**
     * Selects the branch in run(). The widget constructor fixes it at 24 and the
     * ViewGroup/ArrayList/UserPreferences constructor fixes it at 9. The other constructors take
     * it from the caller. Any value without its own case, including negatives, runs the default
     * workout job.
     */
    public final int taskId;
    /**
     * A Context in most jobs, but not in all of them. Job 2 stores a LineChart here, job 6 a View,
     * job 11 a StepsData, job 16 an ArrayList whose size sets the label count, job 17 an
     * IOException, job 19 the marker title String, job 25 the WorkManager Data, and the default
     * job an Activity.
     */
    public final Object context;
    /**
     * Usually the fragment handed to each row's click listener. Depending on taskId it can also be
     * a Handler for posting results, an ArrayList of readings, the widget Intent, a
     * SettableFuture, a BroadcastReceiver array, a download URL String, a LineChart, or the View
     * that receives the workout heart chart.
     */
    public final Object payload;

    /**
     * Used for widget broadcasts and always selects job 24. The action string goes into container
     * because handleWidgetAction compares it with fixed action names. The receiver goes into
     * source so its last-refresh timestamps can be read and updated.
     */
    public UiUpdateTask2(WidgetReceiver widgetReceiver, Context context, String str, Intent intent) {
        this.taskId = 24;
        this.context = context;
        this.container = str;
        this.payload = intent;
        this.source = widgetReceiver;
    }

    /**
     * Stores its arguments in the order given: obj into container, obj2 into context, obj3 into
     * payload and obj4 into source. The boolean only tells this overload apart from the next one
     * and is not stored.
     */
    public UiUpdateTask2(Object obj, Object obj2, Object obj3, Object obj4, int i, boolean z) {
        this.taskId = i;
        this.container = obj;
        this.context = obj2;
        this.payload = obj3;
        this.source = obj4;
    }

    /**
     * Same parameter types as the overload above, but the slots are rotated. The first argument
     * becomes source and the next three fill container, context and payload. Passing arguments
     * meant for the other overload therefore shifts every slot by one.
     */
    public UiUpdateTask2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskId = i;
        this.container = obj2;
        this.context = obj3;
        this.payload = obj4;
        this.source = obj;
    }

    /**
     * Always selects job 9. That job reads the ArrayList as step intervals to list, and it reads
     * source as UserPreferences for the distance unit.
     */
    public UiUpdateTask2(ViewGroup viewGroup, ArrayList arrayList, Context context, UserPreferences userPreferences) {
        this.taskId = 9;
        this.container = viewGroup;
        this.payload = arrayList;
        this.context = context;
        this.source = userPreferences;
    }

    /**
     * The HealthMenuHelper is stored as source. The list becomes payload and the ViewGroup becomes
     * container, which is the layout the list-building jobs expect.
     */
    public UiUpdateTask2(HealthMenuHelper healthMenuHelper, ViewGroup viewGroup, ArrayList list, Context context, int i) {
        this.taskId = i;
        this.container = viewGroup;
        this.payload = list;
        this.context = context;
        this.source = healthMenuHelper;
    }

    /**
     * Context goes into the context slot and the Parcelable into container. A Uri is Parcelable,
     * so it fits the slot where job 23 expects the file to import.
     */
    public UiUpdateTask2(Context context, Parcelable parcelable, Object obj, Object obj2, int i) {
        this.taskId = i;
        this.context = context;
        this.container = parcelable;
        this.payload = obj;
        this.source = obj2;
    }

    @Override
    public final void run() {
        // Each case casts the slots to the types that job needs. A wrong slot layout fails at the
        // first cast or first use, not at construction. The larger jobs from 11 upward are moved
        // into private methods; the list jobs 0–13 stay inline.
        switch (taskId) {
            // Weekly sleep rows. Each SleepDayData in weeklyData stands for one week and gets a
            // row labelled with its first and last day.
            case 0: {
                SleepChartPage sleepChartPage = (SleepChartPage) source;
                ViewGroup viewGroup = (ViewGroup) container;
                // Drops rows from any earlier run so that only the current weekly data is shown.
                viewGroup.removeAllViews();
                Context context = (Context) this.context;
                UserPreferences.getInstance(context);
                Calendar calendar = Calendar.getInstance();
                // "MMM" gives the short month name in the default locale. It is printed next to a
                // day number only where the week crosses a month boundary.
                DateFormat simpleDateFormat = new SimpleDateFormat("MMM");
                for (int i = 0; i < sleepChartPage.weeklyData.size(); i++) {
                    SleepDayData sleepDayData = (SleepDayData) sleepChartPage.weeklyData.get(i);
                    // Weeks with one minute of sleep or less get no row. The original index i is
                    // still passed on, so bindSleepSummary compares against weeklyData[i-1] even
                    // when that week had no row.
                    if (sleepDayData.getTotalMinutes(true) > 1) {
                        View inflate = View.inflate(context, R.layout.list_row_sleep_info, null);
                        calendar.setTimeInMillis(sleepDayData.getDayDate());
                        // Calendar field 7 is DAY_OF_WEEK and field 5 is DAY_OF_MONTH. Setting the
                        // day of week to the locale's first day moves the date back to the start
                        // of its week. For example, Wednesday the 10th with Monday first becomes
                        // Monday the 8th.
                        calendar.set(7, calendar.getFirstDayOfWeek());
                        int dayOfMonth = calendar.get(5);
                        String format = simpleDateFormat.format(calendar.getTime());
                        // Field 6 is DAY_OF_YEAR, so adding 6 moves to the last day of the same
                        // week and rolls into the next month or year when needed. The label is
                        // built from the start day, the start month only if it differs from the
                        // end month, " - ", the end day and the end month. For example, 28 Jan to
                        // 3 Feb reads "28 Jan - 3 Feb", while 8 to 14 Jan reads "8 - 14 Jan".
                        calendar.add(6, 6);
                        String format2 = simpleDateFormat.format(calendar.getTime());
                        SleepChartPage.bindSleepSummary(context, inflate,
                                ColorMath.concat(BundleFactory.builderOf(dayOfMonth)
                                        .append(format.equals(format2) ? "" : " ".concat(format)).append(" - ")
                                        .append(calendar.get(5)), " ", format2),
                                sleepChartPage.weeklyData, sleepDayData, i);
                        // payload must be the MonthStatisticsFragment that hosts the list.
                        // ClickDispatcher2 with code 16 receives the tapped week's SleepDayData.
                        inflate.setOnClickListener(new ClickDispatcher2((MonthStatisticsFragment) payload, sleepDayData, 16));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            // Monthly sleep rows from monthlyData. Each entry is one month, so the label is just
            // "MMMM yyyy" (full month name and year) and no week arithmetic is needed.
            case 1: {
                SleepChartPage sleepChartPage = (SleepChartPage) source;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Context context = (Context) this.context;
                UserPreferences.getInstance(context);
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
                for (int i = 0; i < sleepChartPage.monthlyData.size(); i++) {
                    SleepDayData sleepDayData = (SleepDayData) sleepChartPage.monthlyData.get(i);
                    // Same one-minute threshold as the weekly list. Months without sleep are
                    // skipped, but their index still counts for the neighbour comparison inside
                    // bindSleepSummary.
                    if (sleepDayData.getTotalMinutes(true) > 1) {
                        View inflate = View.inflate(context, R.layout.list_row_sleep_info, null);
                        calendar.setTimeInMillis(sleepDayData.getDayDate());
                        SleepChartPage.bindSleepSummary(context, inflate, simpleDateFormat.format(calendar.getTime()), sleepChartPage.monthlyData, sleepDayData, i);
                        // Here payload must be the YearStatisticsFragment, and the dispatcher code
                        // is 17 instead of 16.
                        inflate.setOnClickListener(new ClickDispatcher2((YearStatisticsFragment) payload, sleepDayData, 17));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            // Builds the night heart-rate chart for one sleep record and posts the min/avg/max
            // summary. Here container is the SleepDayData, context is the LineChart and payload is
            // the View that shows the summary.
            case 2: {
                SleepDayData sleepDayData = (SleepDayData) container;
                ActionListAdapter actionListAdapter = (ActionListAdapter) source;
                // The activity is held through a Reference and may be gone by the time the work
                // finishes. Both UI posts below therefore check get() for null and silently skip
                // the update if it is.
                Reference activityRef = actionListAdapter.activityRef;
                Context context = actionListAdapter.getContext();
                UserPreferences userPreferences = UserPreferences.getInstance(actionListAdapter.getContext());
                List<HeartMonitorData> sleepHeartData = sleepDayData.getSleepHeartData(context, new PreferenceValues(userPreferences));
                HeartZoneCalculator.getInstance();
                // The returned array is read as minimum at index 0, average at 1 and maximum at 2.
                // These are narrowed to int for display.
                long[] heartStats = HeartZoneCalculator.computeHeartStats(UserPreferences.getInstance(actionListAdapter.getContext()), sleepHeartData);
                int heartMin = (int) heartStats[0];
                int heartAvg = (int) heartStats[1];
                int heartMax = (int) heartStats[2];
                LineChart lineChart = (LineChart) this.context;
                // The chart is only rebuilt when samples exist. The summary post after this block
                // runs either way, so an empty night still updates the text fields.
                if (sleepHeartData != null && sleepHeartData.size() != 0) {
                    long startDateTime = sleepDayData.getStartDateTime();
                    long endDateTime = sleepDayData.getEndDateTime();
                    // With more than ten samples, the chart spans from the first to the last
                    // sample rather than from the sleep record's start to its end. This keeps the
                    // x range tight around real data.
                    if (sleepHeartData.size() > 10) {
                        startDateTime = sleepHeartData.get(0).getTimestamp();
                        endDateTime = ((HeartMonitorData) TextHelpers.getFromEnd(1, sleepHeartData)).getTimestamp();
                    }
                    ArrayList<Entry> entries = new ArrayList<>();
                    try {
                        int index = 0;
                        // Counts the samples that lie before startDateTime, so index starts at the
                        // first sample inside the range. This only points at the right sample when
                        // the list is in ascending time order.
                        for (int i = 0; i < sleepHeartData.size(); i++) {
                            if (sleepHeartData.get(i).getTimestamp() < startDateTime) {
                                index++;
                            }
                        }
                        // Walk the night minute by minute and pick the sample falling into each slot
                        int offset = 0;
                        // Walks the range in one-minute slots, adding at most one sample per slot.
                        // A sample is taken when its timestamp is no later than two minutes past
                        // the slot start. Example: start 22:00:00 and a sample at 22:01:30. At
                        // offset 0 the slot starts at 22:00, and 22:01:30 is within two minutes,
                        // so the sample is added at x = 1.
                        while (true) {
                            // offset is an int count of milliseconds, so spans up to about 24 days
                            // fit before it would overflow. The loop runs one slot past the end so
                            // the last sample can still be reached.
                            long offsetMillis = offset;
                            if (offsetMillis > endDateTime - startDateTime + 60000L) {
                                break;
                            }
                            if (sleepHeartData.size() > index) {
                                long timestamp = sleepHeartData.get(index).getTimestamp();
                                long slotStart = startDateTime + offsetMillis;
                                if (timestamp >= slotStart && sleepHeartData.get(index).getTimestamp() <= slotStart + 60000L
                                        || sleepHeartData.get(index).getTimestamp() <= slotStart + 120000L) {
                                    float intensity = sleepHeartData.get(index).getIntensity();
                                    // x is whole minutes since startDateTime, which matches the
                                    // one-minute unit given to TimeAxisFormatter below. The sample
                                    // itself is stored as the entry's data object for
                                    // highlighting.
                                    int minute = (int) ((sleepHeartData.get(index).getTimestamp() - startDateTime) / 60000L);
                                    entries.add(new Entry(minute, intensity, sleepHeartData.get(index)));
                                    index++;
                                }
                            }
                            offset += 60000;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(actionListAdapter.getContext(), startDateTime, endDateTime, 60000);
                    AxisBase xAxis = lineChart.getXAxis();
                    // The second argument true forces exactly the computed number of labels,
                    // instead of letting the chart choose rounder positions.
                    xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(actionListAdapter.getContext(), true), true);
                    xAxis.setValueFormatter(timeAxisFormatter);
                    LineDataSet lineDataSet = new LineDataSet(entries, "NightHeart");
                    lineDataSet.setCubicIntensity(0.1f);
                    lineDataSet.setDrawCircles(false);
                    lineDataSet.setLineWidth(1.4f);
                    lineDataSet.setCircleRadius(1.6f);
                    lineDataSet.setCircleColor(ActionListAdapter.circleColor);
                    int chartColor = ActionListAdapter.chartColor;
                    lineDataSet.setColor(chartColor);
                    lineDataSet.setFillColor(chartColor);
                    lineDataSet.setFillAlpha(180);
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setDrawHorizontalHighlightIndicator(true);
                    // -1 is opaque white as an ARGB int. It is used for the highlight lines drawn
                    // when a point is touched.
                    lineDataSet.setHighLightColor(-1);
                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextSize(9.0f);
                    lineData.setDrawValues(false);
                    Activity activity = (Activity) activityRef.get();
                    if (activity != null) {
                        // ChartUpdateTask5 with code 2 applies the data to the chart on the UI
                        // thread, because chart views must not be changed from the thread running
                        // this job.
                        activity.runOnUiThread(new ChartUpdateTask5(lineChart, lineData, 2));
                    }
                }
                Activity activity = (Activity) activityRef.get();
                if (activity != null) {
                    // HeartChartRunnable receives this task, the summary View from payload and the
                    // three statistics. The statistics are computed even when there were no
                    // samples.
                    activity.runOnUiThread(new HeartChartRunnable(this, (View) payload, heartMin, heartAvg, heartMax));
                }
                return;
            }
            // Weekly SpO2 rows from weekData, using the same first-to-last-day label as the weekly
            // sleep list.
            case 3: {
                SpO2ChartHelper spo2ChartHelper = (SpO2ChartHelper) source;
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMM");
                for (int i = 0; i < spo2ChartHelper.weekData.size(); i++) {
                    ChartDataEntry spo2Summary = (ChartDataEntry) spo2ChartHelper.weekData.get(i);
                    // Empty weeks get no row. The change shown further down still compares with
                    // weekData[i-1], which may be one of these empty entries.
                    if (!spo2Summary.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        calendar.setTimeInMillis(spo2Summary.timestamp);
                        calendar.set(7, calendar.getFirstDayOfWeek());
                        int dayOfMonth = calendar.get(5);
                        String format = simpleDateFormat.format(calendar.getTime());
                        calendar.add(6, 6);
                        String format2 = simpleDateFormat.format(calendar.getTime());
                        String dateText = ColorMath.concat(BundleFactory.builderOf(dayOfMonth)
                                .append(format.equals(format2) ? "" : " ".concat(format)).append(" - ")
                                .append(calendar.get(5)), " ", format2);
                        ((TextView) inflate.findViewById(R.id.textViewDate)).setText(dateText);
                        ((TextView) inflate.findViewById(R.id.textViewValue)).setText(spo2Summary.getMin() + " - " + spo2Summary.getMax() + "% " + Spo2Data.getText(context, spo2Summary.getMax()));
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            // The change is relative to the current value, not the previous one: d
                            // = (current − previous) / current. Example: previous 95 and current
                            // 97 give 2/97 ≈ 0.0206, shown via formatDelta as about 2.06%. A
                            // negative d is coloured dark red; zero or positive is dark green.
                            double d = (spo2Summary.value - ((ChartDataEntry) spo2ChartHelper.weekData.get(i - 1)).value) * 1.0 / spo2Summary.value;
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            if (d < 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                        // Glide loads the average icon into the row. The value next to it is the
                        // summary's average reading.
                        com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                        ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(spo2Summary.getAverageValue()));
                        // ChartClickListener with code 2 reports the tapped SpO2 week to the
                        // MonthStatisticsFragment in payload.
                        inflate.setOnClickListener(new ChartClickListener((MonthStatisticsFragment) payload, spo2Summary, 2));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            // Monthly SpO2 rows from monthData. The labels are "MMMM yyyy", and taps go to the
            // YearStatisticsFragment through HealthClickListener code 2.
            case 4: {
                SpO2ChartHelper spo2ChartHelper = (SpO2ChartHelper) source;
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
                for (int i = 0; i < spo2ChartHelper.monthData.size(); i++) {
                    ChartDataEntry spo2Summary = (ChartDataEntry) spo2ChartHelper.monthData.get(i);
                    if (!spo2Summary.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        calendar.setTimeInMillis(spo2Summary.timestamp);
                        ((TextView) inflate.findViewById(R.id.textViewDate)).setText(simpleDateFormat.format(calendar.getTime()));
                        ((TextView) inflate.findViewById(R.id.textViewValue)).setText(spo2Summary.getMin() + " - " + spo2Summary.getMax() + "% " + Spo2Data.getText(context, spo2Summary.getMax()));
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            // Same current-relative change as the weekly list, taken against
                            // monthData[i-1] whether or not that month had a row.
                            double d = (spo2Summary.value - ((ChartDataEntry) spo2ChartHelper.monthData.get(i - 1)).value) * 1.0 / spo2Summary.value;
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            if (d < 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                        com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                        ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(spo2Summary.getAverageValue()));
                        inflate.setOnClickListener(new HealthClickListener((YearStatisticsFragment) payload, spo2Summary, 2));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            // One row per individual Spo2Data reading in payload, with no empty check. The counter
            // i therefore equals the list index, and the change compares each reading with the one
            // listed just before it.
            case 5: {
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                ArrayList list = (ArrayList) payload;
                int i = 0;
                for (Spo2Data spo2Data : (ArrayList<Spo2Data>) list) {
                    View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                    ((TextView) inflate.findViewById(R.id.textViewDate)).setText(spo2Data.getDateTimeShort(context));
                    ((TextView) inflate.findViewById(R.id.textViewValue)).setText(spo2Data.getValue() + "% - " + spo2Data.getText(context));
                    TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                    textView.setText("");
                    if (i > 0) {
                        // Example: readings 96 then 92 give (92 − 96) / 92 ≈ −0.0435. That is
                        // shown as about −4.35% in dark red.
                        double d = (spo2Data.getValue() - ((Spo2Data) list.get(i - 1)).getValue()) * 1.0
                                / spo2Data.getValue();
                        textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                        if (d < 0.0) {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                        } else {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                        }
                    }
                    ((ImageView) inflate.findViewById(R.id.imageViewInfo1)).setVisibility(8);
                    ((TextView) inflate.findViewById(R.id.textViewInfo1)).setVisibility(8);
                    // ActionClickListener2 with code 15 receives this task, the context and the
                    // tapped reading.
                    inflate.setOnClickListener(new ActionClickListener2(15, this, context, spo2Data));
                    viewGroup.addView(inflate);
                    i++;
                }
                return;
            }
            case 6: {
                // Applies the loaded day statistics to the fragment's views. Here container is the
                // overlay ViewGroup, context is a View and payload is the LineChart.
                StatisticsDayFragment statisticsDayFragment = (StatisticsDayFragment) source;
                Context context = statisticsDayFragment.getContext();
                // getContext() returns null once the fragment is detached. In that case nothing is
                // drawn and loading stays true.
                if (context != null) {
                    statisticsDayFragment.statistics.setTimestamp(context, statisticsDayFragment.dayTimestamp);
                    statisticsDayFragment.statistics.addOverlay(context, (ViewGroup) container);
                    statisticsDayFragment.statistics.clearLineOverlay(context, (View) this.context, (LineChart) payload);
                    // Cleared only after all three statistics calls finish, so anything checking
                    // loading does not see the fragment as ready while drawing is half done.
                    statisticsDayFragment.loading = false;
                }
                return;
            }
            case 7: {
                // Weekly step rows from StepsChart.weekData. The daily goal is read once before
                // the loop and used for the goal row of every week.
                StepsChart stepsChart = (StepsChart) source;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMM");
                Context context = (Context) this.context;
                int stepsGoal = UserPreferences.getInstance(context).getStepsGoal();
                for (int i = 0; i < stepsChart.weekData.size(); i++) {
                    ChartDataEntry summary = (ChartDataEntry) stepsChart.weekData.get(i);
                    if (!summary.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        calendar.setTimeInMillis(summary.timestamp);
                        calendar.set(7, calendar.getFirstDayOfWeek());
                        int dayOfMonth = calendar.get(5);
                        String format = simpleDateFormat.format(calendar.getTime());
                        calendar.add(6, 6);
                        String format2 = simpleDateFormat.format(calendar.getTime());
                        String dateText = ColorMath.concat(BundleFactory.builderOf(dayOfMonth)
                                .append(format.equals(format2) ? "" : " ".concat(format)).append(" - ")
                                .append(calendar.get(5)), " ", format2);
                        ((TextView) inflate.findViewById(R.id.textViewDate)).setText(dateText);
                        ((TextView) inflate.findViewById(R.id.textViewValue)).setText((int) Math.round(summary.total) + " "
                                + context.getString(R.string.steps).toLowerCase());
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            // Current-relative change on weekly totals. Example: previous 50,000
                            // and current 40,000 give −10,000 / 40,000 = −0.25, shown as −25% in
                            // dark red.
                            double d = (summary.total - ((ChartDataEntry) stepsChart.weekData.get(i - 1)).total) * 1.0 / summary.total;
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            if (d < 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                        com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                        ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(summary.getAverageValue()));
                        // The goal row appears only when the week's average reaches the daily
                        // goal. Example: average 12,000 with a goal of 10,000 shows 120%.
                        // Otherwise containerRow2 is set to GONE, so the row takes no space.
                        if (summary.getAverageValue() >= stepsGoal) {
                            ((ImageView) MiscUtils.setPairVisibility(R.id.containerRow2, 0, R.id.imageViewRow2, inflate)).setImageResource(R.drawable.goal);
                            ((TextView) inflate.findViewById(R.id.textViewRow2Value)).setText(String.valueOf((int) Math.round(summary.getAverageValue() * 100.0 / stepsGoal)) + "%");
                        } else {
                            inflate.findViewById(R.id.containerRow2).setVisibility(8);
                        }
                        // ChartClickListener code 3 marks the entry as a steps week for the
                        // MonthStatisticsFragment in payload.
                        inflate.setOnClickListener(new ChartClickListener((MonthStatisticsFragment) payload, summary, 3));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            case 8: {
                // Monthly step rows from monthSummaries, with "MMMM yyyy" labels. Unlike the
                // weekly list, the goal is read again for each row inside the loop.
                StepsChart stepsChart = (StepsChart) source;
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
                for (int i = 0; i < stepsChart.monthSummaries.size(); i++) {
                    ChartDataEntry summary = (ChartDataEntry) stepsChart.monthSummaries.get(i);
                    if (!summary.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        calendar.setTimeInMillis(summary.timestamp);
                        ((TextView) inflate.findViewById(R.id.textViewDate)).setText(simpleDateFormat.format(calendar.getTime()));
                        ((TextView) inflate.findViewById(R.id.textViewValue)).setText((int) Math.round(summary.total) + " "
                                + context.getString(R.string.steps).toLowerCase());
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            double d = (summary.total - ((ChartDataEntry) stepsChart.monthSummaries.get(i - 1)).total) * 1.0 / summary.total;
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            if (d < 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                        com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                        ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(summary.getAverageValue()));
                        int stepsGoal = UserPreferences.getInstance(context).getStepsGoal();
                        if (summary.getAverageValue() >= stepsGoal) {
                            ((ImageView) MiscUtils.setPairVisibility(R.id.containerRow2, 0, R.id.imageViewRow2, inflate)).setImageResource(R.drawable.goal);
                            ((TextView) inflate.findViewById(R.id.textViewRow2Value)).setText(String.valueOf((int) Math.round(summary.getAverageValue() * 100.0 / stepsGoal)) + "%");
                        } else {
                            inflate.findViewById(R.id.containerRow2).setVisibility(8);
                        }
                        // HealthClickListener code 3 sends the tapped month to the
                        // YearStatisticsFragment.
                        inflate.setOnClickListener(new HealthClickListener((YearStatisticsFragment) payload, summary, 3));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            case 9: {
                // Lists activity intervals from payload. Each row shows the start and end times,
                // steps, distance in the unit from the UserPreferences held in source, and
                // calories.
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                for (HeartRateSample heartRateSample : (ArrayList<HeartRateSample>) payload) {
                    // Entries that report isEmpty() are skipped, so only intervals with content
                    // get a row.
                    if (heartRateSample.isEmpty()) {
                        continue;
                    }
                    View inflate = View.inflate(context, R.layout.list_row_steps_info, null);
                    TextView textViewStart = (TextView) inflate.findViewById(R.id.textViewTimeStart);
                    String startText = "";
                    try {
                        Date date = new Date(heartRateSample.startTime);
                        // Time style 3 is passed to AppUtils2.getTimeFormat. Any formatting
                        // failure is swallowed and leaves the field blank instead of aborting the
                        // list.
                        startText = AppUtils2.getTimeFormat(3, context).format(date);
                    } catch (Exception e) {
                    }
                    textViewStart.setText(startText);
                    TextView textViewEnd = (TextView) inflate.findViewById(R.id.textViewTimeEnd);
                    String endText = "";
                    try {
                        Date date = new Date(heartRateSample.endTime);
                        endText = AppUtils2.getTimeFormat(3, context).format(date);
                    } catch (Exception e) {
                    }
                    textViewEnd.setText(endText);
                    TextView textViewSteps = (TextView) inflate.findViewById(R.id.textViewSteps);
                    ((TextView) BundleFactory.findDistanceView(heartRateSample.steps, textViewSteps, inflate, R.id.textViewDistance))
                            .setText(AppUtils2.formatDistance(heartRateSample.distance, ((UserPreferences) source).getDistanceUnit(), context, Locale.getDefault(), true,
                            false));
                    ((TextView) inflate.findViewById(R.id.textViewCalories)).setText(String.valueOf(heartRateSample.calories));
                    viewGroup.addView(inflate);
                }
                return;
            }
            case 10: {
                // Day-by-day step rows for a week from dayData. The goal is read once, and each
                // day that reaches it shows its percentage of the goal.
                StepsChart stepsChart = (StepsChart) source;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Context context = (Context) this.context;
                int stepsGoal = UserPreferences.getInstance(context).getStepsGoal();
                for (int i = 0; i < stepsChart.dayData.size(); i++) {
                    StepsData stepsData = (StepsData) stepsChart.dayData.get(i);
                    // Days with one step or fewer get no row. The change below still uses
                    // dayData[i-1], even when that day was skipped.
                    if (stepsData.getSteps() > 1) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        ((TextView) MiscUtils.setPairVisibility(R.id.containerInfo1, 8, R.id.textViewDate, inflate))
                                .setText(stepsData.getDateLongWithName(context));
                        ((TextView) inflate.findViewById(R.id.textViewValue)).setText(stepsData.getSteps() + " " + context.getString(R.string.steps).toLowerCase());
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            // Example: 8,000 steps after 6,000 gives 2,000 / 8,000 = 0.25, shown
                            // as 25% in dark green.
                            double d = (stepsData.getSteps() - ((StepsData) stepsChart.dayData.get(i - 1)).getSteps()) * 1.0
                                    / stepsData.getSteps();
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            if (d < 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        if (stepsData.getSteps() >= stepsGoal) {
                            ((ImageView) MiscUtils.setPairVisibility(R.id.containerRow2, 0, R.id.imageViewRow2, inflate)).setImageResource(R.drawable.goal);
                            ((TextView) inflate.findViewById(R.id.textViewRow2Value)).setText(String.valueOf((int) Math.round(stepsData.getSteps() * 100.0 / stepsGoal)) + "%");
                        } else {
                            inflate.findViewById(R.id.containerRow2).setVisibility(8);
                        }
                        // ClickDispatcher2 code 25 opens the tapped day from the
                        // StatisticsWeekFragment in payload.
                        inflate.setOnClickListener(new ClickDispatcher2((StatisticsWeekFragment) payload, stepsData, 25));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            case 11:
                updateStepsChart();
                return;
            case 12: {
                // Stress rows per week. The data comes from the controller's monthData, and the
                // labels use the weekly first-to-last-day format.
                StressController stressStatsChart = (StressController) source;
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMM");
                for (int i = 0; i < stressStatsChart.monthData.size(); i++) {
                    ChartDataEntry summary = (ChartDataEntry) stressStatsChart.monthData.get(i);
                    if (!summary.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        calendar.setTimeInMillis(summary.timestamp);
                        calendar.set(7, calendar.getFirstDayOfWeek());
                        int dayOfMonth = calendar.get(5);
                        String format = simpleDateFormat.format(calendar.getTime());
                        calendar.add(6, 6);
                        String format2 = simpleDateFormat.format(calendar.getTime());
                        String dateText = ColorMath.concat(BundleFactory.builderOf(dayOfMonth)
                                .append(format.equals(format2) ? "" : " ".concat(format)).append(" - ")
                                .append(calendar.get(5)), " ", format2);
                        ((TextView) inflate.findViewById(R.id.textViewDate)).setText(dateText);
                        ((TextView) inflate.findViewById(R.id.textViewValue))
                                .setText(summary.getMin() + " - " + summary.getMax() + " " + StressData.getText(context, summary.getMax()));
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            double d = (summary.value - ((ChartDataEntry) stressStatsChart.monthData.get(i - 1)).value) * 1.0 / summary.value;
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            // The colours are the reverse of the SpO2, steps and weight lists: a
                            // rise in stress is dark red, and a fall or no change is dark green.
                            if (d > 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                        com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                        ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(summary.getAverageValue()));
                        // ChartClickListener code 4 identifies a stress week to the
                        // MonthStatisticsFragment.
                        inflate.setOnClickListener(new ChartClickListener((MonthStatisticsFragment) payload, summary, 4));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            case 13: {
                // Monthly stress rows from yearData, with "MMMM yyyy" labels and the same reversed
                // colouring as the weekly stress list.
                StressController stressStatsChart = (StressController) source;
                Context context = (Context) this.context;
                ViewGroup viewGroup = (ViewGroup) container;
                viewGroup.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                DateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
                for (int i = 0; i < stressStatsChart.yearData.size(); i++) {
                    ChartDataEntry summary = (ChartDataEntry) stressStatsChart.yearData.get(i);
                    if (!summary.isEmpty()) {
                        View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                        calendar.setTimeInMillis(summary.timestamp);
                        ((TextView) inflate.findViewById(R.id.textViewDate)).setText(simpleDateFormat.format(calendar.getTime()));
                        ((TextView) inflate.findViewById(R.id.textViewValue))
                                .setText(summary.getMin() + " - " + summary.getMax() + " " + StressData.getText(context, summary.getMax()));
                        TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                        textView.setText("");
                        if (i > 0) {
                            double d = (summary.value - ((ChartDataEntry) stressStatsChart.yearData.get(i - 1)).value) * 1.0 / summary.value;
                            textView.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                            if (d > 0.0) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                        com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                        ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(summary.getAverageValue()));
                        // HealthClickListener code 4 sends the tapped stress month to the
                        // YearStatisticsFragment.
                        inflate.setOnClickListener(new HealthClickListener((YearStatisticsFragment) payload, summary, 4));
                        viewGroup.addView(inflate);
                    }
                }
                return;
            }
            case 14:
                showStressList();
                return;
            case 15:
                showStressDailyList();
                return;
            case 16: {
                // Here container carries the BarData, context the list that sets the label count
                // and payload the labels for IndexAxisFormatter.
                StatisticsChartFragment barChartCard = (StatisticsChartFragment) source;
                barChartCard.barChart.setData((BarData) container);
                AxisBase xAxis = barChartCard.barChart.getXAxis();
                // One label more than the entry count, forced, so labels land on each bar index.
                // Example: 7 entries give 8 forced labels.
                xAxis.setLabelCount(((ArrayList) this.context).size() + 1, true);
                xAxis.setValueFormatter(new IndexAxisFormatter((ArrayList) payload));
                return;
            }
            case 17:
                showDownloadError();
                return;
            case 18:
                cancelReceiver();
                return;
            case 19:
                updateMarker();
                return;
            case 20:
                showWeightMonthlyList();
                return;
            case 21:
                showWeightDailyList();
                return;
            case 22:
                showWeightWeeklyList();
                return;
            case 23:
                importFromUri();
                return;
            case 24:
                handleWidgetAction();
                return;
            case 25:
                updateWorkProgress();
                return;
            case 26:
                showWorkoutWeeklyList();
                return;
            case 27:
                showWorkoutMonthlyList();
                return;
            case 28:
                loadWorkoutHeartChart();
                return;
            default: {
                // Reached for any taskId not listed above. Computes the workout's rhythm in the
                // user's speed unit, updates its distance, then posts both to the View in source
                // through the Handler in payload.
                Workout workout = (Workout) container;
                Activity activity = (Activity) this.context;
                double rhythm = workout.getRhythm(activity, UserPreferences.getInstance(activity),
                        UserPreferences.getInstance(activity).getWorkoutSpeedUnit(true));
                // Runs after the rhythm is computed, so the rhythm does not see the distance this
                // call calculates.
                workout.calcDistance(activity);
                ((Handler) payload).post(new WorkoutRhythmRunnable((View) source, (Workout) container, (Activity) this.context, rhythm));
                return;
            }
        }
    }

    /**
     * Builds today's cumulative step chart with thousand-step markers and a forecast of the next
     * thousand. It then posts the chart and a day summary through the holder's main Handler. Here
     * container is the summary View, context a StepsData and payload the UserPreferences.
     */
    private final void updateStepsChart() {
        StepsChartViewHolder holder = (StepsChartViewHolder) source;
        Handler mainHandler = holder.mainHandler;
        // Without a context nothing is queried or charted. The summary post at the end of the
        // method still runs.
        if (holder.getContext() != null) {
            long nowMillis = BundleFactory.getNowMillis();
            Context context = holder.getContext();
            // Selects today's visible step records from the start to the end of the day, ordered
            // by dateTime. The fixed identifier string passed to queryAll selects where they are
            // read from.
            QueryBuilder2 query = new QueryBuilder2();
            query.greaterOrEqual(AppUtils2.startOfDay(nowMillis), "dateTime");
            query.and();
            query.lessOrEqual(AppUtils2.endOfDay(nowMillis), "dateTime");
            query.and();
            query.equalTo("hidden", false);
            query.orderBy("dateTime");
            ArrayList list = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", query, StepsData.class);
            // A boxed zero stored as the data object on the baseline points of every marker. The
            // marker's top point carries its step label instead.
            Integer zero = 0;
            View itemView = holder.itemView;
            if (itemView != null) {
                LineChart chart = (LineChart) itemView.findViewById(R.id.stepsChart);
                if (chart != null) {
                    boolean demoData;
                    // With no records today, four sample points are drawn: 08:00, 12:00, 16:00 and
                    // 20:00 with 0, 500, 1,500 and 2,000 steps. demoData then turns off goal
                    // markers, the forecast and zooming.
                    if (list.size() == 0) {
                        // No data yet: show a sample curve
                        list = new ArrayList<>();
                        long startOfDay = AppUtils2.startOfDay(new Date().getTime());
                        list.add(new StepsData(28800000L + startOfDay, 0));
                        list.add(new StepsData(43200000L + startOfDay, 500));
                        list.add(new StepsData(57600000L + startOfDay, 1500));
                        list.add(new StepsData(startOfDay + 72000000L, 2000));
                        demoData = true;
                    } else {
                        // A single record is copied one millisecond later with the same count, so
                        // start and end times differ and the chart has two points to span.
                        if (list.size() == 1) {
                            StepsData stepsData = (StepsData) list.get(0);
                            list.add(new StepsData(stepsData.getDateTime() + 1L, stepsData.getSteps(), false));
                        }
                        demoData = false;
                    }
                    PrefilledList<Entry> stepsEntries = new PrefilledList<Entry>(new Entry());
                    PrefilledList<Entry> goalEntries = new PrefilledList<Entry>(new Entry());
                    PrefilledList<Entry> nextGoalEntries = new PrefilledList<Entry>(new Entry());
                    long startTime;
                    long endTime;
                    // The list is never empty here, because an empty result was replaced by the
                    // sample points above, so startTime and endTime are always the first and last
                    // record times.
                    if (list.size() > 0) {
                        startTime = ((StepsData) list.get(0)).getDateTime();
                        endTime = ((StepsData) BundleFactory.getFromEnd(1, list)).getDateTime();
                    } else {
                        startTime = 0L;
                        endTime = 0L;
                    }
                    int lastSteps;
                    long lastPointTime;
                    int maxSteps;
                    if (list.size() > 0) {
                        StepsData stepsData = (StepsData) list.get(0);
                        // The x unit is ten minutes from startTime. The first record becomes x = 0
                        // with its count as y.
                        int x = (int) ((stepsData.getDateTime() - startTime) / 600000L);
                        lastPointTime = stepsData.getDateTime();
                        lastSteps = stepsData.getSteps();
                        maxSteps = Math.max(-1, lastSteps);
                        stepsEntries.add(new Entry(x, stepsData.getSteps()));
                    } else {
                        lastSteps = -1;
                        lastPointTime = 0L;
                        maxSteps = -1;
                    }
                    // Sum steps into points at least ten minutes apart
                    Iterator iterator = list.iterator();
                    // Records carry a running total, so each record adds its difference from the
                    // previous one. A point is emitted once more than ten minutes have passed
                    // since the last point. It is placed midway in time. Example: start 9:00 with
                    // 1,000, then 9:05 with 1,200 and 9:12 with 1,500. At 9:12 the sum is 500 and
                    // the gap is 12 minutes. The midpoint 9:06 gives x = 0.6, truncated to 0, so
                    // the entry is (0, 500).
                    int intervalSteps = 0;
                    int firstActiveX = 0;
                    while (iterator.hasNext()) {
                        StepsData stepsData = (StepsData) iterator.next();
                        intervalSteps = stepsData.getSteps() - lastSteps + intervalSteps;
                        if (stepsData.getDateTime() - lastPointTime > 600000L) {
                            int x = (int) (((stepsData.getDateTime() + lastPointTime) / 2L - startTime) / 600000L);
                            stepsEntries.add(new Entry(x, intervalSteps));
                            maxSteps = Math.max(maxSteps, intervalSteps);
                            // firstActiveX is the first point past x = 0 with more than 30 steps
                            // in its interval. It later sets the zoom and the span used to thin
                            // markers.
                            if (firstActiveX == 0 && intervalSteps > 30) {
                                firstActiveX = x;
                            }
                            lastPointTime = stepsData.getDateTime();
                            intervalSteps = 0;
                        }
                        lastSteps = stepsData.getSteps();
                    }
                    // Steps gathered after the last emitted point are placed midway between that
                    // point and the last record. Without this the final partial interval would be
                    // lost.
                    if (list.size() > 0) {
                        StepsData stepsData = (StepsData) BundleFactory.getFromEnd(1, list);
                        int x = (int) (((stepsData.getDateTime() + lastPointTime) / 2L - startTime) / 600000L);
                        int remainingSteps = stepsData.getSteps() - lastSteps + intervalSteps;
                        stepsEntries.add(new Entry(x, remainingSteps));
                    }
                    // Removes zeros that lie inside a run of zeros. The first and last points are
                    // never examined, so they always stay. Example: y values 5, 0, 0, 0, 7 become
                    // 5, 0, 0, 7. Only the zero whose neighbours on both sides are zero is
                    // dropped.
                    if (stepsEntries.size() > 2) {
                        // Drop zero points that sit inside a run of zeros
                        AbstractCollection zeroEntries = new PrefilledList<Entry>(new Entry());
                        int previousY = -1;
                        for (int index = 1; index < stepsEntries.size() - 1; index++) {
                            if (((Entry) stepsEntries.get(index)).getY() == 0.0F && ((Entry) stepsEntries.get(index + 1)).getY() == 0.0F
                                    && previousY == 0) {
                                zeroEntries.add((Entry) stepsEntries.get(index));
                            }
                            previousY = (int) ((Entry) stepsEntries.get(index)).getY();
                        }
                        stepsEntries.removeAll(zeroEntries);
                    }
                    // Goal markers and the forecast are built only for real data.
                    if (!demoData && list.size() > 0) {
                        int goalHeight;
                        // Markers reach 30% above the highest point so their labels clear the
                        // curve. Example: a peak of 800 gives 1,040. A peak of 0 falls back to
                        // 100.
                        if (maxSteps == 0) {
                            goalHeight = 100;
                        } else {
                            goalHeight = (int) (maxSteps * 1.3F);
                        }
                        // Mark every thousand steps reached during the day
                        long lastGoalTime = ((StepsData) list.get(0)).getDateTime();
                        ArrayList goalIntervals = new ArrayList<>();
                        Iterator goalIterator = list.iterator();
                        int goalNumber = 1;
                        int stepsSinceGoal = 0;
                        int previousSteps = 0;
                        int firstGoalInterval = 0;
                        while (goalIterator.hasNext()) {
                            StepsData stepsData = (StepsData) goalIterator.next();
                            stepsSinceGoal = stepsData.getSteps() - previousSteps + stepsSinceGoal;
                            if (stepsSinceGoal >= 1000) {
                                float x = (int) ((stepsData.getDateTime() - startTime) / 600000L);
                                goalEntries.add(new Entry(x, -1.0F, zero));
                                goalEntries.add(new Entry(x, goalHeight, Integer.valueOf(goalNumber * 1000)));
                                goalEntries.add(new Entry(x, -1.0F, zero));
                                // The first goal's time is measured from the first record and kept
                                // apart. Later gaps between goals are collected and, when present,
                                // replace it with their average.
                                if (firstGoalInterval == 0) {
                                    firstGoalInterval = (int) ((stepsData.getDateTime() - lastGoalTime) / 60000L);
                                } else {
                                    goalIntervals.add(Integer.valueOf((int) ((stepsData.getDateTime() - lastGoalTime) / 60000L)));
                                }
                                stepsSinceGoal -= 1000;
                                goalNumber++;
                                lastGoalTime = stepsData.getDateTime();
                            }
                            previousSteps = stepsData.getSteps();
                        }
                        if (goalEntries.size() > 1) {
                            // Hide goal marks that would be drawn too close to each other
                            try {
                                // Marker positions are x divided by the span from firstActiveX to
                                // the last marker. Working back from the last, a marker closer
                                // than minDistance to the last kept one is dropped. minDistance is
                                // 0.06 at density up to 1, 0.05 up to 2 and 0.04 above. Example: a
                                // span of 60 and markers at 60 and 58 give a gap of 0.033, so at
                                // density 2 the one at 58 is dropped.
                                int lastGoalSpan = (int) ((Entry) goalEntries.get(goalEntries.size() - 1)).getX() - firstActiveX;
                                float lastX = ((Entry) goalEntries.get(goalEntries.size() - 1)).getX();
                                float span = lastGoalSpan;
                                float lastPosition = lastX / span;
                                ArrayList closeEntries = new ArrayList<>();
                                double density = UiFormatter.getDensity(holder.getContext());
                                float minDistance = density <= 1.0 ? 0.06F : UiFormatter.getDensity(holder.getContext()) <= 2.0 ? 0.05F : 0.04F;
                                for (int index = goalEntries.size() - 2; index >= 0; index--) {
                                    float position = ((Entry) goalEntries.get(index)).getX() / span;
                                    float gap = lastPosition - position;
                                    // A gap of zero means the same x, so the other two entries of
                                    // a kept spike are never removed with it.
                                    if (gap > 0.0F && gap < minDistance) {
                                        closeEntries.add((Entry) goalEntries.get(index));
                                    } else {
                                        lastPosition = position;
                                    }
                                }
                                if (closeEntries.size() > 0) {
                                    goalEntries.removeAll(closeEntries);
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (goalIntervals.size() > 0) {
                            int sum = 0;
                            for (Integer interval : (ArrayList<Integer>) goalIntervals) {
                                sum += interval.intValue();
                            }
                            // Integer average of the later goal gaps in minutes. Example: gaps of
                            // 25, 30 and 40 give 95 / 3 = 31.
                            firstGoalInterval = sum / goalIntervals.size();
                        }
                        // Estimate when the next thousand steps will be reached
                        int minutesPerGoal = firstGoalInterval < 4 || firstGoalInterval > 240 ? 120 : firstGoalInterval;
                        long nextGoalTime = BundleFactory.getNowMillis() + (1000 - stepsSinceGoal) * minutesPerGoal / 1000 * 60000;
                        // A forecast past today is pulled back to one minute before the end of the
                        // day, so the marker stays on today's axis.
                        if (nextGoalTime > AppUtils2.endOfDay(System.currentTimeMillis())) {
                            nextGoalTime = AppUtils2.endOfDay(System.currentTimeMillis()) - 60000L;
                        }
                        // The axis reaches at least 20 minutes past the forecast so its marker and
                        // label are not cut off at the edge.
                        endTime = Math.max(endTime, 1200000L + nextGoalTime);
                        float nextGoalX = (int) ((nextGoalTime - startTime) / 600000L);
                        nextGoalEntries.add(new Entry(nextGoalX, -1.0F, zero));
                        nextGoalEntries.add(new Entry(nextGoalX, goalHeight, Integer.valueOf(goalNumber * 1000)));
                        nextGoalEntries.add(new Entry(nextGoalX, -1.0F, zero));
                        int endX = (int) ((endTime - startTime) / 600000L);
                        // A closing zero point at the axis end brings the filled curve back down
                        // to the baseline after the last data.
                        stepsEntries.add(new Entry(endX, 0.0F));
                    }
                    Context chartContext = holder.getContext();
                    if (chartContext != null) {
                        // The renderer settings are applied only when the chart uses these custom
                        // renderers. With the default renderer they are skipped.
                        if (chart.getRenderer() instanceof HighlightLineRenderer) {
                            ((HighlightLineRenderer) chart.getRenderer()).configureLimits(demoData, 0.0F, maxSteps, AppUtils2.dpToPx(chartContext, 14.0F), true);
                        }
                        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(chartContext, startTime, endTime, 600000);
                        AxisBase xAxis = chart.getXAxis();
                        xAxis.setValueFormatter(timeAxisFormatter);
                        // The axis maximum is in ten-minute units, matching the x values of every
                        // entry above.
                        long maxX = (endTime - startTime) / 600000L;
                        xAxis.setAxisMaximum(maxX);
                        Typeface typeface = null;
                        try {
                            // If the font cannot be loaded, typeface stays null and the marker
                            // labels use the default typeface.
                            typeface = ResourcesCompat.getFont(chartContext, R.font.carter_one);
                        } catch (Exception e) {
                        }
                        LineDataSet lineDataSet = new LineDataSet(stepsEntries, "DataSet");
                        // A horizontal Bezier line with low cubic intensity smooths between
                        // points. The gradient drawable overrides the plain fill colour.
                        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                        lineDataSet.setCubicIntensity(0.1f);
                        lineDataSet.setColor(ContextCompat.getColor(chartContext, R.color.steps));
                        lineDataSet.setFillColor(ContextCompat.getColor(chartContext, R.color.steps));
                        lineDataSet.setCircleColor(ContextCompat.getColor(chartContext, R.color.steps));
                        lineDataSet.setFillAlpha(240);
                        lineDataSet.setDrawFilled(true);
                        lineDataSet.setLineWidth(1.6f);
                        lineDataSet.setCircleRadius(2.0f);
                        lineDataSet.setCircleHoleRadius(1.0f);
                        lineDataSet.setFillDrawable(ContextCompat.getDrawable(chartContext, R.drawable.graph_steps_fill_fade));
                        lineDataSet.setDrawValues(true);
                        lineDataSet.setValueTextSize(10.0f);
                        lineDataSet.setValueTextColor(ContextCompat.getColor(chartContext, R.color.primaryTextHighContrastColor));
                        LineDataSet lineDataSet3 = new LineDataSet(goalEntries, "DataSetGoals");
                        if (typeface != null) {
                            lineDataSet3.setValueTypeface(typeface);
                        }
                        int goalColor = AppStrings.colorFour;
                        lineDataSet3.setColor(goalColor);
                        lineDataSet3.setFillColor(goalColor);
                        lineDataSet3.setFillAlpha(240);
                        lineDataSet3.setDrawFilled(true);
                        lineDataSet3.setLineWidth(2.2f);
                        lineDataSet3.setDrawCircles(false);
                        lineDataSet3.setDrawValues(true);
                        lineDataSet3.setValueTextSize(12.0f);
                        lineDataSet3.setValueTextColor(goalColor);
                        LineDataSet lineDataSet4 = new LineDataSet(nextGoalEntries, "DataSetGoalNext");
                        if (typeface != null) {
                            lineDataSet4.setValueTypeface(typeface);
                        }
                        int nextGoalColor = AppStrings.colorFive;
                        lineDataSet4.setColor(nextGoalColor);
                        lineDataSet4.setFillColor(nextGoalColor);
                        lineDataSet4.setFillAlpha(240);
                        lineDataSet4.setDrawFilled(true);
                        lineDataSet4.setLineWidth(2.4f);
                        lineDataSet4.setDrawCircles(false);
                        lineDataSet4.setDrawValues(true);
                        lineDataSet4.setValueTextSize(12.0f);
                        lineDataSet4.setValueTextColor(nextGoalColor);
                        LineData lineData;
                        int goalLayers;
                        // The data set order is the drawing order, so markers are drawn under the
                        // step curve. goalLayers tells LineChartRenderer2 how many marker sets
                        // come first: 0 for sample data, 2 when past goals exist and 1 when there
                        // is only the forecast.
                        if (demoData) {
                            lineData = new LineData(lineDataSet);
                            goalLayers = 0;
                        } else if (goalEntries.size() > 0) {
                            lineData = new LineData(lineDataSet3, lineDataSet4, lineDataSet);
                            goalLayers = 2;
                        } else {
                            lineData = new LineData(lineDataSet4, lineDataSet);
                            goalLayers = 1;
                        }
                        if (chart.getRenderer() instanceof LineChartRenderer2) {
                            ((LineChartRenderer2) chart.getRenderer()).configure(demoData, goalLayers, maxSteps, AppUtils2.dpToPx(chartContext, 14.0F));
                        }
                        int lastX = (int) maxX;
                        float centerX = (lastX + firstActiveX) / 2.0F;
                        // Zoom shows roughly from the first active point to the end. Example: maxX
                        // 96 and firstActiveX 48 give 96 / 48 × 0.8 = 1.6, centred at 72. The
                        // result is capped at 8, and zoom is 1 for sample data or when no active
                        // point was found.
                        float zoom = firstActiveX != 0 && lastX != 0 && !demoData ? Math.min(8.0F, lastX / ((lastX - firstActiveX) / 1.0F) * 0.8F) : 1.0F;
                        // The chart is updated on the main thread through the holder's Handler.
                        // The data was prepared on the thread running this job.
                        mainHandler.post(new ChartUpdateRunnable4(chart, lineData, zoom, centerX));
                    }
                }
            }
        }
        // Values at indexes 0, 2 and 3 are summed into the second figure, and index 1 is passed
        // alone. The StepsSummaryRunnable with code 2 then fills the summary View.
        int[] dayValues = DayStatsHelper.load(holder.getContext());
        int primary = dayValues[1];
        int rest = dayValues[0] + dayValues[2] + dayValues[3];
        mainHandler.post(new StepsSummaryRunnable(this, (View) container, (StepsData) context, (UserPreferences) payload, primary, rest, 2));
    }

    /**
     * One row per StressData reading in payload, with no empty filter, so i is both the row count
     * and the list index used for the previous reading.
     */
    private final void showStressList() {
        Context context = (Context) this.context;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        ArrayList list = (ArrayList) payload;
        int i = 0;
        for (StressData stressData : (ArrayList<StressData>) list) {
            View inflate = View.inflate(context, R.layout.list_row_week_info, null);
            ((TextView) inflate.findViewById(R.id.textViewDate)).setText(stressData.getDateTimeShort(context));
            ((TextView) inflate.findViewById(R.id.textViewValue)).setText(stressData.getValue() + " - " + stressData.getText(context));
            TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
            textView.setText("");
            if (i > 0) {
                double d = (stressData.getValue() - ((StressData) list.get(i - 1)).getValue()) * 1.0 / stressData.getValue();
                textView.setText(UiFormatter.formatDelta(100.0 * d, "%"));
                // Like the other stress lists, a rise is dark red and a fall or no change dark
                // green. Example: 40 then 50 gives 10 / 50 = 20% in dark red.
                if (d > 0.0) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                }
            }
            ((ImageView) inflate.findViewById(R.id.imageViewInfo1)).setVisibility(8);
            ((TextView) inflate.findViewById(R.id.textViewInfo1)).setVisibility(8);
            // ActionClickListener2 code 16 identifies a single stress reading, while code 15 is
            // used for SpO2 readings.
            inflate.setOnClickListener(new ActionClickListener2(16, this, context, stressData));
            viewGroup.addView(inflate);
            i++;
        }
    }

    /**
     * Day-by-day stress rows for one week from weekData. Empty days are skipped, and the label
     * comes from the summary's own getDateText.
     */
    private final void showStressDailyList() {
        StressController stressStatsChart = (StressController) source;
        Context context = (Context) this.context;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        for (int i = 0; i < stressStatsChart.weekData.size(); i++) {
            ChartDataEntry summary = (ChartDataEntry) stressStatsChart.weekData.get(i);
            if (!summary.isEmpty()) {
                View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                ((TextView) inflate.findViewById(R.id.textViewDate)).setText(summary.getDateText(context));
                ((TextView) inflate.findViewById(R.id.textViewValue))
                        .setText(summary.getMin() + " - " + summary.getMax() + " " + StressData.getText(context, summary.getMax()));
                TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                textView.setText("");
                if (i > 0) {
                    double d = (summary.value - ((ChartDataEntry) stressStatsChart.weekData.get(i - 1)).value) * 1.0 / summary.value;
                    textView.setText(UiFormatter.formatDelta(100.0 * d, "%"));
                    if (d > 0.0) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(String.valueOf(summary.getAverageValue()));
                // WeekRowClickListener code 2 sends the tapped stress day to the
                // StatisticsWeekFragment.
                inflate.setOnClickListener(new WeekRowClickListener((StatisticsWeekFragment) payload, summary, 2));
                viewGroup.addView(inflate);
            }
        }
    }

    private final void showDownloadError() {
        Dialog dialog = (ProgressDialog) container;
        // source is a DatabaseInitCallback whose owner must be the UpdateFirmwareActivity. Nothing
        // is shown once that activity is finishing or destroyed.
        UpdateFirmwareActivity activity = (UpdateFirmwareActivity) ((DatabaseInitCallback) source).owner;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Toast length 1 is LENGTH_LONG. The message appends the IOException text from the
            // context slot.
            Toast.makeText(activity, "Unable to download file, please download manually\n" + ((IOException) context).getMessage(), 1)
                    .show();
            // Opens the download address from payload in whatever app handles ACTION_VIEW. If no
            // app can, startActivity throws and a second toast is shown.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) payload));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Unable to download file manually", 1).show();
            }
        }
    }

    private final void cancelReceiver() {
        ((Handler) container).removeCallbacksAndMessages(null);
        try {
            ((Context) context).unregisterReceiver(((BroadcastReceiver[]) payload)[0]);
        } catch (Exception e) {
        }
        ((ResultCallback) source).onResult(new Intent(), Boolean.FALSE);
    }

    private final void updateMarker() {
        Marker marker = (Marker) container;
        marker.setTitle((String) context);
        marker.setSnippet((String) payload);
        marker.setPosition((LatLng) source);
        // The info window is reopened after the changes so it shows the new title and snippet at
        // the new position.
        marker.showInfoWindow();
    }

    /**
     * Monthly weight rows from monthlyData, with "MMMM yyyy" labels. The values are formatted with
     * one decimal and the user's weight unit.
     */
    private final void showWeightMonthlyList() {
        WeightChartProvider weightChartProvider = (WeightChartProvider) source;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
        Context context = (Context) this.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < weightChartProvider.monthlyData.size(); i++) {
            ChartDataEntry summary = (ChartDataEntry) weightChartProvider.monthlyData.get(i);
            if (!summary.isEmpty()) {
                View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                calendar.setTimeInMillis(summary.timestamp);
                ((TextView) inflate.findViewById(R.id.textViewDate)).setText(simpleDateFormat.format(calendar.getTime()));
                ((TextView) inflate.findViewById(R.id.textViewValue))
                        .setText(UiFormatter.formatDecimal(summary.min, 1) + " - " + UiFormatter.formatDecimal(summary.max, 1) + " " + userPreferences.getWeightUnitLabel(context));
                TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                textView.setText("");
                if (i > 0) {
                    // The current-relative change on the monthly mean. Example: 80.0 then 78.0
                    // gives −2 / 78 ≈ −2.56%, coloured dark red like any other fall.
                    double d = (summary.value - ((ChartDataEntry) weightChartProvider.monthlyData.get(i - 1)).value) * 1.0 / summary.value;
                    textView.setText(UiFormatter.formatDelta(100.0 * d, "%"));
                    if (d < 0.0) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(UiFormatter.formatDecimal(summary.value, 1));
                // HealthClickListener code 5 marks a weight month for the YearStatisticsFragment.
                inflate.setOnClickListener(new HealthClickListener((YearStatisticsFragment) payload, summary, 5));
                viewGroup.addView(inflate);
            }
        }
    }

    /**
     * Day-by-day weight rows for a week from dailyData. Labels come from getDateText, and taps go
     * through WeekRowClickListener code 3.
     */
    private final void showWeightDailyList() {
        WeightChartProvider weightChartProvider = (WeightChartProvider) source;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        Context context = (Context) this.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < weightChartProvider.dailyData.size(); i++) {
            ChartDataEntry summary = (ChartDataEntry) weightChartProvider.dailyData.get(i);
            if (!summary.isEmpty()) {
                View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                ((TextView) inflate.findViewById(R.id.textViewDate)).setText(summary.getDateText(context));
                ((TextView) inflate.findViewById(R.id.textViewValue))
                        .setText(UiFormatter.formatDecimal(summary.min, 1) + " - " + UiFormatter.formatDecimal(summary.max, 1) + " " + userPreferences.getWeightUnitLabel(context));
                TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                textView.setText("");
                if (i > 0) {
                    double d = (summary.value - ((ChartDataEntry) weightChartProvider.dailyData.get(i - 1)).value) * 1.0 / summary.value;
                    textView.setText(UiFormatter.formatDelta(100.0 * d, "%"));
                    if (d < 0.0) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(UiFormatter.formatDecimal(summary.value, 1));
                inflate.setOnClickListener(new WeekRowClickListener((StatisticsWeekFragment) payload, summary, 3));
                viewGroup.addView(inflate);
            }
        }
    }

    /**
     * Weekly weight rows from weeklyData, using the same first-to-last-day label as the other
     * weekly lists and ChartClickListener code 5.
     */
    private final void showWeightWeeklyList() {
        WeightChartProvider weightChartProvider = (WeightChartProvider) source;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        Context context = (Context) this.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < weightChartProvider.weeklyData.size(); i++) {
            ChartDataEntry summary = (ChartDataEntry) weightChartProvider.weeklyData.get(i);
            if (!summary.isEmpty()) {
                View inflate = View.inflate(context, R.layout.list_row_week_info, null);
                calendar.setTimeInMillis(summary.timestamp);
                // Moves back to the first day of the week for this locale. Adding 6 days further
                // down finds the last day, even across a month or year boundary.
                calendar.set(7, calendar.getFirstDayOfWeek());
                int dayOfMonth = calendar.get(5);
                String format = simpleDateFormat.format(calendar.getTime());
                calendar.add(6, 6);
                String format2 = simpleDateFormat.format(calendar.getTime());
                String dateText = ColorMath.concat(BundleFactory.builderOf(dayOfMonth)
                        .append(format.equals(format2) ? "" : " ".concat(format)).append(" - ")
                        .append(calendar.get(5)), " ", format2);
                ((TextView) inflate.findViewById(R.id.textViewDate)).setText(dateText);
                ((TextView) inflate.findViewById(R.id.textViewValue))
                        .setText(UiFormatter.formatDecimal(summary.min, 1) + " - " + UiFormatter.formatDecimal(summary.max, 1) + " " + userPreferences.getWeightUnitLabel(context));
                TextView textView = (TextView) inflate.findViewById(R.id.textViewGain);
                textView.setText("");
                if (i > 0) {
                    double d = (summary.value - ((ChartDataEntry) weightChartProvider.weeklyData.get(i - 1)).value) * 1.0 / summary.value;
                    textView.setText(UiFormatter.formatDelta(100.0 * d, "%"));
                    if (d < 0.0) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo1);
                com.bumptech.glide.Glide.with(context).load(R.drawable.average).into(imageView);
                ((TextView) inflate.findViewById(R.id.textViewInfo1)).setText(UiFormatter.formatDecimal(summary.value, 1));
                inflate.setOnClickListener(new ChartClickListener((MonthStatisticsFragment) payload, summary, 5));
                viewGroup.addView(inflate);
            }
        }
    }

    /**
     * Copies the picked document into a fixed cache file and imports it as weight CSV. The outcome
     * is reported on the Handler from payload.
     */
    private final void importFromUri() {
        Handler handler = (Handler) payload;
        Context context = (Context) this.context;
        File file = new File(context.getCacheDir(), "c7d54026-87fd-4b40-8a3d-98b71f8c573d");
        // The previous cache file is removed before copying. Its return value is ignored, so a
        // missing file is not an error.
        file.delete();
        try {
            Uri uri = (Uri) container;
            AppUtils2.copyToFile(file, context.getContentResolver().openInputStream(uri));
            MiFitConflictHelper.getInstance();
            // Zero is passed for both long arguments of importWeightCsv.
            MiFitConflictHelper.importWeightCsv(context, file, 0L, 0L);
            // On success the ImportListener in source is told through ResultRunnable code 6. Any
            // exception from opening, copying or importing goes to ErrorToastRunnable code 9
            // instead.
            handler.post(new ResultRunnable(context, (ImportListener) source, false, 6));
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new ErrorToastRunnable(context, e, 9));
        }
    }

    private final void handleWidgetAction() {
        try {
            // Does nothing unless the app state equals stateOf(55). The blocks below are separate
            // if statements, so one action can trigger several of them, and each early return ends
            // the whole method.
            if (AppState.getInstance().getState((Context) context) == AppState.stateOf(55)) {
                // For any of these six actions, a general refresh thread (ActionRunnable5 code 19)
                // starts. The 998806ff action and the steps refresh action are skipped when the
                // last dashboard refresh was under one second ago.
                if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals((String) container)
                        || ((String) AppStrings.stepsRefreshAction.get()).equals((String) container)
                        || "com.mc.miband.uiSleepRefresh".equals((String) container)
                        || "a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals((String) container)
                        || "4f2c731a-353d-4ff9-bbe0-115bb473122c".equals((String) container)
                        || "6df58f55-d07e-413c-bdf8-7189896169b1".equals((String) container)) {
                    if (("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals((String) container)
                            || ((String) AppStrings.stepsRefreshAction.get()).equals((String) container))
                            && System.currentTimeMillis() - ((WidgetReceiver) source).lastDashboardRefresh < 1000L) {
                        // This return also skips the steps block further down, so a repeat within
                        // one second refreshes nothing at all.
                        return;
                    }
                    ((WidgetReceiver) source).lastDashboardRefresh = System.currentTimeMillis();
                    Context applicationContext = ((Context) context).getApplicationContext();
                    new Thread(new ActionRunnable5(applicationContext, 19)).start();
                }
                // This action only starts WatchActionRunnable code 20 and is not throttled.
                if ("6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals((String) container)) {
                    Context applicationContext = ((Context) context).getApplicationContext();
                    new Thread(new WatchActionRunnable(applicationContext, 20)).start();
                }
                if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals((String) container)
                        || ((String) AppStrings.stepsRefreshAction.get()).equals((String) container)) {
                    // Only the 998806ff action clears the steps and calories widgets' loading
                    // flags. A pending "refreshed" toast is shown once, and then the request flags
                    // are reset.
                    if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals((String) container)) {
                        Context stepsContext = (Context) context;
                        StepsWidget.loading = false;
                        if (StepsWidget.requestSteps) {
                            Toast.makeText(stepsContext, stepsContext.getString(R.string.widget_steps_refreshed), 0).show();
                        }
                        StepsWidget.requestSteps = false;
                        Context caloriesContext = (Context) context;
                        CaloriesWidget.refreshRequested = false;
                        if (CaloriesWidget.showRefreshToast) {
                            Toast.makeText(caloriesContext, caloriesContext.getString(R.string.done), 0).show();
                        }
                        CaloriesWidget.showRefreshToast = false;
                    }
                    // Steps are re-read at most every 3 seconds and calories at most every 2
                    // minutes. Each timestamp is updated only when its own thread starts.
                    if (System.currentTimeMillis() - ((WidgetReceiver) source).lastStepsTime > 3000L) {
                        Context applicationContext = ((Context) context).getApplicationContext();
                        new Thread(new WatchActionRunnable(applicationContext, 19)).start();
                        ((WidgetReceiver) source).lastStepsTime = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - ((WidgetReceiver) source).lastCaloriesRefresh > 120000L) {
                        Context applicationContext = ((Context) context).getApplicationContext();
                        new Thread(new ActionRunnable5(applicationContext, 15)).start();
                        ((WidgetReceiver) source).lastCaloriesRefresh = System.currentTimeMillis();
                    }
                }
                // The sleep widget flag is cleared first, even when the one-second throttle below
                // then stops the refresh.
                if ("com.mc.miband.uiSleepRefresh".equals((String) container)) {
                    SleepWidget.refreshRequested = false;
                    long currentTimeMillis = System.currentTimeMillis();
                    WidgetReceiver widgetReceiver = (WidgetReceiver) source;
                    if (currentTimeMillis - widgetReceiver.lastSleepTime < 1000L) {
                        return;
                    }
                    widgetReceiver.lastSleepTime = System.currentTimeMillis();
                    Context applicationContext = ((Context) context).getApplicationContext();
                    new Thread(new WatchActionRunnable(applicationContext, 17)).start();
                }
                // The battery widget flags and toast are handled before the throttle, so a quick
                // repeat still clears them but does not start a second ActionRunnable5 code 7.
                if ("a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals((String) container)) {
                    Context batteryContext = (Context) context;
                    BatteryWidget.refreshRequested = false;
                    if (BatteryWidget.showRefreshToast) {
                        Toast.makeText(batteryContext, batteryContext.getString(R.string.widget_battery_refreshed), 0).show();
                    }
                    BatteryWidget.showRefreshToast = false;
                    long currentTimeMillis = System.currentTimeMillis();
                    WidgetReceiver widgetReceiver = (WidgetReceiver) source;
                    if (currentTimeMillis - widgetReceiver.lastBatteryTime < 1000L) {
                        return;
                    }
                    widgetReceiver.lastBatteryTime = System.currentTimeMillis();
                    Context applicationContext = ((Context) context).getApplicationContext();
                    new Thread(new ActionRunnable5(applicationContext, 7)).start();
                }
                // Both heart actions share a two-second throttle, but only the first clears
                // HeartRateWidget.loading. No new thread starts while refreshPending is set.
                if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals((String) container)
                        || "6df58f55-d07e-413c-bdf8-7189896169b1".equals((String) container)) {
                    if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals((String) container)) {
                        HeartRateWidget.loading = false;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    WidgetReceiver widgetReceiver = (WidgetReceiver) source;
                    if (currentTimeMillis - widgetReceiver.lastHeartTime < 2000L) {
                        return;
                    }
                    widgetReceiver.lastHeartTime = System.currentTimeMillis();
                    Context applicationContext = ((Context) context).getApplicationContext();
                    if (!HeartRateWidget.refreshPending.get()) {
                        new Thread(new WatchActionRunnable(applicationContext, 11)).start();
                    }
                }
                // Stores the "session" extra of the Intent in payload as the workout session flag,
                // defaulting to false. It then asks the workout widget to redraw.
                if (AppStrings.workoutWidgetAction.equals((String) container)) {
                    Context workoutContext = (Context) context;
                    Intent intent = (Intent) payload;
                    UserPreferences userPreferences = UserPreferences.getInstance(workoutContext);
                    if (userPreferences != null) {
                        userPreferences.setWorkoutSession(intent.getBooleanExtra("session", false));
                    }
                    WorkoutStartWidget.sendUpdateBroadcast(((Context) context).getApplicationContext());
                }
                // Starts every refresh the single actions above use, in one go, with none of their
                // throttles and without updating the timestamps. The heart refresh is still
                // skipped while one is pending.
                if (AppStrings.refreshAllWidgetsAction.equals((String) container)) {
                    Context applicationContext = ((Context) context).getApplicationContext();
                    new Thread(new ActionRunnable5(applicationContext, 19)).start();
                    Context applicationContext1 = ((Context) context).getApplicationContext();
                    new Thread(new WatchActionRunnable(applicationContext1, 20)).start();
                    Context applicationContext2 = ((Context) context).getApplicationContext();
                    new Thread(new WatchActionRunnable(applicationContext2, 19)).start();
                    Context applicationContext3 = ((Context) context).getApplicationContext();
                    new Thread(new ActionRunnable5(applicationContext3, 15)).start();
                    Context applicationContext4 = ((Context) context).getApplicationContext();
                    new Thread(new WatchActionRunnable(applicationContext4, 17)).start();
                    Context applicationContext5 = ((Context) context).getApplicationContext();
                    new Thread(new ActionRunnable5(applicationContext5, 7)).start();
                    Context applicationContext6 = ((Context) context).getApplicationContext();
                    if (!HeartRateWidget.refreshPending.get()) {
                        new Thread(new WatchActionRunnable(applicationContext6, 11)).start();
                    }
                    WorkoutStartWidget.sendUpdateBroadcast(((Context) context).getApplicationContext());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Records progress for a WorkManager job, identified by the UUID in container, and completes
     * the SettableFuture in payload. All database work happens inside one transaction.
     */
    private final void updateWorkProgress() {
        androidx.work.impl.utils.futures.SettableFuture future = (androidx.work.impl.utils.futures.SettableFuture) payload;
        UUID id = (UUID) container;
        String workSpecId = id.toString();
        androidx.work.Data data = (androidx.work.Data) context;
        WorkProgressUpdater updater = (WorkProgressUpdater) source;
        WorkDatabase workDatabase = updater.database;
        workDatabase.beginTransaction();
        try {
            androidx.work.impl.model.WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
            // A missing WorkSpec means the work has already finished. The exception goes to the
            // catch below, which fails the future.
            if (workSpec == null) {
                throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // Progress is stored only while the work is RUNNING. In any other state the future
            // still completes normally, with no row written.
            if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                androidx.work.impl.model.WorkProgress progress = new androidx.work.impl.model.WorkProgress(workSpecId, data);
                workDatabase.workProgressDao().insert(progress);
            }
            future.set(null);
            workDatabase.setTransactionSuccessful();
        } catch (Throwable e) {
            try {
                future.setException(e);
            } finally {
                workDatabase.endTransaction();
            }
            return;
        }
        workDatabase.endTransaction();
    }

    /**
     * Weekly workout rows from monthWeeks. Each week shows distance, average heart rate, and pace
     * or active time, and each value has its own change against the last non-empty week.
     */
    private final void showWorkoutWeeklyList() {
        WeeklyWorkoutChart workoutStatsChart = (WeeklyWorkoutChart) source;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        Context context = (Context) this.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < workoutStatsChart.monthWeeks.size(); i++) {
            Workout workout = (Workout) workoutStatsChart.monthWeeks.get(i);
            // Weeks with no active time get no row.
            if (workout.getActiveTime() != 0) {
                View inflate = View.inflate(context, R.layout.list_row_stat_workout_info, null);
                calendar.setTimeInMillis(workout.getStartDateTime());
                calendar.set(7, calendar.getFirstDayOfWeek());
                int dayOfMonth = calendar.get(5);
                String format = simpleDateFormat.format(calendar.getTime());
                calendar.add(6, 6);
                String format2 = simpleDateFormat.format(calendar.getTime());
                String dateText = ColorMath.concat(BundleFactory.builderOf(dayOfMonth)
                        .append(format.equals(format2) ? "" : " ".concat(format)).append(" - ")
                        .append(calendar.get(5)), " ", format2);
                ((TextView) inflate.findViewById(R.id.textViewDate)).setText(dateText);
                ((TextView) inflate.findViewById(R.id.textViewValue1))
                        .setText(AppUtils2.formatDistance(workout.getDistance(), userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false));
                TextView textViewGain1 = (TextView) inflate.findViewById(R.id.textViewGain1);
                textViewGain1.setText("");
                if (i > 0) {
                    // findLastNonEmpty picks the week to compare against, so gaps between weeks do
                    // not turn the change into a comparison with zero.
                    Workout previous = WeeklyWorkoutChart.findLastNonEmpty(i, workoutStatsChart.monthWeeks);
                    if (previous.isEmpty()) {
                        continue;
                    }
                    // Example: 12 km after 10 km gives 2 / 12 ≈ 16.7%, coloured dark green.
                    double d = (workout.getDistance() - previous.getDistance()) * 1.0 / workout.getDistance();
                    textViewGain1.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                    if (d < 0.0) {
                        textViewGain1.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textViewGain1.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                ((TextView) inflate.findViewById(R.id.textViewValue2))
                        .setText(String.valueOf(workout.getHeartAvg()) + " " + context.getString(R.string.heart_bpm));
                TextView textViewGain2 = (TextView) inflate.findViewById(R.id.textViewGain2);
                textViewGain2.setText("");
                if (i > 0) {
                    Workout previous = WeeklyWorkoutChart.findLastNonEmpty(i, workoutStatsChart.monthWeeks);
                    if (previous.isEmpty()) {
                        continue;
                    }
                    double d = (workout.getHeartAvg() - previous.getHeartAvg()) * 1.0 / workout.getHeartAvg();
                    textViewGain2.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                    if (d < 0.0) {
                        textViewGain2.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textViewGain2.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                TextView textViewValue3 = (TextView) inflate.findViewById(R.id.textViewValue3);
                // monthPaceLegend decides whether the third value and its change use pace or
                // active time. Both use the same rule, where a fall is dark red.
                if (workoutStatsChart.monthPaceLegend) {
                    textViewValue3.setText(UiFormatter.formatPace(workout.getPace(), userPreferences.getDistanceUnit(), context, true, false, false, 1.0F, false).toString());
                } else {
                    textViewValue3.setText(AppUtils2.formatDuration(workout.getActiveTime(), context));
                }
                TextView textViewGain3 = (TextView) inflate.findViewById(R.id.textViewGain3);
                textViewGain3.setText("");
                if (i > 0) {
                    Workout previous = WeeklyWorkoutChart.findLastNonEmpty(i, workoutStatsChart.monthWeeks);
                    if (previous.isEmpty()) {
                        continue;
                    }
                    double difference;
                    double base;
                    if (workoutStatsChart.monthPaceLegend) {
                        difference = (workout.getPace() - previous.getPace()) * 1.0;
                        base = workout.getPace();
                    } else {
                        difference = (workout.getActiveTime() - previous.getActiveTime()) * 1.0;
                        base = workout.getActiveTime();
                    }
                    double d = difference / base;
                    textViewGain3.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                    if (d < 0.0) {
                        textViewGain3.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textViewGain3.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                TextView textViewCounter = (TextView) inflate.findViewById(R.id.textViewCounter);
                // Weeks combining several workout types list their type names. A single-type week
                // shows that type's icon and its full title instead.
                if (workout.getCombinedDataCount() > 1) {
                    textViewCounter.setText(workout.getCombinedDataListTypeNamesSmart(context));
                } else {
                    com.bumptech.glide.Glide.with(context).load(workout.getWorkoutTypeDrawableId(context))
                            .into((AppCompatImageView) inflate.findViewById(R.id.imageViewCounter));
                    textViewCounter.setText(workout.getFullTitle(context, false));
                }
                // WorkoutRowClickListener code 2 opens the tapped week from the
                // MonthStatisticsFragment in payload.
                inflate.setOnClickListener(new WorkoutRowClickListener(2, (MonthStatisticsFragment) payload, workout));
                viewGroup.addView(inflate);
            }
        }
    }

    /**
     * Monthly workout rows from yearMonths. They use the same three values and comparisons as the
     * weekly list, with yearPaceLegend choosing pace or time.
     */
    private final void showWorkoutMonthlyList() {
        WeeklyWorkoutChart workoutStatsChart = (WeeklyWorkoutChart) source;
        ViewGroup viewGroup = (ViewGroup) container;
        viewGroup.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy");
        Context context = (Context) this.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        for (int i = 0; i < workoutStatsChart.yearMonths.size(); i++) {
            Workout workout = (Workout) workoutStatsChart.yearMonths.get(i);
            if (workout.getActiveTime() != 0) {
                View inflate = View.inflate(context, R.layout.list_row_stat_workout_info, null);
                calendar.setTimeInMillis(workout.getStartDateTime());
                ((TextView) inflate.findViewById(R.id.textViewDate)).setText(simpleDateFormat.format(calendar.getTime()));
                ((TextView) inflate.findViewById(R.id.textViewValue1))
                        .setText(AppUtils2.formatDistance(workout.getDistance(), userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false));
                TextView textViewGain1 = (TextView) inflate.findViewById(R.id.textViewGain1);
                textViewGain1.setText("");
                if (i > 0) {
                    Workout previous = WeeklyWorkoutChart.findLastNonEmpty(i, workoutStatsChart.yearMonths);
                    if (previous.isEmpty()) {
                        continue;
                    }
                    double d = (workout.getDistance() - previous.getDistance()) * 1.0 / workout.getDistance();
                    textViewGain1.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                    if (d < 0.0) {
                        textViewGain1.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textViewGain1.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                ((TextView) inflate.findViewById(R.id.textViewValue2))
                        .setText(String.valueOf(workout.getHeartAvg()) + " " + context.getString(R.string.heart_bpm));
                TextView textViewGain2 = (TextView) inflate.findViewById(R.id.textViewGain2);
                textViewGain2.setText("");
                if (i > 0) {
                    Workout previous = WeeklyWorkoutChart.findLastNonEmpty(i, workoutStatsChart.yearMonths);
                    if (previous.isEmpty()) {
                        continue;
                    }
                    double d = (workout.getHeartAvg() - previous.getHeartAvg()) * 1.0 / workout.getHeartAvg();
                    textViewGain2.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                    if (d < 0.0) {
                        textViewGain2.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textViewGain2.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                TextView textViewValue3 = (TextView) inflate.findViewById(R.id.textViewValue3);
                if (workoutStatsChart.yearPaceLegend) {
                    textViewValue3.setText(UiFormatter.formatPace(workout.getPace(), userPreferences.getDistanceUnit(), context, true, false, false, 1.0F, false).toString());
                } else {
                    textViewValue3.setText(AppUtils2.formatDuration(workout.getActiveTime(), context));
                }
                TextView textViewGain3 = (TextView) inflate.findViewById(R.id.textViewGain3);
                textViewGain3.setText("");
                if (i > 0) {
                    Workout previous = WeeklyWorkoutChart.findLastNonEmpty(i, workoutStatsChart.yearMonths);
                    if (previous.isEmpty()) {
                        continue;
                    }
                    double difference;
                    double base;
                    if (workoutStatsChart.yearPaceLegend) {
                        difference = (workout.getPace() - previous.getPace()) * 1.0;
                        base = workout.getPace();
                    } else {
                        difference = (workout.getActiveTime() - previous.getActiveTime()) * 1.0;
                        base = workout.getActiveTime();
                    }
                    double d = difference / base;
                    textViewGain3.setText(UiFormatter.formatDelta(d * 100.0, "%"));
                    if (d < 0.0) {
                        textViewGain3.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                    } else {
                        textViewGain3.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                    }
                }
                TextView textViewCounter = (TextView) inflate.findViewById(R.id.textViewCounter);
                if (workout.getCombinedDataCount() > 1) {
                    textViewCounter.setText(workout.getCombinedDataListTypeNamesSmart(context));
                } else {
                    com.bumptech.glide.Glide.with(context).load(workout.getWorkoutTypeDrawableId(context))
                            .into((AppCompatImageView) inflate.findViewById(R.id.imageViewCounter));
                    textViewCounter.setText(workout.getFullTitle(context, false));
                }
                // WorkoutRowClickListener code 3 opens the tapped month from the
                // YearStatisticsFragment.
                inflate.setOnClickListener(new WorkoutRowClickListener(3, (YearStatisticsFragment) payload, workout));
                viewGroup.addView(inflate);
            }
        }
    }

    /**
     * Loads heart samples for a workout's time range and fills the heart chart in the View held by
     * payload. It uses the Workout in source to set up the chart first.
     */
    private final void loadWorkoutHeartChart() {
        View view = (View) payload;
        Context context = (Context) this.context;
        QueryBuilder2 query = new QueryBuilder2();
        TimeRange timeRange = (TimeRange) container;
        query.greaterOrEqual(timeRange.startTime, "timestamp");
        query.and();
        query.lessOrEqual(timeRange.endTime, "timestamp");
        query.and();
        // Only samples with intensity above 1 are read, and they are sorted by timestamp so the
        // first and last give the time span.
        query.greaterThan(1, "intensity");
        query.orderBy("timestamp");
        ArrayList list = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", query, HeartMonitorData.class);
        // With no samples the chart is left untouched.
        if (list.size() > 0) {
            LineChart chart = (LineChart) view.findViewById(R.id.heart_chart);
            WorkoutDetailsActivity.setupHeartChart(context, (Workout) source, chart);
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            new ArrayList<>();
            long startTimestamp = ((HeartMonitorData) list.get(0)).getTimestamp();
            long endTimestamp = ((HeartMonitorData) TextHelpers.getFromEnd(1, list)).getTimestamp();
            HeartZoneDataBuilder heartChartBuilder = new HeartZoneDataBuilder(startTimestamp);
            heartChartBuilder.sortByZone(userPreferences, list);
            // The x unit here is one second. The axis runs from 0 to the span in seconds between
            // the first and last sample.
            TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context, startTimestamp, endTimestamp, 1000);
            AxisBase xAxis = chart.getXAxis();
            xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(context, false), true);
            xAxis.setValueFormatter(timeAxisFormatter);
            xAxis.setAxisMinimum(0.0F);
            xAxis.setAxisMaximum((endTimestamp - startTimestamp) / 1000L);
            LineData lineData = new LineData(heartChartBuilder.createDataSets(context, false));
            lineData.setValueTextSize(9.0F);
            lineData.setDrawValues(false);
            // postInvalidate asks for a redraw from any thread. MultiTaskRunnable4 code 13 then
            // runs on the chart's own message queue.
            chart.setData(lineData);
            chart.postInvalidate();
            chart.post(new MultiTaskRunnable4(view, chart, false, 13));
        }
    }
}
