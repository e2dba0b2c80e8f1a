/*
 * Refreshes the home screen heart rate card. Mode 0 switches the card's renderer to state 3; any
 * other mode loads today's heart readings from the content provider, draws them on the card's line
 * chart and then posts the resulting value through the holder's mainHandler. The chart and the
 * posted value come from the same query, and the post happens whenever the item view existed at
 * the start, even if the chart could not be drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;

public final class HeartChartUpdater implements Runnable {
    public final HeartWidgetLoader holder;
    public final int mode;

    public HeartChartUpdater(HeartWidgetLoader heartWidgetLoader, int i) {
        this.mode = i;
        this.holder = heartWidgetLoader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.holder.renderer.showState(3);
                return;
            default:
                View itemView = this.holder.itemView;
                if (itemView != null) {
                    long timestamp = BundleFactory.now();
                    Context applicationContext = this.holder.getContext();
                    // The query keeps rows whose timestamp lies between the start and end of the
                    // current day, applies the intensity condition, excludes rows flagged hidden
                    // and orders by timestamp; the conditions are joined with and().
                    QueryBuilder2 queryBuilder2 = new QueryBuilder2();
                    queryBuilder2.whereGreaterOrEqual(AppUtils2.startOfDay(timestamp), "timestamp");
                    queryBuilder2.and();
                    queryBuilder2.whereLessOrEqual(AppUtils2.endOfDay(timestamp), "timestamp");
                    queryBuilder2.and();
                    queryBuilder2.whereEquals(1, "intensity");
                    queryBuilder2.and();
                    queryBuilder2.whereFlagFalse("hidden");
                    queryBuilder2.orderBy("timestamp");
                    ArrayList queryAll = ContentProviderDB.queryAll(applicationContext, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", queryBuilder2, HeartMonitorData.class);
                    int heartRateValue;
                    if (queryAll.size() > 0) {
                        UserPreferences preferences = UserPreferences.getInstance(this.holder.getContext());
                        // Outlier removal needs more than two readings and the processing
                        // preference; it acts on the same list used for the chart below.
                        if (queryAll.size() > 2 && preferences != null && preferences.isHeartDataProcessingEnabled()) {
                            HeartZoneCalculator.getInstance();
                            HeartZoneCalculator.removeOutliers(preferences, queryAll);
                        }
                        // With no readings the posted value is 0.
                        heartRateValue = ((HeartMonitorData) TextHelpers.getFromEnd(1, queryAll)).getIntensity();
                    } else {
                        heartRateValue = 0;
                    }
                    // itemView is read again here; if it is null now, drawing is skipped but the
                    // final post still uses the first reference.
                    View view = this.holder.itemView;
                    if (view != null) {
                        LineChart lineChart = (LineChart) view.findViewById(R.id.chartHomeHeart);
                        if (lineChart != null) {
                            boolean isPlaceholder = false;
                            ArrayList arrayList = queryAll;
                            // An empty day switches to placeholder data and marks it, and more
                            // than 60 readings go through averageIntoBuckets with 60; if that
                            // throws, the chart also falls back to the placeholder.
                            if (queryAll.size() == 0) {
                                isPlaceholder = true;
                                arrayList = HeartWidgetLoader.emptyData();
                            } else if (queryAll.size() > 60) {
                                try {
                                    HeartMonitorFragment.averageIntoBuckets(60, queryAll);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    arrayList = HeartWidgetLoader.emptyData();
                                    isPlaceholder = true;
                                }
                            }
                            Context context = this.holder.getContext();
                            if (context != null) {
                                UserPreferences userPreferences = UserPreferences.getInstance(context);
                                long startTime = 0;
                                long endTime = 0;
                                // Start and end times stay 0 when the list is empty; they set the
                                // data set origin and the x axis time range.
                                if (arrayList.size() > 0) {
                                    startTime = ((HeartMonitorData) arrayList.get(0)).getTimestamp();
                                    endTime = ((HeartMonitorData) BundleFactory.getAt(1, arrayList)).getTimestamp();
                                }
                                HeartChartDataSet heartChartDataSet = new HeartChartDataSet(startTime);
                                heartChartDataSet.sortByZone(userPreferences, arrayList);
                                LineData lineData = new LineData(heartChartDataSet.createDataSets(context, true));
                                lineData.setValueTextSize(10.0f);
                                lineData.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
                                lineData.setDrawValues(true);
                                if (lineChart.getRenderer() instanceof HighlightLineRenderer) {
                                    HighlightLineRenderer highlightLineRenderer = (HighlightLineRenderer) lineChart.getRenderer();
                                    int minIntensity = heartChartDataSet.minIntensity;
                                    // Integer.MAX_VALUE means no minimum was found, so the lower
                                    // limit falls back to 0.
                                    float minValue = minIntensity != Integer.MAX_VALUE ? minIntensity : 0;
                                    // The placeholder flag, the intensity range and a 14 dp size
                                    // converted to pixels are passed to the renderer's limits.
                                    highlightLineRenderer.configureLimits(isPlaceholder, minValue, heartChartDataSet.maxIntensity, AppUtils2.dpToPx(context, 14.0f), true);
                                }
                                TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(context, startTime, endTime, 1000, true, false, true, true);
                                XAxis xAxis = lineChart.getXAxis();
                                xAxis.setValueFormatter(timeAxisFormatter);
                                // The custom x axis renderer uses the left axis transformer to
                                // place the time labels.
                                lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
                                lineChart.setData(lineData);
                                // postInvalidate, unlike invalidate, can be called from a non-UI
                                // thread.
                                lineChart.postInvalidate();
                            }
                        }
                    }
                    // Hands the heart rate value and the original item view to TaskRunnable8
                    // through mainHandler, with the argument 8.
                    this.holder.mainHandler.post(new TaskRunnable8(this.holder, itemView, heartRateValue, 8));
                }
                return;
        }
    }
}
