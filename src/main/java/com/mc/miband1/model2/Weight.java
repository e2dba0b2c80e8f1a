package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.Date;
import java.util.Locale;

import unnamed.AppUtils2;
import unnamed.DbColumn;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.RushEntity;
import unnamed.UserProfile;
import unnamed.GSheetsContainer;

/**
 * One weight reading (value, in kilograms) keyed by its millisecond timestamp. note holds the
 * body composition measured with it, as JSON; syncedGFit holds when the reading was last sent to
 * the fitness sync. gain is the change from the previous reading, set by the lists that show it.
 */
@NamedAnnotation(name = "timestamp")
public class Weight implements JsonModel, Parcelable, GSheetsContainer, RushEntity, Comparable<Weight> {

    /**
     * Update id, kept apart from timestamp; clearIdUpdate resets it to 0.
     */
    @DbColumn
    private long _timestamp;
    private long timestamp;
    private double value;
    private String note;
    private long syncedGFit;
    @DbColumn
    private double gain;

    public static final Creator<Weight> CREATOR = new Creator<Weight>() {
        @Override
        public Weight createFromParcel(Parcel src) {
            return new Weight(src);
        }

        @Override
        public Weight[] newArray(int size) {
            return new Weight[size];
        }
    };

    public Weight() {
    }

    /**
     * A reading taken now.
     */
    public Weight(double value) {
        this(System.currentTimeMillis(), value);
    }

    public Weight(long timestamp, double value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public Weight(Weight weight) {
        set(weight);
    }

    public Weight(Parcel src) {
        _timestamp = src.readLong();
        timestamp = src.readLong();
        value = src.readDouble();
        note = src.readString();
        syncedGFit = src.readLong();
        gain = src.readDouble();
    }

    /**
     * Body mass as measured with the reading.
     */
    public double calcBodyMass(UserPreferences userPreferences) {
        return getWeightInfo().getBodyMass();
    }

    /**
     * Body mass index from the profile's height in centimetres; 0 without a height.
     */
    public double calcBMI(UserProfile userProfile) {
        double height = userProfile.getHeightCm() / 100.0d;
        if (height <= 0) {
            return 0;
        }
        return value / (height * height);
    }

    @Override
    public void clearIdUpdate() {
        _timestamp = 0;
    }

    @Override
    public int compareTo(Weight o) {
        return Long.compare(timestamp, o.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getBodyBone() {
        return getWeightInfo().getBodyMass();
    }

    /**
     * Body fat percentage as measured with the reading.
     */
    public double getBodyFat(UserPreferences userPreferences) {
        return getWeightInfo().getBodyFat();
    }

    public double getBodyMuscle() {
        return getWeightInfo().getBodyMuscle();
    }

    /**
     * Body water percentage as measured with the reading.
     */
    public double getBodyWater(UserPreferences userPreferences) {
        return getWeightInfo().getBodyWater();
    }

    public String getDateShort(Context context, boolean useNow) {
        if (useNow && AppUtils2.isSameDay(timestamp, System.currentTimeMillis())) {
            return context.getString(R.string.current_day);
        }
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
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

    /**
     * Body fat percentage as measured with the reading.
     */
    public float getFat() {
        return getWeightInfo().getBodyFat();
    }

    public double getGain() {
        return gain;
    }

    @Override
    public String getId() {
        return String.valueOf(timestamp);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_timestamp);
    }

    public String getNote() {
        return note;
    }

    public long getSyncedGFit() {
        return syncedGFit;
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

    public double getValue() {
        return value;
    }

    /**
     * The value with one decimal.
     */
    public String getValueFormatted() {
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * The value, which is held in kilograms.
     */
    public double getWeightKg(Context context) {
        return value;
    }

    /**
     * The body composition stored in note; an empty one when none was stored or it cannot be read.
     */
    public BodyCompositionData getWeightInfo() {
        if (note != null && !note.isEmpty()) {
            try {
                BodyCompositionData info = new Gson().fromJson(note, BodyCompositionData.class);
                if (info != null) {
                    return info;
                }
            } catch (Exception ignored) {
            }
        }
        return new BodyCompositionData();
    }

    public boolean hasBodyBone() {
        return getWeightInfo().getBodyMass() > 0;
    }

    public boolean hasBodyMuscle() {
        return getWeightInfo().getBodyMuscle() > 0;
    }

    public boolean hasVisceralFat() {
        return getWeightInfo().getVisceralFat() > 0;
    }

    public void saveWeightInfo(BodyCompositionData weightInfo) {
        this.note = weightInfo == null ? null : new Gson().toJson(weightInfo);
    }

    public void saveWeightInfo(BodyCompositionData weightInfo, int scaleModel) {
        if (weightInfo != null) {
            weightInfo.setScaleModel(scaleModel);
        }
        saveWeightInfo(weightInfo);
    }

    /**
     * Copies the reading, not the update id.
     */
    public void set(Weight weight) {
        this.timestamp = weight.timestamp;
        this.value = weight.value;
        this.note = weight.note;
        this.syncedGFit = weight.syncedGFit;
        this.gain = weight.gain;
    }

    public void setGain(double gain) {
        this.gain = gain;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSyncedGFit(long syncedGFit) {
        this.syncedGFit = syncedGFit;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(double value) {
        this.value = value;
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
        dest.writeDouble(value);
        dest.writeString(note);
        dest.writeLong(syncedGFit);
        dest.writeDouble(gain);
    }

    /**
     * Compact layout for a health sync batch: timestamp and weight only.
     */
    @Override
    public void writeParcelContainer(Parcel dest) {
        dest.writeLong(timestamp);
        dest.writeDouble(value);
    }
}
