package com.mc.miband1.ui.workouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;

import unnamed.AppUtils2;
import unnamed.BaseRequest;
import unnamed.ExerciseEntry;
import unnamed.GpsListBuilder;
import unnamed.ExportCheck;
import unnamed.RunKeeperSyncCheck;
import unnamed.RunalyzeSyncCheck;
import unnamed.StravaSyncCheck;
import unnamed.WorkoutSyncTask;
import unnamed.HeartChartDataSet;
import unnamed.PreferenceStore;
import unnamed.ServiceController;
import unnamed.SnackbarController;
import unnamed.TabPage;
import unnamed.TabPagerAdapter;
import unnamed.TimeAxisFormatter;
import unnamed.WorkoutActionClickListener;
import unnamed.WorkoutDetailsClickListener;
import unnamed.WorkoutDetailsClickListener2;
import unnamed.WorkoutDetailsRunnable;
import unnamed.WorkoutDetailsRunnable2;
import unnamed.LongClickActionListener;
import unnamed.SelectableViewHolder;
import unnamed.UiFormatter;
import unnamed.WorkoutTask;

/**
 * Shows one workout. The workout comes in the "workout" extra as the key under which the caller
 * stored it with UserPreferences.putTransientObject; "edit" opens its editor and "openSync" asks
 * for the sync service to upload it to.
 * The summary page lists the workout's values; a tap on a value opens its editor, and the menu
 * button opens the edit, share and delete actions.
 */
public class WorkoutDetailsActivity extends WorkoutTask {

    public static final int DEFAULT_MODE = 0;
    public static final int REQUEST_CODE = 10084;
    public static final int zero = 0;

    public Timer timer;
    public int refreshCount;
    public boolean paceLoading;
    /**
     * Long presses on the summary rows open the workout for editing.
     */
    public View.OnLongClickListener longClickListener = new LongClickActionListener(this, 6);
    public LinearLayout detailsList;
    public SnackbarController snackbarController;
    public ViewPager viewPager;
    public TabPage[] tabPages;
    public View contentView;
    public View fabMenu;
    public View menuButton;
    public View summaryMenu;
    public View gpsMenu;
    public View openMenu;
    public View mapHeader;
    public View overlayView;
    public Animation menuAnimation;
    // -1 reads the pace unit from the preferences on each run; 0 to 2 cycle through the units.
    public int paceUnitMode = -1;
    public boolean hideSteps;
    public boolean showDistance;
    public boolean showSpeed;
    public boolean hideHeart;
    public boolean showPace;
    public boolean collapseGraphs;
    public int gpsMode;
    public boolean isLoading;
    public CountDownLatch latch;
    public List<HeartMonitorData> heartZones;
    public boolean mapEnabled;
    public boolean mapInitialized;
    public boolean trackDisplayed;
    public boolean mapLoadNoticeShown;
    public boolean replayPending;
    public int replayIndex;
    public Thread mapLoadThread;
    public List gpsDataList;
    public ServiceController serviceController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            Object stored = UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("workout"));
            if (stored instanceof Workout) {
                this.workout = (Workout) stored;
            }
        }
        if (this.workout == null) {
            finish();
            return;
        }
        Context context = getApplicationContext();
        this.hideSteps = PreferenceStore.getBoolean(context, "workoutDetailsHideStepsGraphs", false);
        this.showDistance = PreferenceStore.getBoolean(context, "workoutDetailsShowDistanceGraphs", false);
        this.showSpeed = PreferenceStore.getBoolean(context, "workoutDetailsShowSpeedGraphs", false);
        this.hideHeart = PreferenceStore.getBoolean(context, "workoutDetailsHideHeartGraphs", false);
        this.showAltitude = PreferenceStore.getBoolean(context, "workoutDetailsShowAltitudeGraphs", false);
        this.showPace = PreferenceStore.getBoolean(context, "workoutDetailsShowRealtimePaceGraphs", false);
        this.collapseGraphs = PreferenceStore.getBoolean(context, "workoutDetailsCollapseGraphs", false);
        setContentView(R.layout.activity_workout_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        refreshToolbar();
        this.contentView = findViewById(R.id.container);
        this.detailsList = (LinearLayout) findViewById(R.id.workoutDetailsRoot);
        this.tabPages = new TabPage[]{new TabPage(this.workout.getWorkoutTypeName(this), R.id.scrollViewSummary)};
        this.viewPager = (ViewPager) findViewById(R.id.container);
        this.viewPager.setAdapter(new TabPagerAdapter(this.tabPages, false));
        this.summaryMenu = findViewById(R.id.containerSummaryMenu);
        this.fabMenu = findViewById(R.id.fabMenu);
        this.menuButton = this.fabMenu;
        this.menuAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        this.menuAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (openMenu != null) {
                    openMenu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.fabMenu.setOnClickListener(new WorkoutActionClickListener(this, 11));
        findViewById(R.id.buttonWorkoutEdit).setOnClickListener(new WorkoutActionClickListener(this, 13));
        findViewById(R.id.buttonWorkoutShare).setOnClickListener(new WorkoutActionClickListener(this, 12));
        findViewById(R.id.buttonWorkoutDelete).setOnClickListener(new WorkoutActionClickListener(this, 17));
        loadDetails();
        refreshHeartView();
        // "edit" opens the workout's editor at once, "openSync" the choice of sync services.
        if (getIntent().getBooleanExtra("edit", false)) {
            editWorkout();
        } else if (getIntent().getBooleanExtra("openSync", false)) {
            startExternalUpload(this.workout, this);
        }
    }

    /**
     * Fills the summary page with the workout's values: type, start and end, then one row each
     * for total time, distance, steps, calories and heart rate. A tap on a row opens its editor.
     */
    public final void loadDetails() {
        Workout workout = this.workout;
        LinearLayout list = this.detailsList;
        list.removeAllViews();
        long start = workout.getStartDateTime();
        long end = workout.getEndDateTime();
        addRow(list, 0, workout.getWorkoutTypeName(this), null, null);
        addRow(list, 0, DateUtils.formatDateRange(this, start, end, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME), null, null);
        addRow(list, R.id.textViewTotalMinutes, getString(R.string.total_time), null, new WorkoutActionClickListener(this, 22));
        addRow(list, R.id.textViewDistance, getString(R.string.settings_miband2_display_distance), null, new WorkoutActionClickListener(this, 23));
        addRow(list, R.id.textViewSteps, getString(R.string.steps), null, new WorkoutActionClickListener(this, 24));
        addRow(list, R.id.textViewCalories, getString(R.string.home_calories), null, new WorkoutActionClickListener(this, 25));
        addRow(list, R.id.textViewAvgHeart, getString(R.string.main_sleep_export_column_avg_heart_rate_sleep), String.valueOf(workout.getHeartAvg()), new WorkoutActionClickListener(this, 26));
        addRow(list, R.id.textViewMinHeart, getString(R.string.main_sleep_export_column_min_heart_rate_sleep), "--", new WorkoutActionClickListener(this, 27));
        addRow(list, R.id.textViewMaxHeart, getString(R.string.main_sleep_export_column_max_heart_rate_sleep), "--", new WorkoutActionClickListener(this, 28));
        addRow(list, R.id.textViewClimb, getString(R.string.uphill), "--", new WorkoutActionClickListener(this, 29));
        addRow(list, R.id.textViewDescend, getString(R.string.downhill), "--", new WorkoutDetailsClickListener(this, 0));
        addRow(list, R.id.textViewMaxSpeed, getString(R.string.speed_max), "--", new WorkoutDetailsClickListener(this, 2));
        addRow(list, R.id.textViewMinSpeed, getString(R.string.speed_min), "--", new WorkoutDetailsClickListener(this, 1));
        refreshStats();
        new Thread(() -> {
            Context context = getApplicationContext();
            int[] climbDescend = workout.calcClimbDescend(context, workout.getGPSData(context), false);
            new Handler(Looper.getMainLooper()).post(new WorkoutDetailsRunnable(this, workout, climbDescend, 1));
        }).start();
    }

    /**
     * Shows the workout's climb ([0]) and descent ([1]) in metres, where the screen has those
     * views.
     */
    public static void showClimbDescend(WorkoutTask activity, int[] climbDescend) {
        TextView climb = (TextView) activity.findViewById(R.id.textViewClimb);
        if (climb != null) {
            climb.setText(climbDescend[0] + " m");
        }
        TextView descend = (TextView) activity.findViewById(R.id.textViewDescend);
        if (descend != null) {
            descend.setText(climbDescend[1] + " m");
        }
    }

    /**
     * Shows the workout's maximum ([0]) and minimum ([1]) speed, given in km/h, in the user's
     * distance unit, where the screen has those views.
     */
    public static void showSpeedRange(WorkoutTask activity, double[] speedRange) {
        int unit = UserPreferences.getInstance(activity).getDistanceUnit() == 1 ? 1 : 0;
        String unitLabel = activity.getString(unit == 1 ? R.string.unit_mile_h : R.string.unit_km_h);
        TextView max = (TextView) activity.findViewById(R.id.textViewMaxSpeed);
        if (max != null) {
            max.setText(UiFormatter.formatSpeed(speedRange[0], unit, activity, false, false, 1.0f) + " " + unitLabel);
        }
        TextView min = (TextView) activity.findViewById(R.id.textViewMinSpeed);
        if (min != null) {
            min.setText(UiFormatter.formatSpeed(speedRange[1], unit, activity, false, false, 1.0f) + " " + unitLabel);
        }
    }

    private void addRow(LinearLayout list, int valueId, String label, String value, View.OnClickListener listener) {
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, pad, 0, pad);
        TextView labelView = new TextView(this);
        labelView.setText(label);
        labelView.setTextSize(16);
        row.addView(labelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (valueId != 0) {
            TextView valueView = new TextView(this);
            valueView.setId(valueId);
            valueView.setText(value);
            valueView.setTextSize(16);
            row.addView(valueView);
            row.setOnClickListener(listener);
        }
        list.addView(row);
    }

    /**
     * Writes total time, distance, steps and calories into their value views.
     */
    public final void refreshStats() {
        Workout workout = this.workout;
        setValue(R.id.textViewTotalMinutes, DateUtils.formatElapsedTime(Math.max(0L, workout.getEndDateTime() - workout.getStartDateTime()) / 1000L));
        setValue(R.id.textViewDistance, String.valueOf(workout.getDistance()));
        setValue(R.id.textViewSteps, String.valueOf(workout.getSteps(this)));
        setValue(R.id.textViewCalories, String.valueOf(workout.getCalories(this)));
    }

    /**
     * Writes the workout's current values into the details views of the activity; root is the
     * details container that holds them.
     */
    public static void refreshDetails(WorkoutDetailsActivity activity, View root, Workout workout, boolean force) {
        if (root == null || workout != activity.workout) {
            return;
        }
        activity.refreshStats();
    }

    private void setValue(int id, String text) {
        TextView textView = (TextView) findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Reads the heart statistics off the UI thread; the result fills the max, min and average
     * heart views.
     */
    public final void refreshHeartView() {
        new Thread(new WorkoutDetailsRunnable2(this, 3)).start();
    }

    public final void refreshToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(this.workout.getWorkoutTypeName(this));
            String title = this.workout.getTitle();
            getSupportActionBar().setSubtitle(TextUtils.isEmpty(title) ? null : title);
        }
    }

    /**
     * Closes the open floating menu, turning the menu button back.
     */
    public final void closeMenus() {
        View menu = this.openMenu;
        if (menu == null) {
            return;
        }
        this.openMenu = null;
        menu.clearAnimation();
        menu.setVisibility(View.GONE);
        if (this.menuButton != null) {
            this.menuButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_backward));
        }
    }

    /**
     * Shows the value of valueView under title. Total time, distance, steps and calories get an
     * input field and the button text saves the typed value; other values show as text, and the
     * button only runs the follow-up. Without button text the dialog just shows the value.
     */
    public final void showEditValueDialog(String title, View valueView, String buttonText, Runnable followUp) {
        CharSequence current = valueView instanceof TextView ? ((TextView) valueView).getText() : "";
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this).setTitle(title);
        int id = valueView == null ? 0 : valueView.getId();
        boolean editable = id == R.id.textViewTotalMinutes || id == R.id.textViewDistance || id == R.id.textViewSteps || id == R.id.textViewCalories;
        if (buttonText != null && editable) {
            EditText editText = new EditText(this);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setText(String.valueOf(currentValue(id)));
            builder.setView(editText);
            builder.setPositiveButton(buttonText, (dialog, which) -> {
                int value;
                try {
                    value = Integer.parseInt(editText.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                applyValue(id, value);
                if (followUp != null) {
                    followUp.run();
                }
            });
            builder.setNegativeButton(getString(android.R.string.cancel), null);
        } else {
            builder.setMessage(current);
            if (buttonText != null) {
                builder.setPositiveButton(buttonText, (dialog, which) -> {
                    if (followUp != null) {
                        followUp.run();
                    }
                });
                builder.setNegativeButton(getString(android.R.string.cancel), null);
            } else {
                builder.setPositiveButton(getString(android.R.string.ok), null);
            }
        }
        builder.show();
    }

    public final void showInfoPopup(String title, View valueView, String buttonText, Runnable followUp) {
        showEditValueDialog(title, valueView, buttonText, followUp);
    }

    private int currentValue(int id) {
        if (id == R.id.textViewTotalMinutes) {
            return this.workout.getActiveTime();
        } else if (id == R.id.textViewDistance) {
            return this.workout.getDistance();
        } else if (id == R.id.textViewSteps) {
            return this.workout.getSteps(this);
        }
        return this.workout.getCalories(this);
    }

    private void applyValue(int id, int value) {
        if (id == R.id.textViewTotalMinutes) {
            this.workout.setActiveTime(value);
        } else if (id == R.id.textViewDistance) {
            this.workout.setDistanceForce(value);
        } else if (id == R.id.textViewSteps) {
            this.workout.setSteps(value, true);
        } else {
            this.workout.setCalories(value);
        }
        saveWorkout();
    }

    /**
     * Stores the workout and tells the other screens that the workouts changed.
     */
    public final void saveWorkout() {
        Context context = getApplicationContext();
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this.workout));
        AppUtils2.sendAction(context, String.valueOf(10019));
    }

    public final void editWorkout() {
        closeMenus();
        Intent intent = new Intent(this, WorkoutEditActivity.class);
        intent.putExtra("workout", this.workout);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Workout workout = this.workout;
        workout.setTitle(data.getStringExtra("title"));
        workout.setType(data.getIntExtra("type", workout.getType()));
        workout.setStartDateTime(getApplicationContext(), data.getLongExtra("dateStart", workout.getStartDateTime()), true);
        workout.setEndDateTime(data.getLongExtra("dateEnd", workout.getEndDateTime()));
        workout.setPause(data.getIntExtra("pause", workout.getPause()));
        workout.setActiveTime(data.getIntExtra("activeTime", workout.getActiveTimeOnly()));
        workout.setSteps(data.getIntExtra("steps", workout.getStepsOnly()), true);
        workout.setDistanceForce(data.getIntExtra("distance", workout.getDistance()));
        workout.setCalories(data.getIntExtra("calories", workout.getCalories(this)));
        saveWorkout();
        refreshToolbar();
        loadDetails();
    }

    public final void shareWorkout() {
        closeMenus();
        shareWorkout(this, this.workout);
    }

    /**
     * Shares the workout's summary as text through the system share sheet.
     */
    public static void shareWorkout(Activity activity, Workout workout) {
        long start = workout.getStartDateTime();
        long end = workout.getEndDateTime();
        StringBuilder text = new StringBuilder(workout.getWorkoutTypeName(activity));
        if (!TextUtils.isEmpty(workout.getTitle())) {
            text.append(" - ").append(workout.getTitle());
        }
        text.append('\n').append(DateUtils.formatDateRange(activity, start, end, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        text.append('\n').append(activity.getString(R.string.total_time)).append(": ").append(DateUtils.formatElapsedTime(Math.max(0L, end - start) / 1000L));
        text.append('\n').append(activity.getString(R.string.settings_miband2_display_distance)).append(": ").append(workout.getDistance());
        text.append('\n').append(activity.getString(R.string.steps)).append(": ").append(workout.getSteps(activity));
        text.append('\n').append(activity.getString(R.string.home_calories)).append(": ").append(workout.getCalories(activity));
        text.append('\n').append(workout.getHeartAvg()).append(' ').append(activity.getString(R.string.heart_bpm));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Sets up a workout's heart rate chart: time runs along the bottom, the rate on the left axis,
     * with no description, legend or right axis.
     */
    public static void setupHeartChart(Context context, Workout workout, LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.setNoDataText(context.getString(R.string.loading));
    }

    /**
     * Reads the workout's heart rates and shows them in the chart, coloured by heart zone, with
     * the time from the first reading along the x axis. Runs off the UI thread; the chart is
     * filled on it.
     */
    public static void fillWorkoutChart(Activity activity, Workout workout, LineChart chart) {
        loadHeartChart(activity, workout, chart);
    }

    public static void loadHeartChart(Activity activity, Workout workout, LineChart chart) {
        List<HeartMonitorData> samples = workout.getHeartData(activity.getApplicationContext());
        if (chart == null || samples == null || samples.isEmpty()) {
            return;
        }
        long start = samples.get(0).getTimestamp();
        long end = samples.get(samples.size() - 1).getTimestamp();
        HeartChartDataSet series = new HeartChartDataSet(start);
        series.sortByZone(UserPreferences.getInstance(activity.getApplicationContext()), samples);
        TimeAxisFormatter formatter = new TimeAxisFormatter(activity, start, end, 1000);
        LineData data = new LineData(series.createDataSets(activity, false));
        data.setValueTextSize(9.0F);
        data.setDrawValues(false);
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            setupHeartChart(activity, workout, chart);
            XAxis xAxis = chart.getXAxis();
            xAxis.setLabelCount(formatter.computeLabelCount(activity, false), true);
            xAxis.setValueFormatter(formatter);
            xAxis.setAxisMinimum(0.0F);
            xAxis.setAxisMaximum((end - start) / 1000L);
            chart.setData(data);
            chart.invalidate();
        });
    }

    /**
     * Tells the user that the feature asked for needs the full version; shown where a licence
     * check did not pass. Callers on a background thread are served on the UI thread.
     */
    /**
     * Heart rate over the workout, minutes from its start along the x axis.
     */
    public static void fillHeartChart(Activity activity, LineChart chart, Workout workout, List<HeartMonitorData> samples) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (samples != null) {
            for (HeartMonitorData sample : samples) {
                entries.add(new Entry((sample.getTimestamp() - workout.getStartDateTime()) / 60000f, sample.getIntensity()));
            }
        }
        fillTimeChart(activity, chart, entries, activity.getString(R.string.heart_bpm), ContextCompat.getColor(activity, R.color.heart));
    }

    /**
     * Steps per reading over the workout, minutes from its start along the x axis.
     */
    public static void fillStepsChart(Activity activity, LineChart chart, Workout workout, List<StepsData> samples) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (samples != null) {
            for (StepsData sample : samples) {
                entries.add(new Entry((sample.getTimestamp() - workout.getStartDateTime()) / 60000f, sample.getSteps()));
            }
        }
        fillTimeChart(activity, chart, entries, activity.getString(R.string.steps), ContextCompat.getColor(activity, R.color.steps));
    }

    /**
     * Distance covered over the workout (km, or miles with distance unit 1), minutes from its
     * start along the x axis.
     */
    public static void setupDistanceChart(Activity activity, Workout workout, LineChart chart, List<GpsListBuilder> points) {
        int unit = UserPreferences.getInstance(activity.getApplicationContext()).getDistanceUnit();
        double metersPerUnit = unit == 1 ? 1609.344d : 1000.0d;
        ArrayList<Entry> entries = new ArrayList<>();
        if (points != null) {
            for (GpsListBuilder point : points) {
                entries.add(new Entry((point.timestamp - workout.getStartDateTime()) / 60000f, (float) (point.distance / metersPerUnit)));
            }
        }
        fillTimeChart(activity, chart, entries, activity.getString(R.string.workout_chart_distance), ContextCompat.getColor(activity, R.color.distance));
    }

    /**
     * Speed over the workout (km/h, or mph with distance unit 1), minutes from its start along
     * the x axis.
     */
    public static void setupSpeedChart(Activity activity, Workout workout, LineChart chart, List<GpsListBuilder> points) {
        int unit = UserPreferences.getInstance(activity.getApplicationContext()).getDistanceUnit();
        ArrayList<Entry> entries = new ArrayList<>();
        if (points != null) {
            for (GpsListBuilder point : points) {
                entries.add(new Entry((point.timestamp - workout.getStartDateTime()) / 60000f, (float) (point.getSpeed(unit) * 3.6d)));
            }
        }
        fillTimeChart(activity, chart, entries, activity.getString(R.string.workout_chart_speed), ContextCompat.getColor(activity, R.color.speed));
    }

    public static void fillSpeedChart(Activity activity, Workout workout, LineChart chart, List<GpsListBuilder> points) {
        setupSpeedChart(activity, workout, chart, points);
    }

    /**
     * Pace over the workout (minutes per km, or per mile with distance unit 1), minutes from its
     * start along the x axis; points at standstill are left out.
     */
    public static void fillPaceChart(Activity activity, Workout workout, LineChart chart, List<GpsListBuilder> points) {
        int unit = UserPreferences.getInstance(activity.getApplicationContext()).getDistanceUnit();
        ArrayList<Entry> entries = new ArrayList<>();
        if (points != null) {
            for (GpsListBuilder point : points) {
                double speed = point.getSpeed(unit);
                if (speed > 0.0d) {
                    entries.add(new Entry((point.timestamp - workout.getStartDateTime()) / 60000f, (float) (1000.0d / speed / 60.0d)));
                }
            }
        }
        fillTimeChart(activity, chart, entries, activity.getString(R.string.main_tab_pace), ContextCompat.getColor(activity, R.color.speed));
    }

    /**
     * Altitude of the GPS points over the workout, minutes from its start along the x axis.
     */
    public static void setupAltitudeChart(Activity activity, LineChart chart, Workout workout, List gpsData) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (gpsData != null) {
            for (Object item : gpsData) {
                GPSData point = (GPSData) item;
                entries.add(new Entry((point.getTimestamp() - workout.getStartDateTime()) / 60000f, (float) point.getAltitude()));
            }
        }
        fillTimeChart(activity, chart, entries, activity.getString(R.string.altitude), ContextCompat.getColor(activity, R.color.primaryTextColor));
    }

    /**
     * Shows entries as one line in chart, on the UI thread; an empty list leaves the chart empty.
     */
    public static void fillTimeChart(final Activity activity, final LineChart chart, List<Entry> entries, String label, int color) {
        if (chart == null || entries.isEmpty()) {
            return;
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1.5f);
        final LineData data = new LineData(dataSet);
        data.setDrawValues(false);
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            chart.getDescription().setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.setData(data);
            chart.invalidate();
        });
    }

    public static void showNotAvailable(Activity activity) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.pro_only_alert)).setPositiveButton(activity.getString(android.R.string.ok), null).show();
        });
    }

    /**
     * Shows the workout's title and main values again.
     */
    public final void refreshHeader() {
        runOnUiThread(() -> {
            refreshToolbar();
            refreshStats();
        });
    }

    /**
     * Rebuilds the summary page from the workout.
     */
    public final void updateSummary() {
        runOnUiThread(this::loadDetails);
    }

    /**
     * Brings the screen up to date after the workout's steps were worked out again (off the UI
     * thread). The summary page draws no charts of its own, so its values are shown again.
     */
    public final void updateCharts() {
        runOnUiThread(this::refreshStats);
    }

    /**
     * Loads the workout's stored data ahead of the summary page, off the UI thread (the details
     * loader), so the page reads it from the workout's cache.
     */
    public final void prepareSummary() {
        this.workout.getWorkoutData(getApplicationContext());
    }

    /**
     * Loads the workout's heart samples and GPS points ahead of the charts, off the UI thread
     * (the details loader).
     */
    public final void prepareCharts() {
        Context context = getApplicationContext();
        this.workout.getHeartData(context);
        this.gpsDataList = this.workout.getLastGPSDataListCached(context);
    }

    /**
     * Shows the current values in the summary views.
     */
    public final void updateViews() {
        refreshStats();
    }

    /**
     * Replays the track on the map at speed option (1 to 6 times the normal pace): the step delay
     * is the normal one divided by the option.
     */
    public final void applyOption(int option, Context context) {
        closeMenus();
        this.gpsMode = option;
        this.heartRate = 0;
        int points = this.workout.getLastGPSDataListCached(context).size();
        this.elapsedSeconds = points > 0 ? Math.max(1, 30 * 1000 / (points * 3) / Math.max(1, option)) : 0;
        this.savedElapsedSeconds = this.elapsedSeconds;
        if (this.serviceController != null) {
            this.serviceController.dispatchBatch(this, false, this.gpsDataList, false, null);
        }
    }

    /**
     * Draws the track again with the current map provider (after a change of map SDK).
     */
    public final void reloadMap() {
        if (this.serviceController == null) {
            return;
        }
        this.trackDisplayed = false;
        this.serviceController.runWithTask(this, () -> {
            this.trackDisplayed = true;
            this.serviceController.dispatchBatch(this, true, this.gpsDataList, false, null);
        });
    }

    /**
     * Shows the workout's track on the map of activity, unless there is no map or it is still
     * loading.
     */
    public static void showMap(WorkoutDetailsActivity activity, Workout workout, ServiceController serviceController, boolean loading) {
        activity.closeMenus();
        if (serviceController == null) {
            Toast.makeText(activity, "No map loaded", Toast.LENGTH_LONG).show();
            return;
        }
        if (loading) {
            Toast.makeText(activity, activity.getString(R.string.loading), Toast.LENGTH_LONG).show();
            return;
        }
        activity.gpsDataList = workout.getLastGPSDataListCached(activity);
        serviceController.dispatchBatch(activity, false, activity.gpsDataList, false, null);
    }

    /**
     * Lists the exercises noted in the workout in container; emptyView shows only when there are
     * some.
     */
    public static void showExercises(Context context, Workout workout, ViewGroup container, View emptyView) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        List items = workout.getWorkoutData(context).getUserInfo().getItems();
        for (Object item : items) {
            ExerciseEntry exercise = (ExerciseEntry) item;
            TextView row = new TextView(context);
            StringBuilder text = new StringBuilder(exercise.getName() != null ? exercise.getName() : "");
            if (!TextUtils.isEmpty(exercise.getReps())) {
                text.append("  ").append(exercise.getReps());
            }
            if (exercise.getWeight() > 0) {
                text.append("  ").append(exercise.getWeight()).append(" kg");
            }
            row.setText(text.toString());
            container.addView(row);
        }
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A message the service sends about this workout: type 1 stays longer on screen.
     */
    public final void showMessageOfType(int type, String message) {
        if (TextUtils.isEmpty(message) || isFinishing() || isDestroyed()) {
            return;
        }
        Toast.makeText(this, message, type == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void syncStrava(Workout workout, Context context) {
        new Thread(new WorkoutSyncTask(workout, context, 2)).start();
    }

    public static void syncRunalyze(Workout workout, Context context) {
        new Thread(new WorkoutSyncTask(workout, context, 1)).start();
    }

    public static void syncRunKeeper(Workout workout, Context context) {
        new Thread(new WorkoutSyncTask(workout, context, 5)).start();
    }

    /**
     * Sends the workout to every service that the sync settings enable.
     */
    public static void startExternalSync(Workout workout, WorkoutDetailsActivity activity) {
        new Thread(new WorkoutSyncTask(activity, workout, 6)).start();
        Toast.makeText(activity, activity.getString(R.string.loading), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uploads the workout to the service chosen; each service keeps its own check.
     */
    public static void startExternalUpload(final Workout workout, final WorkoutDetailsActivity activity) {
        new MaterialAlertDialogBuilder(activity).setItems(new CharSequence[]{"Strava", "Runalyze", "Runkeeper"}, (dialog, which) -> {
            Context context = activity.getApplicationContext();
            if (which == 0 && new StravaSyncCheck().check(context, false) != StravaSyncCheck.expected(42)) {
                syncStrava(workout, context);
            } else if (which == 1 && new RunalyzeSyncCheck().check(context, false) != RunalyzeSyncCheck.expected(3)) {
                syncRunalyze(workout, context);
            } else if (which == 2 && new RunKeeperSyncCheck().check(context, false) != RunKeeperSyncCheck.expected(53)) {
                syncRunKeeper(workout, context);
            } else {
                showNotAvailable(activity);
            }
        }).show();
    }

    /**
     * Exports the workout as a TCX or GPX file.
     */
    public static void startExternalExport(final Workout workout, final WorkoutDetailsActivity activity) {
        new MaterialAlertDialogBuilder(activity).setItems(new CharSequence[]{"TCX", "GPX"}, (dialog, which) -> {
            Context context = activity.getApplicationContext();
            if (new ExportCheck().check(context, false) != ExportCheck.expected(which == 0 ? 38 : 110)) {
                new Thread(new WorkoutSyncTask(workout, context, which == 0 ? 3 : 4)).start();
            } else {
                showNotAvailable(activity);
            }
        }).show();
    }

    /**
     * The step WorkoutActionRunnable kind 11 runs 600 ms after the content was sized to the
     * screen. No code starts that sizing step, and nothing shows what this step adds to the
     * screen, so it does nothing.
     */
    public final void finishWorkout() {
    }

    @Override
    public void onDestroy() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Brings the summary views up to date when posted (WorkoutDetailsRefreshTask,
     * WorkoutDetailsUpdateTask). Nothing in the checkout creates one; it hands on to updateViews.
     */
    public final class DetailsUpdater {
        public final void update() {
            updateViews();
        }
    }

    /**
     * The lap table's adapter: column headers, row headers and cells are items of id and text
     * (BaseRequest), each shown as its text.
     */
    public class LapTableAdapter extends AbstractTableAdapter {
        public final Activity activity;
        // The activity, as the context that the row header layout is inflated with (WorkoutLapTableAdapter).
        public final Context context;

        public LapTableAdapter(Activity activity) {
            this.activity = activity;
            this.context = activity;
        }

        /**
         * A lap row header (workout_table_lap_row_header_layout), showing its text.
         */
        public class LapRowHeaderViewHolder extends SelectableViewHolder {
            public final TextView textView;

            public LapRowHeaderViewHolder(View view) {
                super(view);
                this.textView = (TextView) view.findViewById(R.id.textViewLapRowHeader);
            }
        }

        public final RecyclerView.ViewHolder textHolder(ViewGroup parent) {
            TextView textView = new TextView(parent.getContext());
            int padding = AppUtils2.dpToPx(parent.getContext(), 4.0F);
            textView.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        public final void bindText(RecyclerView.ViewHolder holder, Object item) {
            Object data = item instanceof BaseRequest ? ((BaseRequest) item).data : item;
            ((TextView) holder.itemView).setText(data != null ? data.toString() : "");
        }

        @Override
        public RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
            return textHolder(parent);
        }

        @Override
        public void onBindColumnHeaderViewHolder(RecyclerView.ViewHolder holder, Object columnHeaderItem, int columnPosition) {
            bindText(holder, columnHeaderItem);
        }

        @Override
        public RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
            return textHolder(parent);
        }

        @Override
        public void onBindRowHeaderViewHolder(RecyclerView.ViewHolder holder, Object rowHeaderItem, int rowPosition) {
            bindText(holder, rowHeaderItem);
        }

        @Override
        public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
            return textHolder(parent);
        }

        @Override
        public void onBindCellViewHolder(RecyclerView.ViewHolder holder, Object cellItem, int columnPosition, int rowPosition) {
            bindText(holder, cellItem);
        }
    }

    /**
     * The auto-lap (segment) table's adapter (WorkoutChartsLoader): the same items as the lap table.
     */
    public class AutoLapTableAdapter extends LapTableAdapter {
        public AutoLapTableAdapter(Activity activity) {
            super(activity);
        }
    }
}
