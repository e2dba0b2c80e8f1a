/*
 * A home card that shows today's Spo2Data readings on a line chart. bindContent sets up warnings
 * and click handlers, then starts background work on a new thread. loadSpo2Chart queries today's
 * rows from the content provider, configures the chart and posts a follow-up task to mainHandler.
 * updateChart puts the shared chartData field on the chart.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Spo2Data;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Spo2HomeViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int defaultType = 0;
    public static final int TYPE_ID = 0;

    /**
     * Chart data waiting to be shown by updateChart; null when the chart was filled directly.
     */
    public LineData chartData;

    public Spo2HomeViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(view, weakReference, resultCallback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        UserPreferences instance = UserPreferences.getInstance(context);
        // Without a context or preferences nothing is bound, and the card's views stay as they
        // were.
        if (instance != null && context != null) {
            animateClick(itemView, new Spo2ChartSetup(this, 0));
            boolean z = true;
            // The warning shows only when the official app is installed, isKnownBandSource is
            // false and the flag stored under that key is still false; any one of these failing
            // hides it.
            if (!MiFitConflictHelper.isOfficialAppInstalled(context, false) || instance.isKnownBandSource() || PreferenceStore.getBoolean(context, "f8656fb0-d524-4679-9743-4575c1eea3db", false)) {
                z = false;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            itemView.findViewById(R.id.containerOfficialAppWarning).setVisibility(z ? 0 : 8);
            if (z) {
                ((TextView) itemView.findViewById(R.id.textViewOfficialAppWarning)).setText(TextHelpers.appendResourceStrings(context, R.string.no_data_official_app_installed, new StringBuilder(), "\n", R.string.no_data_official_app_installed_hint));
            }
            itemView.findViewById(R.id.containerOfficialAppWarning).setOnClickListener(new SimpleClickListener(5));
            View warningView = itemView.findViewById(R.id.containerOfficialAppWarning);
            String hideText = context.getString(R.string.hide);
            RunnableTask hideAction = new RunnableTask(1, this, context);
            if (warningView != null) {
                warningView.setOnClickListener(new ActionClickListener2(context, hideText, hideAction, false, 10));
            }
            // This only hides the monitoring warning; when isStressAllDay is false, its visibility
            // is left as the layout or an earlier bind set it.
            if (instance.isStressAllDay()) {
                itemView.findViewById(R.id.containerMonitoringDisabledWarning).setVisibility(8);
            }
            itemView.findViewById(R.id.containerMonitoringDisabledWarning).setOnClickListener(new StressClickListener(this, 0));
            UiHelper.setClickOrTouch(new StressClickListener(this, 1), itemView.findViewById(R.id.imageViewSpo2Add));
            // Spo2ChartSetup variant 1 runs on a new thread, so bindContent returns without
            // waiting for that work.
            new Thread(new Spo2ChartSetup(this, 1)).start();
        }
    }

    public final void loadSpo2Chart(View rootView) {
        // A null root view skips both the query and the posted follow-up.
        if (rootView == null) {
            return;
        }
        long now = BundleFactory.now();
        Context context = getContext();
        QueryBuilder2 queryBuilder = new QueryBuilder2();
        // Keeps rows whose timestamp lies from the start to the end of today inclusive and whose
        // value column equals 1, ordered by timestamp.
        queryBuilder.greaterOrEqual(AppUtils2.startOfDay(now), "timestamp");
        queryBuilder.and();
        queryBuilder.lessOrEqual(AppUtils2.endOfDay(now), "timestamp");
        queryBuilder.and();
        queryBuilder.equalTo(1, "value");
        queryBuilder.orderBy("timestamp");
        ArrayList<Spo2Data> arrayList = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", queryBuilder, Spo2Data.class);
        View itemView = this.itemView;
        if (itemView != null) {
            LineChart lineChart = (LineChart) itemView.findViewById(R.id.chartHomeSpo2);
            if (lineChart != null) {
                Context context2 = getContext();
                if (context2 != null) {
                    // With no rows, the chart gets no data and shows the no_data_found text
                    // instead.
                    if (arrayList.size() == 0) {
                        lineChart.setNoDataText(context2.getString(R.string.no_data_found));
                    } else {
                        UserPreferences instance = UserPreferences.getInstance(context2);
                        long j = 0;
                        // The x-axis formatter spans from the first row's timestamp to the one
                        // getFromEnd(1, ...) returns.
                        long timestamp = arrayList.size() > 0 ? arrayList.get(0).getTimestamp() : 0;
                        if (arrayList.size() > 0) {
                            j = ((Spo2Data) TextHelpers.getFromEnd(1, arrayList)).getTimestamp();
                        }
                        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context2, timestamp, j, 1000, true, false, true, true);
                        XAxis xAxis = lineChart.getXAxis();
                        xAxis.setValueFormatter(timeAxisFormatter);
                        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
                        Spo2ZoneChart spo2ZoneChart = new Spo2ZoneChart(timestamp);
                        spo2ZoneChart.distributeData(arrayList);
                        ArrayList buildDataSets = spo2ZoneChart.buildDataSets(context2);
                        LineData lineData = new LineData(buildDataSets);
                        lineData.setValueTextSize(10.0f);
                        lineData.setValueTextColor(ContextCompat.getColor(context2, R.color.primaryTextHighContrastColor));
                        lineData.setDrawValues(true);
                        if (lineChart.getRenderer() instanceof HighlightLineRenderer) {
                            HighlightLineRenderer highlightLineRenderer = (HighlightLineRenderer) lineChart.getRenderer();
                            int i = spo2ZoneChart.minY;
                            // A minY still at Integer.MAX_VALUE is replaced by 0 before
                            // configureLimits; for example, MAX_VALUE gives 0 while 92 passes
                            // unchanged.
                            if (i == Integer.MAX_VALUE) {
                                i = 0;
                            }
                            // The 14 dp value is converted to pixels for the current screen
                            // density.
                            highlightLineRenderer.configureLimits(false, i, spo2ZoneChart.maxY, AppUtils2.dpToPx(context2, 14.0f), true);
                        }
                        lineChart.setData(lineData);
                        // postInvalidate queues the redraw on the UI thread, which Android allows
                        // from any thread, unlike invalidate.
                        lineChart.postInvalidate();
                    }
                }
            }
        }
        // Posted to mainHandler whether or not the chart was found or filled, carrying the root
        // view and the queried rows, possibly empty.
        mainHandler.post(new TaskRunnable10(20, this, rootView, arrayList));
    }

    /**
     * Shows the waiting chart data on the card's chart.
     */
    public final void updateChart() {
        // Unlike loadSpo2Chart, this uses invalidate, so it must be called on the UI thread.
        LineChart lineChart = (LineChart) this.itemView.findViewById(R.id.chartHomeSpo2);
        // Does nothing when the chart view is absent or no data is waiting.
        if (lineChart != null && this.chartData != null) {
            lineChart.setData(this.chartData);
            lineChart.invalidate();
        }
    }
}
