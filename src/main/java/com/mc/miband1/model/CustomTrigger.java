/*
 * Describes one event trigger: not wearing, sleep start or end, steps goal, early alarm, band
 * connect or disconnect, or workout start or end. Each trigger is identified by an integer id and
 * carries an enabled flag, a minute-of-day time window, weekday exclusions, an action code and
 * button settings. isActiveNow and isActiveAt combine the enabled flag, the weekday flags and the
 * window to decide whether the trigger may fire at a given moment. Instances are passed as
 * Parcelables, and the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Equality depends on id alone, which filterTriggers relies on to drop entries.
 */
package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.amazfit1.R;

import unnamed.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class CustomTrigger implements Parcelable {


    /**
     * These constants double as trigger ids. getName, getWarning and getIdFromKey branch on them,
     * and any id outside 1..9 gets an empty string from the text methods.
     */
    public static final int NOT_WEARING = 1;
    public static final int FELL_ASLEEP = 2;
    public static final int WOKE_UP = 3;
    public static final int STEPS_GOAL_REACH = 4;
    public static final int EARLY_BIRD_ALARM = 5;
    public static final int BAND_CONNECTED = 6;
    public static final int BAND_DISCONNECTED = 7;
    public static final int WORKOUT_STARTED = 8;
    public static final int WORKOUT_ENDED = 9;

    /**
     * The only field equals compares, so two triggers with the same id are equal even when their
     * windows, flags or actions differ.
     */
    public int id;


    /**
     * writeToParcel does not write it and it is transient, so it is lost whenever the trigger is
     * parcelled or serialized and must be set again after restoring.
     */
    public transient File wavFile;

    /**
     * Opaque action code, stored and parcelled exactly as given.
     */
    private int action;

    /**
     * Stays null until getButtonSettingAdd is first called. writeToParcel writes the raw field, so
     * a parcel can carry null here.
     */
    private ButtonSettingAdd buttonSettingAdd;

    public CustomTrigger()
    {
    }

    public CustomTrigger(int id)
    {
        this.id = id;
    }

    private boolean enabled;
    /**
     * Minutes from midnight. 0 means midnight and, together with an unset or full-day endTime, a
     * window covering the whole day.
     */
    private int startTime;
    /**
     * Minutes from midnight. 0 is read as unset, and getEndTime turns it into 1440, the end of the
     * day.
     */
    private int endTime;

    /**
     * Each true flag excludes that weekday: isActiveAt returns false on that day whatever the time
     * window says.
     */
    public boolean mFilterMondayIgnore;
    public boolean mFilterTuesdayIgnore;
    public boolean mFilterWednesdayIgnore;
    public boolean mFilterThursdayIgnore;
    public boolean mFilterFridayIgnore;
    public boolean mFilterSaturdayIgnore;
    public boolean mFilterSundayIgnore;

    /**
     * Mutates and returns the same list it is given. Removal works because equals compares only
     * ids, so a fresh CustomTrigger(NOT_WEARING) matches the stored trigger with that id.
     * ArrayList.remove drops only the first match, so a second entry with the same id would stay.
     * Without limited triggers the list comes back unchanged.
     */
    public static List<CustomTrigger> filterTriggers(UserPreferences userPreferences, ArrayList<CustomTrigger> customTriggers) {

        if (userPreferences.hasLimitedTriggers()) {
            customTriggers.remove(new CustomTrigger(NOT_WEARING));
            customTriggers.remove(new CustomTrigger(STEPS_GOAL_REACH));
        }


        return customTriggers;

    }

    public void setSundayIgnore(boolean mFilterSundayIgnore) {
        this.mFilterSundayIgnore = mFilterSundayIgnore;
    }

    public void setThursdayIgnore(boolean mFilterThursdayIgnore) {
        this.mFilterThursdayIgnore = mFilterThursdayIgnore;
    }

    public void setTuesdayIgnore(boolean mFilterTuesdayIgnore) {
        this.mFilterTuesdayIgnore = mFilterTuesdayIgnore;
    }

    public void setWednesdayIgnore(boolean mFilterWednesdayIgnore) {
        this.mFilterWednesdayIgnore = mFilterWednesdayIgnore;
    }

    // Built from encoded parts around the trigger id
    public String getKey()
    {
        // The result is a fixed prefix, then the decimal id, a dot and a fixed suffix, so the id
        // is the only part that differs between triggers. The field t has no effect on the
        // returned text.
        return new Object()
        {
            int t;
            public String toString()
            {
                byte[] buf = new byte[7];
                buf[0] = (byte) (1757754811 >>> 17);
                buf[1] = (byte) (-942430566 >>> 11);
                buf[2] = (byte) (-373732022 >>> 18);
                buf[3] = (byte) (-410845373 >>> 11);
                buf[4] = (byte) (1635092478 >>> 10);
                buf[5] = (byte) (730168226 >>> 3);
                buf[6] = (byte) ((t = 1378640253) >>> 2);
                return new String(buf);
            }
        }.toString() + id + "." +
                new Object()
                {
                    int t;
                    public String toString()
                    {
                        byte[] buf = new byte[3];
                        buf[0] = (byte) (755111150 >>> 1);
                        buf[1] = (byte) (1315711005 >>> 13);
                        buf[2] = (byte) ((t = -957566510) >>> 17);
                        return new String(buf);
                    }
                }.toString();
    }

    /**
     * Must read in the same order and widths that writeToParcel writes: id, the enabled byte,
     * start, end, seven weekday bytes from Monday to Sunday, action, then buttonSettingAdd. A
     * change on either side has to be mirrored on the other. wavFile is not restored.
     */
    public CustomTrigger(Parcel in) {
        id = in.readInt();
        enabled = in.readByte() != 0;
        startTime = in.readInt();
        endTime = in.readInt();
        mFilterMondayIgnore = in.readByte() != 0;
        mFilterTuesdayIgnore = in.readByte() != 0;
        mFilterWednesdayIgnore = in.readByte() != 0;
        mFilterThursdayIgnore = in.readByte() != 0;
        mFilterFridayIgnore = in.readByte() != 0;
        mFilterSaturdayIgnore = in.readByte() != 0;
        mFilterSundayIgnore = in.readByte() != 0;
        action = in.readInt();
        buttonSettingAdd = in.readParcelable(ButtonSettingAdd.class.getClassLoader());
    }

    public static final Creator<CustomTrigger> CREATOR = new Creator<CustomTrigger>() {
        @Override
        public CustomTrigger createFromParcel(Parcel in) {
            return new CustomTrigger(in);
        }

        @Override
        public CustomTrigger[] newArray(int size) {
            return new CustomTrigger[size];
        }
    };

    public int getAction() {
        return action;
    }

    /**
     * Creates a default ButtonSettingAdd on the first call and stores it, so callers never get
     * null and later edits to the returned object stay with this trigger.
     */
    public ButtonSettingAdd getButtonSettingAdd() {
        if (buttonSettingAdd == null)
            buttonSettingAdd = new ButtonSettingAdd();
        return buttonSettingAdd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Treats 0 as "no end set" and rewrites the field to 1440 (24*60), so afterwards isActiveAt
     * sees 1440 instead of 0. Both values skip the time check when startTime is 0.
     */
    public int getEndTime() {
        if (endTime == 0)
        {
            endTime = 24 * 60;
        }
        return endTime;
    }

    /**
     * Only id is compared and all trigger settings are ignored. filterTriggers and list lookups
     * such as remove and contains depend on this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomTrigger that = (CustomTrigger) o;

        if (id != that.id) return false;

        return true;
    }

    public int getId() {
        return id;
    }


    /**
     * Returns a localized label for the id. Unknown ids, including the 0 that getIdFromKey returns
     * for no match, give an empty string.
     */
    public String getName(Context context) {

        if (id == NOT_WEARING)
            return context.getString(R.string.trigger_not_wearing);
        else if (id == FELL_ASLEEP)
            return context.getString(R.string.sleep_started);
        else if (id == WOKE_UP)
            return context.getString(R.string.sleep_ended);
        else if (id == STEPS_GOAL_REACH)
            return context.getString(R.string.setting_steps_goal);
        else if (id == EARLY_BIRD_ALARM)
            return context.getString(R.string.alarm_smart_option);
        else if (id == BAND_CONNECTED)
            return context.getString(R.string.notification_status_connected);

        else if (id == BAND_DISCONNECTED)
            return context.getString(R.string.notification_status_disconnected);
        else if (id == WORKOUT_STARTED)
            return context.getString(R.string.trigger_workout_started);
        else if (id == WORKOUT_ENDED)
            return context.getString(R.string.trigger_workout_ended);

        return "";
    }

    public int getStartTime() {
        if (startTime == 0)
        {
            startTime = 0;
        }
        return startTime;
    }

    /**
     * The four sensor triggers share one generic warning, and both workout triggers share the
     * workout-started hint. Connect, disconnect, alarm and unknown ids return "".
     */
    public String getWarning(Context context)
    {
        if (id == NOT_WEARING)
            return context.getString(R.string.trigger_warning);
        else if (id == FELL_ASLEEP)
            return context.getString(R.string.trigger_warning);
        else if (id == WOKE_UP)
            return context.getString(R.string.trigger_warning);
        else if (id == STEPS_GOAL_REACH)
            return context.getString(R.string.trigger_warning);

        else if (id == WORKOUT_STARTED)
            return context.getString(R.string.trigger_workout_started_hint);
        else if (id == WORKOUT_ENDED)
            return context.getString(R.string.trigger_workout_started_hint);
        return "";
    }

    public boolean isActiveNow() {
        return isActiveAt(System.currentTimeMillis());
    }

    /**
     * Checks run in a fixed order: the enabled flag, then the weekday exclusions, then the time
     * window. Any failed check returns false at once.
     */
    public boolean isActiveAt(long time)
    {
        if (!enabled) return false;

        // Seconds and milliseconds are cleared so the comparison works at whole-minute resolution,
        // like the window bounds. For example, 17:00:45 becomes 17:00 and still matches an end of
        // 17:00, so the last minute of the window counts as inside it.
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The weekday comes from the given time in the default time zone. A matching ignore flag
        // ends the check before any time comparison.
        if (mFilterMondayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
            return false;
        if (mFilterTuesdayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
            return false;
        if (mFilterWednesdayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
            return false;
        if (mFilterThursdayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
            return false;
        if (mFilterFridayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
            return false;
        if (mFilterSaturdayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
            return false;
        if (mFilterSundayIgnore && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            return false;

        // A range starting at midnight and covering the whole day needs no time check
        if (startTime != 0 || (endTime != 0 && endTime < 24 * 60 - 1))
        {

            // Both bounds start from GregorianCalendar.getInstance(), which is the current date,
            // and only the hour and minute are replaced. For example, startTime 1320 gives 22:00
            // and endTime 360 gives 06:00.
            Calendar calendarStartTime = GregorianCalendar.getInstance();
            calendarStartTime.set(Calendar.HOUR_OF_DAY, startTime / 60);
            calendarStartTime.set(Calendar.MINUTE, startTime % 60);
            calendarStartTime.set(Calendar.SECOND, 0);
            calendarStartTime.set(Calendar.MILLISECOND, 0);

            Calendar calendarEndTime = GregorianCalendar.getInstance();
            calendarEndTime.set(Calendar.HOUR_OF_DAY, endTime / 60);
            calendarEndTime.set(Calendar.MINUTE, endTime % 60);
            calendarEndTime.set(Calendar.SECOND, 0);
            calendarEndTime.set(Calendar.MILLISECOND, 0);
            // A range passing midnight ends on the next day
            if (calendarEndTime.getTimeInMillis() < calendarStartTime.getTimeInMillis())
                calendarEndTime.add(Calendar.DAY_OF_YEAR, 1);
            // Example for a 22:00–06:00 window: the end has moved to 06:00 the next day. At 23:00,
            // start <= now <= end holds, so the result is true.
            if (calendarStartTime.getTimeInMillis() <= calendar.getTimeInMillis())
            {
                if (calendar.getTimeInMillis() <= calendarEndTime.getTimeInMillis())
                    return true;
            } else
            {
                // The time falls before today's start, so it is tried one day later. For
                // 22:00–06:00 at 02:00, 02:00 the next day lies between 22:00 and 06:00 the next
                // day, so the result is true. For 08:00–17:00 at 07:00, 07:00 the next day is past
                // 17:00 today, so the result is false.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                if (calendarStartTime.getTimeInMillis() <= calendar.getTimeInMillis())
                {
                    if (calendar.getTimeInMillis() <= calendarEndTime.getTimeInMillis())
                        return true;
                }
            }
            return false;
        } else
        {
            // Reached when startTime is 0 and endTime is 0 or at least 1439, which covers the
            // whole day.
            return true;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFridayIgnore() {
        return mFilterFridayIgnore;
    }

    public boolean isMondayIgnore() {
        return mFilterMondayIgnore;
    }

    public boolean isSaturdayIgnore() {
        return mFilterSaturdayIgnore;
    }

    public boolean isSundayIgnore() {
        return mFilterSundayIgnore;
    }

    public boolean isThursdayIgnore() {
        return mFilterThursdayIgnore;
    }

    public boolean isTuesdayIgnore() {
        return mFilterTuesdayIgnore;
    }

    public boolean isWednesdayIgnore() {
        return mFilterWednesdayIgnore;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }



    /**
     * This write order is the contract that CustomTrigger(Parcel) reads. Booleans are written as
     * single bytes 1 or 0, and start and end are written raw, so an unset endTime travels as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeByte((byte) (mFilterMondayIgnore ? 1 : 0));
        dest.writeByte((byte) (mFilterTuesdayIgnore ? 1 : 0));
        dest.writeByte((byte) (mFilterWednesdayIgnore ? 1 : 0));
        dest.writeByte((byte) (mFilterThursdayIgnore ? 1 : 0));
        dest.writeByte((byte) (mFilterFridayIgnore ? 1 : 0));
        dest.writeByte((byte) (mFilterSaturdayIgnore ? 1 : 0));
        dest.writeByte((byte) (mFilterSundayIgnore ? 1 : 0));
        dest.writeInt(action);
        dest.writeParcelable(buttonSettingAdd, flags);
    }

    public void setFridayIgnore(boolean mFilterFridayIgnore) {
        this.mFilterFridayIgnore = mFilterFridayIgnore;
    }

    public void setMondayIgnore(boolean mFilterMondayIgnore) {
        this.mFilterMondayIgnore = mFilterMondayIgnore;
    }

    public void setSaturdayIgnore(boolean mFilterSaturdayIgnore) {
        this.mFilterSaturdayIgnore = mFilterSaturdayIgnore;
    }

    /**
     * Maps keys from StoragePaths back to trigger ids, checking them in a fixed order. It returns
     * 0, which no constant uses, when nothing matches; the workout triggers have no key here, so
     * they also give 0. key must be non-null because equals is called on it.
     */
    public static int getIdFromKey(String key) {
        if (key.equals(StoragePaths.getWokeUpKey()))
            return WOKE_UP;
        if (key.equals(StoragePaths.getBandConnectedKey()))
            return BAND_CONNECTED;
        if (key.equals(StoragePaths.getBandDisconnectedKey()))
            return BAND_DISCONNECTED;
        if (key.equals(StoragePaths.getEarlyBirdAlarmKey()))
            return EARLY_BIRD_ALARM;
        if (key.equals(StoragePaths.getFellAsleepKey()))
            return FELL_ASLEEP;
        if (key.equals(StoragePaths.getStepsGoalReachKey()))
            return STEPS_GOAL_REACH;
        if (key.equals(StoragePaths.getNotWearingKey()))
            return NOT_WEARING;

        return 0;
    }
}
