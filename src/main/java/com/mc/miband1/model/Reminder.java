/*
 * Models one reminder rule and its schedule: a start time, an end-of-window clock time, a repeat
 * interval in seconds, a repeat mode with weekday flags, and the slot IDs used when the reminder
 * is stored on the band. computeNextTime combines these fields into the next fire time, while
 * updateNextRepeat keeps nextRepeat, which isOverdue and isDisabled read. assignNativeReminderIds
 * picks free IDs by checking the other reminders held in UserPreferences.mRemindersToNotify. A
 * counter can also replace the inherited display number, growing on each
 * refreshNumberAutoIncrement call. writeToParcel and readFromParcel must handle the fields in the
 * same order, after the superclass's own data.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import unnamed.AppUtils2;
import unnamed.BandUtils;
import unnamed.BundleFactory;
import unnamed.ColorMath;
import unnamed.RandomTokens;
import unnamed.SecurityChecker;

public class Reminder extends NotificationRule {

    private static final String TAG = "n";

    // Epoch seconds from which native reminder IDs are counted
    private static final int TODO_ID_ZERO = 1609455600;

    /**
     * Stays null until set or read back from a parcel; getId turns null into an empty string, so
     * writeToParcel never writes null here.
     */
    String id;
    /**
     * Start of the reminder in epoch milliseconds; repeating modes use only its hour and minute,
     * plus its day of month or day of year for the monthly and yearly modes.
     */
    long time;
    /**
     * End of the repeat window; only its hour and minute are used, on the current day. A value of
     * 0 means unset and is replaced by getTimeEnd.
     */
    long timeEnd;
    /**
     * Repeat interval in seconds within the window; 0 means the reminder fires once per scheduled
     * day.
     */
    int remind;
    boolean hideAppNotification;
    boolean autoRepeat;
    /**
     * Only read when repeatMode is 0, where getRepeatMode maps true to REPEAT_WEEKLY; it is still
     * written to and read from parcels.
     */
    @Deprecated
    boolean repeatDays;
    boolean repeatMonday;
    boolean repeatTuesday;
    boolean repeatWednesday;
    boolean repeatThursday;
    boolean repeatFriday;
    boolean repeatSaturday;
    boolean repeatSunday;
    /**
     * Epoch milliseconds of the next in-window repeat, or 0 when none is pending; setDisabled
     * clears it and isOverdue treats 0 as nothing pending.
     */
    long nextRepeat;
    boolean nativeReminder;
    int nativeReminderID;
    /**
     * Second slot, only picked when the fix mode is on; 0 means none has been picked.
     */
    int nativeReminderIDAlt;
    /**
     * Epoch milliseconds of the last counter reset; 0 forces the next refreshNumberAutoIncrement
     * call to reset.
     */
    long numberLastReset;
    boolean numberAutoIncrement24h;
    boolean numberAutoIncrement1h;
    /**
     * Running total that getDisplayNumber returns instead of the inherited number while either
     * auto-increment flag is set.
     */
    int numberAutoIncrement;
    /**
     * Holds one of the REPEAT_* constants; 0 is treated by getRepeatMode as an old record to
     * migrate.
     */
    int repeatMode;
    /**
     * Seconds added to the delay on each applyRepeatOffset call; repeatOffsetCounter holds the
     * running total.
     */
    int repeatOffset;
    int repeatOffsetCounter;
    String externalCalendarId;
    boolean allDay;
    int requestCode;
    boolean phoneOnly;
    int nativeSyncAttempts;
    boolean nativeSynced;
    boolean nativeRemoved;
    long nativeUpdateTime;
    int remainingCount;
    boolean resetCount;
    boolean singleAlarm;

    /**
     * Starts 30 minutes from now, rounded down to the whole minute, with a six-hour window.
     * Example: created at 10:12:45, time becomes 10:42:00 and timeEnd 16:42:00.
     */
    public Reminder(String packageName, String key) {
        super(packageName, key);
        nativeReminderID = -1;
        nativeReminderIDAlt = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        time = calendar.getTimeInMillis();

        timeEnd = calendar.getTimeInMillis() + 6 * 60 * 60 * 1000;

        mRemindInterval = 0;
        autoRepeat = true;
        mode_v2 = 0;
        remindMode_v2 = 0;
        vibrateMode = 1;
        flashMode = 1;
        repeatMode = REPEAT_ONCE;

    }

    /**
     * Leaves time, timeEnd and repeatMode at 0, so getTimeEnd and getRepeatMode fill them in when
     * they are first read.
     */
    public Reminder() {
        nativeReminderID = -1;
        nativeReminderIDAlt = 0;
        mRemindInterval = 0;
        autoRepeat = true;
        hideAppNotification = false;
        mode_v2 = 0;
        remindMode_v2 = 0;
        vibrateMode = 1;
        flashMode = 1;
    }

    // Leaves all fields at their defaults
    public Reminder(int ignored) {}

    /**
     * Fixes the package to the app's own and turns on display text taken from the home_reminder
     * string resource.
     */
    public static Reminder createHomeReminder(Context context) {
        Reminder reminder = new Reminder("com.mc.amazfit1", "");
        reminder.displayTextEnabled_v2 = true;
        reminder.displayText_v2 = context.getString(R.string.home_reminder);
        return reminder;
    }

    /**
     * The reminder a new entry of the settings screen starts from.
     */
    public static Reminder createDefault(Context context) {
        return new Reminder(context.getPackageName(), "");
    }

    public static final Parcelable.Creator<Reminder> CREATOR = new ModelParcelCreator(4);

    public static final int REPEAT_ONCE = 1;
    public static final int REPEAT_EVERYDAY = 2;
    public static final int REPEAT_WEEKLY = 3;
    public static final int REPEAT_EVERYMONTH = 4;
    public static final int REPEAT_EVERYYEAR = 5;

    /**
     * Migrates a 0 mode in place, so later reads skip the check. Example: an old record with
     * repeatDays true becomes REPEAT_WEEKLY.
     */
    public final int getRepeatMode() {
        if (repeatMode == 0) {
            if (repeatDays) {
                repeatMode = Reminder.REPEAT_WEEKLY;
                return Reminder.REPEAT_WEEKLY;
            } else {
                repeatMode = Reminder.REPEAT_ONCE;
                return Reminder.REPEAT_ONCE;
            }
        }
        return repeatMode;
    }

    /**
     * REPEAT_EVERYDAY ticks all seven weekday flags, so computeNextTime's weekday scan always
     * finds today or tomorrow; other modes leave the flags as they were.
     */
    public final void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (repeatMode == Reminder.REPEAT_EVERYDAY) {
            repeatMonday = true;
            repeatTuesday = true;
            repeatWednesday = true;
            repeatThursday = true;
            repeatFriday = true;
            repeatSaturday = true;
            repeatSunday = true;
        }
    }

    /**
     * Adds the inherited number to the counter on each call and restarts it after a day change
     * (24h flag) or one elapsed hour (1h flag). Example with base 2 and the 1h flag: first call
     * gives 2, a call 20 minutes later gives 4, a call 70 minutes after the reset gives 2 again.
     * Returns false and changes nothing when neither flag is set.
     */
    public final boolean refreshNumberAutoIncrement() {
        if (numberAutoIncrement1h || numberAutoIncrement24h) {
            if (numberAutoIncrement24h) {
                if (numberLastReset == 0 || !AppUtils2.isSameDay(System.currentTimeMillis(), numberLastReset)) {
                    numberAutoIncrement = super.getDisplayNumber();
                    numberLastReset = System.currentTimeMillis();
                } else {
                    numberAutoIncrement = numberAutoIncrement + super.getDisplayNumber();
                }
            }
            if (numberAutoIncrement1h) {
                if (numberLastReset == 0 || System.currentTimeMillis() - numberLastReset >= 60 * 60 * 1000) {
                    numberAutoIncrement = super.getDisplayNumber();
                    numberLastReset = System.currentTimeMillis();
                } else {
                    numberAutoIncrement = numberAutoIncrement + super.getDisplayNumber();
                }
            }
            return true;
        }
        return false;
    }

    public final long applyRepeatOffset(Context context, long timeMillis) {
        // The offset only applies when the state SecurityChecker resolves differs from the value
        // readLimitAt(101) returns.
        if (new SecurityChecker().resolveState(context) != SecurityChecker.readLimitAt(101)) {
            // The counter grows on every call, so the delay grows too. Example: offset 30 from
            // counter 0 adds 30 s, then 60 s, then 90 s.
            if (repeatOffset > 0) {
                repeatOffsetCounter += repeatOffset;
                long offsetMillis = repeatOffsetCounter * 1000;
                timeMillis = timeMillis + offsetMillis;
            }
        }
        return timeMillis;
    }

    /**
     * Returns the next fire time in epoch milliseconds, or 0 when disabled. With
     * computeFirstRemind true, stepping by the repeat interval is skipped, so the day's first time
     * is returned.
     */
    public final long computeNextTime(boolean computeFirstRemind) {
        Calendar calendar = Calendar.getInstance();

        if (disabled) {
            return 0;
        }

        // Only the clock parts of time and timeEnd are read from here on; time2Calendar is today
        // at the start time and time3Calendar is today at the end time.
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(this.time);

        Calendar timeEndCalendar = Calendar.getInstance();
        timeEndCalendar.setTimeInMillis(this.getTimeEnd());

        Calendar time2Calendar = Calendar.getInstance();
        time2Calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        time2Calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        time2Calendar.set(Calendar.SECOND, 0);
        time2Calendar.set(Calendar.MILLISECOND, 0);

        Calendar time3Calendar = Calendar.getInstance();
        time3Calendar.set(Calendar.HOUR_OF_DAY, timeEndCalendar.get(Calendar.HOUR_OF_DAY));
        time3Calendar.set(Calendar.MINUTE, timeEndCalendar.get(Calendar.MINUTE));
        time3Calendar.set(Calendar.SECOND, 0);
        time3Calendar.set(Calendar.MILLISECOND, 0);

        Calendar timeCalendarComputed = Calendar.getInstance();

        // Before the start time has passed, the full start date is kept; after it, scheduling
        // moves to today's start time.
        if (System.currentTimeMillis() > this.time) {
            timeCalendarComputed.setTimeInMillis(time2Calendar.getTimeInMillis());
        } else {
            timeCalendarComputed.setTimeInMillis(this.time);
        }

        // The window crosses midnight when its end clock time comes before its start. Before
        // today's end we are still in last night's window, so with an interval the search starts
        // from now; otherwise the end moves to tomorrow.
        if (time3Calendar.getTimeInMillis() < time2Calendar.getTimeInMillis()) {
            if (calendar.getTimeInMillis() < time3Calendar.getTimeInMillis()) {
                if (remind > 0) {
                    timeCalendarComputed.setTimeInMillis(calendar.getTimeInMillis());
                }
            } else {
                time3Calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

        // Steps forward from the start by remind seconds until past now, and falls back to the
        // start if that passes the window end. Example: 09:00 to 17:00, remind 3600, now 10:20
        // gives 09:00, 10:00, then 11:00, which is kept.
        if (remind > 0 && !computeFirstRemind) {
            // The window has already closed today, so the day's start time is the candidate.
            if (time3Calendar.getTimeInMillis() < calendar.getTimeInMillis()) {
                timeCalendarComputed.setTimeInMillis(time2Calendar.getTimeInMillis());
            } else {
                long timeMillisOld = timeCalendarComputed.getTimeInMillis();
                while (timeCalendarComputed.getTimeInMillis() <= calendar.getTimeInMillis()) {
                    timeCalendarComputed.add(Calendar.SECOND, remind);
                }
                if (timeCalendarComputed.getTimeInMillis() > time3Calendar.getTimeInMillis()) {
                    timeCalendarComputed.setTimeInMillis(timeMillisOld);
                }
            }
        }

        int repeatMode = getRepeatMode();
        if (repeatMode == Reminder.REPEAT_WEEKLY || repeatMode == Reminder.REPEAT_EVERYDAY) {

            // 8 is above any real gap, so it stays 8 only when no weekday is ticked, and the
            // weekday step then still moves the time to today's start plus eight days.
            int days = 8;

            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Each ticked day gives its gap from
            // today, plus 7 when it falls earlier in the week. Today counts as 0, or 7 once the
            // computed time has passed. Example: on Wednesday (4) with Monday and Friday ticked,
            // the gaps are 5 and 2, so days is 2.
            if (this.repeatSunday) {
                int daysDiff = 1 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 8 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            if (this.repeatMonday) {
                int daysDiff = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 9 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            if (this.repeatTuesday) {
                int daysDiff = 3 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 10 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            if (this.repeatWednesday) {
                int daysDiff = 4 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 11 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            if (this.repeatThursday) {
                int daysDiff = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 12 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            if (this.repeatFriday) {
                int daysDiff = 6 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 13 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            if (this.repeatSaturday) {
                int daysDiff = 7 - calendar.get(Calendar.DAY_OF_WEEK);
                if (daysDiff < 0) {
                    daysDiff = 14 - calendar.get(Calendar.DAY_OF_WEEK);
                } else if (daysDiff == 0) {
                    if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                        daysDiff = 7;
                    }
                }
                if (days > daysDiff) {
                    days = daysDiff;
                }
            }

            // A gap of 0 keeps the in-window time found above for today; any other gap moves to
            // the start time that many days ahead, added as 24-hour steps.
            if (days > 0) {
                timeCalendarComputed.setTimeInMillis(time2Calendar.getTimeInMillis());
                timeCalendarComputed.add(Calendar.HOUR_OF_DAY, days * 24);
            }
        } else if (repeatMode == Reminder.REPEAT_EVERYMONTH) {
            // Uses this month's day from the original start date; once that has passed, moves one
            // calendar month on.
            timeCalendarComputed.setTimeInMillis(time2Calendar.getTimeInMillis());
            timeCalendarComputed.set(Calendar.DAY_OF_MONTH, timeCalendar.get(Calendar.DAY_OF_MONTH));
            if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                timeCalendarComputed.add(Calendar.MONTH, 1);
            }
        } else if (repeatMode == Reminder.REPEAT_EVERYYEAR) {
            // Uses the original day of year; once that has passed, moves one year on.
            timeCalendarComputed.setTimeInMillis(time2Calendar.getTimeInMillis());
            timeCalendarComputed.set(Calendar.DAY_OF_YEAR, timeCalendar.get(Calendar.DAY_OF_YEAR));
            if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                timeCalendarComputed.add(Calendar.YEAR, 1);
            }
        } else {
            // One-shot mode: a passed time moves to tomorrow at the start time.
            if (timeCalendarComputed.getTimeInMillis() < calendar.getTimeInMillis()) {
                timeCalendarComputed.setTimeInMillis(time2Calendar.getTimeInMillis());
                timeCalendarComputed.add(Calendar.HOUR_OF_DAY, 24);
            }
        }

        return timeCalendarComputed.getTimeInMillis();

    }

    public final boolean getAllDay() {
        return allDay;
    }

    public final void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public final boolean getAutoRepeat() {
        return autoRepeat;
    }

    public final void setAutoRepeat(boolean autoRepeat) {
        this.autoRepeat = autoRepeat;
    }

    /**
     * Normalizes null to an empty string and stores it, so callers never get null.
     */
    public final String getExternalCalendarId() {
        if (externalCalendarId == null) {
            externalCalendarId = "";
        }
        return externalCalendarId;
    }

    public final void setExternalCalendarId(String externalCalendarId) {
        this.externalCalendarId = externalCalendarId;
    }

    /**
     * Sets nextRepeat to now plus remind seconds, or 0 when no interval is set or the result
     * passes today's end clock time. Example: remind 600, end 18:00, now 17:55 gives 18:05, which
     * is cleared to 0.
     */
    public final long updateNextRepeat() {
        nextRepeat = 0;
        if (remind > 0) {
            nextRepeat = System.currentTimeMillis() + remind * 1000;
            // Reads the field directly, so an unset (0) end skips the window check.
            if (timeEnd > 0) {
                Calendar ec = Calendar.getInstance();
                ec.setTimeInMillis(timeEnd);

                Calendar ecp2 = Calendar.getInstance();
                ecp2.set(Calendar.HOUR_OF_DAY, ec.get(Calendar.HOUR_OF_DAY));
                ecp2.set(Calendar.MINUTE, ec.get(Calendar.MINUTE));
                ecp2.set(Calendar.SECOND, 0);
                if (nextRepeat > ecp2.getTimeInMillis()) {
                    nextRepeat = 0;
                }
            }
        }
        return nextRepeat;
    }

    public final boolean getHideAppNotification() {
        return hideAppNotification;
    }

    public final void setHideAppNotification(boolean hideAppNotification) {
        this.hideAppNotification = hideAppNotification;
    }

    public final String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * A one-shot reminder that has gone overdue counts as disabled even while its flag is off.
     */
    @Override
    public final boolean isDisabled() {
        return disabled || isOverdue();
    }

    /**
     * Clearing nextRepeat drops any pending in-window repeat when the state changes.
     */
    @Override
    public final void setDisabled(boolean disabled) {
        nextRepeat = 0;
        this.disabled = disabled;
    }

    public final boolean getNativeReminder() {
        return nativeReminder;
    }

    public final void setNativeReminder(boolean nativeReminder) {
        this.nativeReminder = nativeReminder;
    }

    public final int getNativeReminderID() {
        return nativeReminderID;
    }

    public final void setNativeReminderID(int nativeReminderID) {
        this.nativeReminderID = nativeReminderID;
    }

    public final int getNativeReminderIDAlt() {
        return nativeReminderIDAlt;
    }

    public final void setNativeReminderIDAlt(int nativeReminderIDAlt) {
        this.nativeReminderIDAlt = nativeReminderIDAlt;
    }

    public final boolean getNumberAutoIncrement1h() {
        return numberAutoIncrement1h;
    }

    public final void setNumberAutoIncrement1h(boolean numberAutoIncrement1h) {
        this.numberAutoIncrement1h = numberAutoIncrement1h;
    }

    public final boolean getNumberAutoIncrement24h() {
        return numberAutoIncrement24h;
    }

    public final void setNumberAutoIncrement24h(boolean numberAutoIncrement24h) {
        this.numberAutoIncrement24h = numberAutoIncrement24h;
    }

    public final void resetNumberLastReset() {
        numberLastReset = 0;
    }

    public final int getRemind() {
        return remind;
    }

    public final void setRemind(int remind) {
        this.remind = remind;
    }

    /**
     * Returns the time BundleFactory.now() gives plus the interval in milliseconds, or 0 when no
     * interval is set.
     */
    public final long getRemindTime() {
        if (remind == 0) {
            return 0;
        } else {
            long currentTime = BundleFactory.now();
            return currentTime + remind * 1000;
        }
    }

    public final long getNextRepeat() {
        return nextRepeat;
    }

    public final boolean getRepeatFriday() {
        return repeatFriday;
    }

    public final void setRepeatFriday(boolean repeatFriday) {
        this.repeatFriday = repeatFriday;
    }

    public final boolean getRepeatMonday() {
        return repeatMonday;
    }

    public final void setRepeatMonday(boolean repeatMonday) {
        this.repeatMonday = repeatMonday;
    }

    public final boolean getRepeatSaturday() {
        return repeatSaturday;
    }

    public final void setRepeatSaturday(boolean repeatSaturday) {
        this.repeatSaturday = repeatSaturday;
    }

    public final boolean getRepeatSunday() {
        return repeatSunday;
    }

    public final void setRepeatSunday(boolean repeatSunday) {
        this.repeatSunday = repeatSunday;
    }

    public final boolean getRepeatThursday() {
        return repeatThursday;
    }

    public final void setRepeatThursday(boolean repeatThursday) {
        this.repeatThursday = repeatThursday;
    }

    public final boolean getRepeatTuesday() {
        return repeatTuesday;
    }

    public final void setRepeatTuesday(boolean repeatTuesday) {
        this.repeatTuesday = repeatTuesday;
    }

    public final boolean getRepeatWednesday() {
        return repeatWednesday;
    }

    public final void setRepeatWednesday(boolean repeatWednesday) {
        this.repeatWednesday = repeatWednesday;
    }

    public final int getRepeatOffset() {
        return repeatOffset;
    }

    public final void setRepeatOffset(int repeatOffset) {
        this.repeatOffset = repeatOffset;
    }

    /**
     * Stores the value negated, so the following applyRepeatOffset calls count up from it.
     * Example: offset 3 and a counter set with 3 stores -3, so the next call brings it to 0 and
     * adds no delay.
     */
    public final void setRepeatOffsetCounter(int repeatOffsetCounter) {
        this.repeatOffsetCounter = repeatOffsetCounter * -1;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    /**
     * An unset end defaults to today at 23:59:00 and is saved back to the field, so later reads
     * return that same day.
     */
    public final long getTimeEnd() {
        if (timeEnd == 0) {
            Calendar calendar = ColorMath.calendarWith(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            timeEnd = calendar.getTimeInMillis();
        }
        return timeEnd;
    }

    public final void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * Falls back to the home_reminder string when the inherited display text is empty.
     */
    public final String getDisplayTextOrDefault(Context context) {
        String displayTextTemp = getDisplayText();
        if (displayTextTemp.isEmpty()) {
            return context.getString(R.string.home_reminder);
        }
        return displayTextTemp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getNativeReminderMillis() {
        if (nativeReminderID <= 50) {
            return nativeReminderID;
        }
        return (nativeReminderID + (long) TODO_ID_ZERO) * 1000L;
    }

    public final void assignNativeReminderIds(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        ArrayList<Integer> availList;

        // IDs are seconds since TODO_ID_ZERO on these devices
        if (BandUtils.hasAdvancedSleep(userPreferences)) {
            if (nativeReminderID == 0 || nativeReminderID == -1) {
                nativeReminderID = (int) (System.currentTimeMillis() / 1000 - TODO_ID_ZERO);
                return;
            }
        } else {
            // In fix mode only -1 means unassigned, so 0 is a valid slot there; otherwise both -1
            // and 0 trigger assignment.
            int reminderZeroID;

            if (userPreferences.isReminderNativeFixMode()) {
                reminderZeroID = -1;
            } else {
                reminderZeroID = 0;
            }

            if (nativeReminderID == -1 || nativeReminderID == reminderZeroID) {
                // Fix mode without a known band source offers 193 to 255 on a Mi Band 5, or every
                // value from 0 to 255 on other bands.
                if (userPreferences.isReminderNativeFixMode() && userPreferences.isKnownBandSource() == false) {

                    availList = new ArrayList<>();

                    int startId = 193;
                    if (userPreferences.isMiBand5() == false) {
                        String token = RandomTokens.TOKEN;
                        startId = 0;
                    }

                    for (int n = startId; n < 256; n++) {
                        availList.add(n);
                    }
                } else if (userPreferences.isKnownBandSource()) {
                    // A known band source is limited to slots 1 to 49.
                    Integer[] availTmp = new Integer[]{
                            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                            21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
                            31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                            41, 42, 43, 44, 45, 46, 47, 48, 49
                    };
                    availList = new ArrayList<Integer>(Arrays.asList(availTmp));
                } else if (!userPreferences.isMiBand5()) {
                    String token = RandomTokens.TOKEN;
                    // Slots 24 to 49 come first, so they are handed out before 1 to 23.
                    Integer[] avail = new Integer[]{24, 25, 26, 27, 28, 29, 30, 31, 32, 33,
                            34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49,
                            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                            21, 22, 23
                    };
                    availList = new ArrayList<Integer>(Arrays.asList(avail));
                } else {
                    // Fills 193 to 255: 63 entries from 193 + 0 through 193 + 62.
                    Integer[] availTmp = new Integer[256 - 193];
                    for (int n = 0; n < availTmp.length; n++) {
                        availTmp[n] = 193 + n;
                    }
                    availList = new ArrayList<Integer>(Arrays.asList(availTmp));
                }

                // Both IDs of every enabled reminder stored on the band are taken off the list.
                // remove is given an Integer, so it removes by value and not by index.
                for (Reminder reminderToNotify : userPreferences.mRemindersToNotify.values()) {
                    if (reminderToNotify.nativeReminder) {
                        if (!reminderToNotify.isDisabled()) {
                            Integer integer = Integer.valueOf(reminderToNotify.nativeReminderID);
                            availList.remove(integer);
                            Integer integer1 = Integer.valueOf(reminderToNotify.nativeReminderIDAlt);
                            availList.remove(integer1);
                        }
                    }
                }

                // Takes the first free candidate in list order; an empty list yields 0.
                if (availList.size() > 0) {
                    nativeReminderID = availList.get(0);
                } else {
                    nativeReminderID = 0;
                }
            }

            // The alt slot is searched from nativeReminderID + 1 to 255. Example: ID 200 gives
            // candidates 201 to 255, minus any in use.
            if (userPreferences.isReminderNativeFixMode() && nativeReminderIDAlt == 0) {
                availList = new ArrayList<>();

                for (int n = nativeReminderID + 1; n < 256; n++) {
                    availList.add(n);
                }
                for (Reminder reminderToNotify : userPreferences.mRemindersToNotify.values()) {
                    if (reminderToNotify.nativeReminder) {
                        if (!reminderToNotify.isDisabled()) {
                            availList.remove(Integer.valueOf(reminderToNotify.nativeReminderID));
                            availList.remove(Integer.valueOf(reminderToNotify.nativeReminderIDAlt));
                        }
                    }
                }

                if (availList.size() > 0) {
                    nativeReminderIDAlt = availList.get(0);
                } else {
                    nativeReminderIDAlt = 0;
                }
            }
        }
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public final void setPhoneOnly(boolean phoneOnly) {
        this.phoneOnly = phoneOnly;
    }

    public final void setNativeSyncAttempts(int nativeSyncAttempts) {
        this.nativeSyncAttempts = nativeSyncAttempts;
    }

    public final void setNativeSynced(boolean nativeSynced) {
        this.nativeSynced = nativeSynced;
    }

    public final void setNativeRemoved(boolean nativeRemoved) {
        this.nativeRemoved = nativeRemoved;
    }

    public final void setNativeUpdateTime(long nativeUpdateTime) {
        this.nativeUpdateTime = nativeUpdateTime;
    }

    public final int getRemainingCount() {
        return remainingCount;
    }

    public final void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public final void setResetCount(boolean resetCount) {
        this.resetCount = resetCount;
    }

    public final void setSingleAlarm(boolean singleAlarm) {
        this.singleAlarm = singleAlarm;
    }

    /**
     * Overdue means a one-shot reminder with no pending repeat whose start is more than 10 seconds
     * in the past. Example: time 12:00:00 and now 12:00:11 is overdue.
     */
    public final boolean isOverdue() {
        return repeatMode == REPEAT_ONCE && nextRepeat == 0 && this.time + 10 * 1000 < System.currentTimeMillis();
    }

    /**
     * Returns the inherited number, bypassing the counter even while auto-increment is on.
     */
    public final int getBaseNumberAutoIncrement() {
        return super.getDisplayNumber();
    }

    @Override
    public final int getDisplayNumber() {
        if (numberAutoIncrement1h || numberAutoIncrement24h) {
            return numberAutoIncrement;
        }
        return super.getDisplayNumber();
    }

    public final boolean hasExternalCalendarId() {
        return !TextUtils.isEmpty(externalCalendarId);
    }

    /**
     * Only reminders with autoRepeat set go back to flash and vibrate mode 1 and remind mode 0.
     */
    public final void resetNotificationModes() {
        if (autoRepeat) {
            flashMode = 1;
            vibrateMode = 1;
            remindMode_v2 = 0;
        }
    }

    /**
     * Writes the superclass data first, then this class's fields in a fixed order that
     * readFromParcel must match field by field. Booleans take one byte each (1 for true).
     */
    @Override
    public final void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out, i);
        out.writeString(this.getId());
        out.writeLong(this.time);
        out.writeLong(this.timeEnd);
        out.writeInt(this.remind);
        out.writeByte(this.hideAppNotification ? (byte) 1 : (byte) 0);
        out.writeByte(this.autoRepeat ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatDays ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatMonday ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatTuesday ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatWednesday ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatThursday ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatFriday ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatSaturday ? (byte) 1 : (byte) 0);
        out.writeByte(this.repeatSunday ? (byte) 1 : (byte) 0);
        out.writeLong(this.nextRepeat);
        out.writeByte(this.nativeReminder ? (byte) 1 : (byte) 0);
        out.writeInt(this.nativeReminderID);
        out.writeLong(this.numberLastReset);
        out.writeByte(this.numberAutoIncrement24h ? (byte) 1 : (byte) 0);
        out.writeByte(this.numberAutoIncrement1h ? (byte) 1 : (byte) 0);
        out.writeInt(this.numberAutoIncrement);
        out.writeInt(this.repeatMode);
        out.writeInt(this.repeatOffset);
        out.writeInt(this.repeatOffsetCounter);
        out.writeInt(this.nativeReminderIDAlt);
        out.writeString(this.externalCalendarId);
        out.writeByte(this.allDay ? (byte) 1 : (byte) 0);
        out.writeInt(this.requestCode);
        out.writeByte(this.phoneOnly ? (byte) 1 : (byte) 0);
        out.writeInt(this.nativeSyncAttempts);
        out.writeByte(this.nativeSynced ? (byte) 1 : (byte) 0);
        out.writeByte(this.nativeRemoved ? (byte) 1 : (byte) 0);
        out.writeLong(this.nativeUpdateTime);
        out.writeInt(this.remainingCount);
        out.writeByte(this.resetCount ? (byte) 1 : (byte) 0);
        out.writeByte(this.singleAlarm ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel's order exactly; adding, removing or reordering a field on one side
     * only would shift every later read. The id may come back null, which getId later turns into
     * an empty string.
     */
    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.id = in.readString();
        this.time = in.readLong();
        this.timeEnd = in.readLong();
        this.remind = in.readInt();
        boolean z = false;
        this.hideAppNotification = in.readByte() != (byte) 0;
        this.autoRepeat = in.readByte() != (byte) 0;
        this.repeatDays = in.readByte() != (byte) 0;
        this.repeatMonday = in.readByte() != (byte) 0;
        this.repeatTuesday = in.readByte() != (byte) 0;
        this.repeatWednesday = in.readByte() != (byte) 0;
        this.repeatThursday = in.readByte() != (byte) 0;
        this.repeatFriday = in.readByte() != (byte) 0;
        this.repeatSaturday = in.readByte() != (byte) 0;
        this.repeatSunday = in.readByte() != (byte) 0;
        this.nextRepeat = in.readLong();
        this.nativeReminder = in.readByte() != (byte) 0;
        this.nativeReminderID = in.readInt();
        this.numberLastReset = in.readLong();
        this.numberAutoIncrement24h = in.readByte() != (byte) 0;
        this.numberAutoIncrement1h = in.readByte() != (byte) 0;
        this.numberAutoIncrement = in.readInt();
        this.repeatMode = in.readInt();
        this.repeatOffset = in.readInt();
        this.repeatOffsetCounter = in.readInt();
        this.nativeReminderIDAlt = in.readInt();
        this.externalCalendarId = in.readString();
        if (in.readByte() != (byte) 0) {
            z = true;
        }
        this.allDay = z;
        this.requestCode = in.readInt();
        this.phoneOnly = in.readByte() != (byte) 0;
        this.nativeSyncAttempts = in.readInt();
        this.nativeSynced = in.readByte() != (byte) 0;
        this.nativeRemoved = in.readByte() != (byte) 0;
        this.nativeUpdateTime = in.readLong();
        this.remainingCount = in.readInt();
        this.resetCount = in.readByte() != (byte) 0;
        this.singleAlarm = in.readByte() != (byte) 0;
    }
}
