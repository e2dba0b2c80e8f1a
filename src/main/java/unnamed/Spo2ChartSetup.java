/*
 * Runs one of two jobs for the SpO2 home card, chosen by the action index. Action 0 sends event 26
 * to the holder's listener. Any other index styles the card's line chart as a static, label-light
 * view and then asks the holder to load the chart data.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;

// Runnable for the SpO2 home card; the default case configures the chart and then loads it.
public final class Spo2ChartSetup implements Runnable {
    public final int action;
    public final Spo2HomeViewHolder owner;

    public Spo2ChartSetup(Spo2HomeViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Only index 0 sends the event, and every other value goes to chart setup.
            case 0:
                int i = Spo2HomeViewHolder.defaultType;
                this.owner.listener.onIntEvent(26);
                return;
            default:
                LineChart chartHomeSpo2 = (LineChart) this.owner.itemView.findViewById(R.id.chartHomeSpo2);
                // If the chart view or the context is missing, styling is skipped but
                // loadSpo2Chart below still runs.
                if (chartHomeSpo2 != null) {
                    int i2 = Spo2HomeViewHolder.defaultType;
                    Context context = this.owner.getContext();
                    if (context != null) {
                        // A custom renderer is installed before styling, using the chart's own
                        // animator and viewport.
                        chartHomeSpo2.setRenderer(new HighlightLineRenderer(chartHomeSpo2, chartHomeSpo2.getAnimator(), chartHomeSpo2.getViewPortHandler()));
                        chartHomeSpo2.getDescription().setEnabled(false);
                        chartHomeSpo2.setNoDataText("");
                        // Touch, drag, scale and pinch are all off, so the card cannot be panned
                        // or zoomed.
                        chartHomeSpo2.setTouchEnabled(false);
                        chartHomeSpo2.setDragDecelerationFrictionCoef(0.9f);
                        chartHomeSpo2.setDragEnabled(false);
                        chartHomeSpo2.setScaleEnabled(false);
                        chartHomeSpo2.setDrawGridBackground(false);
                        chartHomeSpo2.setHighlightPerDragEnabled(false);
                        chartHomeSpo2.setPinchZoom(false);
                        chartHomeSpo2.getLegend().setEnabled(false);
                        XAxis xAxis = chartHomeSpo2.getXAxis();
                        StringUtils.applyAxisStyle(context, R.color.primaryTextColorLight, xAxis, false, false);
                        // Passing true forces exactly 4 evenly spaced x labels instead of letting
                        // the library choose a count.
                        xAxis.setLabelCount(4, true);
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setTextSize(12.0f);
                        YAxis axisLeft = chartHomeSpo2.getAxisLeft();
                        // Both y axes are hidden, so no value labels are drawn, while the 75 floor
                        // still sets the bottom of the left scale.
                        axisLeft.setEnabled(false);
                        axisLeft.setAxisMinimum(75.0f);
                        YAxis axisRight = chartHomeSpo2.getAxisRight();
                        axisRight.setEnabled(false);
                        axisRight.setAxisMinimum(75.0f);
                        axisRight.setAxisMinimum(0.0f);
                        // A 10-unit margin on every side keeps edge points and x labels from being
                        // clipped.
                        chartHomeSpo2.setExtraOffsets(10.0f, 10.0f, 10.0f, 10.0f);
                    }
                }
                View view = this.owner.itemView;
                int i3 = Spo2HomeViewHolder.defaultType;
                this.owner.loadSpo2Chart(view);
                return;
        }
    }
}
