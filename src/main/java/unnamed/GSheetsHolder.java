/*
 * Click listener whose mode picks one of four actions on a GSheetsActivity. Mode 0 opens a
 * date-range dialog for today. Mode 1 asks for the auto-sync period in minutes. Mode 2 opens the
 * store page of the package named by HealthDataSync2.checkAction. Any other mode starts a login
 * activity in that package once its installed version code is at least 55.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.externalSync.GSheetsActivity;

import java.util.Calendar;
import java.util.Date;

public final class GSheetsHolder implements View.OnClickListener {
    public final int mode;

    public final GSheetsActivity activity;

    public GSheetsHolder(GSheetsActivity gSheetsActivity, int i) {
        this.mode = i;
        this.activity = gSheetsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        GSheetsActivity gSheetsActivity = this.activity;
        switch (i) {
            case 0:
                // The return value is discarded.
                UserPreferences.getInstance(gSheetsActivity.getApplicationContext());
                Calendar calendarV = Calendar.getInstance();
                // HOUR_OF_DAY, MINUTE and SECOND are set to 0, 0 and 1, so the range starts at
                // 00:00:01 today; milliseconds are left as they were.
                calendarV.set(11, 0);
                calendarV.set(12, 0);
                calendarV.set(13, 1);
                Date date = new Date();
                date.setTime(calendarV.getTimeInMillis());
                // The hour is set to 23 before MiscUtils.createDate, and the end date then takes
                // the calendar's resulting time.
                calendarV.set(11, 23);
                Date dateV = MiscUtils.createDate(calendarV, 12, 59, 13, 59);
                dateV.setTime(calendarV.getTimeInMillis());
                DateRangeDialog dateRangeDialog = new DateRangeDialog(gSheetsActivity, R.style.AppThemeNotify, date, dateV);
                dateRangeDialog.positiveListener = new DialogClickListener2(4, this, date, dateV);
                dateRangeDialog.show();
                return;
            case 1:
                // The stored period is in milliseconds and is shown in minutes; for example,
                // 1,800,000 becomes 30.
                UiHelper.INSTANCE.showNumberInputDialog(gSheetsActivity, gSheetsActivity.getString(R.string.setting_auto_sync_gfit), gSheetsActivity.getString(R.string.setting_auto_refresh_widget_period), UserPreferences.getInstance(gSheetsActivity.getApplicationContext()).getGfitAutoSyncPeriod() / 60000, new SettingsChangeListener(this, 7));
                return;
            case 2:
                // The flag is set before the activity hands off to another app.
                gSheetsActivity.launchedExternal = true;
                UiFormatter.openPlayStore(gSheetsActivity, HealthDataSync2.checkAction);
                return;
            default:
                gSheetsActivity.launchedExternal = true;
                // Versions below 55 get an install prompt instead of the login launch.
                if (AppUtils2.getAppVersionCode(gSheetsActivity.getApplicationContext(), HealthDataSync2.checkAction) < 55) {
                    UiHelper.showSimpleDialog(gSheetsActivity, gSheetsActivity.getString(R.string.notice_alert_title), "Install latest Simple Health app version", new DispatchTask2(this, 21));
                    return;
                }
                // The component is built from HealthDataSync2.checkAction and the class name held
                // by ClassNameHolder(25), with login hint and caller package extras.
                String className = new ClassNameHolder(25).toString();
                Intent intent = new Intent();
                intent.putExtra("hint", "login");
                intent.putExtra("caller", gSheetsActivity.getPackageName());
                intent.setComponent(new ComponentName(HealthDataSync2.checkAction, className));
                gSheetsActivity.startActivity(intent);
                return;
        }
    }
}
