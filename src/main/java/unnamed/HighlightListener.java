package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Chart selection listener of the fitness cards: a tapped value opens the card's screen (the
 * action, the one its title opens). The section is the card's number as its caller counts them.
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
