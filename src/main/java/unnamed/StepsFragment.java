/*
 * Shows daily step data: it builds a main bar chart and a day chart, fills total steps, distance
 * and calories, and wires the goal, step-length, interval and maintenance rows to numbered
 * listener kinds. Day-chart data takes a fixed path: refreshDayChart starts a thread,
 * populateDayChart requests a list of StepsData through DataSyncReceiver and waits for it, turns
 * it into stacked bar entries and labels, then hands the finished BarData to a UiTask on the UI
 * thread. The fields hold state shared with the listeners: host, the last StepsData, whether the
 * tap hint is gone, and the createdAt/selectedDate pair that sets a custom range. onAttach needs a
 * ProgressDialog2 context. The receiver registered in onResume is unregistered in onPause.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class StepsFragment extends BaseFragment implements ViewCallback, IdResolver {

    /**
     * Set in onAttach and cleared in onDetach; showStepsData checks it for null before posting its
     * message.
     */
    public ProgressDialog2 host;
    /**
     * Last StepsData given to showStepsData.
     */
    public StepsData stepsData;
    /**
     * Set in onViewCreated; it decides whether the chart tap hint text is shown.
     */
    public boolean hintDismissed;
    /**
     * Registered twice in onResume, with the local broadcast helper and with the context, and
     * removed from both in onPause.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 4);
    /**
     * Both dates start at construction time, so until selectedDate changes the custom range
     * (interval 100) covers a difference of 0 days, which gives 1 day.
     */
    public final Date createdAt = new Date();
    public final Date selectedDate = new Date();

    /**
     * Shows a list dialog with two share choices, screenshot and PDF export, and does nothing if
     * activity or root is null; the chosen entry is passed to ResultCallback3 along with activity
     * and root.
     */
    public static void showShareOptions(androidx.fragment.app.FragmentActivity activity, ViewGroup root) {
        if (activity == null || root == null) {
            return;
        }
        String[] options = {
                activity.getString(R.string.sleep_share_option_screenshot),
                activity.getString(R.string.report_pdf_export)
        };
        UiHelper.showListDialog(activity, activity.getString(R.string.action_share), AppUtils2.toItems(options), new ResultCallback3(activity, root, 10));
    }

    /**
     * Only interval values 5, 6 and 7 have a button. Any other value passes null to the listener.
     * forceSelect chooses highlightIntervalButton() over onClick().
     */
    public static void selectInterval(View root, StepsViewClickListener listener, int index, boolean forceSelect) {
        View target = null;
        if (index == 5) {
            target = root.findViewById(R.id.steps_chart_interval_1w);
        } else if (index == 6) {
            target = root.findViewById(R.id.steps_chart_interval_2w);
        } else if (index == 7) {
            target = root.findViewById(R.id.steps_chart_interval_1m);
        }
        if (forceSelect) {
            listener.highlightIntervalButton(target);
        } else {
            listener.onClick(target);
        }
    }

    /**
     * Switches the info area to the average container and hides the day info, the main chart and
     * the steps info. It is skipped when the view or context is gone.
     */
    public final void showAverageView() {
        if (rootView == null || getContext() == null) {
            return;
        }
        rootView.findViewById(R.id.containerStepsAverage).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.containerStepsDayInfo).setVisibility(View.GONE);
        rootView.findViewById(R.id.stepsB_chart).setVisibility(View.GONE);
        rootView.findViewById(R.id.containerStepsInfo).setVisibility(View.GONE);
    }

    /**
     * Stores data first and then posts the host message, so both happen even when the view is
     * gone. The field updates and the background thread run only when the view and context exist.
     */
    public final void showStepsData(StepsData data, boolean wasEmpty) {
        stepsData = data;
        // With wasEmpty true no message is posted, e.g. 8000 steps gives "<short date>:  8000
        // steps" only when wasEmpty is false.
        if (!wasEmpty && host != null) {
            host.showMessage(0, data.getDateShort(getContext()) + ":  " + data.getSteps() + " " + getString(R.string.steps));
        }
        View root = rootView;
        Context context = getContext();
        if (root == null || context == null) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(context);
        ((TextView) root.findViewById(R.id.textViewInfoStepsTotal)).setText(String.valueOf(data.getSteps()));
        ((TextView) root.findViewById(R.id.textViewInfoDistanceTotal)).setText(AppUtils2.formatDistance(data.calcDistanceSteps(prefs), prefs.getDistanceUnit(), context, Locale.getDefault(), true, false, false, 1.0f, false));
        ((TextView) root.findViewById(R.id.textViewInfoCaloriesTotal)).setText(UiFormatter.formatCalories(data.calcCalories(context), context, false, 1.0f, false, true));
        // Further work on data and the flag goes to a new thread, off the UI thread.
        new Thread(new TaskRunnable(this, data, wasEmpty, 13)).start();
    }

    /**
     * Does nothing without a view or a day chart. Otherwise the chart and the animate flag go to a
     * new thread, so the data request below does not run on the UI thread.
     */
    public final void refreshDayChart(boolean animate) {
        if (rootView == null) {
            return;
        }
        BarChart chart = (BarChart) rootView.findViewById(R.id.steps_day_chart);
        if (chart == null) {
            return;
        }
        new Thread(new TaskRunnable(this, chart, animate, 14)).start();
    }

    /**
     * Waits for a data request to return, so it belongs off the UI thread. Chart changes are
     * posted back through runOnUiThread, and nothing is drawn if the context is gone first.
     */
    public final void populateDayChart(BarChart chart, boolean animate) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Interval settings 5 to 10 map to 7, 14, 30, 60, 180 and 365 days, and 100 is a custom
        // range. Any other value keeps 1 day.
        int intervalSetting = UserPreferences.getInstance(context).getStepsGraphInterval();
        int requestedDays = 1;
        if (intervalSetting == 5) {
            requestedDays = 7;
        } else if (intervalSetting == 6) {
            requestedDays = 14;
        } else if (intervalSetting == 7) {
            requestedDays = 30;
        } else if (intervalSetting == 8) {
            requestedDays = 60;
        } else if (intervalSetting == 9) {
            requestedDays = 180;
        } else if (intervalSetting == 10) {
            requestedDays = 365;
        } else if (intervalSetting == 100) {
            try {
                long diff = selectedDate.getTime() - createdAt.getTime();
                // The division is on longs, so part days are cut off before abs and round. A diff
                // of minus 2.5 days gives -2, abs 2, plus 1 is 3 days; the +1 counts both end
                // days.
                requestedDays = Math.round(Math.abs(diff / DateUtils.DAY_IN_MILLIS)) + 1;
            } catch (Exception e) {
                requestedDays = 1;
            }
        }
        // The range is anchored at the current time, or at selectedDate for the custom range.
        long startDay = System.currentTimeMillis();
        if (intervalSetting == 100) {
            startDay = selectedDate.getTime();
        }
        Bundle args = new Bundle();
        args.putLong("startDay", startDay);
        args.putInt("days", requestedDays);
        // startDay and days travel in the request Bundle, and the call returns the response Bundle
        // directly.
        Bundle response = DataSyncReceiver.sendRequestWithRetry(context, "c571859b-e078-479b-996b-d199e4ce6841", args);
        ArrayList<StepsData> dataList = ContentProviderDB.extractList(response, StepsData.class);
        // Bar positions count up from 0 in the reversed order of the returned list.
        Collections.reverse(dataList);

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        UserPreferences prefs = UserPreferences.getInstance(context);
        // Highest step count among the bars, used later to decide averageLimit.
        int maxSteps = 0;
        int position = 0;
        for (StepsData data : dataList) {
            int steps = data.getSteps();
            maxSteps = Math.max(maxSteps, steps);
            calendar.setTimeInMillis(data.getDateTime());
            BarEntry entry;
            // Each bar is a two-value stack, so one slot is always 0. Weekend days, when
            // highlighting is on, put steps in the second slot, which takes the second colour; all
            // other days use the first slot and colour.
            if (prefs.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(calendar)) {
                entry = new BarEntry(position, new float[]{0.0f, steps});
            } else {
                entry = new BarEntry(position, new float[]{steps, 0.0f});
            }
            // Keeps the source StepsData on the entry so it can be read back from a selected bar.
            entry.setData(data);
            entries.add(entry);
            position++;
            // Up to 7 days are labelled by weekday. Longer ranges use numeric dates without a
            // year.
            if (dataList.size() <= 7) {
                labels.add(UiFormatter.formatDayOfWeek(getContext(), data.getDateTime()));
            } else {
                labels.add(DateUtils.formatDateTime(getContext(), data.getDateTime(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
            }
        }
        // The label list index matches the bar position, since both grow once per item.
        chart.getXAxis().setValueFormatter(new DateAxisFormatter(labels));
        BarDataSet dataSet = new BarDataSet(entries, context.getString(R.string.main_tab_steps));
        // Colour order matches the stack slots: steps colour for slot 0, weekend colour for slot
        // 1.
        dataSet.setColors(new int[]{ContextCompat.getColor(context, R.color.steps_progr), ContextCompat.getColor(context, R.color.steps_progr_week)});
        // Value text shrinks as bars increase: 12 for up to 7 bars, 7 for up to 15, and 5 beyond
        // that.
        if (labels.size() <= 7) {
            dataSet.setValueTextSize(12.0f);
        } else if (labels.size() <= 15) {
            dataSet.setValueTextSize(7.0f);
        } else {
            dataSet.setValueTextSize(5.0f);
        }
        dataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.primaryTextHighContrastColor));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueFormatter(new MultiKindFormatter(13));
        // Stays 0 unless the goal is above every bar. Then it is the goal times 1.1, rounded; e.g.
        // goal 8000 with a top bar of 6000 gives 8800.
        int averageLimit = 0;
        if (prefs.getStepsGoal() > maxSteps) {
            averageLimit = Math.round(prefs.getStepsGoal() * 1.1f);
        }
        Activity activity = getActivity();
        // If the fragment has lost its activity by the time data arrives, the chart is left as it
        // was.
        if (activity != null) {
            activity.runOnUiThread(new UiTask(this, chart, barData, averageLimit, animate, dataList));
        }
    }

    /**
     * Posts PostAction kind 1 to the UI thread; with no activity nothing runs.
     */
    public final void broadcastAction(String action) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PostAction(this, 1));
    }

    @Override
    public final int resolveId(Context context) {
        if (context == null) {
            return Integer.MIN_VALUE;
        }
        return ContextCompat.getColor(context, R.color.steps);
    }

    @Override
    public final void onViewCreated(View view) {
        PreferenceStore store = PreferenceStore.INSTANCE;
        Context context = getContext();
        store.getClass();
        int tapHintCount = PreferenceStore.getInt(context, "chartTapBarHint");
        // The hint stays while the stored count is 3 or less, e.g. 3 keeps it and 4 hides it.
        hintDismissed = tapHintCount > 3;
        UserPreferences prefs = UserPreferences.getInstance(getContext());
        BarChart chart = (BarChart) rootView.findViewById(R.id.stepsB_chart);
        // All view setup below depends on this chart existing. Without it, only finishViewSetup
        // and the posted action run.
        if (chart != null) {
            Context ctx = getContext();
            // Taps on main chart bars go to ActionCallback kind 13 with this fragment and context.
            chart.setOnChartValueSelectedListener(new ActionCallback(13, this, ctx));
            chart.getDescription().setText("");
            chart.getDescription().setEnabled(false);
            chart.setNoDataText(getString(R.string.no_data_found));
            chart.setTouchEnabled(true);
            chart.setDragDecelerationFrictionCoef(0.9f);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(true);
            chart.setPinchZoom(false);
            chart.getLegend().setEnabled(false);
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextSize(12.0f);
            // The x-axis text size is set before styleAxis, which applies the primary text colour.
            StringUtils.styleAxis(ctx, R.color.primaryTextColor, xAxis, false, true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setTextColor(ContextCompat.getColor(ctx, R.color.primaryTextColor));
            yAxis.setDrawGridLines(false);
            // Both y axes start at 0, and only the left one is shown. Its labels use the integer
            // formatter.
            yAxis.setAxisMinimum(0.0f);
            yAxis.setValueFormatter(new IntegerValueFormatter(0));
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setAxisMinimum(0.0f);
            rightAxis.setEnabled(false);
            chart.setExtraBottomOffset(4.0f);

            rootView.findViewById(R.id.imageViewStepsStatistics).setOnClickListener(new StepsViewClickListener(this, 7));
            // The hint visibility comes from hintDismissed, read above.
            rootView.findViewById(R.id.textViewStepsChartHint).setVisibility(hintDismissed ? View.GONE : View.VISIBLE);

            // Set up only when a context is present. Unlike the main chart, it shows a loading
            // text until data arrives, allows pinch zoom, and sends selections to
            // ChartSelectionListener.
            BarChart dayChart = rootView.findViewById(R.id.steps_day_chart);
            Context dayContext = getContext();
            if (dayContext != null) {
                dayChart.setOnChartValueSelectedListener(new ChartSelectionListener(this));
                dayChart.getDescription().setEnabled(false);
                dayChart.setNoDataText(dayContext.getString(R.string.loading));
                dayChart.setTouchEnabled(true);
                dayChart.setDragDecelerationFrictionCoef(0.9f);
                dayChart.setDragEnabled(true);
                dayChart.setScaleEnabled(true);
                dayChart.setDrawGridBackground(false);
                dayChart.setHighlightPerDragEnabled(true);
                dayChart.setPinchZoom(true);
                dayChart.getLegend().setEnabled(false);
                XAxis dayXAxis = dayChart.getXAxis();
                dayXAxis.setTextSize(12.0f);
                dayXAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryTextColor));
                dayXAxis.setDrawGridLines(false);
                dayXAxis.setDrawAxisLine(true);
                dayXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                YAxis dayYAxis = dayChart.getAxisLeft();
                dayYAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryTextColor));
                dayYAxis.setDrawGridLines(false);
                dayYAxis.setAxisMinimum(0.0f);
                dayYAxis.setValueFormatter(new IntegerValueFormatter(0));
                YAxis dayRightAxis = dayChart.getAxisRight();
                dayRightAxis.setEnabled(false);
                dayRightAxis.setAxisMinimum(0.0f);
                dayChart.setExtraBottomOffset(4.0f);
            }

            // Shared by the three interval buttons and the popup menu; it is created here and
            // attached further down.
            StepsViewClickListener intervalListener = new StepsViewClickListener(this, 8);
            View totalsContainer = rootView.findViewById(R.id.containerStepsTotal);
            totalsContainer.setOnClickListener(new StepsViewClickListener(this, 9));

            // Simple UI mode hides the more-options row entirely.
            if (prefs.isSimpleUIMode()) {
                View stepsElements = rootView.findViewById(R.id.relativeStepsMoreOptions);
                if (stepsElements != null) {
                    stepsElements.setVisibility(View.GONE);
                }
            }

            // The more-options container starts hidden whatever the mode.
            UiHelper.INSTANCE.setVisibilityInt(View.GONE, rootView.findViewById(R.id.stepsMoreOptionsContainer));

            View moreOptions = rootView.findViewById(R.id.relativeStepsMoreOptions);
            // setClickOrTouch binds the more-options row to listener kind 10.
            UiHelper.setClickOrTouch(new StepsViewClickListener(this, 10), moreOptions);
            rootView.findViewById(R.id.relativeStepsGoal).setOnClickListener(new StepsViewClickListener(this, 11));
            TextView goalValue = rootView.findViewById(R.id.textViewStepsGoalValue);
            // Shows the saved steps goal. Listener kind 11 on the goal row and kind 0 on the
            // vibration button handle changes.
            goalValue.setText(String.valueOf(UserPreferences.getInstance(getContext()).getStepsGoal()));
            rootView.findViewById(R.id.buttonStepsGoalVibration).setOnClickListener(new StepsViewClickListener(this, 0));

            // The goal vibration button is hidden when neither a band feature nor PA is supported.
            if (!prefs.isAnyBandFeatureOrPaSupported()) {
                rootView.findViewById(R.id.buttonStepsGoalVibration).setVisibility(View.GONE);
            }

            UiHelper uiHelper = UiHelper.INSTANCE;
            View activeGoalRow = rootView.findViewById(R.id.relativeStepsActiveGoal);
            // Binds the active goal and the intensive goal rows in the same way, with sources and
            // goals of index 0 and 1 and values in minutes.
            uiHelper.bindCountClickDefault(activeGoalRow, getContext(), getString(R.string.steps_active_goal), new UserPrefIntSource(this, 0), new IntGoalSource(this, 0), rootView.findViewById(R.id.textViewStepsActiveGoalValue), getString(R.string.minutes));

            View intensiveGoalRow = rootView.findViewById(R.id.relativeStepsIntensiveGoal);
            uiHelper.bindCountClickDefault(intensiveGoalRow, getContext(), getString(R.string.steps_intensive_goal), new UserPrefIntSource(this, 1), new IntGoalSource(this, 1), rootView.findViewById(R.id.textViewStepsIntensiveGoalValue), getString(R.string.minutes));

            // The switch starts from the saved progressive-goal flag, and its container is shown
            // only when that flag is set at setup.
            UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeStepsGoalProgressive), rootView.findViewById(R.id.switchStepsGoalProgressive), prefs.isStepsGoalProgressive(), new BoolSwitchListener(this, 0), null);
            View progressiveContainer = rootView.findViewById(R.id.containerStepsGoalProgressive);
            progressiveContainer.setVisibility(UserPreferences.getInstance(getContext()).isStepsGoalProgressive() ? View.VISIBLE : View.GONE);
            View progressiveValue = rootView.findViewById(R.id.textViewStepsGoalProgressValue);
            progressiveValue.setOnClickListener(new StepsViewClickListener(this, 1));
            TextView progressiveText = rootView.findViewById(R.id.textViewStepsGoalProgressValue);
            progressiveText.setText(String.valueOf(UserPreferences.getInstance(getContext()).getStepsGoalProgressiveValue()));
            // Reset, recalc and delete rows use listener kinds 2, 3 and 4.
            rootView.findViewById(R.id.relativeStepsReset).setOnClickListener(new StepsViewClickListener(this, 2));
            rootView.findViewById(R.id.relativeStepsRecalcData).setOnClickListener(new StepsViewClickListener(this, 3));
            rootView.findViewById(R.id.relativeStepsDeleteData).setOnClickListener(new StepsViewClickListener(this, 4));

            // The step-length container is shown only when manual step length is enabled.
            UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeStepLength), rootView.findViewById(R.id.switchStepLength), prefs.isStepLengthManual(), new BoolSwitchListener(this, 1), null);
            rootView.findViewById(R.id.containerStepsLength).setVisibility(prefs.isStepLengthManual() ? View.VISIBLE : View.GONE);
            String[] lengthUnits = getResources().getStringArray(R.array.length_unit_array);
            // Falls back to "cm" when the unit array is empty; otherwise its first entry labels
            // the step length.
            String stepLengthUnit = "cm";
            if (lengthUnits != null && lengthUnits.length > 0) {
                stepLengthUnit = lengthUnits[0];
            }
            TextView unitView = rootView.findViewById(R.id.textViewStepLengthUnit);
            unitView.setText(stepLengthUnit);

            EditText stepLengthInput = rootView.findViewById(R.id.editTextStepLength);
            stepLengthInput.setText(String.valueOf(prefs.getStepLength()));
            // The field has two listeners, one for editor actions and one for focus changes.
            stepLengthInput.setOnEditorActionListener(new EditorActionHandler(this, stepLengthInput, 1));
            stepLengthInput.setOnFocusChangeListener(new HeartRangeFocusListener2(this, stepLengthInput, 2));

            View maxDailyRow = rootView.findViewById(R.id.relativeStepsMaxDaily);
            maxDailyRow.setOnClickListener(new StepsViewClickListener(this, 5));
            TextView maxDailyValue = rootView.findViewById(R.id.textViewStepsMaxDailyValue);
            // The max daily value is null-checked here, unlike most views in this method.
            if (maxDailyValue != null) {
                maxDailyValue.setText(prefs.getStepsMaxDaily() + " " + getString(R.string.steps));
            }

            ImageView moreButton = rootView.findViewById(R.id.stepsChartMoreIntervalsButton);
            PopupMenu popupMenu = new PopupMenu(getContext(), moreButton);
            // Menu items come from the steps_filter array on top of the inflated menu.
            String[] filterOptions = getResources().getStringArray(R.array.steps_filter);
            popupMenu.inflate(R.menu.menu_popup_steps);
            // The first entries are shown as buttons; the remaining intervals go into the popup menu
            for (int i = 5; i < filterOptions.length; i++) {
                String option = filterOptions[i];
                // The array index becomes the item id, so the menu items have ids from 5 up.
                popupMenu.getMenu().add(0, i, 0, option);
            }
            // Clicking the more button goes to PopupMenuClickListener kind 3 with the menu.
            moreButton.setOnClickListener(new PopupMenuClickListener(popupMenu, 3));
            popupMenu.setOnMenuItemClickListener(new StepsMenuClickListener(this, intervalListener));
            rootView.findViewById(R.id.stepsShareButton).setOnClickListener(new StepsViewClickListener(this, 6));
            // forceSelect is true, so the saved interval's button is only highlighted, with no
            // click run.
            selectInterval(rootView, intervalListener, UserPreferences.getInstance(getContext()).getStepsGraphInterval(), true);
            selectInterval(rootView, intervalListener, UserPreferences.getInstance(getContext()).getStepsGraphInterval(), true);

            ((TextView) rootView.findViewById(R.id.steps_chart_interval_1w)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1w), getString(R.string.graph_interval_1w_local)));
            ((TextView) rootView.findViewById(R.id.steps_chart_interval_2w)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_2weeks), getString(R.string.graph_interval_2weeks_local)));
            ((TextView) rootView.findViewById(R.id.steps_chart_interval_1m)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1month), getString(R.string.graph_interval_1month_local)));

            // All three interval buttons share the one listener also given to the popup menu.
            rootView.findViewById(R.id.steps_chart_interval_1w).setOnClickListener(intervalListener);
            rootView.findViewById(R.id.steps_chart_interval_2w).setOnClickListener(intervalListener);
            rootView.findViewById(R.id.steps_chart_interval_1m).setOnClickListener(intervalListener);

            // The official-app hints stay visible only when that app is installed and the band is
            // not version 6.
            if (!MiFitConflictHelper.isOfficialAppInstalled(getContext(), false) || prefs.isMiBandVersion6()) {
                rootView.findViewById(R.id.textViewStepsMiFitHint).setVisibility(View.GONE);
                rootView.findViewById(R.id.textViewStepsMiFitHint2).setVisibility(View.GONE);
            }

            if (prefs.isSpecialBand() || (prefs.isKnownBandSource() && !BandUtils.isNotLinked(getContext()))) {
                // Hide the progressive goal row and attempt to hide the divider that follows it
                View progressiveGoalRow = rootView.findViewById(R.id.relativeStepsGoalProgressive);
                if (progressiveGoalRow != null) {
                    progressiveGoalRow.setVisibility(View.GONE);
                    ViewParent parent = progressiveGoalRow.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup rootGroup = (ViewGroup) parent;
                        View lineAfterGoal = StringUtils.findOffsetChild(1, progressiveGoalRow, rootGroup);
                        // Only siblings tagged line or lineSection are hidden, so any other view
                        // at that spot stays visible.
                        if (lineAfterGoal != null && ("line".equals(lineAfterGoal.getTag()) || "lineSection".equals(lineAfterGoal.getTag()))) {
                            lineAfterGoal.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // Runs even when the main chart is missing.
        finishViewSetup();
        // This action is posted to run after the view is laid out, following finishViewSetup.
        view.post(new PostAction(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.main_fragment_steps, container, false);
    }

    @Override
    public final void onViewReady(View rootView) {
        // Passes the same action string that onResume registers the receiver for.
        broadcastAction("60bbfa90-a632-4424-b241-c968d4e8e9ec");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 10084 with RESULT_OK saves preferences and sends an intent marked goalOnly;
        // any other result is ignored.
        if (requestCode == 10084) {
            if (resultCode == Activity.RESULT_OK) {
                UserPreferences.getInstance(getContext()).savePreferences(getContext());
                Intent i = new Intent("1abd2224-65f9-4c5d-a6df-d72acc4b493c");
                i.putExtra("goalOnly", true);
                AppUtils2.sendIntent(getContext(), i);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be a ProgressDialog2. Any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof ProgressDialog2) {
            host = (ProgressDialog2) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so showStepsData posts no host message after detach.
        host = null;
    }

    @Override
    public final void onPause() {
        IntentDispatchReceiver localLocalBroadcastReceiver = receiver;
        super.onPause();
        // Undoes both registrations from onResume. Any exception, such as one for a receiver that
        // was not registered, is dropped, so pausing goes on.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregister(localLocalBroadcastReceiver);
            getContext().unregisterReceiver(localLocalBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        IntentDispatchReceiver localLocalBroadcastReceiver = receiver;
        super.onResume();
        // The filter holds one action string, the same one onViewReady passes to broadcastAction.
        IntentFilter filter = ColorMath.createFilter("60bbfa90-a632-4424-b241-c968d4e8e9ec");
        try {
            LocalBroadcastHelper.getInstance(getContext()).register(localLocalBroadcastReceiver, filter);
            // Registration needs the permission from AppStrings.receiverPermission; flag 2 is
            // ContextCompat.RECEIVER_EXPORTED. Any failure is dropped, so resume goes on without
            // the receiver.
            ContextCompat.registerReceiver(getContext(), localLocalBroadcastReceiver, filter, (String) AppStrings.receiverPermission.get(), null, 2);
        } catch (Exception e) {
        }
    }
}
