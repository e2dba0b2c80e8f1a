/*
 * Runs one of several GoogleFitActivity actions, chosen by the mode passed at construction. Modes
 * 0, 2, 4 and 8 and the default branch first compare a pair of check results against expected
 * values and call onCheckFailed() when both match. Otherwise they build a minimum and a maximum
 * Date and show a DateRangeDialog whose positive listener carries a code, this task and both
 * bounds. Modes 1, 3 and 5 read a long through the content provider and post it, with codes 4, 5
 * and 6, to a TaskRunnable11 on the activity's UI thread. Mode 6 stores a false boolean, and mode
 * 7 finishes the activity and then sends an action.
 */
package unnamed;

import android.os.BaseBundle;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * The two final fields are the only state, so each run() call performs exactly one action, and
 * running the task again repeats it.
 */
public final class ActionTask2 implements Runnable {

    /**
     * Selects the branch in run(); any value other than 0 to 8, including a negative one, falls to
     * the default branch.
     */
    public final int mode;
    /**
     * Every branch goes through this activity for its application context, UI thread, dialogs,
     * onCheckFailed() or finish().
     */
    public final GoogleFitActivity activity;

    public ActionTask2(GoogleFitActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Modes 0, 2, 4 and 8 share the same shape. They call onCheckFailed() when both of their check
        // pairs match. Otherwise they open a date range picker whose listener code (11, 12, 13,
        // 15) tells the callback which mode opened it.
        switch (this.mode) {
            case 0: {
                UserPreferences.getInstance(this.activity.getApplicationContext());
                // Both checks must match their expected values, otherwise a date range picker is shown
                if (new ConfigChecker().checkCachedState(this.activity.getApplicationContext()) == ConfigChecker.expectedState(10) && new StateValidator().validate(this.activity.getApplicationContext(), false) == StateValidator.expectedResult(112)) {
                    this.activity.onCheckFailed();
                    return;
                }
                // Calendar field 13 is SECOND, so the minimum takes cal1's instant with seconds
                // set to 1; the Date is created empty and then given that instant.
                Calendar cal1 = ColorMath.calendarWithFields(11, 0, 12, 0);
                cal1.set(13, 1);
                Date minDate = new Date();
                minDate.setTime(cal1.getTimeInMillis());

                // Field 11 is HOUR_OF_DAY, so the same calendar moves to hour 23 without changing
                // its date, and both bounds fall on one day.
                cal1.set(11, 23);
                Date maxDate = MiscUtils.createDate(cal1, 12, 59, 13, 59);
                // Whatever Date createDate returns is overwritten with cal1's instant at this
                // point, so the maximum follows the calendar as it stands after that call.
                maxDate.setTime(cal1.getTimeInMillis());

                DateRangeDialog dateRangePickerDialog = new DateRangeDialog(this.activity, R.style.AppThemeNotify, minDate, maxDate);
                // The listener keeps both bounds and this task together with code 11.
                DialogClickListener2 listener = new DialogClickListener2(11, this, minDate, maxDate);
                dateRangePickerDialog.positiveListener = listener;
                dateRangePickerDialog.show();
                return;
            }
            case 1: {
                // The bundle may be null; in that case the long under "data" stays 0, so a failed
                // lookup still reaches the UI step as 0 rather than being skipped.
                BaseBundle bundle = ContentProviderDB.callProviderWithRetry(this.activity.getApplicationContext(), "7a5034c6-1df0-487c-bfb6-4ead705a6e40", null);
                long storedValue = 0L;
                if (bundle != null) {
                    storedValue = bundle.getLong("data");
                }
                // The value is applied through runOnUiThread, and 4 marks mode 1 as its source;
                // modes 3 and 5 pass 5 and 6.
                this.activity.runOnUiThread(new TaskRunnable11(this, storedValue, 4));
                return;
            }
            case 2: {
                UserPreferences.getInstance(this.activity.getApplicationContext());
                if (new ConfigChecker().checkCachedState(this.activity.getApplicationContext()) == ConfigChecker.expectedState(10) && new StateValidator().validate(this.activity.getApplicationContext(), false) == StateValidator.expectedResult(112)) {
                    this.activity.onCheckFailed();
                    return;
                }
                Calendar cal = ColorMath.calendarWithFields(11, 0, 12, 0);
                cal.set(13, 1);
                Date minDate1 = new Date();
                minDate1.setTime(cal.getTimeInMillis());

                cal.set(11, 23);
                Date maxDate = MiscUtils.createDate(cal, 12, 59, 13, 59);
                maxDate.setTime(cal.getTimeInMillis());

                DateRangeDialog dateRangePickerDialog2 = new DateRangeDialog(this.activity, R.style.AppThemeNotify, minDate1, maxDate);
                DialogClickListener2 listener2 = new DialogClickListener2(12, this, minDate1, maxDate);
                dateRangePickerDialog2.positiveListener = listener2;
                dateRangePickerDialog2.show();
                return;
            }
            case 3: {
                BaseBundle bundle = ContentProviderDB.callProviderWithRetry(this.activity.getApplicationContext(), "5933813d-1958-4329-9ecf-d584089e8881", null);
                long storedValue = 0L;
                if (bundle != null) {
                    storedValue = bundle.getLong("data");
                }
                this.activity.runOnUiThread(new TaskRunnable11(this, storedValue, 5));
                return;
            }
            case 4: {
                UserPreferences.getInstance(this.activity.getApplicationContext());
                // Mode 4 uses a different pair of checks from modes 0 and 2 but keeps the same
                // rule: onCheckFailed() is called only when both results match.
                if (new StatusProbe().check(this.activity.getApplicationContext()) == StatusProbe.expectedResult(67) && new StateVerifier().verify(this.activity.getApplicationContext(), false) == StateVerifier.expectedResult(52)) {
                    this.activity.onCheckFailed();
                    return;
                }
                Calendar cal3 = ColorMath.calendarWithFields(11, 0, 12, 0);
                cal3.set(13, 1);
                Date minDate3 = new Date();
                minDate3.setTime(cal3.getTimeInMillis());

                cal3.set(11, 23);
                Date maxDate = MiscUtils.createDate(cal3, 12, 59, 13, 59);
                maxDate.setTime(cal3.getTimeInMillis());

                DateRangeDialog dateRangePickerDialog4 = new DateRangeDialog(this.activity, R.style.AppThemeNotify, minDate3, maxDate);
                DialogClickListener2 listener3 = new DialogClickListener2(13, this, minDate3, maxDate);
                dateRangePickerDialog4.positiveListener = listener3;
                dateRangePickerDialog4.show();
                return;
            }
            case 5: {
                BaseBundle bundle = ContentProviderDB.callProviderWithRetry(this.activity.getApplicationContext(), "4cc746b5-938c-4e10-8289-2fa870e74a32", null);
                long storedValue = 0L;
                if (bundle != null) {
                    storedValue = bundle.getLong("data");
                }
                this.activity.runOnUiThread(new TaskRunnable11(this, storedValue, 6));
                return;
            }
            case 6:
                // Only writes false under the key; no dialog and no further action follow.
                PreferenceStore.putBoolean(this.activity.getApplicationContext(), "6c810b85-6fc5-4c7c-9fcb-a2507a55bb9f", false);
                return;
            case 7: {
                // The activity is finished first, and the action is then sent with the application
                // context, which stays usable after the activity closes.
                this.activity.finish();
                AppUtils2.sendAction(this.activity.getApplicationContext(), "1e176ffe-ff36-491f-8f02-bbc8174e051c");
                return;
            }
            case 8: {
                UserPreferences.getInstance(this.activity.getApplicationContext());
                // Mode 8 has its own check pair and expected values under the same both-must-match
                // rule.
                if (new InstallerVerifier().checkStatus(this.activity.getApplicationContext()) == InstallerVerifier.expectedStatus(50) && new SessionValidator().verify(this.activity.getApplicationContext(), false) == SessionValidator.expectedResult(0)) {
                    this.activity.onCheckFailed();
                    return;
                }
                Calendar cal2 = ColorMath.calendarWithFields(11, 0, 12, 0);
                cal2.set(13, 1);
                Date minDate2 = new Date();
                minDate2.setTime(cal2.getTimeInMillis());

                cal2.set(11, 23);
                Date maxDate = MiscUtils.createDate(cal2, 12, 59, 13, 59);
                maxDate.setTime(cal2.getTimeInMillis());

                DateRangeDialog dateRangePickerDialog3 = new DateRangeDialog(this.activity, R.style.AppThemeNotify, minDate2, maxDate);
                DialogClickListener2 listener4 = new DialogClickListener2(15, this, minDate2, maxDate);
                dateRangePickerDialog3.positiveListener = listener4;
                dateRangePickerDialog3.show();
                return;
            }
            default: {
                // A fifth pair of checks guards the default branch; its range spans two calendar
                // days instead of one.
                if (new BroadcastGate().refresh(this.activity.getApplicationContext()) == BroadcastGate.computeB(31) && new StatusValidator().verify(this.activity.getApplicationContext(), false) == StatusValidator.expectedResult(33)) {
                    this.activity.onCheckFailed();
                    return;
                }
                Calendar cal = Calendar.getInstance();
                // Field 6 is DAY_OF_YEAR, and add() rolls across month and year boundaries, so on
                // January 1 the minimum falls on December 31 of the previous year; hour 18 is set
                // next.
                cal.add(6, -1);
                cal.set(11, 18);
                Date minDate = MiscUtils.createDate(cal, 12, 0, 13, 1);
                minDate.setTime(cal.getTimeInMillis());

                // Adding the day back returns to the current date before hour 23 is set, so the
                // range runs from the previous day at hour 18 to the current day at hour 23.
                cal.add(6, 1);
                cal.set(11, 23);
                Date maxDate = MiscUtils.createDate(cal, 12, 59, 13, 59);
                maxDate.setTime(cal.getTimeInMillis());

                DateRangeDialog dateRangePickerDialog = new DateRangeDialog(this.activity, R.style.AppThemeNotify, minDate, maxDate);
                // Code 16 sets this two-day range apart from the single-day ranges of codes 11,
                // 12, 13 and 15.
                DialogClickListener2 listener = new DialogClickListener2(16, this, minDate, maxDate);
                dateRangePickerDialog.positiveListener = listener;
                dateRangePickerDialog.show();
                return;
            }
        }
    }
}
