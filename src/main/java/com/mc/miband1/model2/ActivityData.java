/*
 * Holds one timestamped activity sample: intensity, steps, category, heart value, four extra short
 * readings and two calc-type markers. Identity is the timestamp alone, since equals, hashCode and
 * compareTo read only that field, so samples sort chronologically and two with the same time count
 * as equal. A second timestamp, _timestamp, is reported by getIdUpdate and zeroed by
 * clearIdUpdate. The record is written three ways: an Android Parcel (writeToParcel paired with
 * the Parcel constructor), a versioned GSheets parcel layout, and an 8-byte packing in getRawData.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;

import unnamed.DatabaseBootstrap;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreatorFactory;
import unnamed.RushEntity;
import unnamed.UiFormatter;

@NamedAnnotation(name = "timestamp")
public class ActivityData implements JsonModel, Parcelable, RushEntity, Comparable<ActivityData> {

    /**
     * Milliseconds: getTimestampUnix and getTimestampRound divide by 1000 to get seconds.
     */
    private long timestamp;
    /**
     * Reported by getIdUpdate and carried through the Parcel, but set() does not copy it, so a
     * target keeps its own value.
     */
    @DbColumn
    private long _timestamp;
    private short intensity;
    private short steps;
    private short category;
    private short heartValue;
    /**
     * Together with the next three fields, these count as present only when all four are nonzero
     * (see hasExtendedData).
     */
    private short xRetain;
    private short xSleepProbPosture;
    private short xSleepProbDeep;
    private short xSleepProbRem;
    @DbColumn
    private short calcType;
    @DbColumn
    private short calcTypeF;

    /**
     * Every field except timestamp stays 0, so hasHeartValue and hasExtendedData both return false
     * for the result.
     */
    public static ActivityData buildEmpty(long timestamp) {
        ActivityData empty = new ActivityData();
        empty.timestamp = timestamp;
        return empty;
    }

    public String getDateTimeSyncProgressText(Context context, Calendar cal) {
        return UiFormatter.formatSmartDateTimeAt(context, timestamp, cal);
    }

    /**
     * The heart value passes through HeartMonitorData.cleanHeartValue before being narrowed to
     * short; the byte category is sign-extended, and the four extended readings stay 0.
     */
    public ActivityData(long timestamp, short intensity, short steps, byte category, short heartValue) {
        this.timestamp = timestamp;
        this.intensity = intensity;
        this.steps = steps;
        this.category = category;
        this.heartValue = (short) HeartMonitorData.cleanHeartValue(heartValue);
    }

    public ActivityData(long timestamp, short intensity, short steps, byte category, short heartValue,
                        short xRetain, short xSleepProbPosture, short xSleepProbDeep, short xSleepProbRem) {
        this.timestamp = timestamp;
        this.intensity = intensity;
        this.steps = steps;
        this.category = category;
        this.heartValue = (short) HeartMonitorData.cleanHeartValue(heartValue);
        this.xRetain = xRetain;
        this.xSleepProbPosture = xSleepProbPosture;
        this.xSleepProbDeep = xSleepProbDeep;
        this.xSleepProbRem = xSleepProbRem;
    }

    public ActivityData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, narrowing each int back to
     * short; any change on one side must be mirrored on the other.
     */
    public ActivityData(Parcel in) {
        _timestamp = in.readLong();
        timestamp = in.readLong();
        intensity = (short) in.readInt();
        steps = (short) in.readInt();
        category = (short) in.readInt();
        heartValue = (short) in.readInt();
        calcType = (short) in.readInt();
        calcTypeF = (short) in.readInt();
        xRetain = (short) in.readInt();
        xSleepProbPosture = (short) in.readInt();
        xSleepProbDeep = (short) in.readInt();
        xSleepProbRem = (short) in.readInt();
    }

    @Override
    public void clearIdUpdate() {
        this._timestamp = 0;
    }
    @Override
    public String getId() {
        return String.valueOf(timestamp);
    }
    @Override
    public String getIdUpdate() {
        return String.valueOf(_timestamp);
    }
    @Override
    public boolean skipRushId() {
        return false;
    }
    public short getCalcType() {
        return calcType;
    }
    /**
     * Collapses calcType to a flag: 3 gives 1, while 0 or any negative value gives 0.
     */
    public short getCalcType01() {
        return (short)(calcType > 0 ? 1 : 0);
    }
    public short getCalcTypeF() {
        return calcTypeF;
    }

    /**
     * Copies every field except _timestamp; the heart value is copied as is, without
     * cleanHeartValue.
     */
    public void set(ActivityData activity) {
        this.timestamp = activity.timestamp;
        this.intensity = activity.intensity;
        this.steps = activity.steps;
        this.category = activity.category;
        this.heartValue = activity.heartValue;
        this.xRetain = activity.xRetain;
        this.xSleepProbPosture = activity.xSleepProbPosture;
        this.xSleepProbDeep = activity.xSleepProbDeep;
        this.xSleepProbRem = activity.xSleepProbRem;
        this.calcType = activity.calcType;
        this.calcTypeF = activity.calcTypeF;
    }

    /**
     * Valid readings are 1 to 249; 0 and anything from 250 up count as no reading.
     */
    public boolean hasHeartValue() {
        return heartValue > 0 && heartValue < 250;
    }

    /**
     * True only when all four extended readings are nonzero; a single zero makes it false.
     */
    public boolean hasExtendedData() {
        return !(xRetain == 0 || xSleepProbPosture == 0 || xSleepProbDeep == 0 || xSleepProbRem == 0);
    }

    public int getCategory() {
        return category;
    }

    public int getIntensity() {
        return intensity;
    }

    public int getSteps() {
        return steps;
    }

    public long getTimestamp() {
        return timestamp;
    }
    /**
     * Truncates to whole seconds, e.g. 1999 ms gives 1.
     */
    public int getTimestampUnix() {
        return (int)(timestamp/1000);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setIntensity(short intensity) {
        this.intensity = intensity;
    }

    public void setSteps(short steps) {
        this.steps = steps;
    }

    public void setCategory(short typeShort) {
        this.category = typeShort;
    }

    public short getHeartValue() {
        return heartValue;
    }

    /**
     * Unlike the constructors, stores the value without cleanHeartValue.
     */
    public void setHeartValue(short heartValue) {
        this.heartValue = heartValue;
    }

    public short getRetain() {
        return xRetain;
    }

    public short getSleepProbPosture() {
        return xSleepProbPosture;
    }

    public short getSleepProbDeep() {
        return xSleepProbDeep;
    }

    public short getSleepProbRem() {
        return xSleepProbRem;
    }

    public void setRetain(short xRetain) {
        this.xRetain = xRetain;
    }

    public void setSleepProbPosture(short xSleepProbPosture) {
        this.xSleepProbPosture = xSleepProbPosture;
    }

    public void setSleepProbDeep(short xSleepProbDeep) {
        this.xSleepProbDeep = xSleepProbDeep;
    }

    public void setSleepProbRem(short xSleepProbRem) {
        this.xSleepProbRem = xSleepProbRem;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Rounds to the nearest whole second: 1499 ms gives 1.499, rounded to 1, so 1000; 1500 ms
     * gives 1.5, rounded to 2, so 2000.
     */
    public long getTimestampRound() {
        return (Math.round(timestamp / 1000.d) * 1000);
    }

    /**
     * One byte per field, keeping only the low 8 bits, so steps of 300 are stored as 44. The
     * timestamp and calc types are not included.
     */
    public byte[] getRawData() {
        byte[] dataRep = new byte[8];
        int x = 0;
        dataRep[x++] = (byte) (category);
        dataRep[x++] = (byte) (intensity);
        dataRep[x++] = (byte) (steps);
        dataRep[x++] = (byte) (heartValue);
        dataRep[x++] = (byte) (xRetain);
        dataRep[x++] = (byte) (xSleepProbPosture);
        dataRep[x++] = (byte) (xSleepProbDeep);
        dataRep[x++] = (byte) (xSleepProbRem);

        return dataRep;
    }

    @Override
    public int compareTo(ActivityData o) {
        return Long.compare(timestamp, o.timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ActivityData) {
            ActivityData objR = (ActivityData)obj;
            return objR.timestamp == timestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only timestamp, which keeps it consistent with equals.
        return Arrays.hashCode(new long[] {timestamp});
    }

    /**
     * Narrows to short, so values outside the short range wrap.
     */
    public void setCalcType(int value) {
        this.calcType = (short)value;
    }

    public void setCalcType(short calcType) {
        this.calcType = calcType;
    }

    public void setCalcTypeF(int value) {
        this.calcTypeF = (short)value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_timestamp);
        dest.writeLong(timestamp);
        dest.writeInt(intensity);
        dest.writeInt(steps);
        dest.writeInt(category);
        dest.writeInt(heartValue);
        dest.writeInt(calcType);
        dest.writeInt(calcTypeF);
        dest.writeInt(xRetain);
        dest.writeInt(xSleepProbPosture);
        dest.writeInt(xSleepProbDeep);
        dest.writeInt(xSleepProbRem);
    }

    public static final int GSHEETS_VERSION1 = 1;
    /**
     * Writes the version, then timestamp, timezone offset seconds, category, steps, intensity and
     * heart value, with fixed zero ints between them; the reader skips each slot by position, so
     * the slots cannot be reordered.
     */
    public void writeParcelContainerGSheets(Parcel parcel) {
        parcel.writeInt(GSHEETS_VERSION1);

        parcel.writeLong(timestamp);
        parcel.writeInt(DatabaseBootstrap.getTimezoneOffsetSeconds());
        parcel.writeInt(category);
        parcel.writeInt(steps);
        parcel.writeInt(0);
        parcel.writeInt(intensity);
        parcel.writeInt(0);
        parcel.writeInt(heartValue);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
    }

    /**
     * Builds and returns a new object instead of filling this one, reading and discarding the
     * offset and zero slots. For an unknown version only the version int is consumed and all
     * fields stay 0.
     */
    public ActivityData readParcelContainerGSheets(Parcel parcel) {
        ActivityData temp = new ActivityData();
        int version = parcel.readInt();
        if(version == GSHEETS_VERSION1) {
            temp.timestamp = parcel.readLong();
            parcel.readInt();
            temp.category = (short) parcel.readInt();
            temp.steps = (short) parcel.readInt();
            parcel.readInt();
            temp.intensity = (short) parcel.readInt();
            parcel.readInt();
            temp.heartValue = (short) parcel.readInt();
            parcel.readInt();
            parcel.readInt();
            parcel.readInt();
        }
        return temp;
    }

    public static final Parcelable.Creator<ActivityData> CREATOR = new ParcelCreatorFactory(5);

}
