package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import android.content.Context;
import com.mc.miband1.model2.StepsData;

/**
 * mode selects the behaviour of toString. Built with a StepsFragment, a selected entry's
 * StepsData is shown in that fragment; built with a mode, the selection callbacks do nothing.
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener, ToggleCallbacks, StepAddListener {
    public final int mode;

    public ChartSelectionListener(int i) {
        this.mode = i;
        this.chartFragment = null;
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
    public void onNothingSelected()
    {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h)
    {
        // Entries without StepsData attached are ignored, and so is every selection when no
        // StepsFragment was given.
        StepsData stepsData = (StepsData) e.getData();
        if (stepsData == null || chartFragment == null)
            return;
        StepsFragment fragment = chartFragment;
        // The hint flag is saved on every selection while hintDismissed stays false. This method
        // does not change hintDismissed.
        if (!fragment.hintDismissed)
        {
            Context context = fragment.getContext();
            PreferenceStore.setHintDismissed(context);
        }
        fragment.showStepsData(stepsData, false);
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

    public final StepsFragment chartFragment;

    /**
     * Steps added by hand are shown in the fragment, as a selected entry is.
     */
    @Override
    public void onStepsAdded(StepsData stepsData) {
        if (chartFragment != null) {
            chartFragment.showStepsData(stepsData, false);
        }
    }

    public ChartSelectionListener(StepsFragment chartFragment)
    {
        this.chartFragment = chartFragment;
        this.mode = 0;
    }
}
