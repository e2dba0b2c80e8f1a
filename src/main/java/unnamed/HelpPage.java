package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * One of the app's hidden texts, selected by kind. The texts are not held in this checkout, so
 * toString gives an empty text for every kind. As a chart value formatter it writes the values as
 * whole numbers.
 */
public final class HelpPage implements IValueFormatter {
    public final int kind;

    public HelpPage(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(value));
    }

    @Override
    public String toString() {
        return "";
    }
}
