package unnamed;

import android.content.Context;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer of the heart rate charts. It draws like the library's line renderer and keeps the
 * bucket count, the collapse flag and the x range of the current data, which the heart monitor
 * updates on each load.
 */
public class HeartChartRenderer extends LineChartRenderer {
    public final Context context;
    public final int bucketCount;
    public final boolean collapsed;
    public float startTimestamp;
    public float endTimestamp;

    public HeartChartRenderer(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int bucketCount, boolean collapsed) {
        super(chart, animator, viewPortHandler);
        this.context = context;
        this.bucketCount = bucketCount;
        this.collapsed = collapsed;
    }
}
