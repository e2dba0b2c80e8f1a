/*
 * Shows a tooltip with the heart-mode tutorial text, anchored to the activity's toolbar. The
 * tooltip closes on tap, highlights its anchor and carries a fixed id string; 4000 ms after it is
 * shown, a ViewRefreshRunnable2 with mode 1 is posted on the tooltip.
 */
package unnamed;

import com.mc.amazfit1.R;

public final class HeartModeTutorialRunnable implements Runnable {
    public final CustomNotificationActivity2 activity;

    public HeartModeTutorialRunnable(CustomNotificationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CustomNotificationActivity2 host = this.activity;
        Tooltip.TooltipBuilder builder = new Tooltip.TooltipBuilder(host);
        // findViewById returns null if the current layout has no toolbar view.
        builder.setAnchor(host.findViewById(R.id.toolbar));
        builder.setText(host.getString(R.string.button_heartmode_tutorial));
        TooltipParams options = builder.params;
        options.dismissOnTap = true;
        options.highlight = true;
        options.id = "6befd4b5-32b9-44f4-b778-bd12e4082045";
        final Tooltip tooltip = builder.build();
        tooltip.show();
        tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 1), 4000L);
    }
}
