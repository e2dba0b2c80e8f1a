/*
 * Home-screen card that shows the user's weight history as a line chart. bindContent reads profile
 * values from UserPreferences and wires click and long-click handlers. When the weight goal is
 * reached it posts suggestionHider after two seconds, and it starts a WeightCardTask on a new
 * thread. renderChart takes a list of Weight records, swapping in three flat placeholder points
 * when the list is empty or downsampling fails. It draws the weight line and an optional dashed
 * goal line, fixes the y-axis range, then posts a TaskRunnable to mainHandler with the data and
 * the placeholder flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WeightCardViewHolder extends HomeAdapter.BaseViewHolder {
    /**
     * Serves as zero weight, list index 0 and dash phase 0 alike.
     */
    public static final int DEFAULT_VALUE = 0;
    public final int lineColor = Color.parseColor("#4CAF50");
    public final int circleColor = Color.parseColor("#2E7D32");
    public String unit;
    public int age;
    public double lastWeight;
    public double currentWeight;
    public int height;
    /**
     * Created on the main looper the first time it is needed and kept, so a later bind can clear
     * what it has queued.
     */
    public Handler handler;
    public final WeightCardTask suggestionHider = new WeightCardTask(this, 2);

    public WeightCardViewHolder(View itemView, WeakReference<Context> context, ResultCallback resultCallback) {
        super(itemView, context, resultCallback);
    }

    @Override
    public final void bindContent() {
        final Context context = getContext();
        final UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Returns before touching any view when either the context or the preferences are
        // unavailable.
        if (userPreferences == null || context == null) {
            return;
        }
        unit = userPreferences.getWeightUnitLabel(context);
        age = userPreferences.getAge(false);
        height = userPreferences.getHeightCm();
        currentWeight = userPreferences.getWeightInProfileUnit();

        animateClick(itemView, new WeightCardTask(this, 0));
        itemView.setOnLongClickListener(new LongClickActionListener(this, 5));
        if (itemView.findViewById(R.id.imageViewWeightAdd) != null) {
            itemView.findViewById(R.id.imageViewWeightAdd).setOnClickListener(new SettingsClickListener(this, 4));
        }
        TextView suggestionTextView = itemView.findViewById(R.id.textViewWeightLossSuggestion);
        if (suggestionTextView != null) {
            // Cleared on each bind so text from an earlier bind is not shown.
            suggestionTextView.setText("");
        }
        if (userPreferences.isWeightGoalReached(context)) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            } else {
                // Drops every pending callback on this handler, so repeated binds leave only one
                // delayed hide queued.
                handler.removeCallbacksAndMessages(null);
            }
            handler.postDelayed(suggestionHider, 2000L);
        } else if (suggestionTextView != null) {
            suggestionTextView.setVisibility(View.GONE);
        }

        // A new thread is started on every bind, so the task's work stays off the main thread.
        new Thread(new WeightCardTask(this, 1)).start();
    }

    /**
     * Builds a flat line of three points, 20 days ago, 10 days ago and now, all at the profile
     * weight. The weight is 0 when preferences are unavailable.
     */
    public final ArrayList createDefaultWeights() {
        ArrayList arrayList = new ArrayList();
        long now = BundleFactory.now();
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        int profileWeight = userPreferences != null ? userPreferences.getWeightInProfileUnit() : DEFAULT_VALUE;
        arrayList.add(new Weight(now - 1728000000L, (double) profileWeight));
        arrayList.add(new Weight(now - 864000000L, (double) profileWeight));
        arrayList.add(new Weight(now, (double) profileWeight));
        return arrayList;
    }

    public final void renderChart(LineChart chart, List chartData) {
        Context context = getContext();
        // The context is weakly held and may be gone; nothing is drawn then.
        if (context == null) {
            return;
        }
        long millisPerSecond = 1000;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        boolean areDefaultValuesDisplayed = false;
        if (chartData.size() == 0) {
            chartData = createDefaultWeights();
            areDefaultValuesDisplayed = true;
        } else if (chartData.size() > 140) {
            try {
                WeightFragment.downsample(chartData);
            } catch (Exception e) {
                e.printStackTrace();
                chartData = createDefaultWeights();
                areDefaultValuesDisplayed = true;
            }
        }

        long timeStampMin = 0;
        long timeStampMax = 0;

        PrefilledList<Entry> weightEntries = new PrefilledList<Entry>(new Entry());
        // The first and last records set the x origin and the formatter's range, so the list is
        // expected in time order.
        if (chartData.size() > 0) {
            timeStampMin = ((Weight) chartData.get(0)).getTimestamp();
            timeStampMax = ((Weight) TextHelpers.getFromEnd(1, chartData)).getTimestamp();
        }

        // Starting min at MAX_VALUE and max at 0 lets the loop find extremes; these values survive
        // only if there are no records, and that case is checked at the y-axis step.
        float minValue = Float.MAX_VALUE;
        float maxValue = DEFAULT_VALUE;
        for (Weight weight : (List<Weight>) chartData) {
            minValue = (float) Math.min((double) minValue, weight.getValue());
            maxValue = (float) Math.max((double) maxValue, weight.getValue());
            long timeDiff = weight.getTimestamp();
            // X is seconds since the first record: a record 90,000 ms later sits at x = 90.
            weightEntries.add(new Entry((timeDiff - timeStampMin) / millisPerSecond, (float) weight.getValue(), weight));
        }
        LineDataSet weightDataSet = new LineDataSet(weightEntries, "DataSet");

        MiscUtils.configureLineDataSet(weightDataSet, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        weightDataSet.setCircleRadius(2f);
        weightDataSet.setCircleHoleRadius(1f);
        weightDataSet.setCircleColor(circleColor);
        weightDataSet.setColor(lineColor);
        weightDataSet.setHighLightColor(-1);
        weightDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.graph_weight_fill_fade));
        weightDataSet.setDrawFilled(true);
        LineData data;
        float axisMinValue;

        // A scale of 1000 turns seconds back into milliseconds. The 20-day placeholder span of
        // 1,728,000,000 ms exceeds 259,000,000, so it is formatted as a long range.
        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context, timeStampMin, timeStampMax, 1000);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(timeAxisFormatter);

        // The goal line runs from the first to the last entry's x at the goal weight, and the axis
        // floor also considers the goal so the line stays in range.
        if (userPreferences != null && userPreferences.getWeightGoal() > 0.0d) {
            ArrayList<Entry> weightAimEntries = new ArrayList<>();
            weightAimEntries.add(new Entry(((Entry) weightEntries.get(0)).getX(), (float) userPreferences.getWeightGoal()));
            weightAimEntries.add(new Entry(((Entry) weightEntries.get(weightEntries.size() - 1)).getX(), (float) userPreferences.getWeightGoal()));
            LineDataSet weightAimSet = new LineDataSet(weightAimEntries, "WeightGoal");
            weightAimSet.setDrawCircles(false);
            weightAimSet.setLineWidth(1.4f);
            weightAimSet.setColor(ContextCompat.getColor(context, R.color.weightGoal));
            weightAimSet.enableDashedLine(18f, 12f, DEFAULT_VALUE);
            data = new LineData(weightDataSet, weightAimSet);

            axisMinValue = Math.min(minValue, (float) userPreferences.getWeightGoal());
        } else {
            data = new LineData(weightDataSet);
            axisMinValue = minValue;
        }

        data.setValueTextSize(10.0f);
        data.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        data.setDrawValues(true);
        if (chart.getRenderer() instanceof HighlightLineRenderer) {
            ((HighlightLineRenderer) chart.getRenderer()).configureLimits(areDefaultValuesDisplayed, minValue, maxValue, AppUtils2.dpToPx(context, 14.0f), false);
        }
        chart.setData(data);

        YAxis yAxis = chart.getAxisLeft();
        // A user range filter replaces the automatic floor, and each bound is applied only when
        // positive.
        if (userPreferences != null && userPreferences.isWeightRangeFilter()) {
            if (userPreferences.getWeightRangeFilterStart() > 0.0) {
                yAxis.setAxisMinimum((float) userPreferences.getWeightRangeFilterStart());
            }
            if (userPreferences.getWeightRangeFilterEnd() > 0.0) {
                yAxis.setAxisMaximum((float) userPreferences.getWeightRangeFilterEnd());
            }
        } else if (!(axisMinValue == Float.MAX_VALUE || axisMinValue == DEFAULT_VALUE)) {
            // The floor is 90% of the lowest value: a lowest weight of 70 gives 63.
            yAxis.setAxisMinimum(axisMinValue * 0.9f);
        }
        chart.postInvalidate();

        if (chartData.size() > 0 && ((Weight) chartData.get(DEFAULT_VALUE)).getValue() > 0.0d) {
            ((Weight) TextHelpers.getFromEnd(1, chartData)).getWeightInfo();
        }
        // The result goes back through mainHandler together with the data list and whether
        // placeholders are shown.
        mainHandler.post(new TaskRunnable(this, areDefaultValuesDisplayed, chartData, 18));
    }
}
