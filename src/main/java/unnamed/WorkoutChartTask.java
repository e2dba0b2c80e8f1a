/*
 * Runs one of three kinds of work for two workout screens, chosen by the mode the instance was
 * built with. Modes 0 and 2 fill a fragment's workout list, type filter bar and buttons, then
 * start a new thread running a mode 1 or 3 instance of this class to build the bar chart. Modes 1
 * and 3 scale distance, average heart rate and either pace or active time into three bar series
 * and post the result to the main looper for display. Any other mode, set by the third
 * constructor, computes comparison statistics for one workout from the adapter's list and posts a
 * view update to a supplied handler.
 */
package unnamed;

import com.mc.miband1.ui.helper.chart.BarEntryMC;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.AdapterLinearLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Each instance holds its inputs in final fields set by one constructor, and run() reads them back
 * with casts that must match the mode, so pairing a constructor with the wrong mode fails with a
 * ClassCastException.
 */
public final class WorkoutChartTask implements Runnable
{
    /**
     * Selects the branch in run(): 0 and 2 populate the list screen, 1 and 3 build chart data, and
     * every other value, including the 4 set by the third constructor, runs the
     * comparison-statistics branch.
     */
    public final int mode;
    /**
     * Builds a list-screen task for mode 0 or 2; source must be an ActionTask3 whose target is the
     * matching fragment type, and workoutTypes is changed in place when it holds more than one
     * entry.
     */
    public WorkoutChartTask(Runnable source, ArrayList workoutTypes, ArrayList workouts, HeartZoneRenderer adapter, ArrayList chartWorkouts, int startIndex, int task)
    {
        mode = task;
        this.data = workoutTypes;
        this.target = workouts;
        this.companion = adapter;
        this.destination = chartWorkouts;
        this.index = startIndex;
        this.owner = source;
    }
    /**
     * Builds a chart task for mode 1 or 3; the list must already be in display order because entry
     * i becomes bar x = i, and a non-zero startIndex is needed before the pace series can replace
     * active time.
     */
    public WorkoutChartTask(BaseFragment fragment, List chartWorkouts, BarChart barChart, View chartLayout, int startIndex, View hintLayout, int task)
    {
        mode = task;
        this.data = chartWorkouts;
        this.target = barChart;
        this.destination = chartLayout;
        this.index = startIndex;
        this.companion = hintLayout;
        this.owner = fragment;
    }
    /**
     * Builds the statistics task; mode is fixed at 4, so run() falls through to the default
     * branch, position is the selected workout's index in the adapter's items, and handler
     * receives the view update afterwards.
     */
    public WorkoutChartTask(HeartZoneRenderer adapter, int position, Workout selectedWorkout, Context context, Handler handler, View holder)
    {
        mode = 4;
        this.index = position;
        this.data = selectedWorkout;
        this.target = context;
        this.destination = handler;
        this.owner = holder;
        this.companion = adapter;
    }
    // The meaning of these fields depends on the mode the task was created for.
    public final Object data;
    /**
     * Modes 0 and 2: the full workout list, whose size drives visibility; modes 1 and 3: the
     * BarChart; mode 4: the Context passed to the stats calls.
     */
    public final Object target;
    /**
     * Modes 0, 2 and 4: the HeartZoneRenderer adapter; modes 1 and 3: the scroll-left hint view
     * handed to BarChartUpdateTask.
     */
    public final Object companion;
    /**
     * Modes 0 and 2: the workouts to chart; modes 1 and 3: the chart container view; mode 4: the
     * Handler that receives the result.
     */
    public final Object destination;
    /**
     * Passed unchanged from a list task to its chart task; in modes 1 and 3 a non-zero value
     * allows the pace series, in mode 4 it is the adapter position.
     */
    public final int index;
    /**
     * Modes 0 and 2: an ActionTask3 whose target holds the fragment; modes 1 and 3: the fragment
     * itself; mode 4: the item's View holder.
     */
    public final Object owner;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                HeartZoneRenderer adapter = (HeartZoneRenderer) companion;
                ArrayList workouts = (ArrayList) target;
                ArrayList workoutTypes = (ArrayList) data;
                // The fragment is reached through the ActionTask3 held in owner rather than passed
                // directly.
                WorkoutsFragment2 fragment = (WorkoutsFragment2) ((ActionTask3) owner).target;
                // Skips all work when the fragment has no view or context or is detached, since
                // every later lookup goes through getView().
                if(fragment.getView() != null && fragment.getContext() != null && !fragment.isDetached()) {
                    View layoutWorkoutTypes = (HorizontalScrollView) fragment.getView().findViewById(R.id.flexWorkoutTypes);
                    ViewGroup layoutWorkoutTypesContainer = (LinearLayout) fragment.getView().findViewById(R.id.flexWorkoutTypesContainer);
                    AdapterLinearLayout recyclerViewWorkouts = (AdapterLinearLayout) fragment.getView().findViewById(R.id.linearAdapterWorkouts);
                    TextView textViewWorkoutsTitle = (TextView) fragment.getView().findViewById(R.id.textViewWorkoutsTitle);
                    TextView textViewWorkoutsTitleHint = (TextView) fragment.getView().findViewById(R.id.textViewWorkoutsTitleHint);
                    TextView textViewWorkoutsNoData = (TextView) fragment.getView().findViewById(R.id.textViewWorkoutsNoData);
                    View containerChartWorkouts = fragment.getView().findViewById(R.id.containerChartWorkouts);
                    BarChart barChartWorkouts = (BarChart) fragment.getView().findViewById(R.id.barChartWorkouts);
                    View imageViewScrollLeftHint = fragment.getView().findViewById(R.id.imageViewScrollLeftHint);
                    // Only these four views are required; if any is missing the whole update is
                    // skipped.
                    if(layoutWorkoutTypes != null && recyclerViewWorkouts != null && textViewWorkoutsNoData != null && barChartWorkouts != null) {

                        // With zero or one type there is nothing to choose between, so the filter
                        // bar is hidden and no items are built.
                        if (workoutTypes.size() <= 1) {
                            layoutWorkoutTypes.setVisibility(View.GONE);
                        } else {
                            layoutWorkoutTypes.setVisibility(View.VISIBLE);

                            // Prepends a type with value 0 to the caller's list in place, so the
                            // bar shows one more item than there are types; with two types the
                            // loop below inflates three items.
                            workoutTypes.add(0, new IntKey(0));

                            // Clears items from any earlier run before inflating new ones, so
                            // repeated runs do not stack items.
                            layoutWorkoutTypesContainer.removeAllViews();
                            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                            if (inflater != null) {
                                Context context = fragment.getContext();
                                UserPreferences userPreferences = UserPreferences.getInstance(context);
                                // The stored filter type decides which item gets the highlight
                                // colour; items whose value differs get the normal background.
                                int selectedType = userPreferences.getWorkoutTypeFilterMain();
                                for (IntKey type : (ArrayList<IntKey>) workoutTypes) {
                                    View view = inflater.inflate(R.layout.workout_type_item, null);

                                    ImageView imageViewWorkoutType = (ImageView) view.findViewById(R.id.circularImageViewWorkoutType);
                                    if (type.value == selectedType) {
                                        imageViewWorkoutType.setBackgroundColor(ContextCompat.getColor(context, R.color.heart));
                                    } else {
                                        imageViewWorkoutType.setBackgroundColor(ContextCompat.getColor(context, R.color.workoutBg));
                                    }
                                    imageViewWorkoutType.setImageResource(Workout.getWorkoutTypeDrawableId(context, type.value));
                                    StringBuilder description = new StringBuilder();
                                    // The content description reads as the filters label, then ":
                                    // ", then the type name, all built in one StringBuilder.
                                    ColorMath.appendString(context, R.string.app_preference_tab_filters, description, ": ");
                                    imageViewWorkoutType.setContentDescription(description.append(Workout.getWorkoutTypeName(context, type.value)).toString());

                                    // Each item's click goes to ClickActionListener with code 22,
                                    // this fragment and the item's type.
                                    view.setOnClickListener(new ClickActionListener(22, fragment, type));
                                    layoutWorkoutTypesContainer.addView(view);
                                }
                            }
                        }

                        // Any workouts show the chart and hide the no-data text; the titles are
                        // hidden only above two workouts, so with one or two they keep whatever
                        // visibility they had before.
                        if (workouts.size() > 0) {
                            containerChartWorkouts.setVisibility(View.VISIBLE);
                            textViewWorkoutsNoData.setVisibility(View.GONE);
                            if (workouts.size() > 2) {
                                textViewWorkoutsTitle.setVisibility(View.GONE);
                                textViewWorkoutsTitleHint.setVisibility(View.GONE);
                            }
                        } else {
                            containerChartWorkouts.setVisibility(View.GONE);
                            textViewWorkoutsNoData.setVisibility(View.VISIBLE);
                            textViewWorkoutsTitle.setVisibility(View.VISIBLE);
                            textViewWorkoutsTitleHint.setVisibility(View.VISIBLE);
                        }
                        // If the list already had an adapter, its data is handed to the new
                        // adapter before the swap, so that state carries over to the replacement.
                        HeartZoneRenderer oldAdapter = (HeartZoneRenderer) recyclerViewWorkouts.getAdapter();
                        if(oldAdapter != null)
                            adapter.data = oldAdapter.data;
                        recyclerViewWorkouts.setAdapter(adapter);
                        // Copies before trimming and reversing so the caller's list keeps its
                        // order; with 25 workouts the first 20 are kept and reversed, so the
                        // twentieth lands at x = 0 and the first at x = 19.
                        ArrayList<Workout> chartWorkouts = new ArrayList<>((ArrayList<Workout>) destination);
                        if (chartWorkouts.size() > 20)
                            chartWorkouts = new ArrayList<>(chartWorkouts.subList(0, 20));
                        Collections.reverse(chartWorkouts);
                        // Chart building runs on a new thread as mode 1, carrying this task's
                        // index so the chart task can decide on the pace series.
                        new Thread(new WorkoutChartTask(fragment, chartWorkouts, barChartWorkouts, containerChartWorkouts, this.index, imageViewScrollLeftHint, 1)).start();

                        Button buttonWorkoutsLoadMore = (Button) fragment.getView().findViewById(R.id.buttonWorkoutsLoadMore);
                        if (buttonWorkoutsLoadMore != null) {
                            buttonWorkoutsLoadMore.setVisibility(View.GONE);
                            // The load-more button is reset to hidden on each run and shown only
                            // for more than four workouts.
                            if (workouts.size() > 4)
                                buttonWorkoutsLoadMore.setVisibility(View.VISIBLE);
                        }

                        ScrollView scrollView = (ScrollView) fragment.getView().findViewById(R.id.scrollViewHeartMonitorMain);
                        if (scrollView != null) {
                            // Posted to the view's queue instead of run now, so ScrollRunnable
                            // executes only after this method has returned.
                            scrollView.post(new ScrollRunnable(scrollView, 2));
                        }
                    }
                }
                break;
            }
            case 1: {
                BarChart barChart = (BarChart) target;
                List chartWorkouts = (List) data;
                Fragment fragment = (WorkoutsFragment2) owner;
                // This runs on the background thread started by mode 0; a detached or removing
                // fragment ends the task without posting anything.
                if(!fragment.isDetached() && !fragment.isRemoving()) {
                    Context context = fragment.getContext();
                    // Charting needs a context and at least two workouts; otherwise the else
                    // branch hands the chart and container to TaskRunnable2 on the main thread
                    // instead.
                    if (context != null && chartWorkouts.size() > 1) {
                        UserPreferences userPreferences = UserPreferences.getInstance(context);
                        boolean pace = false;
                        // Pace replaces active time in the third series only when the carried
                        // index is non-zero and the first workout in the list asks for a pace
                        // legend; the other workouts are not consulted.
                        if (index != 0 && ((Workout) chartWorkouts.get(0)).needPaceLegend())
                            pace = true;

                        // The x-axis label count scales with screen width at one per 180 pixels
                        // using integer division: a 1080-pixel-wide screen gives 6, so
                        // setLabelCount later asks for 7.
                        int xMax = (int) Resources.getSystem().getDisplayMetrics().widthPixels / 180;

                        int l = chartWorkouts.size();
                        ArrayList<String> xLabels = new ArrayList<>();
                        // Running maxima of each series, used after the loop to scale every bar to
                        // a percentage.
                        double yDiv1 = 0.0;
                        double yDiv2 = 0.0;
                        double yDiv3 = 0.0;

                        ArrayList<BarEntry> yVals1 = new ArrayList<>();
                        ArrayList<BarEntry> yVals2 = new ArrayList<>();
                        ArrayList<BarEntry> yVals3 = new ArrayList<>();

                        // One locale-aware formatter with one decimal place is shared by every
                        // distance label in the loop.
                        DecimalFormat numberFormatDistance = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
                        numberFormatDistance.applyPattern("#0.0");
                        // Bar x position; this local hides the field of the same name, so every
                        // later use of index in this case is the counter, not the carried value.
                        int index = 0;

                        for (Workout workout : (List<Workout>) chartWorkouts) {
                            // The label for bar x is the workout's start date, numeric and without
                            // year, stored at the same position as its bar so DateAxisFormatter
                            // can look it up by x.
                            String title = DateUtils.formatDateTime(context, workout.getStartDateTime(),
                                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
                            xLabels.add(title);

                            yDiv1 = Math.max(yDiv1, workout.getDistance());
                            yDiv2 = Math.max(yDiv2, workout.getHeartAvg());
                            // Each entry keeps the workout and a text built from the unscaled
                            // value, so the rescaling below changes only the y values, not those
                            // texts.
                            yVals1.add(new BarEntryMC(index, workout.getDistance(), workout, AppUtils2.formatDistance(workout.getDistance(), userPreferences.getDistanceUnit(), context, false, true, false, 1.0f, false, numberFormatDistance).toString()));
                            yVals2.add(new BarEntryMC(index, workout.getHeartAvg(), workout, String.valueOf(workout.getHeartAvg())));

                            if(pace) {
                                // Pace comes from getRhythm with argument 0 and is narrowed to
                                // float before it is both tracked as a maximum and formatted.
                                float p = (float) workout.getRhythm(context, userPreferences, 0);
                                yDiv3 = Math.max(yDiv3, p);
                                yVals3.add(new BarEntryMC(index, p, workout,
                                        UiFormatter.formatPace(p, userPreferences.getDistanceUnit(), context, false, true, false, 0.0f, true).toString()));
                            }
                            else {
                                yDiv3 = Math.max(yDiv3, workout.getActiveTime());
                                yVals3.add(new BarEntryMC(index, workout.getActiveTime(), workout,
                                        UiFormatter.formatDurationFull(workout.getActiveTime(), context)));
                            }

                            index++;
                        }

                        // Rescales every series to 0..100 of its own maximum so distance, heart
                        // rate and time share one axis; distances of 2 and 5 become 40 and 100.
                        for (int i = 0; i < chartWorkouts.size(); i++) {
                            yVals1.get(i).setY((float) (yVals1.get(i).getY() / yDiv1 * 100.0));
                            yVals2.get(i).setY((float) (yVals2.get(i).getY() / yDiv2 * 100.0));
                            yVals3.get(i).setY((float) (yVals3.get(i).getY() / yDiv3 * 100.0));
                        }

                        // Fragment state is checked again because the loop ran on this background
                        // thread and the fragment may have been detached meanwhile; getString
                        // below needs it attached.
                        if (!fragment.isDetached() && !fragment.isRemoving() && fragment.getContext() != null) {
                            BarDataSet set1, set2, set3;

                            String label = fragment.getString(R.string.settings_miband2_display_distance);
                            set1 = new BarDataSet(yVals1, label);
                            set1.setColor(ContextCompat.getColor(context, R.color.distance));

                            label = fragment.getString(R.string.sleep_type_heart);
                            set2 = new BarDataSet(yVals2, label);
                            set2.setColor(ContextCompat.getColor(context, R.color.heart));

                            // Both branches use the same colour; only the label changes between
                            // pace and time.
                            if(pace) {
                                label = fragment.getString(R.string.main_tab_pace);
                                set3 = new BarDataSet(yVals3, label);
                                set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
                            }
                            else {
                                label = fragment.getString(R.string.main_export_column_time);
                                set3 = new BarDataSet(yVals3, label);
                                set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
                            }

                            IBarDataSet[] dataSets = new IBarDataSet[]{set1, set2, set3};

                            BarData data = new BarData(dataSets);
                            data.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
                            // MultiKindFormatter is built with code 3 here, where the
                            // WorkoutsFragment3 copy uses 5.
                            data.setValueFormatter(new MultiKindFormatter(3));

                            barChart.setData(data);

                            AxisBase xAxis = barChart.getXAxis();
                            // Forces exactly xMax + 1 labels; DateAxisFormatter turns each x value
                            // into its date text from xLabels.
                            xAxis.setLabelCount(xMax + 1, true);
                            xAxis.setValueFormatter(new DateAxisFormatter(xLabels));

                            // Final display runs on the main looper: BarChartUpdateTask gets this
                            // task, the chart, container, pace flag, workout count, label count,
                            // distance entries and hint view, with 0 as the last argument where
                            // case 3 passes 1.
                            new Handler(Looper.getMainLooper()).post(new BarChartUpdateTask(this, barChart, (View) destination,
                                    pace, l, xMax, yVals1, (View) companion, 0));
                        }
                    } else {
                        // Reached with no context or fewer than two workouts; the chart and its
                        // container still go to a main-thread task, TaskRunnable2 with code 24.
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(24, this, barChart, (View) destination));
                    }
                }
                break;
            }
            // Same steps as case 0 for WorkoutsFragment3, except that the list view's visibility
            // also follows whether there are workouts and the helper codes differ.
            case 2: {
                HeartZoneRenderer adapter = (HeartZoneRenderer) companion;
                ArrayList workouts = (ArrayList) target;
                ArrayList workoutTypes = (ArrayList) data;
                WorkoutsFragment3 fragment3 = (WorkoutsFragment3) ((ActionTask3) owner).target;
                if(fragment3.getView() != null && fragment3.getContext() != null && !fragment3.isDetached()) {
                    View layoutWorkoutTypes = (HorizontalScrollView) fragment3.getView().findViewById(R.id.flexWorkoutTypes);
                    ViewGroup layoutWorkoutTypesContainer = (LinearLayout) fragment3.getView().findViewById(R.id.flexWorkoutTypesContainer);
                    AdapterLinearLayout recyclerViewWorkouts = (AdapterLinearLayout) fragment3.getView().findViewById(R.id.linearAdapterWorkouts);
                    TextView textViewWorkoutsTitle = (TextView) fragment3.getView().findViewById(R.id.textViewWorkoutsTitle);
                    TextView textViewWorkoutsTitleHint = (TextView) fragment3.getView().findViewById(R.id.textViewWorkoutsTitleHint);
                    TextView textViewWorkoutsNoData = (TextView) fragment3.getView().findViewById(R.id.textViewWorkoutsNoData);
                    View containerChartWorkouts = fragment3.getView().findViewById(R.id.containerChartWorkouts);
                    BarChart barChartWorkouts = (BarChart) fragment3.getView().findViewById(R.id.barChartWorkouts);
                    View imageViewScrollLeftHint = fragment3.getView().findViewById(R.id.imageViewScrollLeftHint);
                    if(layoutWorkoutTypes != null && recyclerViewWorkouts != null && textViewWorkoutsNoData != null && barChartWorkouts != null) {

                        if (workoutTypes.size() <= 1) {
                            layoutWorkoutTypes.setVisibility(View.GONE);
                        } else {
                            layoutWorkoutTypes.setVisibility(View.VISIBLE);

                            workoutTypes.add(0, new IntKey(0));

                            layoutWorkoutTypesContainer.removeAllViews();
                            LayoutInflater inflater = LayoutInflater.from(fragment3.getContext());
                            if (inflater != null) {
                                Context context = fragment3.getContext();
                                UserPreferences userPreferences = UserPreferences.getInstance(context);
                                int selectedType = userPreferences.getWorkoutTypeFilterMain();
                                for (IntKey type : (ArrayList<IntKey>) workoutTypes) {
                                    View view = inflater.inflate(R.layout.workout_type_item, null);

                                    ImageView imageViewWorkoutType = (ImageView) view.findViewById(R.id.circularImageViewWorkoutType);
                                    if (type.value == selectedType) {
                                        imageViewWorkoutType.setBackgroundColor(ContextCompat.getColor(context, R.color.heart));
                                    } else {
                                        imageViewWorkoutType.setBackgroundColor(ContextCompat.getColor(context, R.color.workoutBg));
                                    }
                                    imageViewWorkoutType.setImageResource(Workout.getWorkoutTypeDrawableId(context, type.value));
                                    StringBuilder description = new StringBuilder();
                                    ColorMath.appendString(context, R.string.app_preference_tab_filters, description, ": ");
                                    imageViewWorkoutType.setContentDescription(description.append(Workout.getWorkoutTypeName(context, type.value)).toString());

                                    // Click code is 24 here, where case 0 uses 22.
                                    view.setOnClickListener(new ClickActionListener(24, fragment3, type));
                                    layoutWorkoutTypesContainer.addView(view);
                                }
                            }
                        }

                        if (workouts.size() > 0) {
                            containerChartWorkouts.setVisibility(View.VISIBLE);
                            textViewWorkoutsNoData.setVisibility(View.GONE);
                            // Unlike case 0, the list itself is shown or hidden along with the
                            // chart.
                            recyclerViewWorkouts.setVisibility(View.VISIBLE);
                            if (workouts.size() > 2) {
                                textViewWorkoutsTitle.setVisibility(View.GONE);
                                textViewWorkoutsTitleHint.setVisibility(View.GONE);
                            }
                        } else {
                            containerChartWorkouts.setVisibility(View.GONE);
                            textViewWorkoutsNoData.setVisibility(View.VISIBLE);
                            recyclerViewWorkouts.setVisibility(View.GONE);
                            textViewWorkoutsTitle.setVisibility(View.VISIBLE);
                            textViewWorkoutsTitleHint.setVisibility(View.VISIBLE);
                        }
                        HeartZoneRenderer oldAdapter = (HeartZoneRenderer) recyclerViewWorkouts.getAdapter();
                        if(oldAdapter != null)
                            adapter.data = oldAdapter.data;
                        recyclerViewWorkouts.setAdapter(adapter);
                        ArrayList<Workout> chartWorkouts = new ArrayList<>((ArrayList<Workout>) destination);
                        if (chartWorkouts.size() > 20)
                            chartWorkouts = new ArrayList<>(chartWorkouts.subList(0, 20));
                        Collections.reverse(chartWorkouts);
                        // Starts the mode 3 chart task for this fragment on a new thread.
                        new Thread(new WorkoutChartTask(fragment3, chartWorkouts, barChartWorkouts, containerChartWorkouts, this.index, imageViewScrollLeftHint, 3)).start();

                        Button buttonWorkoutsLoadMore = (Button) fragment3.getView().findViewById(R.id.buttonWorkoutsLoadMore);
                        if (buttonWorkoutsLoadMore != null) {
                            buttonWorkoutsLoadMore.setVisibility(View.GONE);
                            if (workouts.size() > 4)
                                buttonWorkoutsLoadMore.setVisibility(View.VISIBLE);
                        }

                        ScrollView scrollView = (ScrollView) fragment3.getView().findViewById(R.id.scrollViewHeartMonitorMain);
                        if (scrollView != null) {
                            // ScrollRunnable gets 3 here where case 0 passes 2.
                            scrollView.post(new ScrollRunnable(scrollView, 3));
                        }
                    }
                }
                break;
            }
            // Mirror of case 1 for WorkoutsFragment3; only the formatter code, the TaskRunnable2
            // code and the last BarChartUpdateTask argument differ.
            case 3: {
                BarChart barChart = (BarChart) target;
                List chartWorkouts = (List) data;
                Fragment fragment3 = (WorkoutsFragment3) owner;
                if(!fragment3.isDetached() && !fragment3.isRemoving()) {
                    Context context = fragment3.getContext();
                    if (context != null && chartWorkouts.size() > 1) {
                        UserPreferences userPreferences = UserPreferences.getInstance(context);
                        boolean pace = false;
                        if (index != 0 && ((Workout) chartWorkouts.get(0)).needPaceLegend())
                            pace = true;

                        int xMax = (int) Resources.getSystem().getDisplayMetrics().widthPixels / 180;

                        int l = chartWorkouts.size();
                        ArrayList<String> xLabels = new ArrayList<>();
                        double yDiv1 = 0.0;
                        double yDiv2 = 0.0;
                        double yDiv3 = 0.0;

                        ArrayList<BarEntry> yVals1 = new ArrayList<>();
                        ArrayList<BarEntry> yVals2 = new ArrayList<>();
                        ArrayList<BarEntry> yVals3 = new ArrayList<>();

                        DecimalFormat numberFormatDistance = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
                        numberFormatDistance.applyPattern("#0.0");
                        // As in case 1, this local hides the index field from here on.
                        int index = 0;

                        for (Workout workout : (List<Workout>) chartWorkouts) {
                            String title = DateUtils.formatDateTime(context, workout.getStartDateTime(),
                                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
                            xLabels.add(title);

                            yDiv1 = Math.max(yDiv1, workout.getDistance());
                            yDiv2 = Math.max(yDiv2, workout.getHeartAvg());
                            yVals1.add(new BarEntryMC(index, workout.getDistance(), workout, AppUtils2.formatDistance(workout.getDistance(), userPreferences.getDistanceUnit(), context, false, true, false, 1.0f, false, numberFormatDistance).toString()));
                            yVals2.add(new BarEntryMC(index, workout.getHeartAvg(), workout, String.valueOf(workout.getHeartAvg())));

                            if(pace) {
                                float p = (float) workout.getRhythm(context, userPreferences, 0);
                                yDiv3 = Math.max(yDiv3, p);
                                yVals3.add(new BarEntryMC(index, p, workout,
                                        UiFormatter.formatPace(p, userPreferences.getDistanceUnit(), context, false, true, false, 0.0f, true).toString()));
                            }
                            else {
                                yDiv3 = Math.max(yDiv3, workout.getActiveTime());
                                yVals3.add(new BarEntryMC(index, workout.getActiveTime(), workout,
                                        UiFormatter.formatDurationFull(workout.getActiveTime(), context)));
                            }

                            index++;
                        }

                        for (int i = 0; i < chartWorkouts.size(); i++) {
                            yVals1.get(i).setY((float) (yVals1.get(i).getY() / yDiv1 * 100.0));
                            yVals2.get(i).setY((float) (yVals2.get(i).getY() / yDiv2 * 100.0));
                            yVals3.get(i).setY((float) (yVals3.get(i).getY() / yDiv3 * 100.0));
                        }

                        // Rechecked after the background loop, as in case 1, because getString
                        // needs the fragment attached.
                        if (!fragment3.isDetached() && !fragment3.isRemoving() && fragment3.getContext() != null) {
                            BarDataSet set1, set2, set3;

                            String label = fragment3.getString(R.string.settings_miband2_display_distance);
                            set1 = new BarDataSet(yVals1, label);
                            set1.setColor(ContextCompat.getColor(context, R.color.distance));

                            label = fragment3.getString(R.string.sleep_type_heart);
                            set2 = new BarDataSet(yVals2, label);
                            set2.setColor(ContextCompat.getColor(context, R.color.heart));

                            if(pace) {
                                label = fragment3.getString(R.string.main_tab_pace);
                                set3 = new BarDataSet(yVals3, label);
                                set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
                            }
                            else {
                                label = fragment3.getString(R.string.main_export_column_time);
                                set3 = new BarDataSet(yVals3, label);
                                set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
                            }

                            IBarDataSet[] dataSets = new IBarDataSet[]{set1, set2, set3};

                            BarData data = new BarData(dataSets);
                            data.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
                            // Formatter code 5 here versus 3 in case 1.
                            data.setValueFormatter(new MultiKindFormatter(5));

                            barChart.setData(data);

                            AxisBase xAxis = barChart.getXAxis();
                            xAxis.setLabelCount(xMax + 1, true);
                            xAxis.setValueFormatter(new DateAxisFormatter(xLabels));

                            // Passes 1 as the final argument where case 1 passes 0.
                            new Handler(Looper.getMainLooper()).post(new BarChartUpdateTask(this, barChart, (View) destination,
                                    pace, l, xMax, yVals1, (View) companion, 1));
                        }
                    } else {
                        // TaskRunnable2 code 27 here where case 1 uses 24.
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(27, this, barChart, (View) destination));
                    }
                }
                break;
            }
            // Runs for mode 4 and any other unmatched mode; the result is delivered through the
            // supplied handler rather than applied here.
            default: {
                Context context = (Context) target;
                Workout selectedWorkout = (Workout) data;
                HeartZoneRenderer adapter = (HeartZoneRenderer) companion;
                // Preferences come from the adapter's context, while the stats calls below use the
                // context passed to the constructor.
                UserPreferences userPreferences = UserPreferences.getInstance(adapter.getContext());
                List workouts = adapter.items;
                // Statistics are computed only when at least one item follows the position: with 5
                // items, position 3 qualifies and position 4 does not; the result is posted either
                // way.
                if (index < workouts.size() - 1) {
                    // The stored comparison preference picks one of four methods; any other value
                    // leaves the workout unchanged.
                    if (userPreferences.getWorkoutTypeCompareMain() == 0) {
                        // Same type as last workout.
                        for (int i = index + 1; i < workouts.size(); i++) {
                            Workout workoutLast = (Workout) workouts.get(i);
                            // Scans forward from the next position and diffs against the first
                            // workout of the same type; if none matches, no diff is computed.
                            if (workoutLast.getType() == selectedWorkout.getType()) {
                                selectedWorkout.calcStatsDiffLast(workoutLast, context);
                                break;
                            }
                        }
                    } else if (userPreferences.getWorkoutTypeCompareMain() == 1) {
                        // Up to 5 workouts of the same type.
                        int num = 0;
                        int sumSecs = 0;
                        int sumHeart = 0;
                        int sumCalories = 0;
                        int sumDistance = 0;
                        // Unlike the previous method this scan starts at the head of the list, not
                        // after the position, so the selected workout itself and those before it
                        // can be counted.
                        for (int i = 0; i < workouts.size(); i++) {
                            // The count check stops the scan once 5 matches are summed; with 8
                            // same-type items only the first 5 contribute.
                            if (num < 5) {
                                Workout workoutLast = (Workout) workouts.get(i);
                                if (workoutLast.getType() == selectedWorkout.getType()) {
                                    num++;
                                    sumSecs += workoutLast.getSeconds();
                                    sumHeart += workoutLast.getHeartAvg();
                                    sumCalories += workoutLast.getCalories(context);
                                    sumDistance += workoutLast.getDistance();
                                }
                            } else {
                                break;
                            }
                        }
                        // The four sums and the match count go to calcStatsDiffLast together; num
                        // is 0 and all sums are 0 when nothing matches.
                        selectedWorkout.calcStatsDiffLast(sumSecs, sumHeart, sumCalories, sumDistance, num);
                    } else if (userPreferences.getWorkoutTypeCompareMain() == 2) {
                        // The same type and week
                        int num = 0;
                        int sumSecs = 0;
                        int sumHeart = 0;
                        int sumCalories = 0;
                        int sumDistance = 0;
                        for (int i = 0; i < workouts.size(); i++) {
                            if (num < 7) {
                                Workout workoutLast = (Workout) workouts.get(i);
                                // Same scan as above, but a match must also share the selected
                                // workout's week, and up to 7 are summed.
                                if (workoutLast.getType() == selectedWorkout.getType() && workoutLast.sameWeek(selectedWorkout)) {
                                    num++;
                                    sumSecs += workoutLast.getSeconds();
                                    sumHeart += workoutLast.getHeartAvg();
                                    sumCalories += workoutLast.getCalories(context);
                                    sumDistance += workoutLast.getDistance();
                                }
                            } else {
                                break;
                            }
                        }
                        selectedWorkout.calcStatsDiffLast(sumSecs, sumHeart, sumCalories, sumDistance, num);
                    } else if (userPreferences.getWorkoutTypeCompareMain() == 3) {
                        // The same type and month
                        int num = 0;
                        int sumSecs = 0;
                        int sumHeart = 0;
                        int sumCalories = 0;
                        int sumDistance = 0;
                        for (int i = 0; i < workouts.size(); i++) {
                            if (num < 31) {
                                Workout workoutLast = (Workout) workouts.get(i);
                                // Here a match must share the selected workout's month, and the
                                // cap is 31.
                                if (workoutLast.getType() == selectedWorkout.getType() && workoutLast.sameMonth(selectedWorkout)) {
                                    num++;
                                    sumSecs += workoutLast.getSeconds();
                                    sumHeart += workoutLast.getHeartAvg();
                                    sumCalories += workoutLast.getCalories(context);
                                    sumDistance += workoutLast.getDistance();
                                }
                            } else {
                                break;
                            }
                        }
                        selectedWorkout.calcStatsDiffLast(sumSecs, sumHeart, sumCalories, sumDistance, num);
                    }
                }
                // Delivers the selected workout and holder to TaskRunnable3 with code 7 through
                // the handler from the constructor, whether or not stats were computed.
                Handler handler = (Handler) destination;
                View holder = (View) owner;
                handler.post(new TaskRunnable3(7, this, holder, selectedWorkout));
                break;
            }
        }
    }
}
