/*
 * Builds a four-series line chart of distance, average heart rate, pace and active time for a list
 * of workouts, then posts the result to the main looper through `ChartApplyRunnable`. Each series
 * is scaled to percent of its own maximum so all of them share one 0–100 axis. Stored preferences
 * decide which series are shown and which one draws its values. The right axis gets a formatter
 * matched to that series, or is turned off. With no context or fewer than two workouts,
 * `MainThreadTask(22, ...)` is posted instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.chart.BarEntryMC;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ChartUpdater
implements Runnable {
    /**
     * List order sets each workout's x position and its date label.
     */
    public final List<Workout> workouts;
    public final LineChart chart;
    public final View overlayView;
    public final View emptyView;
    public final WorkoutsFragment fragment;

    public ChartUpdater(WorkoutsFragment fragment, List workouts, LineChart chart, View overlayView, View emptyView) {
        this.workouts = workouts;
        this.chart = chart;
        this.overlayView = overlayView;
        this.emptyView = emptyView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Nothing is built or posted while the fragment is detached or being removed.
        if (this.fragment.isDetached() || this.fragment.isRemoving()) {
            return;
        }
        Context context = this.fragment.getContext();
        // At least two workouts are needed. With zero or one, control goes to the fallback post at
        // the end.
        if (context != null && this.workouts.size() > 1) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // Integer division of the screen width by 180 px. For example, 1080 px gives 6, and
            // the x axis is then forced to 7 labels.
            int labelCount = Resources.getSystem().getDisplayMetrics().widthPixels / 180;
            int size = this.workouts.size();
            ArrayList<String> dateLabels = new ArrayList<String>();
            ArrayList<Entry> distanceEntries = new ArrayList<Entry>();
            ArrayList<Entry> heartEntries = new ArrayList<Entry>();
            ArrayList<Entry> paceEntries = new ArrayList<Entry>();
            ArrayList<Entry> timeEntries = new ArrayList<Entry>();
            // Formats distance labels in the default locale with one decimal place, for example
            // 3.14 as "3.1".
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
            decimalFormat.applyPattern("#0.0");
            double maxDistance = 0.0;
            double maxPace = 0.0;
            double maxActiveTime = 0.0;
            int index = 0;
            double maxHeart = 0.0;
            // Each workout adds one entry to every series at x = index. Each entry holds the raw
            // value, the workout and a display label, and the loop also tracks each series'
            // maximum.
            for (Workout workout : this.workouts) {
                dateLabels.add(DateUtils.formatDateTime(context, workout.getStartDateTime(), 131096));
                maxDistance = Math.max(maxDistance, workout.getDistance());
                maxHeart = Math.max(maxHeart, workout.getHeartAvg());
                float distanceValue = workout.getDistance();
                int distance = workout.getDistance();
                int distanceUnit = userPreferences.getDistanceUnit();
                Locale.getDefault();
                float x = index;
                String distanceLabel = AppUtils2.formatDistance(distance, distanceUnit, context, false, true, false, 1.0f, false, decimalFormat).toString();
                distanceEntries.add(new BarEntryMC(x, distanceValue, workout, distanceLabel));
                float heartValue = workout.getHeartAvg();
                String heartLabel = String.valueOf(workout.getHeartAvg());
                heartEntries.add(new BarEntryMC(x, heartValue, workout, heartLabel));
                float rhythm = (float) workout.getRhythm(context, userPreferences, 0);
                double rhythmValue = rhythm;
                maxPace = Math.max(maxPace, rhythmValue);
                // The plotted pace is rhythm × 20 capped at 180. For example, rhythm 6.5 gives 130
                // and rhythm 10 gives 180, while `maxPace` keeps the raw uncapped rhythm.
                float paceValue = Math.min(rhythm * 20.0f, 180.0f);
                String paceLabel = UiFormatter.formatPace(rhythmValue, userPreferences.getDistanceUnitCode(), context, false, true, false, 0.0f, true).toString();
                paceEntries.add(new BarEntryMC(x, paceValue, workout, paceLabel));
                maxActiveTime = Math.max(maxActiveTime, workout.getActiveTime());
                float timeValue = workout.getActiveTime();
                String timeLabel = WorkoutHelper.formatDuration(workout.getActiveTime(), context);
                timeEntries.add(new BarEntryMC(x, timeValue, workout, timeLabel));
                index++;
            }
            // every series is scaled to percent of its own maximum so they share one axis
            for (int i = 0; i < this.workouts.size(); ++i) {
                // Example: distance 5000 with a maximum of 10000 becomes 50.
                distanceEntries.get(i).setY((float) (distanceEntries.get(i).getY() / maxDistance * 100.0));
                heartEntries.get(i).setY((float) (heartEntries.get(i).getY() / maxHeart * 100.0));
                paceEntries.get(i).setY((float) (paceEntries.get(i).getY() / maxPace * 100.0));
                timeEntries.get(i).setY((float) (timeEntries.get(i).getY() / maxActiveTime * 100.0));
            }
            // Checked again after the loop, because the fragment's strings and context are read
            // below.
            if (this.fragment.isDetached() || this.fragment.isRemoving() || this.fragment.getContext() == null) {
                return;
            }
            String label = this.fragment.getString(R.string.settings_miband2_display_distance);
            LineDataSet distanceSet = new LineDataSet(distanceEntries, label);
            distanceSet.setColor(ContextCompat.getColor(context, R.color.distance));
            distanceSet.setDrawFilled(true);
            distanceSet.setFillColor(distanceSet.getColor());
            distanceSet.setCircleColor(distanceSet.getColor());
            distanceSet.setDrawCircleHole(false);
            distanceSet.setCircleRadius(5.0f);
            distanceSet.setLineWidth(2.5f);
            distanceSet.setValueTextSize(12.0f);
            distanceSet.setDrawValues(false);
            // The same stored choice is compared with a different key for each of the four series,
            // so at most one series draws its values.
            distanceSet.setDrawValues("390b7fc8-4866-40e3-a6cd-57d2d51b1c85".equals(PreferenceStore.getString(this.fragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930")));
            // All four series share this cubic Bézier mode.
            LineDataSet.Mode mode = LineDataSet.Mode.CUBIC_BEZIER;
            distanceSet.setMode(mode);
            String heartLabel = this.fragment.getString(R.string.sleep_type_heart);
            LineDataSet heartSet = new LineDataSet(heartEntries, heartLabel);
            heartSet.setColor(ContextCompat.getColor(context, R.color.heart));
            heartSet.setDrawFilled(true);
            heartSet.setFillColor(heartSet.getColor());
            heartSet.setCircleColor(heartSet.getColor());
            heartSet.setDrawCircleHole(false);
            heartSet.setCircleRadius(5.0f);
            heartSet.setLineWidth(2.5f);
            heartSet.setValueTextSize(12.0f);
            heartSet.setDrawValues("514cfd6f-857d-4e88-a294-48eb720501d6".equals(PreferenceStore.getString(this.fragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930")));
            heartSet.setMode(mode);
            String paceLabel = this.fragment.getString(R.string.main_tab_pace);
            LineDataSet paceSet = new LineDataSet(paceEntries, paceLabel);
            paceSet.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
            paceSet.setDrawFilled(true);
            paceSet.setFillColor(paceSet.getColor());
            paceSet.setCircleColor(paceSet.getColor());
            paceSet.setDrawCircleHole(false);
            paceSet.setCircleRadius(5.0f);
            paceSet.setLineWidth(2.5f);
            paceSet.setValueTextSize(12.0f);
            paceSet.setDrawValues("cc8744cc-3d80-41a1-b867-08fa11d86242".equals(PreferenceStore.getString(this.fragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930")));
            paceSet.setMode(mode);
            String timeLabel = this.fragment.getString(R.string.main_export_column_time);
            LineDataSet timeSet = new LineDataSet(timeEntries, timeLabel);
            timeSet.setColor(ContextCompat.getColor(context, R.color.steps));
            timeSet.setDrawFilled(true);
            timeSet.setFillColor(timeSet.getColor());
            timeSet.setCircleColor(timeSet.getColor());
            timeSet.setDrawCircleHole(false);
            timeSet.setCircleRadius(5.0f);
            timeSet.setLineWidth(2.5f);
            timeSet.setValueTextSize(12.0f);
            timeSet.setDrawValues("2d40117b-fdd3-4b8d-bc14-384405306903".equals(PreferenceStore.getString(this.fragment.getContext(), "7c337ca5-77eb-4825-a663-2782118a2930")));
            timeSet.setMode(mode);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            // Visibility defaults: distance, heart and time are shown, and pace is hidden.
            if (PreferenceStore.getBoolean(this.fragment.getContext(), "390b7fc8-4866-40e3-a6cd-57d2d51b1c85", true)) {
                dataSets.add(distanceSet);
            }
            if (PreferenceStore.getBoolean(this.fragment.getContext(), "514cfd6f-857d-4e88-a294-48eb720501d6", true)) {
                dataSets.add(heartSet);
            }
            if (PreferenceStore.getBoolean(this.fragment.getContext(), "cc8744cc-3d80-41a1-b867-08fa11d86242", false)) {
                dataSets.add(paceSet);
            }
            if (PreferenceStore.getBoolean(this.fragment.getContext(), "2d40117b-fdd3-4b8d-bc14-384405306903", true)) {
                dataSets.add(timeSet);
            }
            // If every series is switched off, the time series is shown anyway, so the chart
            // always has data.
            if (dataSets.isEmpty()) {
                dataSets.add(timeSet);
            }
            IAxisValueFormatter formatter;
            // When time draws values, the generic axis formatter is used. Otherwise the series
            // drawing values gets a formatter whose factor maps percent back to units, for example
            // `maxHeart` 150 gives 1.5. With none, the right axis is disabled.
            if (!timeSet.isDrawValuesEnabled() && !dataSets.isEmpty()) {
                if (paceSet.isDrawValuesEnabled()) {
                    formatter = new PaceAxisFormatter(context, maxPace / 20.0 / 100.0);
                } else if (heartSet.isDrawValuesEnabled()) {
                    formatter = new HeartAxisFormatter(maxHeart / 100.0);
                } else if (distanceSet.isDrawValuesEnabled()) {
                    formatter = new DecimalAxisFormatter(context, maxDistance / 100.0);
                } else {
                    formatter = null;
                }
            } else {
                formatter = new ChartAxisFormatter(context);
            }
            LineData data = new LineData(dataSets);
            data.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
            data.setValueFormatter(new MultiKindFormatter(7));
            this.chart.setExtraBottomOffset(4.0f);
            XAxis xAxis = this.chart.getXAxis();
            xAxis.setLabelCount(labelCount + 1, true);
            // X labels come from `dateLabels`, which is indexed by the same x positions as the
            // entries.
            xAxis.setValueFormatter(new DateAxisFormatter(dateLabels));
            xAxis.setTextSize(12.0f);
            xAxis.setGranularity(1.0f);
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(true);
            if (formatter != null) {
                this.chart.getAxisRight().setEnabled(true);
                this.chart.getAxisRight().setTextSize(12.0f);
                this.chart.getAxisRight().setDrawAxisLine(true);
                this.chart.getAxisRight().setDrawGridLines(false);
                this.chart.getAxisRight().setValueFormatter(formatter);
            } else {
                this.chart.getAxisRight().setEnabled(false);
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // The data, label count, workout count and distance entries are handed to
            // `ChartApplyRunnable`, which runs on the main looper.
            handler.post(new ChartApplyRunnable(this, this.chart, data, this.overlayView, labelCount, size, distanceEntries, this.emptyView));
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainThreadTask(22, this, this.chart));
    }
}
