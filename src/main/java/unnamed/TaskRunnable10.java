/*
 * Runs one of many small jobs, picked by an integer kind, with up to three untyped arguments that
 * each branch casts to the types it needs. The jobs cover sleep, steps, SpO2 and stress charts and
 * cards, saving edited sleep records through the content provider, sending notification commands
 * to the band, sharing backups, loading the changelog and listing band mods. Several kinds chain
 * together: one task builds another TaskRunnable10 with itself as arg2, and the new task reads
 * data back through that reference. So the slot each caller fills must match what the target
 * branch casts, or run() throws a ClassCastException. Branches that touch views either run where
 * they are posted or pass the work on through a handler, runOnUiThread or a delayed post on a
 * view.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.StressData;
import com.mc.miband1.ui.oldVersions.OldVersionsActivity;
import com.mc.miband1.ui.settings.MorningSetupActivity;
import com.mc.miband1.ui.settings.ShortcutCardsActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable10 implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 28 each have their own code, and any other value
     * reaches the stress-card branch at the end of the switch.
     */
    public final int taskType;
    /**
     * First argument. Its type depends on the kind: for example a SleepDayData for 0, a
     * NotificationRule for 5, a LineDataSet for 16 and 17, and a card View for 20.
     */
    public final Object arg0;
    /**
     * Second argument. It is often the chart, list, ViewGroup or second Date that the branch
     * writes into or reads from.
     */
    public final Object arg1;
    /**
     * Third argument. It is usually the owner that the branch reaches back into: a fragment, a
     * view holder, a dialog listener chain or a parent TaskRunnable10.
     */
    public final Object arg2;

    /**
     * Stores the arguments in a different order from the parameters: the second parameter becomes
     * arg2, the third arg0 and the fourth arg1. For example, new TaskRunnable10(24, this, ctx,
     * prefs) gives arg2 = this, arg0 = ctx and arg1 = prefs.
     */
    public TaskRunnable10(int action, Object arg2, Object arg0, Object arg1) {
        taskType = action;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Used by the chart kinds 16 and 17. The chart goes to arg1 and the data set to arg0. The
     * runnable, which is the parent task when kind 17 builds a kind 16, goes to arg2.
     */
    public TaskRunnable10(Runnable runnable, LineChart chartView, LineDataSet candidate, int action) {
        taskType = action;
        this.arg1 = chartView;
        this.arg0 = candidate;
        this.arg2 = runnable;
    }

    /**
     * Always builds a kind-5 task that sends rule to the band through manager and plan. Only rule,
     * manager and plan are kept in the fields.
     */
    public TaskRunnable10(AlertTask alertTask, NotificationRule rule, UserPreferences prefs, BLEManager manager, ActivityPlan plan) {
        taskType = 5;
        arg0 = rule;
        arg1 = manager;
        arg2 = plan;
    }

    /**
     * Always builds a kind-3 task. That task replaces button's checked listener with a
     * MultiModeCheckedListener that wraps listener and state.
     */
    public TaskRunnable10(CompoundButton button, CompoundButton.OnCheckedChangeListener listener, Runnable state) {
        taskType = 3;
        arg0 = button;
        arg1 = listener;
        arg2 = state;
    }

    /**
     * Kind 25: starts a new thread that runs a kind-24 task whose arg2 is this task.
     * updateStepsCard then finds the StepsCardHolder through this task's own arg2, so this task
     * needs the Context in arg0, the UserPreferences in arg1 and the holder in arg2.
     */
    private void loadStepsAsync() {
        new Thread(new TaskRunnable10(24, this, (Context) arg0, (UserPreferences) arg1)).start();
    }

    /**
     * Kind 20: shows the latest reading, taken as the last element of the list in arg1, on the
     * SpO2 home card View in arg0, then redraws its chart through the holder in arg2. Any
     * exception is swallowed, so a wrong argument type or a missing view simply leaves the card as
     * it was.
     */
    private void refreshSpo2Card() {
        ArrayList spo2List = (ArrayList) arg1;
        View cardView = (View) arg0;
        final Spo2HomeViewHolder holder = (Spo2HomeViewHolder) arg2;

        try {
            TextView value = (TextView) cardView.findViewById(R.id.textViewHomeSpo2);
            // An empty list leaves the text unchanged, but the chart refresh below still runs.
            if ((value != null) && (spo2List.size() > 0)) {
                Spo2Data spo2Data = (Spo2Data) spo2List.get(spo2List.size() - 1);
                if (spo2Data != null) {
                    int spo2 = spo2Data.getValue();
                    int typeId = Spo2HomeViewHolder.TYPE_ID;
                    // For a value of 95 the text reads "95% " followed by the reading's own label
                    // for the holder's Context.
                    final CharSequence text = String.valueOf(spo2) + "% " + spo2Data.getText(holder.getContext());
                    value.setText(text);
                }
            }

            int typeId = Spo2HomeViewHolder.TYPE_ID;
            // The chart is only touched once the holder has chart data. The view is invalidated
            // first, then the holder updates the chart.
            if (holder.chartData != null) {
                LineChart chart = (LineChart) cardView.findViewById(R.id.chartHomeSpo2);
                if (chart != null) {
                    chart.invalidate();
                }
                holder.updateChart();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Kind 24: reads today's steps and, when enabled, the average of a seven-day query, then posts
     * both to the card holder's main handler as an IntArgsRunnable of kind 2. When loadStepsAsync
     * starts it, this runs on a worker thread, which is why the view update is posted rather than
     * applied directly.
     */
    private void updateStepsCard() {
        AppStateStore prefs = AppStateStore.getInstance();
        Context context = (Context) arg0;
        int currentSteps = prefs.syncSteps(context, true, true);

        // Stays 0 when the last-week average is switched off, and the card then receives 0 as the
        // average.
        int averageSteps = 0;
        if (((UserPreferences) arg1).isShowHomeLastWeekAvg()) {
            Bundle weekQuery = new Bundle();
            // The query starts at the current time and spans 7 days. StepsHelper2 averages the
            // extracted StepsData list, and its step count is kept.
            weekQuery.putLong("startDay", new Date().getTime());
            weekQuery.putInt("days", 7);

            Bundle weekResponse = DataSyncReceiver.sendRequestWithRetry(context, "", weekQuery);
            ArrayList<StepsData> weekSteps = ContentProviderDB.extractList(weekResponse, StepsData.class);

            StepsHelper2.getInstance();
            averageSteps = StepsHelper2.averageSteps(weekSteps).getSteps();
        }

        // arg2 is the kind-25 task that started this one, and its own arg2 holds the card holder.
        StepsCardHolder holder = (StepsCardHolder) ((TaskRunnable10) arg2).arg2;
        int defaultValue = StepsCardHolder.DEFAULT_VALUE;
        holder.mainHandler.post(new IntArgsRunnable(this, currentSteps, averageSteps, 2));
    }

    /**
     * Kind 26: saves activity step data for the range from the Date in arg0 to the Date in arg1,
     * then sends a broadcast. The Context is reached through the dialog listener chain in arg2.
     * Kind 1 does the same work through a different owner chain.
     */
    private void syncDataRange() {
        StepsHelper2.getInstance();
        DialogClickListener listener = ((DateRangeDialogListener) arg2).owner;
        Context ctx = ((StepsAdapter) ((ClickDispatcher2) listener.owner).owner).getContext();
        long start = ((Date) arg0).getTime();
        long end = ((Date) arg1).getTime();

        StepsHelper2.saveActivityStepsData(start, end, ctx);
        AppUtils2.sendBroadcast(((StepsAdapter) ((ClickDispatcher2) listener.owner).owner).getContext(), "");
    }

    /**
     * Kind 27: sends two requests with the Context in arg0. The second reply is the one checked
     * for null and passed first to ChartTask kind 4, with the first reply passed as the day data.
     * The task is posted to the streak holder's handler. A null second reply means nothing is
     * posted.
     */
    private void loadDayDataAndRefresh() {
        Context context = (Context) arg0;
        Bundle dayData = DataSyncReceiver.sendRequestWithRetry(context, "", null);
        Bundle result = DataSyncReceiver.sendRequestWithRetry(context, "", null);

        if (result != null) {
            // Sets the class loader so that DataDay parcelables inside the bundle can be unpacked
            // when ChartTask reads them.
            result.setClassLoader(DataDay.class.getClassLoader());
            StepsStreakViewHolder holder = (StepsStreakViewHolder) arg2;
            int viewId = StepsStreakViewHolder.TYPE_ID;
            holder.mainHandler.post(new ChartTask(this, result, dayData, (ViewGroup) arg1, 4));
        }
    }

    /**
     * Kind 28: gathers the same step values as updateStepsCard. Here the holder is arg2 itself,
     * not reached through a parent task, and the result is posted as IntArgsRunnable kind 4.
     */
    private void updateStepsSummary() {
        AppStateStore prefs = AppStateStore.getInstance();
        Context context = (Context) arg0;
        int currentSteps = prefs.syncSteps(context, true, true);

        int averageSteps = 0;
        if (((UserPreferences) arg1).isShowHomeLastWeekAvg()) {
            Bundle weekQuery = new Bundle();
            weekQuery.putLong("startDay", new Date().getTime());
            weekQuery.putInt("days", 7);

            Bundle weekResponse = DataSyncReceiver.sendRequestWithRetry(context, "", weekQuery);
            ArrayList<StepsData> weekSteps = ContentProviderDB.extractList(weekResponse, StepsData.class);

            StepsHelper2.getInstance();
            averageSteps = StepsHelper2.averageSteps(weekSteps).getSteps();
        }

        StepsChartViewHolder holder = (StepsChartViewHolder) arg2;
        int viewId = StepsChartViewHolder.VIEW_TYPE;
        holder.mainHandler.post(new IntArgsRunnable(this, currentSteps, averageSteps, 4));
    }

    @Override
    public void run() {
        // Kinds 0 to 3 and 5 are handled by if branches, 6 to 28 and unknown values by the switch,
        // and kind 4 by the final else. Because the third test is taskId != 4, kind 4 skips
        // everything in the middle.
        final int taskId = this.taskType;

        // Kind 0: builds the sleep stage chart for the SleepDayData in arg0 into the LineChart in
        // arg1, for the SleepFragment in arg2. It then starts heart-rate loading and shows a step
        // count. Nothing happens when the fragment has no Context.
        if (taskId == 0) {
            SleepDayData sleepDayData = (SleepDayData) this.arg0;
            final SleepFragment fragment = (SleepFragment) this.arg2;
            Context context = fragment.getContext();
            if (context != null) {
                List<SleepIntervalData> intervals = sleepDayData.getSleepDataIntervals(context);
                long currentDayTime = sleepDayData.getDayDate();

                QueryBuilder2 query = new QueryBuilder2();
                // Looks up the record for the previous day, exactly one day earlier in
                // milliseconds. It is only handed on to the heart-rate loader.
                long previousDayTime = currentDayTime - TimeUnit.DAYS.toMillis(1L);
                query.put(previousDayTime, "dayDate");
                Bundle queryResult = ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.buildQueryBundle(query));

                SleepDayData previousDayData = (SleepDayData) ContentProviderDB.extractParcelable(queryResult, SleepDayData.class);
                LineChart detailChart = (LineChart) this.arg1;
                SleepDayData dayData = (SleepDayData) this.arg0;
                int heartColor = SleepFragment.SLEEP_HEART_COLOR;
                Context ctx = fragment.getContext();
                if (ctx != null) {
                    LineData data = new LineData();
                    data.setDrawValues(false);

                    boolean hasDeep = false;
                    boolean hasLight = false;
                    boolean hasREM = false;
                    long intervalEnd = 0L;
                    long rangeStart = 0L;
                    long rangeEnd = 0L;
                    // X values are whole seconds from the first interval's start. With no
                    // intervals both range bounds stay 0 and no data sets are added.
                    if (intervals.size() > 0) {
                        rangeStart = intervals.get(0).getStartDateTime();
                        List<SleepIntervalData> last = intervals;
                        rangeEnd = ((SleepIntervalData) ListUtils.getFromEnd(1, last)).getEndDateTime();
                    }

                    for (SleepIntervalData interval : intervals) {
                        // Skips any interval that starts before the end of the last one processed,
                        // so overlapping stages are not drawn twice. A skipped interval does not
                        // move intervalEnd.
                        if (interval.getStartDateTime() < intervalEnd) continue;

                        ArrayList<Entry> points = new ArrayList<>();
                        // Example: with the range starting at 23:00, an interval from 23:30 to
                        // 00:15 gives startSec 1800 and endSec 4500.
                        int startSec = (int) ((interval.getStartDateTime() - rangeStart) / 1000L);
                        int endSec = (int) ((interval.getEndDateTime() - rangeStart) / 1000L);
                        // Each drawn interval is a closed rectangle of four points whose height
                        // depends on the type: 5 is 120, 8 is 160, and 4, 7 and 11 are 200. Types
                        // 8, 7 and 11 also set hasDeep, hasREM and hasLight for the UI step. Any
                        // other type adds no data set but still moves intervalEnd.
                        if (interval.getType() == 5) {
                            points.add(new Entry(startSec, 0.0F, interval));
                            points.add(new Entry(startSec, 120.0F, interval));
                            points.add(new Entry(endSec, 120.0F, interval));
                            points.add(new Entry(endSec, 0.0F, interval));
                            data.addDataSet(SleepColors.getInstance(ctx).createDataSet(ctx, points, interval));
                        } else if (interval.getType() == 8) {
                            points.add(new Entry(startSec, 0.0F, interval));
                            points.add(new Entry(startSec, 160.0F, interval));
                            points.add(new Entry(endSec, 160.0F, interval));
                            points.add(new Entry(endSec, 0.0F, interval));
                            data.addDataSet(SleepColors.getInstance(ctx).createDataSet(ctx, points, interval));
                            hasDeep = true;
                        } else if (interval.getType() == 4) {
                            points.add(new Entry(startSec, 0.0F, interval));
                            points.add(new Entry(startSec, 200.0F, interval));
                            points.add(new Entry(endSec, 200.0F, interval));
                            points.add(new Entry(endSec, 0.0F, interval));
                            data.addDataSet(SleepColors.getInstance(ctx).createDataSet(ctx, points, interval));
                        } else if (interval.getType() == 7) {
                            points.add(new Entry(startSec, 0.0F, interval));
                            points.add(new Entry(startSec, 200.0F, interval));
                            points.add(new Entry(endSec, 200.0F, interval));
                            points.add(new Entry(endSec, 0.0F, interval));
                            data.addDataSet(SleepColors.getInstance(ctx).createDataSet(ctx, points, interval));
                            hasREM = true;
                        } else if (interval.getType() == 11) {
                            points.add(new Entry(startSec, 0.0F, interval));
                            points.add(new Entry(startSec, 200.0F, interval));
                            points.add(new Entry(endSec, 200.0F, interval));
                            points.add(new Entry(endSec, 0.0F, interval));
                            data.addDataSet(SleepColors.getInstance(ctx).createDataSet(ctx, points, interval));
                            hasLight = true;
                        }

                        intervalEnd = interval.getEndDateTime();
                    }

                    // The formatter gets the same rangeStart and rangeEnd used for the offsets
                    // above. Its computed label count is applied as a forced count on the x axis.
                    TimeAxisFormatter formatter = new TimeAxisFormatter(ctx, rangeStart, rangeEnd, 1000, true,
                            true, true, true);
                    XAxis xAxis = detailChart.getXAxis();
                    xAxis.setLabelCount(formatter.computeLabelCount(ctx, false), true);
                    xAxis.setValueFormatter(formatter);
                    detailChart.setXAxisRenderer(new CustomXAxisRenderer(detailChart.getViewPortHandler(),
                            xAxis, detailChart.getTransformer(YAxis.AxisDependency.LEFT)));

                    // The chart is filled by ActionRunnable7 on the UI thread, and only while the
                    // fragment is attached to an activity.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ActionRunnable7(fragment, detailChart,
                                data, intervals, hasDeep, hasREM, hasLight));
                    }

                    // Heart-rate loading runs on its own thread and receives the same LineData,
                    // intervals, range bounds and previous-day record built above.
                    Thread heartThread = new Thread(new SleepHeartRateLoader(fragment, ctx, dayData, intervals,
                            rangeStart, rangeEnd, detailChart, data, previousDayData));
                    heartThread.start();
                }

                // The step count is computed here and passed as ActionRunnable7 kind 15 to run on
                // the fragment's activity.
                int sleepSteps = sleepDayData.calculateSteps(context);
                UiFormatter.runOnActivityUiIfAlive(fragment.getActivity(), new ActionRunnable7(sleepSteps, 15, fragment));
            }
        } else if (taskId == 1) {
            // Kind 1: saves activity step data for the range from the Date in arg0 to the Date in
            // arg1, using the fragment reached through the range dialog in arg2. It then sends a
            // broadcast with that fragment's Context.
            StepsHelper2.getInstance();
            FragmentHolder4 rangeDialog = (FragmentHolder4) ((ClickActionListener4) this.arg2).target;
            Context ctx = rangeDialog.fragment.getContext();
            long startMillis = ((Date) this.arg0).getTime();
            long endMillis = ((Date) this.arg1).getTime();
            StepsHelper2.saveActivityStepsData(startMillis, endMillis, ctx);
            AppUtils2.sendBroadcast(rangeDialog.fragment.getContext(), "");
        } else if (taskId == 2) {
            // Kind 2: cancels and resets the Animation in arg0 and clears it from the View in
            // arg1. This is skipped when the weight fragment reached through arg2 is detached.
            Animation animation = (Animation) this.arg0;
            WeightFragment weightFragment = (WeightFragment) ((TaskDispatcher2) ((BackgroundTask2) this.arg2).target).target;
            if (!weightFragment.isDetached()) {
                animation.cancel();
                animation.reset();
                ((View) this.arg1).clearAnimation();
            }
        } else if (taskId == 3) {
            ((CompoundButton) this.arg0).setOnCheckedChangeListener(new MultiModeCheckedListener((CompoundButton.OnCheckedChangeListener) this.arg1, (Runnable) this.arg2, false, 8));
        } else if (taskId != 4) {
            // Kind 5: prepares the rule in arg0 and sends it to the band through the BLEManager in
            // arg1 and the ActivityPlan in arg2. An incoming call is first turned into a vibration
            // rule with the caller's display name.
            if (taskId == 5) {
                ActivityPlan activityPlan = (ActivityPlan) this.arg2;
                BLEManager bLEManager = (BLEManager) this.arg1;
                NotificationRule notificationRule = (NotificationRule) this.arg0;
                if (notificationRule instanceof IncomingCall) {
                    IncomingCall call = (IncomingCall) notificationRule;
                    notificationRule.setDisabled(false);
                    notificationRule.setContactName(call.getDisplayName());
                    // A call repeats 20 times unless stop-vibration is set. In that case the count
                    // is the stop time divided by 2.5 and truncated: 12 s gives 4, and 2 s gives
                    // 0, which is raised to 1.
                    notificationRule.setRepeat(20);
                    if (call.isStopVibration()) {
                        notificationRule.setRepeat((int) ((((double) call.getStopVibrationSeconds()) / 2.5d)));
                        if (notificationRule.getRepeat() == 0) {
                            notificationRule.setRepeat(1);
                        }
                    }
                    notificationRule.mixTextVibration = true;
                    // Without a custom call setup, both icon modes are set to 23, LED vibration is
                    // turned off, and the vibrate mode is 12 with length 300 and delay 100.
                    if (!call.isCustomCallActive()) {
                        notificationRule.setIconMode2(23);
                        notificationRule.setIconMode3(23);
                        notificationRule.setVibrateWithLED(false);
                        notificationRule.setVibrateMode(12);
                        notificationRule.setVibrateLength(300, false);
                        notificationRule.setVibrateDelay(100, false);
                    }
                }
                NotificationCommandBuilder.instance.buildNotificationCommands(bLEManager, notificationRule, activityPlan);
                // After the commands are built into the plan, it is handed to the manager only if
                // one of its items is a SchemeData. The first such item triggers a single
                // handleTask call and the method returns. A failure there is ignored.
                Iterator it = ((List) activityPlan.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((Refreshable4) it.next()) instanceof SchemeData) {
                        try {
                            bLEManager.handleTask(activityPlan);
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            } else {
                switch (taskId) {
                    case 6: {
                        // Kind 6: runs the nested task in arg1 on this same thread only when arg0
                        // is true, then always closes the profile in arg2.
                        if ((Boolean) this.arg0) {
                            ((TaskRunnable10) this.arg1).run();
                        }
                        ((BluetoothProfileConnector) this.arg2).closeProfile();
                        break;
                    }
                    case 7: {
                        // Started by ActivityResultHandler2 (kind 3), which holds the setup screen in target3.
                        MorningSetupActivity setupActivity = (MorningSetupActivity) ((ActivityResultHandler2) this.arg2).target3;
                        // Adds one row per action id, flagged when the band morning setup
                        // preference contains that id. The list in arg1 is not cleared first, so
                        // each run appends another full set of rows.
                        byte[] actionIds = setupActivity.actionIds;
                        int length = actionIds.length;
                        for (int index = 0; index < length; index++) {
                            byte actionId = actionIds[index];
                            Byte boxedId = actionId;
                            boolean contains = ((UserPreferences) this.arg0).getBandMorningSetup().contains(boxedId);
                            ((ArrayList) this.arg1).add(new ByteFlagHolder(actionId, contains));
                        }
                        setupActivity.adapter.notifyDataSetChanged();
                        break;
                    }
                    // Kind 8: passes the queue in arg0 and the target in arg1 to the dispatcher
                    // held in the payload of the callback in arg2.
                    case 8: {
                        ((TaskDispatcher3) ((ActionCallback) this.arg2).payload).enqueueAll((LinkedList) this.arg0, (ActionTarget) this.arg1);
                        break;
                    }
                    case 9: {
                        // Kind 9: shows an indeterminate progress dialog, then posts a form to the
                        // changelog endpoint. The reply goes to OldVersionsController with the
                        // Handler in arg0, the dialog and the ListView in arg1. The dialog is not
                        // dismissed in this branch.
                        Context activity = (OldVersionsActivity) this.arg2;
                        ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setIndeterminate(true);
                        dialog.setTitle(activity.getString(R.string.notice_alert_title));
                        dialog.setMessage(activity.getString(R.string.loading));
                        dialog.show();
                        // The client is built with the value 20. The form carries one flag
                        // computed from a series of installed-package checks, plus the app version
                        // code.
                        HttpClient client = HttpRequests.newClient(20);
                        HashMap<String, String> params = new HashMap<>();
                        Context applicationContext = activity.getApplicationContext();
                        Charset charset = AppUtils2.DEFAULT_CHARSET;
                        // "1" as soon as any of the checks matches, "0" otherwise
                        params.put("",
                                String.valueOf(!AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{}))
                                        && !AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{}))
                                        && !AppUtils2.isPackageInstalled(applicationContext, new EncodedString(1).toString())
                                        && !AppUtils2.isPackageInstalled(applicationContext, new EncodedString(2).toString())
                                        && !AppUtils2.isPackageInstalled(applicationContext, new EncodedText(29).toString())
                                        && !AppUtils2.isPackageInstalled(applicationContext, new EncodedString(0).toString())
                                        && !AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{}))
                                        && !AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{}))
                                        && !AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{}))
                                        && !AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{}))
                                        && !AppUtils2.isPackageInstalled(applicationContext, new String(new byte[]{})) ? 0 : 1));
                        params.put("code", String.valueOf(AppUtils2.getVersionCode()));
                        FormBody2.Builder form = new FormBody2.Builder();
                        // Copies each map entry into the form body. HashMap iteration order is not
                        // fixed, so the field order in the body can vary between runs.
                        for (Map.Entry<String, String> param : params.entrySet()) {
                            form.add(param.getKey(), param.getValue());
                        }
                        // The URL is the base URL, then the API prefix, then "/changelog".
                        HttpRequest2 request = HttpRequests.postRequest(new StringBuilder(AppConstants.getBaseUrl())
                                .append(ApiPaths.getPrefix()).append("/changelog").toString(), form.build());
                        new HttpCall(client, request, false).enqueue(new OldVersionsController(this, (Handler) this.arg0, dialog, (ListView) this.arg1, null, 6));
                        break;
                    }
                    case 10: {
                        // Kind 10: sets the MapRoute in arg0 on the map view of the controller
                        // held by arg2, redraws it, and marks the activity in arg1 as map-ready.
                        WorkoutMapController controller = ((WorkoutMapHolder) this.arg2).controller;
                        controller.mapView.setRoute((MapRoute) this.arg0);
                        controller.mapView.invalidate();
                        WorkoutTask baseActivity = (WorkoutTask) this.arg1;
                        baseActivity.mapReady = true;
                        // Refreshes the map straight away only when the activity is the details
                        // screen showing page index 1. Otherwise the route is set and mapReady is
                        // raised without a refresh.
                        if (baseActivity instanceof WorkoutDetailsActivity) {
                            WorkoutDetailsActivity detailsActivity = (WorkoutDetailsActivity) baseActivity;
                            if (detailsActivity.viewPager.getCurrentItem() == 1) {
                                controller.refresh(baseActivity, true, detailsActivity.workout, false, null);
                            }
                        }
                        break;
                    }
                    case 11: {
                        // Kind 11: stops the timer of the host in arg2 and swaps the stop button
                        // for the play button (8 is View.GONE, 0 is View.VISIBLE). It then runs
                        // the callback in arg1 when that is not null.
                        TaskUtils.cancel(((WorkoutDetailTask) this.arg2).host.timer);
                        AppCompatActivity activity = (WorkoutTask) this.arg0;
                        View stopButton = activity.findViewById(R.id.fabGPSButtonStop);
                        if (stopButton != null) {
                            stopButton.setVisibility(8);
                        }
                        View playButton = activity.findViewById(R.id.fabGPSButtonPlay);
                        if (playButton != null) {
                            playButton.setVisibility(0);
                        }
                        Runnable runnable = (Runnable) this.arg1;
                        if (runnable != null) {
                            runnable.run();
                        }
                        break;
                    }
                    case 12: {
                        // Kind 12: clears the ViewGroup in arg0 and rebuilds it from the daily
                        // items of arg2, one inflated row for each non-empty day.
                        ActivityScoreChartRenderer weekStats = (ActivityScoreChartRenderer) this.arg2;
                        Context context = (Context) this.arg1;
                        ViewGroup group = (ViewGroup) this.arg0;
                        group.removeAllViews();
                        for (int index = 0; index < weekStats.dailyItems.size(); index++) {
                            DailyStats day = (DailyStats) weekStats.dailyItems.get(index);
                            // Empty days get no row, but the index still counts them, so the next
                            // row's gain is measured against that empty day.
                            if (!day.isEmpty()) {
                                View rowView = View.inflate(context, R.layout.list_row_week_info, null);
                                TextView dateText = (TextView) rowView.findViewById(R.id.textViewDate);
                                // The date text is the full weekday name followed by the locale's
                                // long date format (style 1).
                                Format format = new SimpleDateFormat("EEEE");
                                DateFormat dateInstance = DateFormat.getDateInstance(1,
                                        context.getResources().getConfiguration().locale);
                                Date date = new Date(day.getTimestamp());
                                dateText.setText(format.format(date) + " " + dateInstance.format(date));
                                ((TextView) rowView.findViewById(R.id.textViewValue)).setText(String.valueOf(day.getCount()));
                                TextView gainText = (TextView) rowView.findViewById(R.id.textViewGain);
                                gainText.setText("");
                                if (index > 0) {
                                    // Gain is the change from the previous item divided by this
                                    // day's count. For example, 8000 then 10000 gives 2000 / 10000
                                    // = 0.2, passed on as 20.0 with "%". Multiplying by 1.0 makes
                                    // the division floating point. A negative gain is shown in
                                    // dark red, and zero or above in dark green.
                                    double gain = (day.getCount() - ((DailyStats) weekStats.dailyItems.get(index - 1)).getCount()) * 1.0 / day.getCount();
                                    gainText.setText(UiFormatter.formatDelta(100.0 * gain, "%"));
                                    if (gain < 0.0) {
                                        gainText.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                                    } else {
                                        gainText.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                                    }
                                }
                                ImageView infoIcon = (ImageView) rowView.findViewById(R.id.imageViewInfo1);
                                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_stars_black_24dp).into(infoIcon);
                                TextView infoText = (TextView) rowView.findViewById(R.id.textViewInfo1);
                                infoText.setText(String.valueOf(day.getAverage()));
                                // The average text hands the Context and this day to
                                // ClickDispatcher2 when clicked.
                                infoText.setOnClickListener(new ClickDispatcher2(this, context, day));
                                group.addView(rowView);
                            }
                        }
                        break;
                    }
                    case 13: {
                        // Kind 13: after a backup is written, dismisses the progress dialog in
                        // arg0 and offers the File in arg1 through a share chooser. This happens
                        // only while the settings activity is neither destroyed nor finishing.
                        Dialog dialog = (ProgressDialog) this.arg0;
                        File file = (File) this.arg1;
                        BackupDialogAction task = ((BackupTask) this.arg2).owner;
                        if (!task.settingsListener.activity.isDestroyed() && !task.settingsListener.activity.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("application/octet-stream");
                            intent.putExtra("android.intent.extra.SUBJECT", file.getName());
                            // The file is shared through a FileProvider URI, set both as the
                            // stream extra and as ClipData. Flag 1,
                            // FLAG_GRANT_READ_URI_PERMISSION, lets the receiving app read it. A
                            // missing or unreadable file shows a short toast instead.
                            if (file.exists() && file.canRead()) {
                                Uri uri = GenericFileProvider.getUriForFile(task.settingsListener.activity.getApplicationContext(), file);
                                intent.putExtra("android.intent.extra.STREAM", uri);
                                intent.setClipData(ClipData.newRawUri(file.getName(), uri));
                                intent.addFlags(1);
                                task.settingsListener.activity.startActivity(Intent.createChooser(intent,
                                        "Share your " + task.settingsListener.activity.getString(R.string.app_name_short)
                                                + " backup file on DropBox, Google Drive, GMail, ..."));
                            } else {
                                Toast.makeText(task.settingsListener.activity.getApplicationContext(), "Attachment Error", 0).show();
                            }
                        }
                        break;
                    }
                    case 14: {
                        // Kind 14: the backup failure path. It does the same alive check and
                        // dialog dismissal as kind 13, then shows the message of the Exception in
                        // arg1.
                        Dialog dialog = (ProgressDialog) this.arg0;
                        BackupDialogAction task = ((BackupTask) this.arg2).owner;
                        if (!task.settingsListener.activity.isDestroyed() && !task.settingsListener.activity.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            AppUtils2.showToast(task.settingsListener.activity.getApplicationContext(), ((Exception) this.arg1).getMessage());
                        }
                        break;
                    }
                    case 15: {
                        // Kind 15: appends every CardItem from arg0 to the list in arg1, then
                        // refreshes the adapter of the shortcut cards screen reached through arg2.
                        CardItem[] cards = (CardItem[]) this.arg0;
                        int length = cards.length;
                        for (int index = 0; index < length; index++) {
                            CardItem card = cards[index];
                            ((ArrayList) this.arg1).add(card);
                        }
                        ((ShortcutCardsActivity) ((SleepNotifyCallback) this.arg2).secondary).adapter.notifyDataSetChanged();
                        break;
                    }
                    case 16: {
                        // Kind 16, posted by kind 17: clears highlights, adds the data set in arg0
                        // to the chart's existing LineData and redraws. arg2 is the kind-17 task,
                        // whose own arg2 is the SleepHeartChartTask holding the view holder. A
                        // chart without data, or any other exception, is silently ignored.
                        LineChart targetChart = (LineChart) this.arg1;
                        try {
                            targetChart.highlightValues(null);
                            ((LineData) targetChart.getData()).addDataSet((LineDataSet) this.arg0);
                            targetChart.notifyDataSetChanged();
                            targetChart.invalidate();
                            final SleepViewHolder holder = (SleepViewHolder) ((SleepHeartChartTask) ((TaskRunnable10) this.arg2).arg2).holder;
                            int viewId = SleepViewHolder.TYPE_ID;
                            holder.updateChart();
                        } catch (Exception ignored) {
                        }
                        break;
                    }
                    case 17: {
                        // Kind 17: posts a kind-16 task on the chart 400 ms later and passes
                        // itself as that task's arg2, so the holder can be reached from there.
                        LineChart targetChart = (LineChart) this.arg1;
                        targetChart.postDelayed(new TaskRunnable10(this, targetChart, (LineDataSet) this.arg0, 16), 400L);
                        break;
                    }
                    case 18: {
                        // Kind 18: loads the sleep records of the day in arg0 using the Context in
                        // arg1, then passes them to TaskRunnable9 kind 23 on the UI thread.
                        SleepDayData sleepDayData = (SleepDayData) this.arg0;
                        Context context = (Context) this.arg1;
                        List<SleepData> sleepData = sleepDayData.getSleepData(context);
                        AppUtils2.runOnUiThread(context, new TaskRunnable9(this, sleepData, false, 23));
                        break;
                    }
                    case 19: {
                        // Kind 19: saves the edited sleep record of the SleepEditDialogBuilder in
                        // arg2. The CheckBox in arg0 chooses a manual re-add, and the CheckBox in
                        // arg1 chooses stretching of the stage intervals.
                        SleepEditDialogBuilder editDialog = (SleepEditDialogBuilder) ((ClickActionListener4) this.arg2).target;
                        Calendar startDateTimeCalendar = editDialog.sleepData.getStartDateTimeCalendar();
                        Calendar endDateTimeCalendar = editDialog.sleepData.getEndDateTimeCalendar();
                        // keep the edited start on the same night as the end
                        if (startDateTimeCalendar.get(Calendar.HOUR_OF_DAY) > endDateTimeCalendar.get(Calendar.HOUR_OF_DAY)) {
                            // Example: a start at 23:00 with an end at 07:00 crosses midnight, so
                            // a start later than the day's reference time is moved back 24 hours.
                            // When the start hour is not later than the end hour, a start before
                            // the reference time is moved forward 24 hours instead.
                            if (editDialog.sleepData.getStartDateTime() > editDialog.sleepData.getSleepDayDataTime()) {
                                SleepData sleep = editDialog.sleepData;
                                sleep.setStartDateTime(sleep.getStartDateTime() - 86400000L);
                            }
                        } else if (editDialog.sleepData.getStartDateTime() < editDialog.sleepData.getSleepDayDataTime()) {
                            SleepData sleep = editDialog.sleepData;
                            sleep.setStartDateTime(sleep.getStartDateTime() + 86400000L);
                        }
                        // A start still after the end is moved back one more day, so a start up to
                        // one day after the end ends up before it.
                        if (editDialog.sleepData.getStartDateTime() > editDialog.sleepData.getEndDateTime()) {
                            SleepData sleep = editDialog.sleepData;
                            sleep.setStartDateTime(sleep.getStartDateTime() - 86400000L);
                        }
                        // With start and end adjustment on, only the day record is reshaped,
                        // marked as modified and saved. The record, checkbox and interval steps
                        // below are skipped.
                        if (editDialog.adjustingStartEnd) {
                            editDialog.sleepDay.adjustStartEnd(editDialog.getContext(), editDialog.sleepData.getStartDateTime(),
                                    editDialog.sleepData.getEndDateTime());
                            editDialog.sleepDay.setUserModified(true);
                            ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                    ContentProviderDB.wrapParcelable(editDialog.sleepDay));
                        } else {
                            // The record is first written with its original start time. The edited
                            // start is then put back in memory for the steps that follow.
                            long editedStart = editDialog.sleepData.getStartDateTime();
                            editDialog.sleepData.setStartDateTime(editDialog.startTime);
                            ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                    ContentProviderDB.wrapParcelable(editDialog.sleepData));
                            editDialog.sleepData.setStartDateTime(editedStart);
                            editDialog.sleepData.setUserModified(true);
                            // For the same day, the day record is saved as it is. Otherwise it is
                            // recalculated and marked first, and a null day record is not saved at
                            // all.
                            if (editDialog.sameDay) {
                                ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                        ContentProviderDB.wrapParcelable(editDialog.sleepDay));
                            } else {
                                SleepDayData dayData = editDialog.sleepDay;
                                if (dayData != null) {
                                    dayData.reCalc(editDialog.getContext());
                                    editDialog.sleepDay.setUserModified(true);
                                    ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                            ContentProviderDB.wrapParcelable(editDialog.sleepDay));
                                }
                            }
                            // A checked arg0 shows a wait message and re-adds the range as manual
                            // sleep, in place of the stretch and day recalculation below.
                            if (((CheckBox) this.arg0).isChecked()) {
                                AppUtils2.showMessage(editDialog.getContext(), 0, editDialog.getContext().getString(R.string.main_adding_wait));
                                SleepDataSync.getInstance();
                                Context context = editDialog.getContext();
                                long rangeStart = editDialog.sleepData.getStartDateTime();
                                long rangeEnd = editDialog.sleepData.getEndDateTime();
                                SleepDataSync.saveManualSleep(context, rangeStart, rangeEnd, 0, 0, 0, 0);
                            } else {
                                if (((CheckBox) this.arg1).isChecked()) {
                                    // stretch the stored intervals to the new length
                                    int originalSeconds = (int) ((editDialog.endTime - editDialog.startTime) / 1000L);
                                    double newSeconds = (int) ((editDialog.sleepData.getEndDateTime() - editDialog.sleepData.getStartDateTime()) / 1000L);
                                    double ratio = 1.0;
                                    double computedRatio = newSeconds * 1.0 / originalSeconds;
                                    if (computedRatio != 0.0) {
                                        ratio = computedRatio;
                                    }
                                    // Intervals are read for the original span, and each one is
                                    // written once before and once after its change. The first
                                    // starts at the new start. Each later one starts at the
                                    // previous one's new end, so the chain has no gaps, and each
                                    // duration is scaled by the ratio; for example, 3600 becomes
                                    // 3150.
                                    List<SleepIntervalData> intervals = editDialog.sleepData.calcIntervals(editDialog.getContext(),
                                            editDialog.startTime, editDialog.endTime);
                                    if (intervals.size() > 0) {
                                        SleepIntervalData first = intervals.get(0);
                                        ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                                ContentProviderDB.wrapParcelable(first));
                                        int duration = first.getDuration();
                                        first.setStartDateTime(editDialog.sleepData.getStartDateTime());
                                        long firstStart = first.getStartDateTime();
                                        first.setEndDateTime(Math.round(duration * ratio) + firstStart);
                                        ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                                ContentProviderDB.wrapParcelable(first));
                                        for (int index = 1; index < intervals.size(); index++) {
                                            SleepIntervalData interval = intervals.get(index);
                                            ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                                    ContentProviderDB.wrapParcelable(interval));
                                            int intervalDuration = interval.getDuration();
                                            interval.setStartDateTime(intervals.get(index - 1).getEndDateTime());
                                            long intervalStart = interval.getStartDateTime();
                                            interval.setEndDateTime(Math.round(intervalDuration * ratio) + intervalStart);
                                            ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                                    ContentProviderDB.wrapParcelable(interval));
                                        }
                                    }
                                    // The stage totals are scaled by the same ratio. setTotalREM
                                    // then receives the new span in whole minutes minus totalDeep,
                                    // totalREMMinutes and awake, before the total minutes are
                                    // recalculated.
                                    SleepData sleep = editDialog.sleepData;
                                    sleep.setTotalNREM((int) Math.round(sleep.getTotalDeep() * ratio));
                                    SleepData sleep1 = editDialog.sleepData;
                                    sleep1.setTotalREMMinutes((int) Math.round(sleep1.getTotalREMMinutes() * ratio));
                                    SleepData sleep2 = editDialog.sleepData;
                                    sleep2.setAwake((int) Math.round(sleep2.getAwake() * ratio));
                                    SleepData sleep3 = editDialog.sleepData;
                                    sleep3.setTotalREM((int) ((sleep3.getEndDateTime() - editDialog.sleepData.getStartDateTime()) / 60000L)
                                            - editDialog.sleepData.getTotalDeep() - editDialog.sleepData.getTotalREMMinutes()
                                            - editDialog.sleepData.getAwake());
                                    editDialog.sleepData.calcTotalMinutes();
                                }
                                // Saves the record, then recomputes, marks and saves its day, and
                                // records the day's end as the time of the last sleep edit.
                                ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                        ContentProviderDB.wrapParcelable(editDialog.sleepData));
                                SleepDayData sleepDayData = editDialog.sleepData.getSleepDayData(editDialog.getContext());
                                sleepDayData.reCalc(editDialog.getContext());
                                sleepDayData.setUserModified(true);
                                ContentProviderDB.callProviderWithRetry(editDialog.getContext(), "",
                                        ContentProviderDB.wrapParcelable(sleepDayData));
                                SleepDataSync.updateLastSleepEdit(editDialog.getContext(), sleepDayData.getEndDateTime());
                            }
                        }
                        // Every path of this kind ends with a sleep refresh broadcast. When auto
                        // sync is on, it also uploads the user profile with ActionConsumer kind 12
                        // as the completion.
                        AppUtils2.sendBroadcast(editDialog.getContext(), "com.mc.miband.uiSleepRefresh");
                        if (UserPreferences.getInstance(editDialog.getContext()).isGFitAutoSyncEnabled()) {
                            HealthDataSync2.getInstance();
                            Context context = editDialog.getContext();
                            ActionConsumer completion = new ActionConsumer(this, 12);
                            HealthDataSync2.sendUserProfile(context, completion);
                        }
                        break;
                    }
                    case 20:
                        refreshSpo2Card();
                        break;
                    case 21: {
                        // Kind 21: finishes the month chart after its data load with the header,
                        // the after-data pass and the legend, then clears dataLoaded. If the
                        // fragment has lost its Context, nothing is drawn and the flag stays set.
                        MonthStatisticsFragment chartFragment = (MonthStatisticsFragment) this.arg2;
                        Context context = chartFragment.getContext();
                        if (context != null) {
                            chartFragment.chartHelper.drawMonthHeader(context, chartFragment.calendar);
                            chartFragment.chartHelper.drawAfterData(context, (CombinedChart) this.arg0);
                            chartFragment.chartHelper.addLegend(context, chartFragment, (ViewGroup) this.arg1);
                            chartFragment.dataLoaded = false;
                        }
                        break;
                    }
                    case 22: {
                        // Kind 22: finishes the week view with the day header, clears the chart in
                        // arg0 and adds the summary into arg1, then clears dataLoading. This is
                        // skipped when the fragment has no Context.
                        StatisticsWeekFragment detailFragment = (StatisticsWeekFragment) this.arg2;
                        Context context = detailFragment.getContext();
                        if (context != null) {
                            detailFragment.chartHelper.drawDayHeader(context, detailFragment.weekCalendar);
                            detailFragment.chartHelper.clearChart(context, (CombinedChart) this.arg0);
                            detailFragment.chartHelper.addSummaryView(context, detailFragment, (ViewGroup) this.arg1);
                            detailFragment.dataLoading = false;
                        }
                        break;
                    }
                    case 23: {
                        // Kind 23: finishes the year view with the week header, the before-data
                        // pass on the chart in arg0 and a tooltip in arg1, then clears
                        // dataLoading. This is skipped when the fragment has no Context.
                        YearStatisticsFragment summaryFragment = (YearStatisticsFragment) this.arg2;
                        Context context = summaryFragment.getContext();
                        if (context != null) {
                            summaryFragment.chartRenderer.drawWeekHeader(context, summaryFragment.calendar);
                            summaryFragment.chartRenderer.drawBeforeData(context, (CombinedChart) this.arg0);
                            summaryFragment.chartRenderer.addTooltip(context, summaryFragment, (ViewGroup) this.arg1);
                            summaryFragment.dataLoading = false;
                        }
                        break;
                    }
                    case 24:
                        updateStepsCard();
                        break;
                    case 25:
                        loadStepsAsync();
                        break;
                    case 26:
                        syncDataRange();
                        break;
                    case 27:
                        loadDayDataAndRefresh();
                        break;
                    case 28:
                        updateStepsSummary();
                        break;
                    default: {
                        // Any kind not matched above lands here. It is the stress version of
                        // refreshSpo2Card: it shows only the last entry's label, with no number,
                        // and swallows every exception.
                        ArrayList stressList = (ArrayList) this.arg1;
                        View cardView = (View) this.arg0;
                        StressViewHolder holder = (StressViewHolder) this.arg2;
                        try {
                            TextView stressText = (TextView) cardView.findViewById(R.id.textViewHomeStress);
                            if (stressText != null && stressList.size() > 0) {
                                StressData stressData = (StressData) stressList.get(stressList.size() - 1);
                                if (stressData != null) {
                                    int typeId = StressViewHolder.TYPE_ID;
                                    stressText.setText(stressData.getText(holder.getContext()));
                                }
                            }
                            int typeId = StressViewHolder.TYPE_ID;
                            if (holder.chartData != null) {
                                LineChart chart = (LineChart) cardView.findViewById(R.id.chartHomeStress);
                                if (chart != null) {
                                    chart.invalidate();
                                }
                                holder.updateChart();
                            }
                        } catch (Exception ignored) {
                        }
                        break;
                    }
                }
            }
        } else {
            // Kind 4: fills the ViewGroup in arg1 with one row per band mod entry from the loader
            // in arg0, for the BandBbsFragment reached through arg2, then hides the loading text.
            // Nothing is added when the fragment has no activity or no view.
            BackgroundTask2 backgroundTask2 = (BackgroundTask2) ((ResultCallback3) this.arg2).arg2;
            BandBbsFragment bandBbsFragment = (BandBbsFragment) backgroundTask2.target;
            Context context2 = bandBbsFragment.getActivity();
            View view = bandBbsFragment.getView();
            if (context2 != null && view != null) {
                LayoutInflater inflater = LayoutInflater.from(context2);
                Iterator<BandBbsItem> it2 = ((ArrayList<BandBbsItem>) ((WatchfaceLoader) this.arg0).entries).iterator();
                while (it2.hasNext()) {
                    BandBbsItem item = it2.next();
                    ModuleInfo moduleInfo = item.getModule();
                    View itemView = inflater.inflate(R.layout.row_miband_mod, null);
                    // One dispatcher handles both the title and the Get button of a row.
                    ClickDispatcher2 dispatcher = new ClickDispatcher2(11, this, item);
                    TextView titleText = (TextView) itemView.findViewById(R.id.textViewTitle);
                    StringBuilder titleBuilder = new StringBuilder().append(item.getTitle()).append(" (");
                    String moduleType = item.category;
                    // A null category is shown as empty and written back to the item as an empty
                    // string.
                    if (moduleType == null) {
                        moduleType = "";
                        item.category = "";
                    }
                    // The title reads the name, then the category in brackets, then a new line
                    // with "@" and the author.
                    titleBuilder.append(moduleType).append(")\n@").append(item.getModule().getAuthor());
                    titleText.setText(titleBuilder.toString());
                    titleText.setOnClickListener(dispatcher);
                    ((Button) itemView.findViewById(R.id.buttonGet)).setOnClickListener(dispatcher);
                    List previews = moduleInfo.getImages();
                    ImageView preview1 = (ImageView) itemView.findViewById(R.id.imageViewPreview1);
                    ImageView preview2 = (ImageView) itemView.findViewById(R.id.imageViewPreview2);
                    ImageView preview3 = (ImageView) itemView.findViewById(R.id.imageViewPreview3);
                    // Up to three previews are loaded with the application context. A missing
                    // preview leaves its ImageView empty, but all three still get a click listener
                    // with their index.
                    if (previews.size() > 0) {
                        com.bumptech.glide.Glide.with(context2.getApplicationContext()).load(((BandBbsImage) previews.get(0)).getUrl()).into(preview1);
                    }

                    if (previews.size() > 1) {
                        com.bumptech.glide.Glide.with(context2.getApplicationContext()).load(((BandBbsImage) previews.get(1)).getUrl()).into(preview2);
                    }

                    if (previews.size() > 2) {
                        com.bumptech.glide.Glide.with(context2.getApplicationContext()).load(((BandBbsImage) previews.get(2)).getUrl()).into(preview3);
                    }

                    preview1.setOnClickListener(new PreviewClickListener(this, previews, 0));
                    preview2.setOnClickListener(new PreviewClickListener(this, previews, 1));
                    preview3.setOnClickListener(new PreviewClickListener(this, previews, 2));
                    ((ViewGroup) this.arg1).addView(itemView);
                }

                // 8 is View.GONE.
                view.findViewById(R.id.textViewLoading).setVisibility(8);
            }
        }
    }
}
