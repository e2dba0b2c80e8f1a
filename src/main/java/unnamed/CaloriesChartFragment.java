/*
 * Drives a stacked bar chart of daily calories. onViewCreated configures the chart, the interval
 * buttons, the popup menu and the option rows, then calls refreshView and posts a follow-up
 * action. populateChart picks a day count from the saved interval and requests that many days of
 * StepsData. It converts them into MeasuredSpan items kept in dayDataList, turns each into a
 * stacked BarEntry, and hands the finished BarData to the UI thread with runOnUiThread. One
 * DispatchReceiver is registered in onResume and unregistered in onPause, and the host activity
 * must be a ProgressDialog2.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CaloriesChartFragment extends BaseFragment implements ViewCallback, IdResolver {

    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    public ProgressDialog2 hostListener;
    public boolean showTapHint;
    /**
     * MeasuredSpan items for the bars, replaced on each populateChart call; each bar entry carries
     * the same object as its data, with x index equal to its position in this list.
     */
    public ArrayList dayDataList;
    /**
     * Day last passed to showDayDetails; null until that method runs.
     */
    public MeasuredSpan selectedDay;
    /**
     * A single instance shared by onResume and onPause, so the object unregistered is the same one
     * that was registered.
     */
    public final DispatchReceiver updateReceiver = new DispatchReceiver(this, 23);
    /**
     * Bounds of the custom range, used only when the interval code is 100: rangeEnd anchors the
     * request and the span between the two gives the day count. The references are final but the
     * Date contents can still change.
     */
    public final Date rangeStart = new Date();
    public final Date rangeEnd = new Date();

    @Override
    public final void onViewCreated(View view) {
        // The tap hint is hidden once the stored count exceeds 3; for example, 4 hides it and 3
        // keeps it visible.
        showTapHint = PreferenceStore.getInt(getContext(), "chartTapBarHint") > 3;

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // With no inflated layout all view setup is skipped, but refreshView and the posted action
        // below still run.
        if(rootView != null) {
            BarChart chart = rootView.findViewById(R.id.calories_day_chart);
            Context context = getContext();

            chart.setOnChartValueSelectedListener(new ChartSelectListener(this, 20));

            chart.getDescription().setEnabled(false);
            // Shown until the first BarData is applied.
            chart.setNoDataText(context.getString(R.string.loading));
            chart.setTouchEnabled(true);
            chart.setDragDecelerationFrictionCoef(0.9f);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(true);
            chart.setPinchZoom(true);
            chart.getLegend().setEnabled(false);

            XAxis xAxis = chart.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryTextColor));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);

            // Bars stack upward from zero, so the axis starts at zero rather than at the smallest
            // value.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setValueFormatter(new IntegerValueFormatter(0));

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);

            chart.setExtraBottomOffset(4);

            rootView.findViewById(R.id.textViewCaloriesChartHint).setVisibility(showTapHint ? View.GONE : View.VISIBLE);

            // One listener serves all four interval buttons and is also handed to the popup item
            // handler and to selectIntervalButton.
            IntervalClickListener std = new IntervalClickListener(this, 0);

            ImageView buttonMoreIntervals = rootView.findViewById(R.id.caloriesChartMoreIntervalsButton);
            PopupMenu popupMenu = new PopupMenu(getContext(), buttonMoreIntervals);
            String[] intervals = getResources().getStringArray(R.array.steps_filter);
            popupMenu.inflate(R.menu.menu_popup_calories);

            // Longer intervals than the four buttons go into the popup menu
            for(int i = 5; i < intervals.length; i++) {
                // Each added item's id is its index in steps_filter, so the ids start at 5, in the
                // same numbering as the interval codes.
                String interval = intervals[i];
                popupMenu.getMenu().add(0, i, 0, interval);
            }

            buttonMoreIntervals.setOnClickListener(new PopupMenuClickListener(popupMenu, 0));

            // Check marks show the inverse of the stored hide flags: checked means the segment is
            // shown.
            popupMenu.getMenu().findItem(R.id.menu_calories_bmr_show).setChecked(!userPreferences.isCaloriesBMRHide());
            popupMenu.getMenu().findItem(R.id.menu_calories_steps_show).setChecked(!userPreferences.isCaloriesStepsHide());

            popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(this, std));

            // Passing true only highlights the saved interval's button instead of firing its
            // click.
            selectIntervalButton(rootView, std, UserPreferences.getInstance(getContext()).getCaloriesGraphInterval(), true);

            String local;
            String remote;
            // Each button label is chosen by UiFormatter.pickLabel from the default string and its
            // local variant.
            local = getString(R.string.graph_interval_1w);
            remote = getString(R.string.graph_interval_1w_local);
            ((TextView) rootView.findViewById(R.id.calories_chart_interval_1w)).setText(UiFormatter.pickLabel(local, remote));
            local = getString(R.string.graph_interval_2weeks);
            remote = getString(R.string.graph_interval_2weeks_local);
            ((TextView) rootView.findViewById(R.id.calories_chart_interval_2w)).setText(UiFormatter.pickLabel(local, remote));
            local = getString(R.string.graph_interval_1month);
            remote = getString(R.string.graph_interval_1month_local);
            ((TextView) rootView.findViewById(R.id.calories_chart_interval_1m)).setText(UiFormatter.pickLabel(local, remote));
            local = getString(R.string.graph_interval_2months);
            remote = getString(R.string.graph_interval_2months_local);
            ((TextView) rootView.findViewById(R.id.calories_chart_interval_2m)).setText(UiFormatter.pickLabel(local, remote));

            rootView.findViewById(R.id.calories_chart_interval_1w).setOnClickListener(std);
            rootView.findViewById(R.id.calories_chart_interval_2w).setOnClickListener(std);
            rootView.findViewById(R.id.calories_chart_interval_1m).setOnClickListener(std);
            rootView.findViewById(R.id.calories_chart_interval_2m).setOnClickListener(std);

            rootView.findViewById(R.id.caloriesShareButton).setOnClickListener(new IntervalClickListener(this, 1));

            // The options container starts hidden; the more-options row set up next gets a
            // click-or-touch handler.
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.caloriesMoreOptionsContainer));

            View container;
            container = rootView.findViewById(R.id.relativeCaloriesMoreOptions);
            UiHelper.setClickOrTouch(new IntervalClickListener(this, 2), container);

            container = rootView.findViewById(R.id.relativeCaloriesExportData);
            UiHelper.setClickAction(container, new ActionClickListener(this, 0));

            container = rootView.findViewById(R.id.relativeCaloriesBMRFormula);
            // Offers five labels with index 0 preselected, shows the current choice in the value
            // text view and reports changes through the settings listener.
            UiHelper.bindOptionPicker(getContext(), container, new FormulaSelectListener(this, 9), new String[]{
                new StringDecoder(16).toString(),
                new StringDecoder(17).toString(),
                new String(new byte[]{84, 104, 101, 32, 77, 105, 102, 102, 108, 105, 110, 32, 83, 116, 32, 74, 101, 111, 114, 32, 69, 113, 117, 97, 116, 105, 111, 110}),
                new StringDecoder(18).toString(),
                new String(new byte[]{84, 104, 101, 32, 67, 117, 110, 110, 105, 110, 103, 104, 97, 109, 32, 70, 111, 114, 109, 117, 108, 97, 32, 40, 82, 77, 82, 41})
            }, 0, rootView.findViewById(R.id.textViewCaloriesBMRFormulaValue), new SettingsChangeListener(this, 14));

            // Simple UI mode hides the whole more-options row.
            if(userPreferences.isSimpleUIMode()) {
                UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.relativeCaloriesMoreOptions));
            }
        }

        refreshView();

        // Posting defers the action until after the view is attached and laid out, so it runs
        // after refreshView.
        view.post(new ActionClickListener(this, 1));
    }

    /**
     * Maps an interval code to its button: 5 one week, 6 two weeks, 7 one month, 8 two months. Any
     * other code leaves view null, and that null is passed on. With highlight true the listener
     * only highlights the view; otherwise its onClick runs as if the button had been tapped.
     */
    public static void selectIntervalButton(View rootView, IntervalClickListener listener, int interval, boolean highlight) {
        View view = null;
        if(interval == 5) {
            view = rootView.findViewById(R.id.calories_chart_interval_1w);
        } else if(interval == 6) {
            view = rootView.findViewById(R.id.calories_chart_interval_2w);
        } else if(interval == 7) {
            view = rootView.findViewById(R.id.calories_chart_interval_1m);
        } else if(interval == 8) {
            view = rootView.findViewById(R.id.calories_chart_interval_2m);
        }
        if(highlight) {
            listener.highlightInterval(view);
        } else {
            listener.onClick(view);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The host has to implement ProgressDialog2; any other context is not stored and is passed
        // to Preconditions2.throwRuntime.
        if(context instanceof ProgressDialog2) {
            hostListener = (ProgressDialog2) context;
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.main_fragment_calories, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        hostListener = null;
    }

    @Override
    public final void onPause() {
        DispatchReceiver receiver = updateReceiver;
        super.onPause();
        // Both unregister calls share one try block, so an exception from the local helper skips
        // the context unregister, and any exception is swallowed.
        try {
            LocalBroadcastHelper bm = LocalBroadcastHelper.getInstance(getContext());
            bm.unregisterReceiver(receiver);
            getContext().unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The same filter is registered twice: once with the in-app broadcast helper, and once
        // with the context as an exported receiver that requires the permission string from
        // AppStrings.supplierA. onPause undoes both.
        IntentFilter filter = ColorMath.buildFilter("3f272837-22e9-4726-b412-ecd628e6823c");
        LocalBroadcastHelper bm = LocalBroadcastHelper.getInstance(getContext());
        DispatchReceiver receiver = updateReceiver;
        bm.registerReceiver(receiver, filter);
        ContextCompat.registerReceiver(getContext(), receiver, filter, (String) AppStrings.supplierA.get(), null, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Switches the panel from the averages view to one day's breakdown: the total, BMR
     * (baseValue), steps (padding) and workouts (trailing), each followed by the calories unit.
     */
    public final void showDayDetails(MeasuredSpan day) {
        if(rootView == null) {
            return;
        }

        selectedDay = day;

        rootView.findViewById(R.id.containerCaloriesAverage).setVisibility(View.GONE);
        rootView.findViewById(R.id.containerCaloriesDayDetails).setVisibility(View.VISIBLE);

        TextView textViewCaloriesTitle = rootView.findViewById(R.id.textViewCaloriesTitle);
        Context gctx = getContext();
        long ts = day.timestamp;
        // Today gets the current-day label; any other day shows its weekday and date without the
        // year.
        if(AppUtils2.isSameDay(ts, System.currentTimeMillis())) {
            textViewCaloriesTitle.setText(gctx.getString(R.string.current_day));
        } else {
            textViewCaloriesTitle.setText(DateUtils.formatDateTime(gctx, ts, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR
                    | DateUtils.FORMAT_SHOW_WEEKDAY));
        }

        ((TextView) rootView.findViewById(R.id.textViewCaloriesDayTotal)).setText(day.total + " " + ArrayUtils.getCaloriesUnit(getContext()));
        ((TextView) rootView.findViewById(R.id.textViewCaloriesDayBMR)).setText(day.baseValue + " " + ArrayUtils.getCaloriesUnit(getContext()) + " - " + getString(R.string.calories_bmr));
        ((TextView) rootView.findViewById(R.id.textViewCaloriesDaySteps)).setText(day.padding + " " + ArrayUtils.getCaloriesUnit(getContext()) + " - " + getString(R.string.steps));
        ((TextView) rootView.findViewById(R.id.textViewCaloriesDayWorkouts)).setText(day.trailing + " " + ArrayUtils.getCaloriesUnit(getContext()) + " - " + getString(R.string.workouts));

    }

    /**
     * Does nothing if the root view or chart is missing; otherwise the chart and the animate flag
     * go to a TaskRunnable started on a new thread.
     */
    public final void loadChartData(boolean animate) {
        if(rootView != null) {
            BarChart chart = rootView.findViewById(R.id.calories_day_chart);
            if(chart != null) {
                new Thread(new TaskRunnable(this, chart, animate, 8)).start();
            }
        }
    }

    /**
     * Returns without doing anything if there is no context. If getActivity is null once the data
     * is built, the result is not applied to the chart.
     */
    public final void populateChart(final BarChart chart, boolean animate) {
        Context context = getContext();
        if (context != null) {

            // Day count per interval code: 5 gives 7, 6 gives 14, 7 gives 30, 8 gives 60, 9 gives
            // 180, 10 gives 365, and 100 uses the custom range; any other code keeps 1.
            int days = 1;
            int interval = UserPreferences.getInstance(context).getCaloriesGraphInterval();
            if(interval == 5) {
                days = 7;
            } else if(interval == 6) {
                days = 14;
            } else if(interval == 7) {
                days = 30;
            } else if(interval == 8) {
                days = 60;
            } else if(interval == 9) {
                days = 180;
            } else if(interval == 10) {
                days = 365;
            } else if(interval == 100) {
                // Custom range: number of days between the two range dates, inclusive
                long diff = rangeEnd.getTime() - rangeStart.getTime();
                try {
                    // Integer division truncates to whole days before rounding, and abs makes the
                    // order of the two dates irrelevant; for example, a range end three days after
                    // the start gives 3 + 1 = 4 days.
                    days = Math.round(Math.abs(diff/(24*60*60*1000))) + 1;
                } catch (Exception ignored) {
                }
            }

            // The request is normally anchored at the start of today; a custom range anchors it at
            // rangeEnd instead.
            long startDay = BundleFactory.getTodayStart();
            if(interval == 100) {
                startDay = rangeEnd.getTime();
            }
            Bundle paramsBundle = new Bundle();
            paramsBundle.putLong("startDay", startDay);
            paramsBundle.putInt("days", days);
            // The request carries startDay and days; the reply bundle holds the StepsData list
            // extracted next.
            Bundle bundle = DataSyncReceiver.sendRequestWithRetry(context, "c571859b-e078-479b-996b-d199e4ce6841", paramsBundle);

            ArrayList<StepsData> list = ContentProviderDB.extractList(bundle, StepsData.class);
            // Reversing flips the order the reply returned, and the bar x positions follow the
            // reversed order.
            Collections.reverse(list);


            // Each element of this list also becomes the data object of its bar entry below.
            dayDataList = ArrayUtils.withCalories(context, list);

            ArrayList<String> xLabels = new ArrayList<>();
            ArrayList<BarEntry> yValues = new ArrayList<>();
            int index = 0;
            Calendar calendarDate = Calendar.getInstance();

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            int goal = userPreferences.getStepsGoal();
            // The calories from reaching the step goal, added to the BMR value, form the daily
            // target distBMR.
            StepsData sdWithGoal = new StepsData(System.currentTimeMillis(), goal, true);
            int dist = sdWithGoal.calcCalories(context);
            int distBMR = ArrayUtils.getBmrValue(context) + dist;

            for (MeasuredSpan item : (ArrayList<MeasuredSpan>) dayDataList) {
                int v = item.baseValue;
                long timestamp = item.timestamp;
                int dv = item.trailing;
                int vv = item.padding;
                int dvb = item.total;
                // Remaining calories up to the daily target (BMR plus steps goal)
                if(dvb < distBMR) {
                    // Example: with a target of 2000 and a total of 1500, 500 remains to fill the
                    // bar; a total of 2000 or more leaves 0.
                    dvb = distBMR - dvb;
                } else {
                    dvb = 0;
                }
                // Hiding BMR also zeroes the remaining segment, because that target includes BMR.
                if(userPreferences.isCaloriesBMRHide()) {
                    v = 0;
                    dvb = 0;
                }
                if(userPreferences.isCaloriesStepsHide()) {
                    vv = 0;
                }
                calendarDate.setTimeInMillis(timestamp);
                BarEntry barEntry;
                // Weekend days use the last two stack slots so they get the weekend colors
                if(userPreferences.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(calendarDate)) {
                    barEntry = new BarEntry(index, new float[]{vv, dv, 0, 0, v, dvb});
                } else {
                    // Stack order is steps, workouts, then BMR and remaining in slots 2 and 3 (or
                    // 4 and 5 on weekends), matching the six colors set below.
                    barEntry = new BarEntry(index, new float[]{vv, dv, v, dvb, 0, 0});
                }
                // The entry keeps its MeasuredSpan as attached data.
                barEntry.setData(item);
                yValues.add(barEntry);
                index++;
                // Each label is added at the same index as its entry's x value, and
                // DateAxisFormatter receives this list.
                xLabels.add(DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_NO_YEAR));
            }
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new DateAxisFormatter(xLabels));

            BarDataSet set1 = new BarDataSet(yValues, context.getString(R.string.home_calories));

            // Colors apply by stack index: steps, the distance color for workouts, calories for
            // BMR, its background color for remaining, then the weekend pair.
            set1.setColors(ContextCompat.getColor(context, R.color.steps),
                    ContextCompat.getColor(context, R.color.distance),
                    ContextCompat.getColor(context, R.color.calories_progr),
                    ContextCompat.getColor(context, R.color.calories_progr_bg),
                    ContextCompat.getColor(context, R.color.calories_progr_week),
                    ContextCompat.getColor(context, R.color.calories_progr_bg_week)
            );
            // Value text shrinks as bars narrow: up to 7 bars use size 12, up to 15 use 7, and
            // more use 5, so a 30-day range uses 5.
            if(xLabels.size() <= 7) {
                set1.setValueTextSize(12);
            } else if(xLabels.size() <= 15) {
                set1.setValueTextSize(7);
            } else {
                set1.setValueTextSize(5);
            }

            set1.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueFormatter(new BarLabelFormatter(27));

            if (getActivity() != null) {
                // Applying the data, together with the animate flag, is handed to the UI thread.
                getActivity().runOnUiThread(new TaskRunnable13(this, chart, data, animate, 3));
            }
        }
    }

    @Override
    public final void onViewReady(View view) {
        // Uses the same action string as the filter registered in onResume.
        notifyDataError("3f272837-22e9-4726-b412-ecd628e6823c");
    }

    /**
     * Posts ActionClickListener mode 2 to the UI thread; nothing happens if the fragment has no
     * activity.
     */
    public final void notifyDataError(String action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ActionClickListener(this, 2));
        }
    }

    /**
     * Returns the calories progress color, or Integer.MIN_VALUE as a marker when there is no
     * context.
     */
    @Override
    public final int resolveId(Context context) {
        if(context == null) {
            return Integer.MIN_VALUE;
        }
        return ContextCompat.getColor(context, R.color.calories_progr);
    }
}
