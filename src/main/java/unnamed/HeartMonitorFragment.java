/*
 * Shows a heart-rate screen: a line chart and a zone pie chart of stored HeartMonitorData
 * readings, plus the monitor and alert settings stored in UserPreferences. setupViews wires the
 * views and calls onViewReady, which starts loadChartDataAsync on a background thread.
 * loadHeartData builds a query from the graph-interval and filter preferences, and drawChartData
 * can collapse the points into buckets and passes them to an axis builder before setting the chart
 * data. Setting changes are saved to UserPreferences and sent as intents with "enabled",
 * "userPresence", "interval" and sometimes "mode" extras. Chart work checks the thread's interrupt
 * flag between steps, so an interrupted load stops before it touches the chart.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Many listeners below are built from this fragment plus an integer; the listener classes decide
 * what each integer does, so two listeners of one class with different integers are not
 * interchangeable.
 */
public class HeartMonitorFragment extends BaseFragment implements ViewCallback, ClickListener, IdResolver {

    /**
     * Intensity given to the two placeholder points drawChartData adds when there is no data, so
     * the chart still has an x range to draw.
     */
    public static final int NO_VALUE = 0;
    /**
     * Host activity, bound in onAttach and set back to null in onDetach, so it is null outside the
     * attached lifetime.
     */
    public ProgressDialog2 callback;
    /**
     * Size of the list last drawn by drawChartData, after any bucketing or placeholder points were
     * added, not the raw reading count.
     */
    public int pointCount = 0;

    /**
     * Registered in onResume with both the local broadcast helper and the context, and
     * unregistered from both in onPause.
     */
    public final EventReceiver receiver = new EventReceiver(this, 1);
    /**
     * Replaced on every showHeartRecords call and built over that call's reversed record list.
     */
    public HeartMonitorAdapter adapter;
    public ArrayList heartData;
    public long lastTimestamp = 0L;
    public long lastLoadTime;
    public long lastToggleTime;
    /**
     * Created in setupViews only when a context exists; drawChartData checks it for null before
     * giving it the drawn time range.
     */
    public HeartChartRenderer chartRenderer;
    /**
     * Bounds for the custom interval: loadHeartData reads them only when the graph interval
     * preference is 100 and no explicit bounds are passed.
     */
    public final Date startDate = new Date();
    public final Date endDate = new Date();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile Future loadTask;

    /**
     * Replaces the time-ordered points in place with count + 1 evenly spaced points, one per
     * bucket. Each reading joins the bucket whose start is nearest its timestamp. count must be
     * positive, because the long division for step throws ArithmeticException on zero. An empty
     * list is left as it is.
     */
    public static void averageIntoBuckets(int count, ArrayList points) {
        if (points.size() > 0) {
            long minTimestamp = ((HeartMonitorData) points.get(0)).getTimestamp();
            long maxTimestamp = ((HeartMonitorData) BundleFactory.getFromEnd(1, points)).getTimestamp();
            // Example: readings from 0 to 1,400,000 ms with count 140 give step 10,000 ms. The
            // first and last readings define the span, so the list must be sorted by timestamp.
            long step = (maxTimestamp - minTimestamp) / count;
            SparseArray<ArrayList> bucketPoints = new SparseArray<>();
            // Indices 0 through count inclusive, so 140 gives 141 buckets. Each is created up
            // front, so every index yields an output point even if no reading falls into it.
            for (int i = 0; i <= count; i++) {
                ArrayList pointsList = new ArrayList<Integer>();
                bucketPoints.put(i, pointsList);
            }
            for (Object o1 : points) {
                HeartMonitorData point = (HeartMonitorData) o1;
                // Rounds to the nearest bucket: with step 10,000, a reading at 15,000 ms gives
                // 1.5, which rounds to 2, and one at 14,999 goes to 1. If step is 0, the float
                // division gives NaN or infinity; Math.round and the clamping below then put the
                // reading in bucket 0 or bucket count.
                int bucketN = Math.round((float) (point.getTimestamp() - minTimestamp) / (float) step);
                if (bucketN < 0) bucketN = 0;
                if (bucketN > count) bucketN = count;

                if (bucketPoints.get(bucketN) == null) {
                    bucketPoints.put(bucketN, new ArrayList<>());
                }
                ArrayList<Integer> currentPoints = bucketPoints.get(bucketN);
                if (currentPoints == null) continue;

                // Only positive intensities go into a bucket, so failed or zero reads are left out
                // of its list, while the bucket itself still yields a point.
                if (point.getIntensity() > 0) {
                    currentPoints.add(point.getIntensity());
                }
            }

            // The caller's list is emptied and refilled, so anyone holding it afterwards sees the
            // buckets, not the raw readings.
            points.clear();
            for (int i = 0; i <= count; i++) {
                ArrayList pointsArr = bucketPoints.get(i);

                // The bucket's nominal time is its start, min + i * step, not the mean time of its
                // readings. Example: bucket 3 with step 10,000 is stamped min + 30,000.
                long bucketTimestamp = minTimestamp + i * step;

                if (pointsArr == null) continue;

                HeartMonitorData bucketHeartData = new HeartMonitorData(bucketTimestamp, pointsArr);
                points.add(bucketHeartData);
            }

        }
    }

    /**
     * Builds a minimum and maximum Date from one Calendar and opens a DateRangeDialog with them.
     * Returns at once for a null context.
     */
    public static void showDateRangeDialog(final Context context) {
        if (context == null) return;

        Calendar calendar = ColorMath.createCalendar(11, 0, 12, 0);
        // Field 13 of java.util.Calendar is SECOND, so the minimum gets one second on top of
        // whatever createCalendar set.
        calendar.set(13, 1);
        Date minDate = new Date();
        minDate.setTime(calendar.getTimeInMillis());

        // Field 11 is HOUR_OF_DAY. This mutates the same calendar after minDate has already copied
        // its millis, so minDate keeps the earlier time.
        calendar.set(11, 23);

        Date maxDate = MiscUtils.createDate(calendar, 12, 59, 13, 59);
        // maxDate is overwritten with the calendar's current millis, whatever createDate returned
        // it holding.
        maxDate.setTime(calendar.getTimeInMillis());

        DateRangeDialog dateRange = new DateRangeDialog(context, R.style.AppThemeNotify, minDate, maxDate);
        // The same two Date objects are given to both the dialog and its positive-button listener.
        dateRange.positiveListener = new DateRangeApplyListener(context, 1, minDate, maxDate);
        dateRange.show();
    }

    /**
     * Sends the monitoring intent built from the stored enabled flag and interval. Unlike
     * setMonitorEnabled it adds no "mode" extra and saves nothing.
     */
    public static void updateHeartMonitorService(Context context) {
        if (context == null) return;
        UserPreferences profile = UserPreferences.getInstance(context);

        final Intent i = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");

        if (profile.isHeartMonitorEnabled()) {
            i.putExtra("enabled", 11);
        } else {
            i.putExtra("enabled", 10);
        }

        i.putExtra("userPresence", true);
        i.putExtra("interval", UserPreferences.getInstance(context).getHeartMonitorInterval());

        AppUtils2.sendIntent(context, i);
    }

    /**
     * Maps graph-interval values 1, 4 and 5 to the 1h, 24h and 1w labels. Any other value leaves
     * selectedView null, and that null is passed on to the listener.
     */
    public static void selectIntervalView(View view, final ClickListenerC clickListener, int graphInterval, boolean fromProfile) {
        View selectedView = null;
        if (graphInterval == 1) {
            selectedView = view.findViewById(R.id.heart_chart_interval_1h);
        } else if (graphInterval == 4) {
            selectedView = view.findViewById(R.id.heart_chart_interval_1d);
        } else if (graphInterval == 5) {
            selectedView = view.findViewById(R.id.heart_chart_interval_1w);
        }
        // With fromProfile the label is only marked as selected; otherwise the listener's onClick
        // runs as if the user had tapped it.
        if (fromProfile) {
            clickListener.markSelected(selectedView);
        } else {
            clickListener.onClick(selectedView);
        }
    }

    /**
     * Shows the vibrate-before-alert button only while its switch is checked. The switch must
     * exist in rootView or findViewById returns null and the call fails.
     */
    public static void updateVibrateBeforeAlertVisibility(View rootView) {
        if (rootView == null) return;

        CompoundButton switchHeartAlertBeforeMeasure = rootView.findViewById(R.id.switchHeartAlertBeforeMeasure);
        if (switchHeartAlertBeforeMeasure.isChecked()) {
            rootView.findViewById(R.id.buttonHeartVibrateBeforeAlert).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.buttonHeartVibrateBeforeAlert).setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides both range labels and both range edit fields together, based only on the
     * switch state, not on the stored preference.
     */
    public static void updateMonitorRangeVisibility(View rootView) {
        if (rootView == null) return;

        CompoundButton switchHeartMonitorRange = rootView.findViewById(R.id.switchHeartMonitorRange);
        int visibility;
        if (switchHeartMonitorRange.isChecked()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorRangeStart, visibility, R.id.editTextHeartMonitorRangeStart, visibility);
        MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorRangeEnd, visibility, R.id.editTextHeartMonitorRangeEnd, visibility);
    }

    /**
     * Zone fractions, titles and colours are matched by index over six zones, so
     * computeZonePercentages must return at least six values. The views are updated through
     * runOnFragmentUi.
     */
    public static void showZonesPieChart(Fragment fragment, View rootView, ArrayList heartData, ActionConsumer callback) {
        Context context = fragment.getContext();
        UserPreferences profile = UserPreferences.getInstance(context);
        // getInstance is called before the context check, so the null test only decides whether
        // drawing goes ahead.
        if (profile == null || context == null) return;

        // fractions, zonesStr and heartStatistics are all computed from the same heartData and
        // profile before any view is touched.
        int[] fractions = HeartZoneCalculator.getInstance().computeZonePercentages(profile, heartData);
        final String[] zonesStr = HeartZoneCalculator.getInstance().getZoneLabels(context, profile);

        long[] heartStatistics = HeartZoneCalculator.getInstance().computeHeartStats(profile, heartData);

        final ArrayList zonesTitles = new ArrayList();
        zonesTitles.add(context.getString(R.string.heart_zone1_title));
        zonesTitles.add(context.getString(R.string.heart_zone2_title));
        zonesTitles.add(context.getString(R.string.heart_zone3_title));
        zonesTitles.add(context.getString(R.string.heart_zone4_title));
        zonesTitles.add(context.getString(R.string.heart_zone5_title));
        zonesTitles.add(context.getString(R.string.heart_zone6_title));

        final ArrayList entries = new ArrayList();

        // Entry i pairs fractions[i] with zonesTitles[i], and colour i below belongs to the same
        // zone, so the three lists must stay in zone order.
        for (int i = 0; i < 6; i++) {
            entries.add(new PieEntry(fractions[i], (String) zonesTitles.get(i)));
        }

        PieDataSet dataSet = new PieDataSet(entries, context.getString(R.string.heart_zones));

        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);

        final ArrayList colors = new ArrayList();

        colors.add(profile.getHeartZone1Color(context));
        colors.add(profile.getHeartZone2Color(context));
        colors.add(profile.getHeartZone3Color(context));
        colors.add(profile.getHeartZone4Color(context));
        colors.add(profile.getHeartZone5Color(context));
        colors.add(profile.getHeartZone6Color(context));

        // Colours are read from the profile, so user-chosen zone colours apply to the pie slices.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to slice values; the chart itself is set to percent
        // values in setupViews.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        // The computed data is handed to HeartZoneUpdater and run through runOnFragmentUi, so this
        // method can be called from a worker thread.
        UiFormatter.runOnFragmentUi(fragment, new HeartZoneUpdater(context, rootView, fractions, zonesStr, callback, heartStatistics, data));
    }

    /**
     * Configures every view in rootView once, in order: chart styling, the first data load, the
     * interval popup, and then each settings row bound to its preference and listener. It ends
     * with finishViewSetup. getContext() is read several times and is not null-checked outside the
     * line-chart block.
     */
    @Override
    public final void setupViews(View view) {

        UserPreferences profile = UserPreferences.getInstance(getContext());

        rootView.findViewById(R.id.imageViewHeartStatistics).setOnClickListener(new ClickListenerC(this, 13));

        ClickListenerC clickListener = new ClickListenerC(this, 14);

        // Simple UI mode hides the extra options and the zone pie chart container. The rest of the
        // setup still runs on those hidden views.
        if (profile.isSimpleUIMode()) {
            View v = rootView.findViewById(R.id.relativeHeartMoreOptions);
            if (v != null) {
                v.setVisibility(View.GONE);
            }

            rootView.findViewById(R.id.containerHeartZones).setVisibility(View.GONE);
        }


        // The options container starts hidden; the row registered just below toggles it through
        // listener 15.
        UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.heartMoreOptionsContainer));

        View viewHeartMoreOptions = rootView.findViewById(R.id.relativeHeartMoreOptions);
        UiHelper.setClickOrTouch(new ClickListenerC(this, 15), viewHeartMoreOptions);

        LineChart lineChart = rootView.findViewById(R.id.heart_chart);

        Context context = getContext();
        if (context != null) {
            UserPreferences profileChart = UserPreferences.getInstance(context);


            // Both the value-selected listener and the renderer hold the chart, and the renderer
            // replaces the chart's default renderer.
            lineChart.setOnChartValueSelectedListener(new ActionCallback(2, this, lineChart));

            lineChart.getDescription().setEnabled(false);
            lineChart.setNoDataText(getString(R.string.loading));
            lineChart.setTouchEnabled(true);
            lineChart.setPinchZoom(false);
            lineChart.setDragDecelerationFrictionCoef(0.9f);
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.setDrawGridBackground(false);
            lineChart.setHighlightPerDragEnabled(true);
            lineChart.getLegend().setEnabled(false);
            lineChart.setExtraBottomOffset(4f);

            // 140 matches the bucket count drawChartData uses when collapsing, and the collapse
            // flag is read once here, so changing it later needs a new renderer.
            chartRenderer = new HeartChartRenderer(context, lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler(), 140, profileChart.isHeartGraphCollapse());
            lineChart.setRenderer(chartRenderer);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setTextSize(12f);

            StringUtils.applyAxisStyle(context, R.color.primaryTextColor, xAxis, false, true);

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = lineChart.getAxisLeft();
            // With the range filter on, each bound is applied only if positive; a stored 0 leaves
            // that end automatic. Without the filter the floor is pinned at 0.
            if (profileChart.isHeartMonitorRangeFilter()) {
                if (profileChart.getHeartMonitorRangeFilterStart() > 0) {
                    leftAxis.setAxisMinimum(profileChart.getHeartMonitorRangeFilterStart());
                }
                if (profileChart.getHeartMonitorRangeFilterEnd() > 0) {
                    leftAxis.setAxisMaximum(profileChart.getHeartMonitorRangeFilterEnd());
                }
            } else {
                leftAxis.setAxisMinimum(0);
            }

            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);

            // The left axis shows whole numbers, and the right axis is disabled so only one scale
            // appears.
            leftAxis.setValueFormatter(new IntegerValueFormatter(0));

            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);
        }

        // The pie chart shows percentages inside a hole coloured like the card background, with no
        // entry labels or legend; the zone rows below give the names.
        PieChart zonesChart = rootView.findViewById(R.id.chartHeartZones);

        zonesChart.setDrawEntryLabels(false);
        zonesChart.setUsePercentValues(true);
        zonesChart.getDescription().setEnabled(false);
        zonesChart.setExtraOffsets(5, 10, 5, 5);

        zonesChart.setDragDecelerationFrictionCoef(0.95f);

        zonesChart.setDrawHoleEnabled(true);
        zonesChart.setHoleColor(ContextCompat.getColor(getContext(), R.color.backgroundCardColor));

        zonesChart.setTransparentCircleColor(Color.WHITE);
        zonesChart.setTransparentCircleAlpha(110);

        zonesChart.setHoleRadius(58f);
        zonesChart.setTransparentCircleRadius(61f);

        zonesChart.setDrawCenterText(true);

        zonesChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        zonesChart.setRotationEnabled(true);

        zonesChart.getLegend().setEnabled(false);


        // Starts the first asynchronous chart load before the settings rows are bound, so the data
        // is fetched while the rest of setup runs.
        onViewReady(rootView);

        // Runs before the rows are bound, so later binding calls may change visibility that this
        // method set.
        updateAlertOptionsVisibility(rootView);

        ImageView moreIntervalsButton = rootView.findViewById(R.id.heartChartMoreIntervalsButton);
        PopupMenu popup = new PopupMenu(getContext(), moreIntervalsButton);
        String[] items = rootView.getResources().getStringArray(R.array.heart_monitor_filter);

        popup.inflate(R.menu.menu_popup_heart);
        // Added items get ids 0, 1, 2 in the order of the heart_monitor_filter array, next to the
        // items inflated from menu_popup_heart. HeartChartMenuListener tells them apart by id.
        int itemN = 0;
        for (String item : items) {
            popup.getMenu().add(0, itemN, 0, item);
            itemN++;
        }


        moreIntervalsButton.setOnClickListener(new PopupMenuClickListener(popup, 1));

        MenuItem itemCollapse = popup.getMenu().findItem(R.id.menu_heart_collapse);
        // The collapse item's check state is set from the preference, not kept in sync with it.
        itemCollapse.setChecked(profile.isHeartGraphCollapse());

        popup.setOnMenuItemClickListener(new HeartChartMenuListener(this, clickListener));

        // fromProfile is true, so the saved interval is only marked and no second load starts on
        // top of the one onViewReady began.
        selectIntervalView(rootView, clickListener, UserPreferences.getInstance(getContext()).getHeartGraphInterval(), true);

        TextView heart_chart_interval_1h = rootView.findViewById(R.id.heart_chart_interval_1h);
        heart_chart_interval_1h.setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1h), getString(R.string.graph_interval_1h_local)));

        TextView heart_chart_interval_1d = rootView.findViewById(R.id.heart_chart_interval_1d);
        heart_chart_interval_1d.setText(UiFormatter.pickLabel(getString(R.string.graph_interval_24h), getString(R.string.graph_interval_24h_local)));

        TextView heart_chart_interval_1w = rootView.findViewById(R.id.heart_chart_interval_1w);
        heart_chart_interval_1w.setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1w), getString(R.string.graph_interval_1w_local)));

        // All three interval labels share one listener instance, the same one passed to the popup
        // menu listener.
        rootView.findViewById(R.id.heart_chart_interval_1h).setOnClickListener(clickListener);
        rootView.findViewById(R.id.heart_chart_interval_1d).setOnClickListener(clickListener);
        rootView.findViewById(R.id.heart_chart_interval_1w).setOnClickListener(clickListener);

        rootView.findViewById(R.id.relativeHeartDeleteData).setOnClickListener(new ClickListenerC(this, 16));

        rootView.findViewById(R.id.relativeHeartZonesSettings).setOnClickListener(new ClickListenerC(this, 0));


        // Each bind call sets the switch from the stored value and attaches a
        // SettingsToggleListener4 whose integer selects the setting it writes.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeMiBandHeartSharing),
                rootView.findViewById(R.id.switchMiBandHeartSharing),
                profile.isBandHeartSharing(),
                new SettingsToggleListener4(this, 0), null);

        String tag = RandomTokens.TOKEN;
        // The sharing row is shown only when the band feature check passes, overriding the bind
        // call above.
        if (profile.isAnyBandFeatureOrPaSupported()) {

            UiHelper.setVisibilityWithLine(View.VISIBLE, rootView.findViewById(R.id.relativeMiBandHeartSharing));
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBandHeartSharing));
        }

        rootView.findViewById(R.id.relativeHeartMonitorSettings).setOnClickListener(new ClickListenerC(this, 1));

        rootView.findViewById(R.id.relativeHeartChartSettings).setOnClickListener(new ClickListenerC(this, 2));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartAlertBeforeMeasure),
                rootView.findViewById(R.id.switchHeartAlertBeforeMeasure),
                profile.isHeartAlertBeforeMeasure(),
                new SettingsToggleListener4(this, 1), null);

        // Called after the switch is bound so the button follows the restored checked state.
        updateVibrateBeforeAlertVisibility(rootView);

        ((Button) rootView.findViewById(R.id.buttonHeartVibrateBeforeAlert)).setOnClickListener(new ClickListenerC(this, 3));
        ((Button) rootView.findViewById(R.id.buttonHeartVibrateAlertLow)).setOnClickListener(new ClickListenerC(this, 4));
        ((Button) rootView.findViewById(R.id.buttonHeartVibrateAlertHigh)).setOnClickListener(new ClickListenerC(this, 5));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartAlertMeasureHigh),
                rootView.findViewById(R.id.switchHeartAlertMeasureHigh),
                profile.isHeartAlertHigh(),
                new SettingsToggleListener4(this, 2), null);
        // Same pattern as the vibrate button: the value field and button follow the switch that
        // was just restored.
        updateHighAlertVisibility(rootView);
        EditText editTextHeartAlertHighValue = rootView.findViewById(R.id.editTextHeartAlertHighValue);
        editTextHeartAlertHighValue.setText(String.valueOf(profile.getHeartAlertHighValue()));
        // Values are written back when focus changes, not on each keystroke. The integer 0 to 3
        // tells the listener which field it is.
        editTextHeartAlertHighValue.setOnFocusChangeListener(new HeartFocusListener(this, editTextHeartAlertHighValue, 0));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartAlertMeasureLow),
                rootView.findViewById(R.id.switchHeartAlertMeasureLow),
                profile.isHeartAlertLow(),
                new SettingsToggleListener4(this, 3), null);
        updateLowAlertVisibility(rootView);
        EditText editTextHeartAlertLowValue = rootView.findViewById(R.id.editTextHeartAlertLowValue);
        editTextHeartAlertLowValue.setText(String.valueOf(profile.getHeartAlertLowValue()));
        editTextHeartAlertLowValue.setOnFocusChangeListener(new HeartFocusListener(this, editTextHeartAlertLowValue, 1));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartIgnoreNotifications),
                rootView.findViewById(R.id.switchHeartIgnoreNotifications),
                profile.isHeartIgnoreNotifications(),
                new SettingsToggleListener4(this, 4), null);

        // The highlight is applied only when the option is on and is never cleared in this method.
        if (profile.isHeartIgnoreNotifications()) {
            rootView.findViewById(R.id.relativeHeartIgnoreNotifications).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.heartBg));
        }

        boolean is24hFormat = DateFormat.is24HourFormat(getContext());
        // One formatter serves both the displayed start and end times and the two time-picker
        // listeners, so they always match.
        SimpleDateFormat timeFormat = AppUtils2.getTimeFormat(3, getContext());

        EditText editTextHeartMonitorTimeStart = rootView.findViewById(R.id.editTextHeartMonitorTimeStart);
        editTextHeartMonitorTimeStart.setText(timeFormat.format(profile.getHeartMonitorPeriodStart()));
        EditText editTextHeartMonitorTimeEnd = rootView.findViewById(R.id.editTextHeartMonitorTimeEnd);
        editTextHeartMonitorTimeEnd.setText(timeFormat.format(profile.getHeartMonitorPeriodEnd()));

        CompoundButton switchHeartMonitor = rootView.findViewById(R.id.switchHeartMonitor);
        // The listener is removed before setChecked so restoring the saved state does not fire it,
        // and reattached afterwards so only user toggles reach it.
        switchHeartMonitor.setOnCheckedChangeListener(null);
        switchHeartMonitor.setChecked(profile.isHeartMonitorEnabled());
        switchHeartMonitor.setOnCheckedChangeListener(new MultiModeCheckedListener(1, this, switchHeartMonitor));


        rootView.findViewById(R.id.relativeHeartMonitorOpt).setOnClickListener(new ClickListenerC(this, 6));

        // Also called again from onActivityResult after settings change, so it must be able to
        // rebind an already bound row.
        setupMonitorIntervalPicker(rootView);


        UserPreferences.getInstance(getContext());

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartMonitorPeriod),
                rootView.findViewById(R.id.switchHeartMonitorPeriod),
                profile.isHeartMonitorPeriod(), new SettingsToggleListener4(this, 5), null);
        // Must follow the bind call so the period fields follow the restored switch state.
        updateMonitorPeriodVisibility(rootView);
        rootView.findViewById(R.id.editTextHeartMonitorTimeStart).setOnClickListener(new TimePickerClickListener5(this, timeFormat, is24hFormat, 0));
        rootView.findViewById(R.id.editTextHeartMonitorTimeEnd).setOnClickListener(new TimePickerClickListener5(this, timeFormat, is24hFormat, 1));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartMonitorRange),
                rootView.findViewById(R.id.switchHeartMonitorRange),
                profile.isHeartMonitorRangeFilter(), new SettingsToggleListener4(this, 6), null);
        // The range fields' visibility follows the switch just bound; the stored values are filled
        // in below either way.
        updateMonitorRangeVisibility(rootView);

        EditText editTextHeartMonitorRangeStart = rootView.findViewById(R.id.editTextHeartMonitorRangeStart);
        editTextHeartMonitorRangeStart.setText(String.valueOf(profile.getHeartMonitorRangeFilterStart()));
        editTextHeartMonitorRangeStart.setOnFocusChangeListener(new HeartFocusListener(this, editTextHeartMonitorRangeStart, 2));
        EditText editTextHeartMonitorRangeEnd = rootView.findViewById(R.id.editTextHeartMonitorRangeEnd);
        editTextHeartMonitorRangeEnd.setText(String.valueOf(profile.getHeartMonitorRangeFilterEnd()));
        editTextHeartMonitorRangeEnd.setOnFocusChangeListener(new HeartFocusListener(this, editTextHeartMonitorRangeEnd, 3));

        // The switch shows the inverse of the stored "disable" flag: checked means optimisation is
        // on.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeHeartOptimize),
                rootView.findViewById(R.id.switchHeartOptimize),
                !profile.isHeartMonitorOptimizeDisable(), new SettingsToggleListener4(this, 7), null);

        // The load-more button starts hidden; nothing in this method shows it.
        Button buttonViewMore = rootView.findViewById(R.id.buttonHeartRateLogsLoadMore);
        buttonViewMore.setVisibility(View.GONE);
        buttonViewMore.setOnClickListener(new ClickActionListener(20, this, buttonViewMore));

        // Each zone row opens its own action through integers 7 to 12.
        rootView.findViewById(R.id.relativeHeartZone1).setOnClickListener(new ClickListenerC(this, 7));
        rootView.findViewById(R.id.relativeHeartZone2).setOnClickListener(new ClickListenerC(this, 8));
        rootView.findViewById(R.id.relativeHeartZone3).setOnClickListener(new ClickListenerC(this, 9));
        rootView.findViewById(R.id.relativeHeartZone4).setOnClickListener(new ClickListenerC(this, 10));
        rootView.findViewById(R.id.relativeHeartZone5).setOnClickListener(new ClickListenerC(this, 11));
        rootView.findViewById(R.id.relativeHeartZone6).setOnClickListener(new ClickListenerC(this, 12));
        rootView.findViewById(R.id.textViewHeartMonitorNoData).setVisibility(View.GONE);

        finishViewSetup();
    }

    /**
     * Returns the readings to chart, sorted oldest first. Interval 0 means the latest 50 readings;
     * any other interval uses a time window. Non-zero start and end take priority over the
     * interval preference. Any exception is printed and an empty list is returned, so the result
     * is never null.
     */
    public final ArrayList loadHeartData(long start, long end) {
        ArrayList points = null;
        try {
            int dateRange = UserPreferences.getInstance(getContext()).getHeartGraphInterval();
            boolean hideWorkouts = UserPreferences.getInstance(getContext()).isHeartGraphHideWorkouts();
            boolean showSleep = UserPreferences.getInstance(getContext()).isHeartGraphShowSleep();
            boolean hideFailedReads = UserPreferences.getInstance(getContext()).isHeartGraphHideFailedReads();

            Context context = getContext();
            // Latest-readings mode ignores start and end entirely.
            if (dateRange == 0) {

                QueryBuilder2 qb = new QueryBuilder2();
                if (hideFailedReads) {
                    // Hiding failed reads keeps intensities of at least 1; otherwise the floor is
                    // -100, so zero and negative reads stay.
                    qb.minValue(1, "intensity");
                } else {
                    qb.minValue(-100, "intensity");
                }
                if (!showSleep) {
                    qb.and();
                    qb.notTrue("isActivityValue");
                }
                if (hideWorkouts) {
                    qb.and();
                    qb.notTrue("isWorkout");
                }
                qb.and();
                qb.notTrue("hidden");

                // Ordered newest first with a limit of 50 so the query keeps the 50 most recent;
                // reversing then gives oldest-first order for the chart.
                qb.limit = 50;
                qb.orderByDesc("timestamp");
                points = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", qb, HeartMonitorData.class);

                Collections.reverse(points);
            } else {
                QueryBuilder2 qb = new QueryBuilder2();
                // Both bounds must be non-zero; a single non-zero bound is ignored and the
                // interval preference applies.
                if (start != 0 && end != 0) {
                    qb.after(start, "timestamp");
                    qb.and();
                    qb.before(end, "timestamp");
                } else {
                    // Windows end at the current time: 1 is 3,600,000 ms (1 hour), 2 is 4 hours, 3
                    // is 12 hours, 4 is 24 hours, 5 is 7 days, 6 is 14 days and 7 is 30 days.
                    // Other values add no time condition.
                    if (dateRange == 1) {
                        qb.after(new Date().getTime() - 3600000L, "timestamp");
                    } else if (dateRange == 2) {
                        qb.after(new Date().getTime() - 14400000L, "timestamp");
                    } else if (dateRange == 3) {
                        qb.after(new Date().getTime() - 43200000L, "timestamp");
                    } else if (dateRange == 4) {
                        qb.after(new Date().getTime() - 86400000L, "timestamp");
                    } else if (dateRange == 5) {
                        qb.after(new Date().getTime() - 604800000L, "timestamp");
                    } else if (dateRange == 6) {
                        qb.after(new Date().getTime() - 1209600000L, "timestamp");
                    } else if (dateRange == 7) {
                        qb.after(new Date().getTime() - 2592000000L, "timestamp");
                    } else if (dateRange == 100) {
                        // The custom range reads the startDate and endDate fields as they are at
                        // query time.
                        qb.after(startDate.getTime(), "timestamp");
                        qb.and();
                        qb.before(endDate.getTime(), "timestamp");
                    }
                }

                // In this mode no intensity floor is added unless failed reads are hidden, so
                // readings below -100 can appear here but not in latest mode.
                if (hideWorkouts) {
                    qb.and();
                    qb.notTrue("isWorkout");
                }
                if (hideFailedReads) {
                    qb.and();
                    qb.minValue(1, "intensity");
                }
                if (!showSleep) {
                    qb.and();
                    qb.equalTo("isActivityValue", false);
                }
                qb.and();
                qb.notTrue("hidden");

                // Ascending order is what drawChartData and averageIntoBuckets expect when they
                // take the first and last entries as the time span.
                qb.orderByAsc("timestamp");
                points = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", qb, HeartMonitorData.class);

                // Post-processing runs only for more than two points. Outlier removal additionally
                // needs its own preference.
                if (points.size() > 2) {
                    HeartZoneCalculator.getInstance().removeRedundantSamples(points);
                    UserPreferences p = UserPreferences.getInstance(getContext());
                    if (p.isHeartGraphHideDiffEnabled()) {
                        HeartZoneCalculator.getInstance().removeOutliers(p, points);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            points = null;
        }
        // Covers both the exception path and a null query result, so callers can always call
        // size() and add().
        if (points == null) {
            points = new ArrayList<>();

        }
        return points;
    }

    /**
     * Sends the enable intent only when monitoring is already on; when it is off nothing is sent.
     */
    public final void sendEnabledBroadcast() {
        if (UserPreferences.getInstance(getContext()).isHeartMonitorEnabled()) {
            Intent i = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
            i.putExtra("enabled", 11);
            i.putExtra("userPresence", true);
            i.putExtra("interval", UserPreferences.getInstance(getContext()).getHeartMonitorInterval());
            AppUtils2.sendIntent(getContext(), i);
        }
    }

    /**
     * Binds the interval picker row to the heart_monitor_interval options, with index 0 passed as
     * the starting choice. Returns quietly for a null root.
     */
    public final void setupMonitorIntervalPicker(View rootView) {

        if (rootView == null) return;

        FormulaSelectListener itemselectedlistener = new FormulaSelectListener(this, 10);
        String[] interval = this.getResources().getStringArray(R.array.heart_monitor_interval);
        UiHelper.bindOptionPickerFull(getContext(), rootView.findViewById(R.id.relativeHeartMonitorOpt),
                itemselectedlistener,
                interval,
                0,
                rootView.findViewById(R.id.textViewHeartMonitorValue), new DeferredAction3(8, this, rootView), true, null, null);
    }

    /** True while the fragment is attached to its activity and its views exist. */
    public final boolean isViewAlive() {
        return isAdded() && getActivity() != null && this.rootView != null;
    }

    /**
     * Starts a chart load on a new thread, only while isViewAlive holds and the given root is
     * non-null.
     */
    public final void loadChartDataAsync(View rootView, boolean firstLoad, boolean fullRefresh) {
        if (isViewAlive()) {
            View root = rootView;
            if (root == null) {
                root = rootView;
            }
            if (root != null) {
                // Passes 0L for both bounds; loadHeartData treats zero bounds as no explicit range
                // and falls back to the interval preference.
                HeartChartUpdater2 heartChartUpdater = new HeartChartUpdater2(this, 0L, 0L, root, firstLoad, fullRefresh);
                // Each call creates a fresh thread without stopping earlier ones, so several loads
                // can run at the same time.
                new Thread(heartChartUpdater).start();
            }
        }
    }

    /**
     * Shows a notice only when the monitor mode is 1; other modes return silently.
     */
    public final void showModeNotAvailable() {
        if (UserPreferences.getInstance(getContext()).getHeartMonitorMode() != 1) {
            return;
        }
        UiHelper.showNotice(getContext(), getString(R.string.heart_mode_feature_not_available));
    }

    /**
     * Offers three share choices. Needs both an activity and a context, or it returns without
     * showing anything.
     */
    public final void showShareDialog() {
        if (getActivity() == null || getContext() == null) return;

        String[] dialogOptions = new String[]{
                getString(R.string.sleep_share_option_screenshot),
                getString(R.string.heart_report_title),
                getString(R.string.report_pdf_export)
        };

        int[] icons = {
                R.drawable.ic_menu_camera,
                R.drawable.report_document,
                R.drawable.pdf24
        };

        // Labels and icons are matched by index, so the three arrays must stay the same length and
        // order.
        HeartShareAdapter listAdapter = new HeartShareAdapter(this, getContext(), dialogOptions, icons, dialogOptions, 0);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
        builder.setTitle(getString(R.string.action_share))
                .setNegativeButton(getString(android.R.string.cancel), null)
                .setAdapter(listAdapter, new HeartDialogClickListener(this, 1))
                .show();
    }

    /**
     * Shows the title and description of zones 1 to 6. Any other index shows a dialog with empty
     * title and message.
     */
    public final void showZoneInfo(final int zoneIndex) {
        UserPreferences profile = UserPreferences.getInstance(getContext());
        if (profile == null) return;

        String title = "";
        String message = "";

        if (zoneIndex == 1) {
            title = getString(R.string.heart_zone1_title);
            message = getString(R.string.heart_zone1_info);
        } else if (zoneIndex == 2) {
            title = getString(R.string.heart_zone2_title);
            message = getString(R.string.heart_zone2_info);
        } else if (zoneIndex == 3) {
            title = getString(R.string.heart_zone3_title);
            message = getString(R.string.heart_zone3_info);
        } else if (zoneIndex == 4) {
            title = getString(R.string.heart_zone4_title);
            message = getString(R.string.heart_zone4_info);
        } else if (zoneIndex == 5) {
            title = getString(R.string.heart_zone5_title);
            message = getString(R.string.heart_zone5_info);
        } else if (zoneIndex == 6) {
            title = getString(R.string.heart_zone6_title);
            message = getString(R.string.heart_zone6_info);
        }
        // OK only closes the dialog; the neutral button goes through HeartDialogClickListener with
        // 0.
        new MaterialAlertDialogBuilder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new CancelClickListener(13))
                .setNeutralButton(R.string.heart_zone_change_title, new HeartDialogClickListener(this, 0))
                .show();
    }

    /**
     * Builds the list adapter and hands the records to a background task and a UI-thread task.
     * records must be an ArrayList of HeartMonitorData or the cast below throws.
     */
    public final void showHeartRecords(List records, boolean showBand, final boolean firstLoad) {
        // Reverses the caller's list in place, so an oldest-first list becomes newest first both
        // here and for the caller.
        Collections.reverse(records);
        if (getActivity() != null) {

            adapter = new HeartMonitorAdapter(getContext(), R.layout.list_row_heart, records, false);
            // The adapter, the worker thread and the UI task all use this one list object.
            final ArrayList<HeartMonitorData> finalRecords = (ArrayList<HeartMonitorData>) records;

            // Started without waiting, so the UI task posted below can run before or after it.
            Thread t = new Thread(new ActionRunnable4(8, this, finalRecords));
            t.start();

            // Skips the UI update when the calling thread has been interrupted, so a superseded
            // load does not overwrite newer results.
            if (!Thread.currentThread().isInterrupted()) {
                if (getActivity() == null) {
                    return;
                }

                final boolean finalShowBand = showBand;
                getActivity().runOnUiThread(new BackgroundTask4(this, firstLoad, finalRecords, finalShowBand, 2));

            }
        }
    }

    /**
     * Saves the enabled flag, then sends the monitoring intent. Unlike updateHeartMonitorService,
     * it also includes the current mode.
     */
    public final void setMonitorEnabled(boolean enabled) {

        Intent i = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
        if (!enabled) {
            UserPreferences.getInstance(getContext()).setHeartMonitorEnabled(false);

            i.putExtra("enabled", 10);
        } else {
            UserPreferences.getInstance(getContext()).setHeartMonitorEnabled(true);
            i.putExtra("enabled", 11);
        }

        // The preference is persisted before the intent is sent.
        UserPreferences.getInstance(getContext()).savePreferences(getContext());

        i.putExtra("userPresence", true);
        i.putExtra("interval", UserPreferences.getInstance(getContext()).getHeartMonitorInterval());
        i.putExtra("mode", UserPreferences.getInstance(getContext()).getHeartMonitorMode());
        AppUtils2.sendIntent(getContext(), i);
    }


    /**
     * Renders points on lineChart. The list is changed in place: placeholders are added when it is
     * empty, or it is bucketed when collapse applies. It must therefore be a mutable ArrayList
     * sorted oldest first. Does nothing without a context.
     */
    public final void drawChartData(LineChart lineChart, List points) {

        Context context = getContext();
        if (context == null) return;

        ArrayList pointsAverage = new ArrayList<>();
        UserPreferences profile = UserPreferences.getInstance(context);


        // The copy is taken before any bucketing, so the average line uses raw readings, not
        // bucket points.
        if (profile.isHeartGraphShowAverageLine()) {
            pointsAverage = new ArrayList<>(points);
        }

        // The tag is "normal" unless bucketing succeeds, when it becomes "average".
        String tag = "normal";
        lineChart.setTag(tag);
        // Two NO_VALUE points are added, the second at now + 1 ms, so the axis gets a span even
        // with no data.
        if (points.size() == 0) {
            HeartMonitorData point1 = new HeartMonitorData(BundleFactory.defaultTimestamp(), NO_VALUE);
            HeartMonitorData point2 = new HeartMonitorData(new Date().getTime() + 1, NO_VALUE);

            points.add(point1);
            points.add(point2);
        } else {
            // Collapsing only happens above 140 readings. For example, 500 readings become 141
            // bucket points.
            if (profile.isHeartGraphCollapse()) {
                if (points.size() > 140) {
                    try {
                        averageIntoBuckets(140, (ArrayList) points);
                        tag = "average";
                        lineChart.setTag(tag);
                    } catch (Exception e) {
                        // If bucketing throws, the raw data is reloaded with zero bounds and drawn
                        // unbucketed; the tag stays "normal".
                        points = loadHeartData(0, 0);
                    }
                }
            }
        }

        // An interrupted thread abandons the render before any chart state changes.
        if (!Thread.currentThread().isInterrupted()) {
            pointCount = points.size();
            // The count is posted to the main looper because this method can run on a worker
            // thread.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable7(pointCount, 12, this));
            long minXValue = 0;
            long maxXValue = 0;

            // The first and last entries give the x span, which relies on ascending order. With
            // the placeholders, the span runs from defaultTimestamp to now.
            if (points.size() > 0) {
                long fromStart = ((HeartMonitorData) points.get(0)).getTimestamp();

                long fromEnd = ((HeartMonitorData) ListUtils.getFromEnd(1, points)).getTimestamp();

                minXValue = fromStart;
                maxXValue = fromEnd;
            }

            AxisDataProcessor builder;
            // Graph type 3, 2 and 4 pick their own builders; type 1 and any other value use
            // HeartZoneDataBuilder. Each builder is created with minXValue so x values are offsets
            // from it.
            if (profile.getHeartGraphType() == 3) {
                builder = new HeartChartDataSet(minXValue);
            } else if (profile.getHeartGraphType() == 1) {
                builder = new HeartZoneDataBuilder(minXValue);
            } else if (profile.getHeartGraphType() == 2) {
                builder = new HeartZoneDataBuilder2(minXValue);
            } else if (profile.getHeartGraphType() == 4) {
                builder = new YearAxisProcessor(minXValue);
            } else {
                builder = new HeartZoneDataBuilder(minXValue);
            }


            // Must run before createDataSets and getMaxIntensity, which read the builder's state.
            builder.sortByZone(profile, points);


            // The formatter is built from the same min and max as the builder so the labels match
            // the plotted range.
            TimeAxisFormatter formatter = new TimeAxisFormatter(context, minXValue, maxXValue,
                    1000, true, false, true);


            XAxis xAxis = lineChart.getXAxis();
            xAxis.setLabelCount(formatter.computeLabelCount(context, false), true);
            xAxis.setValueFormatter(formatter);

            CustomXAxisRenderer customXAxisRenderer = new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT));
            lineChart.setXAxisRenderer(customXAxisRenderer);


            AxisBase leftAxis = lineChart.getAxisLeft();
            // With the range filter the top is the filter end; otherwise it is 10% above the
            // highest value. For example, a maximum of 150 gives 165.
            if (profile.isHeartMonitorRangeFilter()) {
                leftAxis.setAxisMaximum(profile.getHeartMonitorRangeFilterEnd());
            } else {
                leftAxis.setAxisMaximum(builder.getMaxIntensity() * 1.10F);
            }

            ArrayList dataSets = builder.createDataSets(context, false);


            if (profile.isHeartGraphShowAverageLine()) {
                // Element 1 of the stats from the unbucketed copy is drawn as a flat line from the
                // first to the last x value.
                int bpm = (int) HeartZoneCalculator.getInstance().computeHeartStats(profile, pointsAverage)[1];

                ArrayList<Entry> entriesLine = new ArrayList<>();

                if (points.size() > 0) {
                    entriesLine.add(new Entry(builder.toXValue(((HeartMonitorData) points.get(0)).getTimestamp()), bpm));
                    entriesLine.add(new Entry(builder.toXValue(((HeartMonitorData) ListUtils.getFromEnd(1, points)).getTimestamp()), bpm));
                }

                LineDataSet lineDataSet = new LineDataSet(entriesLine, "HeartAvg");
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(2f);
                lineDataSet.setColor(ContextCompat.getColor(context, R.color.heartZone5Default));
                // Dashes are 18 long with 12-long gaps, starting at phase 0.
                lineDataSet.enableDashedLine(18f, 12f, 0);


                dataSets.add(lineDataSet);
            }

            // HeartChartData also keeps minXValue and the final points list.
            LineData lineData = new HeartChartData(dataSets, minXValue, points);

            // The renderer gets the same span as the axis so its drawing lines up with the data.
            HeartChartRenderer renderer = chartRenderer;
            if (renderer != null) {
                renderer.startTimestamp = minXValue;
                renderer.endTimestamp = maxXValue;
            }

            lineData.setValueTextSize(9f);
            lineData.setDrawValues(false);

            // A final interrupt check just before the data is swapped in, since a newer load may
            // have started while the data sets were built.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }

            // postInvalidate can be called from a worker thread, unlike invalidate. Exceptions
            // from setData are swallowed, so a failed swap leaves the old data shown.
            try {
                lineChart.setData(lineData);
                lineChart.postInvalidate();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The value field and bpm label follow the high-alert switch. The vibrate button also needs
     * the switch on, and stays hidden when the band feature check passes in mode 1.
     */
    public final void updateHighAlertVisibility(View rootView) {
        if (rootView == null) return;

        UserPreferences profile = UserPreferences.getInstance(getContext());

        CompoundButton switchHeartAlertMeasureHigh = rootView.findViewById(R.id.switchHeartAlertMeasureHigh);

        if (switchHeartAlertMeasureHigh.isChecked()) {
            MiscUtils.setVisibilities(rootView, R.id.editTextHeartAlertHighValue, View.VISIBLE, R.id.textHeartAlertHighValueBpm, View.VISIBLE);
            if (profile.isAnyBandFeatureOrPaSupported() && profile.getHeartMonitorMode() == 1) {
                rootView.findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.VISIBLE);
            }
        } else {
            MiscUtils.setVisibilities(rootView, R.id.editTextHeartAlertHighValue, View.GONE, R.id.textHeartAlertHighValueBpm, View.GONE);
            rootView.findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors updateHighAlertVisibility for the low alert, with the same rule for the vibrate
     * button.
     */
    public final void updateLowAlertVisibility(View rootView) {
        if (rootView == null) return;

        UserPreferences profile = UserPreferences.getInstance(getContext());

        CompoundButton switchHeartAlertMeasureLow = rootView.findViewById(R.id.switchHeartAlertMeasureLow);
        if (switchHeartAlertMeasureLow.isChecked()) {
            MiscUtils.setVisibilities(rootView, R.id.editTextHeartAlertLowValue, View.VISIBLE, R.id.textHeartAlertLowValueBpm, View.VISIBLE);
            if (profile.isAnyBandFeatureOrPaSupported() && profile.getHeartMonitorMode() == 1) {
                rootView.findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.VISIBLE);
            }
        } else {
            MiscUtils.setVisibilities(rootView, R.id.editTextHeartAlertLowValue, View.GONE, R.id.textHeartAlertLowValueBpm, View.GONE);
            rootView.findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.GONE);
        }
    }

    /**
     * Sets which settings rows are hidden or dimmed from the band source and monitor mode.
     */
    public final void updateAlertOptionsVisibility(View rootView) {
        if (rootView == null) return;
        UserPreferences profile = UserPreferences.getInstance(getContext());

        // Hides the rows for these band sources. This method never sets them back to visible, so
        // they stay hidden for this view.
        if (profile.isBandSourceS4() || profile.isSpecialBand()) {
            StringUtils.setVisibilityPair(rootView, R.id.relativeHeartMonitorOpt, View.GONE, R.id.relativeHeartAlertBeforeMeasure, View.GONE);
            StringUtils.setVisibilityPair(rootView, R.id.relativeHeartAlertMeasureHigh, View.GONE, R.id.relativeHeartAlertMeasureLow, View.GONE);
            StringUtils.setVisibilityPair(rootView, R.id.relativeHeartIgnoreNotifications, View.GONE, R.id.relativeHeartMonitorPeriod, View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeHeartOptimize));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeMiBandHeartSharing));

        } else {
            // In mode 1 the before-measure, ignore-notifications, period and optimise rows are
            // always dimmed. Only the high and low alert rows vary.
            if (profile.getHeartMonitorMode() == 1) {
                if (profile.isKnownBandSource()) {

                    // For a known band source, both alert rows are dimmed or undimmed together,
                    // depending on the firmware limitation check.
                    if (BandUtils.isFwLimitationActive(getContext())) {
                        UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureHigh), true);
                        UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureLow), true);
                    } else {
                        UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureHigh), false);
                        UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureLow), false);
                    }

                } else if (profile.isAnyBandFeatureOrPaSupported()) {
                    // Without a known source but with band feature support, only the high alert
                    // stays usable.
                    UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureHigh), false);
                    UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureLow), true);
                } else {
                    UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureHigh), true);
                    UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureLow), true);
                }
                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertBeforeMeasure), true);
                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartIgnoreNotifications), true);
                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartMonitorPeriod), true);
                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartOptimize), true);
            } else {
                // In any other mode every row is undimmed.
                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertBeforeMeasure), false);

                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureHigh), false);
                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartAlertMeasureLow), false);

                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartIgnoreNotifications), false);

                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartMonitorPeriod), false);

                UiHelper.setDimmed(rootView.findViewById(R.id.relativeHeartOptimize), false);
            }
        }
    }

    /**
     * Shows the start and end time rows only when the mode is not 1 and the period switch is
     * checked. Mode 1 always hides them.
     */
    public final void updateMonitorPeriodVisibility(View rootView) {
        if (rootView == null) return;

        UserPreferences profile = UserPreferences.getInstance(getContext());
        if (profile != null && profile.getHeartMonitorMode() != 1) {
            if (((CompoundButton) rootView.findViewById(R.id.switchHeartMonitorPeriod)).isChecked()) {
                MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorPeriodTimeStart, View.VISIBLE, R.id.editTextHeartMonitorTimeStart, View.VISIBLE);
                MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorPeriodTimeEnd, View.VISIBLE, R.id.editTextHeartMonitorTimeEnd, View.VISIBLE);
            } else {
                MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorPeriodTimeStart, View.GONE, R.id.editTextHeartMonitorTimeStart, View.GONE);
                MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorPeriodTimeEnd, View.GONE, R.id.editTextHeartMonitorTimeEnd, View.GONE);
            }
        } else {
            MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorPeriodTimeStart, View.GONE, R.id.editTextHeartMonitorTimeStart, View.GONE);
            MiscUtils.setVisibilities(rootView, R.id.textViewHeartMonitorPeriodTimeEnd, View.GONE, R.id.editTextHeartMonitorTimeEnd, View.GONE);
        }
    }

    /**
     * Returns the heart colour int, or Integer.MIN_VALUE when there is no context.
     */
    @Override
    public final int resolveId(Context context) {
        if (context == null) {
            return Integer.MIN_VALUE;
        }
        return ContextCompat.getColor(context, R.color.heart);
    }

    /**
     * Uses the fragment's rootView when none is passed, then starts a first load with firstLoad
     * true and fullRefresh false.
     */
    @Override
    public final void onViewReady(View rootView) {
        if (rootView == null)
            rootView = this.rootView;
        if (rootView == null) {
            return;
        }

        loadChartDataAsync(rootView, true, false);
    }

    /**
     * Reacts to three request codes; any other code only reaches the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads the chart, but only while the fragment still has its view.
        if (requestCode == 10066) {

            if (this.rootView != null)
                loadChartDataAsync(null, false, false);
        } else if (requestCode == 10098) {
            // Posts ActionRunnable4 with an action string to the UI thread when an activity is
            // present.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new ActionRunnable4(7, this, "6df58f55-d07e-413c-bdf8-7189896169b1"));
            }
        } else if (requestCode == 10055) {
            Context context = getContext();
            View rootView = this.rootView;

            // The settings views are rebuilt only while a context and view exist.
            if (context == null || rootView == null) return;

            UserPreferences.getInstance(getContext());

            setupMonitorIntervalPicker(rootView);
            updateAlertOptionsVisibility(rootView);
            updateMonitorPeriodVisibility(rootView);

            // Sends the sleep-heart flag as a local broadcast after the picker and visibility
            // views are refreshed.
            final Intent i = AppUtils2.createIntent("05cdc106-cdab-48ba-874f-de1739462bbf");
            i.putExtra("enabled", UserPreferences.getInstance(context).isSleepHeart());
            LocalBroadcastHelper.getInstance(context).sendBroadcast(i);

            CompoundButton switchHeartMonitor = rootView.findViewById(R.id.switchHeartMonitor);
            // The time is recorded just before the switch is turned on by code, so the switch's
            // listener sees this toggle.
            lastToggleTime = System.currentTimeMillis();
            switchHeartMonitor.setChecked(true);
        }
    }

    /**
     * The host context must implement ProgressDialog2; otherwise it is passed to
     * Preconditions2.throwRuntime and callback stays unset.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ProgressDialog2) {
            this.callback = (ProgressDialog2) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    /**
     * Inflated without attaching to container; the fragment system adds the view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_heart, container, false);
    }

    /**
     * Clearing callback here means any code that uses it after detach gets null.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    /**
     * Unregisters the receiver from both places it was registered in onResume.
     */
    @Override
    public final void onPause() {
        EventReceiver eventReceiver = this.receiver;
        super.onPause();
        // Any exception is ignored, such as unregisterReceiver failing for a receiver that is not
        // registered, or a null context.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(eventReceiver);
            Context context = getContext();
            context.unregisterReceiver(eventReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers the receiver for three actions, then posts ActionRunnable4 with another action
     * string to the UI thread. Each registration is paired with an unregister in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("6df58f55-d07e-413c-bdf8-7189896169b1");
        filter.addAction("4f2c731a-353d-4ff9-bbe0-115bb473122c");
        filter.addAction("db11abda-1bd7-4956-8f1f-efc48a3d1d7d");

        // The same filter serves in-app broadcasts through the local helper and system broadcasts
        // below.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(receiver, filter);

        int exported = Context.RECEIVER_EXPORTED;
        // The system registration is exported but tied to the permission from AppStrings, so only
        // senders holding that permission reach the receiver.
        ContextCompat.registerReceiver(getContext(), receiver, filter, (String) AppStrings.receiverPermission.get(), null, exported);

        if (getActivity() != null) {
            // Posted only when an activity is present, after both registrations are in place.
            getActivity().runOnUiThread(new ActionRunnable4(7, this, "7d561a53-74b4-4c98-91a7-cae10bc71809"));
        }
    }


}
