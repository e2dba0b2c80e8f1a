package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;
import com.mc.miband1.ui.watchfaces.builder.BuildWatchfaceGalleryActivity;

/**
 * Drawer entries of the watchface browser; the index says which one was tapped. The drawer closes
 * first. 0 latest, 1 top of the week, 2 favourites and 3 bandbbs.cn switch the list; 4 opens the
 * watchface builder; 5 and 6 pick a custom watchface file (public, private); 7 opens the upload
 * screen for the watchface site; 8 changes the skin and reloads the list; 9 (reset the list) and
 * 10 (restore the stock watchface) ask first and are carried out by ClickActionListener2 18 and
 * 19; 11 leaves the screen.
 */
public final class ContextWrapperHolder implements View.OnClickListener {
    public final WatchfacesActivity context;
    public final DrawerLayout drawerLayout;
    public final int index;

    public ContextWrapperHolder(WatchfacesActivity context, DrawerLayout drawerLayout, int index) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        WatchfacesActivity activity = this.context;
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        switch (index) {
            case 0:
                activity.switchTab(1);
                return;
            case 1:
                activity.switchTab(5);
                return;
            case 2:
                activity.switchTab(3);
                return;
            case 3:
                activity.switchTab(4);
                return;
            case 4:
                activity.startActivityForResult(new Intent(activity, BuildWatchfaceGalleryActivity.class), 10076);
                return;
            case 5:
                activity.openFileChooser(10037, activity.getString(R.string.firmware_custom_watchface));
                return;
            case 6:
                activity.openFileChooser(10097, activity.getString(R.string.watchface_private));
                return;
            case 7:
                activity.openUploadActivity();
                return;
            case 8:
                WatchfaceHelper.cycleWatchfaceSkin(activity);
                activity.switchTab(activity.currentTab);
                return;
            case 9:
            case 10: {
                Context context = activity;
                new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(R.string.notice_alert_title))
                        .setMessage(context.getString(R.string.are_you_sure))
                        .setPositiveButton(context.getString(android.R.string.yes), new ClickActionListener2(this, index == 9 ? 18 : 19))
                        .setNegativeButton(context.getString(android.R.string.cancel), null)
                        .show();
                return;
            }
            default:
                activity.finish();
        }
    }
}
