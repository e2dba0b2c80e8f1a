/*
 * Runnable whose behaviour is chosen by a mode fixed at construction, each case acting on the
 * captured activity. Mode 0 hands an intent to the UI thread, and 1 sends an app action. Modes 2
 * and 3 call refreshTheme and retryStartup directly. Modes 4 and 5 post follow-up runnables to the
 * main looper. Mode 6 starts a purchase and logs an analytics event whether or not it throws. Any
 * other value recreates the activity, recolors the status bar and sends an action. Cases 2, 3 and
 * default call the activity directly, so for them it matters which thread run executes on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.MainLiteActivity;

public final class UiActionRunnable2 implements Runnable {
    public final int mode;
    public final MainLiteActivity activity;

    public UiActionRunnable2(MainLiteActivity mainLiteActivity, int i) {
        this.mode = i;
        this.activity = mainLiteActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        final MainLiteActivity mainLiteActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent("");
                // The intent explicitly carries showBatteryDialog=false before it goes to the UI
                // thread.
                intent.putExtra("showBatteryDialog", false);
                mainLiteActivity.runOnUiThread(new DeferredAction(27, mainLiteActivity, intent));
                return;
            case 1:
                AppUtils2.sendAction(mainLiteActivity.getApplicationContext(), "");
                return;
            case 2:
                mainLiteActivity.refreshTheme();
                return;
            case 3:
                int i2 = MainLiteActivity.INITIAL_STATE;
                mainLiteActivity.retryStartup();
                return;
            case 4:
                // Posting defers the work to the main thread's queue even when run is already on
                // that thread.
                new Handler(Looper.getMainLooper()).post(new ClickCallback(this, 29));
                return;
            case 5:
                new Handler(Looper.getMainLooper()).post(new DelayedRunnable(this, 0));
                return;
            case 6:
                String label = AppStrings.getLabel();
                // Both flags are set before the purchase attempt, so they stay true even if
                // startPurchase throws.
                mainLiteActivity.syncRequested = true;
                ApplicationMC.sessionFlag = true;
                try {
                    mainLiteActivity.billingClient.startPurchase(label);
                    Context applicationContext = mainLiteActivity.getApplicationContext();
                    String eventKey = AnalyticsLogger.eventKey;
                    AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[]{}), null);
                    return;
                } catch (Exception e) {
                    // The failure is handed to ActionRunnable4 on the UI thread and is not
                    // rethrown. The analytics call after it matches the success path.
                    mainLiteActivity.runOnUiThread(new ActionRunnable4(2, mainLiteActivity, e));
                    Context applicationContext = mainLiteActivity.getApplicationContext();
                    String eventKey = AnalyticsLogger.eventKey;
                    AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[]{}), null);
                    return;
                }
            default:
                // The recreate is requested first; the status bar then takes the toolbarTab color.
                mainLiteActivity.recreate();
                AppUtils2.setStatusBarColor(mainLiteActivity.getWindow(), ContextCompat.getColor(mainLiteActivity, R.color.toolbarTab), false);
                AppUtils2.sendAction(mainLiteActivity.getApplicationContext(), "");
                return;
        }
    }
}
