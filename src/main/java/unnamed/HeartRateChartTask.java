/*
 * Loads eight days of heart-rate summaries from a content provider, draws each day as a stacked
 * bar split into heart-rate zones with a line of daily averages over it, and builds up to three
 * comparison hints. The bar stack, its seven colours and the zone limits all come from the same
 * UserPreferences, so they must stay the same length and order. Bars, line points and axis labels
 * share one x index per day. After the chart is set and invalidated, the hint list is posted
 * through the fragment's handler along with the container and callback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

/**
 * Each field is set once in the constructor; execute reads them and does all the loading, charting
 * and hint building.
 */
public final class HeartRateChartTask extends SafeRunnable {
    public final UserPreferences preferences;
    public final CombinedChart chart;
    public final XAxis axis;
    public final ViewGroup container;
    /**
     * Passed on unchanged, with the container, to the DispatchTask posted at the end of execute.
     */
    public final InsightHolder callback;
    public final FitnessFragment fragment;

    public HeartRateChartTask(FitnessFragment fitnessFragment, UserPreferences userPreferences, CombinedChart combinedChart, XAxis xAxis, ViewGroup viewGroup, InsightHolder insightHolder) {
        this.preferences = userPreferences;
        this.chart = combinedChart;
        this.axis = xAxis;
        this.container = viewGroup;
        this.callback = insightHolder;
        this.fragment = fitnessFragment;
    }

    @Override
    public final void execute() {
        FitnessFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // A null context means nothing is loaded, drawn or posted.
        if (context == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        // Request parameters: the start is the current time and eight days are asked for.
        bundle.putLong("startDay", currentTimeMillis);
        bundle.putInt("days", 8);
        ArrayList days = ContentProviderDB.extractList(ContentProviderDB.callProviderWithRetry(context, "308e1f3a-410f-432d-9361-e8cd036b05c7", bundle), ChartDataEntry.class);
        Calendar.getInstance();
        // Reversing flips the order the provider returned; bars get x positions 0, 1, 2, … in this
        // reversed order, and the hint code below treats the tail of this list as the days to
        // compare.
        Collections.reverse(days);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> averageEntries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Iterator iterator = days.iterator();
        // x position of the next bar; after each day it takes the value returned by
        // MiscUtils.addEntry.
        int index = 0;
        UserPreferences preferences;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Re-read on every pass and still set after the loop, where it supplies the zone
            // colours.
            preferences = this.preferences;
            if (!hasNext) {
                break;
            }
            ChartDataEntry day = (ChartDataEntry) iterator.next();
            calendar.setTimeInMillis(day.timestamp);
            // Days whose average is not positive get no line point, so the line skips them while
            // the bar slot and label remain.
            if (day.value > 0.0) {
                float averageValue = (float) day.value;
                averageEntries.add(new Entry(index, averageValue));
            }
            BarEntry entry;
            // An all-zero stack of seven still occupies the day's x slot, keeping bars and labels
            // aligned.
            if (day.isEmpty()) {
                entry = new BarEntry(index, new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F}, day);
            } else {
                float x = index;
                int lowest = day.getLow();
                int highest = day.getHigh();
                // first slot is an invisible offset up to the lowest value, the rest are the heart rate zones
                float[] stack = {0.0F, preferences.getHeartZone1(),
                        preferences.getHeartZone2() - preferences.getHeartZone1(),
                        preferences.getHeartZone3() - preferences.getHeartZone2(),
                        preferences.getHeartZone4() - preferences.getHeartZone3(),
                        preferences.getHeartZone5() - preferences.getHeartZone4(),
                        preferences.getHeartZone6() - preferences.getHeartZone5()};
                // The base slot lifts the bar so it starts at the day's lowest reading. Example
                // with zones 100/120/140/160/180/200, low 130 and high 165: the stack starts as
                // {0,100,20,20,20,20,20}, becomes {130,0,0,10,20,20,20} after the low chain and
                // {130,0,0,10,20,5,0} after the high chain, summing to 165.
                stack[0] = lowest;
                // The low chain finds the zone containing the lowest reading, zeroes every slot
                // below it and shortens that zone's slot to end at its upper limit; a low at or
                // above zone 6 matches no branch and leaves the full zone widths.
                if (lowest < preferences.getHeartZone1()) {
                    stack[1] = Math.max(preferences.getHeartZone1() - lowest, 0);
                } else if (lowest >= preferences.getHeartZone1() && lowest < preferences.getHeartZone2()) {
                    stack[1] = 0.0F;
                    stack[2] = Math.max(preferences.getHeartZone2() - lowest, 0);
                } else if (lowest >= preferences.getHeartZone2() && lowest < preferences.getHeartZone3()) {
                    stack[1] = 0.0F;
                    stack[2] = 0.0F;
                    stack[3] = Math.max(preferences.getHeartZone3() - lowest, 0);
                } else if (lowest >= preferences.getHeartZone3() && lowest < preferences.getHeartZone4()) {
                    stack[1] = 0.0F;
                    stack[2] = 0.0F;
                    stack[3] = 0.0F;
                    stack[4] = Math.max(preferences.getHeartZone4() - lowest, 0);
                } else if (lowest >= preferences.getHeartZone4() && lowest < preferences.getHeartZone5()) {
                    stack[1] = 0.0F;
                    stack[2] = 0.0F;
                    stack[3] = 0.0F;
                    stack[4] = 0.0F;
                    stack[5] = Math.max(preferences.getHeartZone5() - lowest, 0);
                } else if (lowest >= preferences.getHeartZone5() && lowest < preferences.getHeartZone6()) {
                    stack[1] = 0.0F;
                    stack[2] = 0.0F;
                    stack[3] = 0.0F;
                    stack[4] = 0.0F;
                    stack[5] = 0.0F;
                    stack[6] = Math.max(preferences.getHeartZone6() - lowest, 0);
                }
                // The high chain finds the zone containing the highest reading, zeroes every slot
                // above it and shortens that zone's slot so the stack's top lands on the high.
                if (highest >= preferences.getHeartZone5()) {
                    stack[6] = Math.max(0, highest - preferences.getHeartZone5());
                } else if (highest >= preferences.getHeartZone4()) {
                    stack[6] = 0.0F;
                    stack[5] = Math.max(0, highest - preferences.getHeartZone4());
                } else if (highest >= preferences.getHeartZone3()) {
                    stack[6] = 0.0F;
                    stack[5] = 0.0F;
                    stack[4] = Math.max(0, highest - preferences.getHeartZone3());
                } else if (highest >= preferences.getHeartZone2()) {
                    stack[6] = 0.0F;
                    stack[5] = 0.0F;
                    stack[4] = 0.0F;
                    stack[3] = Math.max(0, highest - preferences.getHeartZone2());
                } else if (highest >= preferences.getHeartZone1()) {
                    stack[6] = 0.0F;
                    stack[5] = 0.0F;
                    stack[4] = 0.0F;
                    stack[3] = 0.0F;
                    stack[2] = Math.max(0, highest - preferences.getHeartZone1());
                } else if (highest >= 0) {
                    stack[6] = 0.0F;
                    stack[5] = 0.0F;
                    stack[4] = 0.0F;
                    stack[3] = 0.0F;
                    stack[2] = 0.0F;
                    stack[1] = Math.max(0, highest - lowest);
                } else {
                    stack[6] = 0.0F;
                    stack[5] = 0.0F;
                    stack[4] = 0.0F;
                    stack[3] = 0.0F;
                    stack[2] = 0.0F;
                    stack[1] = 0.0F;
                }
                entry = new BarEntry(x, stack, day);
            }
            // The returned value becomes the x position for the next day; the step passed is 1.
            index = MiscUtils.addEntry(entry, day, barEntries, entry, index, 1);
            // One label per day in bar order; DateAxisFormatter maps each x position to its label.
            labels.add(UiFormatter.formatDayOfWeek(context, day.timestamp));
        }
        String string = fragment.getString(R.string.average);
        LineDataSet lineSet = new LineDataSet(averageEntries, string);
        String string1 = fragment.getString(R.string.main_tab_heart_monitor);
        BarDataSet barSet = new BarDataSet(barEntries, string1);
        // Seven colours for the seven stack slots; slot 0 gets the background colour.
        barSet.setColors(ContextCompat.getColor(context, R.color.background), preferences.getHeartZone1Color(context),
                preferences.getHeartZone2Color(context), preferences.getHeartZone3Color(context),
                preferences.getHeartZone4Color(context), preferences.getHeartZone5Color(context),
                preferences.getHeartZone6Color(context));
        barSet.setValueTextSize(11.0F);
        barSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        // Values are drawn only for the average line, not for the bars.
        barSet.setDrawValues(false);
        lineSet.setDrawValues(true);
        lineSet.setValueTextSize(11.0F);
        lineSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineSet.setColors(new int[]{ContextCompat.getColor(context, R.color.steps)});
        lineSet.setLineWidth(3.5F);
        lineSet.setCircleColor(ContextCompat.getColor(context, R.color.steps));
        lineSet.setCircleRadius(6.0F);
        lineSet.setFillColor(ContextCompat.getColor(context, R.color.steps));
        lineSet.setHighlightEnabled(false);
        IBarDataSet[] barSets = {barSet};
        BarData barData = new BarData(barSets);
        // Bars fill 0.6 of each x unit; the negative of this width is also passed as the axis
        // minimum below.
        barData.setBarWidth(0.6F);
        ILineDataSet[] lineSets = {lineSet};
        LineData lineData = new LineData(lineSets);
        CombinedData combinedData = new CombinedData();
        CombinedChart chart = this.chart;
        XAxis xAxis = chart.getXAxis();
        XAxis configuredAxis = MiscUtils.setAxisMinimum(-barData.getBarWidth(), 2.0F, 3.0F, xAxis, chart);
        StringUtils.fitAxisToBars(barData, 2.0F, barEntries.size(), configuredAxis);
        // CombinedData holds both the bar data and the line data, so both render on one chart.
        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedData.setValueFormatter(new ChartLabelFormatter(5));
        DateAxisFormatter labelFormatter = new DateAxisFormatter(labels);
        axis.setValueFormatter(labelFormatter);
        chart.setData(combinedData);
        ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        new RoundedBarRenderer(chart, animator, viewPortHandler, 100, true, true).install();
        chart.postInvalidate();
        ChartState.reset();
        ArrayList hints = new ArrayList<>();
        // Hints need at least two days; with fewer, an empty list is still posted.
        if (days.size() > 1) {
            // Both days come from the end of the list, the same two positions the averaging loop
            // leaves out.
            ChartDataEntry latest = (ChartDataEntry) ListUtils.getFromEnd(1, days);
            ChartDataEntry previous = (ChartDataEntry) ListUtils.getFromEnd(2, days);
            Iterator iterator1 = days.iterator();
            double overallAverage = 0.0;
            int counted = 0;
            int position = 0;
            // average of all days except the last two
            while (iterator1.hasNext()) {
                ChartDataEntry current = (ChartDataEntry) iterator1.next();
                // With eight days, positions 0 to 5 are averaged, and only days with a positive
                // average count; if none count, overallAverage stays 0 and the third hint is
                // skipped.
                if (position < days.size() - 2) {
                    double currentAverage = current.value;
                    if (currentAverage > 0.0) {
                        overallAverage += currentAverage;
                        counted++;
                    }
                }
                position++;
            }
            if (counted > 0) {
                overallAverage /= (double) counted;
            }
            // All three hints depend on the earlier compared day having a positive average.
            if (previous.value > 0.0) {
                double latestRange = latest.max - latest.min;
                double previousRange = previous.max - previous.min;
                double rangeRatio;
                // Range hint: a ratio of 0.95 or lower is "less". For example, a range of 38
                // against 40 gives 0.95 and "5%". A latest range of 0 goes to the else branch,
                // gives a ratio of 0 and ends as "equal".
                if (latestRange > 0.0 && (rangeRatio = latestRange / previousRange) <= 0.95) {
                    String s;
                    // If formatting the resource string throws, the same percentage is formatted
                    // with the matching local_ resource.
                    try {
                        s = String.format(context.getString(R.string.heart_goal_hint1_less),
                                GoalHint.formatPercent(100.0 - rangeRatio * 100.0) + "%");
                    } catch (Exception e) {
                        s = String.format(context.getString(R.string.local_heart_goal_hint1_less),
                                GoalHint.formatPercent(100.0 - rangeRatio * 100.0) + "%");
                    }
                    // The boolean is true for "less" and "equal" and false for "more" in all three
                    // hints; the int is the value being reported.
                    hints.add(new GoalHint(true, (int) latestRange, s));
                } else {
                    double ratio = latestRange / previousRange;
                    // 1.15 or more counts as "more"; anything between 0.95 and 1.15 counts as
                    // "equal".
                    if (ratio >= 1.15) {
                        String s;
                        try {
                            s = String.format(context.getString(R.string.heart_goal_hint1_more),
                                    GoalHint.formatPercent(ratio * 100.0 - 100.0) + "%");
                        } catch (Exception e) {
                            s = String.format(context.getString(R.string.local_heart_goal_hint1_more),
                                    GoalHint.formatPercent(ratio * 100.0 - 100.0) + "%");
                        }
                        hints.add(new GoalHint(false, (int) latestRange, s));
                    } else {
                        String string2 = context.getString(R.string.heart_goal_hint1_equal);
                        hints.add(new GoalHint(true, (int) latestRange, string2));
                    }
                }
                double latestAverage = latest.value;
                // Average hint thresholds are 0.97 and 1.13. For example, a latest average of 70
                // against 75 gives 0.933, so "less" with about 6.7%.
                if (latestAverage > 0.0 && latestAverage / previous.value <= 0.97) {
                    String s;
                    try {
                        s = String.format(context.getString(R.string.heart_goal_hint2_less),
                                GoalHint.formatPercent(100.0 - latest.value / previous.value * 100.0) + "%");
                    } catch (Exception e) {
                        s = String.format(context.getString(R.string.local_heart_goal_hint2_less),
                                GoalHint.formatPercent(100.0 - latest.value / previousRange * 100.0) + "%");
                    }
                    int value = (int) latest.value;
                    hints.add(new GoalHint(true, value, s));
                } else if (latestAverage / previous.value >= 1.13) {
                    String s;
                    try {
                        s = String.format(context.getString(R.string.heart_goal_hint2_more),
                                GoalHint.formatPercent(latest.value / previous.value * 100.0 - 100.0) + "%");
                    } catch (Exception e) {
                        s = String.format(context.getString(R.string.local_heart_goal_hint2_more),
                                GoalHint.formatPercent(latest.value / previousRange * 100.0 - 100.0) + "%");
                    }
                    int value = (int) latest.value;
                    hints.add(new GoalHint(false, value, s));
                } else {
                    String string2 = context.getString(R.string.heart_goal_hint2_equal);
                    hints.add(new GoalHint(true, (int) latestAverage, string2));
                }
                // Third hint compares the latest average with the mean of the earlier days, using
                // the same 0.97 and 1.13 thresholds.
                if (overallAverage > 0.0) {
                    double currentAverage = latest.value;
                    String s;
                    if (currentAverage > 0.0 && currentAverage / overallAverage <= 0.97) {
                        try {
                            s = String.format(context.getString(R.string.heart_goal_hint3_less),
                                    GoalHint.formatPercent(100.0 - latest.value / overallAverage * 100.0) + "%");
                        } catch (Exception e) {
                            s = String.format(context.getString(R.string.local_heart_goal_hint3_less),
                                    GoalHint.formatPercent(100.0 - latest.value / overallAverage * 100.0) + "%");
                        }
                        int value = (int) latest.value;
                        hints.add(new GoalHint(true, value, s));
                    } else if (currentAverage / overallAverage >= 1.13) {
                        try {
                            s = String.format(context.getString(R.string.heart_goal_hint3_more),
                                    GoalHint.formatPercent(latest.value / overallAverage * 100.0 - 100.0) + "%");
                        } catch (Exception e) {
                            s = String.format(context.getString(R.string.local_heart_goal_hint3_more),
                                    GoalHint.formatPercent(latest.value / overallAverage * 100.0 - 100.0) + "%");
                        }
                        int value = (int) latest.value;
                        hints.add(new GoalHint(false, value, s));
                    } else {
                        String string2 = context.getString(R.string.heart_goal_hint3_equal);
                        hints.add(new GoalHint(true, (int) currentAverage, string2));
                    }
                }
            }
        }
        Handler handler = fragment.handler;
        InsightHolder callback = this.callback;
        ViewGroup container = this.container;
        // The hints are handed over through the fragment's handler, together with this task, the
        // container and the callback.
        handler.post(new DispatchTask(this, hints, container, callback, 18));
    }
}
