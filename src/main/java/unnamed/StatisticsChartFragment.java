/*
 * Base fragment for a statistics screen: onCreateView inflates the statistics layout and
 * setupChart, called with that view, styles its horizontal bar chart in white on a dark
 * background. setupChart then starts a background thread running StatsChartTask for this fragment
 * and view, animates the Y axis unless the user disabled UI effects, styles the legend and wires
 * the share button. statistics and barChart are shared with code that receives this fragment.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Statistics;

public abstract class StatisticsChartFragment extends Fragment{
    public HorizontalBarChart barChart;
    public Statistics statistics;

    /**
     * The view must contain stat_chart and relativeShareResult, as the inflated layout does, or
     * the calls below fail on a null view.
     */
    public final void setupChart(final View view){
        barChart = view.findViewById(R.id.stat_chart);
        barChart.setBackgroundColor(Color.rgb(61, 67, 90));

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.getDescription().setEnabled(false);

        // Value labels are drawn only while fewer than 60 entries are visible.
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);

        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setGridLineWidth(0.3f);
        xl.setGridColor(Color.WHITE);
        xl.setTextColor(Color.WHITE);
        xl.setAxisLineColor(Color.WHITE);
        // Tilts X labels by -45 degrees so long labels can fit side by side.
        xl.setLabelRotationAngle(-45);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.3f);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        // Both value axes start at zero so bar lengths are measured from zero rather than from the
        // smallest value.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(Color.WHITE);
        rightAxis.setTextColor(Color.WHITE);
        rightAxis.setAxisLineColor(Color.WHITE);
        rightAxis.setAxisMinimum(0f);

        // StatsChartTask runs on its own thread, so setupChart returns without waiting for it.
        new Thread(new StatsChartTask(this, view, 0)).start();

        // The 2500 ms Y animation is skipped when the user preference disables UI effects.
        if(!UserPreferences.getInstance(getContext()).isDisableUIEffects())
            barChart.animateY(2500);

        Legend l = barChart.getLegend();

        l.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
        l.setTextColor(Color.WHITE);

        // Share clicks go to ClickDispatcher2, which receives this fragment and the view.
        view.findViewById(R.id.relativeShareResult).setOnClickListener(new ClickDispatcher2(27, this, view));
    }

    @Override
    public final @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters and the fragment
        // machinery attaches the view.
        return inflater.inflate(R.layout.activity_statistics_fragment, container, false);
    }
}
