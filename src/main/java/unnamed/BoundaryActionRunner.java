/*
 * Runs one of several actions on a host activity, chosen by an integer code, so a single Runnable
 * type can be posted or passed as a callback. Each case works on the host's views, fields or
 * context, or starts an intent from it. Codes 7 and 8 hand this runner and a further code to
 * DelayedRunnable, either once the host's snackbar has been dismissed or straight away. Any code
 * with no case of its own, including negative values and values above 16, opens the exact-alarm
 * permission screen.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.AuthKeyActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;

/* loaded from: classes.dex */
public final class BoundaryActionRunner implements Runnable {
    /**
     * Selects the branch that run takes and is fixed at construction.
     */
    public final int action;
    /**
     * Activity whose views, fields and context each case uses.
     */
    public final BaseActivity host;

    public BoundaryActionRunner(BaseActivity baseActivity, int action) {
        this.action = action;
        this.host = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                BaseActivity baseActivity = this.host;
                // Hides the ad view (8 is View.GONE) when the guard's state for the app context
                // equals the table value, and otherwise shows it (0 is View.VISIBLE). A null
                // adWebView leaves nothing to change in either branch.
                if (new SecurityGuard2().checkState(baseActivity.getApplicationContext()) == SecurityGuard2.tableValueIndexed(93)) {
                    View view = baseActivity.adWebView;
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                View view2 = baseActivity.adWebView;
                if (view2 != null) {
                    view2.setVisibility(0);
                    return;
                }
                return;
            case 1:
                BaseActivity baseActivity2 = this.host;
                AppStateStore.getInstance();
                // The battery level is read first. It is then handed, together with 10 and this
                // runner, to ActionRunnable7, which is scheduled through
                // UiFormatter.runOnActivityUiIfAlive.
                final int batteryLevel = AppStateStore.getBatteryLevel(baseActivity2.getApplicationContext());
                UiFormatter.runOnActivityUiIfAlive(baseActivity2, new ActionRunnable7(batteryLevel, 10, this));
                return;
            case 2:
                BaseActivity baseActivity3 = this.host;
                NotificationManager notificationManager = (NotificationManager) baseActivity3.getSystemService("notification");
                if (notificationManager != null) {
                    // Notification id 15 is cancelled before System.exit, which ends the process
                    // without going through the activity lifecycle.
                    notificationManager.cancel(15);
                }
                System.exit(0);
                return;
            case 3:
                // Clears the host's pending exit confirmation flag.
                this.host.exitConfirmPending = false;
                return;
            case 4:
                // Request code 10186 identifies this answer in the host's permission result
                // callback.
                ActivityCompat.requestPermissions(this.host, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10186);
                return;
            case 5:
                // The result comes back to the host's onActivityResult under request code 10166.
                this.host.startActivityForResult(new Intent(this.host, (Class<?>) AuthKeyActivity.class), 10166);
                return;
            case 6:
                BaseActivity baseActivity4 = this.host;
                SnackbarController rateLimiter = baseActivity4.snackbarController;
                if (rateLimiter != null) {
                    // Nothing happens when the host has no snackbar controller.
                    rateLimiter.dismissWithCallback(new DelayedRunnable(this, 6));
                }
                return;
            case 7:
                BaseActivity baseActivity5 = this.host;
                // Code 7 passes code 8 to DelayedRunnable, and case 8 in turn passes code 10.
                DelayedRunnable delayedRunnable = new DelayedRunnable(this, 8);
                SnackbarController rateLimiter2 = baseActivity5.snackbarController;
                // Run directly when there is nothing left to dismiss
                if (rateLimiter2 != null && !rateLimiter2.dismissing) {
                    rateLimiter2.dismissWithCallback(delayedRunnable);
                } else {
                    delayedRunnable.run();
                }
                return;
            case 8:
                BaseActivity baseActivity6 = this.host;
                // Same pattern as case 7, but passes code 10.
                DelayedRunnable delayedRunnable2 = new DelayedRunnable(this, 10);
                SnackbarController rateLimiter3 = baseActivity6.snackbarController;
                if (rateLimiter3 != null && !rateLimiter3.dismissing) {
                    rateLimiter3.dismissWithCallback(delayedRunnable2);
                } else {
                    delayedRunnable2.run();
                }
                return;
            case 9:
                BaseActivity baseActivity7 = this.host;
                // Opens the system app-details settings page for this package.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + baseActivity7.getPackageName()));
                baseActivity7.startActivity(intent);
                return;
            case 10:
                this.host.scheduleDelayedChecks();
                return;
            case 11:
                BaseActivity baseActivity8 = this.host;
                baseActivity8.startActivityForResult(new Intent(baseActivity8, (Class<?>) UserProfileActivity.class), 10023);
                // Toast length 1 is LENGTH_LONG; the toast is shown while the profile screen is
                // started under request code 10023.
                Toast.makeText(baseActivity8.getApplicationContext(), baseActivity8.getString(R.string.missing_profile_alert), 1).show();
                return;
            case 12:
                BaseActivity baseActivity9 = this.host;
                baseActivity9.onIntStringEvent(0, baseActivity9.getString(R.string.main_mifit_sync));
                return;
            case 13:
                BaseActivity baseActivity10 = this.host;
                // One task is posted to the main looper, then the other app is launched, then a
                // second task is started on a new thread, so task 7 runs off the main thread.
                new Handler(baseActivity10.getMainLooper()).post(new ActivityTask2(baseActivity10, 6));
                MiFitConflictHelper.launchOfficialApp(baseActivity10);
                new Thread(new ActivityTask2(baseActivity10, 7)).start();
                return;
            case 14:
                // Cases 14 and 15 send the same action string.
                AppUtils2.sendAction(this.host.getApplicationContext(), "88ccb088-2f8f-4f5c-9d48-48badc4b492d");
                return;
            case 15:
                AppUtils2.sendAction(this.host.getApplicationContext(), "88ccb088-2f8f-4f5c-9d48-48badc4b492d");
                return;
            case 16:
                AppUtils2.sendAction(this.host.getApplicationContext(), "f2fdb19c-3f9b-493e-9d3d-7596cb134017");
                return;
            // Reached by every code outside 0 to 16.
            default:
                BaseActivity baseActivity11 = this.host;
                Intent intent2 = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                intent2.setData(Uri.parse("package:" + baseActivity11.getPackageName()));
                baseActivity11.startActivity(intent2);
                return;
        }
    }
}
