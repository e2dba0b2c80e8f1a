/*
 * Runnable that installs a prepared LineData into a LineChart, clears any earlier zoom, applies a
 * horizontal-only zoom, then makes the chart visible and redraws it.
 */
package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public final class ChartDataUpdater implements Runnable {
    public final LineChart chart;

    public final LineData data;

    public final float scaleX;

    public final float scaleY;

    public ChartDataUpdater(LineChart lineChart, LineData lineData, float f, float f2) {
        this.chart = lineChart;
        this.data = lineData;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override
    public final void run() {
        LineData data = this.data;
        LineChart chart = this.chart;
        chart.setData(data);
        // Resetting to the unzoomed state first makes the zoom below absolute rather than stacked
        // on a previous zoom.
        chart.fitScreen();
        float centerFloatY = chart.getCenterOfView().getY();
        YAxis.AxisDependency axisDependency = chart.getAxisLeft().getAxisDependency();
        // A vertical factor of 1 keeps the y range; the field scaleY is passed as the x value to
        // zoom around.
        chart.zoom(this.scaleX, 1.0f, this.scaleY, centerFloatY, axisDependency);
        chart.setVisibility(View.VISIBLE);
        chart.invalidate();
    }
}
