/*
 * Click listener that shows the total-score toast for one chart entry, using the context given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ContextItemClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final ChartDataEntry entry;

    public ContextItemClickListener(Runnable runnable, Context context, ChartDataEntry chartDataEntry, int action) {
        this.action = action;
        this.context = context;
        this.entry = chartDataEntry;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChartDataEntry chartDataEntry = this.entry;
        Context context = this.context;
        // Action 0 and every other value lead to the same call. The cast drops any fraction of the
        // score, so 7.9 is shown as 7.
        switch (action) {
            case 0:
                ActivityScoreChartRenderer.showTotalScoreToast((int) chartDataEntry.score, context);
                break;
            default:
                ActivityScoreChartRenderer.showTotalScoreToast((int) chartDataEntry.score, context);
                break;
        }
    }
}
