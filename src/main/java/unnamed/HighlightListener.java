package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Chart selection listener of the fitness cards: a tapped value opens the card's screen (the
 * action). The section tells the stress (0), SpO2 (1) and activity score (2) cards apart.
 */
public final class HighlightListener implements OnChartValueSelectedListener {
    public final FitnessFragment fragment;
    public final Runnable action;
    public final int section;

    public HighlightListener(FitnessFragment fragment, Runnable action, int section) {
        this.fragment = fragment;
        this.action = action;
        this.section = section;
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        this.action.run();
    }

    @Override
    public final void onNothingSelected() {
    }
}
