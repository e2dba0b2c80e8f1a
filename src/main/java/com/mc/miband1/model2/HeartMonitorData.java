package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.Date;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator2;
import unnamed.RushEntity;
import unnamed.TimestampedCount;
import unnamed.GSheetsContainer;

/**
 * One heart rate reading (intensity, in beats per minute) keyed by its millisecond timestamp.
 * hidden readings are kept but left out of the day averages; syncedGFit holds when the reading
 * was last sent to the fitness sync.
 */
@NamedAnnotation(name = "timestamp")
public class HeartMonitorData implements JsonModel, Parcelable, GSheetsContainer, RushEntity, Comparable<HeartMonitorData> {

    /**
     * Update id, kept apart from timestamp; clearIdUpdate resets it to 0.
     */
    @DbColumn
    private long _timestamp;
    private long timestamp;
    private int intensity;
    private boolean hidden;
    private boolean isWorkout;
    private long syncedGFit;
    /**
     * Lowest and highest reading of a bucket of readings; a single reading is both.
     */
    @DbColumn
    private int intensityMin;
    @DbColumn
    private int intensityMax;
    /**
     * Set on readings taken while the user was active.
     */
    @DbColumn
    private boolean isActivityValue;

    /**
     * Set for readings taken live, which are stored without looking for a stored row to merge.
     */
    @DbColumn
    public boolean skipRushId;

    public static final Creator<HeartMonitorData> CREATOR = new ParcelCreator2(12);

    public HeartMonitorData() {
    }

    public HeartMonitorData(long timestamp, int intensity) {
        this.timestamp = timestamp;
        this.intensity = intensity;
        this.intensityMin = intensity;
        this.intensityMax = intensity;
    }

    /**
     * The reading of an activity record: its timestamp and heart value.
     */
    public HeartMonitorData(ActivityData activityData) {
        this(activityData.getTimestamp(), activityData.getHeartValue());
    }

    /**
     * Timestamp in seconds, as the band's workout summaries hold it.
     */
    public HeartMonitorData(TimestampedCount entry) {
        this(entry.timestamp * 1000, entry.count);
    }

    /**
     * The rounded average of the given readings, with their lowest and highest.
     */
    public HeartMonitorData(long timestamp, List<Integer> values) {
        this.timestamp = timestamp;
        long sum = 0;
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (Integer value : values) {
            sum += value;
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        this.intensity = values.isEmpty() ? 0 : Math.round(sum / (float) values.size());
        this.intensityMin = values.isEmpty() ? 0 : min;
        this.intensityMax = max;
    }

    public HeartMonitorData(Parcel src) {
        _timestamp = src.readLong();
        timestamp = src.readLong();
        intensity = src.readInt();
        hidden = src.readByte() != 0;
        isWorkout = src.readByte() != 0;
        syncedGFit = src.readLong();
        intensityMin = src.readInt();
        intensityMax = src.readInt();
        isActivityValue = src.readByte() != 0;
    }

    /**
     * Values outside 0 to 255 are not readings: they become 0.
     */
    public static int cleanHeartValue(int value) {
        if (value < 0 || value > 255) {
            return 0;
        }
        return value;
    }

    /**
     * The zone whose label (HeartZoneCalculator.getZoneLabels) holds the value: zone 1 from heart
     * zone 1 up, zone i from heart zone i up to zone i-1, and zone 6 below heart zone 5.
     */
    public static int getZone(UserPreferences userPreferences, int value) {
        if (value >= userPreferences.getHeartZone1()) {
            return 1;
        } else if (value >= userPreferences.getHeartZone2()) {
            return 2;
        } else if (value >= userPreferences.getHeartZone3()) {
            return 3;
        } else if (value >= userPreferences.getHeartZone4()) {
            return 4;
        } else if (value >= userPreferences.getHeartZone5()) {
            return 5;
        }
        return 6;
    }

    public int getZone(UserPreferences userPreferences) {
        return getZone(userPreferences, intensity);
    }

    @Override
    public void clearIdUpdate() {
        _timestamp = 0;
    }

    @Override
    public int compareTo(HeartMonitorData o) {
        return Long.compare(timestamp, o.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reading's day, or "today" when useNow is set and it is from today.
     */
    public String getDate(Context context, boolean useNow) {
        if (useNow && AppUtils2.isSameDay(timestamp, System.currentTimeMillis())) {
            return context.getString(R.string.current_day);
        }
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE);
    }

    public long getDateTime() {
        return timestamp;
    }

    public String getDateTimeShort(Context context) {
        try {
            String dateString = DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_YEAR);
            String timeString = AppUtils2.getTimeFormat(3, context).format(timestamp);
            return dateString + " " + timeString;
        } catch (Exception ignored) {
        }
        return "";
    }

    @Override
    public String getId() {
        return String.valueOf(timestamp);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_timestamp);
    }

    public int getIntensity() {
        return intensity;
    }

    public int getIntensityMax() {
        return intensityMax;
    }

    public int getIntensityMin() {
        return intensityMin;
    }

    public long getSyncedGFit() {
        return syncedGFit;
    }

    public String getTime(Context context) {
        return AppUtils2.getTimeFormat(3, context).format(new Date(timestamp));
    }

    public String getTimeShort(Context context) {
        try {
            return AppUtils2.getTimeFormat(3, context).format(new Date(timestamp));
        } catch (Exception ignored) {
        }
        return "";
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The reading, as getIntensity.
     */
    public int getValue() {
        return intensity;
    }

    public boolean isActivityValue() {
        return isActivityValue;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isWorkout() {
        return isWorkout;
    }

    /**
     * Copies the reading, not the update id.
     */
    public void set(HeartMonitorData data) {
        this.timestamp = data.timestamp;
        this.intensity = data.intensity;
        this.hidden = data.hidden;
        this.isWorkout = data.isWorkout;
        this.syncedGFit = data.syncedGFit;
        this.intensityMin = data.intensityMin;
        this.intensityMax = data.intensityMax;
        this.isActivityValue = data.isActivityValue;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setIsActivityValue(boolean isActivityValue) {
        this.isActivityValue = isActivityValue;
    }

    public void setIsWorkout(boolean isWorkout) {
        this.isWorkout = isWorkout;
    }

    public void setSyncedGFit(long syncedGFit) {
        this.syncedGFit = syncedGFit;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean skipRushId() {
        return skipRushId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeLong(_timestamp);
        dest.writeLong(timestamp);
        dest.writeInt(intensity);
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeByte((byte) (isWorkout ? 1 : 0));
        dest.writeLong(syncedGFit);
        dest.writeInt(intensityMin);
        dest.writeInt(intensityMax);
        dest.writeByte((byte) (isActivityValue ? 1 : 0));
    }

    /**
     * Compact layout for a health sync batch: timestamp and heart rate only.
     */
    @Override
    public void writeParcelContainer(Parcel dest) {
        dest.writeLong(timestamp);
        dest.writeInt(intensity);
    }
}
