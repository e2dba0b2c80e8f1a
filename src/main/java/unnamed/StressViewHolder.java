package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StressData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Home card showing today's stress records as a line chart split by stress zone, with warnings
 * for an installed official app and for stress monitoring that is off.
 */
public class StressViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int TYPE_ID = 0;
    public static final int CLASS_INIT = 0;

    /**
     * Chart data waiting to be shown by updateChart; null when the chart was filled directly.
     */
    public LineData chartData;

    public StressViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(view, weakReference, resultCallback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        UserPreferences instance = UserPreferences.getInstance(context);
        if (instance != null && context != null) {
            animateClick(itemView, new StressChartSetupTask(this, 0));
            // The official-app warning shows only if that app is installed, the band source is not
            // known, and the card's hide flag (stored by RunnableTask 8) is unset.
            boolean showWarning = MiFitConflictHelper.isOfficialAppInstalled(context, false) && !instance.isKnownBandSource()
                    && !PreferenceStore.getBoolean(context, "247ab89e-d9b2-4ffd-bd12-d79f7cd0a906", false);
            itemView.findViewById(R.id.containerOfficialAppWarning).setVisibility(showWarning ? View.VISIBLE : View.GONE);
            if (showWarning) {
                ((TextView) itemView.findViewById(R.id.textViewOfficialAppWarning)).setText(TextHelpers.appendResourceStrings(context, R.string.no_data_official_app_installed, new StringBuilder(), "\n", R.string.no_data_official_app_installed_hint));
            }
            View warningView = itemView.findViewById(R.id.containerOfficialAppWarning);
            if (warningView != null) {
                warningView.setOnClickListener(new ActionClickListener2(context, context.getString(R.string.hide), new RunnableTask(8, this, context), false, 10));
            }
            // The monitoring warning shows while all-day stress monitoring is off; a click opens
            // the stress settings.
            itemView.findViewById(R.id.containerMonitoringDisabledWarning).setVisibility(instance.isStressAllDay() ? View.GONE : View.VISIBLE);
            itemView.findViewById(R.id.containerMonitoringDisabledWarning).setOnClickListener(new StressMonitorClickListener(this, 0));
            UiHelper.setClickOrTouch(new StressMonitorClickListener(this, 1), itemView.findViewById(R.id.imageViewStressAdd));
            // The database query and chart build run on a background thread. The results return
            // to the UI through mainHandler.
            new Thread(new StressChartSetupTask(this, 1)).start();
        }
    }

    /**
     * Loads the card again on a background thread, after a record was added.
     */
    public final void bindItem(final View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                bindChart(view);
            }
        }).start();
    }

    /**
     * Runs on a background thread. Fills the chart with today's stress records and posts them to
     * the UI thread (TaskRunnable10), which shows the latest value.
     */
    public final void bindChart(View rootView) {
        if (rootView == null) {
            return;
        }
        long now = BundleFactory.now();
        Context context = getContext();
        QueryBuilder2 queryBuilder = new QueryBuilder2();
        queryBuilder.greaterOrEqual(AppUtils2.startOfDay(now), "timestamp");
        queryBuilder.and();
        queryBuilder.lessOrEqual(AppUtils2.endOfDay(now), "timestamp");
        queryBuilder.orderBy("timestamp");
        ArrayList<StressData> arrayList = ContentProviderDB.queryAll(context, "001c6c78-66c4-4bc0-bc99-b15f029f4381", queryBuilder, StressData.class);
        LineChart lineChart = (LineChart) rootView.findViewById(R.id.chartHomeStress);
        if (lineChart != null && context != null) {
            if (arrayList.size() == 0) {
                lineChart.setNoDataText(context.getString(R.string.no_data_found));
            } else {
                // The list is ordered by timestamp, so the axis spans from the first record to
                // the last.
                long startTime = arrayList.get(0).getTimestamp();
                long endTime = ((StressData) TextHelpers.getFromEnd(1, arrayList)).getTimestamp();
                XAxis xAxis = lineChart.getXAxis();
                xAxis.setValueFormatter(new TimeAxisFormatter(context, startTime, endTime, 1000, true, false, true, true));
                lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
                StressZoneChartBuilder builder = new StressZoneChartBuilder(startTime);
                builder.splitByZone(arrayList);
                LineData lineData = new LineData(builder.createDataSets(context));
                lineData.setValueTextSize(10.0f);
                lineData.setDrawValues(false);
                if (lineChart.getRenderer() instanceof HighlightLineRenderer) {
                    int minValue = builder.minValue == Integer.MAX_VALUE ? 0 : builder.minValue;
                    ((HighlightLineRenderer) lineChart.getRenderer()).configureLimits(false, minValue, builder.maxValue, AppUtils2.dpToPx(context, 14.0f), true);
                }
                lineChart.setData(lineData);
                lineChart.postInvalidate();
            }
        }
        this.mainHandler.post(new TaskRunnable10(29, this, rootView, arrayList));
    }

    /**
     * Shows the waiting chart data on the card's chart.
     */
    public final void updateChart() {
        LineChart lineChart = (LineChart) this.itemView.findViewById(R.id.chartHomeStress);
        if (lineChart != null && this.chartData != null) {
            lineChart.setData(this.chartData);
            lineChart.invalidate();
        }
    }
}
