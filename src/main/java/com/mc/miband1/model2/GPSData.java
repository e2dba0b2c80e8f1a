package com.mc.miband1.model2;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator2;
import unnamed.RushEntity;

/**
 * One point of a workout's route, keyed by its millisecond timestamp. afterResume marks the first
 * point after the workout was paused, so the gap before it is not counted as distance.
 */
@NamedAnnotation(name = "timestamp")
public class GPSData implements JsonModel, Parcelable, RushEntity, Comparable<GPSData> {

    /**
     * Update id, kept apart from timestamp; clearIdUpdate resets it to 0.
     */
    @DbColumn
    private long _timestamp;
    private long timestamp;
    private double latitude;
    private double longitude;
    private double altitude;
    @DbColumn
    private boolean afterResume;
    /**
     * Set on points whose timestamps were spread out because the band sent them in one burst.
     */
    @DbColumn
    private boolean initialData;
    /**
     * The timestamp before pauses were taken out of it.
     */
    @DbColumn
    private long timestampOriginal;
    /**
     * The band's state for the point; the workout parser leaves out points in state 2.
     */
    @DbColumn
    private int state;

    public static final Creator<GPSData> CREATOR = new ParcelCreator2(8);

    public GPSData() {
    }

    public GPSData(long timestamp, double latitude, double longitude, double altitude) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public GPSData(Parcel src) {
        _timestamp = src.readLong();
        timestamp = src.readLong();
        latitude = src.readDouble();
        longitude = src.readDouble();
        altitude = src.readDouble();
        afterResume = src.readByte() != 0;
        initialData = src.readByte() != 0;
        timestampOriginal = src.readLong();
        state = src.readInt();
    }

    /**
     * Speed in km/h at the given point, from the points either side of it. 0 when the index has
     * no neighbour on either side or the two are at the same time.
     */
    public static double calcSpeed(List<GPSData> list, int index) {
        if (list == null || index <= 0 || index >= list.size() - 1) {
            return 0;
        }
        GPSData before = list.get(index - 1);
        GPSData after = list.get(index + 1);
        long millis = Math.abs(after.timestamp - before.timestamp);
        if (millis == 0) {
            return 0;
        }
        float[] result = new float[1];
        Location.distanceBetween(before.latitude, before.longitude, after.latitude, after.longitude, result);
        return result[0] / (millis / 1000.0d) * 3.6d;
    }

    /**
     * Speed in km/h from the other point to this one; 0 when there is none or both are at the
     * same time.
     */
    public double averageSpeed(GPSData other) {
        if (other == null || other.timestamp == timestamp) {
            return 0;
        }
        return calcDistance(other) / (Math.abs(timestamp - other.timestamp) / 1000.0d) * 3.6d;
    }

    /**
     * Distance in whole meters to the other point; 0 when there is none.
     */
    public int calcDistance(GPSData other) {
        if (other == null) {
            return 0;
        }
        float[] result = new float[1];
        Location.distanceBetween(other.latitude, other.longitude, latitude, longitude, result);
        return Math.round(result[0]);
    }

    @Override
    public void clearIdUpdate() {
        _timestamp = 0;
    }

    @Override
    public int compareTo(GPSData o) {
        return Long.compare(timestamp, o.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAltitude() {
        return altitude;
    }

    @Override
    public String getId() {
        return String.valueOf(timestamp);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_timestamp);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getState() {
        return state;
    }

    public String getTime(Context context) {
        return AppUtils2.getTimeFormat(3, context).format(new Date(timestamp));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTimestampOriginal() {
        return timestampOriginal;
    }

    public boolean isAfterResume() {
        return afterResume;
    }

    /**
     * An altitude outside what a point on earth can have (below -500 m or above 9000 m) is no
     * reading.
     */
    public boolean isAltitudeInvalid() {
        return Double.isNaN(altitude) || altitude < -500 || altitude > 9000;
    }

    public boolean isInitialData() {
        return initialData;
    }

    /**
     * Copies the point, not the update id.
     */
    public void set(GPSData data) {
        this.timestamp = data.timestamp;
        this.latitude = data.latitude;
        this.longitude = data.longitude;
        this.altitude = data.altitude;
        this.afterResume = data.afterResume;
        this.initialData = data.initialData;
        this.timestampOriginal = data.timestampOriginal;
        this.state = data.state;
    }

    public void setAfterResume(boolean afterResume) {
        this.afterResume = afterResume;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setInitialData(boolean initialData) {
        this.initialData = initialData;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestampOriginal(long timestampOriginal) {
        this.timestampOriginal = timestampOriginal;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeLong(_timestamp);
        dest.writeLong(timestamp);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeByte((byte) (afterResume ? 1 : 0));
        dest.writeByte((byte) (initialData ? 1 : 0));
        dest.writeLong(timestampOriginal);
        dest.writeInt(state);
    }
}
