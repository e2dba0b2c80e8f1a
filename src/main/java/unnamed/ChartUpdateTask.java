/*
 * Runs one of several deferred jobs, chosen by the constructor that built it and by mode. Mode 20
 * closes the supporter check's progress dialog. A task built with an AlertTask submits the
 * notification again to the BLE manager's I/O executor. Mode 0 builds an eight-day weight bar
 * chart from content-provider queries, and any other mode fills a step bar chart from a supplied
 * list. Both chart paths also work out goal hints and post them, with the container and callback,
 * to the owning fragment's handler as a DispatchTask. The generic data and view fields mean
 * different things on each path, so each branch casts them to its own types.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class ChartUpdateTask extends SafeRunnable
{
    public final int mode;
    /**
     * Its meaning depends on the constructor: the step list on the default chart path, the
     * CombinedChart in mode 0, the BLEManager for an alert resend, and the progress dialog in mode
     * 20.
     */
    public final Object data;
    /**
     * Also depends on the constructor: the BarChart for steps, an XAxis that gets the day-label
     * formatter in mode 0, the NotificationRule for a resend, and the Activity in mode 20.
     */
    public final Object view;
    /**
     * Passed unchanged to the DispatchTask that shows the hints. The other two constructors set it
     * to null.
     */
    public final ViewGroup container;
    /**
     * Cast to InsightHolder when hints are dispatched, so a chart task needs one of that type.
     */
    public final Runnable callback;
    public final FitnessFragment owner;
    /**
     * Only the alert constructor sets this to non-null, and execute uses that to pick the resend
     * path.
     */
    public final AlertTask alertTask;
    /**
     * Passed on to the new AlertTask when the notification is sent again.
     */
    public final boolean warning;

    /**
     * Chart constructor. Mode 0 takes the weight path; any other value except 20 takes the steps
     * path.
     */
    public ChartUpdateTask(FitnessFragment ff, Object data, Object view, ViewGroup container, Runnable callback, int mode)
    {
        this.mode = mode;
        this.data = data;
        this.view = view;
        this.container = container;
        this.callback = callback;
        this.owner = ff;
        this.alertTask = null;
        this.warning = false;
    }

    /**
     * Mode 9: run once a notification's custom icon is on the band (AlertTask); data is the
     * BLEManager and view the notification.
     */
    public ChartUpdateTask(AlertTask alertTask, BLEManager manager, NotificationRule rule, boolean warning, int mode)
    {
        this.mode = mode;
        this.data = manager;
        this.view = rule;
        this.container = null;
        this.callback = null;
        this.owner = null;
        this.alertTask = alertTask;
        this.warning = warning;
    }

    /**
     * Mode 20: the supporter check (SupporterNotifier.runPurchaseCheck, CycleChartData kind 20) has
     * its answer; data is the check's progress dialog and view the activity.
     */
    public ChartUpdateTask(CycleChartData check, ProgressDialog dialog, boolean result, Activity activity, String photoUri)
    {
        this.mode = 20;
        this.data = dialog;
        this.view = activity;
        this.container = null;
        this.callback = null;
        this.owner = null;
        this.alertTask = null;
        this.warning = false;
    }

    @Override
    public final void execute() {
        // Checked first, so a dialog task returns before the alert and chart branches are reached.
        if (mode == 20) {
            // The check's progress dialog closes once the answer is in.
            ProgressDialog dialog = (ProgressDialog) data;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        if (alertTask != null) {
            // The notification is sent again with the image step skipped (AlertTask's isInfo),
            // on the executor that sends notifications.
            BLEManager manager = (BLEManager) data;
            manager.ioExecutor.submit(new AlertTask((NotificationCommandBuilder) alertTask.source, manager, (NotificationRule) view, warning, true));
            return;
        }
        switch (mode) {
            // default is written before case 0 but still matches only modes other than 0. It ends
            // in return, so it never falls through into case 0.
            default: {
                ArrayList<StepsData> atd = (ArrayList<StepsData>) data;
                BarChart sc = (BarChart) view;
                Context ctx = owner.getContext();

                // A fragment with no context or no root view gets no chart and no hints, and
                // nothing is posted to its handler.
                if (ctx == null || owner.rootView == null) return;

                ArrayList<BarEntry> entries = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();

                // Highest day in the list. It is used below to decide whether the axis needs room
                // for the goal.
                int maxSteps = 0;
                int j = 0;

                Calendar cal = Calendar.getInstance();
                UserPreferences userPreferences = UserPreferences.getInstance(ctx);

                for (StepsData item : atd) {
                    int stepsVal = item.getSteps();

                    maxSteps = Math.max(maxSteps, stepsVal);

                    BarEntry barEntry;

                    cal.setTimeInMillis(item.getDateTime());
                    // Each bar is stacked with two slots that match the two colors set below.
                    // Steps go in the first slot (steps color), or in the second slot (week color)
                    // for a weekend when highlighting is on. The other slot is 0, so each bar
                    // shows a single color.
                    if (userPreferences.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(cal))
                        barEntry = new BarEntry(j, new float[]{0, stepsVal});
                    else {
                        barEntry = new BarEntry(j, new float[]{stepsVal, 0});
                    }
                    barEntry.setData(item);
                    entries.add(barEntry);
                    j++;

                    // Labels are added in the same order as the entries, so label i belongs to the
                    // bar at x = i.
                    labels.add(UiFormatter.formatDayOfWeek(owner.getContext(), item.getDateTime()));
                }

                sc.getXAxis().setValueFormatter(new DateAxisFormatter(labels));

                String title = ctx.getString(R.string.main_tab_steps);
                BarDataSet stepsDataSet = new BarDataSet(entries, title);
                stepsDataSet.setColors(ContextCompat.getColor(ctx, R.color.steps_progr), ContextCompat.getColor(ctx, R.color.steps_progr_week));
                stepsDataSet.setValueTextSize(11f);
                stepsDataSet.setValueTextColor(ContextCompat.getColor(owner.getContext(), R.color.primaryTextHighContrastColor));

                ArrayList dataSets = new ArrayList<>();
                dataSets.add(stepsDataSet);
                BarData data = new BarData(dataSets);
                data.setValueFormatter(new MultiKindFormatter(1));

                int stepsGoal = 0;
                // The maximum is fixed only when the goal is above every day's steps, at goal ×
                // 1.1 rounded (goal 8000 with a best day of 6000 gives 8800). Otherwise the reset
                // leaves the axis to scale itself.
                if (userPreferences.getStepsGoal() > maxSteps)
                    stepsGoal = Math.round(userPreferences.getStepsGoal() * 1.1f);

                // The reset comes first so that a maximum set by an earlier run does not stay when
                // this run leaves stepsGoal at 0.
                sc.getAxisLeft().resetAxisMaximum();
                if (stepsGoal > 0)
                    sc.getAxisLeft().setAxisMaximum(stepsGoal);

                sc.setData(data);

                // postInvalidate can be called from any thread.
                sc.postInvalidate();

                StepsHintHelper.getInstance();
                Context fragmentContext = owner.getContext();
                ArrayList<GoalHint> goalHintList = new ArrayList<GoalHint>();

                // Hints need at least two days. With fewer, the list stays empty but is still
                // dispatched below.
                if (atd.size() > 1) {
                    UserPreferences userPreferences2 = UserPreferences.getInstance(fragmentContext);

                    // The session hint appears only while the session start time is still in the
                    // future.
                    if (ApplicationMC.sessionStartTime > 0 && ApplicationMC.sessionStartTime > System.currentTimeMillis()) {
                        int minTillSession = (int) ((ApplicationMC.sessionStartTime - System.currentTimeMillis()) / (1000 * 60));
                        // Minutes are rounded to the nearest ten: 47 becomes 4.7, then 5, then 50.
                        // Up to 60 the label reads as plain minutes; above that it is a short
                        // duration. The hint counts as positive when fewer than 120 minutes
                        // remain.
                        minTillSession = (int) (Math.round((double)minTillSession / 10.d) * 10);
                        String label1 = minTillSession <= 60 ? BundleFactory.newBuilder(minTillSession).append( fragmentContext.getString(R.string.minutes).toLowerCase()).toString() : UiFormatter.formatDurationShort(minTillSession, fragmentContext);
                        String hint1 = "";
                        // Each hint tries the translated format string first. If formatting
                        // throws, the same text is built from the local_ resource instead.
                        try {
                            hint1 = String.format(fragmentContext.getString(R.string.steps_goal_hint4), " " + ApplicationMC.sessionCounterF, label1);
                        }catch(Exception e){
                            hint1 = String.format(fragmentContext.getString(R.string.local_steps_goal_hint4), " " + ApplicationMC.sessionCounterF, label1);
                        }
                        goalHintList.add(new GoalHint(minTillSession < 120, ApplicationMC.sessionCounterF, hint1));
                    }

                    StepsData lastItem = (StepsData) BundleFactory.getFromEnd(1, atd);
                    StepsData beforeLastItem = (StepsData) BundleFactory.getFromEnd(2, atd);
                    boolean fullDay = true;
                    // Before 18:00, a day that is still well short is not compared. When last +
                    // 0.2 × before < before, meaning the last day is below 80% of the day before
                    // (10000 then 7000 gives 9000 < 10000), fullDay becomes false. From 18:00 on
                    // it stays true.
                    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 18) {
                        if (lastItem.getSteps() + 0.2f * beforeLastItem.getSteps() < beforeLastItem.getSteps())
                            fullDay = false;
                    }

                    int deltaSteps = 0;
                    // The day-over-day and average hints are added only when the last entry falls
                    // on today and fullDay holds.
                    if (AppUtils2.isSameDay(System.currentTimeMillis(), ((StepsData) BundleFactory.getFromEnd(1, atd)).getDateTime()) && fullDay) {
                        // Change from the day before, rounded by roundToHundreds. A result of zero
                        // adds no hint.
                        deltaSteps = UiFormatter.roundToHundreds(lastItem.getSteps() - beforeLastItem.getSteps());
                        if (deltaSteps != 0) {
                            String hint1 = "";
                            try {
                                hint1 = String.format(fragmentContext.getString(R.string.steps_goal_hint1), UiFormatter.formatDeltaInt(deltaSteps));
                            }
                            catch (Exception e){
                                hint1 = String.format(fragmentContext.getString(R.string.local_steps_goal_hint1), UiFormatter.formatDeltaInt(deltaSteps));
                            }
                            goalHintList.add(new GoalHint(deltaSteps >= 0, deltaSteps, hint1));
                        }

                        // average of all days except the last one
                        double averageSteps = 0;
                        int k = 0;
                        for (StepsData data1 : atd) {
                            if (k < atd.size() - 1)
                                averageSteps += data1.getSteps();
                            k++;
                        }

                        // The divisor is size − 1, which cannot be 0 here because size > 1. With 7
                        // days, the first 6 are summed and divided by 6.
                        averageSteps = averageSteps / ((double) atd.size() - 1);

                        // The cast truncates the average before the difference is taken.
                        deltaSteps = UiFormatter.roundToHundreds(lastItem.getSteps() - (int) averageSteps);
                        String
                                hint2 = "";
                        try {
                            hint2 = String.format(fragmentContext.getString(R.string.steps_goal_hint2), UiFormatter.formatDeltaInt(deltaSteps));
                        }
                        catch (Exception e){
                            hint2 = String.format(fragmentContext.getString(R.string.local_steps_goal_hint2), UiFormatter.formatDeltaInt(deltaSteps));
                        }
                        goalHintList.add(new GoalHint(deltaSteps >= 0, deltaSteps, hint2));
                    }

                    // Counts every day in the list at or above the goal, the last day included.
                    int stepsGoalReached = 0;
                    int stepsGoal2 = userPreferences2.getStepsGoal();
                    for (StepsData data1 : atd) {
                        if (data1.getSteps() >= stepsGoal2)
                            stepsGoalReached++;
                    }

                    String hint4 = "";
                    try {
                        hint4 = String.format(fragmentContext.getString(R.string.steps_goal_hint3), stepsGoalReached + "/" + atd.size());
                    }
                    catch (Exception e){
                        hint4 = String.format(fragmentContext.getString(R.string.local_steps_goal_hint3), TextHelpers.newBuilderWith(stepsGoalReached, "/").append(atd.size()).toString());
                    }
                    // Positive when at least half the days reached the goal, using integer
                    // division: 7 days need 3.
                    goalHintList.add(new GoalHint(stepsGoalReached >= atd.size() / 2, stepsGoalReached, hint4));

                    // Seven days back from now in milliseconds. The product, 604800000, still fits
                    // in an int.
                    long startTime = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("startDay", startTime);
                    bundle2.putInt("days", 7);
                    // Asks for a 7-day step series starting at startDay. The returned Bundle is
                    // unpacked into StepsData items.
                    Bundle result = DataSyncReceiver.sendRequestWithRetry(fragmentContext, "c571859b-e078-479b-996b-d199e4ce6841", bundle2);
                    List<StepsData> seriesSteps = (List<StepsData>) ContentProviderDB.extractList(result, StepsData.class);
                    int sumSteps = 0;
                    int iii = 0;
                    // Sums every list entry except the first, because iii skips index 0. This
                    // total is set against the fetched series total.
                    for (StepsData data1 : atd) {
                        if (iii > 0)
                            sumSteps = sumSteps + data1.getSteps();
                        iii++;
                    }
                    int sumSeries = 0;
                    for (StepsData data1 : seriesSteps)
                        sumSeries = sumSeries + data1.getSteps();
                    // Positive when the list total is not below the series total. The text shows
                    // the delta rounded to hundreds, but the GoalHint keeps the raw value.
                    int deltaSeries = sumSteps - sumSeries;
                    String hint7s = "";
                    try {
                        hint7s = String.format(fragmentContext.getString(R.string.steps_goal_hint5), UiFormatter.formatDeltaInt(UiFormatter.roundToHundreds(deltaSeries)));
                    }
                    catch (Exception e){
                        hint7s = String.format(fragmentContext.getString(R.string.local_steps_goal_hint5), UiFormatter.formatDeltaInt(UiFormatter.roundToHundreds(deltaSeries)));
                    }
                    goalHintList.add(new GoalHint(deltaSeries >= 0, deltaSeries, hint7s));

                    result = DataSyncReceiver.sendRequestWithRetry(fragmentContext, "22201424-d03d-4a83-8e2e-7e0f5137c40c", null);
                    // Streak hints are skipped when this request returns no Bundle.
                    if (result != null) {
                        int seriesDays = result.getInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        long seriesStart = result.getLong("c9e80b76-95cd-41f5-94ef-694cb810649c");
                        long seriesEnd = result.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b");
                        int seriesDaysLast = result.getInt("6a3874b5-bfde-4e45-b248-844dc407264a");

                        String hintSeries = "";
                        if (seriesDays != 0) {
                            // A streak counts as positive from 7 days on. A streak of zero adds no
                            // hint.
                            boolean positive = seriesDays > 6 ? true : false;
                            try {
                                hintSeries = String.format(fragmentContext.getString(R.string.steps_goal_streak), "" + seriesDays);
                            } catch (Exception e) {
                                hintSeries = String.format(fragmentContext.getString(R.string.local_steps_goal_streak), "" + seriesDays);
                            }
                            goalHintList.add(new GoalHint(positive, seriesDays, hintSeries));

                        }
                        // The last streak follows the same rules as the current one.
                        if (seriesDaysLast != 0) {
                            boolean positive = seriesDaysLast > 6 ? true : false;
                            try {
                                hintSeries = String.format(fragmentContext.getString(R.string.steps_goal_streak_last), "" + seriesDaysLast);
                            } catch (Exception e) {
                                hintSeries = String.format(fragmentContext.getString(R.string.local_steps_goal_streak_last), "" + seriesDaysLast);
                            }
                            goalHintList.add(new GoalHint(positive, seriesDaysLast, hintSeries));
                        }
                    }

                }

                // The hints reach the UI through the fragment's handler, tagged 20 for steps.
                owner.handler.post(new DispatchTask(this, goalHintList, this.container, (InsightHolder) callback, 20));

            }
            return;

            case 0: {
                CombinedChart sc = (CombinedChart) this.data;
                Context ctx = owner.getContext();
                // Only the context is required here; the root view is not checked on this path.
                if (ctx == null) return;

                ArrayList<ChartDataEntry> atd = new ArrayList<>();

                // Eight passes, starting with today and stepping back 24 h each time. Each pass
                // queries that day's weights from start to end of day, keeping only values of at
                // least 1.
                int dayCount = 8;
                long timestamp = Calendar.getInstance().getTimeInMillis();
                for (int i = 0; i < dayCount; i++) {

                    long beginDate = AppUtils2.startOfDay(timestamp);
                    long endDate = AppUtils2.endOfDay(timestamp);

                    QueryBuilder2 queryBuilder = TextHelpers.newQueryFrom(beginDate, "timestamp");
                    queryBuilder.atMost(endDate, "timestamp");
                    queryBuilder.and();
                    queryBuilder.atLeast(1, "value");
                    UserPreferences userPreferences = UserPreferences.getInstance(ctx);

                    // When the user's weight range filter is on and set, the query is narrowed to
                    // values between its start and end.
                    if (userPreferences != null && userPreferences.isWeightRangeFilter() && userPreferences.hasWeightRangeFilter()) {
                        queryBuilder.and();
                        queryBuilder.valueFrom(userPreferences.getWeightRangeFilterStart());
                        queryBuilder.and();
                        queryBuilder.valueTo(userPreferences.getWeightRangeFilterEnd());
                    }

                    queryBuilder.orderBy("timestamp");
                    ArrayList<Weight> queryResultList = ContentProviderDB.queryAll(ctx, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", queryBuilder, Weight.class);

                    // Each day produces one entry, even a day with no rows, so the list ends up
                    // with eight entries.
                    ChartDataEntry item = CacheHelper.createEntry(ctx, beginDate, queryResultList);
                    atd.add(item);
                    timestamp -= 24 * 60 * 60 * 1000L;
                }

                // Reversed so the oldest day comes first and today last. The hint code below
                // relies on this order for its first and last values.
                Collections.reverse(atd);

                ArrayList<BarEntry> entries = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();

                Calendar c = Calendar.getInstance();

                int j = 0;
                for (ChartDataEntry item : atd) {
                    BarEntry barEntry;
                    c.setTimeInMillis(item.timestamp);
                    // An empty day still gets a zero bar, so every day keeps its position.
                    if (item.isEmpty()) {
                        barEntry = new BarEntry((float) j, new float[]{0}, item);
                    } else {
                        barEntry = new BarEntry((float) j, new float[]{(float) item.value}, item);
                    }
                    // j moves on by whatever addEntry returns, not by a plain increment.
                    j = MiscUtils.addEntry(barEntry, item, entries, barEntry, j, 1);

                    labels.add(UiFormatter.formatDayOfWeek(ctx, item.timestamp));
                }

                String title = this.owner.getString(R.string.main_tab_weight);

                BarDataSet stepsDataSet = new BarDataSet(entries, title);
                stepsDataSet.setColors(ContextCompat.getColor(ctx, R.color.weightBg));
                stepsDataSet.setValueTextSize(11f);
                stepsDataSet.setValueTextColor(ContextCompat.getColor(ctx, R.color.primaryTextHighContrastColor));

                BarData barDataSet = new BarData(stepsDataSet);
                barDataSet.setBarWidth(0.6f);

                CombinedData data = new CombinedData();

                XAxis axis = sc.getXAxis();
                axis = MiscUtils.setAxisMinimum(-barDataSet.getBarWidth(), 2.0F, 3.0F, axis, sc);
                StringUtils.setupBarAxis(barDataSet, 2.0F, entries.size(), axis);
                data.setData(barDataSet);

                data.setValueFormatter(new DecimalValueFormatter(0));

                ((XAxis) view).setValueFormatter(
                        new DateAxisFormatter(labels));

                sc.setData(data);
                sc.postInvalidate();
                CacheHelper.getInstance();

                ArrayList<GoalHint> goalHints = new ArrayList<GoalHint>();

                // Days with value 0 are dropped before the hints, so first and last below are
                // actual weighings. At least two must remain.
                ArrayList<ChartDataEntry> zeroAtd = new ArrayList<>();
                for (ChartDataEntry data1 : atd) {
                    if (data1.value == 0)
                        zeroAtd.add(data1);
                }
                atd.removeAll(zeroAtd);

                if (atd.size() > 1) {

                    UserPreferences userPreferences = UserPreferences.getInstance(ctx);
                    // With no weight goal set, no weight hints are added.
                    if (userPreferences.getWeightGoal() > 0) {
                        float oldVal = (float) atd.get(0).value;
                        float lastVal = (float) TextHelpers.getFromEnd(1, atd).value;
                        float delta = lastVal - oldVal;
                        // Current weight minus goal: negative means still below the goal, positive
                        // means above it.
                        float deltaGoal = lastVal - (float) userPreferences.getWeightGoal();
                        long beginTs = atd.get(0).timestamp;
                        long endTs = TextHelpers.getFromEnd(1, atd).timestamp;

                        // calendar days between the first and the last weighing, also across years
                        Calendar beginCal = Calendar.getInstance();
                        beginCal.setTimeInMillis(beginTs);
                        Calendar endCal = Calendar.getInstance();
                        endCal.setTimeInMillis(endTs);
                        int deltaDays;
                        // In the same year, the gap is the difference in day of year. Across
                        // years, the later date is swapped into beginCal. Each earlier year's
                        // length is then added while stepping back, and the end's day of year is
                        // subtracted. Day 364 of a 365-day year to day 2 of the next gives 365 −
                        // 364 + 2 = 3.
                        if (beginCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
                            deltaDays = Math.abs(beginCal.get(Calendar.DAY_OF_YEAR) - endCal.get(Calendar.DAY_OF_YEAR));
                        } else {
                            if (endCal.get(Calendar.YEAR) > beginCal.get(Calendar.YEAR)) {
                                Calendar swap = endCal;
                                endCal = beginCal;
                                beginCal = swap;
                            }
                            int dayOfYear = beginCal.get(Calendar.DAY_OF_YEAR);
                            int daysInYears = 0;
                            while (beginCal.get(Calendar.YEAR) > endCal.get(Calendar.YEAR)) {
                                beginCal.add(Calendar.YEAR, -1);
                                daysInYears += beginCal.getActualMaximum(Calendar.DAY_OF_YEAR);
                            }
                            deltaDays = daysInYears - endCal.get(Calendar.DAY_OF_YEAR) + dayOfYear;
                        }

                        // With no change over the window there are no hints, which also keeps
                        // |delta| below from being zero.
                        if (delta != 0) {
                            String hint1 = null;
                            String hint4 = null;
                            String hint5 = null;

                            // Projects the same pace forward. Losing 2 in 6 days with 4 still to
                            // go gives round(6 × 4 / 2) + 1 = 13 days, and round(13 / 7) = 2
                            // weeks. Weeks never drop below 1.
                            int daysToGoal = Math.round(deltaDays * Math.abs(deltaGoal) / Math.abs(delta)) + 1;
                            int weeksToGoal = Math.max(1, Math.round(((float) daysToGoal) / 7.0f));

                            // Gain goal: an increase counts as progress and the goal is reached at
                            // or above it. The time estimate appears only while below the goal and
                            // within 30 weeks.
                            if (userPreferences.getWeightGoalGain()) {
                                try {
                                    hint1 = String.format(ctx.getString(R.string.weight_goal_hint1_more), UiFormatter.formatDelta(delta, userPreferences.getWeightUnitLabel(ctx)));
                                } catch (Exception e) {
                                    hint1 = String.format(ctx.getString(R.string.local_weight_goal_hint1_more), UiFormatter.formatDelta(delta, userPreferences.getWeightUnitLabel(ctx)));
                                }
                                // The cast truncates the change for the GoalHint number, so a
                                // change of 0.6 is stored as 0.
                                goalHints.add(new GoalHint(delta > 0, (int) delta, hint1));

                                if (lastVal >= userPreferences.getWeightGoal()) {
                                    hint4 = ctx.getString(R.string.weight_goal_hint3);
                                    goalHints.add(new GoalHint(true, (int) deltaGoal, hint4));
                                } else if ((deltaGoal < 0) && daysToGoal > 0 && weeksToGoal <= 30) {
                                    try {
                                        hint5 = String.format(ctx.getString(R.string.weight_goal_hint2_more), CacheHelper.formatTimeToGoal(ctx, daysToGoal, weeksToGoal));
                                    } catch (Exception e) {
                                        hint5 = String.format(ctx.getString(R.string.local_weight_goal_hint2_more), CacheHelper.formatTimeToGoal(ctx, daysToGoal, weeksToGoal));
                                    }
                                    goalHints.add(new GoalHint(true, (int) deltaGoal, hint5));
                                }
                            } else {
                                // Loss goal mirrors the gain branch: a decrease counts as
                                // progress, the goal is reached at or below it, and the estimate
                                // appears only while above it.
                                try {
                                    hint1 = String.format(ctx.getString(R.string.weight_goal_hint1_more), UiFormatter.formatDelta(delta, userPreferences.getWeightUnitLabel(ctx)));
                                } catch (Exception e) {
                                    hint1 = String.format(ctx.getString(R.string.local_weight_goal_hint1_more), UiFormatter.formatDelta(delta, userPreferences.getWeightUnitLabel(ctx)));
                                }
                                goalHints.add(new GoalHint(delta < 0, (int) delta, hint1));
                                if (lastVal <= userPreferences.getWeightGoal()) {
                                    hint4 = ctx.getString(R.string.weight_goal_hint3);
                                    goalHints.add(new GoalHint(true, (int) deltaGoal, hint4));

                                } else if ((deltaGoal > 0) && daysToGoal > 0 && weeksToGoal <= 30) {
                                    try {
                                        hint5 = String.format(ctx.getString(R.string.weight_goal_hint2_more), CacheHelper.formatTimeToGoal(ctx, daysToGoal, weeksToGoal));
                                    } catch (Exception e) {
                                        hint5 = String.format(ctx.getString(R.string.local_weight_goal_hint2_more), CacheHelper.formatTimeToGoal(ctx, daysToGoal, weeksToGoal));
                                    }
                                    goalHints.add(new GoalHint(true, (int) deltaGoal, hint5));
                                }

                            }
                        }
                    }
                }

                // Tagged 17 for weight. The list may be empty.
                owner.handler.post(new DispatchTask(this, goalHints, this.container, (InsightHolder) callback, 17));

            }
            return;
        }

    }


}
