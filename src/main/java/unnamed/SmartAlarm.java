/*
 * Holds one alarm slot's settings and scheduling state, writes them to a Parcel and renders them
 * as titles, time strings and summaries. The wall-clock time lives in time, with hour and minute
 * cached in timeHour and timeMinute, and repeatDays is a weekday bitmask running from Monday as 1
 * to Sunday as 64. computeNextAlarmTime turns these into the next trigger moment stored in
 * nextAlarmSet, and isActive, setEnabled and getLastSyncTime build on that result. Several
 * interface methods, such as getHeartRate, getSteps and setDistance, read or write scheduling
 * fields whose names differ from theirs.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.format.DateUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SmartAlarm implements DeviceInfo4, Parcelable, Serializable {
    private static final String TAG = "dk6";
    /**
     * Slot numbers stored in alarmNumber; getDisplayTitle and formatStatus map them to labels.
     */
    public static final byte SMARTALARM_1 = 0;
    public static final byte SMARTALARM_2 = 1;
    public static final byte SMARTALARM_POWERNAP_PHONELOST = 2;
    public static final byte SMARTALARM_3 = 3;
    public static final byte SMARTALARM_4 = 4;
    public static final byte SMARTALARM_5 = 5;
    public static final byte SMARTALARM_6 = 6;
    public static final byte SMARTALARM_7 = 7;
    public static final byte SMARTALARM_8 = 8;
    public static final byte SMARTALARM_ALL = 90;
    public static final byte SMARTALARM_WAKEUP = 100;

    /**
     * Slot number from the constants above, and also the value returned by getId and
     * getBatteryLevel.
     */
    byte alarmNumber;
    /**
     * Epoch millis whose hour and minute in the default time zone are the alarm time; its date
     * part is ignored when scheduling.
     */
    long time;
    boolean enabled;
    /**
     * Weekday bitmask: 1 Monday, 2 Tuesday, 4 Wednesday, 8 Thursday, 16 Friday, 32 Saturday, 64
     * Sunday; 0 means a one-off alarm.
     */
    int repeatDays;
    boolean smartAlarm;
    boolean smartAlarmManual;
    String title;
    boolean snooze;
    boolean hideOnMiBandMenu;
    int smartAlarmMinutes;
    /**
     * Next trigger moment written by computeNextAlarmTime or setHeartRate; 0 means not scheduled.
     */
    long nextAlarmSet;
    /**
     * Moment shown by the description methods, set only through setSteps.
     */
    long nextAlarmSetWrote;
    long lastAlarmRunned;
    long nextSmartAlarmNextCheckSaved;
    /**
     * Cached hour and minute of time; the pair 0 and 0 is treated as not yet filled in by the
     * getters.
     */
    int timeHour;
    int timeMinute;
    VibrationPattern earlyBirdVibr;
    String earlyBirdRingtone;
    boolean earlyBirdRing;

    /**
     * The default alarm is 07:30, smart, with a 30-minute window.
     */
    public SmartAlarm(int alarmNumberInt) {
        this.alarmNumber = (byte) alarmNumberInt;
        smartAlarmMinutes = 30;
        smartAlarm = true;
        earlyBirdVibr = new VibrationPattern();

        // Starting from epoch 0 makes the date part fixed, so only the local hour and minute
        // matter; seconds are set to 0 and millis are already 0.
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(0);
        cal.set(Calendar.HOUR_OF_DAY, 7);
        cal.set(Calendar.MINUTE, 30);
        cal.set(Calendar.SECOND, 0);
        this.time = cal.getTimeInMillis();
        timeHour = cal.get(Calendar.HOUR_OF_DAY);
        timeMinute = cal.get(Calendar.MINUTE);

        // Slot 2 and every higher number, including 90 and 100, start hidden from the band menu.
        if (alarmNumberInt == SMARTALARM_POWERNAP_PHONELOST || alarmNumberInt >= SMARTALARM_POWERNAP_PHONELOST)
            hideOnMiBandMenu = true;
    }

    /**
     * Leaves every field at its default (zero, false or null), so earlyBirdVibr stays null until
     * getProfile creates it.
     */
    public SmartAlarm() {
    }

    /**
     * Ignores both arguments and, like the no-argument constructor, leaves every field at its
     * default.
     */
    public SmartAlarm(int number, int extra) {
    }

    /**
     * A non-empty custom title wins. Otherwise slots 1 and 2 (values 1 and 2) share the second
     * label, slots 5 to 8 add their number to the generic label, and any unlisted number such as
     * 90 or 100 gets the first slot's label.
     */
    public final String getDisplayTitle(Context context) {
        if (title != null && !title.isEmpty())
            return title;
        if (alarmNumber == SmartAlarm.SMARTALARM_1)
            return context.getString(R.string.smart_alarm1);
        else if (alarmNumber == SmartAlarm.SMARTALARM_2)
            return context.getString(R.string.smart_alarm2);
        else if (alarmNumber == SmartAlarm.SMARTALARM_POWERNAP_PHONELOST)
            return context.getString(R.string.smart_alarm2);
        else if (alarmNumber == SmartAlarm.SMARTALARM_3)
            return context.getString(R.string.smart_alarm3);
        else if (alarmNumber == SmartAlarm.SMARTALARM_4)
            return context.getString(R.string.smart_alarm4);
        else if (alarmNumber == SmartAlarm.SMARTALARM_5)
            return context.getString(R.string.smart_alarm) + " 5";
        else if (alarmNumber == SmartAlarm.SMARTALARM_6)
            return context.getString(R.string.smart_alarm) + " 6";
        else if (alarmNumber == SmartAlarm.SMARTALARM_7)
            return context.getString(R.string.smart_alarm) + " 7";
        else if (alarmNumber == SmartAlarm.SMARTALARM_8)
            return context.getString(R.string.smart_alarm) + " 8";
        else
            return context.getString(R.string.smart_alarm1);
    }

    /**
     * Returns the slot's one-based number, so value 0 gives "1" and value 3 gives "3".
     * SMARTALARM_POWERNAP_PHONELOST (2) and SMARTALARM_ALL fall to the generic alarm label, and
     * SMARTALARM_WAKEUP gets the wakeup label.
     */
    @Override
    public final String formatStatus(Context context) {
        switch (alarmNumber) {
            case SMARTALARM_1:
                return "1";
            case SMARTALARM_2:
                return "2";
            case SMARTALARM_3:
                return "3";
            case SMARTALARM_4:
                return "4";
            case SMARTALARM_5:
                return "5";
            case SMARTALARM_6:
                return "6";
            case SMARTALARM_7:
                return "7";
            case SMARTALARM_8:
                return "8";
            case SMARTALARM_WAKEUP:
                return context.getString(R.string.wakeup);
            default:
                return context.getString(R.string.alarm);
        }
    }

    // Next occurrence of the given time of day, today or tomorrow
    public static long nextTriggerMillis(int hour, int minute) {
        Calendar cal = ColorMath.calendarWith(Calendar.HOUR_OF_DAY, hour, Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // With a 07:30 target checked at 08:00 this moves to 07:30 tomorrow; a target equal to now
        // to the millisecond stays today because the test is strict.
        if (cal.getTimeInMillis() < BundleFactory.nowMillis())
            cal.add(Calendar.DAY_OF_YEAR, 1);

        return cal.getTimeInMillis();
    }

    /**
     * Only a one-off alarm with a written moment shows that moment's date after the time;
     * repeating alarms and unwritten ones show the time alone.
     */
    public final String getTimeDescription(Context context, Locale userLocal) {
        if (repeatDays <= 0 && nextAlarmSetWrote != 0) {
            return UiFormatter.formatTimeLocale(time, userLocal) + "  " + DateUtils.formatDateTime(context, nextAlarmSetWrote, 131096);
        } else {
            return UiFormatter.formatTimeLocale(time, userLocal);
        }
    }

    /**
     * Repeating alarms show the described days, enabled one-off alarms show the date of
     * nextAlarmSetWrote, and disabled one-off alarms show just the title and time.
     */
    public final Spanned getSpannedSummary(Context context, Locale userLocal) {
        if (repeatDays > 0) {
            // The Html.fromHtml overload that takes a flags argument only exists from API 24, so
            // older systems use the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                return Html.fromHtml(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, userLocal)
                        + " - " + AlarmRepeatActivity.describeDays(repeatDays, context), 0);
            } else {
                return Html.fromHtml(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, userLocal)
                        + " - " + AlarmRepeatActivity.describeDays(repeatDays, context));
            }
        } else if (enabled) {
            return new SpannedString(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, userLocal)
                    + " - " + DateUtils.formatDateTime(context, nextAlarmSetWrote, 131096));
        } else {
            return new SpannedString(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, userLocal));
        }
    }

    /**
     * Has a side effect: a one-off alarm whose scheduled moment has passed is switched off here.
     * The nextAlarmSet > 0 test keeps an unscheduled alarm (0) from being switched off.
     */
    public final boolean isActive() {
        if (repeatDays == 0 && nextAlarmSet > 0 && nextAlarmSet < BundleFactory.nowMillis()) {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Uses only the hour and minute of time, ignoring repeatDays, so a repeating alarm gets its
     * next daily occurrence, not its next chosen weekday.
     */
    public final long getNextTriggerTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return nextTriggerMillis(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }

    /**
     * When force is true the isActive check, and the auto-disable it can cause, is skipped.
     * Otherwise an inactive alarm returns 0.
     */
    public final long computeNextAlarmTime(boolean force) {
        if (force || isActive()) {
            Calendar nowCal = Calendar.getInstance();
            Calendar alarmCal = new GregorianCalendar();
            alarmCal.setTimeInMillis(time);

            // The candidate starts as today's date at the alarm's hour and minute, so adding whole
            // days below keeps that time of day.
            Calendar nextTrigger = Calendar.getInstance();
            nextTrigger.set(Calendar.HOUR_OF_DAY, alarmCal.get(Calendar.HOUR_OF_DAY));
            nextTrigger.set(Calendar.MINUTE, alarmCal.get(Calendar.MINUTE));
            nextTrigger.set(Calendar.SECOND, 0);
            nextTrigger.set(Calendar.MILLISECOND, 0);
            int repeatDays = this.repeatDays;
            // A one-off alarm whose moment today has already passed moves 24 hours ahead.
            if (repeatDays == 0) {
                if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                    nextTrigger.add(Calendar.HOUR, 24);
                }
            } else {
                // Set bits are taken from the top down by subtraction, which expects repeatDays
                // within 1..127. minDays ends as the fewest days until any chosen weekday.
                int minDays = Integer.MAX_VALUE;

                if (repeatDays >= 64) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    // Calendar numbers Sunday as 1, so this is negative on every other day and
                    // wraps to 8 - current; for example, on Wednesday (4) Sunday is 4 days ahead.
                    int delta = Calendar.SUNDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.SATURDAY + 1 - currentDay;
                    } else if (delta == 0) {
                        // A difference of 0 means the chosen day is today: keep it if the time is
                        // still ahead, otherwise wait a full week.
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                    repeatDays -= 64;
                }
                if (repeatDays >= 32) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    // Saturday is Calendar's last weekday (7), so this difference is 0 on Saturday
                    // and positive on every other day.
                    int delta = Calendar.SATURDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.SATURDAY + 7 - currentDay;
                    } else if (delta == 0) {
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                    repeatDays -= 32;
                }
                if (repeatDays >= 16) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    // The other weekdays follow the same pattern: a negative difference wraps by
                    // adding 7, so on Saturday (7) Friday is 6 + 7 - 7 = 6 days ahead.
                    int delta = Calendar.FRIDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.FRIDAY + 7 - currentDay;
                    } else if (delta == 0) {
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                    repeatDays -= 16;
                }
                if (repeatDays >= 8) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    int delta = Calendar.THURSDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.THURSDAY + 7 - currentDay;
                    } else if (delta == 0) {
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                    repeatDays -= 8;
                }
                if (repeatDays >= 4) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    int delta = Calendar.WEDNESDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.WEDNESDAY + 7 - currentDay;
                    } else if (delta == 0) {
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                    repeatDays -= 4;
                }
                if (repeatDays >= 2) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    int delta = Calendar.TUESDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.TUESDAY + 7 - currentDay;
                    } else if (delta == 0) {
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                    repeatDays -= 2;
                }
                if (repeatDays >= 1) {
                    int currentDay = nowCal.get(Calendar.DAY_OF_WEEK);
                    int delta = Calendar.MONDAY - currentDay;
                    if (delta < 0) {
                        delta = Calendar.MONDAY + 7 - currentDay;
                    } else if (delta == 0) {
                        if (nextTrigger.getTimeInMillis() < nowCal.getTimeInMillis()) {
                            delta = 7;
                        }
                    }
                    if (minDays > delta) {
                        minDays = delta;
                    }
                }
                // Example: Monday and Friday (1 + 16 = 17), checked on Wednesday at 10:00 with a
                // 07:30 alarm, give 2 days for Friday and 5 for Monday, so the result is Friday at
                // 07:30.
                nextTrigger.add(Calendar.HOUR_OF_DAY, minDays * 24);
            }

            nextAlarmSet = nextTrigger.getTimeInMillis();

            // Runs on every computation, including the forced one from setEnabled and the
            // recomputation in getLastSyncTime.
            AppUtils2.onAlarmChanged(false);

            return nextAlarmSet;

        } else {
            // Nothing is computed here and nextAlarmSet is left unchanged.
            return 0;
        }
    }

    /**
     * Enabling a one-off alarm first computes its next moment with force, because enabled may
     * still be false at this point.
     */
    public final void setEnabled(boolean enabled) {
        if (enabled && repeatDays == 0) {
            computeNextAlarmTime(true);
        }

        // When the flag really changes, the three bookkeeping timestamps are zeroed, including any
        // nextAlarmSet just computed above; setting the same value again keeps them.
        if (this.enabled != enabled) {
            this.nextAlarmSet = 0;
            this.lastAlarmRunned = 0;
            this.nextSmartAlarmNextCheckSaved = 0;
        }

        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is the format: a reader must take the same fields in the same sequence, and
     * a new field must be added on both sides at the same position.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeByte(this.alarmNumber);
        dest.writeLong(this.time);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.repeatDays);
        dest.writeByte(this.smartAlarm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.smartAlarmManual ? (byte) 1 : (byte) 0);
        dest.writeByte(this.snooze ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideOnMiBandMenu ? (byte) 1 : (byte) 0);
        dest.writeInt(this.smartAlarmMinutes);
        dest.writeLong(this.nextAlarmSet);
        dest.writeLong(this.nextAlarmSetWrote);
        dest.writeParcelable(this.earlyBirdVibr, 0);
        dest.writeByte(this.earlyBirdRing ? (byte) 1 : (byte) 0);
        dest.writeString(this.earlyBirdRingtone);
        dest.writeLong(this.nextSmartAlarmNextCheckSaved);
        dest.writeLong(this.lastAlarmRunned);
        dest.writeInt(this.timeHour);
        dest.writeInt(this.timeMinute);
    }

    /**
     * Parcelable needs this public static CREATOR; the reading is done by MultiParcelCreator.
     */
    public static final Parcelable.Creator<SmartAlarm> CREATOR = new MultiParcelCreator(3);

    public final String getRepeatDaysText(Context context) {
        return AlarmRepeatActivity.describeDays(this.repeatDays, context);
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * Stores the given hour and minute as they are, without checking them against timeMillis.
     */
    public final void setTime(int hour, int minute, long timeMillis) {
        this.time = timeMillis;
        this.timeHour = hour;
        this.timeMinute = minute;
    }

    /**
     * A genuine 00:00 alarm also takes this path on each call and gets the same values again from
     * time.
     */
    public final int getTimeHour() {
        if (timeHour == 0 && timeMinute == 0)
            updateTimeFields();
        return timeHour;
    }

    public final int getTimeMinute() {
        if (timeHour == 0 && timeMinute == 0)
            updateTimeFields();
        return timeMinute;
    }

    public final void updateTimeFields() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = calendar.get(Calendar.MINUTE);
    }

    /**
     * Hour and minute are derived from the millis in the default time zone, so the cache always
     * matches the new time.
     */
    public final void setTimeMillis(long time) {
        this.time = time;
        this.timeHour = 0;
        this.timeMinute = 0;
        updateTimeFields();
    }

    public final boolean isSmartAlarm() {
        return smartAlarm;
    }

    public final void setSmartAlarm(boolean smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public final boolean isSmartAlarmManual() {
        return smartAlarmManual;
    }

    public final void setSmartAlarmManual(boolean smartAlarmManual) {
        this.smartAlarmManual = smartAlarmManual;
    }

    public final void setSmartAlarmMinutes(int smartAlarmMinutes) {
        this.smartAlarmMinutes = smartAlarmMinutes;
    }

    public final long getNextAlarmSet() {
        return nextAlarmSet;
    }

    public final int getRepeatDays() {
        return repeatDays;
    }

    public final void setRepeatDays(int repeatDays) {
        this.repeatDays = repeatDays;
    }

    /**
     * A one-off alarm has no repeat days; turning repeating on keeps the days already chosen.
     */
    public final void setRepeating(boolean repeating) {
        if (!repeating) {
            this.repeatDays = 0;
        }
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean isSnooze() {
        return snooze;
    }

    public final void setSnooze(boolean snooze) {
        this.snooze = snooze;
    }

    public final boolean isHideOnMiBandMenu() {
        return hideOnMiBandMenu;
    }

    public final void setHideOnMiBandMenu(boolean hideOnMiBandMenu) {
        this.hideOnMiBandMenu = hideOnMiBandMenu;
    }

    /**
     * Returns the smart window in minutes; a 0 is replaced by the default of 30 and kept.
     */
    @Override
    public final int getHeartRate() {
        if (smartAlarmMinutes == 0) {
            smartAlarmMinutes = 30;
        }
        return smartAlarmMinutes;
    }

    /**
     * Stores the next trigger moment in nextAlarmSet.
     */
    @Override
    public final void setHeartRate(long heartRate) {
        this.nextAlarmSet = heartRate;
    }

    /**
     * Returns lastAlarmRunned.
     */
    @Override
    public final long getSteps() {
        return lastAlarmRunned;
    }

    /**
     * Writes the moment that the description methods display.
     */
    @Override
    public final void setSteps(long steps) {
        this.nextAlarmSetWrote = steps;
    }

    /**
     * Returns the slot number.
     */
    @Override
    public final byte getBatteryLevel() {
        return alarmNumber;
    }

    /**
     * The entry's id, which is its slot number.
     */
    public final int getId() {
        return alarmNumber;
    }

    public final byte getAlarmNumber() {
        return alarmNumber;
    }

    /**
     * Returns the saved next check moment.
     */
    @Override
    public final long getDistance() {
        return nextSmartAlarmNextCheckSaved;
    }

    /**
     * Stores the saved next check moment.
     */
    @Override
    public final void setLastSyncTime(long nextCheck) {
        this.nextSmartAlarmNextCheckSaved = nextCheck;
    }

    /**
     * Stores lastAlarmRunned.
     */
    @Override
    public final void setDistance(long lastSpecialClock) {
        this.lastAlarmRunned = lastSpecialClock;
    }

    /**
     * Only an active manual smart alarm reports a moment. A one-off alarm uses the stored
     * nextAlarmSet, while a repeating alarm recomputes it, which also rewrites nextAlarmSet.
     */
    @Override
    public final long getLastSyncTime() {
        if (isActive() && smartAlarmManual) {
            long nextAlarm = repeatDays == 0 ? nextAlarmSet : computeNextAlarmTime(false);

            // A moment that is not strictly in the future counts as none, giving 0.
            if (nextAlarm > System.currentTimeMillis())
                return nextAlarm;
            else
                return 0;
        } else
            return 0;
    }

    /**
     * Same as isActive, including its switching off of a past one-off alarm.
     */
    @Override
    public final boolean isConnected() {
        return isActive();
    }

    @Override
    public final boolean isSyncing() {
        return earlyBirdRing;
    }

    /**
     * Created on first use for instances built without the first constructor.
     */
    @Override
    public final VibrationPattern getProfile() {
        if (earlyBirdVibr == null) {
            earlyBirdVibr = new VibrationPattern();
        }
        return earlyBirdVibr;
    }

    /**
     * An empty ringtone is stored back as null, so callers only need to check for null.
     */
    @Override
    public final String getFirmwareVersion() {
        if (earlyBirdRingtone != null && earlyBirdRingtone.isEmpty())
            earlyBirdRingtone = null;

        return earlyBirdRingtone;
    }

    /**
     * Goes through setEnabled so the same scheduling and timestamp reset apply.
     */
    @Override
    public final void setConnected(boolean connected) {
        this.setEnabled(connected);
    }

    @Override
    public final void reset() {

        // update lastSync with next alarm datetime
        long nextAlarmTime = getLastSyncTime();
        // When getLastSyncTime finds no future manual moment, this stores 0.
        lastAlarmRunned = nextAlarmTime;
    }

    public final void setEarlyBirdRing(boolean earlyBirdRing) {
        this.earlyBirdRing = earlyBirdRing;
    }

    public final void setEarlyBirdRingtone(String earlyBirdRingtone) {
        this.earlyBirdRingtone = earlyBirdRingtone;
    }
}
