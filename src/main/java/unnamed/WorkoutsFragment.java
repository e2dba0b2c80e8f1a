/*
 * Builds and drives the workouts main screen: a carousel of workout types, a line chart with
 * filter chips, a muscle-group picker strip, action rows and, while a workout session runs, a live
 * panel inflated from a stub with music, map, statistics, exercise and settings tabs. setUpViews
 * registers one broadcast receiver and wires the static widgets, then loadContent and onViewReady
 * run, and onViewReady calls updateWorkoutState to choose between the start button and the live
 * panel. Live readings arrive through onHeartRateUpdate, onSpeedUpdate and updateDuration, which
 * funnel into updateValueText. updateValueText writes into the two info slots whose content is
 * picked by mode numbers stored in UserPreferences. The methods share the fields workout,
 * durationSeconds, lastTabs, selectedTabId and lastArtHash. onCreate must run first because it
 * creates mainHandler, and onDestroy undoes the receiver registration done in setUpViews.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.helper.PickerLayoutManager;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class WorkoutsFragment extends BaseFragment implements ViewRefreshable, SwipeRefreshLayout.OnRefreshListener, TabFragment {

    public static final int MODE_NONE = 0;

    /**
     * Host context captured in onAttach and cleared in onDetach; updateWorkoutState casts it to
     * MainAppActivity to read keepScreenOn, so the panel can only be built while attached to that
     * activity type.
     */
    public TaggedSource listener;
    /**
     * Wall-clock time of the last refreshDelayed call that was let through, used for its
     * one-second throttle.
     */
    public long lastRefreshMillis;

    /**
     * Workout of the running session; updateWorkoutState sets it to null when no session is
     * active, and startBackgroundSync, onResume, onActivityResult, updateValueText and the
     * statistics tab all skip their work while it is null.
     */
    public Workout workout;

    /**
     * View id of the selected tab in the live panel; updateTabContent switches on it, and it
     * resets to the first tab's id whenever the tab set is rebuilt.
     */
    public int selectedTabId;
        /**
         * Cleared together with workout when the session ends.
         */
        public ExerciseEntry currentExercise;
        /**
         * Main-thread handler created in onCreate; startBackgroundSync posts to it, so that method
         * must not run before onCreate.
         */
        public Handler mainHandler;
        public long lastUpdateTime;
        public long lastSampleTime;
        /**
         * Largest workout duration shown so far, in seconds; updateDuration only ever raises it,
         * and onHeartRateUpdate shows the zone title only once it is above 5.
         */
        public int durationSeconds;
        /**
         * Tabs currently added to the live panel's TabLayout, kept so a rebuild can be skipped
         * when the tab ids are unchanged and so the selected position can be mapped back to a Tab.
         */
        public ArrayList lastTabs;
        /**
         * CRC32 of the last album art bytes given to Glide, so the same art is not loaded again on
         * every music broadcast.
         */
        public long lastArtHash;
    /**
     * SystemClock.elapsedRealtime of the last accepted pull-to-refresh; onRefresh drops pulls less
     * than 1000 ms after it.
     */
    public long lastSyncClickTime;
    /**
     * Workout type filter read from preferences at setup.
     */
    public int workoutTypeId;
    public WorkoutTypeAdapter workoutTypeAdapter;
    /**
     * One receiver instance serves both the local and the context registration, so onDestroy can
     * unregister the same object from both.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 28);
    /**
     * Keeps setUpViews from registering the receiver twice; it turns true only after both
     * registrations succeed and goes back to false in onDestroy.
     */
    public boolean receiverRegistered = false;
    /**
     * Cancelled in onPause and, when a workout exists, again in onResume.
     */
    public Timer timer = new Timer();
    /**
     * Created in setUpViews; its hosted fragment is removed from the child fragment manager in
     * onDestroy, and updateWorkoutState starts it only when it has no fragment.
     */
    public ServiceController helper;
    public long lastRefreshTime;
    /**
     * Set once in onCreate; controls the second sync warning text in setUpViews and the warning
     * dialog in onRefresh.
     */
    public boolean showSyncWarning;

    /**
     * Wires every static widget of the screen, then hands control to loadContent and onViewReady.
     * The receiver registration and the widget wiring are each skipped when no context is
     * attached, but the last three calls always run.
     */
    @Override
    public final void setUpViews(View v) {
        
        // The activity is preferred as the provider's context; the bare context is the fallback
        // when the fragment has no activity yet.
        helper = SupportProviderSelector.createProvider(getActivity() != null? getActivity() : getContext());
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // The guard makes registration happen once per fragment until onDestroy clears the flag,
        // and it skips registration while detached.
        if (!receiverRegistered && getContext() != null) {
            // The same eight-action filter is used for the local broadcast registration and for
            // the system registration below.
            IntentFilter filter = new IntentFilter();
            filter.addAction("10019");
            filter.addAction("998806ff-c8ea-45cb-8e07-57f899f77cbe");
            filter.addAction("4f2c731a-353d-4ff9-bbe0-115bb473122c");
            filter.addAction("4e156d30-0dd4-4adf-819d-bd15afb2e74c");
            filter.addAction("44da4725-b426-45b1-bd10-3572e7c24b9d");
            filter.addAction("e2e173a2-15a0-445f-b183-d9566dffc11b");
            filter.addAction("05722ef6-3b6d-4593-a530-d6afd5256405");
            filter.addAction("c27a77af-b147-48af-a756-1335f98814ca");
            // If either registration throws, the exception is swallowed and receiverRegistered
            // stays false.
            try {
                LocalBroadcastHelper.getInstance(getContext()).registerReceiver(receiver, filter);
                // The exported system registration passes a broadcast permission, so the system
                // delivers only broadcasts whose senders hold that permission.
                ContextCompat.registerReceiver(getContext(), receiver, filter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
                receiverRegistered = true;
            } catch (Exception e) {

            }
        }

        userPreferences = UserPreferences.getInstance(getContext());
        UserPreferences userPreferences1 = UserPreferences.getInstance(getContext());

        Context context = getContext();
        if (context != null) {

            // The stored workout type filter is kept in a field for later use.
            workoutTypeId = userPreferences1.getWorkoutTypeFilterMain();


            RecyclerView recyclerView = v.findViewById(R.id.recyclerViewWorkoutTypes);

            CarouselLayoutManager layoutManager = new com.google.android.material.carousel.CarouselLayoutManager();




            recyclerView.setLayoutManager(layoutManager);

            // The type adapter starts with an empty list and is filled elsewhere.
            workoutTypeAdapter = new WorkoutTypeAdapter(this, context, new ArrayList<>());
        recyclerView.setAdapter(workoutTypeAdapter);



            v.findViewById(R.id.scrollViewWorkoutsMain).setOnTouchListener(new ScrollTouchListener(this, 4));

            // Each chip's checked state is restored before its listener is attached, so restoring
            // does not fire the listener. Each chip has its own preference key and listener index,
            // and only the pace chip defaults to unchecked.
            Chip chipDistance = (Chip) rootView.findViewById(R.id.chipDistance);
            chipDistance.setChecked(PreferenceStore.getBoolean(getContext(), "390b7fc8-4866-40e3-a6cd-57d2d51b1c85", true));
            chipDistance.setOnCheckedChangeListener(new PrefCheckListener(this, 0));

            Chip chipHeart = (Chip) rootView.findViewById(R.id.chipHeart);
            chipHeart.setChecked(PreferenceStore.getBoolean(getContext(), "514cfd6f-857d-4e88-a294-48eb720501d6", true));
            chipHeart.setOnCheckedChangeListener(new PrefCheckListener(this, 1));

            Chip chipPace = (Chip) rootView.findViewById(R.id.chipPace);
            chipPace.setChecked(PreferenceStore.getBoolean(getContext(), "cc8744cc-3d80-41a1-b867-08fa11d86242", false));
            chipPace.setOnCheckedChangeListener(new PrefCheckListener(this, 2));

            Chip chipTime = (Chip) rootView.findViewById(R.id.chipTime);
            chipTime.setChecked(PreferenceStore.getBoolean(getContext(), "2d40117b-fdd3-4b8d-bc14-384405306903", true));
            chipTime.setOnCheckedChangeListener(new PrefCheckListener(this, 3));

            // The load-more button starts hidden and gets its click listener now, so other code
            // only has to make it visible.
            Button btnLoadMr = v.findViewById(R.id.buttonWorkoutsLoadMore);
            btnLoadMr.setVisibility(View.GONE);
            btnLoadMr.setOnClickListener(new ClickActionListener(25, this, btnLoadMr));
            v.findViewById(R.id.containerWorkoutsStatistics).setOnClickListener(new ActionClickListener6(this, 0));

            // The chart is set up only when a context is available, because the axis label colour
            // is resolved through it.
            LineChart lineChart = v.findViewById(R.id.lineChartWorkouts);

            Context appContext = getContext();
            if (appContext != null) {
                // The description label, double-tap zoom and pinch zoom are turned off, so a tap
                // or a drag reaches the selection and gesture listeners set below.
                lineChart.getDescription().setEnabled(false);
                lineChart.setDoubleTapToZoomEnabled(false);
                lineChart.setPinchZoom(false);
                lineChart.getXAxis().setTextColor(ContextCompat.getColor(appContext, R.color.primaryTextHighContrastColor));

                XAxis xAxis = lineChart.getXAxis();
                // With a step of 1 the x-axis never labels fractional positions, and centred
                // labels sit between grid positions rather than on them.
                xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
                xAxis.setCenterAxisLabels(true);


                // Both y-axes, the grid lines and the legend are hidden, so only the bottom x-axis
                // labels and the line itself are drawn.
                lineChart.getAxisLeft().setEnabled(false);
                lineChart.getAxisRight().setEnabled(false);

                lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

                lineChart.getXAxis().setDrawGridLines(false);

                Legend l = lineChart.getLegend();
                l.setEnabled(false);

                lineChart.setOnChartValueSelectedListener(new NestedBitSet(this, 4));

                lineChart.setOnChartGestureListener(new ChartGestureHandler(this));
            }

            // The left scroll hint gets the chart itself, so its click acts on the chart directly
            // rather than through the fragment.
            v.findViewById(R.id.imageViewScrollLeftHint).setOnClickListener(new ClickHandler3(lineChart, 13));
            v.findViewById(R.id.buttonStartWorkout).setOnClickListener(new ActionClickListener6(this, 1));
            v.findViewById(R.id.textViewWorkoutsNoData).setVisibility(View.GONE);

            // The second sync warning view is optional in the layout, so it is checked for null
            // before its visibility is set from showSyncWarning.
            if (v.findViewById(R.id.textViewWorkoutSyncWarning2) != null) {
                v.findViewById(R.id.textViewWorkoutSyncWarning2).setVisibility(showSyncWarning ? View.VISIBLE : View.GONE);
            }

            RecyclerView exercisesRecyclerView = v.findViewById(R.id.recyclerViewExercises);

            // The exercise strip is optional in the layout, and all of its setup is skipped when
            // it is missing.
            if (exercisesRecyclerView != null) {
                // A horizontal picker with scaling turned on; the scale factor and distance are
                // tuning values handed to PickerLayoutManager.
                final PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(context, RecyclerView.HORIZONTAL, false);
                pickerLayoutManager.scaleEnabled = true;
                pickerLayoutManager.scaleFactor = 0.12f;
                pickerLayoutManager.scaleDistance = 0.8f;

                // PagerSnapHelper makes each fling settle with a single item snapped into place,
                // instead of stopping freely between items.
                androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                snapHelper.attachToRecyclerView(exercisesRecyclerView);

                exercisesRecyclerView.setLayoutManager(pickerLayoutManager);

                // The strip lists every muscle group returned for this context.
                ArrayList exercises = MuscleGroup.getAll(context);
                ExerciseAdapter exerciseAdapter = new ExerciseAdapter(context, exercises, R.layout.workout_exercise);
                exercisesRecyclerView.setAdapter(exerciseAdapter);

                exercisesRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, 1));

                // The strip scrolls to its second item 200 ms after the adapter and layout manager
                // above are set, instead of during setup.
                exercisesRecyclerView.postDelayed(new ActionRunnable7(1, 20, exercisesRecyclerView), 200L);
            }

            v.findViewById(R.id.imageViewExercisesDismiss).setOnClickListener(new ActionClickListener6(this, 2));

            // A boolean preference under this key hides the whole exercises container;
            // updateWorkoutState checks the same key to decide on the muscle tab.
            if (PreferenceStore.getBoolean(getContext(), "7019a164-c851-451e-83f1-949031cbda52")) {
                v.findViewById(R.id.containerExercises).setVisibility(View.GONE);
            }

            // Each action row gets its own ActionClickListener6 index, and that index picks the
            // action the listener runs.
            v.findViewById(R.id.relativeStatistics).setOnClickListener(new ActionClickListener6(this, 3));
            v.findViewById(R.id.relativeAddManually).setOnClickListener(new ActionClickListener6(this, 4));
            v.findViewById(R.id.relativeImportFile).setOnClickListener(new ActionClickListener6(this, 5));
            v.findViewById(R.id.relativeSyncBip).setOnClickListener(new ActionClickListener6(this, 6));
            v.findViewById(R.id.relativeSyncBipManual).setOnClickListener(new ActionClickListener6(this, 7));
            v.findViewById(R.id.relativeSettings).setOnClickListener(new ActionClickListener6(this, 8));

            // The two band sync rows are shown only for the device families tested here and are
            // hidden for every other device.
            if (userPreferences1.isBipFamilyBand2() || userPreferences1.isAmazfitSportWatch() || userPreferences1.isAnyBandFeatureSupportedAlt()) {
                v.findViewById(R.id.relativeSyncBip).setVisibility(View.VISIBLE);
                v.findViewById(R.id.relativeSyncBipManual).setVisibility(View.VISIBLE);
            } else {
                MiscUtils.setVisibilities(v, R.id.relativeSyncBip, View.GONE, R.id.relativeSyncBipManual, View.GONE);
            }
        }

        // loadContent runs before onViewReady, so the content is loaded before updateWorkoutState
        // decides between the start button and the live panel.
        loadContent();

        onViewReady(v);

        UiFormatter.runOnFragmentUi(this, new FragmentActionRunnable(this, 0));
    }

    /**
     * Calls within 1000 ms of the last accepted one are dropped: with an accepted call at t=0, a
     * call at t=700 returns at once and one at t=1200 goes through. The accepted work runs 200 ms
     * later on the main looper.
     */
    @Override
    public final void refreshDelayed() {
        if (System.currentTimeMillis() - lastRefreshMillis < 1000) return;
        lastRefreshMillis = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionRunnable(this, 3), 200);
    }

    
        /**
         * Maps an info-slot mode number to its title. Modes 4 and 6 to 10 have fixed labels, 1 and
         * 3 are speeds with a unit, and 2 is last-minute steps; any other number, 0 and 5
         * included, falls through to average pace. A distance unit of 0 picks metric units and any
         * other value picks imperial, so mode 3 with unit 1 gives the current speed label followed
         * by "(" plus the mile/h unit plus ")".
         */
        public final String getStatLabel(int index) {
            String pace;
            if (index == 4) return getString(R.string.steps);
            if (index == 6) return getString(R.string.workout_current_heart_rate);
            if (index == 7) return getString(R.string.main_tab_pace);
            if (index == 8) return getString(R.string.workout_current_elapsed_time_only);
            if (index == 9) return getString(R.string.home_calories);
            if (index == 10) return getString(R.string.elevation);
            // The metric pace label is built first and replaced by the mile version only in the
            // non-metric branch.
            pace = getString(R.string.workout_current_avg_pace) + " " + "(" + getString(R.string.unit_min_km) + ")";
                    if (UserPreferences.getInstance(getContext()).getDistanceUnit() != 0) {
                        pace = getString(R.string.workout_current_avg_pace) + " " + "(" + getString(R.string.unit_min_mile) + ")";
                        if (index == 1) return getString(R.string.workout_current_avg_speed) + " " + "(" + getString(R.string.unit_mile_h) + ")";
                        if (index == 2) return getString(R.string.unit_last_minute_steps);
                        if (index == 3) return getString(R.string.workout_current_speed) + " " + "(" + getString(R.string.unit_mile_h) + ")";
                        return pace;
                    } else {
                        if (index == 1) return getString(R.string.workout_current_avg_speed) + " " + "(" + getString(R.string.unit_km_h) + ")";
                        if (index == 2) return getString(R.string.unit_last_minute_steps);
                        if (index == 3) return getString(R.string.workout_current_speed) + " " + "(" + getString(R.string.unit_km_h) + ")";
                        return pace;
                    }
        }

        /**
         * Fills the live panel's settings tab from UserPreferences. For each control the listener
         * is removed, the stored value is set and the listener is attached again, so restoring a
         * value never counts as a user change or writes back to preferences. It does nothing
         * without a context or rootView.
         */
        public final void bindSettings() {

            if (getContext() == null || rootView == null)
                return;

            UserPreferences userPreferences = UserPreferences.getInstance(getContext());

            CompoundButton switchAutoPause = (CompoundButton) rootView.findViewById(R.id.switchWorkoutAutoPause);
            switchAutoPause.setOnCheckedChangeListener(null);
            switchAutoPause.setChecked(userPreferences.isWorkoutAutoPause());
            switchAutoPause.setOnCheckedChangeListener(new PrefCheckListener(this, 6));

            // The auto-pause detail container follows the stored preference here, not the switch.
            rootView.findViewById(R.id.containerAutoPause).setVisibility(userPreferences.isWorkoutAutoPause() ? View.VISIBLE : View.GONE);

            SeekBar seekBarAutoPause = (SeekBar) rootView.findViewById(R.id.seekBarAutoPause);
            seekBarAutoPause.setOnSeekBarChangeListener(null);
            // The seek bar progress is the stored auto-pause speed itself, with no offset;
            // updateAutoPauseText prints it with a speed unit.
            seekBarAutoPause.setProgress(userPreferences.getWorkoutAutoPauseSpeed());
            seekBarAutoPause.setOnSeekBarChangeListener(new SeekListener(this, 0));

            // The visibility and text helpers read the widgets, not preferences, so each one is
            // called only after its widget has been given its stored value.
            updateAutoPauseText();

            CompoundButton switchRunnerAssistance = (CompoundButton) rootView.findViewById(R.id.switchWorkoutAssistanceRunner);
            switchRunnerAssistance.setOnCheckedChangeListener(null);
            switchRunnerAssistance.setChecked(userPreferences.isWorkoutAssistanceRunnerSet());
            switchRunnerAssistance.setOnCheckedChangeListener(new PrefCheckListener(this, 7));

            updateRunnerAssistanceVisibility();

            Spinner spinnerRunnerAssistance = (Spinner) rootView.findViewById(R.id.spinnerWorkoutAssistanceRunner);
            spinnerRunnerAssistance.setOnItemSelectedListener(null);

            // The spinner entries come from WorkoutNewActivity, and metersToRunnerSpinnerIndex
            // below maps the stored value to a position in the same list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, WorkoutNewActivity.buildRunnerAssistanceList(getContext()));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerRunnerAssistance.setAdapter(adapter);

            // A failing index conversion is ignored, leaving the spinner at its default position;
            // the false argument selects without animation.
            try {
                spinnerRunnerAssistance.setSelection(WorkoutNewActivity.metersToRunnerSpinnerIndex(userPreferences.getWorkoutAssistanceRunner()), false);
            } catch (Exception ex) {

            }

            // The selection listener is attached only after the stored position is set.
            spinnerRunnerAssistance.setOnItemSelectedListener(new IndexedListener(4, this, spinnerRunnerAssistance));

            CompoundButton cbTTS = (CompoundButton) rootView.findViewById(R.id.checkboxWorkoutTTSRunner);
            cbTTS.setOnCheckedChangeListener(null);
            cbTTS.setChecked(userPreferences.isWorkoutAssistanceRunnerTTS());
            cbTTS.setOnCheckedChangeListener(new PrefCheckListener(this, 8));

            CompoundButton switchPaceSlow = (CompoundButton) rootView.findViewById(R.id.switchWorkoutAssistancePaceSlow);
            switchPaceSlow.setOnCheckedChangeListener(null);
            switchPaceSlow.setChecked(userPreferences.isWorkoutAssistancePaceSlowSet());
            switchPaceSlow.setOnCheckedChangeListener(new PrefCheckListener(this, 9));

            rootView.findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(userPreferences.isWorkoutAssistancePaceSlowSet() ? View.VISIBLE : View.GONE);

            SeekBar seekBarPaceSlow = (SeekBar) rootView.findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
            seekBarPaceSlow.setOnSeekBarChangeListener(null);
            // The seek bar stores the value minus 180, so progress 0 stands for 180; a stored 300
            // becomes progress 120, and updatePaceSlowText adds the 180 back.
            seekBarPaceSlow.setProgress(userPreferences.getWorkoutAssistancePaceSlowValue() - 180);
            seekBarPaceSlow.setOnSeekBarChangeListener(new SeekListener(this, 1));

            updatePaceSlowText();

            // The repeat count is shown as plain text, and edits go through TextClickListener
            // index 0.
            EditText etPaceSlowRepeat = (EditText) rootView.findViewById(R.id.editTextWorkoutAssistancePaceSlowRepeat);
            etPaceSlowRepeat.setText(String.valueOf(userPreferences.getWorkoutAssistancePaceSlowRepeat()));
            etPaceSlowRepeat.setOnClickListener(new TextClickListener(this, userPreferences, etPaceSlowRepeat, 0));

            cbTTS = (CompoundButton) rootView.findViewById(R.id.checkboxWorkoutTTSPaceSlow);
            cbTTS.setOnCheckedChangeListener(null);
            cbTTS.setChecked(userPreferences.isWorkoutAssistancePaceSlowTTSSet());
            cbTTS.setOnCheckedChangeListener(new PrefCheckListener(this, 10));

            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeWorkoutAssistanceTimer),
                    rootView.findViewById(R.id.switchWorkoutAssistanceTimer),
                    userPreferences.isWorkoutAssistanceTimerSet(), new PrefCheckListener(this, 11), null);

            // Called after the timer switch is bound, because it reads the switch's checked state.
            updateTimer1Visibility();

            EditText etTimer = (EditText) rootView.findViewById(R.id.editTextAssistanceTimer);
            // The display never shows less than 10: a stored value of 5 is shown as
            // formatTimerValue(10), while the stored preference stays 5.
            etTimer.setText(AppUtils2.formatTimerValue(Math.max(userPreferences.getWorkoutAssistanceTimer(), 10), getContext()));
            etTimer.setOnClickListener(new TextClickListener(this, userPreferences, etTimer, 1));

            CompoundButton cbTimerShow = (CompoundButton) rootView.findViewById(R.id.checkboxWorkoutTimerShowValue);
            cbTimerShow.setOnCheckedChangeListener(null);
            cbTimerShow.setChecked(userPreferences.isWorkoutAssistanceTimerShowValue());
            cbTimerShow.setOnCheckedChangeListener(new PrefCheckListener(this, 12));

            CompoundButton cbTimerTTS = (CompoundButton) rootView.findViewById(R.id.checkboxWorkoutTTSTimer);
            cbTimerTTS.setOnCheckedChangeListener(null);
            cbTimerTTS.setChecked(userPreferences.isWorkoutAssistanceTimerTTS());
            cbTimerTTS.setOnCheckedChangeListener(new PrefCheckListener(this, 13));

            CompoundButton switchTimer2 = (CompoundButton) rootView.findViewById(R.id.switchWorkoutAssistanceTimer2);
            switchTimer2.setOnCheckedChangeListener(null);
            switchTimer2.setChecked(userPreferences.isWorkoutAssistanceTimerSecondSet());
            switchTimer2.setOnCheckedChangeListener(new PrefCheckListener(this, 14));

            updateTimer2Visibility();

            EditText etTimer2 = (EditText) rootView.findViewById(R.id.editTextAssistanceTimer2);
            // The second timer has the same floor of 10 on display.
            etTimer2.setText(AppUtils2.formatTimerValue(Math.max(userPreferences.getWorkoutAssistanceTimerSecond(), 10), getContext()));
            etTimer2.setOnClickListener(new TextClickListener(this, userPreferences, etTimer2, 2));

            CheckBox cbTimer2Show = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutTimer2ShowValue);
            cbTimer2Show.setOnCheckedChangeListener(null);
            cbTimer2Show.setChecked(userPreferences.isWorkoutAssistanceTimer2ShowValue());
            cbTimer2Show.setOnCheckedChangeListener(new PrefCheckListener(this, 15));

            CheckBox cbTimer2TTS = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutTTSTimer2);
            cbTimer2TTS.setOnCheckedChangeListener(null);
            cbTimer2TTS.setChecked(userPreferences.isWorkoutAssistanceTimer2TTS());
            cbTimer2TTS.setOnCheckedChangeListener(new PrefCheckListener(this, 16));

            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeHeartAlertZones),
                    rootView.findViewById(R.id.switchHeartAlertZones),
                    userPreferences.isWorkoutHeartAlertZones(), new PrefCheckListener(this, 17), null);

            updateHeartZonesVisibility();

            CheckBox cbHeartZonesShow = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutDisplayHeartZones);
            cbHeartZonesShow.setOnCheckedChangeListener(null);
            cbHeartZonesShow.setChecked(userPreferences.isWorkoutHeartAlertZonesDisplay());
            cbHeartZonesShow.setOnCheckedChangeListener(new PrefCheckListener(this, 18));

            CheckBox cbHeartZonesTTS = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutTTSHeartZones);
            cbHeartZonesTTS.setOnCheckedChangeListener(null);
            cbHeartZonesTTS.setChecked(userPreferences.isWorkoutHeartAlertZonesTTS());
            cbHeartZonesTTS.setOnCheckedChangeListener(new PrefCheckListener(this, 19));

            // Unlike the other switches, the high heart rate switch gets a
            // MultiModeCheckedListener that also holds the preferences object.
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeHeartAlertMeasureHigh),
                    rootView.findViewById(R.id.switchHeartAlertMeasureHigh),
                    userPreferences.isWorkoutHeartAlertHigh(), new MultiModeCheckedListener(3, this, userPreferences), null);

            updateHighHeartVisibility();

            EditText etHeartHighValue = (EditText) rootView.findViewById(R.id.editTextHeartAlertHighValue);
            etHeartHighValue.setText(String.valueOf(userPreferences.getWorkoutHeartAlertHighValue()));
            etHeartHighValue.setOnClickListener(new TextClickListener(this, userPreferences, etHeartHighValue, 3));

            CheckBox cbHeartHighShow = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutDisplayHeartHigh);
            cbHeartHighShow.setOnCheckedChangeListener(null);
            cbHeartHighShow.setChecked(userPreferences.isWorkoutHeartAlertHighDisplay());
            cbHeartHighShow.setOnCheckedChangeListener(new PrefCheckListener(this, 20));

            CheckBox cbHeartHighTTS = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutTTSHeartHigh);
            cbHeartHighTTS.setOnCheckedChangeListener(null);
            cbHeartHighTTS.setChecked(userPreferences.isWorkoutHeartAlertHighTTS());
            cbHeartHighTTS.setOnCheckedChangeListener(new PrefCheckListener(this, 21));

            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeHeartAlertMeasureLow),
                    rootView.findViewById(R.id.switchHeartAlertMeasureLow),
                    userPreferences.isWorkoutHeartAlertLow(), new PrefCheckListener(this, 22), null);

            updateLowHeartVisibility();

            EditText etHeartLowValue = (EditText) rootView.findViewById(R.id.editTextHeartAlertLowValue);
            etHeartLowValue.setText(String.valueOf(userPreferences.getWorkoutHeartAlertLowValue()));
            etHeartLowValue.setOnClickListener(new TextClickListener(this, userPreferences, etHeartLowValue, 4));

            CheckBox cbHeartLowShow = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutDisplayHeartLow);
            cbHeartLowShow.setOnCheckedChangeListener(null);
            cbHeartLowShow.setChecked(userPreferences.isWorkoutHeartAlertLowDisplay());
            cbHeartLowShow.setOnCheckedChangeListener(new PrefCheckListener(this, 23));

            CheckBox cbHeartLowTTS = (CheckBox) rootView.findViewById(R.id.checkboxWorkoutTTSHeartLow);
            cbHeartLowTTS.setOnCheckedChangeListener(null);
            cbHeartLowTTS.setChecked(userPreferences.isWorkoutHeartAlertLowTTS());
            cbHeartLowTTS.setOnCheckedChangeListener(new PrefCheckListener(this, 24));

            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeIgnoreNotifications),
                    rootView.findViewById(R.id.switchIgnoreNotifications),
                    userPreferences.getWorkoutIgnoreNotifications(), new PrefCheckListener(this, 25), null);

            // The auto-pause row, with its separator line, is shown only for GPS workouts.
            if (userPreferences.isWorkoutGPS()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeWorkoutAutoPause));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeWorkoutAutoPause));
            }

        }

        /**
         * Updates the music controls from a broadcast intent, or resets them when given null. A
         * missing "state" extra reads as the -99 sentinel and is handled like null: the no-music
         * title is shown and previous, pause and next are hidden. When state is present but
         * musicMode is false, nothing changes. Album art comes from a URI or, failing that, from a
         * local file, and is loaded again only when its CRC32 differs from lastArtHash.
         */
        public final void updateMusicInfo(Intent intent) {
            if (rootView != null) {
                TextView textViewTitle = (TextView) rootView.findViewById(R.id.textViewTitle);
                View imageViewPrevious = rootView.findViewById(R.id.imageViewPrevious);
                View imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
                View imageViewPause = rootView.findViewById(R.id.imageViewPause);
                View imageViewNext = rootView.findViewById(R.id.imageViewNext);

                // The music views live in the live panel, so the method returns without change
                // when the previous button is not in the view tree.
                if (imageViewPrevious != null) {
                    final AppCompatImageView imageViewMusicBackground = (AppCompatImageView) rootView.findViewById(R.id.imageViewMusicBackground);

                    if (intent != null && intent.getIntExtra("state", -99) != -99) {

                        if (intent.getBooleanExtra("musicMode", false)) {

                            textViewTitle.setText(intent.getStringExtra("title"));
                            imageViewPrevious.setVisibility(View.VISIBLE);
                            // state 3 means playing
                            if (intent.getIntExtra("state", 0) == 3) {
                                imageViewPause.setVisibility(View.VISIBLE);
                                imageViewPlay.setVisibility(View.GONE);
                            } else {
                                imageViewPause.setVisibility(View.GONE);
                                imageViewPlay.setVisibility(View.VISIBLE);
                            }
                            imageViewNext.setVisibility(View.VISIBLE);
                            // The URI's content is read up to 1 MiB and hashed, so a new URI with
                            // identical bytes does not trigger another Glide load; any read or
                            // parse error is printed and the old art stays.
                            String artUri = intent.getStringExtra("artUri");
                            if (!TextUtils.isEmpty(artUri)) {
                                try {
                                    Uri uri = Uri.parse(artUri);
                                    long artHash = Checksums.crc32(FileUtils2.readUriBytes(getContext(), uri, 1024 * 1024));
                                    if (artHash != lastArtHash) {
                                        lastArtHash = artHash;
                                        Glide.with(getContext()).load(uri)
                                                .into(imageViewMusicBackground);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                // Without a URI, art is taken from a file only when the artBmp
                                // flag is set.
                                if (intent.getBooleanExtra("artBmp", false)) {
                                    try {
                                        File fileArtThumbnail = BackupPaths.getArtFile(getContext());

                                        long artHash = Checksums.crc32(FileUtils2.readFileBytes(fileArtThumbnail, 1024 * 1024));
                                        if (artHash != lastArtHash) {
                                            lastArtHash = artHash;

                                            // Glide's disk and memory caches are bypassed, so a
                                            // changed file at the same path is loaded fresh rather
                                            // than served from cache.
                                            Glide.with(getContext())
                                                    .load(fileArtThumbnail)
                                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                                    .skipMemoryCache(true)
                                                    .dontAnimate()
                                                    .into(imageViewMusicBackground);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                    } else {
                        textViewTitle.setText(R.string.music_none_start);
                        imageViewPrevious.setVisibility(View.GONE);
                        imageViewPause.setVisibility(View.GONE);
                        imageViewNext.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Runs only with a context, a ready helper and a current workout. It first posts a UI step
         * to mainHandler, then starts a worker thread with the context, so mainHandler must
         * already exist from onCreate.
         */
        public final void startBackgroundSync() {
            
            Context context = getContext();
            if (context == null || helper == null || !helper.isReady() || workout == null)
                return;

            
            mainHandler.post(new FragmentActionRunnable(this, 5));

            new Thread(new ActionRunnable4(21, this, context)).start();
        }

        /**
         * Shows either the start button or the live workout panel, depending on whether a session
         * is active. The first call during a session inflates the panel's stub and wires it; later
         * calls find no stub and only refresh visibility, tabs, the service helper and the
         * background loader. Without a session, workout and currentExercise are cleared, which
         * turns off the work guarded by workout elsewhere.
         */
        public final void updateWorkoutState(boolean restoredInstance) {

            
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            View v = rootView;
            if (v == null)
                return;

            UserPreferences userPreferences1 = UserPreferences.getInstance(getContext());

            View containerCurrentWorkout = v.findViewById(R.id.workoutCurrentContainer);

            if (userPreferences.isWorkoutSession()) {
                View buttonStartWorkout = v.findViewById(R.id.buttonStartWorkout);
                if (buttonStartWorkout != null)
                    buttonStartWorkout.setVisibility(View.GONE);

                // ViewStub.inflate replaces the stub in the hierarchy, so this lookup returns null
                // on every later call and the wiring below runs once per view.
                ViewStub stubWorkoutCurrent = containerCurrentWorkout.findViewById(R.id.stubWorkoutCurrent);
                if (stubWorkoutCurrent != null) {
                    stubWorkoutCurrent.inflate();

                    Context context = getContext();

                    if (context != null) {
                        final View container = v.findViewById(R.id.workoutCurrentContainer);

                        if (container != null) {

                            container.findViewById(R.id.workoutCurrentInnerContainerDetails).setOnClickListener(new ActionClickListener6(this, 9));

                            UserPreferences userPreferences2 = UserPreferences.getInstance(getContext());

                            String kmUnit = getString(R.string.unit_km);
                            // Any non-zero distance unit switches the distance title from km to
                            // miles.
                            if (userPreferences2.getDistanceUnit() != 0) {
                                kmUnit = getString(R.string.unit_miles);
                            }

                            TextView textViewWCDistanceTitle = container.findViewById(R.id.textViewWCDistanceTitle);
                            textViewWCDistanceTitle.setText(getString(R.string.workout_current_distance) + " (" + kmUnit.toUpperCase() + ")");

                            updateInfoTitles(container);

                            ActionClickListener6 exerciseActionClickListener = new ActionClickListener6(this, 10);

                            container.findViewById(R.id.buttonAddExercise).setOnClickListener(exerciseActionClickListener);
                            container.findViewById(R.id.containerExercisesTitle).setOnClickListener(exerciseActionClickListener);

                            ContainerClickListener mainUnitClickListener = new ContainerClickListener(this, container, 0);

                            container.findViewById(R.id.containerWCMainUnit).setOnClickListener(mainUnitClickListener);
                            container.findViewById(R.id.imageViewWCChangeMainUnit).setOnClickListener(mainUnitClickListener);
                            container.findViewById(R.id.containerWCInfo1).setOnClickListener(new ContainerClickListener(this, container, 1));

                            View imageViewMusicBackground = (View) container.findViewById(R.id.imageViewMusicBackground);
                            View containerWCControls = (View) container.findViewById(R.id.containerWCStats);
                            View containerWCMap = (View) container.findViewById(R.id.mapWC_container);

                            Point size = new Point();

                            // The music background and the map get the screen height minus 346 dp,
                            // and the statistics area gets at least that height. If the helper
                            // returns 950 px for 346 on a 2000 px tall display, each gets 1050 px.
                            if (getActivity() != null) {
                                getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                                int heightMusic = (int) (size.y - AppUtils2.dpToPx(getContext(), 346.0F));
                                ViewGroup.LayoutParams lp = imageViewMusicBackground.getLayoutParams();
                                lp.height = heightMusic;
                                imageViewMusicBackground.setLayoutParams(lp);

                                lp = containerWCMap.getLayoutParams();
                                lp.height = heightMusic;
                                containerWCMap.setLayoutParams(lp);

                                containerWCControls.setMinimumHeight(heightMusic);
                            }

                            TabLayout tabLayoutWCMain = container.findViewById(R.id.tabLayoutWorkoutCurrent);
                            // Old listeners are cleared before a new one is added below, so
                            // repeated calls do not stack tab listeners.
                            tabLayoutWCMain.clearOnTabSelectedListeners();

                            TabLayout.Tab tabMusic = tabLayoutWCMain.newTab().setId(R.id.imageViewWCMusic).setIcon(ContextCompat.getDrawable(context, R.drawable.music)).setContentDescription(context.getString(R.string.band_menu_music));
                            TabLayout.Tab tabMap = tabLayoutWCMain.newTab().setId(R.id.imageViewWCMap).setIcon(ContextCompat.getDrawable(context, R.drawable.gps)).setContentDescription(context.getString(R.string.map));
                            TabLayout.Tab tabStats = tabLayoutWCMain.newTab().setId(R.id.imageViewWCStats).setIcon(ContextCompat.getDrawable(context, R.drawable.stats)).setContentDescription(context.getString(R.string.statistics));
                            TabLayout.Tab tabMuscle = tabLayoutWCMain.newTab().setId(R.id.imageViewWCMuscle).setIcon(ContextCompat.getDrawable(context, R.drawable.exercise)).setContentDescription(context.getString(R.string.exercise_library_title));
                            TabLayout.Tab tabSettings = tabLayoutWCMain.newTab().setId(R.id.imageViewWCSettings).setIcon(ContextCompat.getDrawable(context, R.drawable.main_tools)).setContentDescription(context.getString(R.string.settings));

                            // Tab order: music always comes first, then the map only for GPS
                            // workouts, then statistics, then the muscle tab only for gymnastics
                            // types that have not been hidden, then settings. For example, a
                            // non-GPS gymnastics workout with muscles shown gets music,
                            // statistics, muscle and settings.
                            ArrayList newTabs = new ArrayList();
                            newTabs.add(tabMusic);

                            this.rootView.findViewById(R.id.containerWCMusic).setVisibility(View.VISIBLE);


                            // Inside this branch a session is already active, so the test comes
                            // down to whether the workout uses GPS.
                            if (userPreferences1.isWorkoutSession() && !userPreferences1.isWorkoutGPS()) {
                                View tabWorkoutDetailsGPS = this.rootView.findViewById(R.id.tabWorkoutDetailsGPS);
                                tabWorkoutDetailsGPS.setVisibility(View.GONE);
                            } else {
                                newTabs.add(tabMap);
                                View tabWorkoutDetailsGPS = this.rootView.findViewById(R.id.tabWorkoutDetailsGPS);
                                tabWorkoutDetailsGPS.setVisibility(View.VISIBLE);
                            }

                            newTabs.add(tabStats);

                            if (Workout.needGymnasticsExercises(userPreferences1.getWorkoutType())) {
                                if (!PreferenceStore.getBoolean(getContext(), "7019a164-c851-451e-83f1-949031cbda52")) {
                                    View containerWCMuscle = this.rootView.findViewById(R.id.containerWCMuscle);
                                    containerWCMuscle.setVisibility(View.VISIBLE);
                                    newTabs.add(tabMuscle);
                                } else {
                                    View containerWCMuscle = this.rootView.findViewById(R.id.containerWCMuscle);
                                    containerWCMuscle.setVisibility(View.GONE);
                                }
                            } else {
                                View containerWCMuscle = this.rootView.findViewById(R.id.containerWCMuscle);
                                containerWCMuscle.setVisibility(View.GONE);
                            }

                            newTabs.add(tabSettings);

                            // Only rebuild the tabs when the set of tab ids changed
                            boolean same = false;

                            // The tab sets count as the same only when their sizes match and every
                            // id matches in order.
                            if (lastTabs != null && newTabs.size() == lastTabs.size()) {
                                same = true;
                                for (int i = 0; i < newTabs.size(); i++) {
                                    if (((TabLayout.Tab) newTabs.get(i)).getId() != ((TabLayout.Tab) lastTabs.get(i)).getId()) {
                                        same = false;
                                        break;
                                    }
                                }
                            }

                            // After a rebuild the selection resets to the first tab, music. When
                            // the set is unchanged the newly built Tab objects are dropped and
                            // lastTabs keeps the tabs that are really in the layout.
                            if (!same) {
                                tabLayoutWCMain.removeAllTabs();

                                for (TabLayout.Tab newTab : (ArrayList<TabLayout.Tab>) newTabs) {
                                    tabLayoutWCMain.addTab(newTab);
                                }
                                lastTabs = newTabs;
                                selectedTabId = ((TabLayout.Tab) newTabs.get(0)).getId();
                            }

                            TabSelectionListener tabChangeListener = new TabSelectionListener(this, context);
                            tabLayoutWCMain.addOnTabSelectedListener(tabChangeListener);

                            try {
                                // The listener is called by hand for the current tab so the
                                // visible container matches it at once; the selected position
                                // indexes lastTabs, which mirrors the layout, and a failed lookup
                                // is only printed.
                                tabChangeListener.onTabSelected((TabLayout.Tab) lastTabs.get(tabLayoutWCMain.getSelectedTabPosition()));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // The music area starts in its no-music state until a music broadcast
                            // arrives.
                            updateMusicInfo(null);

                            AppUtils2.setFlag(getContext(), "afd14563-4bce-49d1-aac7-d0f43c55dfbe");

                            View imageViewPrevious = this.rootView.findViewById(R.id.imageViewPrevious);
                            View imageViewPlay = this.rootView.findViewById(R.id.imageViewPlay);
                            View imageViewPause = this.rootView.findViewById(R.id.imageViewPause);
                            View imageViewNext = this.rootView.findViewById(R.id.imageViewNext);

                            imageViewPrevious.setOnClickListener(new ActionClickListener6(this, 11));
                            imageViewPrevious.setOnLongClickListener(new LongClickHandler2(this, 0));

                            imageViewNext.setOnClickListener(new ActionClickListener6(this, 12));

                            imageViewNext.setOnLongClickListener(new LongClickHandler2(this, 1));

                            imageViewPlay.setOnClickListener(new ActionClickListener6(this, 13));
                            imageViewPause.setOnClickListener(new ActionClickListener6(this, 14));

                            container.findViewById(R.id.buttonDetails).setOnClickListener(new ActionClickListener6(this, 15));

                            container.findViewById(R.id.buttonTakePicture).setOnClickListener(new ActionClickListener6(this, 16));

                            container.findViewById(R.id.buttonMuscleChoose).setOnClickListener(new ActionClickListener6(this, 17));

                            UiHelper.bindCheckBoxWithRunnable(
                                    container.findViewById(R.id.relativeWorkoutPreventInterruption),
                                    container.findViewById(R.id.switchWCPreventInterruption),
                                    UserPreferences.getInstance(getContext()).isWorkoutSafe(), new PrefCheckListener(this, 4), null);

                            // The keep-screen-on switch reflects a field of the host activity,
                            // reached by casting listener to MainAppActivity.
                            UiHelper.bindCheckBoxWithRunnable(
                                    container.findViewById(R.id.relativeWorkoutKeepScreenOn),
                                    container.findViewById(R.id.switchWCKeepScreenOn),
                                    ((MainAppActivity) this.listener).keepScreenOn, new PrefCheckListener(this, 5), null);

                            // The settings tab is bound inside the one-time wiring, because its
                            // widgets come from the inflated stub.
                            if (userPreferences1.isWorkoutSession()) {
                                bindSettings();
                            }
                        }
                    }
                }

                containerCurrentWorkout.setVisibility(View.VISIBLE);

                // Sends this intent on every call while a session is active, not only on the first
                // inflation.
                final Intent intent = AppUtils2.createIntent("b4ec8388-2f3b-44b0-9723-373921df8c63");
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", "w");
                AppUtils2.sendIntent(getContext(), intent);

                updateTabContent();

                // The helper is started through runOnDevice only while it has no fragment; if that
                // throws, start2 is called instead and the error is printed.
                if (helper != null && helper.getFragment() == null) {
                    try {
                        helper.runOnDevice(this, new FragmentActionRunnable(this, 1));
                    } catch (Exception ex) {
                        helper.start2();
                        ex.printStackTrace();
                    }
                }

                containerCurrentWorkout.setVisibility(View.VISIBLE);

                // Further loading runs on a worker thread that gets the panel, the
                // restoredInstance flag and the preferences.
                Thread thread = new Thread(new TaskRunnable13(this, containerCurrentWorkout, restoredInstance, userPreferences, 6));
                thread.start();
            } else {
                View buttonStartWorkout = v.findViewById(R.id.buttonStartWorkout);
                if (buttonStartWorkout != null)
                    buttonStartWorkout.setVisibility(View.VISIBLE);

                containerCurrentWorkout.setVisibility(View.GONE);
                workout = null;
                currentExercise = null;
            }
        }

        /**
         * Sets both slot titles to the upper-cased labels from getStatLabel, using the two stored
         * modes.
         */
        public final void updateInfoTitles(View v) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());

            TextView textViewWCInfoMainTitle = v.findViewById(R.id.textViewWCInfoMainTitle);
            TextView textViewWCInfo1Title = v.findViewById(R.id.textViewWCInfo1Title);

            textViewWCInfoMainTitle.setText(getStatLabel(userPreferences.getWorkoutInfoMainMode()).toUpperCase());
            textViewWCInfo1Title.setText(getStatLabel(userPreferences.getWorkoutInfo1Mode()).toUpperCase());
        }

        /**
         * Refreshes the elapsed-time display during a session. durationSeconds only grows, so if
         * it is 125 and the workout computes 120, 125 stays. The first write goes to both mode-8
         * slots, the second only to the main slot, so the two slots end up with different formats.
         * Any exception, a null workout included, is ignored and the display stays as it was.
         */
        public final void updateDuration() {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            if (userPreferences != null && userPreferences.isWorkoutSession()) {
                try {
                    durationSeconds = Math.max(durationSeconds, workout.calcCurrentWorkoutDuration(getContext()));
                    updateValueText(8, AppUtils2.formatDurationText(durationSeconds, true, false),
                            false);
                    updateValueText(8, AppUtils2.formatDurationText(durationSeconds, false, false),
                            true);
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Shows the heart rate with its zone colour and fills any slot set to mode 6. The zone
         * title appears only after more than 5 s, and the average rate and calories (mode 9) only
         * when avgRate is positive and a workout exists. It ends by refreshing the duration, and
         * it returns early when there is no view or context.
         */
        public final void onHeartRateUpdate(final int rate, final int avgRate) {
            final View container = getView();
            if (container == null)
                return;

            if (getContext() == null)
                return;

            UserPreferences userPreferences1 = UserPreferences.getInstance(getContext());

            int zone = HeartMonitorData.getZone(userPreferences1, rate);

            TextView textViewWCHeartRate = (TextView) container.findViewById(R.id.textViewWCHeartRate);
            if (textViewWCHeartRate != null) {
                textViewWCHeartRate.setText(String.valueOf(rate));
                HeartZoneCalculator.getInstance();
                textViewWCHeartRate.setBackgroundColor(HeartZoneCalculator.getZoneThreshold(zone, getContext()));
            }

            updateValueText(6, String.valueOf(rate), false);

            if (durationSeconds > 5) {
                TextView textViewWCHeartRateTitle = (TextView) container.findViewById(R.id.textViewWCHeartRateTitle);
                if (textViewWCHeartRateTitle != null) {
                    HeartZoneCalculator.getInstance();
                    textViewWCHeartRateTitle.setText(HeartZoneCalculator.getZoneTitle(zone, getContext()));
                }
            }

            if (avgRate > 0 && workout != null) {
                TextView textViewWCHeartRateAvg = (TextView) container.findViewById(R.id.textViewWCHeartRateAvg);
                textViewWCHeartRateAvg.setText(getString(R.string.workout_current_avg_heart_rate_short) + " " + avgRate);
                updateValueText(9, String.valueOf(workout.getCalories(getContext())), false);
            }

            updateDuration();
        }

        /**
         * Speeds of zero, NaN or infinity are ignored, so the last valid value stays on screen
         * while stopped. Only slots set to mode 3 are written here, because updateValueText has no
         * mode-3 case; the method then refreshes the duration.
         */
        public final void onSpeedUpdate(final float speed) {
            if (speed == 0 || Float.isNaN(speed) || Float.isInfinite(speed))
                return;

            final View container = getView();
            if (container == null)
                return;

            if (getContext() == null)
                return;

            UserPreferences userPreferences1 = UserPreferences.getInstance(getContext());

            if (userPreferences1.getWorkoutInfoMainMode() == 3) {
                TextView textViewWCInfoMainValue = (TextView) container.findViewById(R.id.textViewWCInfoMainValue);
                textViewWCInfoMainValue.setText(UiFormatter.formatValueByTypePlain(userPreferences1.getWorkoutInfoMainMode(), speed, userPreferences1.getDistanceUnit(), getContext()));
            }

            if (userPreferences1.getWorkoutInfo1Mode() == 3) {
                TextView textViewWCInfo1Value = (TextView) container.findViewById(R.id.textViewWCInfo1Value);
                textViewWCInfo1Value.setText(UiFormatter.formatValueByTypePlain(userPreferences1.getWorkoutInfo1Mode(), speed, userPreferences1.getDistanceUnit(), getContext()));
            }

            updateDuration();

        }

        /**
         * The spinner and the spoken-alert checkbox follow the switch's current checked state, not
         * the stored preference.
         */
        public final void updateRunnerAssistanceVisibility() {
            if (((CompoundButton) rootView.findViewById(R.id.switchWorkoutAssistanceRunner)).isChecked()) {
                rootView.findViewById(R.id.spinnerWorkoutAssistanceRunner).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.spinnerWorkoutAssistanceRunner).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.GONE);
            }
        }

        public final void updateTimer2Visibility() {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            if (((CompoundButton) rootView.findViewById(R.id.switchWorkoutAssistanceTimer2)).isChecked()) {
                rootView.findViewById(R.id.editTextAssistanceTimer2).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTTSTimer2).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTimer2ShowValue).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.editTextAssistanceTimer2).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTimer2ShowValue).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTTSTimer2).setVisibility(View.GONE);
            }
        }

        /**
         * Besides its own controls, the first timer switch hides the whole second timer container,
         * so the second timer can only be set while the first is on.
         */
        public final void updateTimer1Visibility() {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            if (((CompoundButton) rootView.findViewById(R.id.switchWorkoutAssistanceTimer)).isChecked()) {
                rootView.findViewById(R.id.editTextAssistanceTimer).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTTSTimer).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTimerShowValue).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.containerSecondTimer).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.editTextAssistanceTimer).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTTSTimer).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTimerShowValue).setVisibility(View.GONE);
                rootView.findViewById(R.id.containerSecondTimer).setVisibility(View.GONE);
            }
        }

        /**
         * All four high heart rate controls follow the switch's checked state.
         */
        public final void updateHighHeartVisibility() {
            if (((CompoundButton)
                    rootView.findViewById(R.id.switchHeartAlertMeasureHigh)).isChecked()) {
                rootView.findViewById(R.id.editTextHeartAlertHighValue).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.textHeartAlertHighValueBpm).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutDisplayHeartHigh).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTTSHeartHigh).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.editTextHeartAlertHighValue).setVisibility(View.GONE);
                rootView.findViewById(R.id.textHeartAlertHighValueBpm).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutDisplayHeartHigh).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTTSHeartHigh).setVisibility(View.GONE);
            }
        }

        public final void updateLowHeartVisibility() {
            if (((CompoundButton)
                    rootView.findViewById(R.id.switchHeartAlertMeasureLow)).isChecked()) {
                rootView.findViewById(R.id.editTextHeartAlertLowValue).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.textHeartAlertLowValueBpm).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutDisplayHeartLow).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTTSHeartLow).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.editTextHeartAlertLowValue).setVisibility(View.GONE);
                rootView.findViewById(R.id.textHeartAlertLowValueBpm).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutDisplayHeartLow).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTTSHeartLow).setVisibility(View.GONE);
            }
        }

        public final void updateHeartZonesVisibility() {
            if (((CompoundButton)
                    rootView.findViewById(R.id.switchHeartAlertZones)).isChecked()) {
                rootView.findViewById(R.id.checkboxWorkoutDisplayHeartZones).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.checkboxWorkoutTTSHeartZones).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.checkboxWorkoutDisplayHeartZones).setVisibility(View.GONE);
                rootView.findViewById(R.id.checkboxWorkoutTTSHeartZones).setVisibility(View.GONE);
            }
        }

        /**
         * Sends a value to whichever info slots are set to the given mode. Modes 4, 6, 8 and 9
         * write the given string as it is; mode -1 ignores it and recomputes modes 0, 1, 2, 5, 7
         * and 10 from workout.getRhythm. onlyMain leaves the second slot alone. For example, with
         * main set to 6 and the second slot to 9, a call with (6, "142", false) changes only the
         * main slot. Nothing happens until the panel's value views exist.
         */
        public final void updateValueText(int mode, String value, boolean onlyMain) {
            if (rootView == null || getContext() == null)
                return;

            UserPreferences userPreferences = UserPreferences.getInstance(getContext());

            TextView info0 = (TextView) rootView.findViewById(R.id.textViewWCInfoMainValue);
            TextView info1 = (TextView) rootView.findViewById(R.id.textViewWCInfo1Value);

            if (info0 != null && info1 != null) {
                if (userPreferences.getWorkoutInfoMainMode() == 9 && mode == 9) {
                    info0.setText(value);
                }

                if (!onlyMain && userPreferences.getWorkoutInfo1Mode() == 9 && mode == 9) {
                    info1.setText(value);
                }

                if (userPreferences.getWorkoutInfoMainMode() == 6 && mode == 6) {
                    info0.setText(value);
                }

                if (!onlyMain && userPreferences.getWorkoutInfo1Mode() == 6 && mode == 6) {
                    info1.setText(value);
                }

                if (userPreferences.getWorkoutInfoMainMode() == 4 && mode == 4) {
                    info0.setText(value);
                }

                if (!onlyMain && userPreferences.getWorkoutInfo1Mode() == 4 && mode == 4) {
                    info1.setText(value);
                }

                if (userPreferences.getWorkoutInfoMainMode() == 8 && mode == 8) {
                    info0.setText(value);
                }

                if (!onlyMain && userPreferences.getWorkoutInfo1Mode() == 8 && mode == 8) {
                    info1.setText(value);
                }
                // The derived values need a workout, so a mode -1 call without one changes
                // nothing.
                if (workout != null) {
                    if (mode == -1) {
                        if (userPreferences.getWorkoutInfoMainMode() == 0
                                || userPreferences.getWorkoutInfoMainMode() == 5
                                || userPreferences.getWorkoutInfoMainMode() == 7
                                || userPreferences.getWorkoutInfoMainMode() == 1
                                || userPreferences.getWorkoutInfoMainMode() == 2
                                || userPreferences.getWorkoutInfoMainMode() == 10) {
                            info0.setText(UiFormatter.formatValueByTypePlain(userPreferences.getWorkoutInfoMainMode(),
                                    workout.getRhythm(getContext(), userPreferences, userPreferences.getWorkoutInfoMainMode()),
                                    userPreferences.getDistanceUnit(), getContext()));
                        }

                        if (!onlyMain && (userPreferences.getWorkoutInfo1Mode() == 0
                                || userPreferences.getWorkoutInfo1Mode() == 5
                                || userPreferences.getWorkoutInfo1Mode() == 7
                                || userPreferences.getWorkoutInfo1Mode() == 1
                                || userPreferences.getWorkoutInfo1Mode() == 2
                                || userPreferences.getWorkoutInfo1Mode() == 10)) {
                            info1.setText(UiFormatter.formatValueByTypePlain(userPreferences.getWorkoutInfo1Mode(),
                                    workout.getRhythm(getContext(), userPreferences, userPreferences.getWorkoutInfo1Mode()),
                                    userPreferences.getDistanceUnit(), getContext()));
                        }
                    }
                }
            }
        }

        /**
         * Shows exactly one of the five live panel containers, chosen by selectedTabId; an id that
         * matches no tab leaves every container as it is. Each MiscUtils call sets two id and
         * visibility pairs.
         */
        public final void updateTabContent() {

            View rv = rootView;
            if (rv == null)
                return;
            
            View v = rv.findViewById(R.id.workoutCurrentContainer);
            
            if (v == null)
                return;


                if (selectedTabId == R.id.imageViewWCMusic) {
                    MiscUtils.setVisibilities(v, R.id.containerWCMusic, View.VISIBLE, R.id.tabWorkoutDetailsGPS, View.GONE);
                    MiscUtils.setVisibilities(v, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.GONE);
                    v.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
                } else if (selectedTabId == R.id.imageViewWCMap) {
                    MiscUtils.setVisibilities(v, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.VISIBLE);
                    MiscUtils.setVisibilities(v, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.GONE);
                    v.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
                } else if (selectedTabId == R.id.imageViewWCStats) {
                    MiscUtils.setVisibilities(v, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.GONE);
                    MiscUtils.setVisibilities(v, R.id.containerWCStats, View.VISIBLE, R.id.containerWCMuscle, View.GONE);
                    v.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);

                    // The statistics tab starts its background work only when the workout distance
                    // is at least 500.
                    if (workout != null && workout.getDistance() >= 500) {
                        Thread thread = new Thread(new FragmentActionRunnable(this, 6));
                        thread.start();
                    }
                } else if (selectedTabId == R.id.imageViewWCMuscle) {
                    MiscUtils.setVisibilities(v, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.GONE);
                    MiscUtils.setVisibilities(v, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.VISIBLE);
                    v.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
                } else if (selectedTabId == R.id.imageViewWCSettings) {
                    MiscUtils.setVisibilities(v, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.GONE);
                    MiscUtils.setVisibilities(v, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.GONE);
                    v.findViewById(R.id.containerWCSettings).setVisibility(View.VISIBLE);
                }

        }

        /**
         * Prints the raw seek bar progress followed by mile/h when the distance unit is exactly 1,
         * and km/h for any other unit value.
         */
        public final void updateAutoPauseText() {
            SeekBar seekBarAutoPause = (SeekBar) rootView.findViewById(R.id.seekBarAutoPause);
            TextView textViewAutoPause = (TextView) rootView.findViewById(R.id.textViewAutoPause);
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            textViewAutoPause.setText(seekBarAutoPause.getProgress() + " " +
                    (userPreferences.getDistanceUnit() == 1 ? getString(R.string.unit_mile_h) : getString(R.string.unit_km_h)));
        }

        /**
         * Adds back the 180 offset used in bindSettings, so a progress of 60 is formatted as 240.
         */
        public final void updatePaceSlowText() {
            SeekBar seekBarAutoPause = (SeekBar) rootView.findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
            TextView textViewAutoPause = (TextView) rootView.findViewById(R.id.textViewWorkoutAssistancePaceSlowValue);
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            textViewAutoPause.setText(UiFormatter.formatDurationFull(180 + seekBarAutoPause.getProgress(), getContext()));
        }

        /**
         * Reloading runs on a new thread every call; the flag is passed on to ActionTask3.
         */
        public final void reloadWorkouts(boolean reloadAll) {
            Thread thread = new Thread(new ActionTask3(this, reloadAll, 13));
            thread.start();
        }

        @Override
        public final Fragment getNestedFragment() {
            return null;
        }

        /**
         * Falls back to getView when no view is passed, and does nothing without a view.
         */
        @Override
        public final void onViewReady(View view) {
            View v = view != null? view : getView();
            if (v == null)
                return;

            updateWorkoutState(false);


        }

        /**
         * Pull-to-refresh requests a sync by intent with continueSync set, at most once per 1000
         * ms of elapsedRealtime, a monotonic clock, so wall-clock changes do not affect the
         * throttle. When showSyncWarning is set, a non-cancelable warning dialog opens as well,
         * and in every accepted case a follow-up step runs 2000 ms later on the main looper.
         */
        @Override
        public final void onRefresh() {
            if (SystemClock.elapsedRealtime() - lastSyncClickTime < 1000)
                return;

            lastSyncClickTime = SystemClock.elapsedRealtime();

            Intent intent = AppUtils2.createIntent("8c639ee0-9ca0-4405-a0fe-21865d5aea92");
            intent.putExtra("continueSync", true);
            AppUtils2.sendIntent(getContext(), intent);

            if (showSyncWarning) {
                Context context = getContext();
                if (context != null) {
                    AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(context);
                    View rowView = LayoutInflater.from(context).inflate(R.layout.dialog_message_checkbox_warning, null);

                    // The dialog's checkbox is hidden and the message text is filled but then
                    // hidden too, so only the bold text is visible.
                    TextView messageText = (TextView) MiscUtils.setPairVisibility(R.id.checkBoxAccepted, View.GONE, R.id.textView1, rowView);
                    TextView boldText = rowView.findViewById(R.id.textViewBold);
                    messageText.setText(context.getString(R.string.workout_band_sync_deprecated));
                    messageText.setVisibility(View.GONE);
                    boldText.setText(context.getString(R.string.workout_band_sync_deprecated2));

                    AlertDialog dialog = dialogBuilder.setTitle(context.getString(R.string.notice_alert_title)).setView(rowView).setCancelable(false).setPositiveButton(context.getString(android.R.string.ok), null).show();
                    // The positive button's click listener is replaced after show(), so pressing
                    // it runs PurchaseCancelListener instead of the dialog's automatic dismissal.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PurchaseCancelListener(dialog, 2));
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ActionClickListener3(context, 0));
                }
            }

            new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionRunnable(this, 2), 2000);
        }

        /**
         * The host must implement TaggedSource to become listener; any other context is passed to
         * Preconditions2.throwRuntime, and listener stays unset.
         */
        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            if (context instanceof TaggedSource) {
                listener = (TaggedSource) context;
            } else {
                Preconditions2.throwRuntime(context);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle instanceState) {
            // The layout is inflated without attaching it; the fragment framework adds the
            // returned view to the container.
            return inflater.inflate(R.layout.main_fragment_workouts20, container, false);
        }

        /**
         * Creates mainHandler and works out showSyncWarning once, before setUpViews and onRefresh
         * read it, then starts a prefetch thread.
         */
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            UiFormatter.applyOrientationAndLocale(getContext());
            mainHandler = new Handler(Looper.getMainLooper());

            showSyncWarning = MiFitConflictHelper.isOfficialAppInstalled(getContext(), false);

            Thread thread = new Thread(new PrefetchRunnable(this));
            thread.start();
        }


        @Override
        public final void onDestroy() {
            super.onDestroy();

            // The helper's fragment is removed with commitAllowingStateLoss, so the removal does
            // not throw if state has already been saved; start2 is called afterwards, and any
            // error is swallowed.
            if (helper != null && helper.getFragment() != null) {
                try {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(helper.getFragment());
                    fragmentTransaction.commitAllowingStateLoss();
                    helper.start2();
                } catch (Exception ex) {

                }
            }

            try {
                // The flag is reset before unregistering, so it is false even if either unregister
                // call throws.
                receiverRegistered = false;
                if (getContext() != null) {
                    LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(receiver);
                    getContext().unregisterReceiver(receiver);
                }
            } catch (Exception ex) {

            }
        }

        /**
         * Work is resumed only for a live workout: the timer is cancelled, a worker thread is
         * started and background sync is requested.
         */
        @Override
        public final void onResume() {
            super.onResume();
            if (workout != null) {
                if (timer != null) {
                    timer.cancel();
                }

                Thread thread = new Thread(new FragmentActionRunnable(this, 4));
                thread.start();

                startBackgroundSync();
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }

        }

        /**
         * A result code of 10019 reloads all workouts whatever the request was, and it is checked
         * before the request code. An OK result for request 10080 looks up an exercise in the
         * transient store under the key from the intent, and adds it on a worker thread only while
         * a workout exists.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 10019) {
                reloadWorkouts(true);
            } else if (requestCode == 10080 && resultCode == Activity.RESULT_OK) {
                ExerciseEntry exerciseEntry = (ExerciseEntry) UserPreferences.getInstance(getContext()).getTransientObj(data.getStringExtra("exercise"));
                if (exerciseEntry != null) {
                    if (workout != null) {
                        Thread thread = new Thread(new ActionRunnable4(23, this, exerciseEntry));
                        thread.start();
                    }
                }
            }
        }

        @Override
        public final void onDetach() {
            super.onDetach();
            // After detaching, listener is null, so the keep-screen-on binding in
            // updateWorkoutState cannot run until the fragment is attached again.
            listener = null;
        }


    /**
     * Adapter for the horizontal muscle-group strip. It copies the given list into its own
     * ArrayList, with null giving an empty strip, and binds each group's name and icon.
     */
    public class ExerciseAdapter extends RecyclerView.Adapter {
        /** The fragment that shows the list; a row click opens the muscle's exercises from it. */
        public final WorkoutsFragment fragment = WorkoutsFragment.this;
        public final LayoutInflater inflater;
        public final int layoutId;
        public final ArrayList items;

        public ExerciseAdapter(Context context, List<MuscleGroup> list, int layoutId) {
            this.inflater = LayoutInflater.from(context);
            this.layoutId = layoutId;
            this.items = new ArrayList();
            if (list != null) {
                this.items.addAll(list);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(layoutId, parent, false);
            return new ExerciseViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows are not bound while the fragment is detached, because Glide needs the context.
            if (getContext() == null) return;
            ExerciseViewHolder vh = (ExerciseViewHolder) holder;
            MuscleGroup muscle = (MuscleGroup) items.get(position);

            String description = muscle.localizedName;
            vh.titleView.setText(description);

            // The icon is loaded by name, and the generic body muscle drawable is shown while it
            // loads and if loading fails.
            Glide.with(getContext())
                    .load(muscle.getIconName())
                    .placeholder(R.drawable.body_muscle)
                    .error(R.drawable.body_muscle)
                    .centerCrop()
                    .into(vh.iconView);

            // The localized name doubles as the accessibility description of the icon and of the
            // whole row.
            vh.iconView.setContentDescription(description);
            vh.itemView.setContentDescription(description);

            // Clicking the row opens the exercise library for this muscle. The title and the icon
            // each get their own ActionClickListener with the holder, so clicks on them do not
            // reach the row listener.
            vh.itemView.setOnClickListener(new ExerciseLibraryClickListener(this, muscle));

            vh.titleView.setOnClickListener(new ActionClickListener(vh, 4));

            vh.iconView.setOnClickListener(new ActionClickListener(vh, 4));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Item ids are simply positions, so an id names a slot in the list, not a particular
         * muscle group.
         */
        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        /**
         * Caches the row, icon and title views so binding does not look them up again.
         */
        public class ExerciseViewHolder extends RecyclerView.ViewHolder {
            public final View itemView;
            public final ImageView iconView;
            public final TextView titleView;

            public ExerciseViewHolder(View v) {
                super(v);
                this.itemView = v;
                this.iconView = v.findViewById(R.id.imageViewExercise);
                this.titleView = v.findViewById(R.id.textViewTitle);
            }
        }
    }
}
