package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.mc.amazfit1.R;

/**
 * Fills the stress zone percentages, the maximum, minimum and average stress and the zone pie
 * chart of a day, on the UI thread. zonesPercent needs at least 4 entries, in the order relaxed,
 * mild, moderate, high (the order of the pie entries and colours).
 */
public final class ZonesPieRunnable extends SafeRunnable {
    public final View rootView;
    public final int[] zonesPercent;
    public final Context context;
    public final int maxStress;
    public final int minStress;
    public final int avgStress;
    public final PieData pieData;

    public ZonesPieRunnable(View rootView, int[] zonesPercent, Context context, int maxStress, int minStress, int avgStress, PieData pieData) {
        this.rootView = rootView;
        this.zonesPercent = zonesPercent;
        this.context = context;
        this.maxStress = maxStress;
        this.minStress = minStress;
        this.avgStress = avgStress;
        this.pieData = pieData;
    }

    @Override
    public final void execute() {
        View v = this.rootView;
        String perc = this.context.getString(R.string.perc);
        ((TextView) v.findViewById(R.id.textViewValueRelaxed)).setText(this.zonesPercent[0] + perc);
        ((TextView) v.findViewById(R.id.textViewValueMild)).setText(this.zonesPercent[1] + perc);
        ((TextView) v.findViewById(R.id.textViewValueModerate)).setText(this.zonesPercent[2] + perc);
        ((TextView) v.findViewById(R.id.textViewValueHigh)).setText(this.zonesPercent[3] + perc);
        ((TextView) v.findViewById(R.id.textViewStressMax)).setText(String.valueOf(this.maxStress));
        ((TextView) v.findViewById(R.id.textViewStressMin)).setText(String.valueOf(this.minStress));
        ((TextView) v.findViewById(R.id.textViewStressAvg)).setText(String.valueOf(this.avgStress));
        PieChart chart = (PieChart) v.findViewById(R.id.chartStressZones);
        chart.setData(this.pieData);
        // null clears any selected slice before the chart redraws with the new data.
        chart.highlightValues(null);
        chart.invalidate();
    }
}
