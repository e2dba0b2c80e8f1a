/*
 * Builds the heart-rate lines of a combined sleep chart. For each SleepDayData it asks
 * DataSyncReceiver for heart figures and collects average and minimum readings into two line data
 * sets. It then hands the sets chosen by user preferences, together with a y-range, to
 * ChartUpdateTask4. run does the requests and the data-set building on its calling thread and
 * posts only the chart change through runOnUiThread.
 */
package unnamed;

import android.app.Activity;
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

public final class SleepHeartChartUpdater implements Runnable {
    /**
     * SleepDayData items in list order, one per chart x position.
     */
    public final ArrayList heartValues;
    /**
     * Used only for its size, which sets the text size of the value labels.
     */
    public final ArrayList days;
    public final CombinedChart chart;
    public final CombinedData chartData;
    public final SleepFragment fragment;

    public SleepHeartChartUpdater(
            SleepFragment sleepFragment,
            ArrayList arrayList,
            ArrayList arrayList2,
            CombinedChart combinedChart,
            CombinedData combinedData
    ) {

        this.heartValues = arrayList;
        this.days = arrayList2;
        this.chart = combinedChart;
        this.chartData = combinedData;
        this.fragment = sleepFragment;
    }

    @Override
    public final void run() {
        ArrayList inflated = days;

        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        int index = 0;
        // totHeart and totHeart2 hold the largest average and minimum readings, and min_hr and
        // min_hr2 the smallest; 0 and MAX_VALUE mean that no reading was seen.
        float totHeart = 0, totHeart2 = 0, min_hr = Float.MAX_VALUE, min_hr2 = Float.MAX_VALUE;

        try {
            Iterator iterator = this.heartValues.iterator();
            while (iterator.hasNext()) {
                SleepDayData sleepData = (SleepDayData) iterator.next();
                Bundle request = new Bundle();
                request.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", sleepData);
                // One request is sent per day, with retries; a null result or a missing array
                // leaves both readings at 0, so that day gets no point.
                BaseBundle result = DataSyncReceiver.sendRequestWithRetry(
                        fragment.getContext(),
                        "d40cdba5-7519-45c5-a4c1-c4eb6f89a3ee",
                        request
                );

                int heart = 0;
                int minHeart = 0;

                if (result != null) {
                    int[] types = result.getIntArray("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (types != null) {
                        // Index 1 is plotted as the average line and index 2 as the minimum line;
                        // an array with fewer than three entries throws, which aborts the whole
                        // update through the catch.
                        heart = types[1];
                        minHeart = types[2];
                    }
                }

                // Readings of zero or below are skipped, but index still advances, so each point
                // stays at its own day's x position; for example, days with 58, 0 and 61 give
                // points at x 0 and 2.
                if (heart > 0) {
                    yVals.add(new Entry((float) index, (float) heart));
                    totHeart = Math.max(totHeart, (float) heart);
                    min_hr = Math.min(min_hr, (float) heart);
                }

                if (minHeart > 0) {
                    yVals2.add(new Entry((float) index, (float) minHeart));
                    totHeart2 = Math.max(totHeart2, (float) minHeart);
                    min_hr2 = Math.min(min_hr2, (float) minHeart);
                }

                index++;
            }

            float borderMin;
            float borderMax;
            LineDataSet sets[] = new LineDataSet[2];
            // Both data sets are always built; the preferences below decide which ones are shown.
            for (int idx = 0; idx < sets.length; idx++) {
                LineDataSet dataset;
                if (idx == 0) {
                    dataset = new LineDataSet(yVals, fragment.getString(R.string.main_sleep_export_column_avg_heart_rate_sleep));
                    dataset.setColors(new int[]{
                            ContextCompat.getColor(fragment.getContext(), R.color.heart)});
                    dataset.setLineWidth(2.5F);
                    dataset.setCircleColor(ContextCompat.getColor(fragment.getContext(), R.color.heart));
                    dataset.setCircleRadius(5F);
                    dataset.setFillColor(ContextCompat.getColor(fragment.getContext(), R.color.heart));
                } else {
                    dataset = new LineDataSet(yVals2, fragment.getString(R.string.main_sleep_export_column_min_heart_rate_sleep));
                    dataset.setColors(new int[]{
                            ContextCompat.getColor(fragment.getContext(), R.color.weightBg)});
                    dataset.setLineWidth(2.5F);
                    dataset.setCircleColor(ContextCompat.getColor(fragment.getContext(), R.color.weightBg));
                    dataset.setCircleRadius(5F);
                    dataset.setFillColor(ContextCompat.getColor(fragment.getContext(), R.color.weightBg));
                }

                dataset.setDrawValues(true);
                // More days mean smaller labels: up to 7 days use size 14, up to 15 days use 9,
                // and anything beyond uses 6.
                if (inflated.size() <= 7) {
                    dataset.setValueTextSize(14.0F);
                } else if (inflated.size() <= 15) {
                    dataset.setValueTextSize(9.0F);
                } else {
                    dataset.setValueTextSize(6.0F);
                }
                dataset.setValueTextColor(ContextCompat.getColor(fragment.getContext(), R.color.sleep_days_heart_value));
                dataset.setAxisDependency(YAxis.AxisDependency.RIGHT);
                dataset.setHighlightEnabled(false);
                sets[idx] = dataset;
            }

            // With no reading on any day nothing is posted, and the chart keeps its previous data.
            if (yVals.size() > 0 || yVals2.size() > 0) {
                LineData lineData = new LineData();
                UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
                // The average line is shown unless disabled, and the minimum line only when
                // enabled; each shown line widens the border range. For example, averages of 60–70
                // and minimums of 50–55 with both lines shown give borders 50 and 70.
                if (!userPreferences.isSleepGraphDayHeartDisable()) {
                    lineData.addDataSet(sets[0]);
                    borderMin = Math.min(Float.MAX_VALUE, min_hr);
                    borderMax = Math.max(0f, totHeart);
                } else {
                    // Starting from MAX_VALUE and 0 lets the minimum line alone set the borders;
                    // if neither line is shown, these values are passed on with an empty LineData.
                    borderMin = Float.MAX_VALUE;
                    borderMax = 0f;
                }

                if (userPreferences.isSleepGraphDayHeartMin()) {
                    lineData.addDataSet(sets[1]);
                    borderMin = Math.min(borderMin, min_hr2);
                    borderMax = Math.max(borderMax, totHeart2);
                }

                // A fragment that is no longer attached has no activity, so the update is dropped.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ChartUpdateTask4(chart, borderMin, borderMax, chartData, lineData));
                }
            }
        } catch (Exception e) {
            // the chart is left unchanged
        }
    }
}
