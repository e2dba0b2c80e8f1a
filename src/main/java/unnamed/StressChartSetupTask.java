/*
 * Runs one of two steps for the stress card's view holder, chosen by the mode set at construction.
 * It either asks the listener for data with event 25, or configures the chartHomeStress line chart
 * and then binds it. The setup makes the chart static and legend-free, hides the y axes, puts four
 * labels on a bottom x axis, and pads each side.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;

public final class StressChartSetupTask implements Runnable {
  // 0 requests data, any other value sets up the stress chart.
  public final int mode;
  public final StressViewHolder holder;

  public StressChartSetupTask(StressViewHolder stressViewHolder, int i) {
    this.mode = i;
    this.holder = stressViewHolder;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.mode;
    StressViewHolder stressViewHolder = this.holder;
    switch (i) {
      case 0:
        stressViewHolder.listener.onIntEvent(25);
        return;
      default:
        // Setup is skipped when the chart or context is missing, but bindChart still runs
        // afterwards.
        LineChart lineChart = (LineChart) stressViewHolder.itemView.findViewById(R.id.chartHomeStress);
        if (lineChart != null) {
          Context context = stressViewHolder.getContext();
          if (context != null) {
            // The custom renderer gets the chart's own animator and viewport handler, so it draws
            // in the same space.
            lineChart.setRenderer(new HighlightLineRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler()));
            lineChart.getDescription().setEnabled(false);
            lineChart.setNoDataText("");
            // Touch, drag, scale and pinch are all turned off, so the chart is display-only.
            lineChart.setTouchEnabled(false);
            lineChart.setDragDecelerationFrictionCoef(0.9f);
            lineChart.setDragEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.setDrawGridBackground(false);
            lineChart.setHighlightPerDragEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.getLegend().setEnabled(false);
            XAxis xAxis = lineChart.getXAxis();
            StringUtils.applyAxisStyle(context, R.color.primaryTextColorLight, xAxis, false, false);
            // Passing true forces exactly four labels, spread evenly across the axis range.
            xAxis.setLabelCount(4, true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(12.0f);
            YAxis axisLeft = lineChart.getAxisLeft();
            axisLeft.setEnabled(false);
            // Both y axes are hidden, but their minimum is pinned at 0, so the plotted range still
            // starts at zero.
            axisLeft.setAxisMinimum(0.0f);
            YAxis axisRight = lineChart.getAxisRight();
            axisRight.setEnabled(false);
            axisRight.setAxisMinimum(0.0f);
            lineChart.setExtraOffsets(10.0f, 10.0f, 10.0f, 10.0f);
          }
        }
        View itemView = stressViewHolder.itemView;
        stressViewHolder.bindChart(itemView);
        return;
    }
  }
}
