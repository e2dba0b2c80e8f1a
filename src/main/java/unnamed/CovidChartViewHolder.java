/*
 * Binds a home card that holds the chartHomeCovid bar chart and a buttonCovidDisable button: it
 * sets a click handler on the whole card and on the button, configures the chart as a static
 * display with only a bottom X axis, and then starts CovidStatusRunnable in mode 1 on a new
 * thread. Both runnables receive this holder; mode 0 is the card's click action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class CovidChartViewHolder extends HomeAdapter.BaseViewHolder {
    public static final int DEFAULT_MODE;
    /**
     * Starts at 0 and is not changed in this file.
     */
    public int selectedIndex = 0;

    static {
        DEFAULT_MODE = 0;
    }

    public CovidChartViewHolder(View view, WeakReference<Context> weakReference, ResultCallback callback) {
        super(view, weakReference, callback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        // Binding is skipped entirely, including the worker thread, when the context or the
        // UserPreferences instance is null.
        if (UserPreferences.getInstance(context) != null && context != null) {
            animateClick(this.itemView, new CovidStatusRunnable(this, 0));
            this.itemView.findViewById(R.id.buttonCovidDisable).setOnClickListener(new ClickDispatcher(this, 9));
            final BarChart barChart = (BarChart) this.itemView.findViewById(R.id.chartHomeCovid);
            // Chart setup is skipped when the layout has no chart view, but the worker thread
            // still starts below.
            if (barChart != null) {
                Context context2 = getContext();
                if (context2 != null) {
                    // Touch, drag, scale, pinch and highlight are all turned off, so the chart
                    // cannot be moved or selected.
                    barChart.getDescription().setEnabled(false);
                    barChart.setNoDataText("");
                    barChart.setTouchEnabled(false);
                    barChart.setDragDecelerationFrictionCoef(0.9f);
                    barChart.setDragEnabled(false);
                    barChart.setScaleEnabled(false);
                    barChart.setDrawGridBackground(false);
                    barChart.setHighlightPerDragEnabled(false);
                    barChart.setPinchZoom(false);
                    barChart.getLegend().setEnabled(false);
                    XAxis xAxis = barChart.getXAxis();
                    StringUtils.styleAxis(context2, R.color.primaryTextColorLight, xAxis, false, false);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    // A custom renderer draws the X axis labels, mapped through the left axis
                    // transformer.
                    barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT)));
                    xAxis.setTextSize(12.0f);
                    YAxis axisLeft = barChart.getAxisLeft();
                    // Both Y axes are hidden but pinned to a minimum of 0, so bars always rise
                    // from a zero baseline.
                    axisLeft.setEnabled(false);
                    axisLeft.setAxisMinimum(0.0f);
                    YAxis axisRight = barChart.getAxisRight();
                    axisRight.setEnabled(false);
                    axisRight.setAxisMinimum(0.0f);
                    barChart.setExtraOffsets(4.0f, 4.0f, 4.0f, 4.0f);
                }
            }
            // Started only after the chart is configured, and a fresh thread is created on every
            // bind; nothing here joins or cancels it.
            new Thread(new CovidStatusRunnable(this, 1)).start();
        }
    }
}
