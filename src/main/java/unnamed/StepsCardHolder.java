/*
 * Home-screen card holder for steps. Binding shows or hides the last-week container by preference,
 * wires the click animation, hides the motivational text, and sets up a static line chart. It then
 * posts a TaskRunnable10 with the context and preferences 200 ms later. Payload updates rebind the
 * whole card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.List;

public class StepsCardHolder extends HomeAdapter.BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public int pendingCount;
    public int lastIndex;

    public StepsCardHolder(View itemView, WeakReference<Context> contextRef, ResultCallback callback) {
        super(itemView, contextRef, callback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        // Everything after this needs the Context: preferences, the chart renderer, axis styling
        // and the posted task.
        if (context == null) return;
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        // Each lookup is null-checked, so a layout without containerStepsLastWeek makes this
        // preference a no-op.
        if (userPreferences.isShowHomeLastWeekAvg()) {
            if (itemView.findViewById(R.id.containerStepsLastWeek) != null) {
                itemView.findViewById(R.id.containerStepsLastWeek).setVisibility(View.VISIBLE);
            }
        } else {
            if (itemView.findViewById(R.id.containerStepsLastWeek) != null) {
                itemView.findViewById(R.id.containerStepsLastWeek).setVisibility(View.GONE);
            }
        }

        animateClick(itemView, new UiTaskRunnable(this, 4));
        TextView textViewStepsMotivational = itemView.findViewById(R.id.textViewStepsMotivational);
        if (textViewStepsMotivational != null) {
            textViewStepsMotivational.setVisibility(View.GONE);
        }

        // Static, non-interactive steps chart
        Context chartContext = getContext();
        LineChart stepsChart = itemView.findViewById(R.id.stepsChart);
        if (stepsChart != null && chartContext != null) {
            // Installs a LineChartRenderer2 built from the chart's own animator and viewport
            // handler in place of the default renderer.
            stepsChart.setRenderer(new LineChartRenderer2(chartContext, stepsChart, stepsChart.getAnimator(), stepsChart.getViewPortHandler()));
            stepsChart.getDescription().setEnabled(false);
            stepsChart.setTouchEnabled(false);
            stepsChart.setDragEnabled(false);
            stepsChart.setScaleEnabled(false);
            stepsChart.setDrawGridBackground(false);
            stepsChart.setHighlightPerDragEnabled(false);
            stepsChart.setPinchZoom(false);
            stepsChart.getLegend().setEnabled(false);
            XAxis xAxis = stepsChart.getXAxis();
            StringUtils.styleAxis(chartContext, R.color.primaryTextColor, xAxis, false, true);
            // Passing true forces exactly four evenly spaced x-axis labels, whatever the data
            // range.
            xAxis.setLabelCount(4, true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            YAxis leftAxis = stepsChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            // The hidden left axis still fixes the y minimum at 0, so lines sit on a zero baseline
            // rather than on the smallest value.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setEnabled(false);
            stepsChart.getAxisRight().setEnabled(false);
        }
        // Posted through itemView, so the task runs on the main thread 200 ms after binding.
        itemView.postDelayed(new TaskRunnable10(25, this, context, userPreferences), 200L);
    }

    @Override
    public final void bindPayloads(List payloads) {
        // Payloads are ignored; any partial update redoes the full bind, including chart setup and
        // another delayed task.
        bindContent();
    }
}
