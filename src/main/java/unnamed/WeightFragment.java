/*
 * Drives the weight screen. It reads readings for the chosen interval or custom date range, can
 * collapse readings that lie within three minutes of each other, records each kept reading's
 * change from the one before, and starts chart refreshes on new threads. setupViews binds the
 * chart, interval buttons and popup, range filter, formula pickers and scale buttons to
 * UserPreferences. Pairing a scale runs from the permission request in startScan to the device and
 * scale-type results in onActivityResult. The receiver lives from onResume to onPause, and
 * lastWeight survives recreation through the saved-instance bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WeightFragment extends BaseFragment implements ViewCallback, ClickListener, IdResolver  {
    public static final int DEFAULT_SORT = 0;

    /**
     * Returns quietly without a context; otherwise it builds the edit dialog with a
     * ChartController made from the context and 12, hands the callback through and shows it at
     * once.
     */
    public static void showDialog(final Context context, final MainAppTask callback) {
        if (context == null)
            return;
        WeightEditDialogBuilder d = new WeightEditDialogBuilder(context, null, new ChartController(context, 12), callback);
        d.show();
    }

    /**
     * Rewrites the list in place as at most 141 points, one per slot of width span/140, counted
     * from the first reading's timestamp. The list must not be empty, because get(0) runs first.
     * Example: a span of 14,000,000 ms gives 100,000 ms slots, and a reading 250,000 ms after the
     * first gives 2.5, which rounds to slot 3.
     */
    public static void downsample(List<Weight> itemsFiltered) {
        int maxTries = 140;
        long firstTimestamp = itemsFiltered.get(0).getTimestamp();
        long lastTimestamp = ((Weight) TextHelpers.getFromEnd(1, itemsFiltered)).getTimestamp();
        // The slot width is truncated to whole milliseconds. The later division is done in float,
        // so a zero width does not throw, and the clamps keep every position within 0..140.
        int optimalInterval = (int) ((lastTimestamp - firstTimestamp) / maxTries);
        HashMap<Integer, Double> map = new HashMap<>();
        // Every slot from 0 to 140 starts at 0.0, which is also the value that marks a slot as
        // still empty.
        for (int i = 0; i <= maxTries; i++)
            map.put(i, 0.0d);
        for (Weight item : itemsFiltered) {
            int position = Math.round((float) (item.getTimestamp() - firstTimestamp) / optimalInterval);
            if (position < 0)
                position = 0;
            if (position > maxTries)
                position = maxTries;
            if (map.get(position) != null) {
                // An empty slot takes the reading as it is, and each later reading is averaged
                // with the slot's current value. Readings 70, 72 and 74 in one slot end at
                // ((70+72)/2+74)/2 = 72.5, not the plain mean 72. A reading of 0 leaves its slot
                // looking empty.
                if (map.get(position) == 0.0)
                    map.put(position, (double) item.getValue());
                else
                    map.put(position, (map.get(position) + (double) item.getValue()) / 2);
            }
        }
        itemsFiltered.clear();
        // Slots whose value truncates to 0 or below are dropped, so empty slots vanish. A slot
        // holding 72.5 comes out as 72 at time first + i × width.
        for (int i = 0; i <= maxTries; i++)
            if (map.get(i).intValue() > 0)
                itemsFiltered.add(new Weight(firstTimestamp + ((long) i * optimalInterval), map.get(i).intValue()));
    }

    /**
     * Reduces each cluster of readings less than three minutes apart to the cluster's newest
     * reading, walking the list in order. If preferences are missing, collapsing is set to be
     * ignored, or the list is empty, the same list object is returned unchanged.
     */
    public static List<Weight> dedupeWeights(Context context, ArrayList<Weight> items) {
        // Collapse data
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences != null && !userPreferences.getWeightCollapseDataIgnore() && items.size() > 0) {
            List<Weight> itemsFiltered = new ArrayList<>();
            long groupingInterval = 180000; // 3 minutes
            Weight startItem = (Weight) items.get(0);
            Weight previousItem = (Weight) items.get(0);
            for (Weight current : items) {
                // A reading more than three minutes after the previous one, or after the anchor in
                // startItem, closes the cluster by emitting previousItem. Trace with minutes 0, 1,
                // 2, 10, 11: at 10 the gap from 2 emits 2; at 11 the distance from anchor 2 emits
                // 10. The tail step then swaps 10 for 11, giving 2 and 11.
                if (current.getTimestamp() - previousItem.getTimestamp() > groupingInterval ||
                        current.getTimestamp() - startItem.getTimestamp() > groupingInterval){
                    itemsFiltered.add(previousItem);
                    startItem = previousItem;
                }
                previousItem = current;
            }
            Weight last = (Weight) TextHelpers.getFromEnd(1, items);
            // The last emitted reading is replaced by the final reading when the two lie within
            // three minutes, so the final cluster appears once, as its newest reading. A
            // single-item list returns just that item.
            if (itemsFiltered.size() > 0 && last.getTimestamp() - startItem.getTimestamp() <= groupingInterval) {
                itemsFiltered.remove(itemsFiltered.size() - 1);
            }
            itemsFiltered.add(last);
            return itemsFiltered;
        } else {
            return items;
        }
    }

    /**
     * Maps the stored interval code to its button: 0 to one week, 3 to one month, 5 to three
     * months, matching the 7, 30 and 90 days in loadWeights. Any other code leaves target null and
     * passes null on. noAnimation calls selectChartInterval directly; otherwise the regular
     * onClick path runs.
     */
    public static void selectInterval(View v, WeightChartClickListener clickListener, int interval, boolean noAnimation) {
        View target = null;
        if (interval == 0) {
            target = v.findViewById(R.id.weight_chart_interval_1w);
        } else if (interval == 3) {
            target = v.findViewById(R.id.weight_chart_interval_1m);
        } else if (interval == 5) {
            target = v.findViewById(R.id.weight_chart_interval_3m);
        }
        if (noAnimation) {
            clickListener.selectChartInterval(target);
            return;
        }
        clickListener.onClick(target);
    }

    public final int colorGreen = Color.parseColor("#4CAF50");
    public final int colorDarkGreen = Color.parseColor("#2E7D32");
    /**
     * Resolved in onCreate from the weightFat colour resource; it stays 0 if no context was
     * available then.
     */
    public int weightFatColor;
    /**
     * The host activity, set in onAttach and cleared in onDetach. Callers check it for null first,
     * as startScan and onActivityResult do.
     */
    public PairingCallback listener;
    public Handler handler;
    /**
     * Restored in onCreate and written in onSaveInstanceState under the same bundle key.
     */
    public double lastWeight;
    /**
     * Replaced by a new adapter with an empty list on every setupViews call.
     */
    public WeightListAdapter weightAdapter;
    /**
     * A scale connection that onDetach disconnects and drops.
     */
    public GattClientBase runningTask;
    /** The owner that a scale driver reports to (its messages and readings reach this fragment). */
    public final TaskDispatcher2 updateListener = new TaskDispatcher2(this, 23);
    /**
     * Registered for both in-app and context broadcasts in onResume, and removed from both in
     * onPause.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 5);
    public final WeightFragmentCallback fragmentCallback = new WeightFragmentCallback(this, 0);
    // The scale's status dialog; nothing in the checkout opens one, so it stays null.
    public StatusDialog statusDialog;
    /**
     * Both bounds start at the fragment's creation time; loadWeights reads them only for interval
     * code 100.
     */
    public final Date startDate = new Date();
    public final Date endDate = new Date();

    /**
     * Shows or hides the start and end labels and fields, plus the sync-all checkbox, together
     * according to the range switch. A null view is ignored.
     */
    public static void updateWeightRangeVisibility(View v) {
        if (v == null)
            return;
        CompoundButton switchWeightRange = (CompoundButton) v.findViewById(R.id.switchWeightRange);
        if (switchWeightRange.isChecked()) {
            MiscUtils.setVisibilities(v, R.id.textViewWeightRangeStart, View.VISIBLE, R.id.editTextWeightRangeStart, View.VISIBLE);
            MiscUtils.setVisibilities(v, R.id.textViewWeightRangeEnd, View.VISIBLE, R.id.editTextWeightRangeEnd, View.VISIBLE);
            v.findViewById(R.id.checkBoxWeightRangeSyncAll).setVisibility(View.VISIBLE);
        } else {
            MiscUtils.setVisibilities(v, R.id.textViewWeightRangeStart, View.GONE, R.id.editTextWeightRangeStart, View.GONE);
            MiscUtils.setVisibilities(v, R.id.textViewWeightRangeEnd, View.GONE, R.id.editTextWeightRangeEnd, View.GONE);
            v.findViewById(R.id.checkBoxWeightRangeSyncAll).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(final View view) {
        // The views must be wired before finishViewSetup runs.
        setupViews();
        finishViewSetup();
        // Only a FragmentWrapperActivity host gets this runner, and view.post queues it on the
        // main thread to run after this method returns.
        if (getActivity() instanceof FragmentWrapperActivity) {
            view.post(new WeightPageRunner(this, 2));
        }
    }

    /**
     * Needs a chosen scale model. Type 0 stops here with a prompt to the host, or silently when no
     * host is attached.
     */
    public final void startScan() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPrefs = UserPreferences.getInstance(context);
        if (userPrefs.getWeightScaleType() == 0) {
            if (listener != null) {
                listener.showMessage("Choose first the scale model from more options");
            }
            return;
        }
        // Location permissions are always requested; API 31 and later also request the Bluetooth
        // scan and connect permissions.
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add("android.permission.ACCESS_COARSE_LOCATION");
        permissionsList.add("android.permission.ACCESS_FINE_LOCATION");
        if (Build.VERSION.SDK_INT >= 31) {
            permissionsList.add("android.permission.BLUETOOTH_SCAN");
            permissionsList.add("android.permission.BLUETOOTH_CONNECT");
        }
        // The request takes the permission list and two callback objects, one of them
        // CycleChartData holding this fragment, the preferences and the context. It is then marked
        // active and executed.
        FileRequest requestBuilder =
                FileRequest.getInstance(getContext());
        requestBuilder.setItems(permissionsList);
        requestBuilder.flags = new CycleChartData(this, userPrefs, context);
        requestBuilder.owner = new MultiKindFormatter(16);
        requestBuilder.isActive = true;
        requestBuilder.execute();
    }

    /**
     * Queries readings for the chosen window, ordered by timestamp, passes them through
     * dedupeWeights, then stores each kept reading's change from the previous one with setGain.
     * Any exception during the query ends in an empty list, not an error.
     */
    public final List<Weight> loadWeights() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        ArrayList<Weight> items = null;
        try {
            int weight_graph = userPreferences.getWeightGraphInterval();
            QueryBuilder2 query = new QueryBuilder2();
            // Code 100 is the custom range between startDate and endDate, both ends inclusive;
            // every other code counts days back from now.
            if (weight_graph == 100) {
                query.greaterThanOrEqual(startDate.getTime(),"timestamp");
                query.and();
                query.lessThanOrEqual(endDate.getTime(),"timestamp");
            } else {
                // Unknown codes keep the 7-day default. days is long, so the product stays long:
                // 60 days gives 60 × 86,400,000 = 5,184,000,000 ms, which is past the int range.
                long days = 7;
                if (weight_graph == 0) {
                    days = 7;
                } else if (weight_graph == 1) {
                    days = 14;
                } else if (weight_graph == 2) {
                    days = 21;
                } else if (weight_graph == 3) {
                    days = 30;
                } else if (weight_graph == 4) {
                    days = 60;
                } else if (weight_graph == 5) {
                    days = 90;
                } else if (weight_graph == 6) {
                    days = 180;
                } else if (weight_graph == 7) {
                    days = 365;
                }
                query.greaterThanOrEqual(new Date().getTime() - (days * 24 * 60 * 60 * 1000L),"timestamp");
            }
            // The value range is added only when the filter is switched on and a range is stored,
            // joined to the time condition with and().
            if (userPreferences.isWeightRangeFilter() && userPreferences.hasWeightRangeFilter()) {
                query.and();
                query.rangeStart(userPreferences.getWeightRangeFilterStart());
                query.and();
                query.rangeEnd(userPreferences.getWeightRangeFilterEnd());
            }
            query.orderBy("timestamp");
            items = ContentProviderDB.queryAll(getContext(), "614524bf-5ea9-4ac9-8a8f-7f650aac334e",query, Weight.class);
        } catch (Exception ex) {

        }
        // A failed query leaves items null, so an empty list takes its place before collapsing.
        if (items == null) {
            items = new ArrayList<>();
        }
        // dedupeWeights reads the collapse preference itself, so each load follows the current
        // switch.
        List<Weight> itemsFiltered = dedupeWeights(getContext(), items);
        CacheHelper.getInstance();
        // The first gain is 0 because last starts at the first value. With kept values 80.0, 79.5
        // and 80.2 the gains are 0, -0.5 and 0.7. Gains are worked out after collapsing, so they
        // compare kept readings only.
        if (itemsFiltered.size() != 0) {
            double last = itemsFiltered.get(0).getValue();
            for (Weight forecastItem : itemsFiltered) {
                forecastItem.setGain(forecastItem.getValue() - last);
                last = forecastItem.getValue();
            }
        }
        return itemsFiltered;
    }

    /**
     * Wires every control on rootView and does nothing without a root view. It also starts the
     * first chart refresh, before the stored interval is marked.
     */
    public final void setupViews() {
        if (this.rootView == null)
            return;

        this.rootView.findViewById(R.id.imageViewWeightStatistics).setOnClickListener(new WeightChartClickListener(this, 7));

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // Weight list
        weightAdapter = new WeightListAdapter(getContext(), R.layout.list_row_weight, new ArrayList<>());

        // One listener instance serves the three interval buttons, and it is also passed to the
        // popup's menu listener and to selectInterval.
        WeightChartClickListener onClickListener = new WeightChartClickListener(this, 8);

        // More
        UiHelper.setVisibilityInt(View.GONE, this.rootView.findViewById(R.id.weightMoreOptionsContainer));
        View moreOptions = this.rootView.findViewById(R.id.relativeWeightMoreOptions);
        UiHelper.setClickOrTouch(new WeightChartClickListener(this, 9), moreOptions);

        // Chart
        LineChart mChart = (LineChart) this.rootView.findViewById(R.id.weight_chart);
        final Context context = getContext();
        // Chart options are set only when a context exists, but the refresh below is started
        // either way.
        if (context != null) {
            mChart.setOnChartValueSelectedListener(new ActionCallback(14, this, mChart));
            mChart.getDescription().setEnabled(false);
            mChart.setNoDataText(getString(R.string.no_data_found));

            // enable touch gestures
            mChart.setTouchEnabled(true);

            // enable scaling and dragging
            mChart.setDragDecelerationFrictionCoef(0.9f);
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            mChart.setDrawGridBackground(false);
            mChart.setHighlightPerDragEnabled(true);

            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(false);

            Legend l = mChart.getLegend();

            l.setEnabled(false);
            mChart.setExtraBottomOffset(4);
            XAxis xAxis = mChart.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);
            // Left-axis labels go through IntegerValueFormatter with argument 1, and the right
            // axis is turned off, so only one value scale is drawn.
            leftAxis.setValueFormatter(new IntegerValueFormatter(1));

            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(false);
        }
        // Runs on a new thread with noAnimation true and focusOnTodayDay false.
        refreshChartAsync(this.rootView, true, false);

        ImageView moreIntervalsButton = (ImageView) this.rootView.findViewById(R.id.weightChartMoreIntervalsButton);
        PopupMenu popup = new PopupMenu(getContext(), moreIntervalsButton);
        String[] menuItems = this.rootView.getResources().getStringArray(R.array.sleep_filter);
        popup.inflate(R.menu.menu_popup_weight);
        // Each entry of the string array is added after the inflated menu items, in group 0, with
        // its array position as its item id.
        int i = 0;
        for (String s : menuItems) {
            popup.getMenu().add(0, i, 0, s);
            i++;
        }

        moreIntervalsButton.setOnClickListener(new PopupMenuClickListener(popup, 4));

        // The collapse and body-fat check marks copy the stored graph preferences when the menu is
        // built.
        popup.getMenu().findItem(R.id.menu_weight_collapse).setChecked(UserPreferences.getInstance(getContext()).isWeightGraphCollapse());
        popup.getMenu().findItem(R.id.menu_weight_bodyfat).setChecked(UserPreferences.getInstance(getContext()).isWeightGraphBodyFat());


        // The menu listener wraps the shared interval listener. Just below, the stored interval is
        // marked with noAnimation true, so it goes through selectChartInterval rather than the
        // click path.
        popup.setOnMenuItemClickListener(new WeightMenuClickListener(this, onClickListener));

        // Intervals
        selectInterval(this.rootView, onClickListener, UserPreferences.getInstance(getContext()).getWeightGraphInterval(), true);
        ((TextView) this.rootView.findViewById(R.id.weight_chart_interval_1w)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1w), getString(R.string.graph_interval_1w_local)));
        ((TextView) this.rootView.findViewById(R.id.weight_chart_interval_1m)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1month), getString(R.string.graph_interval_1month_local)));
        ((TextView) this.rootView.findViewById(R.id.weight_chart_interval_3m)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_3months), getString(R.string.graph_interval_3months_local)));
        this.rootView.findViewById(R.id.weight_chart_interval_1w).setOnClickListener(onClickListener);
        this.rootView.findViewById(R.id.weight_chart_interval_1m).setOnClickListener(onClickListener);
        this.rootView.findViewById(R.id.weight_chart_interval_3m).setOnClickListener(onClickListener);

        // Each switch row is bound to its stored state and to a SettingsSwitchListener4 whose
        // integer differs per setting: 0 range, 1 sync-all, 2 collapse, 3 auto-connect.
        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeWeightRange),
                this.rootView.findViewById(R.id.switchWeightRange),
                userPreferences.isWeightRangeFilter(),
                new SettingsSwitchListener4(this, 0),
                null);

        // Runs right after binding so the range fields match the restored switch state.
        updateWeightRangeVisibility(this.rootView);

        UiHelper.setCheckedSilently(this.rootView.findViewById(R.id.checkBoxWeightRangeSyncAll),
                userPreferences.isWeightRangeFilterSyncAll(),
                new SettingsSwitchListener4(this, 1));

        EditText editTextWeightRangeStart = (EditText) this.rootView.findViewById(R.id.editTextWeightRangeStart);
        // The fields start with the stored bounds, and FocusChangeListener2 with 0 or 1 is
        // attached to the start and end field.
        editTextWeightRangeStart.setText(String.valueOf(userPreferences.getWeightRangeFilterStart()));
        editTextWeightRangeStart.setOnFocusChangeListener(new FocusChangeListener2(this, editTextWeightRangeStart, 0));

        EditText editTextWeightRangeEnd = (EditText) this.rootView.findViewById(R.id.editTextWeightRangeEnd);
        editTextWeightRangeEnd.setText(String.valueOf(userPreferences.getWeightRangeFilterEnd()));
        editTextWeightRangeEnd.setOnFocusChangeListener(new FocusChangeListener2(this, editTextWeightRangeEnd, 1));

        // The collapse switch shows checked when collapsing is not ignored, the inverse of the
        // stored flag.
        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeWeightCollapseData),
                this.rootView.findViewById(R.id.switchWeightCollapseData),
                !userPreferences.getWeightCollapseDataIgnore(),
                new SettingsSwitchListener4(this, 2),
                null);

        // Buttons
        View importFileButton = this.rootView.findViewById(R.id.relativeWeightImportFile);
        UiHelper.setClickOrTouch(new WeightChartClickListener(this, 0), importFileButton);
        View importFileExample = this.rootView.findViewById(R.id.buttonWeightImportFileExample);
        UiHelper.setClickOrTouch(new WeightChartClickListener(this, 1), importFileExample);

        UiHelper.setClickAction(this.rootView.findViewById(R.id.relativeWeightShowWizard), new WeightPageRunner(this, 0));

        // The load-more button and the no-data text both start hidden.
        Button loadMore = (Button) this.rootView.findViewById(R.id.buttonWeightRateLogsLoadMore);
        loadMore.setVisibility(View.GONE);
        loadMore.setOnClickListener(new ClickDispatcher2(9, this, loadMore));

        this.rootView.findViewById(R.id.textViewWeightMonitorNoData).setVisibility(View.GONE);

        this.rootView.findViewById(R.id.relativeWeightGoal).setOnClickListener(new WeightChartClickListener(this, 2));

        // Weight goal
        View goalRoot = this.rootView;
        Context goalContext = this.getContext();
        // The goal label is written only when the root, context, preferences and text view all
        // exist. It shows the goal to one decimal with its unit, then the gain or lose label on a
        // second line.
        if (goalRoot != null && goalContext != null) {
            UserPreferences goalPreferences = UserPreferences.getInstance(goalContext);
            TextView textViewWeightGoalValue = (TextView) goalRoot.findViewById(R.id.textViewWeightGoalValue);
            if (goalPreferences != null && textViewWeightGoalValue != null) {
                String goalType = goalPreferences.getWeightGoalGain() ? getString(R.string.weight_goal_gain)
                        : getString(R.string.weight_goal_lose);
                textViewWeightGoalValue.setText(UiFormatter.formatDecimal(goalPreferences.getWeightGoal(), 1) + " "
                        + goalPreferences.getWeightUnitLabel(goalContext) + "\n" + goalType);
            }
        }

        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeScaleAutoConnect),
                this.rootView.findViewById(R.id.switchAutoConnectScale),
                userPreferences.isScaleAutoConnect(),
                new SettingsSwitchListener4(this, 3),
                null);

        // Each picker pairs a label array with a TabCountProvider and a SettingsListener that
        // carry the same integer (0 BMI, 1 lean body mass, 2 body fat, 3 body water), and 0 is
        // passed as a further argument.
        String[] bmiFormulas = new String[]{
                getString(R.string.bmi_formula_0),
                getString(R.string.bmi_formula_1)};
        UiHelper.bindOptionPicker(getContext(), this.rootView.findViewById(R.id.relativeWeightBMIFormula),
                new TabCountProvider(this, 0),
                bmiFormulas,
                0,
                this.rootView.findViewById(R.id.textViewWeightBMIFormulaValue),
                new SettingsListener(this, 0));
        String[] leanFormulas = new String[]{
                getString(R.string.lean_body_mass_formula_boer),
                getString(R.string.lean_body_mass_formula_james),
                getString(R.string.lean_body_mass_formula_hume)};
        UiHelper.bindOptionPicker(getContext(), this.rootView.findViewById(R.id.relativeWeightLeanBodyMassFormula),
                new TabCountProvider(this, 1),
                leanFormulas,
                0,
                this.rootView.findViewById(R.id.textViewWeightLeanBodyMassFormulaValue),
                new SettingsListener(this, 1));

        Context bodyFatContext = getContext();
        View bodyFatFormulaView = this.rootView.findViewById(R.id.relativeWeightBodyFatFormula);
        TabCountProvider bodyFatProvider = new TabCountProvider(this, 2);
        new BodyFatCalculator2();
        // All six slots are filled before the array is bound. Slots 4 and 5 take their text from
        // toString of label objects.
        String[] bodyFatFormulas = new String[6];
        bodyFatFormulas[0] = new String(new byte[]{74, 97, 99, 107, 115, 111, 110, 32, 65, 83, 32, 40, 50, 48, 48, 50, 41});
        new WeightCorrection();
        bodyFatFormulas[1] = new String(new byte[]{68, 101, 117, 114, 101, 110, 98, 101, 114, 103, 32, 40, 49, 57, 57, 50,
                41});
        new JamesFormula();
        bodyFatFormulas[2] = new String(new byte[]{68, 101, 117, 114, 101, 110, 98, 101, 114, 103, 32, 101, 116, 46, 32, 97,
                108, 32, 40, 49, 57, 57, 49, 41});
        new HumeFormula();
        bodyFatFormulas[3] = new String(new byte[]{69, 100, 100, 121, 32, 101, 116, 46, 32, 97, 108, 32, 40, 49, 57, 55, 54,
                41});
        new BodyFatCalculator();
        bodyFatFormulas[4] = new FormulaLabel(29).toString();
        new BodyFatFormulaHolder2();
        bodyFatFormulas[5] = new FormulaNameText(0).toString();
        UiHelper.bindOptionPicker(bodyFatContext, bodyFatFormulaView,
                bodyFatProvider,
                bodyFatFormulas,
                0,
                this.rootView.findViewById(R.id.textViewWeightBodyFatFormulaValue),
                new SettingsListener(this, 2));

        Context bodyWaterContext = getContext();
        View bodyWaterFormulaView = this.rootView.findViewById(R.id.relativeWeightBodyWaterFormula);
        TabCountProvider bodyWaterProvider = new TabCountProvider(this, 3);
        new PluginVariant8();
        // All five slots are filled before binding. Slots 1 and 3 come from toString of label
        // objects.
        String[] bodyWaterFormulas = new String[5];
        bodyWaterFormulas[0] = new String(new byte[]{66, 101, 104, 110, 107, 101, 32, 40, 49, 57, 54, 51, 41});
        new WeightAdjuster();
        bodyWaterFormulas[1] = new IndexedText(23).toString();
        new BodyWaterEstimator();
        bodyWaterFormulas[2] = new String(new byte[]{72, 117, 109, 101, 32, 38, 32, 87, 101, 121, 101, 114, 115, 32, 40, 49, 57,
                55, 49, 41});
        new BodyWeightFormula();
        bodyWaterFormulas[3] = new IndexedLabel(7).toString();
        new WeightCalculator();
        bodyWaterFormulas[4] = new String(new byte[]{100, 114, 46, 32, 80, 46, 69, 46, 32, 87, 97, 116, 115, 111, 110});
        UiHelper.bindOptionPicker(bodyWaterContext, bodyWaterFormulaView,
                bodyWaterProvider,
                bodyWaterFormulas,
                0,
                this.rootView.findViewById(R.id.textViewWeightBodyWaterFormulaValue),
                new SettingsListener(this, 3));

        // Simple UI mode hides the more-options row after all of its contents have been bound.
        if (userPreferences.isSimpleUIMode()) {
            UiHelper.setVisibilityInt(View.GONE, this.rootView.findViewById(R.id.relativeWeightMoreOptions));
        }

        // The wizard and connect rows are set by updateWizardVisibility, and the show-wizard
        // button is made visible on every setup.
        if (this.rootView != null) {
            updateWizardVisibility(this.rootView);
            this.rootView.findViewById(R.id.buttonConnectMiScale).setOnClickListener(new WeightChartClickListener(this, 3));
            this.rootView.findViewById(R.id.buttonWeightHide).setOnClickListener(new WeightChartClickListener(this, 4));
            this.rootView.findViewById(R.id.buttonWeightNoMiScale).setOnClickListener(new ClickDispatcher2(10, this, this.rootView));
            Button buttonShowWizard = (Button) this.rootView.findViewById(R.id.buttonWeightShowMiScaleWizard);
            buttonShowWizard.setVisibility(View.VISIBLE);
            buttonShowWizard.setOnClickListener(new WeightChartClickListener(this, 5));
            this.rootView.findViewById(R.id.buttonWeightShowScalesList).setOnClickListener(new WeightChartClickListener(this, 6));
        }
    }

    /**
     * Falls back to rootView when given null. The live-weight row and the wizard container are
     * hidden first, so each branch only shows what it needs; missing preferences stop after that
     * step.
     */
    public final void updateWizardVisibility(View v) {
        if (v == null) {
            v = this.rootView;
        }
        if (v == null) {
            return;
        }
        MiscUtils.setVisibilities(v, R.id.relativeLiveWeight, View.GONE, R.id.containerWeightWizard, View.GONE);
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences == null) {
            return;
        }
        // Ignoring the scale also hides the connect row. Without a stored scale address the wizard
        // shows instead of connect; with one, connect shows and the wizard stays hidden.
        if (userPreferences.isIgnoreMiScale()) {
            MiscUtils.setVisibilities(v, R.id.relativeLiveWeight, View.GONE, R.id.relativeConnectMiScale, View.GONE);
            return;
        }

        if (userPreferences.isWeightMiScaleMacEmpty()) {
            MiscUtils.setVisibilities(v, R.id.containerWeightWizard, View.VISIBLE, R.id.relativeConnectMiScale, View.GONE);
        } else {
            v.findViewById(R.id.relativeConnectMiScale).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Falls back to rootView. Each call starts its own new thread for the refresh task.
     */
    public final void refreshChartAsync(View view, boolean noAnimation, boolean focusOnTodayDay) {
        if (view == null) {
            view = this.rootView;
        }
        if (view == null) {
            return;
        }
        new Thread(new BackgroundTask4(this, view, noAnimation, focusOnTodayDay, 4)).start();
    }

    /**
     * Returns the weight background colour, or Integer.MIN_VALUE when there is no context.
     */
    @Override
    public final int resolveId(Context context) {
        if (context == null) {
            return Integer.MIN_VALUE;
        }
        return ContextCompat.getColor(context, R.color.weightBg);
    }


    /**
     * Starts a scan only when Bluetooth is on and auto-connect is set; startScan then makes its
     * own checks.
     */
    @Override
    public final void onViewReady(View view) {
        if (!BleScanManager.isBluetoothEnabled()) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences != null && userPreferences.isScaleAutoConnect()) {
            startScan();
        }
    }


    /**
     * Handles two request codes. For 10064 a picked device arrives; if the result is OK and the
     * address is not empty, scanning stops and the user picks a scale type, with the address and
     * name passed to ScaleTypeCallback.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Empty defaults mean that a missing intent fails the address check below.
        String deviceName = "";
        String deviceAddress = "";
        if(requestCode == 10064){
            if (intent != null) {
                deviceName = intent.getStringExtra("deviceName");
                deviceAddress = intent.getStringExtra("deviceAddress");
            }
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(deviceAddress)) {
                BleScanManager.INSTANCE.stopScan();
                UiHelper.showSingleChoiceDialog(getContext(), getString(R.string.weight_scale_type), BlockTableS.scaleTypeNames(), new ScaleTypeCallback(3, deviceAddress, this, deviceName));
            }
        } else if(requestCode == 10167
               && resultCode == Activity.RESULT_OK) {
            // For 10167 with OK, the intent carries a file URI. The import runs on a new thread,
            // which receives a Handler on the context's main looper and WeightPageRunner 3.
            if (intent != null) {
                Uri selectFile = intent.getData();
                Context context = getContext();
                if(selectFile != null && context != null) {
                    if (listener != null) {
                        listener.showMessage(getString(R.string.loading));
                    }
                    CacheHelper.getInstance();
                    Handler handler = new Handler(context.getMainLooper());
                    new Thread(new UiUpdateTask2(context, selectFile, handler
                            , new WeightPageRunner(this, 3)
                            , 23)).start();
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PairingCallback; otherwise the context is handed to
        // Preconditions2.throwRuntime.
        if (context instanceof PairingCallback) {
            listener = (PairingCallback) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        Context context = getContext();
        if (context != null) {
            weightFatColor = ContextCompat.getColor(context, R.color.weightFat);
        }
        // lastWeight is read back from the bundle, or 0 if absent. When the boolean key is true,
        // WeightPageRunner 1 is posted to the main thread 400 ms later.
        if (savedInstanceState != null) {
            lastWeight = savedInstanceState.getDouble("21740fad-08ee-4334-aa94-dff7497af944", 0);
            if (savedInstanceState.getBoolean("205093ad-2d4b-421d-8967-8c623138a517", false)) {
                new Handler(Looper.getMainLooper()).postDelayed(new WeightPageRunner(this, 1), 400);
            }
        }
        getArguments();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment_weight, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
        // The connection is closed with disconnect(true) only while getContext() still returns a
        // context; otherwise runningTask is kept.
        if (getContext() != null && runningTask != null) {
            runningTask.disconnect(true);
            runningTask = null;
        }
    }

    @Override
    public final void onPause() {
        IntentDispatchReceiver receiver = this.receiver;
        super.onPause();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Both calls share one try, so an exception from the first skips the second, and any
        // exception is ignored.
        try {
            LocalBroadcastHelper.getInstance(context).unregisterReceiver(receiver);
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // The same filter serves in-app and context broadcasts. Context broadcasts require senders
        // to hold the permission from AppStrings.supplierA, and flag 2 is
        // ContextCompat.RECEIVER_EXPORTED.
        IntentFilter intentFilter = ColorMath.intentFilterOf("48dcaaae-48bb-462f-89ae-830741a42389");
        LocalBroadcastHelper.getInstance(context).registerReceiver(receiver, intentFilter);
        ContextCompat.registerReceiver(context, receiver, intentFilter, (String) AppStrings.supplierA.get(), null, 2);

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only lastWeight is written, under the key that onCreate reads.
        outState.putDouble("21740fad-08ee-4334-aa94-dff7497af944", lastWeight);
    }
}
