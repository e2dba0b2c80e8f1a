package unnamed;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Line data of a heart chart, together with the start time its x values are counted from and the
 * heart samples it was built from.
 */
public class HeartChartData extends LineData {
    public final long startTimestamp;
    public final List points;

    public HeartChartData(List<ILineDataSet> dataSets, long startTimestamp, List points) {
        super(dataSets);
        this.startTimestamp = startTimestamp;
        this.points = points;
    }
}
