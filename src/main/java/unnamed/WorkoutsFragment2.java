/*
 * Shows the workouts screen: a history chart, sync hints and a live panel for the workout session
 * in progress. onCreate builds the session manager and main-thread handler and starts a background
 * refresh. onViewCreated wires the views and hides the live panel. onResume registers the
 * broadcast receiver once, reloads the current workout and, if one exists, starts a one-second
 * timer and an async load. The distance, heart-rate and step handlers write into the live panel
 * and all share currentWorkout and elapsedSeconds. onPause stops the timer, and onDestroy removes
 * the session fragment and unregisters the receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.helper.CircleProgressView;
import com.mc.miband1.ui.helper.RectProgressView;

import java.util.Locale;
import java.util.Timer;

public class WorkoutsFragment2 extends BaseFragment implements ViewCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach and cleared in onDetach; refreshCurrentWorkout reads keepScreenOn from it
     * only while it is non-null.
     */
    public TaggedSource host;

    /**
     * Null when no session runs; refreshCurrentWorkout clears or reloads it, and startWorkoutTimer
     * reloads it each time the timer starts.
     */
    public Workout currentWorkout;
    /**
     * Largest duration shown so far, in seconds; it only grows through Math.max in
     * updateElapsedTime, and the heart-rate zone title waits until it passes 5.
     */
    public int elapsedSeconds;
    /**
     * Together with the ignore-sync preference, decides in onViewCreated whether the two sync hint
     * texts and the tutorial button are shown.
     */
    public boolean syncRequired;
    public ExerciseEntry userInfo;
    /**
     * Created in onCreate; loadWorkoutsAsync posts to it, so that method must not run before
     * onCreate.
     */
    public Handler mainHandler;
    /**
     * Created in onCreate; whether its getFragment is null decides between runOnDevice in
     * refreshCurrentWorkout and fragment removal in onDestroy.
     */
    public ServiceController sessionManager;
    /**
     * Replaced, never reused, by startWorkoutTimer, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    public Timer updateTimer;
    /**
     * elapsedRealtime in milliseconds of the last accepted pull-to-refresh, used for the
     * one-second debounce.
     */
    public long lastClickTime;

    /**
     * Prevents onResume from registering the receiver twice; onDestroy resets it.
     */
    public boolean receiverRegistered;
    public final DispatchReceiver broadcastReceiver;
    public long lastRefreshTime;
    /**
     * Wall-clock milliseconds of the last rhythm refresh in onDistanceChanged, used for its
     * 10-second throttle.
     */
    public long lastSpeedUpdate;
    public SwipeRefreshLayout swipeRefresh;
    public long lastMetricsTime;
    public final WorkoutsTask refreshTask;

    /**
     * The receiver and tasks are built here so the final fields exist before any lifecycle call,
     * and the initial Timer gives onPause something to cancel even if no workout ever started.
     */
    public WorkoutsFragment2() {
        refreshTask = new WorkoutsTask(this, 0);
        receiverRegistered = false;
        broadcastReceiver = new DispatchReceiver(this, 26);
        updateTimer = new Timer();
    }

    @Override
    public final void onViewCreated(View view) {
        // Must be assigned before updateRefreshEnabled, which returns early while swipeRefresh is
        // still null.
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        UserPreferences.getInstance(getContext());
        updateRefreshEnabled();

        View workoutCurrentContainer = view.findViewById(R.id.workoutCurrentContainer);
        if (workoutCurrentContainer != null) {

            UserPreferences prefs = UserPreferences.getInstance(getContext());
            if (!prefs.isHeartRateSupported() && workoutCurrentContainer.findViewById(R.id.containerWCHeart) != null) {
                workoutCurrentContainer.findViewById(R.id.containerWCHeart).setVisibility(View.GONE);
            }

            // A distance unit of 0 keeps kilometres and any other value switches to miles; the
            // unit name is upper-cased inside parentheses after the title.
            String unit = getString(R.string.unit_km);
            if (prefs.getDistanceUnit() != 0) {
                unit = getString(R.string.unit_miles);
            }
            ((TextView) workoutCurrentContainer.findViewById(R.id.textViewWCDistanceTitle)).setText(getString(R.string.workout_current_distance) + " (" + unit.toUpperCase() + ")");
            updateAvgSpeedLabel(workoutCurrentContainer);

            workoutCurrentContainer.findViewById(R.id.buttonAddExercise).setOnClickListener(new WorkoutsClickListener(this, 4));
            // One listener instance is shared by the main-unit container and its icon, so tapping
            // either one runs the same action.
            ActionClickListener2 mainUnitListener = new ActionClickListener2(4, this, workoutCurrentContainer, view);
            workoutCurrentContainer.findViewById(R.id.containerWCMainUnit).setOnClickListener(mainUnitListener);
            workoutCurrentContainer.findViewById(R.id.imageViewWCChangeMainUnit).setOnClickListener(mainUnitListener);
            workoutCurrentContainer.findViewById(R.id.imageViewWCMap).setOnClickListener(new ViewToggleClickListener(2, workoutCurrentContainer));
            // The map starts hidden; the map icon's listener above is given the container so it
            // can change the map's visibility later.
            workoutCurrentContainer.findViewById(R.id.mapWC_container).setVisibility(View.GONE);

        }

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        view.findViewById(R.id.scrollViewWorkoutsMain).setOnTouchListener(new ScrollTouchListener(this, 2));
        Button loadMoreButton = (Button) view.findViewById(R.id.buttonWorkoutsLoadMore);
        // Hidden at first; the listener below receives the button itself so it can act on it.
        loadMoreButton.setVisibility(View.GONE);

        loadMoreButton.setOnClickListener(new ClickActionListener(21, this, loadMoreButton));
        view.findViewById(R.id.imageViewWorkoutsStatistics).setOnClickListener(new WorkoutsClickListener(this, 1));
        View currentContainerView = view.findViewById(R.id.workoutCurrentContainer);
        // The live panel starts hidden; refreshCurrentWorkout shows it only while a workout
        // session runs.
        currentContainerView.setVisibility(View.GONE);
        currentContainerView.findViewById(R.id.workoutCurrentInnerContainerDetails).setOnClickListener(
                new WorkoutsClickListener(this, 2)
        );

        BarChart chart = ((BarChart) view.findViewById(R.id.barChartWorkouts));
        Context context = getContext();
        // Styling and the selection and gesture listeners are applied only while a context is
        // attached; without one the chart keeps its defaults and has no listeners.
        if (context != null) {
            chart.getDescription().setEnabled(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setPinchZoom(false);
            chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
            XAxis axis = chart.getXAxis();
            axis.setGranularity(1f);
            axis.setCenterAxisLabels(true);
            chart.getAxisLeft().setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setDrawGridLines(false);
            chart.getLegend().setEnabled(false);
            chart.setOnChartValueSelectedListener(new NestedBitSet(this, 2));
            chart.setOnChartGestureListener(new ScrollHintGestureListener(this));
        }
        // The scroll-left hint is wired whether or not the chart was styled.
        view.findViewById(R.id.imageViewScrollLeftHint).setOnClickListener(new ChartClickListener(chart, 0));
        view.findViewById(R.id.textViewWorkoutsNoData).setVisibility(View.GONE);
        TextView head1 = (TextView) view.findViewById(R.id.textViewSyncMiFitHint);
        TextView head2 = (TextView) view.findViewById(R.id.textViewSyncMiFitHint2);
        Button button = (Button) view.findViewById(R.id.buttonWorkoutSyncMiFitTutorial);
        button.setOnClickListener(new WorkoutsClickListener(this, 3));
        // The hint shows only when sync is not ignored and syncRequired is true; in every other
        // combination all three views are hidden.
        if (!userPreferences.isIgnoreSyncMiFit() && syncRequired) {
            head1.setVisibility(View.VISIBLE);
            head2.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
        } else {
            head1.setVisibility(View.GONE);
            head2.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }
        loadContent();

        // Uses the same action string that onResume adds to the receiver's filter and that
        // onActivityResult compares as a result code.
        postToUiThread("10019");
    }

    @Override
    public final void onBecomeActive() {
        super.onBecomeActive();
        // Runs half a second after the page becomes the current one.
        new Handler(Looper.getMainLooper()).postDelayed(new WorkoutsTask(this, 3), 500);
    }

    /**
     * The refresh gesture is disabled during a workout session, or when workout sync is off and
     * the sync hint is ignored. For example, sync off but not ignored leaves it enabled.
     */
    public final void updateRefreshEnabled() {
        UserPreferences prefs = UserPreferences.getInstance(getContext());
        if (prefs == null || swipeRefresh == null) {
            return;
        }
        if (prefs.isWorkoutSession() || (prefs.isWorkoutSyncEnabled() == false && prefs.isIgnoreSyncMiFit())) {
            swipeRefresh.setEnabled(false);
        } else {
            swipeRefresh.setEnabled(true);
        }
    }

    public final void loadWorkoutsAsync() {
        final Context context = getContext();
        // Needs a context, a session manager whose map is ready and a current workout. The UI task is posted
        // before the background work starts.
        if (context == null || !sessionManager.isReady() || currentWorkout == null) {
            return;
        }

        mainHandler.post(new WorkoutsTask(this, 1));
        // The background runnable receives the context captured before the checks, not a later
        // getContext() value.
        new Thread(new ActionRunnable4(10, this, context)).start();
    }

    public final void refreshCurrentWorkout(View view) {
        if (view == null) {
            return;
        }

        updateRefreshEnabled();

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        View currentContainerView = view.findViewById(R.id.workoutCurrentContainer);
        // When a session ends, the panel is hidden and both currentWorkout and userInfo are
        // cleared, so later handlers see null and skip their work.
        if (!userPreferences.isWorkoutSession()) {
            currentContainerView.setVisibility(View.GONE);
            currentWorkout = null;
            userInfo = null;
            return;
        }
        // The add-exercise button is visible only for workout type 15.
        currentContainerView.findViewById(R.id.buttonAddExercise).setVisibility(userPreferences.getWorkoutType() == 15 ? View.VISIBLE : View.GONE);

        // With no session fragment yet, a device run is requested; if that throws, start2 is
        // called and the error is printed.
        if (sessionManager.getFragment() == null) {
            try {
                sessionManager.runOnDevice(this, new WorkoutsTask(this, 4));
            } catch (Exception e) {
                sessionManager.start2();
                e.printStackTrace();
            }
        }
        currentContainerView.setVisibility(View.VISIBLE);
        // Keep the distance already reached when the workout is reloaded
        int resumeValue = currentWorkout != null ? currentWorkout.getDistance() : 0;
        // Reloading replaces the workout object; userInfo becomes the last user-info entry of its
        // data.
        currentWorkout = WorkoutHelper.getInstance().getCurrentWorkout(getContext());
        userInfo = currentWorkout.getWorkoutData(getContext(), true).getUserInfo().last();
        // Only a positive earlier distance is written back. For example, 2500 stays after a
        // reload, while 0 leaves the reloaded workout's own distance.
        if (resumeValue > 0) {
            currentWorkout.setDistance(resumeValue);
        }
        updateElapsedTime();

        // All heart-rate, step, calorie and checkbox details are skipped when the workout runs
        // without the app.
        if (!userPreferences.isWorkoutWithoutApp()) {

            ((TextView) currentContainerView.findViewById(R.id.textViewWCHeartRateAvg)).setText(getString(R.string.workout_current_avg_heart_rate_short) + " " + currentWorkout.getHeartAvg());
            ((TextView) currentContainerView.findViewById(R.id.textViewWCSteps)).setText(getString(R.string.workout_current_steps) + " " + currentWorkout.getSteps(getContext()));
            Handler syncStateHandler = new Handler(Looper.getMainLooper());
            new Thread(new TaskRunnable2(25, this, syncStateHandler, currentContainerView)).start();
            ((TextView) currentContainerView.findViewById(R.id.textViewWCCalories)).setText("" + currentWorkout.getCalories(getContext()));
            // The cast requires the attached host to be a MainAppActivity.
            if (host != null) {
                CheckBox checkBoxKeepScreenOn = (CheckBox) currentContainerView.findViewById(R.id.checkBoxWCKeepScreenOn);
                // The listener is removed before setChecked so the programmatic change does not
                // trigger it, then it is reattached.
                checkBoxKeepScreenOn.setOnCheckedChangeListener(null);
                checkBoxKeepScreenOn.setChecked(((MainAppActivity) host).keepScreenOn);
                checkBoxKeepScreenOn.setOnCheckedChangeListener(new WorkoutsCheckedChangeListener(this, 1));

            }
            CheckBox checkBoxWCSafe = (CheckBox) currentContainerView.findViewById(R.id.checkBoxWCSafe);
            // Same detach, set, reattach order as the keep-screen-on box, so restoring the stored
            // value does not trigger the listener.
            checkBoxWCSafe.setOnCheckedChangeListener(null);
            checkBoxWCSafe.setChecked(UserPreferences.getInstance(getContext()).isWorkoutSafe());
            checkBoxWCSafe.setOnCheckedChangeListener(new WorkoutsCheckedChangeListener(this, 0));

            currentContainerView.findViewById(R.id.WCSafeAlert).setOnClickListener(new WorkoutsClickListener(this, 0));
        }
    }

    /**
     * Speed units 4, 6 and 7 pick their label regardless of distance unit. Otherwise a non-zero
     * distance unit uses mile labels and 0 uses km labels: 1 is average speed, 2 is last-minute
     * steps, 3 is speed, and anything else keeps average pace. For example, distance unit 1 with
     * speed unit 3 gives speed in miles per hour, upper-cased.
     */
    public final void updateAvgSpeedLabel(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        String label = getString(R.string.workout_current_avg_pace) + " (" + getString(R.string.unit_min_km) + ")";
        if (userPreferences.getWorkoutSpeedUnit(false) == 4) {
            label = getString(R.string.steps);
        } else if (userPreferences.getWorkoutSpeedUnit(false) == 6) {
            label = getString(R.string.workout_current_heart_rate);
        } else if (userPreferences.getWorkoutSpeedUnit(false) == 7) {
            label = getString(R.string.main_tab_pace);
        } else if (userPreferences.getDistanceUnit() != 0) {
            label = getString(R.string.workout_current_avg_pace) + " (" + getString(R.string.unit_min_mile) + ")";
            if (userPreferences.getWorkoutSpeedUnit(false) == 1) {
                label = getString(R.string.workout_current_avg_speed) + " (" + getString(R.string.unit_mile_h) + ")";
            } else if (userPreferences.getWorkoutSpeedUnit(false) == 2) {
                label = getString(R.string.unit_last_minute_steps);
            } else if (userPreferences.getWorkoutSpeedUnit(false) == 3) {
                label = getString(R.string.workout_current_speed) + " (" + getString(R.string.unit_mile_h) + ")";
            }
        } else if (userPreferences.getWorkoutSpeedUnit(false) == 1) {
            label = getString(R.string.workout_current_avg_speed) + " (" + getString(R.string.unit_km_h) + ")";
        } else if (userPreferences.getWorkoutSpeedUnit(false) == 2) {
            label = getString(R.string.unit_last_minute_steps);
        } else if (userPreferences.getWorkoutSpeedUnit(false) == 3) {
            label = getString(R.string.workout_current_speed) + " (" + getString(R.string.unit_km_h) + ")";
        }

        ((TextView) view.findViewById(R.id.textViewWCAvgSpeed)).setText(label.toUpperCase());
    }

    /**
     * A zero distance is ignored, as is any call while the view or context is detached.
     */
    public final void onDistanceChanged(int distanceMeters) {
        View view = getView();
        Context context = getContext();

        if (distanceMeters == 0 || view == null || context == null) {
            return;
        }

        if (currentWorkout != null) {
            // The value returned by setDistance, not the raw input, is what gets displayed.
            distanceMeters = currentWorkout.setDistance(distanceMeters);
        }

        UserPreferences prefs = UserPreferences.getInstance(context);

        TextView textViewWCDistance = ((TextView) view.findViewById(R.id.textViewWCDistance));
        if (textViewWCDistance != null) {
            textViewWCDistance.setText(AppUtils2.formatDistance(distanceMeters, UserPreferences.getInstance(context).getDistanceUnit(), context, Locale.getDefault(), false, true));
        }

        RectProgressView mapProgressView = (RectProgressView) view.findViewById(R.id.wcDistanceRectProgress);
        if (mapProgressView != null) {
            if (currentWorkout != null)
                mapProgressView.setProgress(currentWorkout.getProgress());
        }

        // Every accepted distance update also refreshes the elapsed time.
        updateElapsedTime();

        // The rhythm label is refreshed at most every 10 seconds
        if (System.currentTimeMillis() - lastSpeedUpdate > 10000) {
            // The timestamp advances even when the speed unit is not 7, so any unit waits a
            // further 10 seconds.
            lastSpeedUpdate = System.currentTimeMillis();
            int speedUnit = prefs.getWorkoutSpeedUnit(false);
            String speed = null;
            TextView textViewWCSpeedAvg = (TextView) view.findViewById(R.id.textViewWCSpeedAvg);
            // Only speed unit 7 is refreshed here; unit 6 is written by onHeartRateChanged and
            // unit 4 by onStepsChanged.
            if (speedUnit == 7) {
                if (textViewWCSpeedAvg != null) {
                    speed = UiFormatter.formatValueByTypePlain(
                            speedUnit,
                            currentWorkout.getRhythm(context, prefs, speedUnit),
                            prefs.getDistanceUnit(),
                            context
                    );
                    textViewWCSpeedAvg.setText(speed);
                }
            }
        }
    }

    /**
     * Does nothing unless a workout session runs; it only writes when a workout and the
     * elapsed-time view both exist.
     */
    public final void updateElapsedTime() {
        UserPreferences prefs = UserPreferences.getInstance(getContext());
        if (prefs == null || !prefs.isWorkoutSession()) {
            return;
        }

        // Any exception while computing or showing the duration is dropped, leaving the previous
        // text.
        try {
            if (currentWorkout != null && getView() != null && getView().findViewById(R.id.textViewWCElapsedTime) != null) {
                // Math.max stops the clock from going backwards. For example, a stored 120 with a
                // computed 118 still shows 120.
                elapsedSeconds = Math.max(elapsedSeconds, currentWorkout.calcCurrentWorkoutDuration(getContext()));
                ((TextView) getView().findViewById(R.id.textViewWCElapsedTime)).setText(AppUtils2.formatDuration(elapsedSeconds, false, false));
            }
        } catch (Exception ex) {
        }
    }

    public final void onHeartRateChanged(int currentHeartRate, int workoutAverage) {
        View fragmentRoot = getView();
        if (fragmentRoot == null) {
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        UserPreferences prefs = UserPreferences.getInstance(context);

        // The zone is derived from the preferences and the current rate, then used for both the
        // background colour and the title.
        int zone = HeartMonitorData.getZone(prefs, currentHeartRate);

        TextView textViewWCHeartRate = ((TextView) fragmentRoot.findViewById(R.id.textViewWCHeartRate));
        if (textViewWCHeartRate != null) {
            textViewWCHeartRate.setText(String.valueOf(currentHeartRate));
            textViewWCHeartRate.setBackgroundColor(HeartZoneCalculator.getInstance().getZoneThreshold(zone, context));
        }
        // Speed unit 6 mirrors the current heart rate into the speed field.
        if (prefs.getWorkoutSpeedUnit(false) == 6) {
            TextView textView = (TextView) fragmentRoot.findViewById(R.id.textViewWCSpeedAvg);
            if (textView != null) {
                textView.setText(String.valueOf(currentHeartRate));
            }
        }
        if (elapsedSeconds > 5) {
            TextView textViewWCHeartRateTitle = ((TextView) fragmentRoot.findViewById(R.id.textViewWCHeartRateTitle));
            if (textViewWCHeartRateTitle != null) {
                textViewWCHeartRateTitle.setText(HeartZoneCalculator.getInstance().getZoneTitle(zone, context));
            }
        }

        // The average and calories are rewritten only for a positive average while a workout is
        // loaded.
        if (workoutAverage > 0 && currentWorkout != null) {
            ((TextView) fragmentRoot.findViewById(R.id.textViewWCHeartRateAvg)).setText(getString(R.string.workout_current_avg_heart_rate_short) + " " + workoutAverage);
            ((TextView) fragmentRoot.findViewById(R.id.textViewWCCalories)).setText("" + currentWorkout.getCalories(context));
        }

        updateElapsedTime();
    }

    public final void onStepsChanged(int sinceBoot) {
        View fragmentRoot = getView();
        if (fragmentRoot != null) {
            if (currentWorkout == null) {
                return;
            }

            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            // Steps are counted from the value stored when the workout started
            int steps = sinceBoot - userPreferences.getWorkoutStepsStart();
            // The value is clamped at zero. For example, sinceBoot 1000 with a stored start of
            // 1200 gives 0 rather than -200.
            if (steps < 0) {
                steps = 0;
            }
            // A non-positive reading leaves the workout's steps unchanged but still refreshes the
            // display below.
            if (sinceBoot > 0) {
                currentWorkout.setSteps(steps, false);
                userPreferences.setWorkoutSteps(currentWorkout.getStepsOnly());
            }
            TextView textViewWCSteps = ((TextView) fragmentRoot.findViewById(R.id.textViewWCSteps));
            if (textViewWCSteps != null) {
                textViewWCSteps.setText(getString(R.string.workout_current_steps) + " " + currentWorkout.getStepsOnly());
            }
            // Speed unit 4 shows the step count in the speed field.
            if (UserPreferences.getInstance(getContext()).getWorkoutSpeedUnit(false) == 4) {
                TextView textView = (TextView) fragmentRoot.findViewById(R.id.textViewWCSpeedAvg);
                if (textView != null) {
                    textView.setText(String.valueOf(currentWorkout.getStepsOnly()));
                }
            }

            CircleProgressView mapProgressView = (CircleProgressView) fragmentRoot.findViewById(R.id.wcDistanceProgress);
            if (mapProgressView != null) {
                mapProgressView.setProgress(currentWorkout.getProgress());
            }
            RectProgressView mapProgressView2 = (RectProgressView) fragmentRoot.findViewById(R.id.wcDistanceRectProgress);
            if (mapProgressView2 != null) {
                mapProgressView2.setProgress(currentWorkout.getProgress());
            }

            // The live-update thread starts on every step change unless live updates are disabled.
            if (UserPreferences.getInstance(getContext()).isWorkoutLiveUpdateDisabled() == false) {
                final Handler syncStateHandler = new Handler(Looper.getMainLooper());
                new Thread(new ActionRunnable4(9, this, syncStateHandler)).start();
            }

        }
    }


    /**
     * Cancels any running timer, reloads the workout, and then ticks once immediately and every
     * 1000 ms after that.
     */
    public final void startWorkoutTimer() {
        if (updateTimer != null) {
            updateTimer.cancel();
        }
        currentWorkout = WorkoutHelper.getInstance().getCurrentWorkout(getContext());

        updateTimer = new Timer();
        updateTimer.schedule(new ActivityWrapper(this, 3), 0, 1000);
    }

    /**
     * Posts nothing if the fragment is detached from its activity.
     */
    public final void postToUiThread(final String action) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new ActionRunnable4(12, this, action));
    }

    @Override
    public final void onRefresh() {
        // Ignore repeated requests within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The intent carries continueSync=true; two seconds after sending it, a refresh task is
        // posted to the main thread.
        Intent intent = AppUtils2.createIntent("8c639ee0-9ca0-4405-a0fe-21865d5aea92");
        intent.putExtra("continueSync", true);
        AppUtils2.sendIntent(getContext(), intent);

        new Handler(Looper.getMainLooper()).postDelayed(new WorkoutsTask(this, 2), 2000);
    }

    @Override
    public final void onViewReady(final View rootView) {
        // Falls back to the fragment's own view when none is passed; nothing happens if both are
        // null.
        View viewCopy = rootView != null ? rootView : getView();
        if (viewCopy == null) {
            return;
        }

        refreshCurrentWorkout(viewCopy);
    }

    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // This result code is checked before the request code, so it wins for any request.
        if (result == 10019) {
            new Thread(new ActionTask3(this, true, 11)).start();
            return;
        }
        // The exercise is looked up by the key in the "exercise" extra and is handled only while a
        // workout is loaded.
        if (requestCode == 10080 && result == Activity.RESULT_OK) {
            UserPreferences prefs = UserPreferences.getInstance(getContext());
            final ExerciseEntry entry = (ExerciseEntry) prefs.getTransientObj(data.getStringExtra("exercise"));
            if (entry != null && currentWorkout != null) {
                new Thread(new ActionRunnable4(11, this, entry)).start();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // host is set only when the context implements TaggedSource (the main screen does).
        if (context instanceof TaggedSource) {
            host = (TaggedSource) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        UiFormatter.applyOrientationAndLocale(getContext());
        // The activity is preferred over the plain context when building the provider.
        sessionManager = SupportProviderSelector.createProvider((getActivity() != null ? getActivity() : getContext()));
        // Must exist before onResume, which can reach loadWorkoutsAsync.
        mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new RefreshTask(this)).start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_workouts, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (sessionManager.getFragment() != null) {
            try {
                FragmentManager childFragmentManager = getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(sessionManager.getFragment());
                // commitAllowingStateLoss avoids the exception a normal commit throws after state
                // has been saved, which can happen this late in the lifecycle; start2 then runs,
                // and any exception is ignored.
                transaction.commitAllowingStateLoss();
                sessionManager.start2();
            } catch (Exception ex) {

            }
        }

        try {
            // The flag is cleared first so a later onResume registers again; if the local
            // unregister throws, the system unregister is skipped.
            receiverRegistered = false;
            if (getContext() != null) {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
                getContext().unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        host = null;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The timer stays cancelled until startWorkoutTimer creates a new one, and onResume does
        // that only when a workout is loaded.
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer.purge();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("10019");
        intentFilter.addAction("998806ff-c8ea-45cb-8e07-57f899f77cbe");
        intentFilter.addAction("4f2c731a-353d-4ff9-bbe0-115bb473122c");
        IntentFilterUtils.addActions(intentFilter, AppStrings.receiverAction,
                "4e156d30-0dd4-4adf-819d-bd15afb2e74c", "44da4725-b426-45b1-bd10-3572e7c24b9d",
                "e2e173a2-15a0-445f-b183-d9566dffc11b");
        // The flag is set only after both registrations succeed, so a failure lets the next
        // onResume try again.
        if (!receiverRegistered && getContext() != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
                // Registered as exported, but guarded by the permission string from AppStrings.
                ContextCompat.registerReceiver(getContext(), broadcastReceiver, intentFilter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
                receiverRegistered = true;
            } catch (Exception ex) {
            }
        }
        // The workout is refreshed first so the null check below reflects the current session
        // state.
        onViewReady(getView());
        if (currentWorkout != null) {
            startWorkoutTimer();
            loadWorkoutsAsync();
        }
    }
}
