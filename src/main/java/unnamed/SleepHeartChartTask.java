/*
 * A Runnable that builds one heart-rate line for a sleep chart and hands it to the main thread.
 * Each mode fetches averaged heart data for the sleep intervals and shifts the values down by a
 * baseline. It maps timestamps to seconds from startMillis, pads the line to both ends of the
 * period, and styles a LineDataSet. It then configures a HighlightLineRenderer if the chart has
 * one and posts the set through the holder's mainHandler. The modes differ only in holder type,
 * colour source and the ChartDataSetAdder argument. Exceptions inside the try block are caught and
 * dropped, so no line is drawn.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;

import java.util.List;

public final class SleepHeartChartTask implements Runnable {

    /**
     * Cast in run() by mode: 0 expects a SleepCardHolder, 1 a SleepViewHolder, and anything else a
     * SleepChartViewHolder. The cast sits before the try block, so a mismatched holder throws
     * ClassCastException out of run().
     */
    public final HomeAdapter.BaseViewHolder holder;
    public final int mode;
    public final SleepDayData sleepDay;
    public final Context context;
    public final List sleepIntervals;
    public final long startMillis;
    public final long endMillis;
    public final LineChart chart;
    /**
     * Read only for getDataSetCount, whose result goes into the renderer configuration.
     */
    public final LineData lineData;

    public SleepHeartChartTask(HomeAdapter.BaseViewHolder holder, SleepDayData value, Context context, List sleepIntervals, long startMillis, long endMillis, LineChart chart, LineData dataSets, int mode) {
        this.mode = mode;
        this.sleepDay = value;
        this.context = context;
        this.sleepIntervals = sleepIntervals;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.chart = chart;
        this.lineData = dataSets;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SleepCardHolder ah = (SleepCardHolder) this.holder;
                int c = ah.alertColor;
                PrefilledList<Entry> e = new PrefilledList<Entry>(new Entry());

                try {
                    UserPreferences userPreferences = UserPreferences.getInstance(ah.getContext());
                    List<HeartMonitorData> heartMonitorData =
                            sleepDay.getSleepAvgIntervalsHeartData(context, sleepIntervals, new PreferenceValues(userPreferences));

                    // values are drawn shifted down by 40 below the third heart statistic
                    int threshold = (int) HeartZoneCalculator.getInstance().
                            computeHeartStats(UserPreferences.getInstance(context), heartMonitorData)[2];
                    // Example: a third statistic of 58 gives an offset of 18, so an intensity of
                    // 70 is plotted at 52. Any statistic below 40 clamps the offset to 0, and
                    // values are then plotted unshifted.
                    threshold = threshold - 40;
                    if (threshold < 0)
                        threshold = 0;

                    // These track raw intensities, not shifted values. With no samples they keep
                    // their start values, Integer.MAX_VALUE and 0, and those reach the renderer.
                    int minValue = Integer.MAX_VALUE;
                    int maxValue = 0;
                    for (HeartMonitorData heartData : heartMonitorData) {
                        float value = heartData.getIntensity() - threshold;

                        minValue = Math.min(minValue, heartData.getIntensity());
                        maxValue = Math.max(maxValue, heartData.getIntensity());

                        // X is whole seconds from startMillis, truncated by integer division. For
                        // example, a sample 90 500 ms after the start lands at 90. Each entry
                        // carries its HeartMonitorData as payload.
                        int startTimeDiff = (int) ((heartData.getTimestamp() - startMillis) / 1000L);
                        e.add(new Entry(startTimeDiff, value, heartData));
                    }

                    // Padding is added only when the list is non-empty.
                    if (e.size() > 0) {
                        // extend the line to the start and end of the sleep period
                        Entry firstEntry = new Entry(0.0f, ((Entry) e.get(0)).getY(), ((Entry) e.get(0)).getData());
                        e.add(0, firstEntry);

                        // Both padding points copy the y value and payload of their neighbour, so
                        // the line runs flat from x = 0 to the first sample and from the last
                        // sample to the period end. The insert at index 0 happens first, and
                        // size() - 1 still finds the last sample. The end x is (endMillis -
                        // startMillis) / 1000; for example, an 8-hour period gives 28 800.
                        Entry lastEntry = new Entry((endMillis - startMillis) / 1000L, ((Entry) e.get(e.size() - 1)).getY(), ((Entry) e.get(e.size() - 1)).getData());
                        e.add(lastEntry);
                    }

                    // Circles and fill are turned off, yet circle radius, circle colour and fill
                    // colour and alpha are still stored on the set. Values are drawn as text at
                    // size 10.
                    LineDataSet d = new LineDataSet(e, "SleepHeart");
                    d.setCubicIntensity(0.2f);
                    d.setDrawCircles(false);
                    d.setLineWidth(2.1f);
                    d.setCircleRadius(2.6f);
                    d.setCircleColor(SleepColors.getInstance(ah.getContext()).chartColor);
                    d.setColor(c);
                    d.setFillColor(c);


                    d.setFillAlpha(240);
                    d.setDrawFilled(false);
                    d.setDrawHorizontalHighlightIndicator(true);
                    d.setHighLightColor(ContextCompat.getColor(ah.getContext(), R.color.primaryTextHighContrastColor));

                    d.setValueTextSize(10.0f);

                    d.setValueTextColor(ContextCompat.getColor(ah.getContext(), R.color.sleep_heart_value));
                    d.setDrawValues(true);

                    // The renderer is configured only when the chart uses a HighlightLineRenderer.
                    // The data set count is read here, before the posted task runs.
                    if (chart.getRenderer() instanceof HighlightLineRenderer) {
                        HighlightLineRenderer renderer = (HighlightLineRenderer) chart.getRenderer();
                        // Passes the raw intensity range, not the shifted one, and a size of 14
                        // converted by AppUtils2.toPixels.
                        renderer.configure(lineData.getDataSetCount(), true, false, minValue, maxValue, AppUtils2.toPixels(context, 14), true);
                    }

                    // The chart gets the set only through ChartDataSetAdder on the holder's
                    // mainHandler, so run() itself does not add it to the chart. Modes 0 and 1
                    // pass 1 here.
                    ah.mainHandler.post(new ChartDataSetAdder(chart, d, 1));

                } catch (Exception e1) {

                }
                break;
            case 1:
                // Same steps as mode 0.
                SleepViewHolder fh = (SleepViewHolder) this.holder;
                // Like mode 0 this uses alertColor; only the holder type differs.
                int c1 = fh.alertColor;
                PrefilledList<Entry> e1 = new PrefilledList<Entry>(new Entry());

                try {
                    UserPreferences userPreferences = UserPreferences.getInstance(fh.getContext());
                    List<HeartMonitorData> heartMonitorData =
                            sleepDay.getSleepAvgIntervalsHeartData(context, sleepIntervals, new PreferenceValues(userPreferences));

                    // values are drawn shifted down by 40 below the third heart statistic
                    int threshold = (int) HeartZoneCalculator.getInstance().
                            computeHeartStats(UserPreferences.getInstance(context), heartMonitorData)[2];
                    threshold = threshold - 40;
                    if (threshold < 0)
                        threshold = 0;

                    int maxValue = 0;
                    int minValue = Integer.MAX_VALUE;
                    for (HeartMonitorData heartData : heartMonitorData) {
                        float value = heartData.getIntensity() - threshold;

                        minValue = Math.min(minValue, heartData.getIntensity());
                        maxValue = Math.max(maxValue, heartData.getIntensity());

                        int startTimeDiff = (int) ((heartData.getTimestamp() - startMillis) / 1000L);
                        e1.add(new Entry(startTimeDiff, value, heartData));
                    }

                    if (e1.size() > 0) {
                        // extend the line to the start and end of the sleep period
                        Entry firstEntry = new Entry(0.0f, ((Entry) e1.get(0)).getY(), ((Entry) e1.get(0)).getData());
                        e1.add(0, firstEntry);

                        Entry lastEntry = new Entry((endMillis - startMillis) / 1000L, ((Entry) e1.get(e1.size() - 1)).getY(), ((Entry) e1.get(e1.size() - 1)).getData());
                        e1.add(lastEntry);
                    }

                    LineDataSet d = new LineDataSet(e1, "SleepHeart");
                    d.setCubicIntensity(0.2f);
                    d.setDrawCircles(false);
                    d.setLineWidth(2.1f);
                    d.setCircleRadius(2.6f);
                    d.setCircleColor(SleepColors.getInstance(fh.getContext()).chartColor);
                    d.setColor(c1);
                    d.setFillColor(c1);


                    d.setFillAlpha(240);
                    d.setDrawFilled(false);
                    d.setDrawHorizontalHighlightIndicator(true);
                    d.setHighLightColor(ContextCompat.getColor(fh.getContext(), R.color.primaryTextHighContrastColor));

                    d.setValueTextSize(10);

                    d.setValueTextColor(ContextCompat.getColor(fh.getContext(), R.color.sleep_heart_value));
                    d.setDrawValues(true);

                    // Same renderer configuration as mode 0, with the same count, range and size.
                    if (chart.getRenderer() instanceof HighlightLineRenderer) {
                        HighlightLineRenderer renderer = (HighlightLineRenderer) chart.getRenderer();
                        renderer.configure(lineData.getDataSetCount(), true, false, minValue, maxValue, AppUtils2.toPixels(context, 14), true);
                    }

                    // Posts with ChartDataSetAdder argument 1, as mode 0 does.
                    fh.mainHandler.post(new ChartDataSetAdder(chart, d, 1));

                } catch (Exception e2) {

                }
                break;
            default:
                // Default covers every mode other than 0 and 1.
                SleepChartViewHolder fj = (SleepChartViewHolder) this.holder;
                // Colours the line with the holder's errorColor instead of alertColor.
                int c2 = fj.errorColor;
                PrefilledList<Entry> e2 = new PrefilledList<Entry>(new Entry());

                try {
                    UserPreferences userPreferences = UserPreferences.getInstance(fj.getContext());
                    List<HeartMonitorData> heartMonitorData =
                            sleepDay.getSleepAvgIntervalsHeartData(context, sleepIntervals, new PreferenceValues(userPreferences));

                    // values are drawn shifted down by 40 below the third heart statistic
                    int threshold = (int) HeartZoneCalculator.getInstance().
                            computeHeartStats(UserPreferences.getInstance(context), heartMonitorData)[2];
                    threshold = threshold - 40;
                    if (threshold < 0)
                        threshold = 0;

                    int minValue = Integer.MAX_VALUE;
                    int maxValue = 0;
                    for (HeartMonitorData heartData : heartMonitorData) {
                        float value = heartData.getIntensity() - threshold;

                        minValue = Math.min(minValue, heartData.getIntensity());
                        maxValue = Math.max(maxValue, heartData.getIntensity());

                        int startTimeDiff = (int) ((heartData.getTimestamp() - startMillis) / 1000L);
                        e2.add(new Entry(startTimeDiff, value, heartData));
                    }

                    if (e2.size() > 0) {
                        // extend the line to the start and end of the sleep period
                        Entry firstEntry = new Entry(0.0f, ((Entry) e2.get(0)).getY(), ((Entry) e2.get(0)).getData());
                        e2.add(0, firstEntry);

                        Entry lastEntry = new Entry((endMillis - startMillis) / 1000L, ((Entry) e2.get(e2.size() - 1)).getY(), ((Entry) e2.get(e2.size() - 1)).getData());
                        e2.add(lastEntry);
                    }

                    LineDataSet d = new LineDataSet(e2, "SleepHeart");
                    d.setCubicIntensity(0.2f);
                    d.setDrawCircles(false);
                    d.setLineWidth(2.1f);
                    d.setCircleRadius(2.6f);
                    d.setCircleColor(SleepColors.getInstance(fj.getContext()).chartColor);
                    d.setColor(c2);
                    d.setFillColor(c2);


                    d.setFillAlpha(240);
                    d.setDrawFilled(false);
                    d.setDrawHorizontalHighlightIndicator(true);
                    d.setHighLightColor(ContextCompat.getColor(fj.getContext(), R.color.primaryTextHighContrastColor));

                    d.setValueTextSize(10.0f);

                    d.setValueTextColor(ContextCompat.getColor(fj.getContext(), R.color.sleep_heart_value));
                    d.setDrawValues(true);

                    if (chart.getRenderer() instanceof HighlightLineRenderer) {
                        HighlightLineRenderer renderer = (HighlightLineRenderer) chart.getRenderer();
                        renderer.configure(lineData.getDataSetCount(), true, false, minValue, maxValue, AppUtils2.toPixels(context, 14), true);
                    }

                    // Only this branch passes 3 to ChartDataSetAdder.
                    fj.mainHandler.post(new ChartDataSetAdder(chart, d, 3));

                } catch (Exception e3) {

                }
                break;
        }
    }
}
