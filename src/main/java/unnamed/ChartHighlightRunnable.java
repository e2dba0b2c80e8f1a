/*
 * Runnable that applies one fixed change to a chart when it runs, chosen by an action code given
 * at construction. Codes 0 to 10, codes 12 to 19 and any other value clear the chart's highlighted
 * values. Only code 11 hides the chart instead.
 */
package unnamed;

import com.github.mikephil.charting.charts.CombinedChart;

public final class ChartHighlightRunnable implements Runnable {
    /**
     * Selects the branch in run. It is set once at construction and never changed, so one instance
     * always performs the same change.
     */
    public final int action;
    public final CombinedChart chart;

    public ChartHighlightRunnable(CombinedChart combinedChart, int i) {
        this.action = i;
        this.chart = combinedChart;
    }

    @Override
    public final void run() {
        // Each branch returns right after its single call, so no case falls through into the next.
        switch (this.action) {
            case 0:
                this.chart.highlightValues(null);
                return;
            case 1:
                this.chart.highlightValues(null);
                return;
            case 2:
                this.chart.highlightValues(null);
                return;
            case 3:
                this.chart.highlightValues(null);
                return;
            case 4:
                this.chart.highlightValues(null);
                return;
            case 5:
                this.chart.highlightValues(null);
                return;
            case 6:
                this.chart.highlightValues(null);
                return;
            case 7:
                this.chart.highlightValues(null);
                return;
            case 8:
                this.chart.highlightValues(null);
                return;
            case 9:
                this.chart.highlightValues(null);
                return;
            case 10:
                this.chart.highlightValues(null);
                return;
            case 11:
                // 8 is View.GONE, so the chart is hidden and takes no layout space, while its
                // highlights stay as they were.
                this.chart.setVisibility(8);
                return;
            case 12:
                this.chart.highlightValues(null);
                return;
            case 13:
                this.chart.highlightValues(null);
                return;
            case 14:
                this.chart.highlightValues(null);
                return;
            case 15:
                this.chart.highlightValues(null);
                return;
            case 16:
                this.chart.highlightValues(null);
                return;
            case 17:
                this.chart.highlightValues(null);
                return;
            case 18:
                this.chart.highlightValues(null);
                return;
            case 19:
                this.chart.highlightValues(null);
                return;
            // Codes outside 0 to 19, such as 20 or -1, land here and clear highlights like most
            // codes.
            default:
                this.chart.highlightValues(null);
                return;
        }
    }
}
