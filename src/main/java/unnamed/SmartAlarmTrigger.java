/*
 * Holds one automation trigger: its id, an enabled flag, an active window in minutes of the day,
 * per-weekday skip flags, an action code and an attached AutomationAction. All of these are
 * written to a Parcel and read back in one fixed order. isActiveNow combines the enabled flag, the
 * weekday skips and the time window to decide whether the trigger applies at this moment. The id
 * alone selects the display name, hint and file name, and it is the only field equality compares.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Supplier;

import com.mc.amazfit1.R;

import java.io.File;
import java.util.Calendar;

public class SmartAlarmTrigger implements Parcelable {
    /**
     * Ids of the built-in triggers; getTriggerName and getTriggerHint compare the id against
     * these, and any other id counts as a custom trigger.
     */
    public static final int NOT_WEARING = 1;
    public static final int FELL_ASLEEP = 2;
    public static final int WOKE_UP = 3;
    public static final int STEPS_GOAL_REACH = 4;
    public static final int EARLY_BIRD_ALARM = 5;
    public static final int BAND_CONNECTED = 6;
    public static final int BAND_DISCONNECTED = 7;
    public final static int WORKOUT_STARTED = 8;
    public static final int WORKOUT_ENDED = 9;

    public int id;
    private boolean enabled;
    /**
     * Minutes since midnight. An endTime of 0 reads back as 1440 from getEndTime, and an end below
     * the start makes the window cross midnight in isActiveNow.
     */
    private int startTime;
    private int endTime;
    /**
     * When a flag is set, isActiveNow returns false for the whole of that weekday.
     */
    boolean mFilterMondayIgnore;
    boolean mFilterTuesdayIgnore;
    boolean mFilterWednesdayIgnore;
    boolean mFilterThursdayIgnore;
    boolean mFilterFridayIgnore;
    boolean mFilterSaturdayIgnore;
    boolean mFilterSundayIgnore;
    private int action;
    private AutomationAction buttonSettingAdd;

    /**
     * Not written to the Parcel, so it is null on any trigger rebuilt from one.
     */
    public transient File wavFile;


    public static final Creator<SmartAlarmTrigger> CREATOR = new ParcelCreatorFactory(28);

    public SmartAlarmTrigger(int id) {
        this.id = id;
    }

    public SmartAlarmTrigger() {
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Created on first use, so callers get a non-null AutomationAction even when none was set or a
     * null one was unparcelled.
     */
    public final AutomationAction getButtonSettingAdd() {
        if (this.buttonSettingAdd == null) {
            this.buttonSettingAdd = new AutomationAction();
        }
        return this.buttonSettingAdd;
    }

    /**
     * A stored 0 becomes 1440, the minutes in a whole day. The field itself is updated, so a later
     * writeToParcel also carries 1440.
     */
    public final int getEndTime() {
        if (this.endTime == 0) {
            this.endTime = 1440;
        }
        return this.endTime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The name is compared in turn against decoded constants and the first match gives the trigger
     * id; a name that matches none gives 0.
     */
    public static int fromTypeName(String typeName) {
        Supplier supplier = AppStrings.supplier;
        if (typeName.equals(AppUtils2.decode(""))) {
            return 3;
        }
        if (typeName.equals(AppUtils2.decode(""))) {
            return 6;
        }
        if (typeName.equals(AppUtils2.decode(""))) {
            return 7;
        }
        if (typeName.equals(AppUtils2.decode(""))) {
            return 5;
        }
        if (typeName.equals(AppUtils2.decode(""))) {
            return 2;
        }
        if (typeName.equals(AppUtils2.decode(""))) {
            return 4;
        }
        if (typeName.equals(AppUtils2.decode(""))) {
            return 1;
        }
        return 0;
    }

    // Name made of a fixed prefix, the trigger id and a fixed suffix
    public final String getFileName() {
        // Each byte is the low eight bits of its shifted int, and new String decodes the array
        // with the platform default charset.
        byte[] prefixBytes = {(byte) (1757754811 >>> 17), (byte) (-942430566 >>> 11), (byte) (-373732022 >>> 18),
                (byte) (-410845373 >>> 11), (byte) (1635092478 >>> 10), (byte) (730168226 >>> 3),
                (byte) (1378640253 >>> 2)};
        String prefix = new String(prefixBytes);
        byte[] suffixBytes = {(byte) (755111150 >>> 1), (byte) (1315711005 >>> 13), (byte) (-957566510 >>> 17)};
        String suffix = new String(suffixBytes);
        // For example, id 7 gives the prefix, then "7", then ".", then the suffix.
        return new StringBuilder(prefix).append(this.id).append(".").append(suffix).toString();
    }

    /**
     * Ids 1 to 9 map to fixed string resources. Any other id, such as 12, gets the custom-triggers
     * label, a space and "12".
     */
    public final String getTriggerName(Context context) {
        if (this.id == NOT_WEARING) {
            return context.getString(R.string.trigger_not_wearing);
        }
        if (this.id == FELL_ASLEEP) {
            return context.getString(R.string.sleep_started);
        }
        if (this.id == WOKE_UP) {
            return context.getString(R.string.sleep_ended);
        }
        if (this.id == STEPS_GOAL_REACH) {
            return context.getString(R.string.setting_steps_goal);
        }
        if (this.id == EARLY_BIRD_ALARM) {
            return context.getString(R.string.alarm_smart_option);
        }
        if (this.id == BAND_CONNECTED) {
            return context.getString(R.string.notification_status_connected);
        }
        if (this.id == BAND_DISCONNECTED) {
            return context.getString(R.string.notification_status_disconnected);
        }
        if (this.id == WORKOUT_STARTED) {
            return context.getString(R.string.trigger_workout_started);
        }
        if (this.id == WORKOUT_ENDED) {
            return context.getString(R.string.trigger_workout_ended);
        }
        return context.getString(R.string.custom_triggers) + " " + this.id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            SmartAlarmTrigger smartAlarmTrigger = (SmartAlarmTrigger) object;
            if (this.id != smartAlarmTrigger.id) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike getEndTime, a 0 here is returned as is and means midnight.
     */
    public final int getStartTime() {
        if (this.startTime == 0) {
            this.startTime = 0;
        }
        return this.startTime;
    }

    /**
     * The not-wearing, sleep and steps-goal triggers share one warning text, and both workout
     * triggers share their own hint. Every other id gets "".
     */
    public final String getTriggerHint(Context context) {
        if (this.id == NOT_WEARING) {
            return context.getString(R.string.trigger_warning);
        }
        if (this.id == FELL_ASLEEP) {
            return context.getString(R.string.trigger_warning);
        }
        if (this.id == WOKE_UP) {
            return context.getString(R.string.trigger_warning);
        }
        if (this.id == STEPS_GOAL_REACH) {
            return context.getString(R.string.trigger_warning);
        }
        if (this.id != WORKOUT_STARTED && this.id != WORKOUT_ENDED) {
            return "";
        }
        return context.getString(R.string.trigger_workout_started_hint);
    }

    public final boolean isActiveNow() {
        Calendar calendar;
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.enabled) {
            return false;
        }
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(currentTimeMillis);
        // Seconds and milliseconds are cleared so that now compares in whole minutes with the
        // window bounds, which are built the same way.
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);
        if (this.mFilterMondayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            return false;
        }
        if (this.mFilterTuesdayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            return false;
        }
        if (this.mFilterWednesdayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            return false;
        }
        if (this.mFilterThursdayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            return false;
        }
        if (this.mFilterFridayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            return false;
        }
        if (this.mFilterSaturdayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            return false;
        }
        if (this.mFilterSundayIgnore && calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return false;
        }
        // A start of 0 with an end of 0 (unset) or 1439 or more covers the whole day, so the
        // window is not built.
        if (this.startTime == 0 && (this.endTime == 0 || this.endTime >= 1439)) {
            return true;
        }
        // The bounds take today's date and the window's hour and minute; for example, startTime
        // 1320 gives 22:00 today.
        Calendar calendarBegin = Calendar.getInstance();
        calendarBegin.set(Calendar.HOUR_OF_DAY, this.startTime / 60);
        calendarBegin.set(Calendar.MINUTE, this.startTime % 60);
        calendarBegin.set(Calendar.SECOND, 0);
        calendarBegin.set(Calendar.MILLISECOND, 0);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, this.endTime / 60);
        calendarEnd.set(Calendar.MINUTE, this.endTime % 60);
        calendarEnd.set(Calendar.SECOND, 0);
        calendarEnd.set(Calendar.MILLISECOND, 0);
        // An end earlier than the start means the window crosses midnight, so the end moves to the
        // next day.
        if (calendarEnd.getTimeInMillis() < calendarBegin.getTimeInMillis()) {
            calendarEnd.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Outside the window as built, the current time is tried again one day later. For a window
        // of 22:00 to 06:00 at 02:00, begin is today 22:00 and end is tomorrow 06:00. Today 02:00
        // fails, but tomorrow 02:00 falls inside, so the result is true. At 07:00 both tests fail.
        if (calendarBegin.getTimeInMillis() > calendarNow.getTimeInMillis() || calendarNow.getTimeInMillis() > calendarEnd.getTimeInMillis()) {
            // calendar is the same object as calendarNow, so the add below shifts the time the
            // next test reads.
            calendar = calendarNow;
            calendarNow.add(Calendar.DAY_OF_YEAR, 1);
            if (calendarBegin.getTimeInMillis() > calendar.getTimeInMillis() || calendar.getTimeInMillis() > calendarEnd.getTimeInMillis()) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isFilterFridayIgnore() {
        return this.mFilterFridayIgnore;
    }

    public final boolean isFilterMondayIgnore() {
        return this.mFilterMondayIgnore;
    }

    public final boolean isFilterSaturdayIgnore() {
        return this.mFilterSaturdayIgnore;
    }

    public final boolean isFilterSundayIgnore() {
        return this.mFilterSundayIgnore;
    }

    public final boolean isFilterThursdayIgnore() {
        return this.mFilterThursdayIgnore;
    }

    public final boolean isFilterTuesdayIgnore() {
        return this.mFilterTuesdayIgnore;
    }

    public final boolean isFilterWednesdayIgnore() {
        return this.mFilterWednesdayIgnore;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeByte(this.mFilterMondayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mFilterTuesdayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mFilterWednesdayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mFilterThursdayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mFilterFridayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mFilterSaturdayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.mFilterSundayIgnore ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.action);
        // The field is written directly, so a trigger whose AutomationAction was never fetched
        // sends null.
        parcel.writeParcelable(this.buttonSettingAdd, flags);
    }

    /**
     * Reads in the same order as writeToParcel, and any nonzero byte counts as true.
     */
    public SmartAlarmTrigger(Parcel in) {
        this.id = in.readInt();
        this.enabled = in.readByte() != 0;
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.mFilterMondayIgnore = in.readByte() != 0;
        this.mFilterTuesdayIgnore = in.readByte() != 0;
        this.mFilterWednesdayIgnore = in.readByte() != 0;
        this.mFilterThursdayIgnore = in.readByte() != 0;
        this.mFilterFridayIgnore = in.readByte() != 0;
        this.mFilterSaturdayIgnore = in.readByte() != 0;
        this.mFilterSundayIgnore = in.readByte() != 0;
        this.action = in.readInt();
        // AutomationAction's class loader is passed so the nested Parcelable can be instantiated.
        this.buttonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
    }
}
