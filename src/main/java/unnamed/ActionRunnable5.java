/*
 * Runs one of many side effects picked by the action id given at construction, using the stored
 * context. Most ids send a broadcast action through AppUtils2. Others show toasts, refresh a
 * home-screen widget on the main looper, reset the media browser and its service component, start
 * a service, set a flag or initialise the database. Id 9 runs an id-8 instance at once and posts
 * that same instance for later runs on main-looper handlers.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ButtonMusicService;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.widget.BatteryWidget;
import com.mc.miband1.widget.CaloriesWidget;
import com.mc.miband1.widget.DashboardWidget;

import java.io.Serializable;

public final class ActionRunnable5 implements Runnable {
    /**
     * Chooses the branch in run. Any value outside 0 to 28 takes the default branch, which shows
     * the same no-data toast as ids 20, 23 and 26.
     */
    public final int actionId;
    public final Context context;
    public ActionRunnable5(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }


    @Override
    public final void run() {
        // This local is the same object as the field. The showToast calls below pass it again as
        // their third argument, so both context parameters are one instance.
        Context context = this.context;
        switch (this.actionId) {
            case 0: {
                PlanDialog.show(context, AppUtils2.parse(""));
                break;
            }
            case 1: {
                // Duration 1 is Toast.LENGTH_LONG, and every makeText call in this method uses it.
                Toast.makeText(this.context, "Error: cannot find original watchface file. Please delete and re-add to your watchfaces list", 1).show();
                break;
            }
            case 2: {
                try {
                    // Blocks whichever thread runs this for two seconds. An interrupt only cuts
                    // the wait short, and the action is still sent.
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                }
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 3: {
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 4: {
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 5: {
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 6: {
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 7: {
                try {
                    // Any failure while querying or building the widget is dropped, so the widget
                    // is left as it was.
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((Context)this.context);
                    ComponentName componentName = new ComponentName((Context)this.context, BatteryWidget.class);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                    // Views are built only when at least one battery widget is placed. The
                    // RemoteViews are created on the calling thread, and only the update is posted
                    // to the main looper.
                    if (appWidgetIds != null && appWidgetIds.length != 0) {
                        RemoteViews remoteViews = BatteryWidget.createRemoteViews(this.context);
                        new Handler(this.context.getMainLooper()).post(new WidgetUpdater(this.context, remoteViews, 0));
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 8: {
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 9: {
                // run now and repeat a few times at 2 second intervals
                ActionRunnable5 runnable = new ActionRunnable5(this.context, 8);
                runnable.run();
                // The same instance is queued four times, each as its own entry. Case 8 therefore
                // runs five times in all, at 0, 2, 4, 6 and 8 seconds.
                new Handler(this.context.getMainLooper()).postDelayed((Runnable)runnable, 2000L);
                new Handler(this.context.getMainLooper()).postDelayed((Runnable)runnable, 4000L);
                new Handler(this.context.getMainLooper()).postDelayed((Runnable)runnable, 6000L);
                new Handler(this.context.getMainLooper()).postDelayed((Runnable)runnable, 8000L);
                break;
            }
            case 10: {
                try {
                    MediaBrowserCompat mediaBrowser = BaseService.mediaBrowser;
                    if (mediaBrowser != null) {
                        mediaBrowser.disconnect();
                    }
                    // The command is sent only when a controller exists and the shared state is 1.
                    // The state is then set to 0, so a second run skips the command.
                    if (BaseService.mediaController != null && BaseService.mediaState == 1) {
                        BaseService.mediaController.sendCommand("", null, null);
                        BaseService.mediaState = 0;
                    }
                    PrefsHelper.saveInt(this.context, 0, "");
                    // toggle the component off and on again to reset it
                    ComponentName componentName = new ComponentName(this.context, ButtonMusicService.class);
                    PackageManager packageManager = this.context.getPackageManager();
                    // State 2 is COMPONENT_ENABLED_STATE_DISABLED and state 1 is ENABLED. Flag 1
                    // is DONT_KILL_APP, so the app process is not killed during the toggle.
                    packageManager.setComponentEnabledSetting(componentName, 2, 1);
                    packageManager.setComponentEnabledSetting(componentName, 1, 1);
                    // Cleared after the toggle, so code that reads BaseService.mediaBrowser later
                    // finds null instead of the disconnected browser.
                    BaseService.mediaBrowser = null;
                    AppUtils2.sendAction(this.context, "");
                } catch (Exception e) {
                    // A failure at any step skips the steps after it. For example, if disconnect
                    // throws, the component is not toggled and no action is sent.
                    e.printStackTrace();
                }
                break;
            }
            case 11: {
                // Cases 11 and 12 both connect the media browser before they send their action.
                AudioPlayerStatus.connectMediaBrowser(this.context);
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 12: {
                AudioPlayerStatus.connectMediaBrowser(this.context);
                AppUtils2.sendAction(this.context, "");
                break;
            }
            case 13: {
                AppUtils2.sendAction(this.context, "10015");
                break;
            }
            case 14: {
                UserPreferences userPreferences = UserPreferences.getInstance(this.context);
                Intent intent = AppUtils2.createIntent("");
                // Passes the user's vibration setting as the customVibration extra. The cast
                // requires its runtime type to implement Serializable.
                intent.putExtra("customVibration", (Serializable)userPreferences.getButtonVibrateBefore());
                AppUtils2.sendIntent(this.context, intent);
                break;
            }
            case 15: {
                try {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((Context)this.context);
                    ComponentName componentName = new ComponentName((Context)this.context, CaloriesWidget.class);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                    if (appWidgetIds != null && appWidgetIds.length != 0) {
                        RemoteViews remoteViews = CaloriesWidget.createRemoteViews(this.context);
                        new Handler(this.context.getMainLooper()).post(new WidgetUpdater(this.context, remoteViews, 1));
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 16: {
                ServiceStarter.start(this.context);
                break;
            }
            case 17: {
                try {
                    // The statistics lookup runs only while the flag is absent, and the flag is
                    // set only when that lookup returns true. Failures are printed, not rethrown.
                    if (!PermissionHelper2.hasFlag(this.context, "") && DataSyncReceiver.trimAppStatistics().getBoolean("")) {
                        PermissionHelper2.setFlag(this.context, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 18: {
                DatabaseBootstrap.getInstance().init(this.context, true);
                break;
            }
            case 19: {
                try {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance((Context)this.context);
                    ComponentName componentName = new ComponentName((Context)this.context, DashboardWidget.class);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                    if (appWidgetIds != null && appWidgetIds.length != 0) {
                        RemoteViews remoteViews = DashboardWidget.createRemoteViews(this.context);
                        new Handler(this.context.getMainLooper()).post(new WidgetUpdater(this.context, remoteViews, 2));
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 20: {
                // Cases 20 to 28 come in groups of three, one group per sync kind: no data found,
                // a failure message with the sync error hint on a new line, and sync finished.
                StringUtils.showToast(this.context, R.string.no_data_found, context, 1);
                break;
            }
            case 21: {
                Toast.makeText(this.context, "Sleep sync failed\n" + this.context.getString(R.string.gfit_sync_error_hint), 1).show();
                break;
            }
            case 22: {
                StringUtils.showToast(this.context, R.string.gfit_sync_finished, context, 1);
                break;
            }
            case 23: {
                StringUtils.showToast(this.context, R.string.no_data_found, context, 1);
                break;
            }
            case 24: {
                Toast.makeText(this.context, "SleepInterval sync failed\n" + this.context.getString(R.string.gfit_sync_error_hint), 1).show();
                break;
            }
            case 25: {
                StringUtils.showToast(this.context, R.string.gfit_sync_finished, context, 1);
                break;
            }
            case 26: {
                StringUtils.showToast(this.context, R.string.no_data_found, context, 1);
                break;
            }
            case 27: {
                Toast.makeText(this.context, "Spo2 sync failed\n" + this.context.getString(R.string.gfit_sync_error_hint), 1).show();
                break;
            }
            case 28: {
                StringUtils.showToast(this.context, R.string.gfit_sync_finished, context, 1);
                break;
            }
            default: {
                StringUtils.showToast(this.context, R.string.no_data_found, context, 1);
                break;
            }
        }
    }
}
