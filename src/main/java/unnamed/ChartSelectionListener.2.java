package unnamed;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.miband1.model2.StepsData;

public final class ChartSelectionListener implements OnChartValueSelectedListener, ChartEventListener
{

    public final StepsFragment chartFragment;

    public ChartSelectionListener(StepsFragment chartFragment)
    {
        this.chartFragment = chartFragment;
    }

    @Override
    public void onNothingSelected()
    {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h)
    {
        // Entries without StepsData attached are ignored.
        StepsData stepsData = (StepsData) e.getData();
        if (stepsData == null)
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
}
