/*
 * Runs a drawer menu action against the hosting activity: mode 0 treats the target as
 * MainAppActivity and any other mode as MainLiteActivity, and both branches take the same steps.
 * Each branch logs the navigation item, increments the activity's failureCount and rechecks
 * auto-pairing. It then branches on the band: a version 6 band gets an intent flagged v2 and the
 * action stops there. A band without V2 firmware gets a blocking notice, and any other band opens
 * a colour picker seeded with the default band colour.
 */
package unnamed;

import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;

public final class V2FirmwareTask extends DrawerItemAction{

    /**
     * 0 selects the MainAppActivity branch; every other value selects the MainLiteActivity branch.
     */
    public final int mode;
    public final UserPreferences preferences;
    /**
     * Cast in run according to mode, so its concrete class must match the mode given to the
     * constructor or the cast throws.
     */
    public final BaseActivity target;

    public V2FirmwareTask(BaseActivity target, DrawerLayout drawerLayout, UserPreferences preferences, int mode){
        super(drawerLayout);
        this.mode = mode;
        this.preferences = preferences;
        this.target = target;
    }

    @Override
    public final void run(){
        Intent intent;
        switch(this.mode){
            case 0:
                MainAppActivity activity = (MainAppActivity)this.target;
                AnalyticsLogger.logResource(R.id.navigationTestColor, activity.getApplicationContext());
                ++activity.failureCount;
                activity.checkAutoPairState();
                // Version 6 bands never reach the firmware notice or the colour picker.
                if(UserPreferences.getInstance(activity).isMiBandVersion6()){
                    intent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
                    intent.putExtra("v2",true);
                    AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                    return;
                }

                // The notice cannot be dismissed by back or outside taps; only its OK button
                // closes it, and that button's listener gets this task and tag 20.
                if(!UserPreferences.getInstance(activity).hasV2Firmware()){
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                    dialogBuilder.setMessage(activity.getString(R.string.v2_firmare_limitation_warning)).setCancelable(false).setTitle(activity.getString(R.string.notice_alert_title))
                       .setPositiveButton(activity.getString(android.R.string.ok), new DialogClickListener5(this, 20));
                    dialogBuilder.create().show();
                } else {
                    // The tests-not-working dialog is requested right after the picker opens.
                    BlockTableS.showColorPicker(activity, this.preferences.getBandColourDefault(), new ChartSelectListener(this, 16), false);
                    activity.showTestsNotWorkingDialog();
                }

                return;
            default:
                // Same sequence as mode 0; only the listener classes and their tags (0 and 18)
                // differ.
                MainLiteActivity liteActivity = (MainLiteActivity)this.target;
                AnalyticsLogger.logResource(R.id.navigationTestColor, liteActivity.getApplicationContext());
                ++liteActivity.failureCount;
                liteActivity.checkAutoPairState();
                if(UserPreferences.getInstance(liteActivity).isMiBandVersion6()){
                    intent = AppUtils2.createIntent("9628d5bd-77e6-4554-bdc8-b20df6ea2694");
                    intent.putExtra("v2",true);
                    AppUtils2.sendIntent(liteActivity.getApplicationContext(), intent);
                    return;
                }

                if(!UserPreferences.getInstance(liteActivity).hasV2Firmware()){
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(liteActivity);
                    builder.setMessage(liteActivity.getString(R.string.v2_firmare_limitation_warning)).setCancelable(false).setTitle(liteActivity.getString(R.string.notice_alert_title))
                       .setPositiveButton(liteActivity.getString(android.R.string.ok), new ClickDispatcher3(this, 0));
                    builder.create().show();
                } else {
                    BlockTableS.showColorPicker(liteActivity, this.preferences.getBandColourDefault(), new ChartSelectListener(this, 18), false);
                    liteActivity.showTestsNotWorkingDialog();
                }
        }
    }
}
