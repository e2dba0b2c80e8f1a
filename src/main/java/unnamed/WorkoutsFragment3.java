/*
 * Drives the workouts screen: a history bar chart, a muscle-group picker and pull-to-refresh sync,
 * plus a live panel that appears only while UserPreferences reports a workout session. onCreate
 * builds the workout service controller and main-thread handler and starts a background loader.
 * onResume registers one broadcast receiver both locally and with the system, then calls
 * updateWorkoutPanel, which inflates the live panel's ViewStub once and wires its listeners, tabs
 * and settings. Live readings arrive through updateDistance, updateSteps, updateHeartRate and
 * updateMeasuredValue, and each funnels into updateInfoValues, which fills the two
 * user-configurable metric slots. These methods share currentWorkout, maxDurationSeconds,
 * selectedTabId and lastArtHash, and most of them assume the panel has been inflated.
 */
package unnamed;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.helper.CircleProgressView;
import com.mc.miband1.ui.helper.PickerLayoutManager;
import com.mc.miband1.ui.helper.RectProgressView;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class WorkoutsFragment3 extends BaseFragment implements TabFragment, SwipeRefreshLayout.OnRefreshListener, ViewRefreshable {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set when an activity returns for request 10151; updateWorkoutPanel clears it at its start
     * once the root view exists.
     */
    public boolean refreshPending;
    /**
     * Built in onCreate; its fragment is attached by updateWorkoutPanel through runOnDevice and
     * removed again in onDestroy.
     */
    public ServiceController workoutService;
    /**
     * Main-looper handler that syncWorkoutData uses to post UI work from whatever thread calls it.
     */
    public Handler mainHandler;
    /**
     * View id of the selected bottom-tab icon in the live panel; 0 means nothing chosen yet, and
     * updateBottomTabs then picks a default.
     */
    public int selectedTabId;
    /**
     * Computed once in onCreate from the helper's installed-app check; it shows the sync warning
     * text in setupViews and the warning dialog in onRefresh.
     */
    public boolean showSyncWarning;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Host activity captured in onAttach and dropped in onDetach; updateWorkoutPanel also casts it
     * to MainAppActivity to read keepScreenOn.
     */
    public TypedSource activityListener;
    /**
     * Null when no session is shown; updateWorkoutPanel nulls it when the session ends, and the
     * update methods check it before use.
     */
    public Workout currentWorkout;
    public ExerciseEntry currentExercise;
    public long lastLoadTime;
    /**
     * Largest elapsed workout time seen so far, in seconds; updateDuration only raises it, and
     * updateHeartRate shows the zone title only once it exceeds 5.
     */
    public int maxDurationSeconds;
    /**
     * Time of the last accepted pull-to-refresh, on the elapsedRealtime clock, used to drop pulls
     * less than a second apart.
     */
    public long lastSyncClickTime;
    public long lastRefreshTime;
    /**
     * Wall-clock time of the last derived-metric recompute in updateDistance, which limits that
     * recompute to once every 10 seconds.
     */
    public long lastInfoUpdateTime;
    /**
     * CRC32 of the last album-art bytes loaded, so updateMusicInfo reloads the image only when the
     * bytes differ.
     */
    public long lastArtHash;
    /**
     * Becomes true only after both receiver registrations in onResume succeed, so a failed attempt
     * is retried on the next resume; onDestroy resets it.
     */
    public boolean receiverRegistered = false;
    /**
     * A single receiver instance registered both with the local broadcast helper and with the
     * context, which is why onDestroy unregisters it from both.
     */
    public final DispatchReceiver dispatchReceiver = new DispatchReceiver(this, 27);
    /**
     * Cancelled and purged in onPause, and cancelled again in onResume when a workout is active.
     */
    public Timer updateTimer = new Timer();

    @Override
    public final Fragment getNestedFragment() {
        return null;
    }

    @Override
    public final void onViewReady(View view) {
        if ((view == null ? getView() : view) == null) {
            return;
        }
        updateWorkoutPanel(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.main_fragment_workouts12, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding a detached activity, so code that
        // reads activityListener after detach sees null.
        activityListener = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before the request code, so a result of 10019 starts
        // ActionTask3 on a new thread whatever the request was.
        if (resultCode == 10019) {
            new Thread(new ActionTask3(this, true, 12)).start();
        } else if (requestCode == 10151) {
            refreshPending = true;
        } else if (requestCode == 10080 && resultCode == -1) {
            // The "exercise" extra is a key into the UserPreferences transient-object store rather
            // than the exercise itself; the looked-up object is checked for null below.
            ExerciseEntry exerciseEntry = (ExerciseEntry) UserPreferences.getInstance(getContext()).getTransientObj(data.getStringExtra("exercise"));
            // The chosen exercise is handed to a background thread only while a workout is active;
            // otherwise it is dropped.
            if (exerciseEntry != null && currentWorkout != null) {
                new Thread(new ActionRunnable4(18, this, exerciseEntry)).start();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TypedSource; any other context is passed to
        // Preconditions2.throwRuntime instead of being stored.
        if (context instanceof TypedSource) {
            activityListener = (TypedSource) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Orientation and locale are applied before any service or view work so that strings
        // resolved later use the chosen locale.
        UiFormatter.applyOrientationAndLocale(getContext());
        // Uses the activity as context when attached and falls back to getContext() otherwise.
        workoutService = SupportProviderSelector.createProvider(getActivity() != null ? getActivity() : getContext());
        mainHandler = new Handler(Looper.getMainLooper());
        showSyncWarning = MiFitConflictHelper.isOfficialAppInstalled(getContext(), false);
        // The loader thread starts after every field above is assigned, so whatever it reads from
        // this fragment is already set when it runs.
        new Thread(new BackgroundLoader(this)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only when the service has put a fragment in place: it is removed through the child
        // fragment manager and the service's start2 is then called.
        if (workoutService.getFragment() != null) {
            try {
                FragmentManager fragmentManager = getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(workoutService.getFragment());
                // commitAllowingStateLoss is used because at destroy time the state may already be
                // saved, and a plain commit would then throw IllegalStateException.
                fragmentTransaction.commitAllowingStateLoss();
                workoutService.start2();
            } catch (Exception e) {
            }
        }
        try {
            // The flag is cleared before unregistering so that even if unregistering throws, a
            // later onResume registers the receiver again.
            receiverRegistered = false;
            if (getContext() != null) {
                LocalBroadcastHelper.getInstance(getContext()).unregister(dispatchReceiver);
                getContext().unregisterReceiver(dispatchReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (updateTimer != null) {
            // cancel drops any scheduled tasks; purge then removes them from the timer's queue.
            updateTimer.cancel();
            updateTimer.purge();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Captured before registration, so the panel is told to animate only on a resume that has
        // to register the receiver.
        boolean firstLaunch = !receiverRegistered;
        if (!receiverRegistered && getContext() != null) {
            // One filter serves both registrations; it lists the action strings the receiver
            // reacts to, including the one from AppStrings.LIVE_CLIENT_ACTION.
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction("10019");
            screenFilter.addAction("998806ff-c8ea-45cb-8e07-57f899f77cbe");
            screenFilter.addAction("4f2c731a-353d-4ff9-bbe0-115bb473122c");
            StringUtils.addActions(screenFilter,
                    (String) AppStrings.LIVE_CLIENT_ACTION.get(),
                    "4e156d30-0dd4-4adf-819d-bd15afb2e74c",
                    "44da4725-b426-45b1-bd10-3572e7c24b9d",
                    "e2e173a2-15a0-445f-b183-d9566dffc11b");
            screenFilter.addAction("05722ef6-3b6d-4593-a530-d6afd5256405");
            screenFilter.addAction("c27a77af-b147-48af-a756-1335f98814ca");
            try {
                LocalBroadcastHelper.getInstance(getContext()).register(dispatchReceiver, screenFilter);
                // The system registration requires senders to hold the permission from
                // AppStrings.INTERNAL_PERMISSION and is exported so other apps holding that
                // permission can reach it.
                ContextCompat.registerReceiver(getContext(), dispatchReceiver, screenFilter, (String) AppStrings.INTERNAL_PERMISSION.get(), null, ContextCompat.RECEIVER_EXPORTED);
                // Set only after both registrations succeed; if either throws, the flag stays
                // false and the next onResume tries again.
                receiverRegistered = true;
            } catch (Exception e) {
            }
        }
        // Refreshes the live panel on every resume, animating only when the receiver was just
        // registered.
        updateWorkoutPanel(firstLaunch);
        if (refreshPending) {
            updateWorkoutPanel(false);
        }
        // With an active workout, resume cancels the timer, starts DelayedRunnable with code 3 on
        // a new thread, and pulls fresh workout data.
        if (currentWorkout != null) {
            if (updateTimer != null) {
                updateTimer.cancel();
            }
            new Thread(new DelayedRunnable(this, 3)).start();
            syncWorkoutData();
        }
    }

    @Override
    public final void setupViews(View rootView) {
        // Pull-to-refresh is enabled or disabled right away by updateRefreshEnabled, using the
        // current session and band state.
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        UserPreferences.getInstance(getContext());
        updateRefreshEnabled();

        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (getContext() != null) {
            // Wires the scroll view, the hidden load-more button and the statistics icon; each
            // listener gets the fragment and an int code.
            rootView.findViewById(R.id.scrollViewWorkoutsMain).setOnTouchListener(new ScrollTouchListener(this, 3));
            final Button buttonLoadMore = rootView.findViewById(R.id.buttonWorkoutsLoadMore);
            buttonLoadMore.setVisibility(View.GONE);
            buttonLoadMore.setOnClickListener(new ClickActionListener(23, this, buttonLoadMore));
            rootView.findViewById(R.id.imageViewWorkoutsStatistics).setOnClickListener(new ClickHandler(this, 0));
            View containerWorkout = rootView.findViewById(R.id.workoutCurrentContainer);
            // The live panel container starts visible only during a workout session;
            // updateWorkoutPanel later fills it.
            if (userPreferences.isWorkoutSession()) {
                containerWorkout.setVisibility(View.VISIBLE);
            } else {
                containerWorkout.setVisibility(View.GONE);
            }
            final BarChart chart = rootView.findViewById(R.id.barChartWorkouts);
            if (getContext() != null) {
                // The history chart has no description, no zoom of any kind, no y axes and no
                // legend, so only the bars and x-axis labels are shown.
                chart.getDescription().setEnabled(false);
                chart.setDoubleTapToZoomEnabled(false);
                chart.setPinchZoom(false);
                chart.getXAxis().setTextColor(ContextCompat.getColor(getContext(), R.color.primaryTextHighContrastColor));
                XAxis xAxis = chart.getXAxis();
                // Granularity 1 keeps the x-axis at one label per whole step, and centered labels
                // sit between grid positions rather than on them.
                xAxis.setGranularity(1f);
                xAxis.setCenterAxisLabels(true);
                chart.getAxisLeft().setEnabled(false);
                chart.getAxisRight().setEnabled(false);
                chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                chart.getXAxis().setDrawGridLines(false);
                chart.getLegend().setEnabled(false);

                chart.setOnChartValueSelectedListener(new NestedBitSet(this, 3));
                chart.setOnChartGestureListener(new ScrollHintGestureListener(this));
            }
            // The left scroll-hint icon forwards its click to the chart through
            // ChartClickListener.
            rootView.findViewById(R.id.imageViewScrollLeftHint).setOnClickListener(new ChartClickListener(chart, 0));

            rootView.findViewById(R.id.textViewWorkoutsNoData).setVisibility(View.GONE);

            Button buttonSync = rootView.findViewById(R.id.buttonWorkoutSync);
            buttonSync.setOnClickListener(new ClickHandler(this, 1));

            View textViewSyncWarning2 = rootView.findViewById(R.id.textViewWorkoutSyncWarning2);
            if (textViewSyncWarning2 != null) {
                // The layout may lack this warning view, hence the null check; when present, it
                // follows showSyncWarning.
                textViewSyncWarning2.setVisibility(showSyncWarning ? View.VISIBLE : View.GONE);
            }

            RecyclerView recyclerViewMuscle = rootView.findViewById(R.id.recyclerViewExercises);
            if (recyclerViewMuscle != null) {
                // The muscle picker scrolls horizontally; with scaleEnabled, items away from the
                // center shrink by scaleFactor 0.12 over scaleDistance 0.8.
                PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                pickerLayoutManager.scaleEnabled = true;
                pickerLayoutManager.scaleFactor = 0.12f;
                pickerLayoutManager.scaleDistance = 0.8f;
                // PagerSnapHelper makes each fling stop with exactly one muscle group centered.
                new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerViewMuscle);
                recyclerViewMuscle.setLayoutManager(pickerLayoutManager);
                ArrayList<MuscleGroup> list = MuscleGroup.getAll(getContext());
                // The adapter copies the full muscle-group list, so later changes to that list
                // don't reach the picker.
                ExerciseAdapter exerciseAdapter = new ExerciseAdapter(getContext(), list, R.layout.workout_exercise);
                recyclerViewMuscle.setAdapter(exerciseAdapter);
                recyclerViewMuscle.addOnItemTouchListener(new RecyclerTouchListener(this, 0));
                // ActionRunnable7 runs on the picker 200 ms after setup rather than immediately.
                recyclerViewMuscle.postDelayed(new ActionRunnable7(0, 20, recyclerViewMuscle), 200L);
            }
            rootView.findViewById(R.id.imageViewExercisesDismiss).setOnClickListener(new ClickHandler(this, 2));

            // The same preference flag also hides the muscle tab in updateBottomTabs, so setting
            // it removes the exercise UI in both places.
            if (PreferenceStore.getBoolean(getContext(), "7019a164-c851-451e-83f1-949031cbda52")) {
                rootView.findViewById(R.id.containerExercises).setVisibility(View.GONE);
            }
        }
        loadContent();

        // After the static views are wired, the live panel is refreshed once through onViewReady.
        onViewReady(rootView);
        // The string "10019" matches the first action in onResume's filter and the result code
        // handled in onActivityResult.
        UiFormatter.runOnFragmentUi(this, new ActionRunnable4(13, this, "10019"));
    }


    @Override
    public final void onRefresh() {
        // Drops pulls less than a second after the last accepted one; e.g. accepted at 5000 ms, a
        // pull at 5600 ms is ignored and one at 6100 ms goes through.
        if (SystemClock.elapsedRealtime() - lastSyncClickTime < 1000L)
            return;
        lastSyncClickTime = SystemClock.elapsedRealtime();
        // The sync request is sent before any dialog, so the warning never delays the sync.
        Intent intent = AppUtils2.createIntent("8c639ee0-9ca0-4405-a0fe-21865d5aea92");
        // continueSync is set to true on every pull-started sync.
        intent.putExtra("continueSync", true);
        AppUtils2.sendIntent(getContext(), intent);

        if (showSyncWarning) {
            Context context = getContext();

            if (context != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // Reuses the checkbox warning layout; unlike showDeprecatedWarning, this dialog
                // hides the checkbox, so nothing is remembered.
                View dialogView = inflater.inflate(R.layout.dialog_message_checkbox_warning, null);
                // Hides the checkbox and returns the first text view
                TextView textView1 = (TextView) MiscUtils.setPairVisibility(R.id.checkBoxAccepted, View.GONE, R.id.textView1, dialogView);
                TextView textViewBold = dialogView.findViewById(R.id.textViewBold);

                textView1.setText(context.getString(R.string.workout_band_sync_deprecated));
                textViewBold.setText(context.getString(R.string.workout_band_sync_deprecated2));
                // Not cancelable, so the dialog closes only through its buttons.
                AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(R.string.notice_alert_title))
                        .setView(dialogView)
                        .setCancelable(false)
                        .setPositiveButton(context.getString(android.R.string.ok), null)
                        .setNeutralButton(context.getString(R.string.open_tutorial), null);

                final AlertDialog dialog = dialogBuilder.show();
                // A listener set directly on the button replaces the dialog's built-in
                // dismiss-on-click, so PurchaseCancelListener decides whether the dialog closes.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PurchaseCancelListener(dialog, 1));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ActionClickListener3(context, 0));
            }
        }

        // Two seconds after the pull, DelayedRunnable with code 1 runs on the main thread, whether
        // or not a dialog appeared.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 1), 2000L);
    }

    /**
     * Does nothing until there is a context and the workout service reports ready; onResume calls
     * it after a workout has been found.
     */
    public final void syncWorkoutData() {
        Context context = getContext();
        if (context == null || !workoutService.isReady()) {
            return;
        }
        if (currentWorkout != null) {
            // With a workout, UI work is posted to the main handler and the data work runs on a
            // new thread with the current context.
            mainHandler.post(new DelayedRunnable(this, 4));
            new Thread(new ActionRunnable4(17, this, context)).start();
        }
    }

    public final void updateWorkoutPanel(boolean animation) {
        // Without a root view nothing runs, not even the clearing of refreshPending.
        if (rootView == null) {
            return;
        }
        refreshPending = false;
        // Re-evaluated on each panel refresh because session state decides whether pull-to-refresh
        // is allowed.
        updateRefreshEnabled();
        Context context = getContext();

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        View containerWorkout = rootView.findViewById(R.id.workoutCurrentContainer);
        if (userPreferences.isWorkoutSession()) {
            // A ViewStub is removed from the hierarchy once inflated, so this lookup finds it only
            // on the first refresh; all the one-time wiring below runs once per view.
            ViewStub stubWorkoutCurrent = containerWorkout.findViewById(R.id.stubWorkoutCurrent);
            if (stubWorkoutCurrent != null) {
                stubWorkoutCurrent.inflate();
                // The container is looked up again after inflation so that views from the stub's
                // layout can be found under it.
                View containerWorkout2 = rootView.findViewById(R.id.workoutCurrentContainer);
                if (containerWorkout2 != null) {
                    View containerWorkoutDetails = containerWorkout2.findViewById(R.id.workoutCurrentInnerContainerDetails);
                    containerWorkoutDetails.setOnClickListener(new ClickHandler(this, 3));
                    UserPreferences userPreferences2 = UserPreferences.getInstance(getContext());
                    // The heart-rate box is hidden when the band lacks heart rate, and only if the
                    // inflated layout has that box.
                    if (!userPreferences2.isHeartRateSupported() && containerWorkout2.findViewById(R.id.containerWCHeart) != null) {
                        containerWorkout2.findViewById(R.id.containerWCHeart).setVisibility(View.GONE);
                    }
                    String unitName = getString(R.string.unit_km);
                    // Any distance unit other than 0 switches the title to miles; e.g. unit 0
                    // gives the km label, uppercased, inside the parentheses.
                    if (userPreferences2.getDistanceUnit() != 0) {
                        unitName = getString(R.string.unit_miles);
                    }
                    TextView textViewWCDistanceTitle = containerWorkout2.findViewById(R.id.textViewWCDistanceTitle);
                    textViewWCDistanceTitle.setText(getString(R.string.workout_current_distance) + " (" + unitName.toUpperCase() + ")");

                    updateInfoTitles(containerWorkout2);

                    // One handler serves both the add-exercise button and the exercises title.
                    ClickHandler clickHandler = new ClickHandler(this, 4);
                    containerWorkout2.findViewById(R.id.buttonAddExercise).setOnClickListener(clickHandler);
                    containerWorkout2.findViewById(R.id.containerExercisesTitle).setOnClickListener(clickHandler);

                    // Code 0 serves the main-metric slot and its change icon; code 1 serves the
                    // secondary slot.
                    PreferenceResetClickListener preferenceResetClickListener = new PreferenceResetClickListener(this, containerWorkout2, 0);
                    containerWorkout2.findViewById(R.id.containerWCMainUnit).setOnClickListener(preferenceResetClickListener);
                    containerWorkout2.findViewById(R.id.imageViewWCChangeMainUnit).setOnClickListener(preferenceResetClickListener);

                    PreferenceResetClickListener preferenceResetClickListener2 = new PreferenceResetClickListener(this, containerWorkout2, 1);
                    containerWorkout2.findViewById(R.id.containerWCInfo1).setOnClickListener(preferenceResetClickListener2);

                    View musicBackground = containerWorkout2.findViewById(R.id.imageViewMusicBackground);
                    View containerWCStats = containerWorkout2.findViewById(R.id.containerWCStats);
                    View mapWCContainer = containerWorkout2.findViewById(R.id.mapWC_container);

                    // The music background, map and stats panes are sized to the display height
                    // minus 346 dp; e.g. a 2000 px display at density 3 gives 2000 - 1038 = 962
                    // px.
                    Point size = new Point();
                    if (getActivity() != null) {
                        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                        int screenHeight = size.y - AppUtils2.dpToPx(getContext(), 346f);
                        ViewGroup.LayoutParams layoutParams = musicBackground.getLayoutParams();
                        layoutParams.height = screenHeight;
                        musicBackground.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams layoutParams2 = mapWCContainer.getLayoutParams();
                        layoutParams2.height = screenHeight;
                        mapWCContainer.setLayoutParams(layoutParams2);
                        containerWCStats.setMinimumHeight(screenHeight);
                    }

                    // The five bottom tabs each get ClickHandler with codes 5 to 9;
                    // updateBottomTabs then applies the current selection.
                    containerWorkout2.findViewById(R.id.imageViewWCMusic).setOnClickListener(new ClickHandler(this, 5));
                    containerWorkout2.findViewById(R.id.imageViewWCMap).setOnClickListener(new ClickHandler(this, 6));
                    containerWorkout2.findViewById(R.id.imageViewWCStats).setOnClickListener(new ClickHandler(this, 7));
                    containerWorkout2.findViewById(R.id.imageViewWCMuscle).setOnClickListener(new ClickHandler(this, 8));
                    containerWorkout2.findViewById(R.id.imageViewWCSettings).setOnClickListener(new ClickHandler(this, 9));
                    updateBottomTabs();

                    // A null intent puts the music area into its no-music state until a media
                    // broadcast arrives.
                    updateMusicInfo(null);
                    AppUtils2.trackEvent(getContext(), "afd14563-4bce-49d1-aac7-d0f43c55dfbe");
                    View imageViewPrevious = rootView.findViewById(R.id.imageViewPrevious);
                    View imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
                    View imageViewPause = rootView.findViewById(R.id.imageViewPause);
                    View imageViewNext = rootView.findViewById(R.id.imageViewNext);
                    // Previous and next each take both a click and a long click; play and pause
                    // take clicks only.
                    imageViewPrevious.setOnClickListener(new ClickHandler(this, 10));
                    imageViewPrevious.setOnLongClickListener(new LongClickIntentListener(this, 0));
                    imageViewNext.setOnClickListener(new ClickHandler(this, 11));
                    imageViewNext.setOnLongClickListener(new LongClickIntentListener(this, 1));
                    imageViewPlay.setOnClickListener(new ClickHandler(this, 12));
                    imageViewPause.setOnClickListener(new ClickHandler(this, 13));

                    containerWorkout2.findViewById(R.id.buttonDetails).setOnClickListener(new ClickHandler(this, 14));
                    containerWorkout2.findViewById(R.id.buttonTakePicture).setOnClickListener(new ClickHandler(this, 15));

                    // Setting the button icons is wrapped so that a failing drawable lookup is
                    // logged and skips only the remaining icons.
                    try {
                        Button buttonDetails = containerWorkout2.findViewById(R.id.buttonDetails);
                        Button buttonTakePicture = containerWorkout2.findViewById(R.id.buttonTakePicture);
                        Button buttonAddExercise = containerWorkout2.findViewById(R.id.buttonAddExercise);
                        buttonDetails.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_baseline_open_in_new_24), null, null, null);
                        buttonTakePicture.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_camera), null, null, null);
                        buttonAddExercise.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_black_24dp), null, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    containerWorkout2.findViewById(R.id.buttonMuscleChoose).setOnClickListener(new ClickHandler(this, 16));
                    View relativeWorkoutPreventInterruption = containerWorkout2.findViewById(R.id.relativeWorkoutPreventInterruption);
                    View switchWCPreventInterruption = containerWorkout2.findViewById(R.id.switchWCPreventInterruption);
                    // The prevent-interruption switch starts from isWorkoutSafe, and the
                    // keep-screen-on switch starts from the host activity's flag.
                    UiHelper.bindCheckBoxWithRunnable(relativeWorkoutPreventInterruption, switchWCPreventInterruption, UserPreferences.getInstance(getContext()).isWorkoutSafe(), new CheckChangeHandler(this, 0), null);

                    View relativeWorkoutKeepScreenOn = containerWorkout2.findViewById(R.id.relativeWorkoutKeepScreenOn);
                    View switchWCkeepScreenOn = containerWorkout2.findViewById(R.id.switchWCKeepScreenOn);
                    // The cast requires the host to be MainAppActivity; any other TypedSource
                    // would throw ClassCastException here.
                    UiHelper.bindCheckBoxWithRunnable(relativeWorkoutKeepScreenOn, switchWCkeepScreenOn, ((MainAppActivity) activityListener).keepScreenOn, new CheckChangeHandler(this, 1), null);

                    // Settings controls are bound only while the session is still active at this
                    // point.
                    if (userPreferences2.isWorkoutSession()) {
                        bindSettingsViews();
                    }
                }
            }
            containerWorkout.setVisibility(View.VISIBLE);

            // This intent goes out on every refresh during a session, not only on the first
            // inflation.
            Intent intent = AppUtils2.createIntent("b4ec8388-2f3b-44b0-9723-373921df8c63");
            intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", "w");
            AppUtils2.sendIntent(getContext(), intent);

            // Called again outside the one-time block so the tab selection is applied on every
            // refresh.
            updateBottomTabs();

            // The service's fragment is requested only when none exists yet; if runOnDevice
            // throws, start2 is called and the error is logged.
            if (workoutService.getFragment() == null) {
                try {
                    workoutService.runOnDevice(this, new DelayedRunnable(this, 0));
                } catch (Exception e) {
                    workoutService.start2();
                    e.printStackTrace();
                }
            }
            containerWorkout.setVisibility(View.VISIBLE);


            final boolean animationFinal = animation;
            final View containerWorkoutDetailsFinal = containerWorkout;
            final UserPreferences userPreferencesFinal = userPreferences;
            // The remaining panel work runs on a new thread with the animation flag, the container
            // and the preferences.
            new Thread(new TaskRunnable13(this, animationFinal, containerWorkoutDetailsFinal, userPreferencesFinal, 5)).start();
        } else {
            // When the session has ended, the panel is hidden and both the workout and exercise
            // references are dropped.
            containerWorkout.setVisibility(View.GONE);
            currentWorkout = null;
            currentExercise = null;
        }
    }

    @Override
    public final void refreshDelayed() {
        // Defers a refresh by half a second on the main thread by posting DelayedRunnable with
        // code 2.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 2), 500L);
    }

    public final void updateInfoTitles(View contentView) {
        // Titles for the two metric slots come from getMetricLabel with each slot's configured
        // mode, shown uppercase.
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        TextView textViewWCInfoMainTitle = contentView.findViewById(R.id.textViewWCInfoMainTitle);
        textViewWCInfoMainTitle.setText(getMetricLabel(userPreferences.getWorkoutInfoMainMode()).toUpperCase());
        TextView textViewWCInfo1Title = contentView.findViewById(R.id.textViewWCInfo1Title);
        textViewWCInfo1Title.setText(getMetricLabel(userPreferences.getWorkoutInfo1Mode()).toUpperCase());
    }

    /**
     * Maps a metric mode to its label: 1 average speed, 2 last-minute steps, 3 current speed, 4
     * steps, 6 heart rate, 7 pace, 8 elapsed time, 9 calories, 10 elevation, and anything else (0,
     * 5 and unknown values) average pace.
     */
    public final String getMetricLabel(int index) {
        // The default pace unit is min per km, switched to min per mile when the distance unit is
        // non-zero; only the fallback case uses it.
        String unitName = getString(R.string.unit_min_km);
        UserPreferences config = UserPreferences.getInstance(getContext());
        if (config.getDistanceUnit() != 0) {
            unitName = getString(R.string.unit_min_mile);
        }
        // Speed modes 1 and 3 return early with their own km/h or mph unit; the other named modes
        // return a bare label with no unit.
        if (index == 1) {
            unitName = getString(R.string.unit_km_h);
            if (config.getDistanceUnit() != 0) {
                unitName = getString(R.string.unit_mile_h);
            }
            return getString(R.string.workout_current_avg_speed) + " (" + unitName + ")";
        } else if (index == 2) {
            unitName = getString(R.string.unit_last_minute_steps);
        } else if (index == 3) {
            unitName = getString(R.string.unit_km_h);
            if (config.getDistanceUnit() != 0) {
                unitName = getString(R.string.unit_mile_h);
            }
            return getString(R.string.workout_current_speed) + " (" + unitName + ")";
        } else if (index == 4) {
            unitName = getString(R.string.steps);
        } else if (index == 6) {
            unitName = getString(R.string.workout_current_heart_rate);
        } else if (index == 7) {
            unitName = getString(R.string.main_tab_pace);
        } else if (index == 8) {
            unitName = getString(R.string.workout_current_elapsed_time_only);
        } else if (index == 9) {
            unitName = getString(R.string.home_calories);
        } else if (index == 10) {
            unitName = getString(R.string.elevation);
        } else {
            // Fallback example: mode 5 with distance unit 1 yields the average pace label followed
            // by " (" + min/mile unit + ")".
            unitName = getString(R.string.workout_current_avg_pace) + " (" + unitName + ")";
        }
        return unitName;
    }

    /**
     * Shows the current track from a media broadcast intent; a null intent or one with no "state"
     * extra resets the area to the no-music state.
     */
    public final void updateMusicInfo(Intent intent) {
        if (rootView != null) {
            TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
            View imageViewPrevious = rootView.findViewById(R.id.imageViewPrevious);
            View imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
            View imageViewPause = rootView.findViewById(R.id.imageViewPause);
            View imageViewNext = rootView.findViewById(R.id.imageViewNext);
            if (imageViewPrevious != null) {
                AppCompatImageView imageViewMusicBackground = rootView.findViewById(R.id.imageViewMusicBackground);
                // -99 is a sentinel meaning the extra is missing; the play button keeps whatever
                // visibility it already had in this branch.
                if (intent == null || intent.getIntExtra("state", -99) == -99) {
                    textViewTitle.setText(R.string.music_none_start);
                    imageViewPrevious.setVisibility(View.GONE);
                    imageViewPause.setVisibility(View.GONE);
                    imageViewNext.setVisibility(View.GONE);
                } else {
                    // Without musicMode set, nothing changes, so the title and buttons keep their
                    // previous values.
                    if (intent.getBooleanExtra("musicMode", false)) {
                        textViewTitle.setText(intent.getStringExtra("title"));

                        imageViewPrevious.setVisibility(View.VISIBLE);

                        int state = intent.getIntExtra("state", 0);

                        // Only state 3 shows pause and hides play; every other state value shows
                        // play instead.
                        if (state == 3) {
                            imageViewPause.setVisibility(View.VISIBLE);
                            imageViewPlay.setVisibility(View.GONE);
                        } else {
                            imageViewPause.setVisibility(View.GONE);
                            imageViewPlay.setVisibility(View.VISIBLE);
                        }
                        imageViewNext.setVisibility(View.VISIBLE);


                        // A non-empty artUri takes priority over the artBmp flag; with neither,
                        // the background image is left as it is.
                        String artUri = intent.getStringExtra("artUri");
                        if (!TextUtils.isEmpty(artUri)) {
                            try {
                                Uri uri = Uri.parse(artUri);

                                // Reads at most 1048576 bytes (1 MiB) from the URI to checksum the
                                // art.
                                byte[] bytes = FileUtils2.readUriBytes(getContext(), uri, 1048576L);

                                long checkSum = Checksums.crc32(bytes);

                                // Reload the artwork only when its content changed
                                if (checkSum != lastArtHash) {
                                    lastArtHash = checkSum;
                                    Glide.with(getContext())
                                            .load(uri)
                                            .into(imageViewMusicBackground);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (intent.getBooleanExtra("artBmp", false)) {
                            try {
                                // The bitmap case reads the art from a file at the path returned
                                // by BackupPaths.getArtFile.
                                File file = BackupPaths.getArtFile(getContext());

                                byte[] bytes = FileUtils2.readFileBytes(file, 1048576L);

                                long checkSum = Checksums.crc32(bytes);

                                if (checkSum != lastArtHash) {
                                    lastArtHash = checkSum;
                                    // Disk and memory caching are off, so Glide reads the file's
                                    // current bytes rather than a cached image stored for the same
                                    // file.
                                    Glide.with(getContext())
                                            .load(file)
                                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .dontAnimate()
                                            .into(imageViewMusicBackground);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    public final void updateRefreshEnabled() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences == null || swipeRefresh == null) {
            return;
        }
        // Pull-to-refresh is off during a workout session. It is also off on bands that are
        // neither isBipFamilyBand2 nor isAnyBandFeatureSupportedAlt; otherwise it is on.
        if ((userPreferences.isWorkoutSession() || (!userPreferences.isBipFamilyBand2() && !userPreferences.isAnyBandFeatureSupportedAlt()))) {
            swipeRefresh.setEnabled(false);
        } else {
            swipeRefresh.setEnabled(true);
        }
    }

    /**
     * Shows the total distance in meters; a value of 0 is ignored entirely, so it never clears the
     * display.
     */
    public final void updateDistance(int distanceM) {
        View rootView = getView();
        Context context = getContext();

        if (distanceM != 0 && rootView != null && context != null) {
            int value = distanceM;
            if (currentWorkout != null) {
                // While a workout is active, the shown value is whatever
                // currentWorkout.setDistance returns for the raw meters.
                value = currentWorkout.setDistance(value);
            }
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            TextView textViewWCDistance = rootView.findViewById(R.id.textViewWCDistance);

            if (textViewWCDistance != null) {
                // Formatting uses the distance unit from preferences and the device's default
                // locale.
                textViewWCDistance.setText(AppUtils2.formatDistance(value, UserPreferences.getInstance(context).getDistanceUnit(), context, Locale.getDefault(), false, true));
            }
            RectProgressView wcDistanceRectProgress = rootView.findViewById(R.id.wcDistanceRectProgress);
            if (wcDistanceRectProgress != null && currentWorkout != null) {
                wcDistanceRectProgress.setProgress(currentWorkout.getProgress());
            }
            // Every distance update also refreshes the elapsed time.
            updateDuration();
            // Derived metrics are recomputed at most every 10 s; e.g. last run at 100000 ms, an
            // update at 108000 ms skips it and one at 110001 ms runs it.
            if (System.currentTimeMillis() - lastInfoUpdateTime > 10 * 1000L) {
                lastInfoUpdateTime = System.currentTimeMillis();
                updateInfoValues(-1, null, false);
            }
        }
    }

    public final void updateMeasuredValue(float value) {
        // Zero, NaN and infinite readings are dropped so the display keeps its last good value.
        if (value == 0 || Float.isNaN(value) || Float.isInfinite(value) || getView() == null || getContext() == null) {
            return;
        }
        UserPreferences userPreferences1 = UserPreferences.getInstance(getContext());
        // Mode 3 is the current-speed slot (see getMetricLabel); only slots set to it show this
        // reading, and updateInfoValues never writes mode 3.
        if (userPreferences1.getWorkoutInfoMainMode() == 3) {
            TextView textViewWCInfoMainValue = getView().findViewById(R.id.textViewWCInfoMainValue);
            textViewWCInfoMainValue.setText(UiFormatter.formatValueByTypePlain(userPreferences1.getWorkoutInfoMainMode(), value, userPreferences1.getDistanceUnit(), getContext()));
        }
        if (userPreferences1.getWorkoutInfo1Mode() == 3) {
            TextView textViewWCInfo1Value = getView().findViewById(R.id.textViewWCInfo1Value);
            textViewWCInfo1Value.setText(UiFormatter.formatValueByTypePlain(userPreferences1.getWorkoutInfo1Mode(), value, userPreferences1.getDistanceUnit(), getContext()));
        }
        updateDuration();
    }

    /**
     * Shows the session's elapsed time in any slot set to mode 8, and never lets it run backward.
     */
    public final void updateDuration() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences != null && userPreferences.isWorkoutSession()) {
            try {
                int duration = currentWorkout.calcCurrentWorkoutDuration(getContext());
                // The displayed time never decreases; e.g. max 125 s with a fresh reading of 120 s
                // still shows 125 s.
                duration = Math.max(maxDurationSeconds, duration);
                maxDurationSeconds = duration;
                // The first call writes one format to both slots; the second, with secondMetric
                // true, rewrites only the main slot, so the main slot ends up with the other
                // format.
                updateInfoValues(8, AppUtils2.formatElapsed(duration, true, false), false);
                updateInfoValues(8, AppUtils2.formatElapsed(maxDurationSeconds, false, false), true);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Converts the band's running step counter into workout steps by subtracting the count stored
     * at workout start.
     */
    public final void updateSteps(int stepCountOrAccumulated) {
        View rootView = getView();
        if (rootView == null || currentWorkout == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // E.g. counter 5230 with a start of 5000 gives 230; a counter of 4900 would give -100,
        // which is clamped to 0.
        int stepCount = stepCountOrAccumulated - userPreferences.getWorkoutStepsStart();
        if (stepCount < 0) {
            stepCount = 0;
        }
        // A raw reading of 0 leaves the stored steps alone, though the views below are still
        // refreshed from the workout's current value.
        if (stepCountOrAccumulated > 0) {
            currentWorkout.setSteps(stepCount, false);
            // The latest workout step count is written back to preferences each time it changes.
            UserPreferences.getInstance(getContext()).setWorkoutStepsLastCount(currentWorkout.getStepsOnly());
        }
        TextView textViewWCSteps = rootView.findViewById(R.id.textViewWCSteps);
        if (textViewWCSteps != null) {
            textViewWCSteps.setText(getString(R.string.workout_current_steps) + " " + currentWorkout.getStepsOnly());
        }

        // Steps feed any slot set to mode 4, then both progress views take the workout's progress.
        updateInfoValues(4, String.valueOf(currentWorkout.getStepsOnly()), false);
        CircleProgressView wcDistanceProgress = rootView.findViewById(R.id.wcDistanceProgress);
        if (wcDistanceProgress != null) {
            wcDistanceProgress.setProgress(currentWorkout.getProgress());
        }
        RectProgressView wcDistanceRectProgress = rootView.findViewById(R.id.wcDistanceRectProgress);
        if (wcDistanceRectProgress != null) {
            wcDistanceRectProgress.setProgress(currentWorkout.getProgress());
        }
        // Without GPS, a new thread runs ActionRunnable4 with a fresh main-thread handler after
        // each step update.
        if (!UserPreferences.getInstance(getContext()).isWorkoutGPS()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new ActionRunnable4(14, this, mainHandler)).start();
        }
    }

    public final void updateHeartRate(final int heartRate, final int averageHeartRate) {
        View rootView = getView();
        if (rootView == null || getContext() == null) {
            return;
        }
        // The zone computed from preferences sets the number's background color and, later, the
        // zone title.
        int heartRateZone = HeartMonitorData.getZone(UserPreferences.getInstance(getContext()), heartRate);
        TextView textViewWCHeartRate = rootView.findViewById(R.id.textViewWCHeartRate);
        if (textViewWCHeartRate != null) {
            textViewWCHeartRate.setText(String.valueOf(heartRate));
            HeartZoneCalculator.getInstance();
            textViewWCHeartRate.setBackgroundColor(HeartZoneCalculator.getZoneThreshold(heartRateZone, getContext()));
        }
        updateInfoValues(6, String.valueOf(heartRate), false);
        // The zone title waits until more than 5 seconds of workout time have been recorded.
        if (maxDurationSeconds > 5) {
            TextView textViewWCHeartRateTitle = rootView.findViewById(R.id.textViewWCHeartRateTitle);
            if (textViewWCHeartRateTitle != null) {
                HeartZoneCalculator.getInstance();
                textViewWCHeartRateTitle.setText(HeartZoneCalculator.getZoneTitle(heartRateZone, getContext()));
            }
        }
        // The average and the calorie slot (mode 9) update only when an average is known and a
        // workout is active.
        if (averageHeartRate > 0) {
            if (currentWorkout != null) {
                TextView textViewWCHeartRateAvg = rootView.findViewById(R.id.textViewWCHeartRateAvg);
                textViewWCHeartRateAvg.setText(getString(R.string.workout_current_avg_heart_rate_short) + " " + averageHeartRate);
                int calories = currentWorkout.getCalories(getContext());
                updateInfoValues(9, String.valueOf(calories), false);
            }
        }
        updateDuration();
    }

    /**
     * Writes a value into the two metric slots, main and info1, for each slot whose configured
     * mode matches infoMode.
     */
    public final void updateInfoValues(int infoMode, String infoText, boolean secondMetric) {

        if (rootView != null && getContext() != null) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            TextView textViewWCInfoMainValue = rootView.findViewById(R.id.textViewWCInfoMainValue);
            TextView textViewWCInfo1Value = rootView.findViewById(R.id.textViewWCInfo1Value);
            // Both slot views must exist, which requires the live panel to be inflated; otherwise
            // nothing is written.
            if (textViewWCInfoMainValue != null && textViewWCInfo1Value != null) {
                // Pushed values cover modes 9, 6, 4 and 8; e.g. main mode 6 and info1 mode 4 with
                // a call for mode 4 and "230" change only info1.
                if (userPreferences.getWorkoutInfoMainMode() == 9 && infoMode == 9) {
                    textViewWCInfoMainValue.setText(infoText);
                }
                // secondMetric true limits the write to the main slot; updateDuration relies on
                // this to give the two slots different formats.
                if (!secondMetric && userPreferences.getWorkoutInfo1Mode() == 9 && infoMode == 9) {
                    textViewWCInfo1Value.setText(infoText);
                }

                if (userPreferences.getWorkoutInfoMainMode() == 6 && infoMode == 6) {
                    textViewWCInfoMainValue.setText(infoText);
                }
                if (!secondMetric && userPreferences.getWorkoutInfo1Mode() == 6 && infoMode == 6) {
                    textViewWCInfo1Value.setText(infoText);
                }

                if (userPreferences.getWorkoutInfoMainMode() == 4 && infoMode == 4) {
                    textViewWCInfoMainValue.setText(infoText);
                }
                if (!secondMetric && userPreferences.getWorkoutInfo1Mode() == 4 && infoMode == 4) {
                    textViewWCInfo1Value.setText(infoText);
                }

                if (userPreferences.getWorkoutInfoMainMode() == 8 && infoMode == 8) {
                    textViewWCInfoMainValue.setText(infoText);
                }
                if (!secondMetric && userPreferences.getWorkoutInfo1Mode() == 8 && infoMode == 8) {
                    textViewWCInfo1Value.setText(infoText);
                }
                // infoMode -1 means recompute the modes that depend on the whole workout (0, 1, 2,
                // 5, 7, 10) from currentWorkout.getRhythm instead of using infoText.
                if (currentWorkout != null && infoMode == -1) {
                    if (userPreferences.getWorkoutInfoMainMode() == 0 || userPreferences.getWorkoutInfoMainMode() == 5 || userPreferences.getWorkoutInfoMainMode() == 7
                            || userPreferences.getWorkoutInfoMainMode() == 1 || userPreferences.getWorkoutInfoMainMode() == 2 || userPreferences.getWorkoutInfoMainMode() == 10) {
                        textViewWCInfoMainValue.setText(UiFormatter.formatValueByTypePlain(userPreferences.getWorkoutInfoMainMode(), currentWorkout.getRhythm(getContext(), userPreferences, userPreferences.getWorkoutInfoMainMode()), userPreferences.getDistanceUnit(), getContext()));
                    }
                    if (!secondMetric && (userPreferences.getWorkoutInfo1Mode() == 0 || userPreferences.getWorkoutInfo1Mode() == 5 || userPreferences.getWorkoutInfo1Mode() == 7
                            || userPreferences.getWorkoutInfo1Mode() == 1 || userPreferences.getWorkoutInfo1Mode() == 2 || userPreferences.getWorkoutInfo1Mode() == 10)) {
                        textViewWCInfo1Value.setText(UiFormatter.formatValueByTypePlain(userPreferences.getWorkoutInfo1Mode(), currentWorkout.getRhythm(getContext(), userPreferences, userPreferences.getWorkoutInfo1Mode()), userPreferences.getDistanceUnit(), getContext()));
                    }
                }
            }
        }
    }


    /**
     * Loads every assistant and alert setting from preferences into the settings tab; it needs the
     * live panel inflated, since it looks up those views directly.
     */
    public final void bindSettingsViews() {
        if (getContext() == null || rootView == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        CompoundButton checkBoxWorkoutAutoPause = rootView.findViewById(R.id.switchWorkoutAutoPause);
        SeekBar seekBarAutoPause = rootView.findViewById(R.id.seekBarAutoPause);

        // Each control is detached from its listener, set, then reattached, so loading the stored
        // state doesn't fire handlers that write it back.
        checkBoxWorkoutAutoPause.setOnCheckedChangeListener(null);
        checkBoxWorkoutAutoPause.setChecked(userPreferences.isWorkoutAutoPause());
        checkBoxWorkoutAutoPause.setOnCheckedChangeListener(new CheckChangeHandler(this, 2));
        rootView.findViewById(R.id.containerAutoPause).setVisibility(userPreferences.isWorkoutAutoPause() ? View.VISIBLE : View.GONE);
        seekBarAutoPause.setOnSeekBarChangeListener(null);
        // The auto-pause seek bar holds the speed itself, and updateAutoPauseText then shows it
        // with a unit.
        seekBarAutoPause.setProgress(userPreferences.getWorkoutAutoPauseSpeed());
        seekBarAutoPause.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 0));
        updateAutoPauseText();

        CompoundButton switchWorkoutAssistanceRunner = rootView.findViewById(R.id.switchWorkoutAssistanceRunner);
        switchWorkoutAssistanceRunner.setOnCheckedChangeListener(null);
        switchWorkoutAssistanceRunner.setChecked(userPreferences.isWorkoutAssistanceRunnerSet());
        switchWorkoutAssistanceRunner.setOnCheckedChangeListener(new CheckChangeHandler(this, 3));
        // Visibility follows the switch's checked state, so it must run after setChecked above.
        updateRunnerAssistanceVisibility();

        Spinner spinnerWorkoutAssistanceRunner = rootView.findViewById(R.id.spinnerWorkoutAssistanceRunner);
        spinnerWorkoutAssistanceRunner.setOnItemSelectedListener(null);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_item, WorkoutNewActivity.buildRunnerAssistanceList(getContext()));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWorkoutAssistanceRunner.setAdapter(adapter);

        try {
            // The stored meters are mapped to a spinner index; if that mapping throws, the spinner
            // keeps its default selection.
            int indexSpinner = WorkoutNewActivity.metersToRunnerSpinnerIndex(userPreferences.getWorkoutAssistanceRunner());
            // Passing false skips the selection animation; the listener is attached only
            // afterward.
            spinnerWorkoutAssistanceRunner.setSelection(indexSpinner, false);
        } catch (Exception e) {
        }
        spinnerWorkoutAssistanceRunner.setOnItemSelectedListener(new IndexedListener(3, this, spinnerWorkoutAssistanceRunner));

        CompoundButton checkboxWorkoutTTSRunner = rootView.findViewById(R.id.checkboxWorkoutTTSRunner);
        checkboxWorkoutTTSRunner.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSRunner.setChecked(userPreferences.isWorkoutAssistanceRunnerTTS());
        checkboxWorkoutTTSRunner.setOnCheckedChangeListener(new CheckChangeHandler(this, 4));

        CompoundButton switchWorkoutAssistancePaceSlow = rootView.findViewById(R.id.switchWorkoutAssistancePaceSlow);
        switchWorkoutAssistancePaceSlow.setOnCheckedChangeListener(null);
        switchWorkoutAssistancePaceSlow.setChecked(userPreferences.isWorkoutAssistancePaceSlowSet());
        switchWorkoutAssistancePaceSlow.setOnCheckedChangeListener(new CheckChangeHandler(this, 5));

        rootView.findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(userPreferences.isWorkoutAssistancePaceSlowSet() ? View.VISIBLE : View.GONE);

        SeekBar seekBarWorkoutAssistancePaceSlowValue = rootView.findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
        seekBarWorkoutAssistancePaceSlowValue.setOnSeekBarChangeListener(null);
        // The seek bar starts at 180 seconds
        seekBarWorkoutAssistancePaceSlowValue.setProgress(userPreferences.getWorkoutAssistancePaceSlowValue() - 180);
        seekBarWorkoutAssistancePaceSlowValue.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));
        updatePaceSlowText();

        EditText editTextWorkoutAssistancePaceSlowRepeat = rootView.findViewById(R.id.editTextWorkoutAssistancePaceSlowRepeat);
        editTextWorkoutAssistancePaceSlowRepeat.setText(String.valueOf(userPreferences.getWorkoutAssistancePaceSlowRepeat()));
        // The repeat count isn't edited inline; clicking the field opens TextClickListener with
        // code 0, and codes 1 to 4 serve the other value fields.
        editTextWorkoutAssistancePaceSlowRepeat.setOnClickListener(new TextClickListener(this, userPreferences, editTextWorkoutAssistancePaceSlowRepeat, 0));

        CompoundButton checkboxWorkoutTTSPaceSlow = rootView.findViewById(R.id.checkboxWorkoutTTSPaceSlow);
        checkboxWorkoutTTSPaceSlow.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSPaceSlow.setChecked(userPreferences.isWorkoutAssistancePaceSlowTTSSet());
        checkboxWorkoutTTSPaceSlow.setOnCheckedChangeListener(new CheckChangeHandler(this, 6));

        View relativeWorkoutAssistanceTimer = rootView.findViewById(R.id.relativeWorkoutAssistanceTimer);
        View switchWorkoutAssistanceTimer = rootView.findViewById(R.id.switchWorkoutAssistanceTimer);
        UiHelper.bindCheckBoxWithRunnable(relativeWorkoutAssistanceTimer, switchWorkoutAssistanceTimer, userPreferences.isWorkoutAssistanceTimerSet(), new CheckChangeHandler(this, 7), null);
        updateTimerVisibility();

        EditText editTextAssistanceTimer = rootView.findViewById(R.id.editTextAssistanceTimer);
        // The shown timer is never below 10 s; e.g. a stored 0 displays as 10 s, and the stored
        // value is left unchanged.
        editTextAssistanceTimer.setText(AppUtils2.formatSecondsText(Math.max(userPreferences.getWorkoutAssistanceTimer(), 10), getContext()));
        editTextAssistanceTimer.setOnClickListener(new TextClickListener(this, userPreferences, editTextAssistanceTimer, 1));

        CompoundButton checkboxWorkoutTimerShowValue = rootView.findViewById(R.id.checkboxWorkoutTimerShowValue);
        checkboxWorkoutTimerShowValue.setOnCheckedChangeListener(null);
        checkboxWorkoutTimerShowValue.setChecked(userPreferences.isWorkoutAssistanceTimerShowValue());
        checkboxWorkoutTimerShowValue.setOnCheckedChangeListener(new CheckChangeHandler(this, 8));

        CompoundButton checkboxWorkoutTTSTimer = rootView.findViewById(R.id.checkboxWorkoutTTSTimer);
        checkboxWorkoutTTSTimer.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSTimer.setChecked(userPreferences.isWorkoutAssistanceTimerTTS());
        checkboxWorkoutTTSTimer.setOnCheckedChangeListener(new CheckChangeHandler(this, 9));

        CompoundButton switchWorkoutAssistanceTimer2 = rootView.findViewById(R.id.switchWorkoutAssistanceTimer2);
        switchWorkoutAssistanceTimer2.setOnCheckedChangeListener(null);
        switchWorkoutAssistanceTimer2.setChecked(userPreferences.isWorkoutAssistanceTimerSecondSet());
        switchWorkoutAssistanceTimer2.setOnCheckedChangeListener(new CheckChangeHandler(this, 10));
        // The second timer's detail rows follow its switch; its whole section is shown or hidden
        // by updateTimerVisibility.
        updateTimer2Visibility();

        EditText editTextAssistanceTimer2 = rootView.findViewById(R.id.editTextAssistanceTimer2);
        editTextAssistanceTimer2.setText(AppUtils2.formatSecondsText(Math.max(userPreferences.getWorkoutAssistanceTimerSecond(), 10), getContext()));
        editTextAssistanceTimer2.setOnClickListener(new TextClickListener(this, userPreferences, editTextAssistanceTimer2, 2));


        CheckBox checkboxWorkoutTimer2ShowValue = rootView.findViewById(R.id.checkboxWorkoutTimer2ShowValue);
        checkboxWorkoutTimer2ShowValue.setOnCheckedChangeListener(null);
        checkboxWorkoutTimer2ShowValue.setChecked(userPreferences.isWorkoutAssistanceTimer2ShowValue());
        checkboxWorkoutTimer2ShowValue.setOnCheckedChangeListener(new CheckChangeHandler(this, 11));


        CheckBox checkboxWorkoutTTSTimer2 = rootView.findViewById(R.id.checkboxWorkoutTTSTimer2);
        checkboxWorkoutTTSTimer2.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSTimer2.setChecked(userPreferences.isWorkoutAssistanceTimer2TTS());
        checkboxWorkoutTTSTimer2.setOnCheckedChangeListener(new CheckChangeHandler(this, 12));

        View relativeHeartAlertZones = rootView.findViewById(R.id.relativeHeartAlertZones);
        View switchHeartAlertZones = rootView.findViewById(R.id.switchHeartAlertZones);
        UiHelper.bindCheckBoxWithRunnable(relativeHeartAlertZones, switchHeartAlertZones, userPreferences.isWorkoutHeartAlertZones(), new CheckChangeHandler(this, 13), null);
        updateZonesVisibility();

        CheckBox checkboxWorkoutDisplayHeartZones = rootView.findViewById(R.id.checkboxWorkoutDisplayHeartZones);
        checkboxWorkoutDisplayHeartZones.setOnCheckedChangeListener(null);
        checkboxWorkoutDisplayHeartZones.setChecked(userPreferences.isWorkoutHeartAlertZonesDisplay());
        checkboxWorkoutDisplayHeartZones.setOnCheckedChangeListener(new CheckChangeHandler(this, 14));

        CheckBox checkboxWorkoutTTSHeartZones = rootView.findViewById(R.id.checkboxWorkoutTTSHeartZones);
        checkboxWorkoutTTSHeartZones.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSHeartZones.setChecked(userPreferences.isWorkoutHeartAlertZonesTTS());
        checkboxWorkoutTTSHeartZones.setOnCheckedChangeListener(new CheckChangeHandler(this, 15));

        View relativeHeartAlertMeasureHigh = rootView.findViewById(R.id.relativeHeartAlertMeasureHigh);
        View switchHeartAlertMeasureHigh = rootView.findViewById(R.id.switchHeartAlertMeasureHigh);
        // The high-heart-rate switch uses MultiModeCheckedListener with the preferences, unlike
        // the other switches, which use CheckChangeHandler codes.
        UiHelper.bindCheckBoxWithRunnable(relativeHeartAlertMeasureHigh, switchHeartAlertMeasureHigh, userPreferences.isWorkoutHeartAlertHigh(), new MultiModeCheckedListener(2, this, userPreferences), null);
        updateHighAlertVisibility();

        EditText editTextHeartAlertHighValue = rootView.findViewById(R.id.editTextHeartAlertHighValue);
        editTextHeartAlertHighValue.setText(String.valueOf(userPreferences.getWorkoutHeartAlertHighValue()));
        editTextHeartAlertHighValue.setOnClickListener(new TextClickListener(this, userPreferences, editTextHeartAlertHighValue, 3));

        CheckBox checkboxWorkoutDisplayHeartHigh = rootView.findViewById(R.id.checkboxWorkoutDisplayHeartHigh);
        checkboxWorkoutDisplayHeartHigh.setOnCheckedChangeListener(null);
        checkboxWorkoutDisplayHeartHigh.setChecked(userPreferences.isWorkoutHeartAlertHighDisplay());
        checkboxWorkoutDisplayHeartHigh.setOnCheckedChangeListener(new CheckChangeHandler(this, 16));

        CheckBox checkboxWorkoutTTSHeartHigh = rootView.findViewById(R.id.checkboxWorkoutTTSHeartHigh);
        checkboxWorkoutTTSHeartHigh.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSHeartHigh.setChecked(userPreferences.isWorkoutHeartAlertHighTTS());
        checkboxWorkoutTTSHeartHigh.setOnCheckedChangeListener(new CheckChangeHandler(this, 17));

        View relativeHeartAlertMeasureLow = rootView.findViewById(R.id.relativeHeartAlertMeasureLow);
        View switchHeartAlertMeasureLow = rootView.findViewById(R.id.switchHeartAlertMeasureLow);
        UiHelper.bindCheckBoxWithRunnable(relativeHeartAlertMeasureLow, switchHeartAlertMeasureLow, userPreferences.isWorkoutHeartAlertLow(), new CheckChangeHandler(this, 18), null);
        updateLowAlertVisibility();

        EditText editTextHeartAlertLowValue = rootView.findViewById(R.id.editTextHeartAlertLowValue);
        editTextHeartAlertLowValue.setText(String.valueOf(userPreferences.getWorkoutHeartAlertLowValue()));
        editTextHeartAlertLowValue.setOnClickListener(new TextClickListener(this, userPreferences, editTextHeartAlertLowValue, 4));

        CheckBox checkboxWorkoutDisplayHeartLow = rootView.findViewById(R.id.checkboxWorkoutDisplayHeartLow);
        checkboxWorkoutDisplayHeartLow.setOnCheckedChangeListener(null);
        checkboxWorkoutDisplayHeartLow.setChecked(userPreferences.isWorkoutHeartAlertLowDisplay());
        checkboxWorkoutDisplayHeartLow.setOnCheckedChangeListener(new CheckChangeHandler(this, 19));

        CheckBox checkboxWorkoutTTSHeartLow = rootView.findViewById(R.id.checkboxWorkoutTTSHeartLow);
        checkboxWorkoutTTSHeartLow.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSHeartLow.setChecked(userPreferences.isWorkoutHeartAlertLowTTS());
        checkboxWorkoutTTSHeartLow.setOnCheckedChangeListener(new CheckChangeHandler(this, 20));

        View relativeIgnoreNotifications = rootView.findViewById(R.id.relativeIgnoreNotifications);
        View switchIgnoreNotifications = rootView.findViewById(R.id.switchIgnoreNotifications);
        UiHelper.bindCheckBoxWithRunnable(relativeIgnoreNotifications, switchIgnoreNotifications, userPreferences.getWorkoutIgnoreNotifications(), new CheckChangeHandler(this, 21), null);

        // Auto-pause is offered only for GPS workouts; its row and separator line are hidden
        // otherwise.
        if (!userPreferences.isWorkoutGPS()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeWorkoutAutoPause));
        } else {
            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeWorkoutAutoPause));
        }
    }

    /**
     * Shows the auto-pause threshold as progress plus unit; e.g. progress 4 reads "4" and the km/h
     * unit.
     */
    public final void updateAutoPauseText() {
        SeekBar seekBarAutoPause = rootView.findViewById(R.id.seekBarAutoPause);
        TextView textViewAutoPause = rootView.findViewById(R.id.textViewAutoPause);

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        String unit = getString(R.string.unit_km_h);
        // Only distance unit 1 switches to mph here, while getMetricLabel switches on any non-zero
        // unit.
        if (userPreferences.getDistanceUnit() == 1) {
            unit = getString(R.string.unit_mile_h);
        }
        textViewAutoPause.setText(seekBarAutoPause.getProgress() + " " + unit);
    }

    /**
     * Shows the slow-pace threshold as seek progress plus 180 seconds; e.g. progress 120 is shown
     * as 300 s.
     */
    public final void updatePaceSlowText() {
        SeekBar seekBarWorkoutAssistancePaceSlowValue = rootView.findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
        TextView textViewWorkoutAssistancePaceSlowValue = rootView.findViewById(R.id.textViewWorkoutAssistancePaceSlowValue);

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        Context context = getContext();

        textViewWorkoutAssistancePaceSlowValue.setText(UiFormatter.formatDurationFull(seekBarWorkoutAssistancePaceSlowValue.getProgress() + 180, context));
    }

    /**
     * This and the visibility helpers below read the switch's checked state rather than
     * preferences, so they reflect the UI as currently set.
     */
    public final void updateRunnerAssistanceVisibility() {
        CompoundButton switchWorkoutAssistanceRunner = rootView.findViewById(R.id.switchWorkoutAssistanceRunner);
        if (switchWorkoutAssistanceRunner.isChecked()) {
            rootView.findViewById(R.id.spinnerWorkoutAssistanceRunner).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.spinnerWorkoutAssistanceRunner).setVisibility(View.GONE);
            rootView.findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.GONE);
        }
    }

    public final void updateTimer2Visibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        CompoundButton switchWorkoutAssistanceTimer2 = rootView.findViewById(R.id.switchWorkoutAssistanceTimer2);
        if (switchWorkoutAssistanceTimer2.isChecked()) {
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
     * Turning the first timer off also hides the whole second-timer section, so the second timer
     * can show only when the first is on.
     */
    public final void updateTimerVisibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        CompoundButton switchWorkoutAssistanceTimer = rootView.findViewById(R.id.switchWorkoutAssistanceTimer);
        if (switchWorkoutAssistanceTimer.isChecked()) {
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

    public final void updateHighAlertVisibility() {
        CompoundButton switchHeartAlertMeasureHigh = rootView.findViewById(R.id.switchHeartAlertMeasureHigh);
        if (switchHeartAlertMeasureHigh.isChecked()) {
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

    public final void updateLowAlertVisibility() {
        CompoundButton switchHeartAlertMeasureLow = rootView.findViewById(R.id.switchHeartAlertMeasureLow);
        if (switchHeartAlertMeasureLow.isChecked()) {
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

    public final void updateZonesVisibility() {
        CompoundButton switchHeartAlertZones = rootView.findViewById(R.id.switchHeartAlertZones);
        if (switchHeartAlertZones.isChecked()) {
            rootView.findViewById(R.id.checkboxWorkoutDisplayHeartZones).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.checkboxWorkoutTTSHeartZones).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.checkboxWorkoutDisplayHeartZones).setVisibility(View.GONE);
            rootView.findViewById(R.id.checkboxWorkoutTTSHeartZones).setVisibility(View.GONE);
        }
    }

    /**
     * Applies bottom-tab rules for the live panel: which tabs exist, which one is selected, the
     * icon tint and the visible pane.
     */
    public final void updateBottomTabs() {
        if (rootView != null && rootView.findViewById(R.id.workoutCurrentContainer) != null) {
            View containerWorkout = rootView.findViewById(R.id.workoutCurrentContainer);
            // Tab ids in fallback order; an entry set to 0 marks a tab as unavailable.
            int[] ids = new int[]{R.id.imageViewWCMusic, R.id.imageViewWCMap, R.id.imageViewWCStats, R.id.imageViewWCMuscle, R.id.imageViewWCSettings};
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            // The map tab exists outside a session or for GPS workouts; otherwise its icon and
            // pane are hidden and its slot is cleared.
            if (!userPreferences.isWorkoutSession() || userPreferences.isWorkoutGPS()) {
                rootView.findViewById(R.id.imageViewWCMap).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.tabWorkoutDetailsGPS).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.imageViewWCMap).setVisibility(View.GONE);
                rootView.findViewById(R.id.tabWorkoutDetailsGPS).setVisibility(View.GONE);
                ids[1] = 0;
            }

            // The muscle tab appears only for workout types that need gymnastics exercises, and
            // only if the hide flag used in setupViews is unset.
            if (Workout.needGymnasticsExercises(userPreferences.getWorkoutType())) {
                if (!PreferenceStore.getBoolean(getContext(), "7019a164-c851-451e-83f1-949031cbda52")) {
                    rootView.findViewById(R.id.imageViewWCMuscle).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.containerWCMuscle).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.imageViewWCMuscle).setVisibility(View.GONE);
                    rootView.findViewById(R.id.containerWCMuscle).setVisibility(View.GONE);
                }
            } else {
                rootView.findViewById(R.id.imageViewWCMuscle).setVisibility(View.GONE);
                rootView.findViewById(R.id.containerWCMuscle).setVisibility(View.GONE);
            }

            // Default to the first tab that is available
            if (selectedTabId == 0) {
                if (ids[0] != 0) {
                    selectedTabId = ids[0];
                } else if (ids[1] != 0) {
                    selectedTabId = ids[1];
                } else if (ids[2] != 0) {
                    selectedTabId = ids[2];
                } else if (ids[3] != 0) {
                    selectedTabId = ids[3];
                } else if (ids[4] != 0) {
                    selectedTabId = ids[4];
                }
            }

            AppCompatImageView imageViewWCMusic = containerWorkout.findViewById(R.id.imageViewWCMusic);
            AppCompatImageView imageViewWCMap = containerWorkout.findViewById(R.id.imageViewWCMap);
            AppCompatImageView imageViewWCStats = containerWorkout.findViewById(R.id.imageViewWCStats);
            AppCompatImageView imageViewWCMuscle = containerWorkout.findViewById(R.id.imageViewWCMuscle);
            AppCompatImageView imageViewWCSettings = containerWorkout.findViewById(R.id.imageViewWCSettings);
            // Every icon is first tinted unselected; the matching branch below then highlights one
            // and shows only its pane.
            UiHelper.tintImage(imageViewWCMusic, getContext(), R.color.toolbarIcon);
            UiHelper.tintImage(imageViewWCMap, getContext(), R.color.toolbarIcon);
            UiHelper.tintImage(imageViewWCStats, getContext(), R.color.toolbarIcon);
            UiHelper.tintImage(imageViewWCMuscle, getContext(), R.color.toolbarIcon);
            UiHelper.tintImage(imageViewWCSettings, getContext(), R.color.toolbarIcon);
            // An id that matches no tab leaves every icon unselected and the pane visibilities
            // unchanged.
            if (selectedTabId == R.id.imageViewWCMusic) {
                UiHelper.tintImage(imageViewWCMusic, getContext(), R.color.toolbarIconSelected);
                UiHelper.tintImage(imageViewWCMap, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCStats, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMuscle, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCSettings, getContext(), R.color.toolbarIcon);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCMusic, View.VISIBLE, R.id.tabWorkoutDetailsGPS, View.GONE);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.GONE);
                containerWorkout.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
            } else if (selectedTabId == R.id.imageViewWCMap) {
                UiHelper.tintImage(imageViewWCMusic, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMap, getContext(), R.color.toolbarIconSelected);
                UiHelper.tintImage(imageViewWCStats, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMuscle, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCSettings, getContext(), R.color.toolbarIcon);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.VISIBLE);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.GONE);
                containerWorkout.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
            } else if (selectedTabId == R.id.imageViewWCStats) {
                UiHelper.tintImage(imageViewWCMusic, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMap, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCStats, getContext(), R.color.toolbarIconSelected);
                UiHelper.tintImage(imageViewWCMuscle, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCSettings, getContext(), R.color.toolbarIcon);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.GONE);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCStats, View.VISIBLE, R.id.containerWCMuscle, View.GONE);
                containerWorkout.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
            } else if (selectedTabId == R.id.imageViewWCMuscle) {
                UiHelper.tintImage(imageViewWCMusic, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMap, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCStats, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMuscle, getContext(), R.color.toolbarIconSelected);
                UiHelper.tintImage(imageViewWCSettings, getContext(), R.color.toolbarIcon);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.GONE);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.VISIBLE);
                containerWorkout.findViewById(R.id.containerWCSettings).setVisibility(View.GONE);
            } else if (selectedTabId == R.id.imageViewWCSettings) {
                UiHelper.tintImage(imageViewWCMusic, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMap, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCStats, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCMuscle, getContext(), R.color.toolbarIcon);
                UiHelper.tintImage(imageViewWCSettings, getContext(), R.color.toolbarIconSelected);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCMusic, View.GONE, R.id.tabWorkoutDetailsGPS, View.GONE);
                MiscUtils.setVisibilities(containerWorkout, R.id.containerWCStats, View.GONE, R.id.containerWCMuscle, View.GONE);
                containerWorkout.findViewById(R.id.containerWCSettings).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the deprecated band-sync notice until the user accepts it, returning true when the
     * dialog was shown and false when the stored flag already suppresses it.
     */
    public static boolean showDeprecatedWarning(Context context) {
        if (!PreferenceStore.getBoolean(context, "3ddc7f9d-9596-4936-b374-0088ccd12fe8")) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.dialog_message_checkbox_warning, null);
            CompoundButton checkBoxAccepted = dialogView.findViewById(R.id.checkBoxAccepted);
            TextView textView1 = dialogView.findViewById(R.id.textView1);
            TextView textViewBold = dialogView.findViewById(R.id.textViewBold);

            textView1.setText(context.getString(R.string.workout_band_sync_deprecated));
            textViewBold.setText(context.getString(R.string.workout_band_sync_deprecated2));

            AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.notice_alert_title))
                    .setView(dialogView)
                    .setCancelable(false)
                    .setPositiveButton(context.getString(android.R.string.ok), null)
                    .setNeutralButton(context.getString(R.string.open_tutorial), null);

            final AlertDialog dialog = dialogBuilder.show();

            // Unlike the onRefresh dialog, the checkbox stays visible here and goes to
            // DialogConfirmListener along with the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogConfirmListener(checkBoxAccepted, context, dialog, 0));

            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ActionClickListener3(context, 0));

            return true;
        }
        return false;
    }

    /**
     * Opens the help page in the in-app browser; a null context makes it a no-op.
     */
    public static void openHelpPage(Context context) {
        if (context == null) {
            return;
        }
        MultiKindFormatter kind = new MultiKindFormatter(4);
        // The URL is the base URL followed by the text of MultiKindFormatter(4).
        WebBrowserActivity.startBrowserActivity(context, context.getString(R.string.help), AppStrings.getBaseUrl().concat(kind.toString()));
    }


    /**
     * Binds each muscle group to a row with its name and icon; a row click goes to
     * MuscleGroupClickListener with that group.
     */
    public class ExerciseAdapter extends RecyclerView.Adapter {
        /** The fragment that shows the list; a row click opens the muscle's exercises from it. */
        public final WorkoutsFragment3 fragment = WorkoutsFragment3.this;
        public final LayoutInflater inflater;
        public final int layoutResId;
        public final ArrayList<MuscleGroup> items;

        /**
         * The list is copied, so later changes to the caller's list don't affect the adapter; null
         * gives an empty list.
         */
        public ExerciseAdapter(Context context, List<MuscleGroup> items, int layoutResId) {
            super();
            this.inflater = LayoutInflater.from(context);
            this.layoutResId = layoutResId;
            this.items = new ArrayList<>();

            if (items != null) {
                this.items.addAll(items);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Rows are inflated from the layout id given to the constructor, without attaching to
            // the parent, as RecyclerView requires.
            View view = inflater.inflate(layoutResId, parent, false);
            ExerciseViewHolder viewHolder = new ExerciseViewHolder(view);
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Context context = getContext();

            // A detached fragment has no context, so the row is left unbound and keeps whatever it
            // showed before.
            if (context == null) {
                return;
            }

            ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
            final MuscleGroup muscleGroup = items.get(position);
            final TextView titleView = exerciseViewHolder.titleView;
            final View itemView = exerciseViewHolder.itemView;
            final ImageView iconView = exerciseViewHolder.iconView;

            String title = muscleGroup.localizedName;
            titleView.setText(title);
            // The icon loads by its name, with the body-muscle drawable shown while loading and if
            // the load fails.
            Glide.with(WorkoutsFragment3.this.getContext())
                    .load(muscleGroup.getIconName())
                    .placeholder(R.drawable.body_muscle)
                    .error(R.drawable.body_muscle)
                    .centerCrop()
                    .into(iconView);
            // The localized name doubles as the content description for both the icon and the
            // whole row.
            iconView.setContentDescription(title);
            itemView.setContentDescription(title);

            itemView.setOnClickListener(new MuscleGroupClickListener(this, muscleGroup));

            // Taps on the title and on the icon each go through the holder's own forwarders rather
            // than the row listener set above.
            exerciseViewHolder.titleView.setOnClickListener(new ActionClickListener(exerciseViewHolder, 3));

            iconView.setOnClickListener(new ViewClickForwarder2(exerciseViewHolder));

        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Holds the icon and title views found once per inflated row, so binding doesn't search
         * the row each time.
         */
        public class ExerciseViewHolder extends RecyclerView.ViewHolder {
            public final View itemView;
            public final ImageView iconView;
            public final TextView titleView;

            public ExerciseViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                iconView = itemView.findViewById(R.id.imageViewExercise);
                titleView = itemView.findViewById(R.id.textViewTitle);
            }
        }
    }
}
