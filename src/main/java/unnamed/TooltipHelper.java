package unnamed;

import android.app.Activity;
import android.view.View;

public class TooltipHelper {
    /**
     * With a null activity or view, nothing is shown and r is not run. The tooltip closes on touch
     * or click, and any exception while building or showing it is swallowed.
     */
    public static void showTooltip(Activity activity, View view, String tooltipText, Runnable r) {
        if (activity == null || view == null) {
            // Activity or view is not valid, do not show the tooltip
            return;
        }

        try {
            Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder(activity);
            tooltipBuilder.anchor(view);
            tooltipBuilder.text(tooltipText);
            TooltipParams config = tooltipBuilder.params;
            config.dismissOnTouch = true;
            config.hideOnClick = true;
            config.dismissListener = new CallbackDispatcher(r, 27);
            final Tooltip tooltip = tooltipBuilder.build();
            tooltip.show();

            // Run a delayed action on the tooltip after three seconds
            tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 2), 3000);
        } catch (Exception e) {
            // Ignored
        }
    }
}
