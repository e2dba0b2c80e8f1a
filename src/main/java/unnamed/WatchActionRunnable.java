/*
 * Runs one UI action chosen by an integer code given at construction. The actions are sync status
 * toasts, home screen widget refreshes, help and web pages, activity launches, dialogs and
 * starting the Bluetooth service. Instances carry only a context and a code and are handed to
 * whatever runs them; case 16 itself builds another instance with code 15. Codes 0 through 28 each
 * have their own case, and any other value reaches the default, which opens a username input
 * dialog.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.ls.NotifySupporterActivity;
import com.mc.miband1.widget.HeartRateWidget;
import com.mc.miband1.widget.SleepWidget;
import com.mc.miband1.widget.StepsWidget;
import com.mc.miband1.widget.SwitchModeWidget;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchActionRunnable implements Runnable {
    /**
     * Selects the branch in run and stays fixed for the life of the instance.
     */
    public final int action;
    /**
     * Used for every toast, intent and widget lookup, so it must still be usable when run
     * executes.
     */
    public final Context context;

    public WatchActionRunnable(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.action;
        Context context = this.context;
        switch (i) {
            case 0:
                // Codes 0 to 10 report sync progress with toasts. Only the error cases (1, 5 and
                // 8) build their text inline with a label prefix; the rest go through
                // StringUtils.showToast.
                StringUtils.showToast(context, R.string.gfit_sync_started, context, 1);
                return;
            case 1:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "Sleep sync - " + context.getString(R.string.gfit_sync_error), 1).show();
                return;
            case 2:
                StringUtils.showToast(context, R.string.gfit_sync_finished, context, 1);
                return;
            case 3:
                StringUtils.showToast(context, R.string.no_data_found, context, 1);
                return;
            case 4:
                StringUtils.showToast(context, R.string.gfit_sync_started, context, 1);
                return;
            case 5:
                Toast.makeText(context, "Weight sync - " + context.getString(R.string.gfit_sync_error), 1).show();
                return;
            case 6:
                StringUtils.showToast(context, R.string.gfit_sync_finished, context, 1);
                return;
            case 7:
                StringUtils.showToast(context, R.string.no_data_found, context, 1);
                return;
            case 8:
                Toast.makeText(context, "SpO2 sync - " + context.getString(R.string.gfit_sync_error), 1).show();
                return;
            case 9:
                StringUtils.showToast(context, R.string.gfit_sync_finished, context, 1);
                return;
            case 10:
                StringUtils.showToast(context, R.string.no_data_found, context, 1);
                return;
            case 11:
                // The shared flag lets only one heart rate widget refresh be queued at a time; a
                // call that finds it already set does nothing.
                AtomicBoolean pending = HeartRateWidget.refreshPending;
                if (pending.compareAndSet(false, true)) {
                    try {
                        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, HeartRateWidget.class));
                        // With no placed widgets, the flag is cleared at once so a later call can
                        // try again.
                        if (appWidgetIds == null || appWidgetIds.length == 0) {
                            pending.set(false);
                            return;
                        }
                        // The flag stays set on this path while the update is posted to the main
                        // looper.
                        new Handler(context.getMainLooper()).post(new WidgetUpdater(context, HeartRateWidget.buildViews(context), 3));
                        return;
                    } catch (Exception e) {
                        // A failure also clears the flag, so an exception does not block future
                        // refreshes.
                        HeartRateWidget.refreshPending.set(false);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                HelpCenterActivity.openHelpBrowser(context);
                return;
            case 13:
                StringUtils.showToast(context, R.string.failed, context, 0);
                return;
            case 14:
                Intent createIntent = AppUtils2.createIntent("");
                createIntent.putExtra("", 10174);
                AppUtils2.startActivitySafely(context, createIntent);
                return;
            case 15:
                Intent intent = new Intent(context, NotifySupporterActivity.class);
                intent.addFlags(67108864);
                intent.addFlags(536870912);
                context.startActivity(intent);
                return;
            case 16:
                // The dialog is handed a new instance with code 15, which opens
                // NotifySupporterActivity when run.
                UiHelper.showSimpleDialog(context, context.getString(R.string.notice_alert_title), context.getString(R.string.thank_you), new WatchActionRunnable(this, context, 15));
                return;
            case 17:
                try {
                    // Codes 17, 19 and 20 refresh the sleep, steps and switch mode widgets the
                    // same way as 11 but without a pending flag. Repeated calls may therefore each
                    // post an update, and errors are swallowed without logging.
                    int[] appWidgetIds2 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SleepWidget.class));
                    if (appWidgetIds2 == null || appWidgetIds2.length == 0) {
                        return;
                    }
                    new Handler(context.getMainLooper()).post(new WidgetUpdater(context, SleepWidget.createRemoteViews(context), 4));
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 18:
                try {
                    // Starts the service with no extras; a failure is only logged.
                    BaseService.startBluetoothServiceWithExtras(context, null);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 19:
                try {
                    int[] appWidgetIds3 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, StepsWidget.class));
                    if (appWidgetIds3 == null || appWidgetIds3.length == 0) {
                        return;
                    }
                    new Handler(context.getMainLooper()).post(new WidgetUpdater(context, StepsWidget.createRemoteViews(context), 5));
                    return;
                } catch (Throwable e4) {
                    return;
                }
            case 20:
                try {
                    int[] appWidgetIds4 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SwitchModeWidget.class));
                    if (appWidgetIds4 == null || appWidgetIds4.length == 0) {
                        return;
                    }
                    new Handler(context.getMainLooper()).post(new WidgetUpdater(context, SwitchModeWidget.createRemoteViews(context), 6));
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 21:
                try {
                    // Opens the system overlay permission screen for this app through a package:
                    // URI built from the package name.
                    context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())));
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            case 22:
                StringUtils.showToast(context, R.string.sync_savingdata, context, 1);
                return;
            case 23:
                StringUtils.showToast(context, R.string.sync_savingdata, context, 1);
                return;
            case 24:
                StringUtils.showToast(context, R.string.failed, context, 0);
                return;
            case 25:
                // The notice text is the failure string and the retry hint joined by a newline.
                UiHelper.showNotice(context, TextHelpers.appendResourceStrings(context, R.string.failed, new StringBuilder(), "\n", R.string.retry_after_few_seconds));
                return;
            case 26:
                HelpCenterActivity.openConnectionHelp(context);
                return;
            case 27:
                AppUtils2.openWebPage(context, "");
                return;
            case 28:
                AppUtils2.openWebPage(context, "");
                return;
            default:
                // Reached for any code outside 0 to 28, including negative values.
                UiHelper kind24 = UiHelper.KIND_24;
                Context context2 = this.context;
                kind24.showTextInputDialog(context2, context2.getString(R.string.username), context2.getString(R.string.runalyze_username_hint), "", new InputCallback(context2, 1));
                return;
        }
    }

    /**
     * The object argument is ignored, so this builds the same instance as the two-argument
     * constructor.
     */
    public WatchActionRunnable(Object object, Context context, int i) {
        this.action = i;
        this.context = context;
    }
}
