/*
 * Holds one day's summary, keyed by a "yyyy-MM-dd" date string that equals, compareTo and getId
 * all use. Extra workout data is kept twice: as JSON text in more and as a decoded WorkoutSegment
 * in moreCached. getMore decodes lazily, and the setMore overloads encode the cached object back
 * to text, so edits made through getMore reach more only after setMore runs. The record is written
 * to an Android Parcel and to a smaller versioned GSheets layout, and _date serves as a separate
 * update id that clearIdUpdate nulls.
 */
package com.mc.miband1.model2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.NamedAttribute;
import unnamed.ParcelCreator2;
import unnamed.RushEntity;

@NamedAttribute(name = "DataDay")
@NamedAnnotation(name = "date")
public class DataDay implements JsonModel, Parcelable, RushEntity, Comparable<DataDay> {

    /**
     * Produced by buildDate; a fixed-width year-month-day string that compares character by
     * character in calendar order.
     */
    String date;
    byte[] rawData;
    int steps;
    int activeMinutes;
    int intensiveMinutes;
    float distance;
    int calories;
    String note;
    /**
     * Gson JSON of a WorkoutSegment; empty or null means no segment yet.
     */
    String more;
    int heartAvg;
    int heartMin;
    int heartMax;
    int pai;
    int stress;
    int spo2;

    /**
     * Once cleared to null, getIdUpdate returns the text "null" through String.valueOf.
     */
    @DbColumn
    private String _date;

    /**
     * Transient, so Gson skips it, and it is not written to the Parcel; after unparcelling,
     * getMore rebuilds it from more.
     */
    @DbColumn
    private transient WorkoutSegment moreCached;

    public DataDay(String date) {
        this.date = date;
    }

    public DataDay() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public DataDay(Parcel in) {
        _date = in.readString();
        date = in.readString();
        rawData = in.createByteArray();
        steps = in.readInt();
        activeMinutes = in.readInt();
        intensiveMinutes = in.readInt();
        distance = in.readFloat();
        calories = in.readInt();
        note = in.readString();
        more = in.readString();
        heartAvg = in.readInt();
        heartMin = in.readInt();
        heartMax = in.readInt();
        pai = in.readInt();
        stress = in.readInt();
        spo2 = in.readInt();
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getActiveMinutes() {
        return activeMinutes;
    }

    public int getIntensiveMinutes() {
        return intensiveMinutes;
    }

    public void setActiveMinutes(int activeMinutes) {
        this.activeMinutes = activeMinutes;
    }

    public void setIntensiveMinutes(int intensiveMinutes) {
        this.intensiveMinutes = intensiveMinutes;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getHeartAvg() {
        return heartAvg;
    }

    public void setHeartAvg(int heartAvg) {
        this.heartAvg = heartAvg;
    }

    /**
     * Zeroes the derived metrics but keeps date, note, activeMinutes and intensiveMinutes. getMore
     * guarantees a segment, whose type codes are reset before it is re-encoded into more.
     */
    public void resetCached() {
        rawData = null;
        steps = 0;
        distance = 0;
        calories = 0;
        heartAvg = 0;
        heartMin = 0;
        heartMax = 0;
        pai = 0;
        stress = 0;
        spo2 = 0;
        WorkoutSegment more = getMore();
        more.typeCode = 0;
        more.subTypeCode = 0;
        setMore(moreCached);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * rawData is assigned by reference, so both objects share one array; _date is left untouched.
     */
    public void set(DataDay other) {
        this.date = other.date;
        this.rawData = other.rawData;
        this.steps = other.steps;
        this.activeMinutes = other.activeMinutes;
        this.intensiveMinutes = other.intensiveMinutes;
        this.distance = other.distance;
        this.calories = other.calories;
        this.note = other.note;
        this.more = other.more;
        this.heartAvg = other.heartAvg;
        this.heartMin = other.heartMin;
        this.heartMax = other.heartMax;
        this.pai = other.pai;
        this.stress = other.stress;
        this.spo2 = other.spo2;
    }

    public int getHeartMin() {
        return heartMin;
    }

    public int getHeartMax() {
        return heartMax;
    }

    public void setHeartMin(int heartMin) {
        this.heartMin = heartMin;
    }

    public void setHeartMax(int heartMax) {
        this.heartMax = heartMax;
    }

    /**
     * Updates the cache and the JSON text together, keeping them consistent.
     */
    public void setMore(WorkoutSegment more) {
        moreCached = more;
        this.more = new Gson().toJson(moreCached);
    }
    public int getPai() {
        return pai;
    }

    public void setPai(int pai) {
        this.pai = pai;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public int getSpo2() {
        return spo2;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    /**
     * Never returns null: an empty string, or JSON that Gson decodes to null, yields a fresh
     * WorkoutSegment. The returned instance is the cache itself, so later setMore calls encode
     * whatever the caller changed on it.
     */
    public WorkoutSegment getMore() {
        if(moreCached == null) {
            if (TextUtils.isEmpty(more)) {
                moreCached = new WorkoutSegment();
            } else {
                moreCached = (WorkoutSegment) new Gson().fromJson(more, WorkoutSegment.class);
            }
            if(moreCached == null) {
                moreCached = new WorkoutSegment();
            }
        }
        return moreCached;
    }

    @Override
    public void clearIdUpdate() {
        this._date = null;
    }

    @Override
    public String getId() {
        return String.valueOf(date);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_date);
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataDay other = (DataDay) o;
        // Two days with null dates are never equal unless they are the same instance.
        return date != null && other.date != null && date.equals(other.date);
    }

    @Override
    public int compareTo(DataDay o) {
        // Null dates sort before any set date; otherwise ordering is plain string order, which is
        // calendar order for this format.
        if(date == null && o.date == null) {
            return 0;
        }
        if(date == null) {
            return -1;
        }
        if(o.date == null) {
            return 1;
        }
        return date.compareTo(o.date);
    }

    /**
     * Formats in the device's default time zone, so the same instant can fall on different days on
     * different devices.
     */
    public static String buildDate(long timestamp) {
        Date date = new Date();
        date.setTime(timestamp);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Yields local midnight of the stored day; any parse failure, including a null or malformed
     * date, prints the stack trace and returns 0.
     */
    public long getDateAsTimestamp() {
        SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy-MM-dd");
        Date temp;
        try {
            temp = formatYMD.parse(date);
            return temp.getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    public void setMore() {
        // Re-encodes the current cached segment, typically after mutating the object getMore
        // returned.
        more = new Gson().toJson(moreCached);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_date);
        dest.writeString(date);
        dest.writeByteArray(rawData);
        dest.writeInt(steps);
        dest.writeInt(activeMinutes);
        dest.writeInt(intensiveMinutes);
        dest.writeFloat(distance);
        dest.writeInt(calories);
        dest.writeString(note);
        dest.writeString(more);
        dest.writeInt(heartAvg);
        dest.writeInt(heartMin);
        dest.writeInt(heartMax);
        dest.writeInt(pai);
        dest.writeInt(stress);
        dest.writeInt(spo2);
    }

    public static final int GSHEETS_VERSION1 = 1;
    /**
     * Distance is truncated to an int, so 12.7 is written as 12 and read back as 12.0; rawData,
     * note, more, heartMin, heartMax and pai are not written.
     */
    public void writeParcelContainerGSheets(Parcel parcel) {
        parcel.writeInt(GSHEETS_VERSION1);

        parcel.writeString(date);
        parcel.writeInt(steps);
        parcel.writeInt((int)distance);
        parcel.writeInt(calories);
        parcel.writeInt(heartAvg);
        parcel.writeInt(spo2);
        parcel.writeInt(stress);
        parcel.writeInt(activeMinutes);
        parcel.writeInt(intensiveMinutes);
    }


    /**
     * Returns a new object rather than filling this one; for an unknown version only the version
     * int is consumed and every field keeps its default.
     */
    public DataDay readParcelContainerGSheets(Parcel parcel) {
        DataDay temp = new DataDay();
        int version = parcel.readInt();
        if(version == GSHEETS_VERSION1) {
            temp.date = parcel.readString();
            temp.steps = parcel.readInt();
            temp.distance = (float) parcel.readInt();
            temp.calories = parcel.readInt();
            temp.heartAvg = parcel.readInt();
            temp.spo2 = parcel.readInt();
            temp.stress = parcel.readInt();
            temp.activeMinutes = parcel.readInt();
            temp.intensiveMinutes = parcel.readInt();
        }

        return temp;
    }

    public static final Creator<DataDay> CREATOR = new ParcelCreator2(1);
}
