package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Home card of the blood pressure and blood glucose measurements: the latest value of each with
 * a small chart of the recent ones. The records are read on a thread (ActionRunnable2 kind 4) and
 * shown by ViewUpdateRunnable kind 1; a tap opens the blood pressure statistics.
 */
public class HealthViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    public HealthViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(view, weakReference, resultCallback);
    }

    /** A display-only line in the given colour, without circles or value labels. */
    public static LineDataSet createDataSet(int color, List entries) {
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(color);
        dataSet.setLineWidth(2.0f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    @Override
    public final void bindContent() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        animateClick(this.itemView, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, StatisticsHealthActivity.class);
                intent.putExtra("type", StatisticsHealthActivity.TYPE_BLOOD_PRESSURE);
                context.startActivity(intent);
            }
        });
        setUpChart((LineChart) this.itemView.findViewById(R.id.chartPressure));
        setUpChart((LineChart) this.itemView.findViewById(R.id.chartGlucose));
        new Thread(new ActionRunnable2(this, 4)).start();
    }

    /** The charts only show the trend: no touch, description, legend or axes. */
    private static void setUpChart(LineChart chart) {
        if (chart == null) {
            return;
        }
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText("");
    }

    /** Called once both cards are filled: runs the action waiting for the card's data, if any. */
    public final void refresh() {
        runPendingAction();
    }
}
