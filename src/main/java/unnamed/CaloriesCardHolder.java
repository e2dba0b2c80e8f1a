/*
 * Binds the home screen calories card: it shows or hides the last-week block according to a user
 * preference, routes the card click through animateClick, and styles the calories LineChart as a
 * static chart that takes no touch input. The data step is a TaskRunnable5 posted 200 ms later on
 * the item view, so the chart is already configured when that task runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class CaloriesCardHolder extends HomeAdapter.BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public CaloriesCardHolder(View itemView, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(itemView, weakReference, resultCallback);
    }

    @Override
    public final void bindContent() {
        // Without a context nothing is bound, and the view keeps whatever state an earlier bind
        // left on it.
        Context context = getContext();
        if (context == null) {
            return;
        }

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.isShowHomeLastWeekAvg()) {
            // The container may be absent from the layout, so each lookup is null-checked before
            // its visibility is changed.
            if (itemView.findViewById(R.id.containerCaloriesLastWeek) != null) {
                itemView.findViewById(R.id.containerCaloriesLastWeek).setVisibility(View.VISIBLE);
            }
        } else {
            if (itemView.findViewById(R.id.containerCaloriesLastWeek) != null) {
                itemView.findViewById(R.id.containerCaloriesLastWeek).setVisibility(View.GONE);
            }
        }

        animateClick(itemView, new BackgroundTask(this, 26));

        // The context is fetched again rather than reused, and it is checked again below together
        // with the chart lookup.
        Context chartContext = getContext();
        LineChart chart = (LineChart) itemView.findViewById(R.id.caloriesChart);
        if (chart != null && chartContext != null) {
            chart.setRenderer(new LineChartRenderer2(chartContext, chart, chart.getAnimator(), chart.getViewPortHandler()));
            chart.getDescription().setEnabled(false);
            chart.setTouchEnabled(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(false);
            chart.setPinchZoom(false);
            chart.getLegend().setEnabled(false);
            XAxis xAxis = chart.getXAxis();
            StringUtils.styleAxis(chartContext, R.color.primaryTextColorLight, xAxis, false, true);
            // Passing true forces exactly four evenly spaced labels instead of letting the axis
            // choose a count.
            xAxis.setLabelCount(4, true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextSize(12.0F);
            YAxis axisLeft = chart.getAxisLeft();
            // A minimum of 0 keeps the line anchored to the bottom even though the left axis is
            // hidden.
            axisLeft.setAxisMinimum(0.0F);
            axisLeft.setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            chart.setExtraOffsets(10.0F, 10.0F, 10.0F, 10.0F);
        }

        // Runs after 200 ms on the view's message queue and receives the same userPreferences
        // instance and context.
        itemView.postDelayed(new TaskRunnable5(17, this, userPreferences, context), 200L);
    }
}
