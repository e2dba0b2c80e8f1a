/*
 * One TimePickerDialog listener shared by many settings screens. kind picks the branch, target is
 * the owner that branch reaches into, and data carries what it needs: a SimpleDateFormat, an
 * already chosen start calendar, or the EditText to update. Each branch turns the picked hour and
 * minute into a value, shows it in a text field and stores it either in a screen's model or in
 * UserPreferences, saving at once. Callers must pair kind with the matching target and data types,
 * or the casts throw ClassCastException.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.TriggerSettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Branch selector 0 to 16; any other value, negative included, runs the trigger end-time
     * branch.
     */
    public final int kind;
    /**
     * SimpleDateFormat for kinds 0 to 9 and 12 to 13, a start GregorianCalendar for 10 and 11, and
     * an EditText for 14 and above.
     */
    public final Object data;
    /**
     * Cast by kind: TimePickerClickListener (0, 1), SleepingTimeClickListener (2 to 9),
     * CallsSettingsFragment (10, 11), TimePickerClickListener5 (12, 13), TimePickerEditListener
     * (14, 15), TimePickerClickListener4 (16 and default).
     */
    public final Object target;

    /**
     * Arguments come as kind, target, data.
     */
    public TimeSetListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Object data;
        int i = this.kind;
        Object target = this.target;
        data = this.data;
        // kind selects which time field of which screen the picked time belongs to
        switch (i) {
            case 0:
                // BundleFactory gets the field constants paired with the picked values.
                GregorianCalendar startTime = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                // Seconds are zeroed so a pick of 7:30 is kept as 7:30:00; kinds 0 to 9 all do
                // this, kinds 12 and 13 do not.
                startTime.set(Calendar.SECOND, 0);
                AppSettingsBaseActivity appSettingsBaseActivity = ((TimePickerClickListener) target).host;
                // The host's start field shows the time in the given format before the model is
                // updated.
                ColorMath.setTimeText(startTime, (SimpleDateFormat) data, (EditText) appSettingsBaseActivity.findViewById(R.id.startTimeTextField));
                // The host's app object receives the calendar as its period start; nothing is
                // saved to UserPreferences in kinds 0 and 1.
                appSettingsBaseActivity.app.setStartPeriod(startTime);
                return;
            case 1:
                GregorianCalendar endTime = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                endTime.set(Calendar.SECOND, 0);
                AppSettingsBaseActivity appSettingsBaseActivity2 = ((TimePickerClickListener) target).host;
                ColorMath.setTimeText(endTime, (SimpleDateFormat) data, (EditText) appSettingsBaseActivity2.findViewById(R.id.endTimeTextField));
                // Mirrors kind 0 for the end field and period end.
                appSettingsBaseActivity2.app.setEndPeriod(endTime);
                return;
            case 2:
                GregorianCalendar start = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                start.set(Calendar.SECOND, 0);
                // The fragment owning the sleeping-time fields comes from the click listener.
                AppsNotificationFragment appsNotificationFragment = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment.rootView.findViewById(R.id.editTextSleepingTimeStart)).setText(((SimpleDateFormat) data).format(start.getTime()));
                UserPreferences userPreferences = UserPreferences.getInstance(appsNotificationFragment.getContext());
                userPreferences.setSleepingTimeStart(start);
                // Saving right after each pick means every field persists on its own, with no
                // separate confirm step.
                userPreferences.savePreferences(appsNotificationFragment.getContext());
                // The warning check runs after saving, so it sees the new start time.
                appsNotificationFragment.checkSleepingTimeWarning();
                return;
            case 3:
                GregorianCalendar end = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                end.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment2 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment2.rootView.findViewById(R.id.editTextSleepingTimeEnd)).setText(((SimpleDateFormat) data).format(end.getTime()));
                UserPreferences userPreferences2 = UserPreferences.getInstance(appsNotificationFragment2.getContext());
                // Same flow as kind 2, storing the weekday sleeping end.
                userPreferences2.setSleepingTimeEnd(end);
                userPreferences2.savePreferences(appsNotificationFragment2.getContext());
                appsNotificationFragment2.checkSleepingTimeWarning();
                return;
            case 4:
                GregorianCalendar start2 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                start2.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment3 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment3.rootView.findViewById(R.id.editTextSleepingTimeStartWeekend)).setText(((SimpleDateFormat) data).format(start2.getTime()));
                UserPreferences userPreferences3 = UserPreferences.getInstance(appsNotificationFragment3.getContext());
                userPreferences3.setSleepingTimeStartWeekend(start2);
                userPreferences3.savePreferences(appsNotificationFragment3.getContext());
                // Weekend sleeping times re-run the weekend warning instead of the weekday one.
                appsNotificationFragment3.checkSleepingTimeWeekendWarning();
                return;
            case 5:
                GregorianCalendar end2 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                end2.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment4 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment4.rootView.findViewById(R.id.editTextSleepingTimeEndWeekend)).setText(((SimpleDateFormat) data).format(end2.getTime()));
                UserPreferences userPreferences4 = UserPreferences.getInstance(appsNotificationFragment4.getContext());
                userPreferences4.setSleepingTimeEndWeekend(end2);
                userPreferences4.savePreferences(appsNotificationFragment4.getContext());
                appsNotificationFragment4.checkSleepingTimeWeekendWarning();
                return;
            case 6:
                GregorianCalendar start3 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                start3.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment5 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment5.rootView.findViewById(R.id.editTextAdditionalSilentTimeStart)).setText(((SimpleDateFormat) data).format(start3.getTime()));
                UserPreferences userPreferences5 = UserPreferences.getInstance(appsNotificationFragment5.getContext());
                userPreferences5.setAdditionalSilentTimeStart(start3);
                userPreferences5.savePreferences(appsNotificationFragment5.getContext());
                // The additional silent start in kind 6 is saved with no warning check afterwards;
                // kind 7 does the same for its end.
                return;
            case 7:
                GregorianCalendar end3 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                end3.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment6 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment6.rootView.findViewById(R.id.editTextAdditionalSilentTimeEnd)).setText(((SimpleDateFormat) data).format(end3.getTime()));
                UserPreferences userPreferences6 = UserPreferences.getInstance(appsNotificationFragment6.getContext());
                userPreferences6.setAdditionalSilentTimeEnd(end3);
                userPreferences6.savePreferences(appsNotificationFragment6.getContext());
                return;
            case 8:
                GregorianCalendar start4 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                start4.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment7 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment7.rootView.findViewById(R.id.editTextAdditionalSilentTimeStartWeekend)).setText(((SimpleDateFormat) data).format(start4.getTime()));
                UserPreferences userPreferences7 = UserPreferences.getInstance(appsNotificationFragment7.getContext());
                // Kind 8 likewise saves without a warning check.
                userPreferences7.setAdditionalSilentTimeStartWeekend(start4);
                userPreferences7.savePreferences(appsNotificationFragment7.getContext());
                return;
            case 9:
                GregorianCalendar end4 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                end4.set(Calendar.SECOND, 0);
                AppsNotificationFragment appsNotificationFragment8 = ((SleepingTimeClickListener) target).fragment;
                ((EditText) appsNotificationFragment8.rootView.findViewById(R.id.editTextAdditionalSilentTimeEndWeekend)).setText(((SimpleDateFormat) data).format(end4.getTime()));
                UserPreferences userPreferences8 = UserPreferences.getInstance(appsNotificationFragment8.getContext());
                userPreferences8.setAdditionalSilentTimeEndWeekend(end4);
                userPreferences8.savePreferences(appsNotificationFragment8.getContext());
                // Kind 9 re-runs the weekend sleeping warning after saving the additional silent
                // weekend end.
                appsNotificationFragment8.checkSleepingTimeWeekendWarning();
                return;
            case 10:
                GregorianCalendar endTime1 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                endTime1.set(Calendar.SECOND, 0);
                CallsSettingsFragment callsSettingsFragment = (CallsSettingsFragment) target;
                UserPreferences userPreferences1 = UserPreferences.getInstance(callsSettingsFragment.requireContext());
                // data here is the start calendar chosen earlier; it is paired with the picked
                // end, so incoming and missed calls both get the same window.
                userPreferences1.getAppCallIncoming().setStartPeriod((GregorianCalendar) data);
                userPreferences1.getAppCallIncoming().setEndPeriod(endTime1);
                // remind-always is cleared for each call type together with setting its window.
                userPreferences1.getAppCallIncoming().setRemindAlways(false);
                userPreferences1.getAppCallMissed().setStartPeriod((GregorianCalendar) data);
                userPreferences1.getAppCallMissed().setEndPeriod(endTime1);
                userPreferences1.getAppCallMissed().setRemindAlways(false);
                // One save covers both call settings.
                userPreferences1.savePreferences(callsSettingsFragment.requireContext());
                Toast.makeText(callsSettingsFragment.requireContext(), callsSettingsFragment.getString(R.string.done), Toast.LENGTH_SHORT).show();
                // The follow-up runs through the fragment UI helper as a DelayedRunnable with code
                // 12.
                UiFormatter.runOnFragmentUi(callsSettingsFragment, new DelayedRunnable(callsSettingsFragment, 12));
                return;
            case 11:
                GregorianCalendar endTime2 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                endTime2.set(Calendar.SECOND, 0);
                // Same steps as kind 10, with follow-up kind 13.
                CallsSettingsFragment refreshTarget2 = (CallsSettingsFragment) target;
                UserPreferences userPreferences11 = UserPreferences.getInstance(refreshTarget2.requireContext());
                userPreferences11.getAppCallIncoming().setStartPeriod((GregorianCalendar) data);
                userPreferences11.getAppCallIncoming().setEndPeriod(endTime2);
                userPreferences11.getAppCallIncoming().setRemindAlways(false);
                userPreferences11.getAppCallMissed().setStartPeriod((GregorianCalendar) data);
                userPreferences11.getAppCallMissed().setEndPeriod(endTime2);
                userPreferences11.getAppCallMissed().setRemindAlways(false);
                userPreferences11.savePreferences(refreshTarget2.requireContext());
                Toast.makeText(refreshTarget2.requireContext(), refreshTarget2.getString(R.string.done), Toast.LENGTH_SHORT).show();
                UiFormatter.runOnFragmentUi(refreshTarget2, new DelayedRunnable(refreshTarget2, 13));
                return;
            case 12:
                // No seconds reset here, so whatever seconds createCalendar leaves stay in the
                // value.
                Calendar start6 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                HeartMonitorFragment heartMonitorFragment = ((TimePickerClickListener5) target).fragment;
                ((EditText) heartMonitorFragment.rootView.findViewById(R.id.editTextHeartMonitorTimeStart)).setText(((SimpleDateFormat) data).format(start6.getTime()));
                UserPreferences userPreferences9 = UserPreferences.getInstance(heartMonitorFragment.getContext());
                // Stored as epoch milliseconds of the whole calendar, so the saved number carries
                // a date as well as the picked time of day.
                userPreferences9.setHeartMonitorPeriodStart(start6.getTimeInMillis());
                userPreferences9.savePreferences(heartMonitorFragment.getContext());
                return;
            case 13:
                Calendar end5 = BundleFactory.createCalendar(Calendar.HOUR_OF_DAY, hourOfDay, Calendar.MINUTE, minute);
                HeartMonitorFragment heartMonitorFragment2 = ((TimePickerClickListener5) target).fragment;
                ((EditText) heartMonitorFragment2.rootView.findViewById(R.id.editTextHeartMonitorTimeEnd)).setText(((SimpleDateFormat) data).format(end5.getTime()));
                UserPreferences userPreferences10 = UserPreferences.getInstance(heartMonitorFragment2.getContext());
                // Same as kind 12, saving the end as milliseconds.
                userPreferences10.setHeartMonitorPeriodEnd(end5.getTimeInMillis());
                userPreferences10.savePreferences(heartMonitorFragment2.getContext());
                return;
            case 14:
                SleepTimeDialogBuilder builder = ((TimePickerEditListener) target).picker;
                // Hour and minute go straight into the dialog builder's fields; nothing is saved
                // to preferences here.
                builder.startHour = hourOfDay;
                builder.startMinute = minute;
                ((EditText) data).setText(UiFormatter.formatClockTime(hourOfDay, minute));
                return;
            case 15:
                SleepTimeDialogBuilder builder2 = ((TimePickerEditListener) target).picker;
                builder2.endHour = hourOfDay;
                // Kind 15 fills the builder's end fields the same way.
                builder2.endMinute = minute;
                ((EditText) data).setText(UiFormatter.formatClockTime(hourOfDay, minute));
                return;
            case 16:
                TriggerSettingsActivity activity = ((TimePickerClickListener4) target).activity;
                // Stored as minutes since midnight, e.g. 7:45 gives 7 * 60 + 45 = 465.
                activity.trigger.setStartTime(hourOfDay * 60 + minute);
                ((EditText) data).setText(UiFormatter.formatTimeOfDay(activity.trigger.getStartTime(), activity));
                return;
            default:
                TriggerSettingsActivity activity2 = ((TimePickerClickListener4) target).activity;
                // e.g. 23:59 gives 23 * 60 + 59 = 1439, the largest value a picker can produce.
                activity2.trigger.setEndTime(hourOfDay * 60 + minute);
                ((EditText) data).setText(UiFormatter.formatTimeOfDay(activity2.trigger.getEndTime(), activity2));
                return;
        }
    }
}
