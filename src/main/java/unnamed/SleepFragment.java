/*
 * Drives the sleep screen fragment. onCreate resolves stage colors from resources, onCreateView
 * inflates the layout, and onViewReady wires the overview and detail charts, the settings rows,
 * pickers and hint cards, then posts a final task. showSleepData fills the one-day summary from a
 * SleepDayData, keeps that day in sleepData, and starts a background thread that fills the detail
 * chart. The static update*Chart methods take a container view plus a start and end time in
 * milliseconds and plot breathing, HRV, heart-rate and SpO2 samples, with x measured in seconds
 * from the window start. onAttach registers connectivityReceiver only when the host context is a
 * Refreshable2, and onDetach unregisters both receivers and ignores any exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.ui.helper.AdapterLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener, but its onClick is empty. Clicks reach SleepClickListener,
 * SettingsSwitchListener and the other listener objects created in onViewReady and showSleepData.
 */
public class SleepFragment extends ColorResolver implements ViewCallback, ClickListener, View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;



    /**
     * Within this class it is set only by showSleepData, after the view and context checks pass,
     * so it stays null until a day is first shown.
     */
    public SleepDayData sleepData;
    /**
     * The day-view stage colors are resolved once in onCreate from color resources. They read 0
     * until onCreate has run.
     */
    public int lightSleepColor;
    public int deepSleepColor;
    public int remColor;
    public int awakeColor;
    /**
     * Week variants of the stage colors, filled in onCreate alongside the day colors.
     */
    public int lightWeekColor;
    public int deepWeekColor;
    public int remWeekColor;
    public int awakeWeekColor;
    /**
     * The card background and white colors are resolved in onCreate like the stage colors.
     */
    public int cardBackgroundColor;
    public int whiteColor;
    /**
     * updateHeartChart uses this value for both the heart line and its fill. Fill drawing is
     * turned off there, so only the line shows the color.
     */
    public static final int SLEEP_HEART_COLOR = Color.parseColor("#F44336"); // red for heart rate line

    static {
        Color.parseColor("#FF1744");
    }

    /**
     * Set at the start of every onViewReady from a stored counter. A stored 4 or more makes it
     * true, while 3 or less keeps the chart hint visible.
     */
    public boolean hideChartTapHint;
    /**
     * onAttach registers this receiver both with the local broadcast helper and with the context,
     * using the same two-action filter. onDetach removes it from both.
     */
    public final SleepReceiver connectivityReceiver = new SleepReceiver(this, 0);

    /**
     * In this class only onDetach touches this receiver, unregistering it from the context inside
     * a try block. The IllegalArgumentException the platform throws for a receiver that was never
     * registered there is therefore ignored.
     */
    public final SleepReceiver unregisterReceiver = new SleepReceiver(this, 1);

    /**
     * Android recreates fragments through a public no-argument constructor, so all setup lives in
     * the lifecycle methods instead.
     */
    public SleepFragment() {
        // Required empty public constructor
    }

    /**
     * All lookups go through the inherited rootView field. The view parameter is used only to post
     * the final task.
     */
    @Override
    public final void onViewReady(final View view) {
        // The counter comparison is strict, so values 0 to 3 show the hint and 4 upward hide it.
        hideChartTapHint = PreferenceStore.getInt(getContext(), "chartTapBarHint") > 3;

        // This single helper instance serves the parser-version chooser and the calculate-hour
        // time picker. The other rows are bound through static UiHelper methods.
        final UiHelper helper = UiHelper.KIND_24;

        final Context context = getContext();
        final UserPreferences pref = UserPreferences.getInstance(context);
        View rootView = this.rootView;
        // All binding is skipped without a view, context or preferences. finishViewSetup and the
        // posted task at the end still run in that case.
        if (rootView != null && context != null && pref != null) {

            // SleepClickListener is reused throughout with this fragment and a distinct integer: 7
            // here, and other values for the warning and hint buttons, share, edit, details and
            // the more-options row.
            rootView.findViewById(R.id.imageViewSleepStatistics).setOnClickListener(new SleepClickListener(this, 7));

            // Hide chart tap hint after 3 times
            rootView.findViewById(R.id.textViewSleepChartHint).setVisibility(hideChartTapHint ? View.GONE : View.VISIBLE);

            // Configures the combined chart here, but nothing in this method gives it data.
            // SleepChartFormatter is created twice, once as the selection listener and once as the
            // left-axis label formatter.
            CombinedChart combinedChart = (CombinedChart) rootView.findViewById(R.id.sleepChartCombined);
            combinedChart.setOnChartValueSelectedListener(new SleepChartFormatter(this));
            combinedChart.getDescription().setEnabled(false);
            combinedChart.setNoDataText(context.getString(R.string.no_data_found));
            combinedChart.setTouchEnabled(true);
            // A friction coefficient of 0.9 keeps most of the fling speed from frame to frame, so
            // a drag coasts for a while before stopping.
            combinedChart.setDragDecelerationFrictionCoef(0.9f);
            combinedChart.setDragEnabled(true);
            combinedChart.setScaleEnabled(true);
            combinedChart.setDrawGridBackground(false);
            combinedChart.setHighlightPerDragEnabled(true);
            combinedChart.setPinchZoom(true);
            combinedChart.getLegend().setEnabled(false);
            XAxis xAxis = combinedChart.getXAxis();
            xAxis.setTextSize(12);
            xAxis.setTextColor(ContextCompat.getColor(context,R.color.primaryTextColor));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            YAxis leftAxis = combinedChart.getAxisLeft();
            leftAxis.setTextColor(ContextCompat.getColor(context,R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setValueFormatter(new SleepChartFormatter(this));
            YAxis rightAxis = combinedChart.getAxisRight();
            // The right axis is hidden but still gets a zero minimum, because a disabled axis
            // still scales any data set bound to it.
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);
            combinedChart.setExtraBottomOffset(4);
            // Bars are drawn first and lines on top of them, so a line is never covered by a bar.
            combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});


            // Configures the per-day detail chart here. Its data comes from the TaskRunnable10
            // thread that showSleepData starts. HighlightLineRenderer replaces the default line
            // renderer, and double-tap zoom is off.
            LineChart mChart = (LineChart) rootView.findViewById(R.id.sleepDetailsChart);
            mChart.setOnChartValueSelectedListener(new SleepChartValueListener(this, mChart));
            mChart.setRenderer(new HighlightLineRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
            mChart.getDescription().setEnabled(false);
            mChart.setNoDataText(context.getString(R.string.no_data_found));
            mChart.setTouchEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.9f);
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            mChart.setDrawGridBackground(false);
            mChart.setHighlightPerDragEnabled(true);
            // With pinch zoom off, the X and Y axes scale independently during a two-finger
            // gesture.
            mChart.setPinchZoom(false);
            mChart.setDoubleTapToZoomEnabled(false);
            mChart.setExtraBottomOffset(4);
            mChart.setExtraLeftOffset(8);
            mChart.setExtraRightOffset(8);
            mChart.getLegend().setEnabled(false);
            XAxis xAxisLine = mChart.getXAxis();
            xAxisLine.setTextSize(12);
            xAxisLine.setEnabled(true);
            xAxisLine.setDrawGridLines(false);
            xAxisLine.setDrawAxisLine(true);
            xAxisLine.setTextColor(ContextCompat.getColor(context,R.color.primaryTextColor));
            xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
            YAxis leftAxisLine = mChart.getAxisLeft();
            // Both Y axes are hidden and start at 1, so plotted values below 1 fall outside the
            // visible range.
            leftAxisLine.setEnabled(false);
            leftAxisLine.setAxisMinimum(1f);
            YAxis rightAxisLine = mChart.getAxisRight();
            rightAxisLine.setDrawGridLines(false);
            rightAxisLine.setEnabled(false);
            rightAxisLine.setAxisMinimum(1f);
            rightAxisLine.setTextColor(ContextCompat.getColor(context,R.color.primaryTextColor));

            // Stays hidden until showSleepData sets it VISIBLE.
            rootView.findViewById(R.id.containerSleepDetails).setVisibility(View.GONE);

            TextView sleepingForWithPerc = (TextView) rootView.findViewById(R.id.textViewSleptFor);
            if (sleepingForWithPerc != null) {
                String sleptFor = context.getString(R.string.sleep_graph_hint_sleptfor);
                // Upper-cases only the first character, so "slept for" becomes "Slept for". An
                // empty string throws here, because substring(0, 1) needs at least one character.
                sleepingForWithPerc.setText(sleptFor.substring(0, 1).toUpperCase() + sleptFor.substring(1));
            }

            // Starts hidden; nothing in this method makes it visible again.
            rootView.findViewById(R.id.containerSleepMissingDataWarning).setVisibility(View.GONE);

            rootView.findViewById(R.id.imageViewWarningDataSyncMissingDismiss).setOnClickListener(new SleepClickListener(this, 9));
            rootView.findViewById(R.id.buttonWarningDataSyncMissing).setOnClickListener(new SleepClickListener(this, 10));

            // The REM hint shows only when isNotLinked returns true, isAnyBandFeatureSupportedAlt
            // holds, sleep heart monitoring is off and the stored boolean flag read here is false.
            // Any other combination leaves it GONE.
            int remHintVisibility = View.GONE;
            if (BandUtils.isNotLinked(getContext()) && pref.isAnyBandFeatureSupportedAlt()) {
                String defaultKey = AppKeys.defaultKey;
                if (!pref.isSleepHeart()
                        && !PreferenceStore.getBoolean(getContext(), "4755a591-58da-427c-8ccd-02d6e618f611")) {
                    remHintVisibility = View.VISIBLE;
                }
            }
            rootView.findViewById(R.id.containerSleepREMHint).setVisibility(remHintVisibility);

            rootView.findViewById(R.id.imageViewSleepREMHintDismiss).setOnClickListener(new SleepClickListener(this, 11));
            rootView.findViewById(R.id.buttonSleepREMHintEnable).setOnClickListener(new SleepClickListener(this, 12));


            // Set up the bottom more options
            SleepClickListener actionMoreIntervals = new SleepClickListener(this, 0);

            // In simple UI mode the more-options row is hidden before its click handler is
            // attached a few lines below.
            if (pref.isSimpleUIMode()) {
                View relativeSleepMoreOptions = rootView.findViewById(R.id.relativeSleepMoreOptions);
                if (relativeSleepMoreOptions != null) {
                    relativeSleepMoreOptions.setVisibility(View.GONE);
                }
            }


            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.sleepMoreOptionsContainer));

            View relativeSleepMoreOptions = rootView.findViewById(R.id.relativeSleepMoreOptions);
            // The handler is attached even when simple mode hid the row, but a GONE view receives
            // no clicks.
            UiHelper.setClickOrTouch(new SleepClickListener(this, 1), relativeSleepMoreOptions);

            DateFormat.is24HourFormat(context);

            // Sleep as an Android
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepAsAndroid),
                    rootView.findViewById(R.id.switchSleepAsAndroidEnable),
                    !pref.isSleepAsAndroidDisable(),
                    new SettingsSwitchListener(this, 0), null);

            // Must come after the Sleep as Android switch is bound, because it reads that switch's
            // checked state to show or hide the settings button.
            updateSasButton(rootView);

            // Hidden unless isMiBandVersion6 holds. The Amazfit Sport and S4 blocks further down
            // hide the same row again.
            if (!pref.isMiBandVersion6())
                rootView.findViewById(R.id.relativeSleepAsAndroid).setVisibility(View.GONE);


            // Sleep as Android Options
            rootView.findViewById(R.id.buttonSasSettings).setOnClickListener(new SleepClickListener(this, 2));

            // Set up Notification
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepNotification),
                    rootView.findViewById(R.id.switchSleepNotification),
                    pref.isSleepNotification(),
                    new SettingsSwitchListener(this, 1), null);

            // Set up Heart details average mode
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepHeartDetails),
                    rootView.findViewById(R.id.switchSleepHeartDetailsAvgMode),
                    pref.isSleepGraphDetailsHeartAvgMode(),
                    new SettingsSwitchListener(this, 2), null);


            // Set up Heart Rate
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepHeart),
                    rootView.findViewById(R.id.switchSleepHeart),
                    pref.isSleepHeart(),
                    toggleHeartListener, null);

            // The REM warning text is hidden unless at least one band feature is reported as
            // supported.
            if (!pref.isAnyBandFeatureSupported()) {
                rootView.findViewById(R.id.textViewSleepMonitorHeartREMWarning).setVisibility(View.GONE);
            }

            // Set up Recalc data quality
            UiHelper.setClickAction(rootView.findViewById(R.id.relativeSleepRecalcData), new SleepActionRunnable(this, 0));

            // The popup is anchored to the more-intervals icon. The menu resource is inflated
            // first, then one item per sleep_filter string is appended in group 0 with ids
            // counting up from 0, so three strings get ids 0, 1 and 2.
            ImageView s = (ImageView) rootView.findViewById(R.id.sleepChartMoreIntervalsButton);
            PopupMenu popup = new PopupMenu(context, s);

            String[] sleepFilters = getResources().getStringArray(R.array.sleep_filter);

            popup.inflate(R.menu.menu_popup_sleep);
            int f = 0;
            for (String _f : sleepFilters) {
                popup.getMenu().add(0, f, 0, _f);
                f++;
            }

            s.setOnClickListener(new PopupMenuClickListener(popup, 2));

            // Both heart toggles show only when heart rate is supported. The average item is
            // checked when the day heart line is not disabled, and the minimum item mirrors its
            // own preference.
            popup.getMenu().findItem(R.id.menu_sleep_toggle_heart_avg).setVisible(pref.isHeartRateSupported());
            popup.getMenu().findItem(R.id.menu_sleep_toggle_heart_avg).setChecked(!pref.isSleepGraphDayHeartDisable());

            popup.getMenu().findItem(R.id.menu_sleep_toggle_heart_min).setVisible(pref.isHeartRateSupported());
            popup.getMenu().findItem(R.id.menu_sleep_toggle_heart_min).setChecked(pref.isSleepGraphDayHeartMin());

            popup.setOnMenuItemClickListener(new SleepMenuItemClickListener(this, actionMoreIntervals));

            // Restores the stored interval. With triggerAction true, selectInterval calls onSelect
            // on the shared listener instead of onClick.
            selectInterval(rootView, actionMoreIntervals, UserPreferences.getInstance(getContext()).getSleepGraphInterval(), true);


            ((TextView) rootView.findViewById(R.id.sleep_chart_interval_1w)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1w), getString(R.string.graph_interval_1w_local)));
            ((TextView) rootView.findViewById(R.id.sleep_chart_interval_2w)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_2weeks), getString(R.string.graph_interval_2weeks_local)));
            ((TextView) rootView.findViewById(R.id.sleep_chart_interval_1m)).setText(UiFormatter.pickLabel(getString(R.string.graph_interval_1month), getString(R.string.graph_interval_1month_local)));


            // The three interval buttons share one listener, which therefore tells them apart by
            // the view it receives.
            rootView.findViewById(R.id.sleep_chart_interval_1w).setOnClickListener(actionMoreIntervals);
            rootView.findViewById(R.id.sleep_chart_interval_2w).setOnClickListener(actionMoreIntervals);
            rootView.findViewById(R.id.sleep_chart_interval_1m).setOnClickListener(actionMoreIntervals);

            // Delete data
            UiHelper.setClickAction(rootView.findViewById(R.id.relativeSleepDeleteData), new BackgroundTask2(0, this, context));

            // Change Mode
            if (!pref.isHeartRateSupported())
                rootView.findViewById(R.id.relativeSleepChangeMode).setVisibility(View.GONE);
            // The handler is attached even when the row was just hidden for bands without heart
            // rate. A GONE row gets no clicks.
            UiHelper.setClickAction(rootView.findViewById(R.id.relativeSleepChangeMode), new SleepActionRunnable(this, 2));

            // Missing data
            if (!pref.isMiBandVersion6())
                rootView.findViewById(R.id.relativeSleepMissingDataV2).setVisibility(View.GONE);
            // Like the change-mode row, the missing-data row is hidden for non-version-6 bands but
            // still gets its handler.
            UiHelper.setClickAction(rootView.findViewById(R.id.relativeSleepMissingDataV2), new SleepActionRunnable(this, 3));


            // Set up Limit to Heart Range
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepHeartRange),
                    rootView.findViewById(R.id.switchSleepHeartRange),
                    pref.isSleepHeartRangeFilter(),
                    new MultiModeCheckedListener(5, this, pref), null);
            // Shows the range inputs only if the switch is already checked at this point, so on
            // first display they match the stored preference.
            updateHeartRangeFilter(rootView);

            // Each field is filled from preferences and gets a HeartRangeFocusListener2 bound to
            // that field, with 0 for the start field and 1 for the end field.
            EditText editTextStart = (EditText) rootView.findViewById(R.id.editTextSleepHeartRangeStart);
            editTextStart.setText(String.valueOf(pref.getSleepHeartRangeFilterStart()));
            editTextStart.setOnFocusChangeListener(new HeartRangeFocusListener2(this, editTextStart, 0));

            EditText editTextEnd = (EditText) rootView.findViewById(R.id.editTextSleepHeartRangeEnd);
            editTextEnd.setText(String.valueOf(pref.getSleepHeartRangeFilterEnd()));
            editTextEnd.setOnFocusChangeListener(new HeartRangeFocusListener2(this, editTextEnd, 1));

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // The footer is inflated with no parent. If LayoutInflater.from returned null, the
            // chooser receives a null footer. Inside the footer, the default-version line is
            // hidden unless isKnownBandSource holds.
            View footerView =  null;
            if (layoutInflater != null) {
                footerView = layoutInflater.inflate(R.layout.sleep_version_footer, null);

                if (!pref.isKnownBandSource()) {
                    footerView.findViewById(R.id.textViewDefaultVersionRequired).setVisibility(View.GONE);
                }
            }

            // Set up Sleep version Id
            helper.bindChooser(context, rootView.findViewById(R.id.relativeSleepParserVersion),
                    new SleepParserListener(this, 0),
                    context.getString(R.string.choose),
                    SleepParserOption.createOptions(getContext()),
                    rootView.findViewById(R.id.textViewSleepParserVersionValue),
                    new ChoiceSelectionHandler(this, 8),
                    footerView
            );

            // The REM-support button opens its dialog through ClickOpenDialogListener, which holds
            // this fragment.
            rootView.findViewById(R.id.buttonSleepCheckREMSupported).setOnClickListener(new ClickOpenDialogListener(this));

            // The time picker reads through SleepParserListener with integer 1 and writes through
            // PreferenceSetter2 with integer 0. The chosen value is shown in
            // textViewSleepCalculateHourValue.
            View relativeSleepCalculateHour = rootView.findViewById(R.id.relativeSleepCalculateHour);
            getString(R.string.sleep_calculate_hour_title);
            helper.bindTimeText(relativeSleepCalculateHour, context, new SleepParserListener(this, 1), new PreferenceSetter2(this, 0),
                    rootView.findViewById(R.id.textViewSleepCalculateHourValue));

            // Set up Sleep Algorithm Level
            UiHelper.bindOptionPicker(context, rootView.findViewById(R.id.relativeSleepParserLevel),
                    new SleepParserListener(this, 2),
                    getResources().getStringArray(R.array.sleep_parser_level),
                    0,
                    rootView.findViewById(R.id.textViewSleepParserLevelValue), new PreferenceSetter2(this, 1));

            // Info about sleep version analysis
            rootView.findViewById(R.id.imageViewHelpSleepAnalysisVersion).setOnClickListener(new SleepClickListener(this, 3));

            // Set up All Day parsing
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepAllDay),
                    rootView.findViewById(R.id.switchSleepParseAllDay),
                    pref.isSleepParseAllDay(),
                    new SettingsSwitchListener(this, 3), null);

            // The all-day start row gets a ClickDispatcher2 built with 5, this fragment and the
            // preferences.
            rootView.findViewById(R.id.containerSleepAllDayTimeStart).setOnClickListener(new ClickDispatcher2(5, this, pref));
            // Run after the all-day switch is bound. It shows the start row only when all-day
            // parsing is on and writes the stored start time into it.
            updateAllDayStart();



            // Set up Walking detection
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepWalkingDetection),
                    rootView.findViewById(R.id.switchSleepWalkingDetection),
                    pref.getSleepWalkingDetection(),
                    new SettingsSwitchListener(this, 4), null);


            // Include awake minutes
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeSleepIncludeAwakeMinutes),
                    rootView.findViewById(R.id.switchSleepIncludeAwakeMinutes),
                    pref.isSleepIncludeAwakeMinutes(),
                    new SettingsSwitchListener(this, 5), null);

            // Controls whether showSleepData may show the quality image when no mood is set.
            UiHelper.bindCheckBoxWithRunnable(
                    rootView.findViewById(R.id.relativeHideSleepQuality),
                    rootView.findViewById(R.id.switchHideSleepQuality),
                    pref.isHideSleepQuality(),
                    new SettingsSwitchListener(this, 6), null);

            // Action Share

            rootView.findViewById(R.id.sleepShareButton).setOnClickListener(new SleepClickListener(this, 4));

            // The field is declared at the bottom of the class, but instance initializers run
            // during construction, so it is non-null here. The same instance is later attached to
            // the summary header and legend.
            rootView.findViewById(R.id.sleepEditButton).setOnClickListener(sleepEditListener);

            // Amazfit Sport
            if (pref.isAmazfitSportWatch()) {
                // Amazfit Sport watches hide the listed rows together with their separator lines,
                // overriding the visibility set earlier in this method.
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepAsAndroid));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepHeart));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepParserVersion));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepParserLevel));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepAllDay));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepWalkingDetection));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepMissingDataV2));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepChangeMode));
            }
            // The heart switch row is hidden when the band source is known and isNotLinked returns
            // false.
            if (pref.isKnownBandSource() && !BandUtils.isNotLinked(getContext())) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepHeart));
            }

            // The notification row is shown only for version-6 bands.
            if (!pref.isMiBandVersion6()) {
                rootView.findViewById(R.id.relativeSleepNotification).setVisibility(View.GONE);
            }

            // The S4 block runs after every binding above, so what it hides stays hidden. This
            // includes the heart-range container that updateHeartRangeFilter may have made
            // visible.
            if (pref.isBandSourceS4()) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepAsAndroid));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepNotification));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepHeartDetails));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepHeart));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepParserLevel));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepRecalcData));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepHeartRange));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.containerSleepHeartRangeFilter));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepAllDay));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepWalkingDetection));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepMissingDataV2));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeSleepChangeMode));
            }
        }

        // Runs even when the binding block was skipped for a missing view, context or preferences.
        finishViewSetup();
        // view.post queues this task on the UI thread's message queue, so it runs only after
        // onViewReady has returned.
        view.post(new SleepActionRunnable(this, 1));
    }

    /**
     * A null root returns at once. A missing or unchecked switch hides the container. The
     * container itself must exist in the root, or setVisibility is called on null.
     */
    public static void updateHeartRangeFilter(View rootView) {
        if (rootView == null) {
            return;
        }

        CompoundButton switchSleepHeartRange = (CompoundButton) rootView.findViewById(R.id.switchSleepHeartRange);
        if (switchSleepHeartRange != null && switchSleepHeartRange.isChecked()) {
            rootView.findViewById(R.id.containerSleepHeartRangeFilter).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.containerSleepHeartRangeFilter).setVisibility(View.GONE);
        }
    }


    /**
     * Touches views, so it must be called on the UI thread. It binds the day summary directly and
     * leaves the detail chart to a new background thread.
     */
    public final void showSleepData(final SleepDayData data) {

        View rootView = this.rootView;
        Context context = getContext();
        if (rootView == null || context == null) {
            return;
        }
        // Stored only after the null checks, so a call made without a view leaves the previous day
        // in place.
        sleepData = data;




        // Switches the details container on and the average container off, so the day summary
        // replaces the averages.
        MiscUtils.setVisibilities(rootView, R.id.containerSleepDetails, View.VISIBLE, R.id.containerSleepAverage, View.GONE);

        UserPreferences pref = UserPreferences.getInstance(context);


            ImageView imageView = (ImageView) rootView.findViewById(R.id.imageViewSleepQuality);
            TextView textViewQuality = (TextView) rootView.findViewById(R.id.textViewSleepQualityText);

            // Chooses the image in order. A mood above 0 loads the mood drawable and leaves the
            // container's visibility unchanged. Otherwise the quality drawable shows only when
            // quality is not hidden and the total minutes, counted with or without awake time as
            // the preference says, exceed 0. Any other case hides the container. For example, mood
            // 0, quality shown and 420 minutes loads the quality drawable.
            textViewQuality.setText(sleepData.getSleepQualityText(context));
            if (sleepData.getInfo().getMood() > 0) {
                com.bumptech.glide.Glide.with(context)
                                    .load(SleepMood.getMoodDrawable(sleepData.getInfo().getMood()))
                                    .into(imageView);
            } else if (!pref.isHideSleepQuality() && sleepData.getTotalMinutes(pref.isSleepIncludeAwakeMinutes()) > 0) {
                rootView.findViewById(R.id.containerSleepQuality).setVisibility(View.VISIBLE);

                com.bumptech.glide.Glide.with(context)
                        .load(sleepData.getSleepQualityDrawableId(pref.isSleepIncludeAwakeMinutes()))
                        .into(imageView);
            } else {
                rootView.findViewById(R.id.containerSleepQuality).setVisibility(View.GONE);
            }


            // The behavior icon row shows only when the day's info has at least one flag set.
            // Otherwise it is hidden, so icons from an earlier day do not linger.
            if (sleepData.getInfo().hasAnyFlag()) {
                UiHelper.setVisibilityInt(View.VISIBLE, rootView.findViewById(R.id.containerSleepBehavior));
                SleepDataSync.getInstance().bindSleepFactorIcons(rootView.findViewById(R.id.containerSleepBehavior), sleepData.getInfo());
            } else {
                UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepBehavior));
            }


            // Non-empty notes overwrite the quality text set above, so this must stay after that
            // line.
            if (!TextUtils.isEmpty(sleepData.getInfo().getNotes())) {
                textViewQuality.setText(sleepData.getInfo().getNotes());
            }

            // Bind Heart Rate
            View containerSleepHeart = rootView.findViewById(R.id.containerSleepHeart);
            // Heart containers follow heart-rate support here, but the simple UI block below can
            // hide them again.
            UiHelper.setVisibilityInt(pref.isHeartRateSupported() ? View.VISIBLE : View.GONE, containerSleepHeart);

            // Bind Heart Zones
            View containerHeartZones = rootView.findViewById(R.id.containerHeartZones);
            UiHelper.setVisibilityInt(pref.isHeartRateSupported() ? View.VISIBLE : View.GONE, containerHeartZones);

            // SpO2, breathing and HRV start hidden; nothing in showSleepData shows them again.
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepSpo2));
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepBreath));
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepHRV));

            // The info line is cleared and hidden on every call, so text from an earlier day
            // cannot remain.
            TextView sleepDetailsInfo = (TextView) rootView.findViewById(R.id.sleepDetailsInfo);
        if (sleepDetailsInfo != null) {
                sleepDetailsInfo.setText("");
            sleepDetailsInfo.setVisibility(View.GONE);
            }

            TextView textViewSleepDetailDay = (TextView) rootView.findViewById(R.id.textViewSleepDetailDay);
            // Passes true to getDayDateTitle and wraps the result with String.valueOf before
            // setting it.
            textViewSleepDetailDay.setText(String.valueOf(data.getDayDateTitle(context, true)));

            TextView textViewTotal = (TextView) rootView.findViewById(R.id.textViewSleepTotal);
            // The total counts awake minutes only when the preference says so, matching the
            // quality check above.
            SpannableStringBuilder sbTotal = UiFormatter.formatDuration(context, data.getTotalMinutes(pref.isSleepIncludeAwakeMinutes()), true);

            // When the formatted text is longer than 9 characters, it is replaced by the short
            // form of the same minutes, which carries no spans. A 10-character long form switches
            // to the short form, while 9 characters keep the styled text. The deep and light lines
            // below follow the same rule.
            textViewTotal.setText(sbTotal.toString().length() > 9 ? SpannableStringBuilder.valueOf(AppUtils2.formatDurationShort(data.getTotalMinutes(pref.isSleepIncludeAwakeMinutes()))) : sbTotal);

            TextView textViewDeep = (TextView) rootView.findViewById(R.id.textViewDeepSleep);
            SpannableStringBuilder sbDeep = UiFormatter.formatDuration(context, data.getTotalDeep(), true);

            textViewDeep.setText(sbDeep.toString().length() > 9 ? SpannableStringBuilder.valueOf(AppUtils2.formatDurationShort(data.getTotalDeep())) : sbDeep);

            TextView textViewLight = (TextView) rootView.findViewById(R.id.textViewLightSleep);
            SpannableStringBuilder sbLight = UiFormatter.formatDuration(context, data.getTotalLight(), true);

            textViewLight.setText(sbLight.toString().length() > 9 ? SpannableStringBuilder.valueOf(AppUtils2.formatDurationShort(data.getTotalLight())) : sbLight);

            // Turnover shows only when the day has it and the band source is not known.
            // setPairVisibility shows the container and returns the inner text view, which is
            // null-checked before use.
            if (data.getInfo().isTurnOverPresent() && !pref.isKnownBandSource()) {
                TextView textViewTurnover = (TextView) MiscUtils.setPairVisibility(R.id.containerTurnover, View.VISIBLE,
                        R.id.textViewTurnover, rootView);
                if (textViewTurnover != null) {
                    textViewTurnover.setText(String.valueOf(data.getInfo().getTurnOver()));
                }

            } else {
                rootView.findViewById(R.id.containerTurnover).setVisibility(View.GONE);
            }



            // REM
            if (data.getTotalREM() == 0) {
                // Zero REM minutes hide the REM row. Any other value shows it with the formatted
                // duration.
                rootView.findViewById(R.id.containerRemSleepLegend).setVisibility(View.GONE);
            } else {
                TextView textViewRem = (TextView) MiscUtils.setPairVisibility(R.id.containerRemSleepLegend, View.VISIBLE,
                    R.id.textViewRemSleep, rootView);
                if (textViewRem != null) {
                    textViewRem.setText(UiFormatter.formatDuration(context, data.getTotalREM(), true));
                }

            }

            // Awake
            if (data.getAwake() == 0) {
                // Zero awake minutes hide the awake row, mirroring the REM handling above.
                rootView.findViewById(R.id.containerAwakeSleepLegend).setVisibility(View.GONE);
            } else {
                TextView textViewAwake = (TextView) MiscUtils.setPairVisibility(R.id.containerAwakeSleepLegend, View.VISIBLE,
                        R.id.textViewAwake, rootView);
                if (textViewAwake != null) {
                    textViewAwake.setText(UiFormatter.formatDuration(context, data.getAwake(), true));
                }
            }

            // Hide steps legend, set deep percentage
            TextView textViewSqueezedWalking = (TextView) MiscUtils.setPairVisibility(R.id.containerStepsSleepLegend, View.GONE,
                    R.id.textViewDeepSleepLegend, rootView
            );
            // Hides the steps legend and writes the deep percentage into the returned deep legend
            // view. A deep share of 22 reads "22% " followed by the deep label.
            textViewSqueezedWalking.setText(data.getDeepPerc(pref.isSleepIncludeAwakeMinutes()) + "% " + getString(R.string.sleep_type_deep));

        TextView textViewRem = (TextView) rootView.findViewById(R.id.textViewRemSleepLegend);
            // The REM percentage is written even when the REM row above was hidden for zero
            // minutes.
            textViewRem.setText(data.getRemPerc(pref.isSleepIncludeAwakeMinutes()) + "% " + getString(R.string.sleep_type_rem));

            // Light
            TextView textViewLightLegend = (TextView) rootView.findViewById(R.id.textViewLightSleepLegend);
            textViewLightLegend.setText(data.getLightPerc(pref.isSleepIncludeAwakeMinutes()) + "% " + getString(R.string.sleep_type_light));

            // Awake Percentage
            TextView textViewAwakeLegend = (TextView) rootView.findViewById(R.id.textViewAwakeSleepLegend);
            // At 0 nothing is written, so the text view keeps whatever it already held, from the
            // layout or an earlier day.
            if (data.getAwakePerc() > 0) {
                textViewAwakeLegend.setText(data.getAwakePerc() + "% " + getString(R.string.sleep_type_awake));
            }

            // The detail list gets a fresh SleepDayAdapter for this day and then starts hidden.
            // The details button's listener, integer 5, is attached before the performClick below
            // can fire it.
            AdapterLinearLayout linearLayoutSleepHeaderInfo = (AdapterLinearLayout) rootView.findViewById(R.id.linearSleepDetails);
            SleepDayAdapter adapter = new SleepDayAdapter(context,
                    R.layout.list_row_sleep_detail,
                    data,
                    getActivity());

            linearLayoutSleepHeaderInfo.setAdapter(adapter);
            rootView.findViewById(R.id.linearSleepDetails).setVisibility(View.GONE);

            View showDetailsButton = MiscUtils.setPairVisibility(R.id.buttonSleepShowDetails, View.VISIBLE,
                    R.id.buttonSleepShowDetails, rootView);
            showDetailsButton.setOnClickListener(new SleepClickListener(this, 5));

        // With zero total minutes the header is hidden, and performClick on the details button
        // runs its listener at once. This works only because the listener was attached just above.
        if (sleepData.getTotalMinutes(pref.isSleepIncludeAwakeMinutes()) == 0) {
                rootView.findViewById(R.id.containerSleepHeaderInfo).setVisibility(View.GONE);
                rootView.findViewById(R.id.buttonSleepShowDetails).performClick();
            } else {
                rootView.findViewById(R.id.containerSleepHeaderInfo).setVisibility(View.VISIBLE);
            }

            // The header and the legend share sleepEditListener with the edit button, so tapping
            // either opens the same edit action.
            rootView.findViewById(R.id.containerSleepQuality).setOnClickListener(new SleepClickListener(this, 6));
            rootView.findViewById(R.id.containerSleepHeaderInfo).setOnClickListener(sleepEditListener);
            rootView.findViewById(R.id.relativeLegend).setOnClickListener(sleepEditListener);


        // Checked after heart support set the containers, so simple mode hides them even on bands
        // with heart rate.
        if (UserPreferences.getInstance(context).isSimpleUIMode()) {
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepHeart));
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerHeartZones));
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepSpo2));
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepBreath));
            UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.containerSleepHRV));
        }




            // Set up Chart
            final LineChart mChart = (LineChart) rootView.findViewById(R.id.sleepDetailsChart);

            // Each call starts its own thread for the detail chart. Nothing here waits for or
            // cancels a thread from an earlier call.
            Thread t = new Thread(new TaskRunnable10(0, this, data, mChart));
            t.start();



    }

    /**
     * Both dates begin at the current time, and only the start is moved back. isMiBandVersion6
     * gives a limit of 200 days, and other bands get 58. SleepRangeAdapter receives that limit
     * with both dates and becomes the dialog's positive-button listener before show.
     */
    public static void showSleepRangeDialog(final Context context) {
        final Date startDate = new Date();

        // Subtracts 61000 ms from the value truncateToMinute returns. ceilToMinute of that result
        // becomes the start time, while the end date keeps the current time.
        long currentTime = AppUtils2.truncateToMinute(System.currentTimeMillis()) - 61000L;

        startDate.setTime(AppUtils2.ceilToMinute(currentTime));
        final Date endDate = new Date();

        UserPreferences pref = UserPreferences.getInstance(context);
        int maxDays = pref.isMiBandVersion6() ? 200 : 58;

        DateRangeDialog dateDialog = new DateRangeDialog(context, R.style.AppThemeNotify, startDate, endDate);

        SleepRangeAdapter adapter = new SleepRangeAdapter(context, maxDays, endDate, startDate);

        dateDialog.positiveListener = adapter;
        dateDialog.show();
    }

    /**
     * Starts a new thread running ActionTask3 with the flag and a fixed 20, and returns without
     * waiting for it.
     */
    public final void reloadSleepData(boolean include) {

        Thread t = new Thread(new ActionTask3(this, include, 20));
        t.start();

    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        // Receivers are registered only when the host is a Refreshable2. Otherwise
        // Preconditions2.throwRuntime is called and nothing is registered.
        if (context instanceof Refreshable2) {
            // host stays set until onDetach clears it.
            host = (Refreshable2) context;


        // The filter holds the refresh action and a second identifier string. The same filter is
        // used for both registrations below.
        IntentFilter f = new IntentFilter();
            f.addAction("com.mc.miband.uiSleepRefresh");
            f.addAction("05cdc106-cdab-48ba-874f-de1739462bbf");

            try {
                // One try covers both registrations: the local broadcast helper first, then the
                // context as an exported receiver that requires senders to hold the permission
                // string from AppStrings.supplierA. If the first call throws, the second is
                // skipped and the exception is dropped.
                LocalBroadcastHelper.getInstance(context).register(this.connectivityReceiver, f);
                ContextCompat.registerReceiver(context, this.connectivityReceiver, f, (String) AppStrings.supplierA.get(), null, ContextCompat.RECEIVER_EXPORTED);
            } catch (Exception e) {
        }
            // The return skips throwRuntime, so that call is reached only for contexts that are
            // not a Refreshable2.
            return;
        }
        Preconditions2.throwRuntime(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared before unregistering, so host is null from here on.
        host = null;
        // The local and context unregisters of connectivityReceiver share one try, so a failure in
        // the first skips the second. The other receiver has its own try and is attempted
        // regardless.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregister(connectivityReceiver);
            getContext().unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {

        }

        try {
            getContext().unregisterReceiver(unregisterReceiver);
        } catch (Exception ex) {

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle paramBundle) {
        // Passing false leaves attaching the view to the container to the fragment manager, as
        // fragments require.
        View rootView = inflater.inflate(R.layout.main_fragment_sleep, container, false);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        // getContext() must be non-null here for ContextCompat.getColor, which holds once the
        // fragment is attached.
        super.onCreate(paramBundle);

        getArguments();

        this.lightSleepColor = ContextCompat.getColor(getContext(), R.color.light_sleep);
        this.deepSleepColor = ContextCompat.getColor(getContext(), R.color.deep_sleep);
        this.remColor = ContextCompat.getColor(getContext(), R.color.rem_sleep);
        this.awakeColor = ContextCompat.getColor(getContext(), R.color.awake_sleep);
        ContextCompat.getColor(getContext(), R.color.walking_sleep);

        this.lightWeekColor = ContextCompat.getColor(getContext(), R.color.light_sleep_week);
        this.deepWeekColor = ContextCompat.getColor(getContext(), R.color.deep_sleep_week);
        this.remWeekColor = ContextCompat.getColor(getContext(), R.color.rem_sleep_week);
        this.awakeWeekColor = ContextCompat.getColor(getContext(), R.color.awake_sleep_week);
        ContextCompat.getColor(getContext(), R.color.walking_sleep_week);

        this.cardBackgroundColor = ContextCompat.getColor(getContext(), R.color.backgroundCardColor);
        this.whiteColor = ContextCompat.getColor(getContext(), R.color.white);
    }

    public final void showShareDialog() {
        // Returns with no dialog when there is no activity or context.
        if (getActivity() == null || getContext() == null) return;

        // Index 0 of the list is the screenshot option and index 1 is the PDF export.
        // DialogClickListener7 receives the tapped index through the builder's adapter callback.
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(getContext(),
                    R.layout.select_dialog_item_compact,
                    new String[]{getString(R.string.sleep_share_option_screenshot), getString(R.string.report_pdf_export)});

        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(getContext()).setTitle(
                        getString(R.string.action_share)).setNegativeButton(getString(android.R.string.cancel),
                        null);

        builder.setAdapter(adapter, new DialogClickListener7(this, 1)).show();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10112 is acted on. It starts SleepActionRunnable with integer 5 on a
        // new thread, whatever resultCode or data hold.
        if (requestCode == 10112) {
            Thread t = new Thread(new SleepActionRunnable(this, 5));
            t.start();
        }

    }

    /**
     * Reads the rootView field without a null check, so it must run while the fragment's view
     * exists.
     */
    public final void updateAllDayStart() {

        UserPreferences pref = UserPreferences.getInstance(getContext());

        View containerSleepAllDayTimeStart = rootView.findViewById(R.id.containerSleepAllDayTimeStart);
        boolean allDay = pref.isSleepParseAllDay();
        if (containerSleepAllDayTimeStart != null) {
            containerSleepAllDayTimeStart.setVisibility(allDay ? View.VISIBLE : View.GONE);
        }

        // The stored start is split as seconds: 81000 gives hours 22 and minutes (81000 - 79200) /
        // 60 = 30, and the minutes are padded to two digits by %02d. A stored 0 shows the
        // automatic label instead.
        int hoursStart = pref.getSleepParseAllDayStart() / 3600;
        int minutesStart = (pref.getSleepParseAllDayStart() - hoursStart * 3600) / 60;

        TextView textViewStart = (TextView) rootView.findViewById(R.id.textViewSleepAllDayTimeStart);

        if (textViewStart != null) {
            if (pref.getSleepParseAllDayStart() == 0) {
                textViewStart.setText(getString(R.string.automatic));
        } else {
                StringBuilder sbStartTime = TextHelpers.newBuilderWith(hoursStart, ":").append(String.format("%02d", Integer.valueOf(minutesStart)));

                textViewStart.setText(sbStartTime.toString());
            }
        }
    }

    /**
     * Non-null only between a successful onAttach with a Refreshable2 context and onDetach.
     */
    public Refreshable2 host;

    /**
     * No view in this class gets this fragment as its click listener.
     */
    @Override
    public final void onClick(View paramView) {
    }

    /**
     * Indexes 0, 1 and 3 pick a button. 2 or any other value leaves selectedView null, and null is
     * passed to the listener as is.
     */
    public static void selectInterval(View rootView, SleepClickListener mInetntAction, int selectedInterval, boolean triggerAction) {
        View selectedView = null;
        if (selectedInterval == 0) // One week
            selectedView = rootView.findViewById(R.id.sleep_chart_interval_1w);
        else if (selectedInterval == 1) // 2 weeks
            selectedView = rootView.findViewById(R.id.sleep_chart_interval_2w);
        else if (selectedInterval == 3) // 1 month
            selectedView = rootView.findViewById(R.id.sleep_chart_interval_1m);

        // true calls onSelect on the listener, and false calls onClick.
        if (triggerAction) {
            mInetntAction.onSelect(selectedView);
        } else
            mInetntAction.onClick(selectedView);
    }

    /**
     * Plots the day's HeartRateSample list from getHeartRateSamples as breathing rate. Samples are
     * first filtered to the window, then summarized as min, max and average, and finally drawn
     * with the line padded to the window edges.
     */
    public static void updateBreathChart(Context context, View widget, SleepDayData data, long startDate, long endDate, SleepDayData leadingData) {
        if (context == null || widget == null)
            return;

        List<SleepDayData.SleepInfo.HeartRateSample> heartRateSamples = data.getInfo().getHeartRateSamples();
        LineChart mChart = (LineChart) widget.findViewById(R.id.sleepDetailsBreathChart);

        if (mChart == null)
            return;

        // No samples clears the chart and hides the stats and change text before any sorting.
        if (heartRateSamples == null || heartRateSamples.isEmpty()) {
            mChart.clear();
            widget.findViewById(R.id.containerSleepBreathStats).setVisibility(View.GONE);
            widget.findViewById(R.id.textViewBreathChange).setVisibility(View.GONE);
            return;
        }

        ArrayList<SleepDayData.SleepInfo.HeartRateSample> toRemove = new ArrayList<>();
        // SleepEntryComparator receives the window and the toRemove list while sorting, and
        // whatever it collects there is then removed from the sample list. A one-element list is
        // never compared, so nothing can be collected for it.
        Collections.sort(heartRateSamples, new SleepEntryComparator(startDate, endDate, toRemove));
        heartRateSamples.removeAll(toRemove);

        // Min starts at Integer.MAX_VALUE and max at 0, so the first sample always sets min, and
        // any sample above 0 sets max.
        int breathMin = Integer.MAX_VALUE;
        int breathMax = 0;
        int breathAvg = 0;
        int total = 0;
        SleepDayData.SleepInfo.HeartRateSample minSample = null;
        SleepDayData.SleepInfo.HeartRateSample maxSample = null;

        for (SleepDayData.SleepInfo.HeartRateSample e : heartRateSamples) {
            int v = e.value;
            if (v < breathMin) {
                breathMin = v;
                minSample = e;
            }

            if (v > breathMax) {
                breathMax = v;
                maxSample = e;
            }
            total += v;
        }

        // Integer average guarded against an empty list: 14, 15 and 17 give 46 / 3 = 15.
        if (heartRateSamples.size() > 0) {
            breathAvg = total / heartRateSamples.size();
        }

        TextView textAvg = (TextView) widget.findViewById(R.id.textViewBreathAvgValue);
        TextView textMax = (TextView) widget.findViewById(R.id.textViewBreathMaxValue);
        TextView textMin = (TextView) widget.findViewById(R.id.textViewBreathMinValue);

        // An average of 0, for example when every sample is 0, hides the stats block. Otherwise
        // each extreme also shows its sample's time.
        if (breathAvg > 0) {
            textAvg.setText(TextHelpers.newBuilderWith(breathAvg, " ").append(context.getString(R.string.bpm_local)).toString());
            textMax.setText(breathMax + " " + context.getString(R.string.bpm_local)
                    + ((maxSample != null)
                    ? " (" + maxSample.formatTime(context) + ")"
                    : ""));

            textMin.setText(breathMin + " " + context.getString(R.string.bpm_local)
                    + ((minSample != null)
                    ? " (" + minSample.formatTime(context) + ")"
                    : ""));

            widget.findViewById(R.id.containerSleepBreathStats).setVisibility(View.VISIBLE);
        } else {
            widget.findViewById(R.id.containerSleepBreathStats).setVisibility(View.GONE);
        }

        // The title click is handled by ActionClickListener3 with integer 2.
        widget.findViewById(R.id.containerSleepBreathTitle).setOnClickListener(new ActionClickListener3(context, 2));



        TextView textViewBreathChange = (TextView) widget.findViewById(R.id.textViewBreathChange);
        // The change line is filled by SleepScoreTask on its own thread, from the leading day's
        // data and this average.
        if (breathAvg > 0) {
            Thread t2 = new Thread(new SleepScoreTask(leadingData, breathAvg, textViewBreathChange, context));
            t2.start();

        } else {
            textViewBreathChange.setVisibility(View.GONE);
        }

        // Copies the filtered samples and pads the copy with a start point at the window start
        // carrying the first value and an end point at the window end carrying the last value. The
        // padding goes into the copy only, and the stepped line then spans the whole window.
        List<SleepDayData.SleepInfo.HeartRateSample> breathSamples = new ArrayList(heartRateSamples);
        long startMarker = startDate / 1000L;
        int firstValue = heartRateSamples.get(0).value;
        SleepDayData.SleepInfo.HeartRateSample startPoint = new SleepDayData.SleepInfo.HeartRateSample();
        startPoint.time = (int) startMarker;
        startPoint.value = firstValue;
        breathSamples.add(0, startPoint);

        int endMarker = (int) (endDate / 1000L);
        int lastValue = ((SleepDayData.SleepInfo.HeartRateSample) ListUtils.getFromEnd(1, heartRateSamples)).value;
        SleepDayData.SleepInfo.HeartRateSample endPoint = new SleepDayData.SleepInfo.HeartRateSample();
        endPoint.time = endMarker;
        endPoint.value = lastValue;
        breathSamples.add(endPoint);

        List<Entry> entries = new ArrayList<>();
        for (SleepDayData.SleepInfo.HeartRateSample item : breathSamples) {
            // Sample times are seconds, so x is seconds after the window start. A window starting
            // at 22:00 puts a 22:30 sample at x = 1800.
            float x = (float)(item.time - startMarker);
            int rate = item.value;
            entries.add(new Entry(x, rate, item));
        }

        LineDataSet dataSet = new LineDataSet(entries, "Breathing Rate (bpm)");
        dataSet.setColor(Color.parseColor("#4CAF50"));
        dataSet.setLineWidth(2f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        // Stepped mode draws flat steps between samples.
        dataSet.setMode(LineDataSet.Mode.STEPPED);
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(60);
        dataSet.setFillColor(Color.parseColor("#A5D6A7"));

        LineData chartData = new LineData(dataSet);
        mChart.setData(chartData);

        // These settings are overwritten by the later block, so the final state is touch, drag and
        // scale on, and pinch zoom off.
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataText("No breathing data available");
        mChart.setNoDataTextColor(Color.GRAY);

        // Style the description
        Description desc = new Description();
        desc.setText("");
        mChart.setDescription(desc);

        // Style legend
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        // The x-axis label count comes from the same formatter that labels it.
        TimeAxisFormatter timeFormatter = new TimeAxisFormatter(context, startDate, endDate, 1000, true, true, true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(timeFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(timeFormatter);
        // The custom renderer uses the left-axis transformer to place x labels.
        CustomXAxisRenderer xAxisRenderer = new CustomXAxisRenderer(mChart.getViewPortHandler(), xAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart.setXAxisRenderer(xAxisRenderer);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
        leftAxis.setTextColor(Color.DKGRAY);
        // The range is fixed at 5 to 30 with five forced labels at 5, 11.25, 17.5, 23.75 and 30.
        // Values outside that band fall off the plot.
        leftAxis.setAxisMinimum(5f);
        leftAxis.setAxisMaximum(30f);
        leftAxis.setLabelCount(5, true);
        mChart.getAxisRight().setEnabled(false);

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // Taps are handled by ChartController with integer 10.
        mChart.setOnChartValueSelectedListener(new ChartController(context, 10));

        mChart.invalidate();
    }



    /**
     * Same flow as updateBreathChart but for interval samples shown in milliseconds, with
     * HrvComparator doing the window filtering during the sort.
     */
    public static void updateHrvChart(Context context, View widget, SleepDayData data, long startDate, long endDate, SleepDayData leadingData) {
        if (context == null || widget == null)
            return;

        List<SleepDayData.SleepInfo.IntervalSample> hrvSamples = data.getInfo().getIntervalSamples();
        LineChart mChart = (LineChart) widget.findViewById(R.id.sleepDetailsHRVChart);

        if (mChart == null)
            return;

        if (hrvSamples == null || hrvSamples.isEmpty()) {
            mChart.clear();
            widget.findViewById(R.id.containerSleepHRVStats).setVisibility(View.GONE);
            widget.findViewById(R.id.textViewHRVChange).setVisibility(View.GONE);
            return;
        }

        List<SleepDayData.SleepInfo.IntervalSample> toRemove = new ArrayList<>();
        Collections.sort(hrvSamples, new HrvComparator(startDate, endDate, toRemove));
        hrvSamples.removeAll(toRemove);

        int hrvMin = Integer.MAX_VALUE;
        int hrvMax = 0;
        int hrvAvg = 0;
        int total = 0;
        SleepDayData.SleepInfo.IntervalSample minSample = null;
        SleepDayData.SleepInfo.IntervalSample maxSample = null;

        for (SleepDayData.SleepInfo.IntervalSample e : hrvSamples) {
            int v = e.value;
            if (v < hrvMin) {
                hrvMin = v;
                minSample = e;
            }

            if (v > hrvMax) {
                hrvMax = v;
                maxSample = e;
            }
            total += v;
        }

        // The average uses integer division, so 42 and 47 give 89 / 2 = 44.
        if (hrvSamples.size() > 0) {
            hrvAvg = total / hrvSamples.size();
        }

        TextView textAvg = (TextView) widget.findViewById(R.id.textViewHRVAvgValue);
        TextView textMax = (TextView) widget.findViewById(R.id.textViewHRVMaxValue);
        TextView textMin = (TextView) widget.findViewById(R.id.textViewHRVMinValue);

        if (hrvAvg > 0) {
            textAvg.setText(TextHelpers.newBuilderWith(hrvAvg, " ").append(context.getString(R.string.msec)).toString());

            String maxTime = "";
            if (maxSample != null) {
                String formattedMax;
                try {
                    // Times are seconds, so they are multiplied by 1000L as a long; an int product
                    // of a current epoch second count would overflow. A formatting failure leaves
                    // an empty time inside the parentheses.
                    formattedMax = AppUtils2.getDateFormat(3, context).format(new Date(maxSample.time * 1000L));
                } catch (Exception e) {
                    formattedMax = "";
                }
                maxTime = TextHelpers.appendStrings(new StringBuilder(" ("), formattedMax, ")");
            }
            textMax.setText(hrvMax + " " + context.getString(R.string.msec) + maxTime);

            String minTime = "";
            if (minSample != null) {
                String formattedMin = "";
                try {
                    formattedMin = AppUtils2.getDateFormat(3, context).format(new Date(minSample.time * 1000L));
                } catch (Exception e) {
                }
                // The parentheses are added even when formatting failed, giving " ()" after the
                // value.
                minTime = TextHelpers.appendStrings(new StringBuilder(" ("), formattedMin, ")");
            }
            textMin.setText(hrvMin + " " + context.getString(R.string.msec) + minTime);

            widget.findViewById(R.id.containerSleepHRVStats).setVisibility(View.VISIBLE);
        } else {
            widget.findViewById(R.id.containerSleepHRVStats).setVisibility(View.GONE);
        }


        // The title click is handled by ActionClickListener3 with integer 3.
        widget.findViewById(R.id.containerSleepHRVTitle).setOnClickListener(new ActionClickListener3(context, 3));

        TextView tView = (TextView) widget.findViewById(R.id.textViewHRVChange);
        if (hrvAvg > 0) {
            // The change line is filled by SleepScoreUpdater on its own thread, from the leading
            // day's data and the HRV average.
            SleepScoreUpdater task = new SleepScoreUpdater(leadingData, hrvAvg, tView, context);
            Thread t2 = new Thread(task);
            t2.start();
        } else {
            tView.setVisibility(View.GONE);
        }

        // Padded copy as in the breathing chart: window-start and window-end points carry the
        // first and last values, and the filtered list itself is unchanged.
        List<SleepDayData.SleepInfo.IntervalSample> hrvSamplesNew = new ArrayList(hrvSamples);
        long startMarker = startDate / 1000L;
        int firstValue = hrvSamples.get(0).value;
        SleepDayData.SleepInfo.IntervalSample startPoint = new SleepDayData.SleepInfo.IntervalSample();
        startPoint.time = (int) startMarker;
        startPoint.value = firstValue;
        hrvSamplesNew.add(0, startPoint);

        int endMarker = (int) (endDate / 1000L);
        int lastValue = ((SleepDayData.SleepInfo.IntervalSample) ListUtils.getFromEnd(1, hrvSamples)).value;
        SleepDayData.SleepInfo.IntervalSample endPoint = new SleepDayData.SleepInfo.IntervalSample();
        endPoint.time = endMarker;
        endPoint.value = lastValue;
        hrvSamplesNew.add(endPoint);

        List<Entry> entries = new ArrayList<>();
        for (SleepDayData.SleepInfo.IntervalSample item : hrvSamplesNew) {
            float x = (float) (item.time - startMarker);
            float y = (float) item.value;
            entries.add(new Entry(x, y, item));
        }

        LineDataSet dataSet = new LineDataSet(entries, "HRV (ms)");
        dataSet.setColor(Color.parseColor("#2196F3"));
        dataSet.setLineWidth(2f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        // A cubic Bezier line with intensity 0.15 smooths the HRV curve between samples.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.15f);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(60);
        dataSet.setFillColor(Color.parseColor("#BBDEFB"));

        LineData chartData = new LineData(dataSet);
        mChart.setData(chartData);

        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataText("No HRV data available");
        mChart.setNoDataTextColor(Color.GRAY);

        // Style the description
        Description desc = new Description();
        desc.setText("");
        mChart.setDescription(desc);

        // Style legend
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        TimeAxisFormatter timeFormatter = new TimeAxisFormatter(context, startDate, endDate, 1000, true, true, true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(timeFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(timeFormatter);
        CustomXAxisRenderer xAxisRenderer = new CustomXAxisRenderer(mChart.getViewPortHandler(), xAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart.setXAxisRenderer(xAxisRenderer);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
        leftAxis.setTextColor(Color.DKGRAY);
        // Only the minimum is fixed, so the top of the axis follows the largest plotted value.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, true);
        mChart.getAxisRight().setEnabled(false);

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // Taps are handled by ChartController with integer 11.
        mChart.setOnChartValueSelectedListener(new ChartController(context, 11));

        mChart.invalidate();
    }



    /**
     * No null checks: the switch and the settings button must both exist in rootView.
     */
    public static void updateSasButton(View rootView) {
        CompoundButton b = (CompoundButton) rootView.findViewById(R.id.switchSleepAsAndroidEnable);
        if (b.isChecked()) {
            rootView.findViewById(R.id.buttonSasSettings).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.buttonSasSettings).setVisibility(View.GONE);
        }
    }

    /**
     * computeHeartStats returns a long array read by position. Positions 0, 1 and 2 are max,
     * average and min, 3 and 4 are the times of min and max, and 5 and 6 are divided by 7 and
     * scaled to percentages below. Each heart sample becomes a line entry at seconds from the
     * window start, and max and min become two separate marker points.
     */
    public static void updateHeartChart(Context context, View view, List<HeartMonitorData> heartData, long startDate, long endDate) {
        if (context == null || view == null)
            return;

        UserPreferences pref = UserPreferences.getInstance(context);

        PrefilledList<Entry> heartSet = new PrefilledList<Entry>(new Entry());
        PrefilledList<Entry> maxMinSet = new PrefilledList<Entry>(new Entry());

        long[] heartStats = HeartZoneCalculator.getInstance().computeHeartStats(pref, heartData);

        int heartMax = (int) heartStats[0];
        int heartAvg = (int) heartStats[1];
        int heartMin = (int) heartStats[2];
                    int heartInRangePercentage = (int) heartStats[5];
                    int heartAboveRangePercentage = (int) heartStats[6];
                    int totalHeartData = (int) heartStats[7];

                    // Markers are added only when max exceeds 0 and are ordered by time, because
                    // the chart expects entries sorted by x. A min at 05:10 and a max at 23:40 put
                    // the max first, and equal times also put the max first.
                    if (heartMax > 0) {
            long heartMinTime = heartStats[3];
            long heartMaxTime = heartStats[4];
                        HeartMonitorData minData = new HeartMonitorData(heartMinTime, heartMin);
            HeartMonitorData maxData = new HeartMonitorData(heartMaxTime, heartMax);

            if (heartMinTime < heartMaxTime) {
                // x is whole seconds after the window start, truncated by the int cast.
                int x = (int) ((minData.getTimestamp() - startDate) / 1000L);
                            maxMinSet.add(new Entry((float) x, (float) heartMin, minData));

                x = (int) ((maxData.getTimestamp() - startDate) / 1000L);
                            maxMinSet.add(new Entry((float) x, (float) heartMax, maxData));
            } else {
                int x = (int) ((maxData.getTimestamp() - startDate) / 1000L);
                            maxMinSet.add(new Entry((float) x, (float) heartMax, maxData));

                            x = (int) ((minData.getTimestamp() - startDate) / 1000L);
                            maxMinSet.add(new Entry((float) x, (float) heartMin, minData));
                        }
                    }

        // Add a point at the chart start
        if (!pref.isSleepGraphDetailsHeartAvgMode() && heartData.size() > 1) {
            HeartMonitorData initialData = heartData.get(0);
            heartSet.add(new Entry(0, (float) initialData.getIntensity(), initialData));
                            }

        int minHeartRate = Integer.MAX_VALUE;
        int maxHeartRate = 0;
                    for (HeartMonitorData data : heartData) {
            float y = (float) data.getIntensity();


            minHeartRate = Math.min(minHeartRate, data.getIntensity());
            maxHeartRate = Math.max(maxHeartRate, data.getIntensity());

            int x = (int) ((data.getTimestamp() - startDate) / 1000L);
            heartSet.add(new Entry((float) x, y, data));

                    }

        // In average mode, the padding copies the first and last entries just built, so even one
        // sample is padded.
        if (pref.isSleepGraphDetailsHeartAvgMode() && heartSet.size() > 0) {
            heartSet.add(0, new Entry(0, ((Entry) heartSet.get(0)).getY(), ((Entry) heartSet.get(0)).getData()));
            // The end x is the window length in seconds, so an 8-hour window puts the padding
            // point at 28800.
            heartSet.add(new Entry((float) ((endDate - startDate) / 1000L), ((Entry) heartSet.get(heartSet.size() - 1)).getY(), ((Entry) heartSet.get(heartSet.size() - 1)).getData()));
        }

        // Add a point at the chart end
        if (!pref.isSleepGraphDetailsHeartAvgMode() && heartData.size() > 1) {
            HeartMonitorData finalData = (HeartMonitorData) ListUtils.getFromEnd(1, heartData);

            // Same window-length x as the average-mode end point, but it carries the last raw
            // sample instead of the last entry.
            int x = (int) ((endDate - startDate) / 1000L);
            heartSet.add(new Entry((float) x, (float) finalData.getIntensity(), finalData));
        }

        LineChart mChart = (LineChart) view.findViewById(R.id.sleepDetailsHeartChart);

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setNoDataText(context.getString(R.string.no_data_found));
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setExtraBottomOffset(4);
        mChart.setExtraLeftOffset(8);
        mChart.setExtraRightOffset(8);

        // customize legend
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
                    leftAxis.setDrawGridLines(false);
                    leftAxis.setDrawLabels(true);
                    leftAxis.setDrawAxisLine(true);
        // The left axis spans exactly the computed min to max, and dashed and solid limit lines
        // mark max, min and average. Their labels are set to empty strings, so only the lines
        // show.
        leftAxis.setAxisMinimum((float) heartMin);
        leftAxis.setAxisMaximum((float) heartMax);
        leftAxis.setDrawLimitLinesBehindData(true);
        LimitLine ll1 = new LimitLine((float) heartMax, "Max");
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll1.setLineWidth(1.0f);
        ll1.setLabel("");
        ll1.setLineColor(ContextCompat.getColor(context, R.color.strong_grey));
        LimitLine ll2 = new LimitLine((float) heartMin, "Min");
                    ll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll2.setLineWidth(1.0f);
        ll2.setLabel("");
                    ll2.setLineColor(ContextCompat.getColor(context, R.color.strong_grey));

        LimitLine ll3 = new LimitLine((float) heartAvg, "Avg");
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        ll3.enableDashedLine(10f, 10f, 0f);
        ll3.setLineWidth(2.0f);
                    ll3.setLabel("");
        ll3.setLineColor(ContextCompat.getColor(context, R.color.drawableTintColorLowContrast));

        // Clears earlier limit lines first, so repeated calls on the same chart do not stack
        // lines.
        leftAxis.removeAllLimitLines();

        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll3);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Both data sets are bound to this hidden right axis, so its range sets the vertical
        // scale. The left axis mirrors it only for labels and limit lines.
        rightAxis.setAxisMinimum((float) heartMin);
        rightAxis.setAxisMaximum((float) heartMax);
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

        LineData data = new LineData();
        data.setDrawValues(false);

        // Circles and values are off for the heart line, so only the line and its highlight are
        // drawn.
        LineDataSet sleepHeart = new LineDataSet(heartSet, "SleepHeart");
        sleepHeart.setCubicIntensity(0.2f);
        sleepHeart.setDrawCircles(false);
        sleepHeart.setLineWidth(1.9f);
        sleepHeart.setCircleRadius(1.1f);
        sleepHeart.setCircleColor(ContextCompat.getColor(context, R.color.white));
        sleepHeart.setColor(SLEEP_HEART_COLOR);
        sleepHeart.setFillColor(SLEEP_HEART_COLOR);
        sleepHeart.setFillAlpha(240);
        sleepHeart.setDrawFilled(false);
        sleepHeart.setDrawHorizontalHighlightIndicator(true);
        sleepHeart.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        sleepHeart.setValueTextSize(10f);
        sleepHeart.setValueTextColor(ContextCompat.getColor(context, R.color.sleep_heart_value));
        sleepHeart.setDrawValues(false);
        sleepHeart.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // A transparent line with circles and drawn values, so only the two marker dots and their
        // numbers appear. Highlighting is off, so taps select the heart line instead.
        LineDataSet maxMinHeart = new LineDataSet(maxMinSet, "SleepHeartMinMax");
        maxMinHeart.setDrawCircles(true);
        maxMinHeart.setLineWidth(0f);
        maxMinHeart.setColor(Color.TRANSPARENT);
        maxMinHeart.setCircleRadius(2.1f);
        maxMinHeart.setCircleColor(ContextCompat.getColor(context, R.color.white));
        maxMinHeart.setDrawFilled(false);
        maxMinHeart.setHighlightEnabled(false);
        maxMinHeart.setValueTextSize(10f);
        maxMinHeart.setValueTextColor(ContextCompat.getColor(context, R.color.sleep_heart_value));
        maxMinHeart.setDrawValues(true);
        maxMinHeart.setAxisDependency(YAxis.AxisDependency.RIGHT);

        TimeAxisFormatter xAxisFormatter = new TimeAxisFormatter(context, startDate, endDate, 1000, true, true, true, true);

        xAxis.setLabelCount(xAxisFormatter.computeLabelCount(context, false), true);
        xAxis.setValueFormatter(xAxisFormatter);
        CustomXAxisRenderer xAxisRenderer = new CustomXAxisRenderer(mChart.getViewPortHandler(), xAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart.setXAxisRenderer(xAxisRenderer);

        // A maximum of Integer.MAX_VALUE keeps the marker values drawn at any zoom level.
        mChart.setMaxVisibleValueCount(Integer.MAX_VALUE);

        // Clears any selection left from an earlier day.
        mChart.highlightValues(null);

        // Replaces the earlier offsets: 10 left, 0 top, 10 right, 10 bottom.
        mChart.setExtraOffsets(10, 0f, 10f, 10);

        // Shades the line paint with a vertical gradient from the deep to the light sleep color.
        // It ends at 65 percent of 140 dp, for example at 273 px when 140 dp is 420 px, and
        // repeats below that. Any failure is printed and the chart is drawn without the gradient.
        try {
            Paint paintRender = mChart.getRenderer().getPaintRender();
            paintRender.setShader(new LinearGradient(0, 0, 0,
                    (int) (AppUtils2.dpToPx(context, 140) * 0.65),
                    ContextCompat.getColor(context, R.color.deep_sleep),
                    ContextCompat.getColor(context, R.color.light_sleep),
                    Shader.TileMode.REPEAT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The data sets are added after setData, so notifyDataSetChanged must run before
        // invalidate for the chart to recompute its ranges.
        mChart.setData(data);

        (mChart.getData()).addDataSet(sleepHeart);
        (mChart.getData()).addDataSet(maxMinHeart);

        mChart.notifyDataSetChanged();
        mChart.invalidate();


        // The counts become rounded percentages of the total, so 30 of 120 gives 25. With a total
        // of 0, a count of 0 gives NaN, which rounds to 0, and any other count gives Infinity,
        // which rounds to Integer.MAX_VALUE. The above bar uses position 6 and the below bar
        // position 5.
        float outOfRange1 = Math.round((float) heartAboveRangePercentage * 100f / (float) totalHeartData);
        float outOfRange2 = Math.round((float) heartInRangePercentage * 100f / (float) totalHeartData);

                    ((RoundCornerProgressBar) view.findViewById(R.id.progressSleepAbove)).setProgress(outOfRange1);
                    ((TextView) view.findViewById(R.id.textViewProgressSleepAbove)).setText((int) outOfRange1 + "% " + context.getString(R.string.sleep_above_resting_heart_rate));

                    ((RoundCornerProgressBar) view.findViewById(R.id.progressSleepBelow)).setProgress(outOfRange2);
                    ((TextView) view.findViewById(R.id.textViewProgressSleepBelow)).setText((int) outOfRange2 + "% " + context.getString(R.string.sleep_below_resting_heart_rate));

    }

    public static void updateSpo2Chart(Context context, View view, List<Spo2Data> spo2Data, long startDate, long endDate) {
        if (context == null || view == null)
            return;
        // The records field holds the caller's own list, not a copy.
        SpO2ChartHelper helper = new EnabledByDefaultBase();
        helper.records = spo2Data;

        LineChart mChart = (LineChart) view.findViewById(R.id.sleepDetailsSpO2Chart);
        PieChart zoneChart = (PieChart) view.findViewById(R.id.chartSpo2Zones);

        // Chart and pie setup run only when both views exist. The padding, line drawing and pie
        // filling below run regardless.
        if (mChart != null && zoneChart != null) {
            SpO2ChartHelper.configurePieChart(context, zoneChart);
            SpO2ChartHelper.setTitles(context, view);

            // Taps are handled by ChartController with integer 22.
            mChart.setOnChartValueSelectedListener(new ChartController(context, 22));
            mChart.getDescription().setText("");
            mChart.getDescription().setEnabled(false);
            mChart.setNoDataText(context.getString(R.string.no_data_found));
            mChart.setTouchEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.9f);
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            mChart.setDrawGridBackground(false);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setPinchZoom(false);

            mChart.getLegend().setEnabled(false);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setTextSize(12);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setValueFormatter(new IntegerValueFormatter(0));
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setAxisMinimum(0f);
            rightAxis.setEnabled(false);

            mChart.setExtraBottomOffset(4);

            // Overrides the zero minimum set above, so SpO2 values below 75 fall outside the view.
            mChart.getAxisLeft().setAxisMinimum(75f);
        }

        LineChart helperChart = (LineChart) view.findViewById(R.id.sleepDetailsSpO2Chart);

        // Padding is applied only with more than one sample. The start and end copies carry the
        // first and last values so the line covers the full window. helper.records is the caller's
        // own list, so the padding is added to that list.
        if (helper.records.size() > 1) {
            Spo2Data initialData = (Spo2Data) helper.records.get(0);
            Spo2Data spoPointBefore = Spo2Data.makeSpo2Manual(startDate, initialData.getValue());
            helper.records.add(0, spoPointBefore);

            // Read after the start copy was inserted, so the last element is still the last
            // original sample.
            Spo2Data finalData = (Spo2Data) ListUtils.getFromEnd(1, helper.records);
            Spo2Data spoPointAfter = Spo2Data.makeSpo2Manual(endDate, finalData.getValue());
            helper.records.add(spoPointAfter);
        }

        // Draws the padded records across the window, then fills the zone pie from the same
        // records.
        helper.drawLineChart(context, helperChart, startDate, endDate);
        helper.fillZonesPie(context, view);
    }

    // Settings Listeners

    public final SettingsSwitchListener toggleHeartListener = new SettingsSwitchListener(this, 7);

    /**
     * This field and toggleHeartListener above are instance initializers, so both are set during
     * construction, before onViewReady or showSleepData can use them.
     */
    public final SleepClickListener sleepEditListener = new SleepClickListener(this, 8);
}
