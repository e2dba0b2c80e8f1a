/*
 * Runnable that shows a tutorial tooltip anchored to the view of a given menu item. The tooltip
 * cannot be cancelled by the user, is persistent and is tagged with the activity's help tip. A
 * ViewRefreshRunnable2 in mode 4 is posted on the tooltip 4000 ms after it is shown.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.mc.amazfit1.R;

import java.util.Objects;

public final class HeartModeTutorialRunnable2 implements Runnable {
    public final FragmentWrapperActivity activity;
    public final MenuItem menuItem;

    @Override // java.lang.Runnable
    public final void run() {
        View findViewById = this.activity.findViewById(this.menuItem.getItemId());
        // No tooltip is shown when no view with the menu item's id can be found.
        if (findViewById == null) {
            return;
        }
        String string = this.activity.getString(R.string.button_heartmode_tutorial);
        Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder(this.activity);
        tooltipBuilder.setAnchor(findViewById);
        tooltipBuilder.setText(string);
        TooltipParams tooltipParams = tooltipBuilder.params;
        tooltipParams.cancelable = false;
        tooltipParams.persistent = true;
        String tag = this.activity.helpTip;
        // A null help tip throws here, before anything is built or shown.
        Objects.requireNonNull(tag);
        tooltipParams.tag = tag;
        Tooltip tooltip = tooltipBuilder.build();
        tooltip.show();
        // The delayed step is posted on the tooltip itself.
        tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 4), 4000L);
    }

    public HeartModeTutorialRunnable2(FragmentWrapperActivity fragmentWrapperActivity, MenuItem menuItem) {
        this.menuItem = menuItem;
        this.activity = fragmentWrapperActivity;
    }
}
