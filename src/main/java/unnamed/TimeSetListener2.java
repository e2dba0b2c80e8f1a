/*
 * Handles the time chosen in a TimePickerDialog for many screens. kind decides which listener type
 * owner is cast to and what the hour i and minute i2 update. Kinds 0 to 9 set start (even) or end
 * (odd) periods on incoming-call settings activities. Kinds 10 to 21 store minutes since midnight
 * in BandSettingsActivity, 22 and 23 save the calendar all-day time, 24 sets the smart alarm, and
 * any other kind sets the wake-up time. An owner of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.alarms.WakeUpActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_7Activity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;
import com.mc.miband1.ui.settings.BandSettingsActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TimeSetListener2 implements TimePickerDialog.OnTimeSetListener {
    /**
     * Chooses the branch in onTimeSet; it is set at construction and must match the type of owner.
     */
    public final int kind;
    /**
     * The object that opened the dialog; each branch casts it to one listener type and reaches the
     * screen through that type's activity or fragment field.
     */
    public final Object owner;

    public TimeSetListener2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * i is the hour of day, 0 to 23, and i2 the minute; every branch returns after its own update,
     * so no case falls through.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        switch (this.kind) {
            case 0:
                // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; the chosen
                // hour and minute go to createCalendar, and seconds are zeroed so the period
                // starts on a whole minute.
                GregorianCalendar createCalendar = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar.set(13, 0);
                AppIncomingCallSettingsActivity appIncomingCallSettingsActivity = ((TimePickerClickListener3) this.owner).activity;
                // The start field shows the time in the activity's own format before the same
                // calendar is stored as the start period.
                ColorMath.setTimeText(createCalendar, appIncomingCallSettingsActivity.timeFormat, (EditText) appIncomingCallSettingsActivity.findViewById(R.id.startTimeTextField));
                appIncomingCallSettingsActivity.settings.setStartPeriod(createCalendar);
                return;
            case 1:
                // Same steps as case 0, but for the end field and the end period.
                GregorianCalendar createCalendar2 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar2.set(13, 0);
                AppIncomingCallSettingsActivity appIncomingCallSettingsActivity2 = ((TimePickerClickListener3) this.owner).activity;
                ColorMath.setTimeText(createCalendar2, appIncomingCallSettingsActivity2.timeFormat, (EditText) appIncomingCallSettingsActivity2.findViewById(R.id.endTimeTextField));
                appIncomingCallSettingsActivity2.settings.setEndPeriod(createCalendar2);
                return;
            case 2:
                // Pace screen: the same steps, except that the calendar is stored on profile
                // rather than settings; case 3 does the end time.
                GregorianCalendar createCalendar3 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar3.set(13, 0);
                AppIncomingCallSettingsPaceActivity appIncomingCallSettingsPaceActivity = ((TimePickerClickListener7) this.owner).activity;
                ColorMath.setTimeText(createCalendar3, appIncomingCallSettingsPaceActivity.timeFormat, (EditText) appIncomingCallSettingsPaceActivity.findViewById(R.id.startTimeTextField));
                appIncomingCallSettingsPaceActivity.profile.setStartPeriod(createCalendar3);
                return;
            case 3:
                GregorianCalendar createCalendar4 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar4.set(13, 0);
                AppIncomingCallSettingsPaceActivity appIncomingCallSettingsPaceActivity2 = ((TimePickerClickListener7) this.owner).activity;
                ColorMath.setTimeText(createCalendar4, appIncomingCallSettingsPaceActivity2.timeFormat, (EditText) appIncomingCallSettingsPaceActivity2.findViewById(R.id.endTimeTextField));
                appIncomingCallSettingsPaceActivity2.profile.setEndPeriod(createCalendar4);
                return;
            case 4:
                // V2 screen: start time here, end time in case 5, both stored on settings.
                GregorianCalendar createCalendar5 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar5.set(13, 0);
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity = ((CallTimeClickListener) this.owner).activity;
                ColorMath.setTimeText(createCalendar5, appIncomingCallSettingsV2Activity.timeFormat, (EditText) appIncomingCallSettingsV2Activity.findViewById(R.id.startTimeTextField));
                appIncomingCallSettingsV2Activity.settings.setStartPeriod(createCalendar5);
                return;
            case 5:
                GregorianCalendar createCalendar6 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar6.set(13, 0);
                AppIncomingCallSettingsV2Activity appIncomingCallSettingsV2Activity2 = ((CallTimeClickListener) this.owner).activity;
                ColorMath.setTimeText(createCalendar6, appIncomingCallSettingsV2Activity2.timeFormat, (EditText) appIncomingCallSettingsV2Activity2.findViewById(R.id.endTimeTextField));
                appIncomingCallSettingsV2Activity2.settings.setEndPeriod(createCalendar6);
                return;
            case 6:
                // V5_7 screen: stored on appSettings instead of settings; case 7 does the end
                // time.
                GregorianCalendar createCalendar7 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar7.set(13, 0);
                AppIncomingCallSettingsV5_7Activity appIncomingCallSettingsV5_7Activity = ((IncomingCallV57Host) this.owner).activity;
                ColorMath.setTimeText(createCalendar7, appIncomingCallSettingsV5_7Activity.timeFormat, (EditText) appIncomingCallSettingsV5_7Activity.findViewById(R.id.startTimeTextField));
                appIncomingCallSettingsV5_7Activity.appSettings.setStartPeriod(createCalendar7);
                return;
            case 7:
                GregorianCalendar createCalendar8 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar8.set(13, 0);
                AppIncomingCallSettingsV5_7Activity appIncomingCallSettingsV5_7Activity2 = ((IncomingCallV57Host) this.owner).activity;
                ColorMath.setTimeText(createCalendar8, appIncomingCallSettingsV5_7Activity2.timeFormat, (EditText) appIncomingCallSettingsV5_7Activity2.findViewById(R.id.endTimeTextField));
                appIncomingCallSettingsV5_7Activity2.appSettings.setEndPeriod(createCalendar8);
                return;
            case 8:
                // V5_8 screen: start time here, end time in case 9, both stored on settings.
                GregorianCalendar createCalendar9 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar9.set(13, 0);
                AppIncomingCallSettingsV5_8Activity appIncomingCallSettingsV5_8Activity = ((IncomingCallV58Host) this.owner).activity;
                ColorMath.setTimeText(createCalendar9, appIncomingCallSettingsV5_8Activity.timeFormat, (EditText) appIncomingCallSettingsV5_8Activity.findViewById(R.id.startTimeTextField));
                appIncomingCallSettingsV5_8Activity.settings.setStartPeriod(createCalendar9);
                return;
            case 9:
                GregorianCalendar createCalendar10 = BundleFactory.createCalendar(11, i, 12, i2);
                createCalendar10.set(13, 0);
                AppIncomingCallSettingsV5_8Activity appIncomingCallSettingsV5_8Activity2 = ((IncomingCallV58Host) this.owner).activity;
                ColorMath.setTimeText(createCalendar10, appIncomingCallSettingsV5_8Activity2.timeFormat, (EditText) appIncomingCallSettingsV5_8Activity2.findViewById(R.id.endTimeTextField));
                appIncomingCallSettingsV5_8Activity2.settings.setEndPeriod(createCalendar10);
                return;
            case 10:
                // Kinds 10 to 21 each store one of twelve time fields as minutes since midnight
                // and call the matching updateTime method to refresh it; 7:30 gives 450 and 23:59
                // gives 1439.
                BandSettingsActivity bandSettingsActivity = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity.time1 = (i * 60) + i2;
                bandSettingsActivity.updateTime1();
                return;
            case 11:
                BandSettingsActivity bandSettingsActivity2 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity2.time2 = (i * 60) + i2;
                bandSettingsActivity2.updateTime2();
                return;
            case 12:
                // Kind 12 writes time3; the pattern goes on in order, with kind 21 writing time12.
                BandSettingsActivity bandSettingsActivity3 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity3.time3 = (i * 60) + i2;
                bandSettingsActivity3.updateTime3();
                return;
            case 13:
                BandSettingsActivity bandSettingsActivity4 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity4.time4 = (i * 60) + i2;
                bandSettingsActivity4.updateTime4();
                return;
            case 14:
                BandSettingsActivity bandSettingsActivity5 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity5.time5 = (i * 60) + i2;
                bandSettingsActivity5.updateTime5();
                return;
            case 15:
                BandSettingsActivity bandSettingsActivity6 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity6.time6 = (i * 60) + i2;
                bandSettingsActivity6.updateTime6();
                return;
            case 16:
                BandSettingsActivity bandSettingsActivity7 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity7.time7 = (i * 60) + i2;
                bandSettingsActivity7.updateTime7();
                return;
            case 17:
                BandSettingsActivity bandSettingsActivity8 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity8.time8 = (i * 60) + i2;
                bandSettingsActivity8.updateTime8();
                return;
            case 18:
                BandSettingsActivity bandSettingsActivity9 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity9.time9 = (i * 60) + i2;
                bandSettingsActivity9.updateTime9();
                return;
            case 19:
                BandSettingsActivity bandSettingsActivity10 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity10.time10 = (i * 60) + i2;
                bandSettingsActivity10.updateTime10();
                return;
            case 20:
                BandSettingsActivity bandSettingsActivity11 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity11.time11 = (i * 60) + i2;
                bandSettingsActivity11.updateTime11();
                return;
            case 21:
                BandSettingsActivity bandSettingsActivity12 = ((TimePickerClickListener6) this.owner).activity;
                bandSettingsActivity12.time12 = (i * 60) + i2;
                bandSettingsActivity12.updateTime12();
                return;
            case 22:
                // Both reminders fragments store the all-day time as minutes since midnight, save
                // preferences at once, then show it zero-padded, so 7 and 5 show as 07:05.
                RemindersFragment2 remindersFragment2 = ((AllDayHostA) this.owner).fragment;
                UserPreferences userPreferences = UserPreferences.getInstance(remindersFragment2.getContext());
                userPreferences.setCalendarsAndroidAllDayTime((i * 60) + i2);
                // The preferences are saved before the label changes.
                userPreferences.savePreferences(remindersFragment2.getContext());
                ((TextView) remindersFragment2.rootView.findViewById(R.id.textViewCalendarAndroidAllDayTimeValue)).setText(String.format("%02d:%02d", new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}));
                return;
            case 23:
                // Same steps as case 22, for the other reminders fragment.
                RemindersFragment remindersFragment = ((AllDayHostB) this.owner).fragment;
                UserPreferences userPreferences2 = UserPreferences.getInstance(remindersFragment.getContext());
                userPreferences2.setCalendarsAndroidAllDayTime((i * 60) + i2);
                userPreferences2.savePreferences(remindersFragment.getContext());
                ((TextView) remindersFragment.rootView.findViewById(R.id.textViewCalendarAndroidAllDayTimeValue)).setText(String.format("%02d:%02d", new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}));
                return;
            case 24:
                // The host's activity field is cast to SmartAlarmActivity before use.
                SmartAlarmActivity smartAlarmActivity = (SmartAlarmActivity) ((SmartAlarmHost) this.owner).activity;
                Calendar calendar = smartAlarmActivity.calendar;
                // getClass() throws NullPointerException when smartAlarm is null, before the
                // calendar is changed.
                smartAlarmActivity.smartAlarm.getClass();
                // The calendar takes the instant that SmartAlarm.nextTriggerMillis computes from
                // the hour and minute; the raw hour and minute are kept as well.
                calendar.setTimeInMillis(SmartAlarm.nextTriggerMillis(i, i2));
                smartAlarmActivity.hour = i;
                smartAlarmActivity.minute = i2;
                ((TextView) smartAlarmActivity.findViewById(R.id.textViewWakeUpValue)).setText(smartAlarmActivity.timeFormat.format(smartAlarmActivity.calendar.getTime()));
                return;
            default:
                // The current time is read once and used for both checks below.
                Calendar instance = Calendar.getInstance();
                WakeUpActivity wakeUpActivity = ((WakeUpClickListener) this.owner).activity;
                // Only hour, minute and second change; the date already in wakeUpCalendar is kept,
                // so the checks below move it by whole days.
                wakeUpActivity.wakeUpCalendar.set(11, i);
                wakeUpActivity.wakeUpCalendar.set(12, i2);
                wakeUpActivity.wakeUpCalendar.set(13, 0);
                // A time more than a day (86400000 ms) ahead is pulled back; field 10 is HOUR, so
                // adding -24 shifts by a full day. Each shift runs at most once.
                if (wakeUpActivity.wakeUpCalendar.getTimeInMillis() - 86400000L > instance.getTimeInMillis()) {
                    wakeUpActivity.wakeUpCalendar.add(10, -24);
                }
                // A time already past moves one day on: picking 06:00 at 22:00 on the same date
                // gives 06:00 the next day.
                if (wakeUpActivity.wakeUpCalendar.getTimeInMillis() < instance.getTimeInMillis()) {
                    wakeUpActivity.wakeUpCalendar.add(10, 24);
                }
                ((TextView) wakeUpActivity.findViewById(R.id.textViewWakeUpValue)).setText(wakeUpActivity.timeFormat.format(wakeUpActivity.wakeUpCalendar.getTime()));
                return;
        }
    }
}
