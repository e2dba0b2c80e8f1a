package unnamed;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The plain renderer of a combined chart: bars and lines drawn as the library draws them, with
 * none of the rounding of the summary charts.
 */
public final class ChartRenderer extends CombinedChartRenderer {
    public final CombinedChart chart;

    public ChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.chart = chart;
    }

    /**
     * Makes this the chart's renderer, built for the data the chart holds now.
     */
    public final void install() {
        createRenderers();
        chart.setRenderer(this);
    }
}
