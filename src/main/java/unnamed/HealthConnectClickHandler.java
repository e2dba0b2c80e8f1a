/*
 * Handles taps on the health sync screen, with the action code given at construction choosing what
 * happens. Codes 0 to 3 open a help page, a sync-period input, a date range dialog or the store
 * page of the package named by HealthDataSync2.checkAction; any other code opens that package's
 * login screen directly.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.Date;

public final class HealthConnectClickHandler implements View.OnClickListener {
    /**
     * Values other than 0 to 3 go to the default branch of onClick.
     */
    public final int action;
    public final HealthConnectActivity activity;

    public HealthConnectClickHandler(HealthConnectActivity healthConnectActivity, int action) {
        this.action = action;
        this.activity = healthConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HealthConnectActivity activity = this.activity;
        switch (action) {
            case 0:
                // The page path from ConfigStrings(13) is appended to the base URL.
                String encoded = new ConfigStrings(13).toString();
                String url = AppStrings.getBaseUrl().concat(encoded);
                WebBrowserActivity.startBrowserActivity(activity, activity.getString(R.string.help), url);
                return;
            case 1:
                UiHelper uiHelper = UiHelper.KIND_24;
                Context context = this.activity;
                String title = context.getString(R.string.setting_auto_sync_gfit);
                String message = context.getString(R.string.setting_auto_refresh_widget_period);
                UserPreferences userPreferences = UserPreferences.getInstance(context.getApplicationContext());
                // The stored period is in milliseconds and is shown in minutes, so 900000 appears
                // as 15.
                int gfitAutoSyncPeriod = userPreferences.getGfitAutoSyncPeriod();
                uiHelper.showNumberInputDialog(context, title, message, gfitAutoSyncPeriod / 60000, new SettingsChangeListener(this, 9));
                return;
            case 2:
                // Both dates start at the current time, and the positive-button listener gets the
                // same Date objects as the dialog.
                Date startDate = new Date();
                Date endDate = new Date();
                DateRangeDialog dialog = new DateRangeDialog(activity, R.style.AppThemeNotify, startDate, endDate);
                dialog.positiveListener = new DialogClickListener2(20, this, startDate, endDate);
                dialog.show();
                return;
            case 3:
                // Marks the pending request before leaving the app for the store page.
                activity.pendingRequest = true;
                UiFormatter.openPlayStoreNewTask(activity, HealthDataSync2.checkAction);
                return;
            default:
                activity.pendingRequest = true;
                Context applicationContext = activity.getApplicationContext();
                String packageName = HealthDataSync2.checkAction;
                int versionCode = AppUtils2.getVersionCode(applicationContext, packageName);
                // From version 32 the package is opened at the explicit activity named by
                // ConfigStrings(14), with a login hint and this app's package as caller; otherwise
                // a notice dialog is shown instead.
                if (versionCode >= 32) {
                    String encoded2 = new ConfigStrings(14).toString();
                    Intent intent = new Intent();
                    intent.putExtra("hint", "login");
                    intent.putExtra("caller", activity.getPackageName());
                    intent.setComponent(new ComponentName(packageName, encoded2));
                    activity.startActivity(intent);
                    return;
                }
                UiHelper.showSimpleDialog(activity, activity.getString(R.string.notice_alert_title), "Install latest Simple Health app version", new DispatchTask2(this, 24));
                return;
        }
    }
}
