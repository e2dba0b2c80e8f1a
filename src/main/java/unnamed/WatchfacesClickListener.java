/*
 * Handles clicks on the watchfaces screen, with the mode fixed at construction choosing the
 * action. Mode 0 opens the navigation drawer; any other mode opens a WatchfaceFilterDialog over
 * the activity's watchfaces and its current filter text.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

public final class WatchfacesClickListener implements View.OnClickListener {
    public final int mode;
    public final WatchfacesActivity activity;

    public WatchfacesClickListener(WatchfacesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // 8388611 is Gravity.START, which opens the drawer on the layout's start side.
                this.activity.drawerLayout.openDrawer(8388611);
                return;
            default:
                new WatchfaceFilterDialog(this.activity, this.activity.watchfaces, this.activity.filterText, new ActionConsumer(this, 16)).show();
        }
    }
}
