package unnamed;

import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

/**
 * Shows the screen's tip on its settings menu item once the menu is laid out; pendingHelpTip is
 * the tooltip's tag, so a tip closed for good stays closed.
 */
public final class PendingHelpTipRunnable implements Runnable {
    public final FragmentWrapperActivity activity;

    public PendingHelpTipRunnable(FragmentWrapperActivity fragmentWrapperActivity) {
        this.activity = fragmentWrapperActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MenuItem menuItem = this.activity.settingsMenuItem;
        if (menuItem == null) {
            return;
        }
        // The menu item's view may not exist yet. In that case no tooltip is shown.
        View anchor = this.activity.findViewById(menuItem.getItemId());
        if (anchor == null) {
            return;
        }
        Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder(this.activity);
        tooltipBuilder.setAnchor(anchor);
        tooltipBuilder.setText(String.valueOf(menuItem.getTitle()));
        TooltipParams tooltipParams = tooltipBuilder.params;
        tooltipParams.cancelable = false;
        tooltipParams.persistent = true;
        String tag = this.activity.pendingHelpTip;
        Objects.requireNonNull(tag);
        tooltipParams.tag = tag;
        Tooltip tooltip = tooltipBuilder.build();
        tooltip.show();
        tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 4), 4000L);
    }
}
