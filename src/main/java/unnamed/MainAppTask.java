/*
 * Runnable that performs one of many MainAppActivity actions, selected by the action number given
 * at construction. Most cases call straight into the activity; others post follow-up work to the
 * UI thread, the main looper or a new thread, or send broadcasts through AppUtils2.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

public final class MainAppTask implements Runnable {
    public final MainAppActivity activity;
    public final int action;

    public MainAppTask(MainAppActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.pro_only), Toast.LENGTH_LONG).show();
                break;
            case 1:
                AppUtils2.sendBroadcast(activity.getApplicationContext(), "");
                break;
            case 2:
                // Starts from one purchase label and switches to the other only when the pending
                // message decodes to the value read from ReflectiveChecker at index 77; any
                // failure in that check is printed and the default label is kept.
                String titleL = AppStrings.getLabelI2();
                if (!TextUtils.isEmpty(activity.pendingMessage)) {
                    try {
                        ReflectiveChecker helper = new ReflectiveChecker();
                        CryptoUtil crypto = new CryptoUtil();
                        String title = crypto.crypt(2, activity.pendingMessage, new EncodedText(3).toString(), crypto.textValue);
                        int currentValue = helper.parseTimedValue(title);

                        if (currentValue == ReflectiveChecker.readByteIndexed(77)) {
                            titleL = AppStrings.getLabelL2();
                            activity.showMessage(0, AppStrings.buyDiscountNotice);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Both flags are set before the purchase starts, so they hold even if
                // startPurchase throws.
                activity.syncRequested = true;
                ApplicationMC.sessionFlagH = true;

                try {
                    activity.billingClient.startPurchase(titleL);
                    AnalyticsLogger.logEventWithValue(activity.getApplicationContext(), new String(new byte[0]), null);
                    return;
                } catch (Exception e) {
                    // A failed purchase start is reported on the UI thread through
                    // ActionRunnable4; the analytics event is logged on both paths.
                    activity.runOnUiThread(new ActionRunnable4(2, activity, e));
                    AnalyticsLogger.logEventWithValue(activity.getApplicationContext(), new String(new byte[0]), null);
                    return;
                }
            case 3:
                // Reconnects only after more than 600000 ms, ten minutes, since the last
                // connection: exactly 600000 ms returns early, while 600001 proceeds.
                if (System.currentTimeMillis() - activity.lastConnectTime <= 600000L) {
                    return;
                }

                if (BleScanManager.isBluetoothEnabled()) {
                    activity.startMainService(true, false, true);
                }
                break;
            case 4:
                // Has no break, so after recreating the activity and recoloring the status bar it
                // also sends the case 8 broadcast.
                activity.recreate();
                AppUtils2.setStatusBarColor(activity.getWindow(), ContextCompat.getColor(activity, R.color.toolbarTab), false);
            case 8:
                AppUtils2.sendBroadcast(activity.getApplicationContext(), "");
                break;
            case 5:
                MainAppActivity activityRef = activity;
                activityRef.updateAdsVisibility();
                break;
            case 6:
                // Runs ClickCallback 25 on a new thread instead of the caller's.
                new Thread(
                        new ClickCallback(this, 25)).start();
                break;
            case 7:
                Intent intentBattery = new Intent("");
                // The battery dialog flag is set to false before the intent is handed to the UI
                // thread.
                intentBattery.putExtra("showBatteryDialog", false);
                activity.runOnUiThread(new DeferredAction(22, activity, intentBattery));
                break;
            case 9:
                activity.refreshTheme();
                break;
            case 10:
                activity.setupMainPages(null);
                break;
            case 11:
                activity.scheduleRetry();
                break;
            case 12:
                activity.startSyncRequest();
                break;
            // Cases 13 and 14 post to the main looper, so their callbacks run on the UI thread
            // whatever thread runs this task.
            case 13:
                (new Handler(Looper.getMainLooper())).post(
                        new ClickCallback(this, 26));
                break;
            case 14:
                (new Handler(Looper.getMainLooper())).post(
                        new ClickCallback(this, 27));
                break;
            case 15:
                // The first broadcast is sent only when no band feature or PA is supported; the
                // second always follows after about one second.
                if (!UserPreferences.getInstance(activity.getApplicationContext()).isAnyBandFeatureOrPaSupported()) {
                    AppUtils2.sendBroadcast(activity.getApplicationContext(), "");
                }

                try {
                    // An interrupt only shortens the wait; the second broadcast is still sent.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }


                AppUtils2.sendBroadcast(activity.getApplicationContext(), "");
                break;
            case 16:
                activity.finish();
                break;
            default:
                // Any action value not listed above, including negatives, stops the workout.
                activity.stopWorkout();
        }
    }
}
