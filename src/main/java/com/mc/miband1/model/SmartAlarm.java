/*
 * Models one configurable alarm slot: a wall-clock time, a weekday repeat bitmask, an enabled
 * flag, and smart-alarm and early-bird options. It can be sent as a Parcelable or a Serializable.
 * The time lives as epoch millis in time and also as cached timeHour and timeMinute, which setTime
 * refreshes and the getters rebuild when both are zero. computeNextAlarmSet turns the time and the
 * mask into an absolute instant in nextAlarmSet. isEnabled switches off a one-shot alarm once that
 * instant has passed, and setEnabled computes it for one-shot alarms before it clears the
 * scheduling fields on a change of state.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;

import unnamed.UiFormatter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import unnamed.AppUtils2;

import unnamed.AlarmEntry;

public class SmartAlarm implements AlarmEntry, Parcelable, Serializable {
    private static final String TAG = SmartAlarm.class.getSimpleName();

    /**
     * Slot numbers stored in alarmNumber; slot 2 sits between slots 2 and 3 in value and is titled
     * like slot 2.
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

    /**
     * Of these two values, getShortName gives SMARTALARM_WAKEUP its own localized name;
     * SMARTALARM_ALL falls through to the generic alarm name.
     */
    public static final byte SMARTALARM_ALL = 90;
    public static final byte SMARTALARM_WAKEUP = 100;

    public byte alarmNumber;
    /**
     * Epoch millis; only its hour and minute, read in the default time zone, are used for
     * scheduling, and the date part is ignored.
     */
    public long time;
    public boolean enabled;
    /**
     * Weekday bitmask: Monday 1, Tuesday 2, Wednesday 4, Thursday 8, Friday 16, Saturday 32,
     * Sunday 64; 0 means a one-shot alarm.
     */
    public int repeatDays;
    public boolean smartAlarm;
    public boolean smartAlarmManual;
    public boolean snooze;
    public boolean hideOnMiBandMenu;
    public int smartAlarmMinutes;
    /**
     * Absolute time of the next trigger as computed by computeNextAlarmSet; 0 means none is
     * scheduled.
     */
    public long nextAlarmSet;
    /**
     * Shown as a date after the time in the summary and detail texts of one-shot alarms.
     */
    public long nextAlarmSetWrote;
    public String title;

    //Early Bird
    public VibrationPattern earlyBirdVibr;
    public boolean earlyBirdRing;
    //Early Bird
    public String earlyBirdRingtone;

    public long nextSmartAlarmNextCheckSaved;

    public long lastAlarmRunned;

    /**
     * Cached hour of time; together with timeMinute, a value of 0 and 0 counts as not yet filled,
     * so a midnight alarm is re-read from time on each access.
     */
    public int timeHour;

    public int timeMinute;


    public SmartAlarm() {

    }

    /**
     * Defaults a new slot to 07:30 with a 30-minute smart window and smart mode on; slots numbered
     * 2 and higher start hidden on the band menu.
     */
    public SmartAlarm(int alarmNumber) {
        this.alarmNumber = (byte) alarmNumber;
        smartAlarmMinutes = 30;
        smartAlarm = true;
        earlyBirdVibr = new VibrationPattern();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Starting from the epoch means the date part is fixed, and only the hour and minute set
        // below carry meaning.
        gregorianCalendar.setTimeInMillis(0);
        gregorianCalendar.set(Calendar.HOUR_OF_DAY, 7);
        gregorianCalendar.set(Calendar.MINUTE, 30);
        gregorianCalendar.set(Calendar.SECOND, 0);
        time = gregorianCalendar.getTimeInMillis();
        timeHour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = gregorianCalendar.get(Calendar.MINUTE);
        if (alarmNumber >= 2)
            hideOnMiBandMenu = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be
     * mirrored in the other.
     */
    public SmartAlarm(Parcel in) {
        title = in.readString();
        alarmNumber = in.readByte();
        time = in.readLong();
        enabled = in.readByte() != 0;
        repeatDays = in.readInt();
        smartAlarm = in.readByte() != 0;
        smartAlarmManual = in.readByte() != 0;
        snooze = in.readByte() != 0;
        hideOnMiBandMenu = in.readByte() != 0;
        smartAlarmMinutes = in.readInt();
        nextAlarmSet = in.readLong();
        nextAlarmSetWrote = in.readLong();
        earlyBirdVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        earlyBirdRing = in.readByte() != 0;
        earlyBirdRingtone = in.readString();
        nextSmartAlarmNextCheckSaved = in.readLong();
        lastAlarmRunned = in.readLong();
        timeHour = in.readInt();
        timeMinute = in.readInt();
    }

    /**
     * Lazily derives the hour from time when the cache still holds 0 and 0.
     */
    public int getTimeHour() {
        if (timeHour == 0 && timeMinute == 0)
            updateTimeFromMillis();
        return timeHour;
    }

    public int getTimeMinute() {
        if (timeHour == 0 && timeMinute == 0)
            updateTimeFromMillis();
        return timeMinute;
    }

    public static final Creator<SmartAlarm> CREATOR = new Creator<SmartAlarm>() {
        @Override
        public SmartAlarm createFromParcel(Parcel in) {
            return new SmartAlarm(in);
        }

        @Override
        public SmartAlarm[] newArray(int size) {
            return new SmartAlarm[size];
        }
    };

    /**
     * A non-empty custom title always wins. Slots 5 to 8 append their number to the generic label,
     * and an unknown slot number falls back to the first slot's label.
     */
    public String getDisplayTitle(Context context) {
        if (title != null && !title.isEmpty())
            return title;
        if (alarmNumber == SmartAlarm.SMARTALARM_1)
            return context.getString(R.string.smart_alarm1);
        if (alarmNumber == SmartAlarm.SMARTALARM_2)
            return context.getString(R.string.smart_alarm2);
        if (alarmNumber == SmartAlarm.SMARTALARM_POWERNAP_PHONELOST)
            return context.getString(R.string.smart_alarm2);
        if (alarmNumber == SmartAlarm.SMARTALARM_3)
            return context.getString(R.string.smart_alarm3);
        if (alarmNumber == SmartAlarm.SMARTALARM_4)
            return context.getString(R.string.smart_alarm4);
        if (alarmNumber == SmartAlarm.SMARTALARM_5)
            return context.getString(R.string.smart_alarm) + " 5";
        if (alarmNumber == SmartAlarm.SMARTALARM_6)
            return context.getString(R.string.smart_alarm) + " 6";
        if (alarmNumber == SmartAlarm.SMARTALARM_7)
            return context.getString(R.string.smart_alarm) + " 7";
        if (alarmNumber == SmartAlarm.SMARTALARM_8)
            return context.getString(R.string.smart_alarm) + " 8";
        return context.getString(R.string.smart_alarm1);
    }

    /**
     * Repeating alarms build "title - time - days" and parse it as HTML, using the
     * FROM_HTML_MODE_LEGACY overload on API 24+ where the one-argument form is deprecated.
     * One-shot alarms stay plain text, and only enabled ones append the nextAlarmSetWrote date.
     */
    public Spanned getSummary(Context context, Locale locale) {
        if (repeatDays > 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                return Html.fromHtml(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, locale) + " - " + getRepeatDaysText(context), Html.FROM_HTML_MODE_LEGACY);
            else
                return Html.fromHtml(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, locale) + " - " + getRepeatDaysText(context));
        else {
            if (enabled)
                return new SpannedString(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, locale) + " - " + AppUtils2.formatDateTime(context, nextAlarmSetWrote));
            else
                return new SpannedString(getDisplayTitle(context) + " - " + UiFormatter.formatTimeLocale(time, locale));
        }
    }

    public String getRepeatDaysText(Context context) {
        return AlarmRepeatActivity.describeDays(repeatDays, context);
    }

    /**
     * Repeating alarms show only the time; one-shot alarms add the written date when
     * nextAlarmSetWrote is nonzero.
     */
    public String getDetailText(Context context, Locale locale) {
        if (repeatDays > 0)
            return UiFormatter.formatTimeLocale(time, locale);
        else {
            if (nextAlarmSetWrote != 0)
                return UiFormatter.formatTimeLocale(time, locale) + "  " + AppUtils2.formatDateTime(context, nextAlarmSetWrote);
            else
                return UiFormatter.formatTimeLocale(time, locale);
        }
    }


    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte(alarmNumber);
        dest.writeLong(time);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(repeatDays);
        dest.writeByte((byte) (smartAlarm ? 1 : 0));
        dest.writeByte((byte) (smartAlarmManual ? 1 : 0));
        dest.writeByte((byte) (snooze ? 1 : 0));
        dest.writeByte((byte) (hideOnMiBandMenu ? 1 : 0));
        dest.writeInt(smartAlarmMinutes);
        dest.writeLong(nextAlarmSet);
        dest.writeLong(nextAlarmSetWrote);
        dest.writeParcelable(earlyBirdVibr, 0);
        dest.writeByte((byte) (earlyBirdRing ? 1 : 0));
        dest.writeString(earlyBirdRingtone);
        dest.writeLong(nextSmartAlarmNextCheckSaved);
        dest.writeLong(lastAlarmRunned);
        dest.writeInt(timeHour);
        dest.writeInt(timeMinute);
    }

    /**
     * Extracts the hour and minute of time in the default zone and schedules them relative to now.
     */
    public long getNextTriggerTime() {
        Calendar alarmCalendar = GregorianCalendar.getInstance();
        alarmCalendar.setTimeInMillis(time);
        int hour = alarmCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = alarmCalendar.get(Calendar.MINUTE);

        return computeTriggerTime(hour, minute);
    }

    /**
     * Builds today at hour:minute with seconds cleared and moves it one day later if that is
     * already past. For example, at 08:00 an hour and minute of 07:30 gives tomorrow 07:30; a
     * result equal to now is kept.
     */
    public long computeTriggerTime(int hour, int minute) {
        Calendar alarmCalendar = GregorianCalendar.getInstance();
        alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
        alarmCalendar.set(Calendar.MINUTE, minute);
        alarmCalendar.set(Calendar.SECOND, 0);
        alarmCalendar.set(Calendar.MILLISECOND, 0);
        if (alarmCalendar.getTimeInMillis() < new Date().getTime()) {
            alarmCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return alarmCalendar.getTimeInMillis();
    }

    @Override
    public byte getAlarmNumber() {
        return alarmNumber;
    }

    @Override
    public void setAlarmEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public boolean isAlarmEnabled() {
        return isEnabled();
    }

    @Override
    public long getManualSmartAlarmTime() {
        if (isEnabled() && isSmartAlarmManual()) {
            // One-shot alarms use the stored nextAlarmSet. Repeating ones recompute it, which
            // overwrites nextAlarmSet and calls AppUtils2.onAlarmScheduled().
            long nextAlarm = getRepeatDays() == 0 ? getNextAlarmSet() : computeNextAlarmSet(false);
            // A computed time at or before now counts as no pending manual smart alarm.
            if (nextAlarm <= System.currentTimeMillis()) {
                return 0;
            } else {
                return nextAlarm;
            }
        } else {
            return 0;
        }
    }

    @Override
    public String getEarlyBirdRingtone() {
        // An empty ringtone string is normalized to null in the field, so callers only need a null
        // check.
        if (earlyBirdRingtone != null && earlyBirdRingtone.isEmpty())
            earlyBirdRingtone = null;
        return earlyBirdRingtone;
    }

    @Override
    public long getNextSmartAlarmNextCheckSaved() {
        return nextSmartAlarmNextCheckSaved;
    }

    @Override
    public void setNextSmartAlarmNextCheckSaved(long time) {
        nextSmartAlarmNextCheckSaved = time;
    }

    @Override
    public long getLastAlarmRunned() {
        return lastAlarmRunned;
    }

    @Override
    public void setLastAlarmRunned(long time) {
        lastAlarmRunned = time;
    }

    @Override
    public boolean isEarlyBirdRing() {
        return earlyBirdRing;
    }

    @Override
    public int getSmartAlarmMinutes() {
        // Zero is treated as unset, and the field is set permanently to the 30-minute default.
        if (smartAlarmMinutes == 0)
            smartAlarmMinutes = 30;
        return smartAlarmMinutes;
    }

    @Override
    public VibrationPattern getEarlyBirdVibr() {
        if (earlyBirdVibr == null)
            earlyBirdVibr = new VibrationPattern();
        return earlyBirdVibr;
    }

    @Override
    public String getShortName(Context context) {
        // Slot 2 and SMARTALARM_ALL have no case here and get the generic alarm name.
        switch (getAlarmNumber()) {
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
        }

        return context.getString(R.string.alarm);
    }

    @Override
    public void saveLastAlarmRunned() {
        // Stores 0 when the alarm is disabled, not manual, or already past; for repeating alarms
        // the call also recomputes nextAlarmSet.
        lastAlarmRunned = getManualSmartAlarmTime();
    }


    /**
     * Has a side effect: a one-shot alarm whose positive nextAlarmSet is already in the past has
     * its enabled flag switched off. Repeating alarms keep their flag.
     */
    public boolean isEnabled() {
        if (repeatDays == 0) {
            if (nextAlarmSet > 0 && nextAlarmSet < new Date().getTime())
                enabled = false;
        }
        return enabled;
    }

    //Public setters and getters

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Zeroing the cache first and then re-deriving keeps timeHour and timeMinute in step with the
     * new millis.
     */
    public void setTime(long time) {
        this.time = time;
        timeHour = 0;
        timeMinute = 0;
        updateTimeFromMillis();
    }

    public final void updateTimeFromMillis() {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTimeInMillis(time);
        timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        timeMinute = calendar.get(Calendar.MINUTE);
    }

    /**
     * Stores all three values as given, without deriving the hour and minute from time.
     */
    public void setTimeAndHourMinute(long time, int timeHour, int timeMinute) {
        this.time = time;
        this.timeHour = timeHour;
        this.timeMinute = timeMinute;
    }

    public void setTimeHour(int timeHour) {
        this.timeHour = timeHour;
    }

    public void setTimeMinute(int timeMinute) {
        this.timeMinute = timeMinute;
    }

    /**
     * Replaces the mask with the single bit of the weekday of date; for example, a Wednesday gives
     * 4, which makes the alarm a weekly alarm on that day.
     */
    public void updateRepeatDaysFromDate(long date) {
        Calendar now = GregorianCalendar.getInstance();
        now.setTimeInMillis(date);
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        int repeat = 0;
        if (dayOfWeek == Calendar.SUNDAY)
            repeat = 64;
        else if (dayOfWeek == Calendar.MONDAY)
            repeat = 1;
        else if (dayOfWeek == Calendar.TUESDAY)
            repeat = 2;
        else if (dayOfWeek == Calendar.WEDNESDAY)
            repeat = 4;
        else if (dayOfWeek == Calendar.THURSDAY)
            repeat = 8;
        else if (dayOfWeek == Calendar.FRIDAY)
            repeat = 16;
        else if (dayOfWeek == Calendar.SATURDAY)
            repeat = 32;
        this.repeatDays = repeat;
    }

    public void setRepeatDays(int repeatDays) {
        this.repeatDays = repeatDays;
    }

    /**
     * Enabling a one-shot alarm first runs computeNextAlarmSet(true), which also calls
     * AppUtils2.onAlarmScheduled(). Any change of the flag then clears nextAlarmSet,
     * lastAlarmRunned and nextSmartAlarmNextCheckSaved.
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            if (repeatDays == 0) {
                computeNextAlarmSet(true);
            }
        }
        if (this.enabled != enabled){
            nextAlarmSet = 0;
            lastAlarmRunned = 0;
            nextSmartAlarmNextCheckSaved = 0;
        }
        this.enabled = enabled;
    }

    public void setHideOnMiBandMenu(boolean hideOnMiBandMenu) {
        this.hideOnMiBandMenu = hideOnMiBandMenu;
    }

    public void setSmartAlarm(boolean smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public void setSmartAlarmManual(boolean smartAlarm) {
        this.smartAlarmManual = smartAlarm;
    }

    public void setSnooze(boolean snooze) {
        this.snooze = snooze;
    }

    public void setSmartAlarmMinutes(int smartAlarmMinutes) {
        this.smartAlarmMinutes = smartAlarmMinutes;
    }

    public void setEarlyBirdRing(boolean earlyBirdRing) {
        this.earlyBirdRing = earlyBirdRing;
    }

    public void setEarlyBirdRingtone(String earlyBirdRingtone) {
        this.earlyBirdRingtone = earlyBirdRingtone;
    }

    //Public setters and getters

    public long getNextAlarmSet() {
        return nextAlarmSet;
    }

    public long getTime2() {
        return time;
    }

    public int getRepeatDays() {
        return repeatDays;
    }

    public boolean isHideOnMiBandMenu() {
        return hideOnMiBandMenu;
    }

    @Override
    public void setNextAlarmSetWrote(long nextAlarmSetWrote) {
        this.nextAlarmSetWrote = nextAlarmSetWrote;
    }

    @Override
    public void setNextAlarmSet(long nextAlarmSet) {
        this.nextAlarmSet = nextAlarmSet;
    }

    public boolean isSmartAlarm() {
        return smartAlarm;
    }

    public boolean isSmartAlarmManual() {
        return smartAlarmManual;
    }

    public boolean isSnooze() {
        return snooze;
    }

    /**
     * considerDone skips the isEnabled check. Otherwise a disabled alarm returns 0 and leaves
     * nextAlarmSet unchanged. The result is stored in nextAlarmSet and
     * AppUtils2.onAlarmScheduled() is called.
     */
    public long computeNextAlarmSet(boolean considerDone) {
        if (considerDone || isEnabled()) {
            Calendar now = GregorianCalendar.getInstance();
            GregorianCalendar alarmCalendar = new GregorianCalendar();
            alarmCalendar.setTimeInMillis(time);
            Calendar selectedDateTime = GregorianCalendar.getInstance();
            // Today's date at the alarm's hour and minute is the base for both the one-shot and
            // the repeating case.
            selectedDateTime.set(Calendar.HOUR_OF_DAY, alarmCalendar.get(Calendar.HOUR_OF_DAY));
            selectedDateTime.set(Calendar.MINUTE, alarmCalendar.get(Calendar.MINUTE));
            selectedDateTime.set(Calendar.SECOND, 0);
            selectedDateTime.set(Calendar.MILLISECOND, 0);
            // A local copy lets the bit-peeling below subtract from it without touching the field.
            int repeatDays = this.repeatDays;
            if (repeatDays == 0) {
                // A one-shot time already past today moves to the same time tomorrow.
                if (selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                    selectedDateTime.add(Calendar.HOUR, 24);
            } else {
                int min = Integer.MAX_VALUE; // days until the nearest repeat day
                // Each set bit, peeled from 64 down to 1, gives the days from today to that
                // weekday, using Calendar's SUNDAY=1 to SATURDAY=7 and wrapping into 0 to 6. Today
                // counts as 7 if its time has passed, and the smallest gap wins. For example, on a
                // Wednesday at 09:00 with an alarm at 07:30 and a mask of 5: Wednesday gives 7,
                // Monday gives 2-4+7=5, so the result is Monday 07:30.
                if (repeatDays >= 64) {
                    int diff = Calendar.SUNDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                    repeatDays = repeatDays - 64;
                }
                if (repeatDays >= 32) {
                    int diff = Calendar.SATURDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                    repeatDays = repeatDays - 32;
                }
                if (repeatDays >= 16) {
                    int diff = Calendar.FRIDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                    repeatDays = repeatDays - 16;
                }
                if (repeatDays >= 8) {
                    int diff = Calendar.THURSDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                    repeatDays = repeatDays - 8;
                }
                if (repeatDays >= 4) {
                    int diff = Calendar.WEDNESDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                    repeatDays = repeatDays - 4;
                }
                if (repeatDays >= 2) {
                    int diff = Calendar.TUESDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                    repeatDays = repeatDays - 2;
                }
                if (repeatDays >= 1) {
                    int diff = Calendar.MONDAY - now.get(Calendar.DAY_OF_WEEK);
                    if (diff < 0)
                        diff = diff + 7;
                    else if (diff == 0 && selectedDateTime.getTimeInMillis() < now.getTimeInMillis())
                        diff = 7;
                    if (min > diff) {
                        min = diff;
                    }
                }

                // Shifts today's base by the smallest gap in whole 24-hour steps.
                selectedDateTime.add(Calendar.HOUR_OF_DAY, min * 24);
            }
            nextAlarmSet = selectedDateTime.getTimeInMillis();
            AppUtils2.onAlarmScheduled();
        } else
            return 0;
        return nextAlarmSet;
    }
}
