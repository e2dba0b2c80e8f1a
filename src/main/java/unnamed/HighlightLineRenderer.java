/*
 * Line chart renderer that controls how value labels are drawn for one highlighted data set.
 * configure or configureLimits stores the target set, the min and max values and a label offset,
 * and rebuilds the formatter used for the labels. drawValue then labels the minimum and the
 * maximum at most once each per pass across the chart. It can also replace the plotted value with
 * one read from the entry's attached data object.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Weight;

public class HighlightLineRenderer extends LineChartRenderer {


    /**
     * Index of the data set whose labels get the min/max handling.
     */
    public int highlightIndex;
    public boolean useDataValue;
    public boolean drawEnabled = true;
    public boolean ignoreZero = true;
    public float maxValue;
    public float minValue;
    public int labelOffset;

    /**
     * Passed to the base renderer in place of the formatter it supplies. configure rebuilds it
     * from minValue and maxValue.
     */
    public SentinelAwareValueFormatter formatter = new SentinelAwareValueFormatter(-1, Integer.MAX_VALUE, true, true) ;

    /**
     * x of the last highlighted label. A smaller x means drawing has restarted from the left, so
     * the once-per-pass flags are cleared.
     */
    public float lastX;
    public boolean lowerDrawn;
    public boolean upperDrawn;

    public HighlightLineRenderer(LineDataProvider chart, ChartAnimator animator,
                                 ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public final void configure(int highlightIndex, boolean nopDrawSentinels, boolean drawEnabled, float minValue, float maxValue, int labelOffset, boolean ignoreZero) {
        this.highlightIndex = highlightIndex;
        this.useDataValue = nopDrawSentinels;
        this.drawEnabled = drawEnabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.labelOffset = labelOffset;
        this.ignoreZero = true;
        this.formatter = new SentinelAwareValueFormatter(minValue, maxValue, ignoreZero, true);
    }

    public final void configureLimits(boolean nopDrawSentinels, float minValue, float maxValue, int labelOffset, boolean ignoreZero) {
        // Targets data set 0 with raw entry values; the first argument becomes drawEnabled.
        configure(0, false, nopDrawSentinels, minValue, maxValue, labelOffset, ignoreZero);
    }

    @Override
    public final void drawValue(Canvas canvas, IValueFormatter formatter, float value, Entry entry, int i, float x, float y, int color) {
        if(!drawEnabled && this.highlightIndex == i){
            if(x<lastX){
                lowerDrawn = false;
                upperDrawn = false;
            }

            // When set, the label shows the heart intensity, weight or steps from the entry's data
            // object. Other data types and null data keep the chart value.
            if(useDataValue){
                if(entry.getData() != null){
                    Object entryData = entry.getData();
                    int originalValue = 0;
                    if(entryData instanceof HeartMonitorData){
                        originalValue = ((HeartMonitorData) entryData).getIntensity();
                        value = originalValue;
                    }else if(entryData instanceof Weight){
                        value = (float) ((Weight) entryData).getValue();
                    }else if(entryData instanceof StepsData){
                        originalValue = ((StepsData) entryData).getSteps();
                        value = originalValue;
                    }
                }
            }

            // The minimum is checked first, so when minValue equals maxValue the minimum branch
            // wins. With ignoreZero true, zero never counts as a limit: for minValue 0, a zero
            // value takes the plain branch and is labelled every time. The minimum label is moved
            // by labelOffset along y, and a second point at the minimum in the same pass gets no
            // label.
            if (value == minValue && (!ignoreZero || value != 0)) {
                if(!lowerDrawn){
                    super.drawValue(canvas, this.formatter, value, entry, i, x, y + labelOffset, color);
                }
                lowerDrawn = true;
            }else if(value == maxValue && (!ignoreZero || value != 0)){
                if(!upperDrawn){
                    super.drawValue(canvas, this.formatter, value, entry, i, x, y + 0, color);
                }
                upperDrawn = true;
            }else{
                super.drawValue(canvas, this.formatter, value, entry, i, x, y, color);
            }
            lastX = x;
        }else{
            super.drawValue(canvas, this.formatter, 0f, entry, i, x, y, color);
        }
    }
}
