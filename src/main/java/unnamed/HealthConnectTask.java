/*
 * Runs one of several Health Connect screen actions picked by caseIndex. The date-range modes (0,
 * 2, 4, 7 and the default) first run a purchase check, showing the buy notice when it matches and
 * otherwise opening a DateRangeDialog whose positive button hands the chosen range to
 * DialogClickListener2. Modes 1, 3 and 5 query the content provider off the UI thread and post the
 * returned long back to the UI thread as a TaskRunnable11. Mode 6 closes the activity and sends an
 * app action.
 */
package unnamed;

import android.os.BaseBundle;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.health.HealthConnectActivity;

import java.util.Calendar;
import java.util.Date;

public final class HealthConnectTask implements Runnable {
    public final int caseIndex;
    public final HealthConnectActivity activity;

    public HealthConnectTask(HealthConnectActivity healthConnectActivity, int i) {
        this.caseIndex = i;
        this.activity = healthConnectActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        HealthConnectActivity healthConnectActivity = this.activity;
        switch (i) {
            case 0:
                // The result is discarded; the call only makes sure the preferences instance
                // exists before the check.
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                PurchaseVerifier purchaseCheck = new PurchaseVerifier();
                // A match with the expected value stops here with the buy notice, and no dialog is
                // shown.
                if (purchaseCheck.evaluate(healthConnectActivity.getApplicationContext(), false) == PurchaseVerifier.expected(100)) {
                    int i2 = HealthConnectActivity.DEFAULT_FLAG;
                    healthConnectActivity.showBuyNotice();
                    return;
                }
                // The HOUR_OF_DAY (11) and MINUTE (12) field numbers are passed, each paired with
                // 0.
                Calendar calendar = ColorMath.calendarWith(11, 0, 12, 0);
                // Field 13 is SECOND, so the start lands one second into the minute.
                calendar.set(13, 1);
                Date date = new Date();
                // The start Date is captured before the hour is moved below; reordering these
                // lines would shift the start to the evening.
                date.setTime(calendar.getTimeInMillis());
                // From here the same calendar is reused for the end of the range, with HOUR_OF_DAY
                // set to 23.
                calendar.set(11, 23);
                Date createDate = MiscUtils.createDate(calendar, 12, 59, 13, 59);
                // The Date is then overwritten with the calendar's own time, so the range end
                // follows the calendar, with MINUTE and SECOND passed as 59.
                createDate.setTime(calendar.getTimeInMillis());
                DateRangeDialog dateRangeDialog = new DateRangeDialog(healthConnectActivity, R.style.AppThemeNotify, date, createDate);
                // Listener mode 17 is tied to this task and both Dates; the range is read only
                // when the positive button is pressed.
                dateRangeDialog.positiveListener = new DialogClickListener2(17, this, date, createDate);
                dateRangeDialog.show();
                return;
            case 1:
                // A null bundle from the provider becomes 0 rather than failing.
                BaseBundle callProviderDirect = ContentProviderDB.callProviderDirect(healthConnectActivity.getApplicationContext(), "9798d4cd-2960-4f3d-9b0f-689b8ed15bb1", null);
                // The value is fetched on the current thread, and only the UI update is posted, as
                // TaskRunnable11 mode 7.
                healthConnectActivity.runOnUiThread(new TaskRunnable11(this, callProviderDirect != null ? callProviderDirect.getLong("data") : 0L, 7));
                return;
            case 2:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                PurchaseVerifier purchaseVerifier = new PurchaseVerifier();
                // Same flow as mode 0, with a different expected value and listener mode 18.
                if (purchaseVerifier.evaluate(healthConnectActivity.getApplicationContext(), false) == PurchaseVerifier.expected(80)) {
                    int i4 = HealthConnectActivity.DEFAULT_FLAG;
                    healthConnectActivity.showBuyNotice();
                    return;
                }
                Calendar calendar2 = ColorMath.calendarWith(11, 0, 12, 0);
                calendar2.set(13, 1);
                Date date2 = new Date();
                date2.setTime(calendar2.getTimeInMillis());
                calendar2.set(11, 23);
                Date createDate2 = MiscUtils.createDate(calendar2, 12, 59, 13, 59);
                createDate2.setTime(calendar2.getTimeInMillis());
                DateRangeDialog dateRangeDialog2 = new DateRangeDialog(healthConnectActivity, R.style.AppThemeNotify, date2, createDate2);
                dateRangeDialog2.positiveListener = new DialogClickListener2(18, this, date2, createDate2);
                dateRangeDialog2.show();
                return;
            case 3:
                BaseBundle callProviderDirect2 = ContentProviderDB.callProviderDirect(healthConnectActivity.getApplicationContext(), "dcd7e6d1-4c9e-462f-8eab-a9b4ed064af1", null);
                // Same as mode 1 but with another provider method and TaskRunnable11 mode 8.
                healthConnectActivity.runOnUiThread(new TaskRunnable11(this, callProviderDirect2 != null ? callProviderDirect2.getLong("data") : 0L, 8));
                return;
            case 4:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                PurchaseVerifier purchaseValidator = new PurchaseVerifier();
                // Same flow as mode 0, with a different expected value and listener mode 19.
                if (purchaseValidator.evaluate(healthConnectActivity.getApplicationContext(), false) == PurchaseVerifier.expected(125)) {
                    int i5 = HealthConnectActivity.DEFAULT_FLAG;
                    healthConnectActivity.showBuyNotice();
                    return;
                }
                Calendar calendar3 = ColorMath.calendarWith(11, 0, 12, 0);
                calendar3.set(13, 1);
                Date date3 = new Date();
                date3.setTime(calendar3.getTimeInMillis());
                calendar3.set(11, 23);
                Date createDate3 = MiscUtils.createDate(calendar3, 12, 59, 13, 59);
                createDate3.setTime(calendar3.getTimeInMillis());
                DateRangeDialog dateRangeDialog3 = new DateRangeDialog(healthConnectActivity, R.style.AppThemeNotify, date3, createDate3);
                dateRangeDialog3.positiveListener = new DialogClickListener2(19, this, date3, createDate3);
                dateRangeDialog3.show();
                return;
            case 5:
                BaseBundle callProviderDirect3 = ContentProviderDB.callProviderDirect(healthConnectActivity.getApplicationContext(), "7410a552-d506-48cc-975d-bcc2fc3c28b6", null);
                // Same as mode 1 but with another provider method and TaskRunnable11 mode 9.
                healthConnectActivity.runOnUiThread(new TaskRunnable11(this, callProviderDirect3 != null ? callProviderDirect3.getLong("data") : 0L, 9));
                return;
            case 6:
                // The activity is finished before the action is sent; the application context
                // stays usable after finish.
                healthConnectActivity.finish();
                AppUtils2.sendAction(healthConnectActivity.getApplicationContext(), "1e176ffe-ff36-491f-8f02-bbc8174e051c");
                return;
            case 7:
                UserPreferences.getInstance(healthConnectActivity.getApplicationContext());
                PurchaseVerifier purchaseProbe = new PurchaseVerifier();
                // Same flow as mode 0, with a different expected value and listener mode 21.
                if (purchaseProbe.evaluate(healthConnectActivity.getApplicationContext(), false) == PurchaseVerifier.expected(8)) {
                    int i6 = HealthConnectActivity.DEFAULT_FLAG;
                    healthConnectActivity.showBuyNotice();
                    return;
                }
                Calendar calendar4 = ColorMath.calendarWith(11, 0, 12, 0);
                calendar4.set(13, 1);
                Date date4 = new Date();
                date4.setTime(calendar4.getTimeInMillis());
                calendar4.set(11, 23);
                Date createDate4 = MiscUtils.createDate(calendar4, 12, 59, 13, 59);
                createDate4.setTime(calendar4.getTimeInMillis());
                DateRangeDialog dateRangeDialog4 = new DateRangeDialog(healthConnectActivity, R.style.AppThemeNotify, date4, createDate4);
                dateRangeDialog4.positiveListener = new DialogClickListener2(21, this, date4, createDate4);
                dateRangeDialog4.show();
                return;
            default:
                // Unlike the other date modes, preferences are not loaded before this check.
                PurchaseVerifier purchaseGuard = new PurchaseVerifier();
                if (purchaseGuard.evaluate(healthConnectActivity.getApplicationContext(), false) == PurchaseVerifier.expected(76)) {
                    int i7 = HealthConnectActivity.DEFAULT_FLAG;
                    healthConnectActivity.showBuyNotice();
                    return;
                }
                Calendar instance = Calendar.getInstance();
                // Field 6 is DAY_OF_YEAR, so the range starts on the previous day at hour 18.
                instance.add(6, -1);
                instance.set(11, 18);
                // MINUTE 0 and SECOND 1 are passed for the start, and the Date is then set from
                // the calendar.
                Date createDate5 = MiscUtils.createDate(instance, 12, 0, 13, 1);
                createDate5.setTime(instance.getTimeInMillis());
                // Moving forward one day returns to today, so the range runs from 18:00 yesterday
                // to 23:59:59 today.
                instance.add(6, 1);
                instance.set(11, 23);
                Date createDate6 = MiscUtils.createDate(instance, 12, 59, 13, 59);
                createDate6.setTime(instance.getTimeInMillis());
                DateRangeDialog dateRangeDialog5 = new DateRangeDialog(healthConnectActivity, R.style.AppThemeNotify, createDate5, createDate6);
                dateRangeDialog5.positiveListener = new DialogClickListener2(22, this, createDate5, createDate6);
                dateRangeDialog5.show();
                return;
        }
    }
}
