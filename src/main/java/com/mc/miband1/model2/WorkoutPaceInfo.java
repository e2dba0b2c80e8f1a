/*
 * Holds one pace or speed sample from a workout, keyed by its timestamp, and can be moved as JSON
 * or Android Parcel data. Each constructor fills either pace or speed; the field it skips keeps
 * its default of zero. It can also store a GPS point, held only as that point's timestamp. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them. The
 * _dateTime column is the update id: getIdUpdate reports it and clearIdUpdate resets it to zero.
 */
package com.mc.miband1.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.DbColumn;

@NamedAnnotation(name = "dateTime")
public class WorkoutPaceInfo implements JsonModel, Parcelable {

    /**
     * Values meant for type; no constructor or setter checks that type is one of them.
     */
    public static final int PACE_KM = 0;
    public static final int PACE_MI = 1;
    public static final int PACE_SWIM = 101;
    public static final int PACE_REALTIME = 102;

    /**
     * Only the parcel constructor assigns _dateTime, so an instance built by any other constructor
     * reports "0" from getIdUpdate until its fields are loaded some other way.
     */
    @DbColumn
    private long _dateTime;

    private long dateTime;
    private int type;
    private long gpsPoint;
    private float speed;
    private int pace;

    public WorkoutPaceInfo() {
    }

    public WorkoutPaceInfo(int type, long dateTime, int pace) {
        this.type = type;
        this.dateTime = dateTime;
        this.pace = pace;
    }

    /**
     * The GPS sample is not kept, only its timestamp; a null gpsData leaves gpsPoint at 0.
     */
    public WorkoutPaceInfo(int type, long dateTime, int pace, GPSData gpsData) {
        this.type = type;
        this.dateTime = dateTime;
        this.pace = pace;
        if (gpsData != null)
            this.gpsPoint = gpsData.getTimestamp();
    }

    /**
     * The speed form leaves pace at 0, and the pace forms leave speed at 0.0f.
     */
    public WorkoutPaceInfo(int type, long dateTime, float speed) {
        this.type = type;
        this.dateTime = dateTime;
        this.speed = speed;
    }

    @Override
    public String getId() {
        // The id comes from dateTime alone, so two samples with the same timestamp share an id.
        return String.valueOf(dateTime);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_dateTime);
    }

    @Override
    public void clearIdUpdate() {
        _dateTime = 0;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getType() {
        return type;
    }

    public long getGpsPoint() {
        return gpsPoint;
    }

    public float getSpeed() {
        return speed;
    }

    public int getPace() {
        return pace;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setGpsPoint(long gpsPoint) {
        this.gpsPoint = gpsPoint;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<WorkoutPaceInfo> CREATOR = new Creator() {
        @Override
        public WorkoutPaceInfo createFromParcel(Parcel source) {
            return new WorkoutPaceInfo(source);
        }

        @Override
        public WorkoutPaceInfo[] newArray(int size) {
            return new WorkoutPaceInfo[size];
        }
    };

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * The read order is long, long, int, float, int, long, matching writeToParcel; reordering
     * either side shifts every later value into the wrong field.
     */
    public WorkoutPaceInfo(Parcel in) {
        this._dateTime = in.readLong();
        this.dateTime = in.readLong();
        this.type = in.readInt();
        this.speed = in.readFloat();
        this.pace = in.readInt();
        this.gpsPoint = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this._dateTime);
        dest.writeLong(this.dateTime);
        dest.writeInt(this.type);
        dest.writeFloat(this.speed);
        dest.writeInt(this.pace);
        dest.writeLong(this.gpsPoint);
    }
}
