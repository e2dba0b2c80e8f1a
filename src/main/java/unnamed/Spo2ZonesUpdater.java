/*
 * Fills an SpO2 summary screen with values computed elsewhere: four zone percentages, the average,
 * maximum and minimum readings, and a pie dataset that is already built. All the writes happen in
 * execute(), which works on the view tree captured at construction, so it must run where Android
 * allows views to be touched.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.mc.amazfit1.R;

public final class Spo2ZonesUpdater extends SafeRunnable {
    /**
     * Needs at least four entries. Indices 0 to 3 feed the normal, mild, moderate and hypoxic
     * labels, and each number is shown followed by the perc string.
     */
    public final int[] zoneCounts;
    public final PieData pieData;
    public final int spo2Avg;
    public final int spo2Max;
    public final int spo2Min;
    public final View rootView;
    public final Context context;

    public Spo2ZonesUpdater(View rootView, int[] zoneCounts, Context context,
                              int spo2Avg, int spo2Max, int spo2Min, PieData pieData) {
        this.rootView = rootView;
        this.zoneCounts = zoneCounts;
        this.context = context;
        this.spo2Avg = spo2Avg;
        this.spo2Max = spo2Max;
        this.spo2Min = spo2Min;
        this.pieData = pieData;
    }

    @Override
    public final void execute() {
        View v = rootView;
        ((TextView) v.findViewById(R.id.textViewValueNormal))
                .setText(zoneCounts[0] + context.getString(R.string.perc));
        ((TextView) v.findViewById(R.id.textViewValueMild))
                .setText(zoneCounts[1] + context.getString(R.string.perc));
        ((TextView) v.findViewById(R.id.textViewValueModerate))
                .setText(zoneCounts[2] + context.getString(R.string.perc));
        ((TextView) v.findViewById(R.id.textViewValueHypoxic))
                .setText(zoneCounts[3] + context.getString(R.string.perc));
        TextView avgView = (TextView) v.findViewById(R.id.textViewSpo2Avg);
        // Each findDistanceView call gets one value, the view before it and the next id, and its
        // result is cast to the next widget. The chart is reached only through this chain.
        TextView maxView = (TextView) BundleFactory.findDistanceView(spo2Avg, avgView, v, R.id.textViewSpo2Max);
        TextView minView = (TextView) BundleFactory.findDistanceView(spo2Max, maxView, v, R.id.textViewSpo2Min);
        PieChart chart = (PieChart) BundleFactory.findDistanceView(spo2Min, minView, v, R.id.chartSpo2Zones);
        chart.setData(pieData);
        // Clears any highlight left from earlier data before invalidate() redraws the chart with
        // the new dataset.
        chart.highlightValues(null);
        chart.invalidate();
    }
}
