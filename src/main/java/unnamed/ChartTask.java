/*
 * Fills charts and list views on fitness screens from stored data, with one task class whose mode
 * field picks the job that execute runs: calorie bars (0), sleep bars plus sleep hints (1), daily
 * workout counts (2), SpO2 week rows (3), and a steps streak card (any other value). The untyped
 * fields first, second, third and host carry the chart, axis, view, context or bundle each mode
 * needs, and the matching branch casts them back, so constructor arguments must be in the slots
 * that branch expects. Modes 0 to 2 do nothing when the host fragment has no context. Modes 1 and
 * 2 query a content provider inside execute. Mode 1 also starts a thread for extra chart data and
 * posts its hints through the fragment's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Runs one of five chart or list jobs chosen by mode; every field is final, set once by a
 * constructor and only read by execute.
 */
public final class ChartTask extends SafeRunnable {

    /**
     * Selects the branch in execute: 0 calories, 1 sleep, 2 workouts, 3 SpO2 rows, any other value
     * the steps streak card.
     */
    public final int mode;
    /**
     * Per mode: the calorie stats list (0), the combined sleep chart (1), the y axis (2), the row
     * container (3), or the bundle holding the day list (default).
     */
    public final Object first;
    /**
     * The x axis (0 and 2), the hint container view (1), the context (3), or the bundle with the
     * streak numbers (default).
     */
    public final Object second;
    /**
     * The bar chart (0 and 2), the insight holder (1), the week statistics fragment (3), or the
     * layout that receives the day views (default).
     */
    public final Object third;
    /**
     * A FitnessFragment for modes 0 to 2, a SpO2ChartHelper for mode 3, and otherwise a
     * TaskRunnable10 whose arg2 holds the streak view holder.
     */
    public final Object host;

    /**
     * Builds the workout-count task: mode is fixed at 2, and yAxis, xAxis and chart land in first,
     * second and third, the slots that branch reads.
     */
    public ChartTask(FitnessFragment fitness, XAxis xAxis, BarChart chart, YAxis yAxis) {
        super();
        this.mode = 2;
        this.first = yAxis;
        this.second = xAxis;
        this.third = chart;
        this.host = fitness;
    }

    /**
     * General form for every mode; the objects passed must have the types the chosen branch casts
     * to, or execute throws a ClassCastException.
     */
    public ChartTask(Object host, Object first, Object second, Object third, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = host;
    }

    @Override
    public final void execute() {
        int i10 = this.mode;
        switch (i10) {
            case 0:
                // The raw stats go through buildCalorieSpans, and the list it returns, not the
                // input, drives the bars, one bar per returned span.
                ArrayList<MeasuredSpan> stats = (ArrayList) this.first;
                FitnessFragment fitness713 = (FitnessFragment) this.host;
                Context context25 = fitness713.getContext();
                // With no context the fragment is not attached and nothing is drawn; modes 1 and 2
                // use the same guard.
                if (context25 != null) {
                    ArrayList<MeasuredSpan> stats2 = ArrayUtils.buildCalorieSpans(context25, stats);
                    ArrayList<String> days23 = new ArrayList<>();
                    ArrayList<BarEntry> entries6 = new ArrayList<>();
                    int i11 = 0;
                    Calendar cal18 = Calendar.getInstance();
                    UserPreferences userPreferences7 = UserPreferences.getInstance(context25);
                    // The target is the calories for the user's step goal plus the base calories.
                    // Each day's shortfall against it is stacked on the bar: with a target of 2400
                    // and a day total of 2100 the segment is 300, and a total at or above 2400
                    // gives 0.
                    int stepsTotal7 = new StepsData(System.currentTimeMillis(), userPreferences7.getStepsGoal(), true).calcCalories(context25) + ArrayUtils.getBaseCalories(context25);

                    for (MeasuredSpan s14 : stats2) {
                        int caloriesBMR11 = s14.baseValue;
                        cal18.setTimeInMillis(s14.timestamp);
                        int caloriesSteps6 = s14.trailing;
                        int activeMinutes6 = s14.padding;
                        int stepsTotal7Diff7 = (s14.total < stepsTotal7) ? (stepsTotal7 - s14.total) : 0;
                        // Hiding BMR clears both the base value and the shortfall segment, while
                        // hiding steps calories clears only the first stack value, the one read
                        // from padding.
                        if (userPreferences7.isCaloriesBMRHide()) {
                            caloriesBMR11 = 0;
                            stepsTotal7Diff7 = 0;
                        }
                        if (userPreferences7.isCaloriesStepsHide()) {
                            activeMinutes6 = 0;
                        }
                        // Weekend bars keep six stack slots but move the base and shortfall values
                        // into slots 4 and 5, so the last two colors set below paint them; the
                        // first two slots stay where they are.
                        if (userPreferences7.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(cal18)) {
                            entries6.add(new BarEntry(i11, new float[]{activeMinutes6, caloriesSteps6, 0.0f, 0.0f, caloriesBMR11, stepsTotal7Diff7}, s14));
                        } else {
                            entries6.add(new BarEntry((float) i11, new float[]{(float) activeMinutes6, (float) caloriesSteps6, (float) caloriesBMR11, (float) stepsTotal7Diff7, 0.0f, 0.0f}, s14));
                        }
                        entries6.get(entries6.size() - 1).setData(s14);
                        // A label is added with each entry, so label i names bar i when
                        // DateAxisFormatter is asked for an x value.
                        days23.add(UiFormatter.formatDayOfWeek(context25, s14.timestamp));
                        i11++;
                    }
                    XAxis xAxis71 = (XAxis) this.second;
                    xAxis71.setValueFormatter(new DateAxisFormatter(days23));
                    String string4 = fitness713.getString(R.string.home_calories);
                    BarDataSet barEntryDataSet = new BarDataSet(entries6, string4);
                    // Colors map to stack slots in order: weekday bars use slots 0 to 3, and
                    // weekend bars use slots 0, 1, 4 and 5.
                    barEntryDataSet.setColors(ContextCompat.getColor(context25, R.color.steps), ContextCompat.getColor(context25, R.color.distance), ContextCompat.getColor(context25, R.color.calories_progr), ContextCompat.getColor(context25, R.color.calories_progr_bg), ContextCompat.getColor(context25, R.color.calories_progr_week), ContextCompat.getColor(context25, R.color.calories_progr_bg_week));
                    barEntryDataSet.setValueTextSize(11.0f);
                    barEntryDataSet.setValueTextColor(ContextCompat.getColor(context25, R.color.primaryTextHighContrastColor));
                    ArrayList<IBarDataSet> dataSets3 = new ArrayList<>();
                    dataSets3.add(barEntryDataSet);
                    BarData barData = new BarData(dataSets3);
                    barData.setValueFormatter(new MultiKindFormatter(0));
                    BarChart barChartCalories3 = (BarChart) this.third;
                    barChartCalories3.setData(barData);
                    // postInvalidate queues the redraw on the UI thread, so this works even when
                    // execute runs on another thread.
                    barChartCalories3.postInvalidate();
                    return;
                }
                return;
            case 1:
                CombinedChart combinedChart22 = (CombinedChart) this.first;
                FitnessFragment fitness77 = (FitnessFragment) this.host;
                Context context27 = fitness77.getContext();
                if (context27 != null) {
                    // Two day markers move back together. calendar is midnight plus 1 ms in GMT
                    // and serves as the centre of a range match, while calendar9 is the same time
                    // of day in the local zone and is matched exactly.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                    // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 1);
                    Calendar calendar9 = Calendar.getInstance();
                    calendar9.set(11, 0);
                    calendar9.set(12, 0);
                    calendar9.set(13, 0);
                    calendar9.set(14, 1);
                    ArrayList<SleepDayData> sleepDayDataList = null;
                    try {
                        sleepDayDataList = new ArrayList<>();
                        // Eight days are read, today first; dayCount can grow through the
                        // duplicate branch below.
                        int dayCount = 8;
                        for (int i12 = 0; i12 < dayCount; i12++) {
                            QueryBuilder2 query23 = new QueryBuilder2();
                            query23.beginGroup();
                            // 43199998 ms is 2 ms short of 12 hours, so the first group matches
                            // dayDate from just after noon of the previous day to just before
                            // noon, both bounds exclusive. A record stored at exactly local
                            // midnight plus 1 ms is caught by the second group.
                            query23.greaterThan(calendar.getTimeInMillis() - 43199998, "dayDate");
                            query23.and();
                            query23.lessThan(calendar.getTimeInMillis() + 43199998, "dayDate");
                            query23.endGroup();
                            query23.or();
                            query23.beginGroup();
                            query23.equalTo(calendar9.getTimeInMillis(), "dayDate");
                            query23.endGroup();
                            // Each day costs one provider call, and the bundle it returns is
                            // unpacked as SleepDayData; the code below treats a null result as no
                            // record for that day.
                            SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context27, "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(query23)), SleepDayData.class);
                            if (sleepDayData != null && sleepDayDataList.contains(sleepDayData)) {
                                // A record already in the list extends the range by one more day
                                dayCount++;
                            } else if (sleepDayData != null) {
                                sleepDayDataList.add(sleepDayData);
                            } else {
                                // A day with no record still gets a zeroed placeholder dated at
                                // local midnight, so the chart keeps a bar slot for it.
                                sleepDayDataList.add(new SleepDayData(calendar9.getTimeInMillis(), calendar9.getTimeInMillis(), 0, 0, 0, 0));
                            }
                            // Field 5 is DAY_OF_MONTH; adding -1 moves both markers one day back
                            // and rolls over month boundaries.
                            calendar.add(5, -1);
                            calendar9.add(5, -1);
                        }
                    } catch (Exception e) {
                        // Any failure in the loop throws away the partial results, so the chart is
                        // drawn with no bars and the hint section below is skipped because the
                        // size is not above 1.
                        sleepDayDataList = new ArrayList<>();
                    }
                    // Days were collected newest first; reversing puts the oldest at index 0, so
                    // bars run left to right in time.
                    Collections.reverse(sleepDayDataList);
                    ArrayList<String> days28 = new ArrayList<>();
                    ArrayList<BarEntry> entries71 = new ArrayList<>();
                    int i13 = 0;
                    Calendar calendar11 = Calendar.getInstance();
                    UserPreferences userPreferences8 = UserPreferences.getInstance(context27);
                    Iterator<SleepDayData> iterator2 = sleepDayDataList.iterator();
                    while (iterator2.hasNext()) {
                        SleepDayData sleepDayData2 = iterator2.next();
                        calendar11.setTimeInMillis(sleepDayData2.getDayDate());
                        // There are eight stack slots. Weekdays fill slots 0 to 3 with deep, REM,
                        // awake and light, and weekends fill slots 4 to 7 in the same order,
                        // matching the two color groups set below.
                        if (userPreferences8.isHighlightWeekendsDayCharts() && AppUtils2.isWeekend(calendar11)) {
                            entries71.add(new BarEntry((float) i13, new float[]{0.0f, 0.0f, 0.0f, 0.0f, (float) sleepDayData2.getTotalDeep(), (float) sleepDayData2.getTotalREM(), (float) sleepDayData2.getAwake(), (float) sleepDayData2.getTotalLight()}));
                            i13++;
                        } else {
                            entries71.add(new BarEntry((float) i13, new float[]{(float) sleepDayData2.getTotalDeep(), (float) sleepDayData2.getTotalREM(), (float) sleepDayData2.getAwake(), (float) sleepDayData2.getTotalLight(), 0.0f, 0.0f, 0.0f, 0.0f}));
                            i13++;
                        }
                        entries71.get(entries71.size() - 1).setData(sleepDayData2);
                        days28.add(UiFormatter.formatDayOfWeek(context27, sleepDayData2.getDayDate()));
                    }
                    combinedChart22.getXAxis().setValueFormatter(new DateAxisFormatter(days28));
                    BarDataSet barEntryDataSet2 = new BarDataSet(entries71, fitness77.getString(R.string.main_tab_sleep));
                    ContextCompat.getColor(context27, R.color.walking_sleep);
                    barEntryDataSet2.setColors(ContextCompat.getColor(context27, R.color.deep_sleep), ContextCompat.getColor(context27, R.color.rem_sleep), ContextCompat.getColor(context27, R.color.awake_sleep), ContextCompat.getColor(context27, R.color.light_sleep), ContextCompat.getColor(context27, R.color.deep_sleep_week), ContextCompat.getColor(context27, R.color.rem_sleep_week), ContextCompat.getColor(context27, R.color.awake_sleep_week), ContextCompat.getColor(context27, R.color.light_sleep_week));
                    barEntryDataSet2.setValueTextSize(11.0f);
                    barEntryDataSet2.setValueTextColor(ContextCompat.getColor(context27, R.color.primaryTextHighContrastColor));
                    ArrayList<IBarDataSet> dataSets4 = new ArrayList<>();
                    dataSets4.add(barEntryDataSet2);
                    BarData barData2 = new BarData(dataSets4);
                    CombinedData combinedData6 = new CombinedData();
                    combinedData6.setData(barData2);
                    combinedChart22.setData(combinedData6);
                    barData2.setValueFormatter(new ChartSelectListener(this, 24));
                    // ChartUpdateTask2 runs on its own thread. It is skipped only when the day
                    // heart option is disabled and the minimum option is off.
                    if (!userPreferences8.isSleepGraphDayHeartDisable() || userPreferences8.isSleepGraphDayHeartMin()) {
                        new Thread(new ChartUpdateTask2(this, sleepDayDataList, combinedChart22, combinedData6)).start();
                    }
                    // Each end of the axis is padded by two thirds of a bar width: with a bar
                    // width of 0.6 and 8 days the range runs from -0.4 to 7.6.
                    combinedChart22.getXAxis().setAxisMinimum((- combinedData6.getBarData().getBarWidth()) / 1.5f);
                    combinedChart22.getXAxis().setAxisMaximum(((float) days28.size()) - (combinedData6.getBarData().getBarWidth() / 1.5f));
                    combinedChart22.notifyDataSetChanged();
                    combinedChart22.postInvalidate();
                    StepsHintHelper.getInstance();
                    ArrayList<GoalHint> hints = new ArrayList<>();
                    // Hints need at least two days, because they compare the last day with the one
                    // before and average the days before it.
                    if (sleepDayDataList.size() > 1) {
                        UserPreferences userPreferences9 = UserPreferences.getInstance(context27);
                        int goodNights = 0;
                        int dayIndex = 0;
                        double minutesSum = 0.0;
                        for (SleepDayData day : sleepDayDataList) {
                            // A night counts as good when its quality score is 20 or more.
                            if (day.getSleepQuality(userPreferences9.isSleepIncludeAwakeMinutes()) >= 20.0) {
                                goodNights++;
                            }
                            // The last day is left out of the average
                            if (dayIndex < sleepDayDataList.size() - 1) {
                                minutesSum += (double) day.getTotalMinutes(userPreferences9.isSleepIncludeAwakeMinutes());
                            }
                            dayIndex++;
                        }
                        // With 8 days and 3360 minutes over the first 7, the average is 480.
                        double averageMinutes = minutesSum * 1.0 / (sleepDayDataList.size() - 1);
                        SleepDayData lastDay = (SleepDayData) BundleFactory.fromEnd(1, sleepDayDataList);
                        // Day-over-day hints appear only when the last element, taken with
                        // fromEnd(1), has sleep minutes and falls on today.
                        if (lastDay.getTotalMinutes(userPreferences9.isSleepIncludeAwakeMinutes()) > 0) {
                            if (AppUtils2.isSameDay(System.currentTimeMillis(), lastDay.getDayDate())) {
                                SleepDayData previousDay = (SleepDayData) BundleFactory.fromEnd(2, sleepDayDataList);
                                double sleepQuality = lastDay.getSleepQuality(userPreferences9.isSleepIncludeAwakeMinutes());
                                // Scores within 3 points count as unchanged: 78 against 76 gives
                                // the same-quality hint with its own icon, 82 against 76 gives the
                                // better hint, and 70 against 76 gives the worse hint.
                                if (Math.abs(sleepQuality - previousDay.getSleepQuality(userPreferences9.isSleepIncludeAwakeMinutes())) <= 3.0) {
                                    GoalHint qualityHint = new GoalHint(true, (int) sleepQuality, context27.getString(R.string.sleep_goal_hint1_same));
                                    qualityHint.iconRes = R.drawable.smile_zipped;
                                    hints.add(qualityHint);
                                } else if (sleepQuality > previousDay.getSleepQuality(userPreferences9.isSleepIncludeAwakeMinutes())) {
                                    hints.add(new GoalHint(true, (int) sleepQuality, context27.getString(R.string.sleep_goal_hint1_better)));
                                } else {
                                    hints.add(new GoalHint(false, (int) sleepQuality, context27.getString(R.string.sleep_goal_hint1_worst)));
                                }
                                int lastMinutes = lastDay.getTotalMinutes(userPreferences9.isSleepIncludeAwakeMinutes());
                                int minutesDiff = lastMinutes - previousDay.getTotalMinutes(userPreferences9.isSleepIncludeAwakeMinutes());
                                // The first argument marks the hint as positive. A difference of
                                // exactly 0 takes the else branch and shows the down icon and the
                                // less text.
                                GoalHint durationHint = new GoalHint(minutesDiff > 0, minutesDiff, "");
                                String durationText;
                                try {
                                    if (minutesDiff > 0) {
                                        durationHint.iconRes = R.drawable.ic_triangle_up_green;
                                        durationText = String.format(context27.getString(R.string.sleep_goal_hint2_more), UiFormatter.formatDurationShort(Math.abs(minutesDiff), context27));
                                    } else {
                                        durationHint.iconRes = R.drawable.ic_triangle_down_red;
                                        durationText = String.format(context27.getString(R.string.sleep_goal_hint2_less), UiFormatter.formatDurationShort(Math.abs(minutesDiff), context27));
                                    }
                                } catch (Exception e) {
                                    durationText = minutesDiff > 0
                                            ? String.format(context27.getString(R.string.local_sleep_goal_hint2_more), UiFormatter.formatDurationShort(Math.abs(minutesDiff), context27))
                                            : String.format(context27.getString(R.string.local_sleep_goal_hint2_less), UiFormatter.formatDurationShort(Math.abs(minutesDiff), context27));
                                }
                                durationHint.text = durationText;
                                hints.add(durationHint);
                                // The average is truncated before the subtraction: 450 minutes
                                // last night against an average of 420.9 gives 30 and the up icon.
                                int averageDiff = lastMinutes - (int) averageMinutes;
                                GoalHint averageHint = new GoalHint(averageDiff > 0, averageDiff, "");
                                String averageText;
                                try {
                                    if (averageDiff > 0) {
                                        averageHint.iconRes = R.drawable.ic_triangle_up_green;
                                        averageText = String.format(context27.getString(R.string.sleep_goal_hint4_more), UiFormatter.formatDurationShort(Math.abs(averageDiff), context27));
                                    } else {
                                        averageHint.iconRes = R.drawable.ic_triangle_down_red;
                                        averageText = String.format(context27.getString(R.string.sleep_goal_hint4_less), UiFormatter.formatDurationShort(Math.abs(averageDiff), context27));
                                    }
                                } catch (Exception e) {
                                    averageText = averageDiff > 0
                                            ? String.format(context27.getString(R.string.local_sleep_goal_hint4_more), UiFormatter.formatDurationShort(Math.abs(averageDiff), context27))
                                            : String.format(context27.getString(R.string.local_sleep_goal_hint4_less), UiFormatter.formatDurationShort(Math.abs(averageDiff), context27));
                                }
                                averageHint.text = averageText;
                                hints.add(averageHint);
                            }
                        }
                        // Integer division sets the threshold: 8 days need 4 good nights, and 7
                        // days need 3.
                        boolean enoughGoodNights = goodNights >= sleepDayDataList.size() / 2;
                        String goodNightsText;
                        try {
                            // The count is shown as good nights over total days, for example 5/8.
                            goodNightsText = String.format(context27.getString(R.string.sleep_goal_hint3), goodNights + "/" + sleepDayDataList.size());
                        } catch (Exception e) {
                            goodNightsText = String.format(context27.getString(R.string.local_sleep_goal_hint3), ListUtils.builderOf(goodNights, "/").append(sleepDayDataList.size()).toString());
                        }
                        hints.add(new GoalHint(enoughGoodNights, goodNights, goodNightsText));
                    }
                    // The hints, possibly none, are posted through the fragment's handler to a
                    // DispatchTask together with the container view and insight holder, so that
                    // work runs on the handler's thread.
                    fitness77.handler.post(new DispatchTask(this, hints, (ViewGroup) this.second, (InsightHolder) this.third, 19));
                    return;
                }
                return;
            case 2:
                FitnessFragment fitness5 = (FitnessFragment) this.host;
                Context context6 = fitness5.getContext();
                if (context6 != null) {
                    ArrayList<String> days3 = new ArrayList<>();
                    ArrayList<BarEntry> entries1 = new ArrayList<>();
                    int max2 = 0;
                    Calendar cal2 = Calendar.getInstance();
                    // Field 6 is DAY_OF_YEAR. The loop starts 7 days back and steps one day per
                    // pass, so its 8 passes cover that day through today.
                    cal2.add(6, -7);
                    UserPreferences userPreferences2 = UserPreferences.getInstance(context6);
                    int i11 = 0;
                    for (int i12 = 7; i12 >= 0; i12--) {
                        long timestamp2 = AppUtils2.startOfDay(cal2.getTimeInMillis());
                        long timestamp3 = AppUtils2.endOfDay(cal2.getTimeInMillis());
                        // Each day selects workouts whose startDateTime lies between the day's
                        // start and end, ordered by start time; ColorMath.whereGreaterThan
                        // supplies the lower bound.
                        QueryBuilder2 builder2 = ColorMath.whereGreaterThan(timestamp2, "startDateTime");
                        builder2.lessThan(timestamp3, "startDateTime");
                        builder2.orderBy("startDateTime");
                        ArrayList<Workout> dayWorkouts = ContentProviderDB.queryAll(context6, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", builder2, Workout.class);
                        // Bar height is the number of workouts that day; a day with none keeps a
                        // zero bar with no icon and no data.
                        BarEntry barEntry2 = new BarEntry((float) i11, (float) dayWorkouts.size());
                        if (dayWorkouts.size() > 0) {
                            max2 = Math.max(max2, dayWorkouts.size());
                            // The icon comes from the element taken with fromEnd(1), the last in
                            // start-time order, tinted with one shared color. The list is
                            // non-empty here, so the null side of the ternary is never chosen.
                            Workout workout = (Workout) (dayWorkouts.isEmpty() ? null : BundleFactory.fromEnd(1, dayWorkouts));
                            Drawable drawable = ContextCompat.getDrawable(context6, workout.getWorkoutTypeDrawableId(context6));
                            int color = ContextCompat.getColor(context6,  R.color.drawableTintColor);
                            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                            DrawableCompat.setTint(wrappedDrawable, color);
                            barEntry2.setIcon(wrappedDrawable);
                            barEntry2.setData(workout);
                        }
                        entries1.add(barEntry2);
                        days3.add(UiFormatter.formatDayOfWeek(context6, cal2.getTimeInMillis()));
                        cal2.add(6, 1);
                        i11++;
                    }
                    XAxis xAxis4 = (XAxis) this.second;
                    xAxis4.setValueFormatter(new DateAxisFormatter(days3));
                    String string2 = fitness5.getString(R.string.workouts);
                    BarDataSet barEntryDataSet3 = new BarDataSet(entries1, string2);
                    barEntryDataSet3.setColors(new int[]{ContextCompat.getColor(context6, R.color.steps_progr)});
                    // Icons are shifted 12 units up from their default spot on each bar.
                    barEntryDataSet3.setIconsOffset(new MPPointF(0.0f, -12.0f));
                    barEntryDataSet3.setDrawIcons(true);
                    ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
                    dataSets2.add(barEntryDataSet3);
                    BarData barData3 = new BarData(dataSets2);
                    YAxis yAxis2 = (YAxis) this.first;
                    BarChart barChartCalories4 = (BarChart) this.third;
                    // The highest daily count, 11 and the y axis go to ActionRunnable7, posted to
                    // the chart so it runs later on the UI thread, after this branch returns.
                    barChartCalories4.post(new ActionRunnable7(max2, 11, yAxis2));
                    barChartCalories4.setData(barData3);
                    barChartCalories4.postInvalidate();
                    return;
                }
                return;
            case 3:
                SpO2ChartHelper spO2ChartHelper = (SpO2ChartHelper) this.host;
                Context context11 = (Context) this.second;
                ViewGroup viewGroup22 = (ViewGroup) this.first;
                // Rows are rebuilt on every run, so the old ones are removed first.
                viewGroup22.removeAllViews();
                ArrayList<ChartDataEntry> weekEntries = spO2ChartHelper.weekData;
                for (int i12 = 0; i12 < weekEntries.size(); i12++) {
                    ChartDataEntry chartDataEntry = weekEntries.get(i12);
                    // Empty entries get no row, but the gain below still compares with whichever
                    // entry sits just before in the list.
                    if (!chartDataEntry.isEmpty()) {
                        View rowView = View.inflate(context11, R.layout.list_row_week_info, null);
                        ((TextView) rowView.findViewById(R.id.textViewDate)).setText(chartDataEntry.getDateText(context11));
                        ((TextView) rowView.findViewById(R.id.textViewValue)).setText(chartDataEntry.getLabel() + " - " + chartDataEntry.getPercent() + "% " + Spo2Data.getText(context11, chartDataEntry.getPercent()));
                        TextView textViewGain = (TextView) rowView.findViewById(R.id.textViewGain);
                        textViewGain.setText("");
                        if (i12 > 0) {
                            ChartDataEntry chartDataEntry2 = weekEntries.get(i12 - 1);
                            // The change is taken relative to the current value, not the previous
                            // one: 97 after 95 gives 2 / 97, about 2.06 percent, which formatDelta
                            // then renders.
                            double gain3 = (double) (chartDataEntry.value - chartDataEntry2.value);
                            double gain4 = ((gain3 * 1.0d) / ((double) chartDataEntry.value));
                            StringBuilder sb = new StringBuilder();
                            double gain5 = gain4 * 100.0d;
                            sb.append(UiFormatter.formatDelta(gain5, "%"));
                            sb.append("");
                            textViewGain.setText(sb.toString());
                            // A drop is shown in dark red, and a rise or no change in dark green.
                            if (gain4 < 0.0d) {
                                textViewGain.setTextColor(ContextCompat.getColor(context11, R.color.darkred));
                            } else {
                                textViewGain.setTextColor(ContextCompat.getColor(context11, R.color.darkgreen));
                            }
                        }
                        com.bumptech.glide.Glide.with(context11).load(R.drawable.average).into((ImageView) rowView.findViewById(R.id.imageViewInfo1));
                        ((TextView) rowView.findViewById(R.id.textViewInfo1)).setText(chartDataEntry.getAverage() + "");
                        // Tapping a row hands its entry to the week statistics fragment through
                        // StatsRangeClickListener.
                        rowView.setOnClickListener(new StatsRangeClickListener((StatisticsWeekFragment) this.third, chartDataEntry, 1));
                        viewGroup22.addView(rowView);
                    }
                }
                return;
            default:
                ViewGroup layout4 = (ViewGroup) this.third;
                Bundle bundle0 = (Bundle) this.second;
                // The view holder is the arg2 of the TaskRunnable10 host, and its item view
                // supplies both streak text views.
                StepsStreakViewHolder holder18 = (StepsStreakViewHolder) ((TaskRunnable10) this.host).arg2;
                TextView textViewInfo = (TextView) holder18.itemView.findViewById(R.id.textViewHomeStepsStreak);
                TextView textLast = (TextView) holder18.itemView.findViewById(R.id.textViewStepsStreakLast);
                int streak = StepsStreakViewHolder.VIEW_TYPE;
                Context context17 = holder18.getContext();
                // The day list is read from the first bundle; the branch does nothing when that
                // list or the holder's context is missing.
                ArrayList<DataDay> stepsDataList = ((Bundle) this.first).getParcelableArrayList("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (stepsDataList != null && context17 != null) {

                    // On a narrow screen inside an Activity, lists of six or more days lose their
                    // last three before display, so 6 days become 3 and 7 become 4.
                    if (stepsDataList.size() >= 6 && context17 instanceof Activity && !UiFormatter.isWideScreen((Activity) context17)) {
                        stepsDataList.remove(stepsDataList.size() - 1);
                        stepsDataList.remove(stepsDataList.size() - 1);
                        stepsDataList.remove(stepsDataList.size() - 1);
                    }

                    // Streak numbers come from the second bundle, and values of zero leave their
                    // text views as they were.
                    if (bundle0 != null) {
                        streak = bundle0.getInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        if (streak > 0) {
                            textViewInfo.setText(streak + " " + context17.getString(R.string.days));
                            textViewInfo.setVisibility(View.VISIBLE);
                        }
                        int lastStreak = bundle0.getInt("6a3874b5-bfde-4e45-b248-844dc407264a");
                        if (lastStreak > 0) {
                            String lastText;
                            // Formatting falls back from the main string to the local_ one and
                            // then to the bare number, so the last-streak line always gets some
                            // text.
                            try {
                                lastText = String.format(context17.getString(R.string.steps_goal_streak_last), lastStreak + "");
                            } catch (Exception ex) {
                                try {
                                    lastText = String.format(context17.getString(R.string.local_steps_goal_streak_last), lastStreak + "");
                                } catch (Exception err0) {
                                    lastText = lastStreak + "";
                                }
                            }
                            // The timestamp under the third key is shown relative to now,
                            // abbreviated, with a minimum resolution of 1 ms.
                            textLast.setText(lastText + " - " + DateUtils.getRelativeTimeSpanString(bundle0.getLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b"), System.currentTimeMillis(), 1L, DateUtils.FORMAT_ABBREV_RELATIVE));
                            textLast.setVisibility(View.VISIBLE);
                        }
                    }

                    // Old day views are removed before rebuilding, so repeated runs do not pile up
                    // duplicate views.
                    layout4.removeAllViews();

                    // The reversal comes after the trimming, so the dropped days are those at the
                    // end of the stored order, and the remaining days are shown in the opposite
                    // order.
                    Collections.reverse(stepsDataList);

                    LayoutInflater layoutInflater0 = LayoutInflater.from(context17);

                    for (DataDay item : stepsDataList) {
                        View view = layoutInflater0.inflate(R.layout.home_steps8_streak_day, layout4, false);

                        // A failure while binding one day is printed and that view is still added,
                        // so one bad record does not stop the rest.
                        try {
                            holder18.bindDay(view, item);
                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                        }
                        layout4.addView(view);
                    }
                    // refresh runs once, after every day view has been added.
                    holder18.refresh();
                }
                return;
        }
    }

}
