/*
 * One click handler shared by several views of GoogleFitActivity, with the action code given at
 * construction choosing what a click does. Codes 0 and 3 open help pages in the in-app browser, 1
 * asks for the auto-sync period, and 2 opens a date range dialog. Codes 4 and 5 launch something
 * outside the activity and set externalActionStarted first, and any other code shows a notice
 * dialog.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.Date;

public final class GoogleFitClickListener implements View.OnClickListener {
    public final int action;
    public final GoogleFitActivity activity;

    public GoogleFitClickListener(GoogleFitActivity googleFitActivity, int action) {
        this.action = action;
        this.activity = googleFitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        GoogleFitActivity googleFitActivity = this.activity;
        switch (action) {
            case 0:
                // The page path is joined onto the base returned by AppStrings.buildSystemKeyZ(),
                // while case 3 builds its address on AppStrings.getDisplayName().
                WebBrowserActivity.startBrowserActivity(googleFitActivity, googleFitActivity.getString(R.string.help), AppStrings.buildSystemKeyZ().concat(new String(new byte[]{103, 111, 111, 103, 108, 101, 102, 105, 116, 95, 119, 111, 114, 107, 111, 117, 116, 115, 95, 115, 121, 110, 99, 46, 112, 104, 112})));
                return;
            case 1:
                UiHelper uiHelper = UiHelper.KIND_24;
                Context context = googleFitActivity;
                // The stored period is divided by 60000 before it is shown, so a stored 1800000
                // appears as 30 and any remainder is dropped by integer division;
                // SettingsChangeListener with code 8 is passed as the callback.
                uiHelper.showNumberInputDialog(context, context.getString(R.string.setting_auto_sync_gfit), context.getString(R.string.setting_auto_refresh_widget_period), UserPreferences.getInstance(context.getApplicationContext()).getGfitAutoSyncPeriod() / 60000, new SettingsChangeListener(this, 8));
                return;
            case 2:
                // Both ends start at the current time, and the same two Date objects are handed to
                // the dialog and to its positive-button listener with code 14, so both refer to
                // one pair of values.
                Date date = new Date();
                Date date2 = new Date();
                DateRangeDialog dateRangeDialog = new DateRangeDialog(googleFitActivity, R.style.AppThemeNotify, date, date2);
                dateRangeDialog.positiveListener = new DialogClickListener2(14, this, date, date2);
                dateRangeDialog.show();
                return;
            case 3:
                WebBrowserActivity.startBrowserActivity(googleFitActivity, googleFitActivity.getString(R.string.help), AppStrings.getDisplayName() + "discussion/20142/google-fit-sync-issues-new-method");
                return;
            case 4:
                // Set before the launch, so it is already true by the time the other screen takes
                // over.
                googleFitActivity.externalActionStarted = true;
                UiFormatter.openPlayStoreNewTask(googleFitActivity, HealthDataSync2.checkAction);
                return;
            case 5:
                googleFitActivity.externalActionStarted = true;
                // The target class name comes from ConfigStrings(6), and the package is
                // HealthDataSync2.checkAction, the same value case 4 passes to
                // UiFormatter.openPlayStoreNewTask.
                String configStrings = new ConfigStrings(6).toString();
                Intent intent = new Intent();
                intent.putExtra("hint", "login");
                intent.putExtra("caller", googleFitActivity.getPackageName());
                intent.setComponent(new ComponentName(HealthDataSync2.checkAction, configStrings));
                googleFitActivity.startActivity(intent);
                return;
            default:
                // setCancelable(false) stops back presses and outside taps from closing the
                // notice; the OK button is wired to CancelListener with code 7.
                new MaterialAlertDialogBuilder(googleFitActivity).setMessage(googleFitActivity.getString(R.string.alert_steps_gfit_sync)).setCancelable(false).setTitle(googleFitActivity.getString(R.string.notice_alert_title)).setPositiveButton(googleFitActivity.getString(android.R.string.ok), new CancelListener(7)).show();
                return;
        }
    }
}
