/*
 * Builds heart-rate lines for a sleep-days combined chart, running off the UI thread. For each
 * SleepDayData in order, it sends a request through DataSyncReceiver.sendRequestWithRetry and
 * reads an int array whose elements 1 and 2 are taken as that day's average and minimum heart
 * rate. Only values above zero are plotted, at the day's index. The two styled data sets are then
 * filtered by user preferences, and the resulting LineData with a combined y range is passed to
 * ChartUpdateTask4 on the UI thread, together with the chart and the existing CombinedData.
 * Nothing is posted when neither series has a point, when the fragment lacks a context or
 * activity, or when any step inside the try throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The task's host must be a FitnessFragment. The cast at the start of execute sits outside the
 * try, so any other host type throws ClassCastException out of the method.
 */
public final class ChartUpdateTask2 extends SafeRunnable {
    public final ArrayList sleepDays;
    public final CombinedChart chart;
    public final CombinedData data;
    public final ChartTask task;

    public ChartUpdateTask2(final ChartTask task, final ArrayList sleepDays, final CombinedChart chart, final CombinedData data) {
        this.task = task;
        this.sleepDays = sleepDays;
        this.chart = chart;
        this.data = data;
    }

    @Override
    public final void execute() {
        FitnessFragment fragment = (FitnessFragment) this.task.host;
        Context context = fragment.getContext();
        // A fragment's getContext returns null once it is detached. Returning here skips all
        // requests and resource lookups.
        if (context == null) {
            return;
        }
        ArrayList<Entry> yValsHeartAvg = new ArrayList<>();
        ArrayList<Entry> yValsHeartMin = new ArrayList<>();
        try {
            // Minimum trackers start at Float.MAX_VALUE and maximum trackers at 0, so the first
            // positive value replaces both. A series with no points keeps these starting values.
            float minAvgHeart = Float.MAX_VALUE;
            float maxAvgHeart = 0;
            float minHeart = Float.MAX_VALUE;
            float maxHeart = 0;
            int i = 0;
            // i advances for every day, including days with no data, so x positions stay aligned
            // with the sleepDays index. For example, a gap on day 1 leaves points at x=0 and x=2.
            for (Iterator iterator = this.sleepDays.iterator(); iterator.hasNext(); ++i) {
                SleepDayData item = (SleepDayData) iterator.next();

                Bundle dataToRequest = new Bundle();
                // The same key names the parcel in the request and the int array in the reply.
                dataToRequest.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", item);

                BaseBundle response = DataSyncReceiver.sendRequestWithRetry(context, "d40cdba5-7519-45c5-a4c1-c4eb6f89a3ee",
                        dataToRequest);

                // Zero stands for "no value". It stays 0 when the reply or its array is null, and
                // that day then gets no point. An array shorter than three elements throws, and
                // the outer catch ends the whole task.
                int avgHeartRate = 0;
                int minHeartRate = 0;

                if (response != null) {
                    // This local data hides the field of the same name. The field, not this array,
                    // is what gets passed to ChartUpdateTask4.
                    int[] data = response.getIntArray("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (data != null) {
                        avgHeartRate = data[1];
                        minHeartRate = data[2];
                    }
                }

                if (avgHeartRate > 0) {
                    yValsHeartAvg.add(new Entry(i, avgHeartRate));
                    maxAvgHeart = Math.max(maxAvgHeart, avgHeartRate);
                    minAvgHeart = Math.min(minAvgHeart, avgHeartRate);
                }

                if (minHeartRate > 0) {
                    yValsHeartMin.add(new Entry(i, minHeartRate));
                    maxHeart = Math.max(maxHeart, minHeartRate);
                    minHeart = Math.min(minHeart, minHeartRate);
                }

            }
            LineDataSet lineDataSetHeartAvg = new LineDataSet(yValsHeartAvg,
                    fragment.getString(R.string.main_sleep_export_column_avg_heart_rate_sleep));
            lineDataSetHeartAvg.setColors(new int[]{ContextCompat.getColor(context, R.color.heart)});
            lineDataSetHeartAvg.setLineWidth(3.5f);
            lineDataSetHeartAvg.setCircleColor(ContextCompat.getColor(context, R.color.heart));
            lineDataSetHeartAvg.setCircleRadius(6f);
            lineDataSetHeartAvg.setFillColor(ContextCompat.getColor(context, R.color.heart));
            lineDataSetHeartAvg.setDrawValues(true);
            lineDataSetHeartAvg.setValueTextSize(11f);
            lineDataSetHeartAvg.setValueTextColor(ContextCompat.getColor(context, R.color.sleep_days_heart_value));
            // Both sets are bound to the right y axis, and highlighting is off so touches do not
            // select heart points.
            lineDataSetHeartAvg.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSetHeartAvg.setHighlightEnabled(false);

            LineDataSet lineDataSetHeartMin = new LineDataSet(yValsHeartMin,
                    fragment.getString(R.string.main_sleep_export_column_min_heart_rate_sleep));
            lineDataSetHeartMin.setColors(new int[]{ContextCompat.getColor(context, R.color.weightBg)});
            lineDataSetHeartMin.setLineWidth(3.5f);
            lineDataSetHeartMin.setCircleColor(ContextCompat.getColor(context, R.color.weightBg));
            lineDataSetHeartMin.setCircleRadius(6f);
            lineDataSetHeartMin.setFillColor(ContextCompat.getColor(context, R.color.weightBg));
            lineDataSetHeartMin.setDrawValues(true);
            lineDataSetHeartMin.setValueTextSize(11f);
            lineDataSetHeartMin.setValueTextColor(ContextCompat.getColor(context, R.color.sleep_days_heart_value));
            lineDataSetHeartMin.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSetHeartMin.setHighlightEnabled(false);

            // The check runs before preferences are applied. If only a hidden series has points,
            // an empty LineData is still posted, with totalMin at Float.MAX_VALUE and totalMax at
            // 0.
            if (yValsHeartAvg.size() > 0 || yValsHeartMin.size() > 0) {
                LineData lineData = new LineData();
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                float totalMin;
                float totalMax;
                if (!userPreferences.isSleepGraphDayHeartDisable()) {
                    lineData.addDataSet(lineDataSetHeartAvg);
                    // Math.min with Float.MAX_VALUE leaves minAvgHeart unchanged. For example,
                    // averages of 58 and 64 give a range of 58 to 64.
                    totalMin = Math.min(Float.MAX_VALUE, minAvgHeart);
                    totalMax = Math.max(0, maxAvgHeart);
                } else {
                    totalMin = Float.MAX_VALUE;
                    totalMax = 0;
                }

                // The average series is shown unless disabled, while the minimum series appears
                // only when enabled. Together they widen the range; for example, minimums of 50 to
                // 55 with averages of 58 to 64 give 50 to 64.
                if (userPreferences.isSleepGraphDayHeartMin()) {
                    lineData.addDataSet(lineDataSetHeartMin);
                    totalMin = Math.min(totalMin, minHeart);
                    totalMax = Math.max(totalMax, maxHeart);
                }

                // getActivity returns null if the fragment was detached while the requests ran. In
                // that case the chart is left as it was.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ChartUpdateTask4(this.chart, totalMin, totalMax, this.data, lineData));
                }
            }
        } catch (Exception ex) {
        }
    }
}
