/*
 * Builds the steps card's distance text and detail bars on a worker thread, then fills the views
 * on the main thread. The constructor captures the holder, context, card view and the day's
 * record; run reads the user preferences, formats the distance, and when the details flag is on,
 * queries that day's records through ContentProviderDB and converts them with the holder's
 * toBarEntries. Both results are handed as final values to a task posted on the holder's
 * mainHandler, so every view is touched on the main thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Second half of the steps card's full refresh. Runs on its own thread: it formats the distance
 * and, when the details chart is on, reads the day's step records and turns them into bars. The
 * views are then filled on the holder's main handler.
 */
public final class StepsChartUpdater implements Runnable {
    /**
     * Supplies both the conversion of records into bars and the main handler that the view update
     * is posted to.
     */
    public final ActivityStateHolder holder;
    public final int steps;
    public final Context context;
    public final View view;
    public final StepsData stepsData;

    public StepsChartUpdater(ActivityStateHolder holder, int steps, Context context, View view, StepsData stepsData) {
        this.holder = holder;
        this.steps = steps;
        this.context = context;
        this.view = view;
        this.stepsData = stepsData;
    }

    @Override
    public final void run() {
        final UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Without preferences nothing is posted, so the card keeps whatever it showed before.
        if (userPreferences == null) {
            return;
        }
        final CharSequence distance = AppUtils2.formatDistance(stepsData.calcDistanceSteps(userPreferences), userPreferences.getDistanceUnit(), context, Locale.getDefault(), true, false, true, 0.5f, true);
        ArrayList<BarEntry> entries = new ArrayList<>();
        // With the details flag off, entries stays empty and no query runs.
        if (userPreferences.isEnableHomeStepsDetails()) {
            // The day of the given record, from its start to its end, oldest first.
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.whereGreaterOrEqual(AppUtils2.startOfDay(stepsData.getDateTime()), "dateTime");
            queryBuilder.and();
            queryBuilder.whereLessOrEqual(AppUtils2.endOfDay(stepsData.getDateTime()), "dateTime");
            queryBuilder.orderByAsc("dateTime");
            ArrayList<StepsData> dayList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
            entries = holder.toBarEntries(dayList);
        }
        // A final copy, because the anonymous task below can only capture effectively final
        // locals.
        final ArrayList<BarEntry> barEntries = entries;
        holder.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TextView distanceView = (TextView) view.findViewById(R.id.textViewHomeStepsDistance);
                if (distanceView != null) {
                    distanceView.setText(distance);
                }
                CombinedChart chart = (CombinedChart) view.findViewById(R.id.stepsChartDetails);
                // The flag is checked again here, so a card whose details are off, or whose layout
                // has no chart, keeps its chart untouched.
                if (chart == null || !userPreferences.isEnableHomeStepsDetails()) {
                    return;
                }
                // A day with no records shows the no-data text; clear drops the previous bars so
                // they are not left in place.
                if (barEntries.size() == 0) {
                    chart.setNoDataText(context.getString(R.string.no_data_found));
                    chart.clear();
                    return;
                }
                BarDataSet dataSet = new BarDataSet(barEntries, "");
                dataSet.setColor(ContextCompat.getColor(context, R.color.steps));
                dataSet.setDrawValues(false);
                CombinedData combinedData = new CombinedData();
                combinedData.setData(new BarData(dataSet));
                chart.setData(combinedData);
                chart.invalidate();
            }
        });
    }
}
