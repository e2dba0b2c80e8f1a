/*
 * Models one stretch of sleep of a single stage type between two epoch-millisecond times. It can
 * travel in three serial forms: the full Android parcel, a compact container holding start, end
 * and type, and a versioned sheet export that also carries the average heart rate. Heart-rate and
 * SpO2 readings for the interval are fetched from the content provider by a timestamp range
 * widened by one second on each side. The heart-rate average is computed from those readings once
 * and written back through the provider. The start time serves as the id, while _startDateTime
 * holds a separate update id that clearIdUpdate resets to zero.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.DbColumn;
import unnamed.RushEntity;
import unnamed.PreferenceValues;
import unnamed.PreferenceSource;
import unnamed.AppUtils2;
import unnamed.SeriesPoint;
import unnamed.QueryBuilder2;
import unnamed.DatabaseBootstrap;
import unnamed.HealthDataExporter;
import unnamed.NamedAnnotation;
import unnamed.JsonModel;
import unnamed.ParcelCreator3;
import unnamed.HeartZoneCalculator;
import unnamed.GSheetsContainer;

/**
 * Sorting by compareTo orders intervals by start time only, so two intervals with the same start
 * compare as equal and also share the same getId value.
 */
@NamedAnnotation(name = "startDateTime")
public class SleepIntervalData implements JsonModel, Parcelable, GSheetsContainer, RushEntity, Comparable<SleepIntervalData> {

    /**
     * Written first by writeParcelContainerGSheets and checked by readParcelContainerGSheets; a
     * reader meeting any other version number returns an object with every field left at zero.
     */
    public static final int GSHEETS_VERSION1 = 1;

    /**
     * Update id, separate from startDateTime; it travels only in the full parcel and is reset to 0
     * by clearIdUpdate.
     */
    @DbColumn
    private long _startDateTime;
    private long startDateTime;
    private long endDateTime;
    /**
     * Zero means not yet computed, and calcIntervalsHeartAvgAndSave relies on that to decide
     * whether to run.
     */
    private int heartRateAvg;
    private int type;

    public static final
    Creator<SleepIntervalData> CREATOR = new ParcelCreator3(17);

    public SleepIntervalData() {
    }

    public SleepIntervalData(long startDateTime, long endDateTime, int type) {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.type = type;
    }

    /**
     * The end time is the day start plus (getDistance() + 1) whole minutes, so the interval always
     * lasts at least one minute. For example, getDistance() 29 gives an end 30 minutes, or
     * 1,800,000 ms, after startOfDayMs. The type is taken from getTime().
     */
    public SleepIntervalData(SeriesPoint byteData, long startOfDayMs) {
        startDateTime = startOfDayMs;
        endDateTime = startDateTime + (byteData.getDistance() + 1) * 60000;
        type = byteData.getTime();
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so the two methods must
     * change together.
     */
    public SleepIntervalData(Parcel src) {
        _startDateTime = src.readLong();
        startDateTime = src.readLong();
        endDateTime = src.readLong();
        heartRateAvg = src.readInt();
        type = src.readInt();
    }

    /**
     * Runs only while heartRateAvg is 0 or below, so a computed average is never recomputed and
     * the method returns false. Otherwise it loads this interval's heart readings filtered by the
     * user's preferences, takes element 1 of the computed stats as the average, saves this object
     * through the provider and returns true.
     */
    public boolean calcIntervalsHeartAvgAndSave(Context context) {
        if (heartRateAvg > 0)
            return false;
        ArrayList<HeartMonitorData> dataHR = getHeartData(context, new PreferenceValues(UserPreferences.getInstance(context)));
        HeartZoneCalculator heartRateHelper = HeartZoneCalculator.getInstance();
        long stats[] = heartRateHelper.computeHeartStats(UserPreferences.getInstance(context), dataHR);
        heartRateAvg = (int) stats[1];
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
        return true;
    }

    /**
     * Loads the SpO2 readings inside this interval with no preference filter and returns element 1
     * of the exporter's summary, cast to int.
     */
    public int calcIntervalsSpo2AvgAndSave(Context context) {
        ArrayList<Spo2Data> data = getSpo2Data(context, null);
        long stats[] = HealthDataExporter.getInstance().summarizeSpo2(data);
        return (int) stats[1];
    }

    @Override
    public void clearIdUpdate() {
        _startDateTime = 0;
    }

    @Override
    public int compareTo(SleepIntervalData o) {
        return Long.compare(startDateTime, o.startDateTime);
    }

    /**
     * Both ends are inclusive, so a time equal to either the start or the end counts as inside.
     */
    public boolean containsTime(long time) {
        boolean ret = startDateTime <= time && endDateTime >= time;
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Result is in milliseconds cast to int, which holds spans only up to about 24.8 days;
     * getDurationMinutes divides before casting.
     */
    public int getDuration() {
        return (int) (endDateTime - startDateTime);
    }

    public int getDurationMinutes() {
        return (int) ((endDateTime - startDateTime) / 60000);
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    /**
     * Any formatting failure is swallowed and gives an empty string.
     */
    public String getEndTimeShort(Context context) {
        try {
            return AppUtils2.getTimeFormat(3, context).format(new Date(endDateTime));
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The range is widened by 1000 ms on each side so readings stamped right at the edges are
     * included. With alert enabled in the preference values, intensity is bounded by their max and
     * min values; otherwise, or when preferenceSource is null, only a lower bound of 1 is put on
     * intensity. Results are ordered by timestamp.
     */
    public ArrayList<HeartMonitorData> getHeartData(Context context, PreferenceSource preferenceSource) {
        QueryBuilder2 queryBuilder = new QueryBuilder2()
                .whereTimestampGte(startDateTime - 1000, "timestamp")
                .and()
                .whereTimestampLte(endDateTime + 1000, "timestamp");
        if (preferenceSource != null) {
            // The cast assumes every non-null PreferenceSource passed here is a PreferenceValues;
            // any other implementation throws ClassCastException.
            PreferenceValues preferenceValues = (PreferenceValues) preferenceSource;
            if (preferenceValues.isAlertEnabled())
                queryBuilder.and().whereGte(preferenceValues.getMaxValue(), "intensity")
                        .and().whereLte(preferenceValues.getMinValue(), "intensity");
            else
                queryBuilder.and().whereGte(1, "intensity");
        } else queryBuilder.and().whereGte(1, "intensity");
        queryBuilder.orderBy("timestamp");
        ArrayList<HeartMonitorData> data = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", queryBuilder, HeartMonitorData.class);
        return data;
    }

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    @Override
    public String getId() {
        return String.valueOf(startDateTime);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_startDateTime);
    }

    /**
     * Midpoint of start and end; adding two epoch-millisecond values stays far below the long
     * range.
     */
    public long getMiddleDateTime() {
        return (endDateTime + startDateTime) / 2;
    }

    /**
     * Assigns the interval to a calendar day using its end time in the default time zone. An end
     * at 19:00 or later counts toward the next day: an end at 22:30 returns the start of the
     * following day, while an end at 07:10 returns the start of that same day.
     */
    public long getSleepDayDataTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(endDateTime);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        if (hours > 18)
            // Part of next day sleep
            return AppUtils2.startOfDay(endDateTime + 86400000);
        else
            // Part of same day sleep
            return AppUtils2.startOfDay(endDateTime);
    }

    /**
     * Same query shape as getHeartData, but it filters on the value column instead of intensity
     * and reads from a different provider path.
     */
    public ArrayList<Spo2Data> getSpo2Data(Context context, PreferenceSource preferenceSource) {
        QueryBuilder2 queryBuilder = new QueryBuilder2()
                .whereTimestampGte(startDateTime - 1000, "timestamp")
                .and()
                .whereTimestampLte(endDateTime + 1000, "timestamp");
        if (preferenceSource != null) {
            PreferenceValues preferenceValues = (PreferenceValues) preferenceSource;
            if (preferenceValues.isAlertEnabled())
                queryBuilder.and().whereGte(preferenceValues.getMaxValue(), "value")
                        .and().whereLte(preferenceValues.getMinValue(), "value");
            else
                queryBuilder.and().whereGte(1, "value");
        } else queryBuilder.and().whereGte(1, "value");
        queryBuilder.orderBy("timestamp");
        ArrayList<Spo2Data> data = ContentProviderDB.queryAll(context, "769f2a05-9ccb-4983-bd11-30ea9a219fab", queryBuilder, Spo2Data.class);
        return data;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public String getStartTimeShort(Context context) {
        try {
            return AppUtils2.getTimeFormat(3, context).format(new Date(startDateTime));
        } catch (Exception ignored) {
        }
        return "";
    }

    private String getTypeDescription() {
        return "";
    }

    public int getType() {
        return type;
    }

    /**
     * Only types 4, 5, 7 and 8 have labels (light, deep, awake, REM); any other type gives an
     * empty string.
     */
    public String getTypeDescriptionReadable(Context context) {
        if (type == 4)
            return context.getString(R.string.sleep_type_light);
        else if (type == 5)
            return context.getString(R.string.sleep_type_deep);
        else if (type == 7)
            return context.getString(R.string.sleep_type_awake);
        else if (type == 8)
            return context.getString(R.string.sleep_type_rem);
        else
            return "";
    }

    /**
     * True when this interval lies entirely within the given bounds, with both ends inclusive.
     */
    public boolean insideInterval(long startDate, long endDate) {
        boolean ret = startDateTime >= startDate && endDateTime <= endDate;
        return ret;
    }

    /**
     * Both isAfter and isBefore compare against the end time, not the start.
     */
    public boolean isAfter(long startDate) {
        return this.endDateTime > startDate;
    }

    public boolean isBefore(long endDate) {
        return this.endDateTime < endDate;
    }

    /**
     * Extends this interval to end where the other one ends, keeping this start, type and
     * heart-rate average.
     */
    public void mergeInterval(SleepIntervalData sleepIntervalData) {
        endDateTime = sleepIntervalData.endDateTime;
    }

    /**
     * Compact form: only start, end and type are restored, so heartRateAvg and the update id stay
     * 0.
     */
    @Override
    public SleepIntervalData readParcelContainer(Parcel src) {
        SleepIntervalData data = new SleepIntervalData();
        data.startDateTime = src.readLong();
        data.endDateTime = src.readLong();
        data.type = src.readInt();
        return data;
    }

    @Override
    public SleepIntervalData readParcelContainerGSheets(Parcel src) {
        int version = src.readInt();
        SleepIntervalData data = new SleepIntervalData();
        switch (version) {
            case GSHEETS_VERSION1:
                data.startDateTime = src.readLong();
                data.endDateTime = src.readLong();
                // Read only to keep the stream position; the offset is not applied to the times.
                int timezoneOffsetSeconds = src.readInt();
                data.type = src.readInt();
                data.heartRateAvg = src.readInt();
                break;
        }
        return data;
    }

    /**
     * Copies the data fields but leaves the update id _startDateTime as it is.
     */
    public void set(SleepIntervalData sleepIntervalData) {
        this.startDateTime = sleepIntervalData.startDateTime;
        this.endDateTime = sleepIntervalData.endDateTime;
        this.heartRateAvg = sleepIntervalData.heartRateAvg;
        this.type = sleepIntervalData.type;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setHeartRateAvg(int heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String toString() {
        String ret = "";
        ret += "SleepIntervalData\n";
        ret += "  start = " + AppUtils2.formatTimestamp(startDateTime) + "\n";
        ret += "  end = " + AppUtils2.formatTimestamp(endDateTime) + "\n";
        ret += "  type = " + getTypeDescription() + "\n";
        return ret;
    }

    @Override
    public void writeParcelContainer(Parcel dest) {
        dest.writeLong(startDateTime);
        dest.writeLong(endDateTime);
        dest.writeInt(type);
    }

    /**
     * Layout: version, start, end, the current timezone offset in seconds, type and heart-rate
     * average; readParcelContainerGSheets reads these back in the same order.
     */
    @Override
    public void writeParcelContainerGSheets(Parcel dest) {
        dest.writeInt(GSHEETS_VERSION1);
        dest.writeLong(startDateTime);
        dest.writeLong(endDateTime);
        dest.writeInt(DatabaseBootstrap.getTimezoneOffsetSeconds());
        dest.writeInt(type);
        dest.writeInt(heartRateAvg);
    }

    /**
     * The order written here must match the Parcel constructor field by field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_startDateTime);
        dest.writeLong(startDateTime);
        dest.writeLong(endDateTime);
        dest.writeInt(heartRateAvg);
        dest.writeInt(type);
    }

}
