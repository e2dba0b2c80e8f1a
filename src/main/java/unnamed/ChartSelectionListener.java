package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * mode selects the behaviour. Every listed mode leaves the selection callbacks empty, so they do
 * nothing for any mode.
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener, ToggleCallbacks {
    public final int mode;

    public ChartSelectionListener(int i) {
        this.mode = i;
    }

    private final void clearSelection() {
    }

    private final void resetHighlight() {
    }

    private final void onSelected(Entry entry, Highlight highlight) {
    }

    private final void onDeselected(Entry entry, Highlight highlight) {
    }

    @Override
    public void onEnabledChanged(boolean newEnabled) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onNothingSelected() {
        switch (this.mode) {
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        switch (this.mode) {
        }
    }

    @Override
    public String toString() {
        // Only modes 2 and 4 have fixed names, and every other mode uses Object's form. Mode 4
        // builds a new String from bytes on each call.
        switch (this.mode) {
            case 2:
                return "NULL_VALUE";
            case 4:
                return new String(new byte[]{65, 69, 83, 47, 69, 67, 66, 47, 78, 111, 80, 97, 100, 100, 105, 110, 103});
            default:
                return super.toString();
        }
    }
}
