/*
 * Packs one deferred action into a Runnable. The integer type picks a branch of run(), and the
 * untyped fields target, arg and flag carry that branch's receiver, its input and a yes/no option.
 * Each branch casts them to the concrete types it needs. Branches cover the home weight card,
 * firmware-file errors, sleep notifications, steps and sleep charts, heart-monitor toggles, backup
 * restore, service notifications, Bluetooth reconnection, download failure, Alexa-session handling
 * and a location-permission hint. Some branches chain work: type 5 posts a type 4 instance to the
 * main looper, and type 13 posts follow-up tasks to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.main10.notif.AlexaActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * All four fields are final and set once by a constructor. run() only reads them, so one instance
 * can be posted and run on whatever thread its caller picks.
 */
public final class TaskRunnable implements Runnable{
    // selects which deferred action run() performs
    public final int type;
    /**
     * Input of the chosen action; its runtime type depends on type. It is a Context for types 0,
     * 1, 2, 6, 7 and 15, a CompoundButton for 9 to 11, a Uri for 16, a List for 12 and 18, and a
     * Notification for 4.
     */
    public final Object arg;
    /**
     * Option whose meaning differs per branch, for example forcing a resend in type 15, the
     * checked state in types 9 to 11, or opening an activity in type 1.
     */
    public final boolean flag;
    /**
     * Receiver of the action. For types 4 and 12 it is itself a wrapper whose own target field
     * holds the real receiver, a service or a SleepFragment.
     */
    public final Object target;

    /**
     * Builds a type 1 task: run() clears the auth state for the arg context, runs target if it is
     * not null and, when flag is set, starts AlexaActivity.
     */
    public TaskRunnable(final AlexaAudioManager manager, final Context arg, final Runnable target, final boolean flag) {
        this.type = 1;
        this.arg = arg;
        this.target = target;
        this.flag = flag;
    }

    /**
     * General constructor taking target, arg, flag and type in this order; the type 5 branch uses
     * it to post its type 4 follow-up.
     */
    public TaskRunnable(final Object target, final Object arg, final boolean flag, final int type) {
        this.type = type;
        this.arg = arg;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Same fields as the overload above with flag and arg swapped in the parameter list, so
     * callers can pick either order by argument types.
     */
    public TaskRunnable(final Object target, final boolean flag, final Object arg, final int type) {
        this.type = type;
        this.flag = flag;
        this.arg = arg;
        this.target = target;
    }

    /**
     * General constructor for branches whose arg is a Context, with type passed first.
     */
    public TaskRunnable(final int type, final Context arg, final Object target, final boolean flag) {
        this.type = type;
        this.arg = arg;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Builds a type 6 task: run() sends the Intent in target through
     * BaseService.sendAndAwaitBroadcast using the arg context's application context.
     */
    public TaskRunnable(final Context arg, final Intent target, final boolean flag) {
        this.type = 6;
        this.arg = arg;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Each case casts target and arg to the types it needs, so a task whose fields do not
        // match its type fails with ClassCastException. Any type without its own case runs the
        // permission branch in default.
        switch (this.type) {
            default: {
                final View permissionView = (View) this.arg;
                final PermissionFragment permissionFragment = ((PermissionRequestListener) this.target).fragment;
                // The hint view is only made visible while the fragment is attached.
                if (!permissionFragment.isDetached()) {
                    permissionView.findViewById(R.id.textViewLocationPermission).setVisibility(View.VISIBLE);
                }
                final Dialog dialog = permissionFragment.dialog;
                // The location dialog is opened only when no fragment dialog is showing and flag
                // is false, so repeated posts of this task do not stack dialogs.
                if ((dialog == null || !dialog.isShowing()) && !this.flag) {
                    permissionFragment.showLocationPermissionDialog(permissionView);
                }
                break;
            }
            case 18:
                final WeightCardViewHolder weightCardViewHolder = (WeightCardViewHolder) this.target;
                final List list = (List) this.arg;
                final WeightCardViewHolder weightCardViewHolder2 = weightCardViewHolder;
                final Context context = weightCardViewHolder2.getContext();
                // A holder without a context has nothing to render, so the branch ends before
                // touching any view.
                if (context == null) {
                    break;
                }
                // Any exception while filling the card ends the branch silently; runPendingAction
                // is then not called.
                try {
                    final UserPreferences instance = UserPreferences.getInstance(context);
                    final TextView textView = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewHomeWeight);
                    final TextView textView2 = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewHomeWeight8);
                    final TextView textView3 = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewBMI);
                    final TextView textView4 = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewBodyWater);
                    final TextView textView5 = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewBodyFat);
                    final TextView textView6 = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewBodyWaterDiff);
                    final TextView textView7 = (TextView)weightCardViewHolder2.itemView.findViewById(R.id.textViewBodyFatDiff);
                    final HomeAdapter.BaseViewHolder baseViewHolder = weightCardViewHolder2;
                    final String weightUnitLabel = UserPreferences.getInstance(weightCardViewHolder2.getContext()).getWeightUnitLabel(weightCardViewHolder2.getContext());
                    String s = weightUnitLabel;
                    // A unit label longer than three characters is replaced by an empty suffix, so
                    // only short labels follow the numbers.
                    if (weightUnitLabel.length() > 3) {
                        s = "";
                    }
                    // Real values are shown only when flag is false, the list is non-empty and its
                    // first entry has a positive value; every other case shows the placeholders in
                    // the else branch.
                    if (!this.flag && list.size() > 0 && ((Weight)list.get(0)).getValue() > 0.0) {
                        // The last entry of the list is the one displayed, and the entry before it
                        // is used for the differences.
                        final Weight weight = (Weight)list.get(list.size() - 1);
                        if (textView != null) {
                            final SpannableBuilder jj = new SpannableBuilder(weight.getValueFormatted()+"");
                            // The unit suffix is appended at half the text size of the number.
                            jj.appendSpan(s, new RelativeSizeSpan(0.5f));
                            textView.setText((CharSequence)jj);
                        }
                        if (textView2 != null) {
                            textView2.setText(weight.getValueFormatted()+" "+ s);
                        }
                        textView3.setText(UiFormatter.formatDecimal(weight.calcBMI(instance), 1));
                        textView4.setText(UiFormatter.formatDecimal(weight.getBodyWater(instance), 1) + "%");
                        textView5.setText(UiFormatter.formatDecimal(weight.getBodyFat(instance), 1) + "%");
                        // Differences need at least two entries; with one entry the two difference
                        // views are hidden.
                        if (list.size() > 1) {
                            textView6.setVisibility(View.VISIBLE);
                            textView7.setVisibility(View.VISIBLE);
                            final Weight weight2 = (Weight)list.get(list.size() - 2);
                            // Converts the change in body-water percentage into weight units using
                            // the current weight. For example, a weight of 80 with water at 55%
                            // now and 54% before gives 80 * 1 / 100 = 0.8; a negative result is
                            // shown in dark red, zero or positive in dark green.
                            final float n = (float)(weight.getValue() * (weight.getBodyWater(instance) - weight2.getBodyWater(instance)) / 100.0);
                            final SpannableBuilder jj2 = new SpannableBuilder(UiFormatter.formatDelta(n, ""));
                            jj2.appendSpan(s, new RelativeSizeSpan(0.5f));
                            textView6.setText((CharSequence)jj2);
                            if (n < 0.0f) {
                                textView6.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            }
                            else {
                                textView6.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                            // Same conversion for body fat, with the colors reversed: a rise is
                            // dark red and a fall or no change is dark green. For example, 80 with
                            // fat at 20% now and 21% before gives -0.8, shown green.
                            final float n2 = (float)(weight.getValue() * (weight.getBodyFat(instance) - weight2.getBodyFat(instance)) / 100.0);
                            final SpannableBuilder jj3 = new SpannableBuilder(UiFormatter.formatDelta(n2, ""));
                            jj3.appendSpan(s, new RelativeSizeSpan(0.5f));
                            textView7.setText((CharSequence)jj3);
                            if (n2 > 0.0f) {
                                textView7.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                            }
                            else {
                                textView7.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                            }
                        }
                        else {
                            textView6.setVisibility(View.GONE);
                            textView7.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // Placeholder state: the main value shows "0" plus the unit, the secondary
                        // line shows the weight tab title, the metrics show "-", and both
                        // difference views are hidden.
                        if (textView != null) {
                            final SpannableBuilder jj4 = new SpannableBuilder("0");
                            jj4.appendSpan(s, new RelativeSizeSpan(0.5f));
                            textView.setText((CharSequence)jj4);
                        }
                        if (textView2 != null) {
                            textView2.setText((CharSequence)context.getString(R.string.main_tab_weight));
                        }
                        textView3.setText((CharSequence)"-");
                        textView4.setText((CharSequence)"-");
                        textView5.setText((CharSequence)"-");
                        textView6.setVisibility(View.GONE);
                        textView7.setVisibility(View.GONE);
                    }
                    // Runs after either path, so any pending holder action happens once the card
                    // text is in place.
                    baseViewHolder.runPendingAction();
                }
                catch (Exception ex) {
                    break;
                }
                break;
            case 17:
                final boolean flag = this.flag;
                final UpdateFirmwareActivity updateFirmwareActivity = (UpdateFirmwareActivity) this.target;
                // flag set means the firmware file is missing or invalid: start is disabled, both
                // file-selection buttons are re-enabled, and the message is shown as an error and
                // as a long toast.
                if (flag) {
                    updateFirmwareActivity.findViewById(R.id.buttonStartUpdate).setEnabled(false);
                    updateFirmwareActivity.findViewById(R.id.buttonGetFirmwareFile).setEnabled(true);
                    updateFirmwareActivity.findViewById(R.id.buttonChooseFirmwareFile).setEnabled(true);
                    final String string = updateFirmwareActivity.getString(R.string.firmware_missing_invalid_file);
                    updateFirmwareActivity.showErrorMessage(string);
                    Toast.makeText(updateFirmwareActivity, (CharSequence)updateFirmwareActivity.getString(R.string.firmware_missing_invalid_file), 1).show();
                    break;
                }
                // For Bip-family bands, a LoadException3 in arg only shows a dialog; buttons and
                // containers are left as they are.
                if (UserPreferences.getInstance(updateFirmwareActivity.getApplicationContext()).isBipFamilyBand2() && this.arg instanceof LoadException3) {
                    new MaterialAlertDialogBuilder(updateFirmwareActivity).setTitle((CharSequence)updateFirmwareActivity.getString(R.string.firmware_invalid_file)).setMessage((CharSequence)updateFirmwareActivity.getString(R.string.firmware_invalid_file_text)).setPositiveButton((CharSequence)updateFirmwareActivity.getString(android.R.string.ok), new DialogClickListener9(4)).show();
                    break;
                }
                // Other failures reveal the custom-file container, hide the update container and
                // reset the buttons before reporting the invalid file.
                updateFirmwareActivity.findViewById(R.id.containerCustomFirmwareFile).setVisibility(View.VISIBLE);
                updateFirmwareActivity.findViewById(R.id.containerUpdate).setVisibility(View.GONE);
                updateFirmwareActivity.findViewById(R.id.buttonStartUpdate).setEnabled(false);
                updateFirmwareActivity.findViewById(R.id.buttonGetFirmwareFile).setEnabled(true);
                updateFirmwareActivity.findViewById(R.id.buttonChooseFirmwareFile).setEnabled(true);
                final String string2 = updateFirmwareActivity.getString(R.string.firmware_invalid_file);
                updateFirmwareActivity.showErrorMessage(string2);
                Toast.makeText((Context)updateFirmwareActivity, (CharSequence)updateFirmwareActivity.getString(R.string.firmware_invalid_file), 1).show();
                break;
            case 16:
                final UpdateFirmwareActivity updateFirmwareActivity2 = (UpdateFirmwareActivity) this.target;
                final Uri uri = (Uri) this.arg;
                final boolean flag2 = this.flag;
                // Passes the chosen Uri and the flag straight to the activity's loader.
                updateFirmwareActivity2.loadFirmwareUri(uri, flag2);
                break;
            case 15:
                final SleepDayData sleepDayData = (SleepDayData) this.target;
                // Stays 0 when the provider call returns null, so any real day date then counts as
                // not yet notified.
                long longValue = 0L;
                final Bundle bundle = BundleFactory.createBundle("key", "lastSleepNotification");
                final Context context2 = (Context) this.arg;
                final BaseBundle bundle2 = ContentProviderDB.callProviderWithRetry(context2, "72b3029c-32bc-4707-9ab0-6a05e4780143", bundle);
                if (bundle2 != null) {
                    longValue = bundle2.getLong("data");
                }
                // The request is sent when flag forces it or when the stored day differs from this
                // record's day. This keeps one notification per sleep day unless forced.
                if (this.flag || sleepDayData.getDayDate() != longValue) {
                    AppUtils2.sendRequest(context2, "46166f65-e183-4aae-9228-95d93da98722", "f35750d9-99fa-4dc5-8298-15784aebb6b4", new SleepNotifyCallback(context2, sleepDayData), 4000);
                    break;
                }
                break;
            case 14:
                try {
                    ((StepsFragment)this.target).populateDayChart((BarChart) this.arg, this.flag);
                }
                catch (Exception ex2) {}
                break;
            case 13: {
                final StepsData stepsData = (StepsData) this.arg;
                final BaseFragment baseFragment = (BaseFragment) this.target;
                final Context context3 = baseFragment.getContext();
                if (context3 == null) {
                    break;
                }
                // Builds the query window on the record's day, from 00:02:00.001 to 23:59:59.999.
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                final Calendar instance3 = new GregorianCalendar();
                instance3.setTimeInMillis(stepsData.getDateTime());
                instance3.set(11, 0);
                instance3.set(12, 2);
                instance3.set(13, 0);
                instance3.set(14, 1);
                final Calendar instance4 = new GregorianCalendar();
                instance4.setTimeInMillis(stepsData.getDateTime());
                instance4.set(11, 23);
                instance4.set(12, 59);
                instance4.set(13, 59);
                instance4.set(14, 999);
                // Selects the day's non-hidden records in ascending time order.
                final QueryBuilder2 queryBuilder = new QueryBuilder2();
                queryBuilder.whereGreaterOrEqual(instance3.getTimeInMillis(), "dateTime");
                queryBuilder.and();
                queryBuilder.whereLessOrEqual(instance4.getTimeInMillis(), "dateTime");
                queryBuilder.and();
                queryBuilder.whereEquals("hidden", false);
                queryBuilder.orderByAsc("dateTime");
                final ArrayList stepsList = ContentProviderDB.queryAll(context3, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
                if (stepsList.size() == 0) {
                    // An empty day gets one zero-step placeholder a second before the end of the
                    // window, so stepsList is never empty after this point.
                    stepsList.add(new StepsData(instance4.getTimeInMillis() - 1000L, 0, true));
                }
                final QueryBuilder2 queryBuilder1 = new QueryBuilder2();
                // Fetches only the single newest steps record overall, which is used to decide
                // whether the day's last record may be topped up.
                queryBuilder1.orderByDesc("dateTime");
                queryBuilder1.limit = 1;
                final StepsData stepsData2 = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context3, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder1)), StepsData.class);
                if (stepsData2 != null && stepsList.size() > 0) {
                    final StepsData stepsData3 = (StepsData) ListUtils.getFromEnd(1, stepsList);
                    // Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR. The top-up below applies
                    // only when the day's last record falls on the current day and the newest
                    // stored record is not older than it.
                    final Calendar instance5 = Calendar.getInstance();
                    final Calendar instance6 = Calendar.getInstance();
                    instance5.setTimeInMillis(stepsData3.getDateTime());
                    // today's last record is topped up with the live step count
                    if (instance5.get(1) == instance6.get(1) && instance5.get(6) == instance6.get(6) && stepsData2.getDateTime() >= stepsData3.getDateTime()) {
                        // Keeps the larger of the stored and live step counts and moves the record
                        // to now, so the chart reaches the current moment.
                        stepsData3.setSteps(Math.max(stepsData3.getSteps(), AppStateStore.getInstance().syncSteps(context3, false, false)));
                        stepsData3.setDateTime(new Date().getTime());
                    }
                }
                final View view = baseFragment.rootView;
                // Chart building needs both the root view and the chart view; without them only
                // the trailing follow-up task is posted.
                if (view != null) {
                    final BarChart barChart = (BarChart)view.findViewById(R.id.stepsB_chart);
                    if (barChart != null) {
                        // Works on a copy so the padding below does not change stepsList.
                        final ArrayList list7 = new ArrayList(stepsList);
                        final Context context4 = baseFragment.getContext();
                        ArrayList<HeartRateSample> list2;
                        if (context4 == null) {
                            list2 = new ArrayList<HeartRateSample>();
                        }
                        else {
                            if (list7.size() == 0) {
                                list7.add(new StepsData(BundleFactory.now(), 0, false));
                                list7.add(new StepsData(new Date().getTime() + 1L, 0, false));
                            }
                            else if (list7.size() == 1) {
                                // A single record is doubled one millisecond later with the same
                                // steps, so the span has two endpoints.
                                final StepsData stepsData4 = (StepsData)list7.get(0);
                                list7.add(new StepsData(stepsData4.getDateTime() + 1L, stepsData4.getSteps(), false));
                            }
                            final ArrayList<BarEntry> list8 = new ArrayList<BarEntry>();
                            long dateTime2;
                            long dateTime3;
                            if (list7.size() > 0) {
                                // The span runs from the first record's time to the last record's
                                // time.
                                dateTime2 = ((StepsData)list7.get(0)).getDateTime();
                                dateTime3 = ((StepsData) ListUtils.getFromEnd(1, list7)).getDateTime();
                            }
                            else {
                                dateTime3 = (dateTime2 = 0L);
                            }
                            boolean b2;
                            int n4;
                            // spans shorter than 26 hours are drawn in 10-minute bars
                            if (dateTime3 - dateTime2 < 93600000L) {
                                final StepsHelper2 instance7 = StepsHelper2.getInstance();
                                instance7.getClass();
                                list2 = StepsHelper2.splitStepsIntoSegments(context4, list7);
                                for (final HeartRateSample heartRateSample : list2) {
                                    // Each segment becomes a bar at its midpoint, counted in
                                    // 10-minute slots from the span start and truncated. For
                                    // example, a start at 00:02 and a segment from 08:00 to 08:10
                                    // gives (485 - 2) / 10 = 48.
                                    final float x = (int)(((heartRateSample.endTime + heartRateSample.startTime) / 2L - dateTime2) / 600000L);
                                    final float y = heartRateSample.steps;
                                    list8.add(new BarEntry(x, y, heartRateSample));
                                }
                                n4 = 600000;
                                b2 = false;
                            }
                            else {
                                // Longer spans produce no segments and no bars here; the axis uses
                                // one-hour steps and b2 tells the chart updater so.
                                list2 = new ArrayList<HeartRateSample>();
                                n4 = 3600000;
                                b2 = true;
                            }
                            // The formatter receives the span and the bar step in milliseconds,
                            // which also set the x-axis label count.
                            final TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context4, dateTime2, dateTime3, n4, true, false, false);
                            final XAxis xAxis = barChart.getXAxis();
                            xAxis.setLabelCount(timeAxisFormatter.computeLabelCount(context4, false), true);
                            xAxis.setValueFormatter(timeAxisFormatter);
                            barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
                            final BarDataSet set = new BarDataSet(list8, "DataSet");
                            set.setColor(ContextCompat.getColor(context4, R.color.steps));
                            set.setBarBorderWidth(0.1f);
                            set.setBarBorderColor(ContextCompat.getColor(context4, R.color.steps_progr_bg));
                            final ArrayList<IBarDataSet> list11 = new ArrayList<IBarDataSet>();
                            list11.add(set);
                            final BarData barData = new BarData(list11);
                            barData.setValueTextSize(9.0f);
                            barData.setDrawValues(false);
                            // A bar width of 0.85 slots leaves a small gap between adjacent bars.
                            barData.setBarWidth(0.85f);
                            final Activity activity = baseFragment.getActivity();
                            if (activity != null) {
                                // Chart changes are applied on the UI thread through
                                // BarChartUpdater, which receives the hourly flag, the chart and
                                // the data.
                                activity.runOnUiThread(new BarChartUpdater((StepsFragment) baseFragment, b2, barChart, barData));
                            }
                        }
                        if (baseFragment.getContext() != null) {
                            final Activity activity3 = baseFragment.getActivity();
                            if (activity3 != null) {
                                // The same segment list is handed to a type 3 BackgroundTask2 on
                                // the UI thread.
                                activity3.runOnUiThread(new BackgroundTask2(3, baseFragment, list2));
                            }
                        }
                    }
                }

                final Activity activity4 = baseFragment.getActivity();
                if (activity4 != null) {
                    final boolean flag6 = this.flag;
                    // This follow-up is posted whenever the activity exists, even when no chart
                    // was built; it carries this task and its flag.
                    activity4.runOnUiThread(new ActionTask3(this, flag6, 23));
                }
                break;
            }
            case 12: {
                final List list12 = (ArrayList) this.arg;
                // target is an ActionTask3 whose own target is the SleepFragment being drawn.
                final SleepFragment baseFragment2 = (SleepFragment) ((ActionTask3) this.target).target;
                final View fragmentView = baseFragment2.rootView;
                final Context context5 = baseFragment2.getContext();
                if (fragmentView == null || context5 == null) {
                    break;
                }
                final CombinedChart combinedChart = (CombinedChart)fragmentView.findViewById(R.id.sleepChartCombined);
                if (combinedChart == null) {
                    break;
                }
                // The entries and labels are built from a copy, while the missing-data check below
                // reads the original list.
                final ArrayList<SleepDayData> list13 = new ArrayList<SleepDayData>(list12);
                final boolean flag3 = this.flag;
                final ArrayList<BarEntry> values = new ArrayList<BarEntry>();
                final ArrayList<String> list14 = new ArrayList<String>();
                final Calendar instance8 = Calendar.getInstance();
                final UserPreferences instance9 = UserPreferences.getInstance(baseFragment2.getContext());
                int i = 0;
                for (final SleepDayData sleepDayData2 : list13) {
                    instance8.setTimeInMillis(sleepDayData2.getDayDate());
                    BarEntry barEntry;
                    // weekend days use the second group of stack colors
                    if (instance9.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(instance8)) {
                        // Every bar stacks eight values: deep, REM, awake and light for weekdays,
                        // then the same four for weekends. The unused group is zero, so each value
                        // lines up with the matching entry in the eight-color list below.
                        barEntry = new BarEntry((float)i, new float[] { 0.0f, 0.0f, 0.0f, 0.0f, (float)sleepDayData2.getTotalDeep(), (float)sleepDayData2.getTotalREM(), (float)sleepDayData2.getAwake(), (float)sleepDayData2.getTotalLight() });
                    }
                    else {
                        barEntry = new BarEntry((float)i, new float[] { (float)sleepDayData2.getTotalDeep(), (float)sleepDayData2.getTotalREM(), (float)sleepDayData2.getAwake(), (float)sleepDayData2.getTotalLight(), 0.0f, 0.0f, 0.0f, 0.0f });
                    }
                    barEntry.setData((Object)sleepDayData2);
                    values.add(barEntry);
                    // Up to seven days are labelled by weekday name; longer ranges use a formatted
                    // date.
                    if (list13.size() <= 7) {
                        list14.add(UiFormatter.formatDayOfWeek(baseFragment2.getContext(), sleepDayData2.getDayDate()));
                    }
                    else {
                        list14.add(DateUtils.formatDateTime(baseFragment2.getContext(), sleepDayData2.getDayDate(), 131096));
                    }
                    ++i;
                }
                combinedChart.getXAxis().setValueFormatter(new DateAxisFormatter(list14));
                final BarDataSet set2 = new BarDataSet(values, baseFragment2.getString(R.string.main_tab_sleep));
                set2.setColors(new int[] {  baseFragment2.deepSleepColor,  baseFragment2.remColor,  baseFragment2.awakeColor,  baseFragment2.lightSleepColor,  baseFragment2.deepWeekColor,  baseFragment2.remWeekColor,  baseFragment2.awakeWeekColor,  baseFragment2.lightWeekColor });
                // Value text shrinks with the number of bars: up to 7 days uses 12, 8 to 15 days
                // uses 7, and more uses 5.
                if (list14.size() <= 7) {
                    set2.setValueTextSize(12.0f);
                }
                else if (list14.size() <= 15) {
                    set2.setValueTextSize(7.0f);
                }
                else {
                    set2.setValueTextSize(5.0f);
                }
                set2.setValueTextColor(ContextCompat.getColor(baseFragment2.getContext(), R.color.primaryTextHighContrastColor));
                final ArrayList<IBarDataSet> list15 = new ArrayList<IBarDataSet>();
                list15.add(set2);
                final BarData barData2 = new BarData(list15);
                final CombinedData combinedData = new CombinedData();
                combinedData.setData(barData2);
                combinedChart.setData(combinedData);
                barData2.setValueFormatter(new SleepChartFormatter(baseFragment2));
                // The heart-rate overlay is loaded on a separate thread unless it is disabled and
                // the minimum option is off.
                if (!instance9.isSleepGraphDayHeartDisable() || instance9.isSleepGraphDayHeartMin()) {
                    new Thread(new SleepHeartChartUpdater(baseFragment2, list13, list14, combinedChart, combinedData)).start();
                }
                if (baseFragment2.getActivity() != null) {
                    // Final chart setup runs on the UI thread, with the labels, the flag and the
                    // copied days.
                    baseFragment2.getActivity().runOnUiThread(new ChartUpdateTask3(baseFragment2, combinedChart, combinedData, list14, flag3, list13));
                }
                final SleepDataSync instance10 = SleepDataSync.getInstance();
                instance10.getClass();
                // The missing-data check needs at least three days.
                if (list12.size() >= 3) {
                    // count the trailing days without any sleep minutes
                    int emptyDays = 0;
                    // The counter resets on every day that has sleep minutes, so it ends as the
                    // length of the trailing run of empty days. For example, totals [40, 0, 0, 0]
                    // give 3, and [0, 0, 0, 40] give 0.
                    for (int j = 0; j < list12.size(); j++) {
                        if (((SleepDayData) list12.get(j)).getTotalMinutes(true) == 0) {
                            emptyDays++;
                        }
                        else {
                            emptyDays = 0;
                        }
                    }
                    if (emptyDays >= 3) {
                        final long now = BundleFactory.now();
                        final UserPreferences instance11 = UserPreferences.getInstance(context5);
                        // The warning is also suppressed for the S4 band source, when band data
                        // sync is ignored, or when the last warning was under 518400000 ms (6
                        // days) ago.
                        if (instance11 != null && !instance11.isBandSourceS4() && !instance11.isIgnoreSyncMiBandData() && now - instance11.getLastMissingDataSyncWarning() >= 518400000L) {
                            // Shows the missing-data warning and hides the REM hint in the same
                            // call.
                            MiscUtils.setVisibilities(fragmentView, R.id.containerSleepMissingDataWarning, View.VISIBLE, R.id.containerSleepREMHint, View.GONE);
                        }
                    }
                }
                break;
            }
            case 11:
                ((HeartMonitorToggle)this.target).timestamp = System.currentTimeMillis();
                final CompoundButton compoundButton = (CompoundButton) this.arg;
                compoundButton.setChecked(this.flag);
                break;
            case 10:
                final HeartMonitorFragment second = (HeartMonitorFragment) ((MultiModeCheckedListener) this.target).host;
                // The fragment's load and toggle times are updated before setChecked, so they are
                // already set when a change listener runs.
                second.lastLoadTime = 0L;
                second.lastToggleTime = System.currentTimeMillis();
                final CompoundButton compoundButton2 = (CompoundButton) this.arg;
                compoundButton2.setChecked(this.flag);
                break;
            case 9:
                ((HeartMonitorToggle)this.target).timestamp = System.currentTimeMillis();
                final CompoundButton compoundButton3 = (CompoundButton) this.arg;
                compoundButton3.setChecked(this.flag);
                break;
            case 8:
                try {
                    ((CaloriesChartFragment)this.target).populateChart((BarChart) this.arg, this.flag);
                }
                catch (Exception ex3) {}
                break;
            case 7:
                final Context context6 = (Context) this.arg;
                final File file = (File) this.target;
                final File file2 = new File(file, "backup.db");
                // The database is restored only if backup.db exists in the target directory. The broadcast
                // below is sent either way.
                if (file2.exists()) {
                    final ModelStore modelStore = ModelStore.getInstance();
                    final Supplier supplier = AppStrings.supplier;
                    final String s2 = new String(new byte[] { 115, 101, 116, 116, 105, 110, 103, 115, 46, 98, 97 });
                    final boolean flag4 = this.flag;
                    // flag is passed unchanged to the database helper together with the backup
                    // file.
                    modelStore.dbHelper.onFileOpened(context6, s2, file2, flag4);
                }
                AppUtils2.sendAction(context6, "aa56e35a-422a-403a-9c64-c24eb6dcbcf5");
                break;
            case 6:
                try {
                    // Uses the application context, so the broadcast does not depend on the
                    // caller's activity staying alive. Any Throwable is printed and dropped.
                    BaseService.sendAndAwaitBroadcast(((Context)this.arg).getApplicationContext(), (Intent)this.target, this.flag);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            case 5:
                // Builds the foreground notification from the service context, its BLE manager and
                // the arg text; a null result means nothing is posted.
                final Notification buildNotification = ServiceNotifications.INSTANCE.buildNotification(((BaseService)this.target).getApplicationContext(), ((BaseService)this.target).bleManager, (String)this.arg);
                if (buildNotification != null) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    final boolean flag5 = this.flag;
                    final int n8 = 4;
                    // Posts a type 4 task to the main looper with this task as target, so the type
                    // 4 branch reaches the service through target.target.
                    handler.post(new TaskRunnable(this, buildNotification, flag5, n8));
                }
                break;
            case 4:
                // A null NotificationManager skips the notify call, but the delayed follow-up
                // below still runs when flag is set.
                final NotificationManager notificationManager = (NotificationManager)((BaseService)((TaskRunnable)this.target).target).getSystemService("notification");
                if (notificationManager != null) {
                    // The fixed id 15 makes each post replace the previous notification with this
                    // id.
                    notificationManager.notify(15, (Notification)this.arg);
                }
                if (this.flag) {
                    // When flag is set, a type 24 TaskRunnable6 wrapping this task runs on the
                    // main looper after 1.6 seconds.
                    new Handler(Looper.getMainLooper()).postDelayed((Runnable)new TaskRunnable6(this, 24), 1600L);
                    break;
                }
                break;
            case 3: {
                // Does nothing once the manager is closed.
                if (!((BLEManager)this.target).closedFlag.get()) {
                    try {
                        final BLEManager bleManager = (BLEManager)this.target;
                        // The device is resolved from the stored MAC only when none is set.
                        // getRemoteDevice throws IllegalArgumentException for a malformed address,
                        // which the catch below absorbs, ending the branch.
                        if (bleManager.device == null) {
                            final BleScanManager instance12 = BleScanManager.INSTANCE;
                            final String miBandMAC = ((UserPreferences)this.arg).getMiBandMAC();
                            BluetoothDevice remoteDevice = null;
                            if (BluetoothAdapter.getDefaultAdapter() != null) {
                                remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(miBandMAC);
                            }
                            bleManager.device = remoteDevice;
                        }
                        // Broadcasts the manager's enabled state before scheduling a connection
                        // with the task's flag.
                        if (((BLEManager) this.target).device != null) {
                            final Intent actionIntent = AppUtils2.createIntent("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
                            actionIntent.putExtra("connected", ((BLEManager)this.target).enabled);
                            AppUtils2.sendLocalBroadcast(((BLEManager)this.target).context, actionIntent);
                            ((BLEManager)this.target).scheduleConnect(this.flag);
                        }
                    }
                    catch (Exception ex5) {
                    }
                }
                break;
            }
            case 2:
                final ProgressDialog progressDialog = (ProgressDialog) this.target;
                final Context context7 = (Context) this.arg;
                // A context that is not an Activity always proceeds; an Activity proceeds only
                // while it is neither finishing nor destroyed.
                if (!(context7 instanceof Activity) || (!((Activity)context7).isFinishing() && !((Activity)context7).isDestroyed())) {
                    // flag set leaves the progress dialog open; the toast is shown either way.
                    if (!this.flag && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(context7, (CharSequence)"Unable to download file", 1).show();
                    break;
                }
                break;
            case 1:
                final Context context8 = (Context)this.arg;
                AlexaAudioManager.clearAuthState(context8);
                final Runnable runnable = (Runnable)this.target;
                // target may be null, in which case only the auth state is cleared.
                if (runnable != null) {
                    runnable.run();
                }
                if (!this.flag) {
                    break;
                }
                final Intent intent = new Intent(context8, (Class)AlexaActivity.class);
                // The flags are FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP; NEW_TASK lets
                // the activity start from a context that is not an Activity.
                intent.addFlags(268435456);
                intent.addFlags(67108864);
                context8.startActivity(intent);
                break;
            case 0:
                // flag set starts a session for the arg context; otherwise the shared directive
                // client is shut down.
                if (this.flag) {
                    ((AlexaAudioManager) this.target).startSession((Context) this.arg, null);
                    break;
                }
                final AlexaDirectiveClient dataManager = BaseService.dataManager;
                // With no client there is nothing to stop.
                if (dataManager != null) {
                    try {
                        // Shutdown order: the client is marked stopped, its downchannel is
                        // cancelled and cleared, a restart is flagged, the last response is closed
                        // on a background executor, and the restart timer is cancelled. An
                        // exception on the way is printed and ends the branch.
                        dataManager.stopped = true;
                        if (dataManager.downchannelTask != null) {
                            dataManager.downchannelTask.cancel(true);
                        }
                        dataManager.downchannelTask = null;
                        dataManager.pendingRestart = true;
                        if (dataManager.lastResponse != null) {
                            // The last response is closed on a background executor instead of the
                            // calling thread.
                            BackgroundExecutors.executor.execute(new DelayedCloser(dataManager));
                        }
                        if (dataManager.restartTimer != null) {
                            dataManager.restartTimer.cancel();
                        }
                        break;
                    }
                    catch (Exception ex4) {
                        ex4.printStackTrace();
                    }
                    break;
                }
                break;
        }
    }
}
