/*
 * Builds a dashboard fragment of health cards and charts whose order and hidden flags come from
 * stored preferences. initView runs rebuildLayout, starts loadData and registers a broadcast
 * receiver. rebuildLayout asks buildItems for the ordered item list, detaches every known card
 * from the root container and re-adds the cards in list order, calling the chart setup of each
 * visible card. Each chart setup configures an MPAndroidChart on the UI thread and then hands the
 * chart, axes, hint container and click runnables to a task started on a new Thread.
 * onActivityResult reruns one card's setup for each request code, and after a reorder it stores
 * the new list as JSON and rebuilds. The receiver lives from initView until onDestroyView, and
 * every setup needs both rootView and a Context before it does any work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.google.gson.reflect.TypeToken;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Through ViewCallback, onViewReady2 is the hook that starts all of the setup; onViewReady does
 * nothing.
 */
public class FitnessFragment extends BaseFragment implements ViewCallback {
    public Handler handler;
    public long lastClickTime;
    /**
     * Created on the main looper in onCreate; showHintGroup removes a group's pending runnable
     * from this handler before it restyles that group.
     */
    public Handler hintHandler;
    public long lastUpdateTime;
    /**
     * One slot per hint group, indexed by the layoutId passed to showHintGroup, so valid ids are 0
     * to 4; any other id throws ArrayIndexOutOfBoundsException on that method's first line.
     */
    public final Runnable[] pendingHints = new Runnable[5];
    /**
     * Registered in initView for eight actions and unregistered in onDestroyView; it is created
     * once per fragment instance, so both calls work on the same object.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 25);

    @Override
    public final void onViewReady2(View rootView) {
        // Exceptions from building the layout, starting the load or registering the receiver are
        // printed and swallowed, so a failure leaves a partly built screen instead of propagating.
        try {
            initView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onViewReady(View rootView) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code reruns only the setup of the card it concerns, so coming back from one
        // card's screen doesn't redo the others; 10132 restarts the background load instead.
        if (requestCode == 10132) {
            loadData();
        } else if (requestCode == 10133) {
            setupSleepChart();
        } else if (requestCode == 10134) {
            setupHeartChart();
        } else if (requestCode == 10135) {
            setupWeightChart();
        } else if (requestCode == 10136) {
            setupActivityScoreChart();
        } else if (requestCode == 10137) {
            setupStressChart();
        } else if (requestCode == 10153) {
            setupSpo2Chart();
        } else if (requestCode == 10189) {
            setupWorkoutsChart();
        } else if (requestCode == 10055) {
            // 10055 refreshes the heart monitor interval label, using the stored interval index as
            // a position in the heart_monitor_interval string array; an index outside that array
            // throws and is only printed.
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            try {
                TextView textViewHeartMonitorValue = (TextView) rootView.findViewById(R.id.textViewHeartMonitorValue);
                if (textViewHeartMonitorValue != null) {
                    textViewHeartMonitorValue.setText(getResources().getStringArray(R.array.heart_monitor_interval)[userPreferences.getHeartMonitorIntervalIndex()]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == 10171 && resultCode == Activity.RESULT_OK) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            if (data != null) {
                ArrayList dataList = data.getParcelableArrayListExtra("dataList");
                if (dataList != null) {
                    Context context = getContext();
                    if (context != null) {
                        // Serialized as a JSON List of FitnessItem, the same type buildItems
                        // parses back, under the key buildItems reads; without a context nothing
                        // is written, but preferences are still saved.
                        String json = new JsonConverter(new ListHolder()).adapter(TypeToken.getParameterized(List.class, FitnessItem.class).getType()).toJson(dataList);
                        PreferenceStore.putString(context, "9ec92fb2-3d93-4830-bc40-b364c688a795", json);
                    }
                    userPreferences.savePreferences(getContext());
                }
            }

            // Runs for every RESULT_OK on 10171, even when data or its list is null, so the cards
            // are re-placed from whatever order is stored now.
            rebuildLayout();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="View Metadata">
    public final ArrayList<FitnessItem> buildItems(Context context) {
        // Builds the default card list, each card with a hidden flag read from its own boolean
        // preference (false when unset, so the card shows), and then merges it with the saved
        // order.
        final UserPreferences userPreferences = UserPreferences.getInstance(context);

        ArrayList<FitnessItem> defaults = new ArrayList<>();
        // The defaults begin with type 8, which rebuildLayout treats as the health status card,
        // then steps and sleep; types 2, 3, 6 and 7 are only offered when the device reports heart
        // rate support.
        defaults.add(new FitnessItem(8, context.getString(R.string.workouts_exercises_title), PreferenceStore.getBoolean(context, "e4f76cf2-2344-4e55-9b3a-5183da74cb81", false)));

        defaults.add(new FitnessItem(0, context.getString(R.string.main_tab_steps), PreferenceStore.getBoolean(context, "398afbf7-7a12-4928-994e-213c6f5815b2", false)));
        defaults.add(new FitnessItem(1, context.getString(R.string.main_tab_sleep), PreferenceStore.getBoolean(context, "31de47bf-f483-4b1d-b791-8439838ec5b4", false)));

        if (userPreferences.isHeartRateSupported()) {
            defaults.add(new FitnessItem(2, context.getString(R.string.main_tab_heart_monitor), PreferenceStore.getBoolean(context, "bd177189-6f50-4e97-a20d-fa7660787682", false)));
        }

        defaults.add(new FitnessItem(5, context.getString(R.string.home_calories), PreferenceStore.getBoolean(context, "1c14375a-8a25-43cb-bf1a-2bb02be9edc0", false)));
        defaults.add(new FitnessItem(4, context.getString(R.string.main_tab_weight), PreferenceStore.getBoolean(context, "3282058a-c08d-4bc4-9d2b-2f6b34331cad", false)));

        defaults.add(new FitnessItem(11, context.getString(R.string.workouts), PreferenceStore.getBoolean(context, "e01d3221-fcc1-4acb-ae35-8f3cad98050b", false)));

        // Activity score also needs the legacy layout flag, and stress and SpO2 each need a check
        // on the parsed device feature record; the chart setups use the same checks to decide
        // whether those cards' settings icons show.
        if (userPreferences.isHeartRateSupported()) {
            if (userPreferences.shouldUseLegacyLayout()) {
                defaults.add(new FitnessItem(3, context.getString(R.string.main_tab_activity_score), PreferenceStore.getBoolean(context, "22ea142f-e5cd-4c95-8e13-6304f956d739", false)));
            }

            if (userPreferences.isFeatureBSupported(ParsedRecord.parse(UserPreferences.getInstance(context).getDeviceFeatureB()))) {
                defaults.add(new FitnessItem(6, context.getString(R.string.settings_miband_stress), PreferenceStore.getBoolean(context, "2c797ee1-0af3-4e21-acb6-bbbcd521051e", false)));
            }

            if (userPreferences.hasDeviceFeature(ParsedRecord.parse(UserPreferences.getInstance(context).getDeviceFeatureB()))) {
                defaults.add(new FitnessItem(7, context.getString(R.string.spo2), PreferenceStore.getBoolean(context, "49873f93-5d9b-46c2-873f-ce3c3d10c56a", false)));
            }
        }

        // Saved order comes first; default items missing from it are appended
        String json = PreferenceStore.getString(context, "9ec92fb2-3d93-4830-bc40-b364c688a795");

        // With no stored JSON there is no saved order; a parse exception, a null result or an
        // empty saved list also falls through to the defaults.
        if (!json.isEmpty()) {
            try {
                JsonConverter.Adapter converter = new JsonConverter(new ListHolder()).adapter(TypeToken.getParameterized(List.class, FitnessItem.class).getType());
                ArrayList<FitnessItem> missing = new ArrayList<>();
                List<FitnessItem> dataList = (List<FitnessItem>) converter.fromJson(json);
                if (dataList != null && dataList.size() > 0) {
                    for (FitnessItem item : defaults) {
                        // Membership follows FitnessItem's equals, and saved items absent from the
                        // defaults are kept because nothing removes them. Example: if equals
                        // matches the saved entries, saved [1, 0] with defaults [8, 0, 1, 5, 4,
                        // 11] gives [1, 0, 8, 5, 4, 11], keeping the user's order and appending
                        // the rest in default order.
                        if (!dataList.contains(item)) {
                            missing.add(item);
                        }
                    }

                    dataList.addAll(missing);
                    // The parsed value is only known to be a List, so it is copied into the
                    // ArrayList this method promises to return.
                    ArrayList<FitnessItem> pr = new ArrayList<>(dataList);

                    UserPreferences.getInstance(getContext());

                    return pr;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Reached when there is no usable saved order; the defaults then set both the order and
        // the hidden flags.
        return defaults;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState) {
        // Inflated without attaching to the container; every later lookup goes through rootView,
        // which this class reads but never assigns.
        View v = inflater.inflate(R.layout.main_fragment_fitness10, containerView, false);
        return v;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentHost; for any other context, Preconditions2.throwRuntime is
        // called with that context.
        if (context instanceof FragmentHost) {
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Orientation and locale are applied before the handlers are created and before any view
        // is built.
        UiFormatter.applyOrientationAndLocale(getContext());

        // Both handlers are bound to the main looper, so anything run through them runs on the UI
        // thread, whichever thread posts it.
        hintHandler = new Handler(Looper.getMainLooper());
        handler = new Handler(Looper.getMainLooper());
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Setup items">
    public final void rebuildLayout() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The item list is built before the rootView check, so preferences are read and parsed
        // even when there is no view to fill.
        ArrayList<FitnessItem> dataList = buildItems(getContext());

        if (rootView == null) {
            return;
        }

        ViewGroup containerRootFitnessView = (ViewGroup) rootView.findViewById(R.id.containerRootFitnessView);

        View buttonReorder = rootView.findViewById(R.id.buttonReorder);
        View containerHealthStatus = rootView.findViewById(R.id.containerHealthStatus);
        View containerSteps = rootView.findViewById(R.id.containerSteps);
        View containerSleep = rootView.findViewById(R.id.containerSleep);
        View containerHeart = rootView.findViewById(R.id.containerHeart);
        View containerCalories = rootView.findViewById(R.id.containerCalories);
        View containerWeight = rootView.findViewById(R.id.containerWeight);
        View containerActivityScore = rootView.findViewById(R.id.containerActivityScore);
        View containerStress = rootView.findViewById(R.id.containerStress);
        View containerSpo2 = rootView.findViewById(R.id.containerSpo2);
        View containerWorkouts = rootView.findViewById(R.id.containerWorkouts);
        View containerHealthMonitoring = rootView.findViewById(R.id.containerHealthMonitoring);
        View containerDataExport = rootView.findViewById(R.id.containerDataExport);

        // Every card and the reorder button is detached first so that re-adding them in list order
        // yields the new sequence, because addView throws IllegalStateException for a view that
        // still has a parent. containerHealthMonitoring and containerDataExport are detached here,
        // and this method adds neither back.
        containerRootFitnessView.removeView(buttonReorder);
        containerRootFitnessView.removeView(containerHealthStatus);
        containerRootFitnessView.removeView(containerSteps);
        containerRootFitnessView.removeView(containerSleep);
        containerRootFitnessView.removeView(containerHeart);
        containerRootFitnessView.removeView(containerCalories);
        containerRootFitnessView.removeView(containerWeight);
        containerRootFitnessView.removeView(containerActivityScore);
        containerRootFitnessView.removeView(containerStress);
        containerRootFitnessView.removeView(containerSpo2);
        containerRootFitnessView.removeView(containerWorkouts);
        containerRootFitnessView.removeView(containerHealthMonitoring);
        containerRootFitnessView.removeView(containerDataExport);

        // Each item gets its own try, so one failing card doesn't stop the rest. If a type repeats
        // in the list, the second addView throws because that view already has a parent, and only
        // the first placement stays. Types with no branch below are skipped.
        for (FitnessItem item : dataList) {
            try {
                int type = item.getType();
                boolean hidden = item.isHidden();

                // Hidden cards are still added, only as GONE, so they keep their place in the
                // order. Charts are set up only for visible cards. Steps and calories get no setup
                // call here, since their chart methods take their data as arguments.
                if (type == 0) {
                    containerRootFitnessView.addView(containerSteps);

                    if (hidden) {
                        containerSteps.setVisibility(View.GONE);
                    } else {
                        containerSteps.setVisibility(View.VISIBLE);
                    }
                } else if (type == 1) {
                    containerRootFitnessView.addView(containerSleep);

                    if (hidden) {
                        containerSleep.setVisibility(View.GONE);
                    } else {
                        containerSleep.setVisibility(View.VISIBLE);
                        setupSleepChart();
                    }
                } else if (type == 2) {
                    containerRootFitnessView.addView(containerHeart);

                    if (hidden) {
                        containerHeart.setVisibility(View.GONE);
                    } else {
                        containerHeart.setVisibility(View.VISIBLE);
                        setupHeartChart();
                    }
                } else if (type == 5) {
                    containerRootFitnessView.addView(containerCalories);

                    if (hidden) {
                        containerCalories.setVisibility(View.GONE);
                    } else {
                        containerCalories.setVisibility(View.VISIBLE);
                    }
                } else if (type == 6) {
                    containerRootFitnessView.addView(containerStress);

                    if (hidden) {
                        containerStress.setVisibility(View.GONE);
                    } else {
                        containerStress.setVisibility(View.VISIBLE);
                        setupStressChart();
                    }
                } else if (type == 3) {
                    containerRootFitnessView.addView(containerActivityScore);

                    if (hidden) {
                        containerActivityScore.setVisibility(View.GONE);
                    } else {
                        containerActivityScore.setVisibility(View.VISIBLE);
                        setupActivityScoreChart();
                    }
                } else if (type == 4) {
                    containerRootFitnessView.addView(containerWeight);

                    if (hidden) {
                        containerWeight.setVisibility(View.GONE);
                    } else {
                        containerWeight.setVisibility(View.VISIBLE);
                        setupWeightChart();
                    }
                } else if (type == 11) {
                    containerRootFitnessView.addView(containerWorkouts);

                    if (hidden) {
                        containerWorkouts.setVisibility(View.GONE);
                    } else {
                        containerWorkouts.setVisibility(View.VISIBLE);
                        setupWorkoutsChart();
                    }
                } else if (type == 8) {
                    // When visible, the health status card wires its help icon and starts a new
                    // thread running an InsightHolder built with 10; unlike the other cards it has
                    // no chart.
                    containerRootFitnessView.addView(containerHealthStatus);

                    if (hidden) {
                        containerHealthStatus.setVisibility(View.GONE);
                    } else {
                        containerHealthStatus.setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.imageViewHealthStatusHelp).setOnClickListener(new ActionClickListener(this, 5));

                        new Thread(new InsightHolder(this, 10)).start();
                    }
                } else if (type == 7) {
                    containerRootFitnessView.addView(containerSpo2);

                    if (hidden) {
                        containerSpo2.setVisibility(View.GONE);
                    } else {
                        containerSpo2.setVisibility(View.VISIBLE);
                        setupSpo2Chart();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The reorder button is appended after all cards, so it stays last whatever the saved
        // order.
        containerRootFitnessView.addView(buttonReorder);
        buttonReorder.setOnClickListener(new ActionClickListener(this, 6));
    }

    public final void loadData() {
        // Called from initView and after request 10132; each call starts its own new thread.
        new Thread(new SearchTimeoutTask(this, 1)).start();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Hint Layout">

    public final void showHintGroup(ViewGroup layout, int layoutId, Runnable showMoreTapListener) {
        // Cancels the runnable still queued on hintHandler for this group, so a callback scheduled
        // before this restyle does not run after it.
        Runnable handlerRunnable = pendingHints[layoutId];
        if (handlerRunnable != null) {
            hintHandler.removeCallbacks(handlerRunnable);
        }

        int childCount = layout.getChildCount();

        // An empty group is left as it is, which also keeps the final lookup from clamping against
        // a last index of -1.
        if (childCount == 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            // The expanded tag is read from the group itself. Boolean.TRUE shows every hint, while
            // a missing or any other tag hides them all before one is shown again below. Each
            // child also gets a click listener carrying the group id, the group and the show-more
            // runnable.
            if (Boolean.TRUE.equals(layout.getTag(R.id.expanded))) {
                layout.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                layout.getChildAt(i).setVisibility(View.GONE);
            }
            layout.getChildAt(i).setOnClickListener(new ExpandClickListener(this, layoutId, layout, showMoreTapListener));
        }

        // One hint stays visible even when the group is collapsed
        layout.getChildAt(AppUtils2.clamp(0, childCount - 1)).setVisibility(View.VISIBLE);
    }

    public final void addHintViews(ViewGroup containerHints, ArrayList<GoalHint> hintsGoal) {
        Context context = getContext();

        // Returns when the fragment has no context or its activity is no longer alive, since
        // inflation and Glide.with both need a usable context.
        if (context == null || !UiFormatter.isActivityAlive(context)) {
            return;
        }

        try {
            for (GoalHint hint : hintsGoal) {
                View row = View.inflate(context, R.layout.row_hintgoal, null);
                ImageView imageViewIcon = (ImageView) row.findViewById(R.id.imageViewIcon);
                TextView textViewTitle = (TextView) row.findViewById(R.id.textViewTitle);

                int iconId = hint.iconRes;
                // An icon of 0 means none was given, so positive hints fall back to the smile
                // drawable and the rest show no icon. Example: iconRes 0 with positive false
                // leaves iconId 0 and the ImageView GONE.
                if (iconId == 0) {
                    if (hint.positive) {
                        iconId = R.drawable.smile_positive;
                    }
                }

                if (iconId != 0) {
                    imageViewIcon.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(context).load(iconId).into(imageViewIcon);
                } else {
                    imageViewIcon.setVisibility(View.GONE);
                }

                textViewTitle.setText(hint.text);

                // Rows start GONE; showHintGroup later decides which rows show, based on the
                // group's expanded tag.
                row.setVisibility(View.GONE);

                containerHints.addView(row);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Steps chart">
    public final void setupStepsChart(View rootView, ArrayList entries) {
        // This parameter hides the field of the same name, so the chart, hint container and title
        // are all looked up in the view the caller passes.
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // The chart comes from rootView, but the hints container below comes from rootView, so
        // rootView must be set as well.
        BarChart mChart = (BarChart) rootView.findViewById(R.id.steps_chart);
        mChart.getDescription().setEnabled(false);
        // The text shows while the chart has no data, which covers the time before the task thread
        // supplies it.
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.getLegend().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        // The count axis starts at zero; the right axis is disabled, so only the left one is
        // drawn.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);

        mChart.setExtraBottomOffset(4f);

        setChartTouchListener(mChart);
        // Value selection and the title click each use an InsightHolder built with 7, as two
        // separate instances.
        mChart.setOnChartValueSelectedListener(new HighlightListener(this, new InsightHolder(this, 7), 4));

        InsightHolder registerListHolder = new InsightHolder(this, 7);

        ViewGroup containerHintStepsGoal = (ViewGroup) rootView.findViewById(R.id.containerStepsHints);
        // Hint rows from an earlier setup are removed on the UI thread before the task starts, so
        // each run begins with an empty container.
        containerHintStepsGoal.removeAllViews();

        // Configuration happens above on the UI thread; the entries, chart, hint container and
        // title runnable then go to ChartUpdateTask on a new thread.
        new Thread(new ChartUpdateTask(this, entries, mChart, containerHintStepsGoal, registerListHolder, 1)).start();

        View textViewTitle = rootView.findViewById(R.id.textViewStepsTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 8));

        View imageViewSettings = rootView.findViewById(R.id.imageViewStepsSettings);
        // The settings icon gets its own InsightHolder built with 9, separate from the title's
        // runnable.
        imageViewSettings.setOnClickListener(new ClickHandler3(new InsightHolder(this, 9), 9));
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sleep chart">
    public final void setupSleepChart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Sleep follows the same pattern as the other setups, but it uses a CombinedChart, a
        // ChartSelectListener as its left-axis formatter instead of IntegerValueFormatter, and
        // empty-chart text saying no data rather than loading.
        CombinedChart mChart = (CombinedChart) rootView.findViewById(R.id.sleep_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.no_data_found));
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.getLegend().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new ChartSelectListener(this, 23));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);

        mChart.setExtraBottomOffset(4f);

        // CombinedChart draws its layers in this order, so line data is painted over the bar data.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        setChartTouchListener(mChart);
        mChart.setOnChartValueSelectedListener(new HighlightListener(this, new InsightHolder(this, 5), 3));

        ViewGroup containerHintSleepGoal = (ViewGroup) rootView.findViewById(R.id.containerSleepHints);
        containerHintSleepGoal.removeAllViews();

        InsightHolder showMoreTapListener = new InsightHolder(this, 5);

        // The sleep ChartTask gets the chart, hint container and show-more runnable, but no
        // entries; the title click reuses that same runnable.
        new Thread(new ChartTask(this, mChart, containerHintSleepGoal, showMoreTapListener, 1)).start();

        View textViewTitle = rootView.findViewById(R.id.textViewSleepTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(showMoreTapListener, 6));

        View imageViewSettings = rootView.findViewById(R.id.imageViewSleepSettings);
        imageViewSettings.setOnClickListener(new ClickHandler3(new InsightHolder(this, 6), 7));
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Heart chart">
    public final void setupHeartChart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        CombinedChart mChart = (CombinedChart) rootView.findViewById(R.id.heart_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        // The combined charts here turn pinch zoom off, unlike the bar charts, so the x and y axes
        // scale independently.
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.getLegend().setEnabled(false);
        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // With the range filter on, each bound is applied only when positive, and the other is
        // left to the chart. Example: start 40 and end 0 pin the minimum at 40 and leave the
        // maximum automatic. With the filter off, the minimum is 0 and the maximum automatic.
        if (userPreferences.isHeartMonitorRangeFilter()) {
            if (userPreferences.getHeartMonitorRangeFilterStart() > 0)
                leftAxis.setAxisMinimum((float) userPreferences.getHeartMonitorRangeFilterStart());
            if (userPreferences.getHeartMonitorRangeFilterEnd() > 0)
                leftAxis.setAxisMaximum((float) userPreferences.getHeartMonitorRangeFilterEnd());
        } else {
            leftAxis.setAxisMinimum(0f);
        }

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        setChartTouchListener(mChart);
        mChart.setOnChartValueSelectedListener(new HighlightListener(this, new InsightHolder(this, 3), 2));

        InsightHolder registerListHolder = new InsightHolder(this, 3);

        ViewGroup containerHintHeartGoal = (ViewGroup) rootView.findViewById(R.id.containerHeartHints);
        containerHintHeartGoal.removeAllViews();

        // HeartRateChartTask also receives the preferences and the x axis, besides the chart, hint
        // container and runnable.
        new Thread(new HeartRateChartTask(this, userPreferences, mChart, xAxis, containerHintHeartGoal, registerListHolder)).start();

        View textViewTitle = rootView.findViewById(R.id.textViewHeartTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 4));

        // The settings icon opens through a separate InsightHolder built with 4, wrapped in
        // ClickHandler3 with 5.
        ClickHandler3 imageMoreRequest = new ClickHandler3(new InsightHolder(this, 4), 5);

        View imageViewMore = rootView.findViewById(R.id.imageViewHeartSettings);
        imageViewMore.setOnClickListener(imageMoreRequest);
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Calories chart">
    public final void setupCaloriesChart(View rootView, ArrayList entries) {
        Context context = getContext();

        // Unlike the other setups, this one checks the rootView parameter and the context in a
        // single test.
        if (rootView == null || context == null) {
            return;
        }

        BarChart mChart = (BarChart) rootView.findViewById(R.id.calories_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.getLegend().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);

        mChart.setExtraBottomOffset(4f);

        setChartTouchListener(mChart);
        mChart.setOnChartValueSelectedListener(new HighlightListener(this, new InsightHolder(this, 2), 1));

        // Calories has no hint container, so its ChartTask gets only the entries, x axis and
        // chart; the task starts before the title listener is set.
        new Thread(new ChartTask(this, entries, xAxis, mChart, 0)).start();

        InsightHolder registerListHolder = new InsightHolder(this, 2);

        View textViewTitle = rootView.findViewById(R.id.textViewCaloriesTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 3));
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Weight chart">
    public final void setupWeightChart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        CombinedChart mChart = (CombinedChart) rootView.findViewById(R.id.weight_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.getLegend().setEnabled(false);
        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Same rule as the heart chart: a bound is set only when above zero. Example: start 0 and
        // end 120 leave the minimum automatic and cap the axis at 120, because a start of 0 skips
        // the minimum entirely rather than setting it to 0.
        if (userPreferences.isWeightRangeFilter()) {
            if (userPreferences.getWeightRangeFilterStart() > 0)
                leftAxis.setAxisMinimum((float) userPreferences.getWeightRangeFilterStart());
            if (userPreferences.getWeightRangeFilterEnd() > 0)
                leftAxis.setAxisMaximum((float) userPreferences.getWeightRangeFilterEnd());
        } else {
            leftAxis.setAxisMinimum(0f);
        }

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        setChartTouchListener(mChart);
        mChart.setOnChartValueSelectedListener(new HighlightListener(this, new InsightHolder(this, 0), 0));

        InsightHolder registerListHolder = new InsightHolder(this, 0);

        ViewGroup containerHintWeightGoal = (ViewGroup) rootView.findViewById(R.id.containerWeightHints);
        containerHintWeightGoal.removeAllViews();

        // The weight task gets no entries; it receives the chart, x axis, hint container and the
        // title's runnable.
        new Thread(new ChartUpdateTask(this, mChart, xAxis, containerHintWeightGoal, registerListHolder, 0)).start();

        View textViewTitle = rootView.findViewById(R.id.textViewWeightTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 1));

        ClickHandler3 imageMoreRequest = new ClickHandler3(new InsightHolder(this, 1), 2);

        View imageViewMore = rootView.findViewById(R.id.imageViewWeightSettings);
        imageViewMore.setOnClickListener(imageMoreRequest);
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Activity score chart">
    public final void setupActivityScoreChart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        CombinedChart mChart = (CombinedChart) rootView.findViewById(R.id.activity_score_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.getLegend().setEnabled(false);
        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // One InsightHolder instance serves both value selection and the title click on this card.
        InsightHolder registerListHolder = new InsightHolder(this, 8);

        setChartTouchListener(mChart);

        mChart.setOnChartValueSelectedListener(
                new HighlightListener(this, registerListHolder, 2));

        ViewGroup containerHintGoal = (ViewGroup) rootView.findViewById(R.id.containerActivityScoreHints);
        containerHintGoal.removeAllViews();

        // The activity score, stress and SpO2 setups share ChartDataTask and differ only in the
        // last argument: 2 here, 0 for stress, 1 for SpO2.
        new Thread(new ChartDataTask(this, mChart, xAxis, 2)).start();
        View textViewTitle = rootView.findViewById(R.id.textViewActivityScoreTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 11));

        ActionClickListener imageMoreRequest = new ActionClickListener(this, 7);

        View imageViewActivityScore = rootView.findViewById(R.id.imageViewActivityScoreHelp);
        imageViewActivityScore.setOnClickListener(imageMoreRequest);

        ActionClickListener imageMoreRequest2 = new ActionClickListener(this, 0);

        rootView.findViewById(R.id.imageViewActivityScoreSettings).setOnClickListener(imageMoreRequest2);
        // The settings icon is hidden outside the legacy layout, the same flag that decides
        // whether buildItems offers this card; request code 10136 can still run this setup either
        // way.
        if (!userPreferences.shouldUseLegacyLayout()) {
            rootView.findViewById(R.id.imageViewActivityScoreSettings).setVisibility(View.GONE);
        }
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Stress chart">
    public final void setupStressChart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        CombinedChart mChart = (CombinedChart) rootView.findViewById(R.id.stress_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.getLegend().setEnabled(false);
        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        // No axis minimum is set here, so the lower bound comes from the chart's own range
        // calculation.
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Stress uses a DetailRunnable rather than an InsightHolder for selection and title, and
        // its title listener is a ClickDispatcher instead of ClickHandler3.
        DetailRunnable registerListHolder = new DetailRunnable(this, 0);

        setChartTouchListener(mChart);

        mChart.setOnChartValueSelectedListener(
                new HighlightListener(this, registerListHolder, 0));

        ViewGroup containerHintGoal = (ViewGroup) rootView.findViewById(R.id.containerStressHints);
        containerHintGoal.removeAllViews();

        new Thread(new ChartDataTask(this, mChart, xAxis, 0)).start();

        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        View textViewTitle = rootView.findViewById(R.id.textViewStressTitle);
        textViewTitle.setOnClickListener(new ClickDispatcher(registerListHolder, 29));

        ActionClickListener imageMoreRequest = new ActionClickListener(this, 1);

        View imageViewAdd = rootView.findViewById(R.id.imageViewStressAdd);
        imageViewAdd.setOnClickListener(imageMoreRequest);

        ActionClickListener imageMoreRequest2 = new ActionClickListener(this, 2);

        View imageViewMore = rootView.findViewById(R.id.imageViewStressSettings);
        imageViewMore.setOnClickListener(imageMoreRequest2);

        // Uses the same feature check that decides whether buildItems offers the stress card at
        // all.
        if (!userPreferences.isFeatureBSupported(ParsedRecord.parse(userPreferences.getDeviceFeatureB()))) {
            rootView.findViewById(R.id.imageViewStressSettings).setVisibility(View.GONE);
        }
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="SpO2 chart">
    public final void setupSpo2Chart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        CombinedChart mChart = (CombinedChart) rootView.findViewById(R.id.spo2_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.getLegend().setEnabled(false);
        mChart.setExtraBottomOffset(4f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        // The SpO2 axis starts at a fixed 75 whatever the data, and its maximum stays automatic.
        leftAxis.setAxisMinimum(75f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        DetailRunnable registerListHolder = new DetailRunnable(this, 1);

        setChartTouchListener(mChart);

        mChart.setOnChartValueSelectedListener(
                new HighlightListener(this, registerListHolder, 1));

        ViewGroup containerHintGoal = (ViewGroup) rootView.findViewById(R.id.containerSpo2Hints);
        containerHintGoal.removeAllViews();

        new Thread(new ChartDataTask(this, mChart, xAxis, 1)).start();

        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        View textViewTitle = rootView.findViewById(R.id.textViewSpo2Title);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 0));

        ActionClickListener imageMoreRequest = new ActionClickListener(this, 3);

        View imageViewAdd = rootView.findViewById(R.id.imageViewSpo2Add);
        imageViewAdd.setOnClickListener(imageMoreRequest);

        ActionClickListener imageMoreRequest2 = new ActionClickListener(this, 4);

        View imageViewMore = rootView.findViewById(R.id.imageViewSpo2Settings);
        imageViewMore.setOnClickListener(imageMoreRequest2);

        // Uses the same feature check that decides whether buildItems offers the SpO2 card.
        if (!userPreferences.hasDeviceFeature(ParsedRecord.parse(userPreferences.getDeviceFeatureB()))) {
            rootView.findViewById(R.id.imageViewSpo2Settings).setVisibility(View.GONE);
        }
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Workouts chart">
    public final void setupWorkoutsChart() {
        if (rootView == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        BarChart mChart = (BarChart) rootView.findViewById(R.id.workouts_chart);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText(getString(R.string.loading));
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.getLegend().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IntegerValueFormatter(0));
        // Workout bars show no left-axis labels, but the axis is still configured and passed to
        // the task thread.
        leftAxis.setDrawLabels(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);

        mChart.setExtraBottomOffset(4f);

        setChartTouchListener(mChart);
        mChart.setOnChartValueSelectedListener(new HighlightListener(this, new InsightHolder(this, 11), 5));

        // The bars are drawn rounded, as on the other bar charts; the renderer takes its buffers
        // when the chart gets its data.
        mChart.setRenderer(new RoundedBarRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler(), 100, true, true));

        // This ChartTask receives the x axis, chart and left axis, unlike the sleep and calories
        // variants; the renderer set above is in place before the thread starts.
        new Thread(new ChartTask(this, xAxis, mChart, leftAxis)).start();

        InsightHolder registerListHolder = new InsightHolder(this, 11);

        View textViewTitle = rootView.findViewById(R.id.textViewWorkoutsTitle);
        textViewTitle.setOnClickListener(new ClickHandler3(registerListHolder, 10));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Charts util">
    public final void setChartTouchListener(BarLineChartBase mChart) {
        // Each chart setup in this class routes through here, so every chart gets a
        // ChartTouchListener built with 1.
        mChart.setOnTouchListener(new ChartTouchListener(this, 1));
    }
    // </editor-fold>

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered,
        // for example when initView returned before registering it; that, and a null context, are
        // both ignored.
        try {
            getContext().unregisterReceiver(receiver);
        } catch (Exception ex) {
        }
    }

    public final void initView() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        Context context = getContext();

        // Without a context nothing is built and the receiver isn't registered, which
        // onDestroyView tolerates.
        if (context == null) {
            return;
        }

        // The layout is rebuilt first, so the cards already exist in the container when loadData's
        // thread starts.
        rebuildLayout();

        loadData();

        // The filter ends up with eight actions: four added directly and four through
        // IntentFilterUtils.addActions.
        IntentFilter filter = new IntentFilter();
        filter.addAction("60bbfa90-a632-4424-b241-c968d4e8e9ec");
        filter.addAction("com.mc.miband.uiSleepRefresh");
        filter.addAction("48dcaaae-48bb-462f-89ae-830741a42389");
        filter.addAction("6df58f55-d07e-413c-bdf8-7189896169b1");
        IntentFilterUtils.addActions(filter, "2f7cabe4-cab4-4b20-b4da-ee36ca08ec44", "f91e131a-c676-4548-b5e0-8c0fa07752b2",
                "ac25eabe-86d6-41d8-838d-252f41657e2c", "cb9e12d7-d7c1-44ee-b98a-73d9a210db3c");

        // The receiver is exported, and only senders holding the permission from
        // AppStrings.broadcastPermission can reach it. finishViewSetup runs only if registration
        // succeeds, because an exception here skips it and is caught by onViewReady2.
        ContextCompat.registerReceiver(context, receiver, filter, (String) AppStrings.broadcastPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        finishViewSetup();
    }
}
