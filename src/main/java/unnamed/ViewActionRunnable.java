/*
 * Performs one fixed UI step on a view when posted, chosen by an action code. The step is one of:
 * clicking a child, enabling nested scrolling, or changing the visibility of the view, its data
 * container or its altitude container.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

public final class ViewActionRunnable implements Runnable
{
    /**
     * Codes 4 and 6 both hide containerData, and 5 and 7 both show it. Any code outside 0 to 8
     * hides containerAltitude.
     */
    public final int action;
    public final View target;
    public final ButtonActivity activity;

    public ViewActionRunnable(int action, View target)
    {
        this.action = action;
        this.target = target;
        // Without an activity, run carries out every code, including 0 and the default.
        this.activity = null;
    }

    /**
     * The button screen's section requests, posted after the more-options click: 1 opens the
     * quick-reply AI settings (case 1); 0 names no view of the button screen, so it does nothing.
     */
    public ViewActionRunnable(ButtonActivity activity, View target, int action)
    {
        this.action = action;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        int i = this.action;
        View v = target;
        if (activity != null && i != 1)
        {
            return;
        }
        switch (i)
        {
            case 0:
                // Each case returns at once, so the default runs only for unmatched codes. If the
                // layout lacks the child id, findViewById returns null and the call on it throws.
                v.findViewById(R.id.relativeHeartMonitorOpt).performClick();
                return;
            case 1:
                v.findViewById(R.id.buttonQuickReplyAiSettings).performClick();
                return;
            case 2:
                v.setNestedScrollingEnabled(true);
                return;
            case 3:
                v.setVisibility(View.VISIBLE);
                return;
            case 4:
                v.findViewById(R.id.containerData).setVisibility(View.GONE);
                return;
            case 5:
                v.findViewById(R.id.containerData).setVisibility(View.VISIBLE);
                return;
            case 6:
                v.findViewById(R.id.containerData).setVisibility(View.GONE);
                return;
            case 7:
                v.findViewById(R.id.containerData).setVisibility(View.VISIBLE);
                return;
            case 8:
                v.setVisibility(View.VISIBLE);
                return;
            default:
                v.findViewById(R.id.containerAltitude).setVisibility(View.GONE);
        }
    }
}
