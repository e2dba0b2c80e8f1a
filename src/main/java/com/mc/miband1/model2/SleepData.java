/*
 * Models one sleep session as start and end times in epoch milliseconds, per-stage minute totals
 * and a list of typed sleep intervals kept in a content-provider store. The intervals field
 * doubles as a lazy cache: calcIntervals queries the store only while the list is null or empty,
 * and calculateTotalsFromIntervals then sums interval durations by type into the totals. The
 * adjust methods trim, update and delete stored intervals through the provider, then re-run both
 * steps so totals match the new bounds. Sessions can also be merged, split at a computed time and
 * rated by their share of deep sleep. They are written in three formats: the Android parcel, a
 * container format that includes intervals, and a versioned GSheets format without them.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.DatabaseBootstrap;
import unnamed.DbColumn;
import unnamed.GSheetsContainer;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator3;
import unnamed.PreferenceSource;
import unnamed.PreferenceValues;
import unnamed.QueryBuilder2;
import unnamed.RushEntity;
import unnamed.SeriesPoint;
import unnamed.SleepDataSync;
import unnamed.TextHelpers;

/**
 * The Android parcel, the container format and the GSheets format each read fields back in exactly
 * the order their writer emits them, so a field added to one writer must be added at the same
 * position in its reader.
 */
@NamedAnnotation(name = "startDateTime")
public class SleepData
        implements JsonModel, Parcelable, Serializable, GSheetsContainer, RushEntity, Comparable<SleepData> {
    private static final String TAG = "SleepData";
    public static final Creator<SleepData> CREATOR;

    static {
        CREATOR = new ParcelCreator3(15);
    }

    /**
     * End of the session in epoch milliseconds; getEndDateShort, getEndTimeShort and
     * getSleepDayData all derive from it.
     */
    private long endDateTime;

    @DbColumn
    private int endIndex;

    private int hrAvg;

    /**
     * Per-minute points that calcIntervalsFromLightData expands into intervals; each point's
     * distance plus one gives the minutes it covers.
     */
    @DbColumn
    private List<SeriesPoint> intervalsLight = new ArrayList<SeriesPoint>();
    /**
     * Start in epoch milliseconds; getId and compareTo both use it, so changing it changes
     * identity and sort order.
     */
    private long startDateTime;

    @DbColumn
    private int startIndex;

    private int totalMinutes;

    /**
     * Deep-sleep minutes, summed from type 5 intervals and returned by getTotalDeep.
     */
    private int totalNREM;

    /**
     * Light-sleep minutes, summed from type 4 intervals and returned by getTotalLight.
     */
    private int totalREM;

    /**
     * REM minutes, summed from type 8 intervals.
     */
    private int totalREMMinutes;

    public static final int GSHEETS_VERSION1 = 1;

    /**
     * Separate from startDateTime: getIdUpdate reports it, clearIdUpdate zeroes it, and only the
     * Android parcel carries it.
     */
    @DbColumn
    private long _startDateTime;

    @DbColumn
    private List<ActivityData> activityDataList = new ArrayList<>();

    /**
     * Holds awake minutes: getAwake, setAwake and addAwake all read or write this field, and the
     * constructors store their awakeMinutes argument here.
     */
    private int heartRateAvg;
    /**
     * Null or empty means not yet loaded, so calcIntervals, calcIntervalsHeartAvg and
     * calculateTotalsFromIntervals will query the store instead of using it.
     */
    @DbColumn
    private List<SleepIntervalData> intervals = new ArrayList<SleepIntervalData>();
    private boolean userModified;

    @DbColumn
    private int turnOver;
    @DbColumn
    private boolean turnOverPresent;

    public SleepData() {
    }

    /**
     * Reads in the same order writeToParcel writes; a missing interval array leaves an empty list
     * rather than null.
     */
    public SleepData(Parcel in) {
        _startDateTime = in.readLong();
        startDateTime = in.readLong();
        endDateTime = in.readLong();
        totalREM = in.readInt();
        totalNREM = in.readInt();
        totalREMMinutes = in.readInt();
        totalMinutes = in.readInt();
        heartRateAvg = in.readInt();
        userModified = in.readByte() != 0;
        Parcelable[] parcelables = in.readParcelableArray(SleepIntervalData.class.getClassLoader());
        Charset charset = AppUtils2.DEFAULT_CHARSET;

        ArrayList<SleepIntervalData> dataList = new ArrayList<SleepIntervalData>();
        if (parcelables != null) {
            for (Parcelable d : parcelables) {
                dataList.add((SleepIntervalData) d);
            }
        }
        intervals = dataList;

        turnOver = in.readInt();
        turnOverPresent = in.readByte() != 0;
        hrAvg = in.readInt();
    }

    /**
     * Takes seconds and converts them to milliseconds, so 1,700,000,000 becomes 1,700,000,000,000;
     * the totals stay zero until calculated.
     */
    public SleepData(long startTimeSeconds, long endTimeSeconds, int startIndex, int endIndex) {
        startDateTime = startTimeSeconds * 1000;
        endDateTime = endTimeSeconds * 1000;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        intervals = new ArrayList<SleepIntervalData>();
    }

    /**
     * totalMinutes is rounded from the span: 27,030,000 ms is 450.5 minutes and rounds to 451.
     */
    public SleepData(long startDateTime, long endDateTime, int totalREM, int totalNREM, int totalREMMinutes, int awakeMinutes) {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.totalREM = totalREM;
        this.totalNREM = totalNREM;
        this.totalREMMinutes = totalREMMinutes;
        heartRateAvg = awakeMinutes;
        totalMinutes = (int) Math.round((endDateTime - startDateTime) / 60000.0);
    }

    /**
     * Same as the six-argument constructor with zero REM minutes.
     */
    public SleepData(long startDateTime, long endDateTime, int totalREM, int totalNREM, int awakeMinutes) {
        this(startDateTime, endDateTime, totalREM, totalNREM, 0, awakeMinutes);
    }

    private void addAwake(int minutes) {
        heartRateAvg += minutes;
    }

    /**
     * Returns deep minutes as a percentage of total minutes, or a flat 10.0 under 120 minutes;
     * with 380 minutes and 76 deep the result is 20.0.
     */
    private double getSleepQuality(boolean includeAwakeMinutes) {
        if (getTotalMinutes(includeAwakeMinutes) < 120) {
            return 10.0;
        }
        return totalNREM * 100.0 / getTotalMinutes(includeAwakeMinutes);
    }

    /**
     * The intervals are loaded first so the loop sees them. The interval holding the new end is
     * trimmed to it as type 4 and stored, while intervals after it are deleted. Deletions are
     * gathered in a second list because removing inside the for-each would throw
     * ConcurrentModificationException.
     */
    public void adjustEndDateTime(Context context, long endDateTime) {
        calcIntervals(context);
        List<SleepIntervalData> toDelete = new ArrayList<SleepIntervalData>();
        for (SleepIntervalData d : intervals) {
            if (d.containsTime(endDateTime)) {
                d.setType(4);
                d.setEndDateTime(endDateTime);
                ContentProviderDB.callProviderWithRetry(context,
                        "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                        ContentProviderDB.wrapParcelable(d));
            } else {
                if (d.isAfter(endDateTime)) {
                    toDelete.add(d);
                }
            }
        }
        for (SleepIntervalData d : toDelete) {
            ContentProviderDB.callProviderWithRetry(context,
                    "452f6be9-e0cb-496d-8960-cb50aeca060a",
                    ContentProviderDB.wrapParcelable(d));
        }
        // If every interval was removed the list is now empty, so the calcIntervals call below
        // queries the store again using the new end.
        intervals.removeAll(toDelete);
        this.endDateTime = endDateTime;
        // Totals are rebuilt from the trimmed intervals, so totalMinutes afterwards counts only
        // typed interval time.
        calcIntervals(context);
        calculateTotalsFromIntervals(context, true);
    }

    /**
     * Mirror of adjustEndDateTime: the interval holding the new start is trimmed and stored as
     * type 4, and intervals ending before it are deleted.
     */
    public void adjustStartDateTime(Context context, long startDateTime) {
        calcIntervals(context);
        List<SleepIntervalData> toDelete = new ArrayList<SleepIntervalData>();
        for (SleepIntervalData d : intervals) {
            if (d.containsTime(startDateTime)) {
                d.setType(4);
                d.setStartDateTime(startDateTime);
                ContentProviderDB.callProviderWithRetry(context,
                        "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                        ContentProviderDB.wrapParcelable(d));
            } else {
                if (d.isBefore(startDateTime)) {
                    toDelete.add(d);
                }
            }
        }
        for (SleepIntervalData d : toDelete) {
            ContentProviderDB.callProviderWithRetry(context,
                    "452f6be9-e0cb-496d-8960-cb50aeca060a",
                    ContentProviderDB.wrapParcelable(d));
        }
        intervals.removeAll(toDelete);
        this.startDateTime = startDateTime;
        calcIntervals(context);
        calculateTotalsFromIntervals(context, true);
    }

    /**
     * Queries only when the cache is empty and returns the cached list otherwise, so the time
     * arguments are ignored once intervals are loaded. The comparisons are strict but widened by
     * one second, so for a start of 1,000,000 any interval with startDateTime above 999,000
     * matches, including one starting exactly at the session start.
     */
    public List<SleepIntervalData> calcIntervals(Context context, long startTime, long endTime) {
        if (intervals == null || intervals.size() == 0) {
            // Load the stored intervals of this time range
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.whereGreaterThan(startTime - 1000, "startDateTime");
            queryBuilder.and();
            queryBuilder.whereLessThan(endTime + 1000, "endDateTime");
            // Ascending order lets getIntervalFirst and getIntervalLast return the earliest and
            // latest intervals.
            queryBuilder.orderAsc("startDateTime");
            intervals = ContentProviderDB.queryAll(context,
                    "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e",
                    queryBuilder, SleepIntervalData.class);
        }

        SleepDataSync.getInstance().getClass();
        return intervals;
    }

    public List<SleepIntervalData> calcIntervals(Context context) {
        return calcIntervals(context, startDateTime, endDateTime);
    }

    /**
     * Rebuilds intervals from the light points without any store access, laying them end to end. A
     * point with distance 9 moves the next start 10 minutes later. The first interval is then
     * pinned to the session start and the last to the session end, so any rounding gap is absorbed
     * at the edges.
     */
    public void calcIntervalsFromLightData() {
        if (intervalsLight != null) {
            intervals = new ArrayList<SleepIntervalData>();
            long startTime = startDateTime;
            for (SeriesPoint i : intervalsLight) {
                SleepIntervalData data = new SleepIntervalData(i, startTime);
                intervals.add(data);
                startTime += (i.getDistance() + 1) * 60000;
            }
            if (intervals.size() > 0) {
                intervals.get(0).setStartDateTime(startDateTime);
                ((SleepIntervalData) TextHelpers.getFromEndOfList(1, intervals)).setEndDateTime(endDateTime);
            }
        }
    }

    /**
     * Loads intervals the same way calcIntervals does, then has each interval compute and save its
     * own heart average; with no stored intervals the loop does nothing.
     */
    public void calcIntervalsHeartAvg(Context context) {
        if (intervals == null || intervals.size() == 0) {
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.whereGreaterThan(startDateTime - 1000, "startDateTime");
            queryBuilder.and();
            queryBuilder.whereLessThan(endDateTime + 1000, "endDateTime");
            queryBuilder.orderAsc("startDateTime");
            intervals = ContentProviderDB.queryAll(context,
                    "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e",
                    queryBuilder, SleepIntervalData.class);
        }

        for (SleepIntervalData d : intervals) {
            d.calcIntervalsHeartAvgAndSave(context);
        }
    }

    /**
     * The sum of deep, light, awake and REM minutes, so it can differ from the wall-clock span
     * when intervals leave gaps.
     */
    public void calcTotalMinutes() {
        int total = totalNREM + totalREM;
        totalMinutes = total + getAwake() + totalREMMinutes;
    }

    /**
     * With calcNeeded false an empty list leaves every total unchanged. With calcNeeded true and
     * nothing in the store, all totals end at zero. Interval types other than the four below are
     * ignored.
     */
    public void calculateTotalsFromIntervals(Context context, boolean calcNeeded) {
        if (intervals == null || intervals.size() == 0) {
            if (calcNeeded) {
                calcIntervals(context);
            } else {
                return;
            }
        }

        // Totals are reset before summing, so calling this twice gives the same result instead of
        // doubling.
        totalMinutes = 0;
        totalNREM = 0;
        totalREM = 0;
        totalREMMinutes = 0;
        setAwake(0);

        // Interval types: 7 awake, 5 deep, 4 light, 8 REM
        for (SleepIntervalData interval : intervals) {
            if (interval.getType() == 7) {
                addAwake(interval.getDurationMinutes());
            } else if (interval.getType() == 5) {
                totalNREM += interval.getDurationMinutes();
            } else if (interval.getType() == 4) {
                totalREM += interval.getDurationMinutes();
            } else if (interval.getType() == 8) {
                totalREMMinutes += interval.getDurationMinutes();
            }
        }

        calcTotalMinutes();
    }

    @Override
    public void clearIdUpdate() {
        _startDateTime = 0;
    }

    public void clearIntervals() {
        intervals.clear();
    }

    /**
     * Orders by start time only; two sessions with equal starts compare as 0.
     */
    @Override
    public int compareTo(SleepData o) {
        return Long.compare(startDateTime, o.startDateTime);
    }

    /**
     * With excludeLimits the exact start and end times do not count as inside; otherwise both ends
     * do.
     */
    public boolean containsTime(long millisTime, boolean excludeLimits) {
        if (excludeLimits) {
            return (startDateTime < millisTime && millisTime < endDateTime);
        } else {
            return (startDateTime <= millisTime && millisTime <= endDateTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ActivityData> getActivityDataList() {
        return activityDataList;
    }

    public int getAwake() {
        return heartRateAvg;
    }

    public String getEndDateShort(Context context) {
        Charset charset = AppUtils2.DEFAULT_CHARSET;
        return DateUtils.formatDateTime(context, endDateTime, 131096);
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public Calendar getEndDateTimeCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endDateTime);
        return calendar;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Times with more than 30 seconds round up to the next minute, so 23:14:45 shows as 23:15
     * while 23:14:30 stays 23:14. Any formatting failure yields an empty string.
     */
    public String getEndTimeShort(Context context) {
        try {
            DateFormat dateFormat = AppUtils2.getTimeFormat(3, context);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endDateTime);
            if (calendar.get(Calendar.SECOND) > 30) {
                calendar.set(Calendar.SECOND, 0);
                calendar.add(Calendar.MINUTE, 1);
            }
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getId() {
        // The start time as a decimal string is the record id, so two sessions with the same start
        // share an id.
        return String.valueOf(startDateTime);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_startDateTime);
    }

    /**
     * Returns null, not an exception, when intervals are null or empty.
     */
    public SleepIntervalData getIntervalFirst() {
        if (intervals != null && intervals.size() != 0) {
            return intervals.get(0);
        }
        return null;
    }

    public SleepIntervalData getIntervalLast() {
        if (intervals != null && intervals.size() != 0) {
            return (SleepIntervalData) TextHelpers.getFromEndOfList(1, intervals);
        }
        return null;
    }

    public List<SleepIntervalData> getIntervals() {
        return intervals;
    }

    /**
     * Reuses the day record found for the end time. Otherwise it builds one from this session's
     * totals and turnover and marks it just created so callers can tell it has not been stored
     * yet.
     */
    public SleepDayData getSleepDayData(Context context) {
        SleepDayData obj = SleepDayData.getSleepDayData(context, endDateTime);
        if (obj == null) {
            obj = new SleepDayData(startDateTime, endDateTime, totalREM, totalNREM, totalREMMinutes, getAwake(), totalMinutes);
            obj.getInfo().setTurnOver(turnOver);
            obj.getInfo().setTurnOverPresent(turnOverPresent);
            obj.prepareSave();
            obj.setJustCreated(true);
        }
        return obj;
    }

    public long getSleepDayDataTime() {
        return SleepDayData.getSleepDayDataTime(endDateTime);
    }

    /**
     * Selects heart readings within the session widened by one second and sorted by time. The
     * intensity filter comes from the preference bounds when alerts are enabled, and is a minimum
     * of 1 otherwise.
     */
    public List<HeartMonitorData> getSleepHeartData(Context context, PreferenceSource preferenceSource) {
        QueryBuilder2 queryBuilder = new QueryBuilder2();
        queryBuilder.whereGreaterThan(startDateTime - 1000, "timestamp");
        queryBuilder.and();
        queryBuilder.whereLessThan(endDateTime + 1000, "timestamp");
        if (preferenceSource != null && ((PreferenceValues) preferenceSource).isAlertEnabled()) {
            queryBuilder.and();
            queryBuilder.whereGreaterOrEqual(((PreferenceValues) preferenceSource).getMaxValue(), "intensity");
            queryBuilder.and();
            queryBuilder.whereLessOrEqual(((PreferenceValues) preferenceSource).getMinValue(), "intensity");
        } else {
            queryBuilder.and();
            queryBuilder.whereGreaterOrEqual(1, "intensity");
        }
        queryBuilder.orderAsc("timestamp");
        return ContentProviderDB.queryAll(context,
                "2ace62c8-a7d2-40b8-87b3-0a52eea641ef",
                queryBuilder, HeartMonitorData.class);
    }

    /**
     * Sessions under 240 minutes get no text, so the quality ratio is never computed with the
     * 120-minute shortcut here. Zero deep minutes gives the generic text. Otherwise the deep
     * percentage picks a band: below 18 very bad, up to 20 fairly bad, up to 23 fairly good, and
     * from 23 very good.
     */
    public String getSleepQualityText(Context context) {
        if (context == null) {
            return "";
        }
        if (getTotalMinutes(UserPreferences.getInstance(context).isSleepIncludeAwakeMinutes()) < 240) {
            return "";
        }
        if (totalNREM == 0) {
            return context.getString(R.string.sleep_quality_generic);
        }
        double sleepQuality = getSleepQuality(UserPreferences.getInstance(context).isSleepIncludeAwakeMinutes());
        if (sleepQuality < 18.0) {
            return context.getString(R.string.sleep_quality_very_bad);
        } else if (sleepQuality >= 18.0 && sleepQuality < 20.0) {
            return context.getString(R.string.sleep_quality_fairly_bad);
        } else if (sleepQuality >= 20.0 && sleepQuality < 23.0) {
            return context.getString(R.string.sleep_quality_fairly_good);
        } else if (sleepQuality >= 23.0) {
            return context.getString(R.string.sleep_quality_very_good);
        } else {
            return "";
        }
    }

    /**
     * Same window and filter logic as getSleepHeartData, applied to the value column of SpO2
     * readings.
     */
    public List<Spo2Data> getSleepSpo2Data(Context context, PreferenceSource preferenceSource) {
        QueryBuilder2 queryBuilder = new QueryBuilder2();
        queryBuilder.whereGreaterThan(startDateTime - 1000, "timestamp");
        queryBuilder.and();
        queryBuilder.whereLessThan(endDateTime + 1000, "timestamp");
        if (preferenceSource != null && ((PreferenceValues) preferenceSource).isAlertEnabled()) {
            queryBuilder.and();
            queryBuilder.whereGreaterOrEqual(((PreferenceValues) preferenceSource).getMaxValue(), "value");
            queryBuilder.and();
            queryBuilder.whereLessOrEqual(((PreferenceValues) preferenceSource).getMinValue(), "value");
        } else {
            queryBuilder.and();
            queryBuilder.whereGreaterOrEqual(1, "value");
        }
        queryBuilder.orderAsc("timestamp");
        return ContentProviderDB.queryAll(context,
                "769f2a05-9ccb-4983-bd11-30ea9a219fab",
                queryBuilder, Spo2Data.class);
    }

    public String getStartDateShort(Context context) {
        Charset charset = AppUtils2.DEFAULT_CHARSET;
        return DateUtils.formatDateTime(context, startDateTime, 131096);
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public Calendar getStartDateTimeCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDateTime);
        return calendar;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public String getStartTimeShort(Context context) {
        try {
            DateFormat dateFormat = AppUtils2.getTimeFormat(3, context);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startDateTime);
            if (calendar.get(Calendar.SECOND) > 30) {
                calendar.set(Calendar.SECOND, 0);
                calendar.add(Calendar.MINUTE, 1);
            }
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    public int getTotalDeep() {
        return totalNREM;
    }

    public int getTotalLight() {
        return totalREM;
    }

    /**
     * Subtracts the awake minutes when they are excluded: 480 total with 30 awake gives 450.
     */
    public int getTotalMinutes(boolean includeAwakeMinutes) {
        if (includeAwakeMinutes) {
            return totalMinutes;
        } else {
            return (totalMinutes - getAwake());
        }
    }

    public int getTotalREMMinutes() {
        return totalREMMinutes;
    }

    public int getTurnOver() {
        return turnOver;
    }

    /**
     * True if any total is negative, which mergeSleepData can produce when derived light minutes
     * go below zero.
     */
    public boolean isInvalid() {
        return (totalMinutes < 0 || totalNREM < 0 || totalREM < 0 || totalREMMinutes < 0);
    }

    public boolean isMissing() {
        // True when the session spans less than 61 seconds.
        return (endDateTime - startDateTime) < (1000 * 60 + 1000);
    }

    public boolean isTurnOverPresent() {
        return this.turnOverPresent;
    }

    public boolean isUserModified() {
        return userModified;
    }

    /**
     * Takes the other session's start and recomputes totalMinutes from the new span with
     * truncating division. Deep, REM and awake minutes are added together, and light is derived as
     * whatever remains. For example, a 480-minute span with 150 deep, 60 REM and 20 awake gives
     * 250 light minutes, whatever light the two sessions held before.
     */
    public void mergeSleepData(SleepData sleepData) {
        startDateTime = sleepData.startDateTime;
        totalMinutes = (int) ((endDateTime - startDateTime) / 60000L);
        totalNREM += sleepData.totalNREM;
        totalREMMinutes += sleepData.totalREMMinutes;

        int awakeMinutes = getAwake();
        setAwake(awakeMinutes + sleepData.getAwake());

        totalREM = totalMinutes - totalNREM - getAwake() - totalREMMinutes;
    }

    /**
     * Mirrors writeParcelContainer. The date string and the trailing constant are read and
     * discarded, turnOverPresent and userModified stay false, and one SleepIntervalData instance
     * serves as the reader for every interval entry.
     */
    public SleepData readParcelContainer(Parcel in) {
        SleepData data = new SleepData();
        data.startDateTime = in.readLong();
        data.endDateTime = in.readLong();
        in.readString();
        data.totalREM = in.readInt();
        data.totalNREM = in.readInt();
        data.totalREMMinutes = in.readInt();
        data.heartRateAvg = in.readInt();
        data.totalMinutes = in.readInt();
        data.turnOver = in.readInt();
        data.hrAvg = in.readInt();
        in.readInt();

        data.intervals = new ArrayList<SleepIntervalData>();
        int count = in.readInt();
        SleepIntervalData reader = new SleepIntervalData();
        for (int index = 0; index < count; ++index) {
            data.intervals.add(reader.readParcelContainer(in));
        }
        return data;
    }

    /**
     * The version is read first; any version other than 1 yields an empty session with all fields
     * zero. The timezone offset and date string are read only to skip them.
     */
    public SleepData readParcelContainerGSheets(Parcel in) {
        int version = in.readInt();
        SleepData data = new SleepData();
        if (version == GSHEETS_VERSION1) {
            data.startDateTime = in.readLong();
            data.endDateTime = in.readLong();
            in.readInt();
            in.readString();
            data.totalREM = in.readInt();
            data.totalNREM = in.readInt();
            data.totalREMMinutes = in.readInt();
            data.heartRateAvg = in.readInt();
            data.totalMinutes = in.readInt();
            data.turnOver = in.readInt();
            data.hrAvg = in.readInt();
            in.readInt();
        }
        return data;
    }

    /**
     * Copies the list reference, so both objects then share one interval list. _startDateTime, the
     * indexes, intervalsLight and activityDataList are left unchanged.
     */
    public void set(SleepData other) {
        startDateTime = other.startDateTime;
        endDateTime = other.endDateTime;
        totalREM = other.totalREM;
        totalNREM = other.totalNREM;
        totalREMMinutes = other.totalREMMinutes;
        totalMinutes = other.totalMinutes;
        heartRateAvg = other.heartRateAvg;
        userModified = other.userModified;
        intervals = other.intervals;
        turnOver = other.turnOver;
        this.turnOverPresent = other.turnOverPresent;
        hrAvg = other.hrAvg;
    }

    public void setActivityDataList(List<ActivityData> activityDataList) {
        this.activityDataList = activityDataList;
    }

    public void setAwake(int minutes) {
        heartRateAvg = minutes;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setHrAvg(int hrAvg) {
        this.hrAvg = hrAvg;
    }

    public void setIntervals(List<SleepIntervalData> intervals) {
        this.intervals = intervals;
    }

    public void setIntervalsCalc(List<SleepIntervalData> intervals) {
        this.intervals = intervals;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalMinutes(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public void setTotalNREM(int totalNREM) {
        this.totalNREM = totalNREM;
    }

    public void setTotalREM(int totalREM) {
        this.totalREM = totalREM;
    }

    public void setTotalREMMinutes(int totalREMMinutes) {
        this.totalREMMinutes = totalREMMinutes;
    }

    public void setTurnOverPresent(boolean turnOverPresent) {
        this.turnOverPresent = turnOverPresent;
    }

    public void setUserModified(boolean userModified) {
        this.userModified = userModified;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    /**
     * Returns a new session running from this start to the split time from AppUtils2.getSplitTime;
     * this object is not changed. Cached intervals are filtered to that window with the same
     * one-second widening the query uses. With no cache the store is queried for the window, and
     * the result is not cached in the field.
     */
    public SleepData split21(Context context) {
        long timeLimit = AppUtils2.getSplitTime(startDateTime);
        List<SleepIntervalData> intervals = getIntervals();
        if (intervals != null && intervals.size() > 0) {
            intervals = new ArrayList<SleepIntervalData>();
            long endLimit = timeLimit + 1000;
            for (SleepIntervalData d : getIntervals()) {
                if (d.getStartDateTime() > (startDateTime - 1000) && d.getEndDateTime() < endLimit) {
                    intervals.add(d);
                }
            }
        } else {
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            queryBuilder.whereGreaterThan(startDateTime - 1000, "startDateTime");
            queryBuilder.and();
            queryBuilder.whereLessThan(timeLimit + 1000, "endDateTime");
            queryBuilder.orderAsc("startDateTime");
            intervals = ContentProviderDB.queryAll(context,
                    "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e",
                    queryBuilder, SleepIntervalData.class);
            SleepDataSync.getInstance().getClass();
        }

        int totalDeepMinutes = 0;
        int totalRemMinutes = 0;
        int totalAwakeMinutes = 0;
        long lastIntervalTime = 0;

        // Counts an interval only if it starts more than 60 seconds after the last counted one, so
        // entries starting within a minute of it are skipped. Type 4 intervals are never summed,
        // since light minutes are derived below.
        for (SleepIntervalData interval : intervals) {
            if ((interval.getStartDateTime() - lastIntervalTime) > 60000) {
                if (interval.getType() == 5) {
                    totalDeepMinutes += interval.getDurationMinutes();
                } else if (interval.getType() == 7) {
                    totalAwakeMinutes += interval.getDurationMinutes();
                } else if (interval.getType() == 8) {
                    totalRemMinutes += interval.getDurationMinutes();
                }

                lastIntervalTime = interval.getStartDateTime();
            }
        }

        // Light minutes are the window's whole minutes minus deep and awake minutes: a 600-minute
        // window with 120 deep and 30 awake gives 450.
        int totalLightMinutes = (int) ((timeLimit - startDateTime) / 60000) - totalDeepMinutes - totalAwakeMinutes;

        // The new session ends 10 seconds before the split time. Arguments map to light, deep, REM
        // and awake in the constructor's order.
        SleepData sleepData = new SleepData(startDateTime, timeLimit - 10000,
                totalLightMinutes, totalDeepMinutes, totalRemMinutes, totalAwakeMinutes);
        sleepData.setIntervals(intervals);
        return sleepData;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * The yyyy-MM-dd date of the end uses the default timezone and locale, and is written only for
     * readers of the stored record; readParcelContainer skips it.
     */
    @Override
    public void writeParcelContainer(Parcel out) {
        out.writeLong(startDateTime);
        out.writeLong(endDateTime);

        long dateLong = endDateTime;
        Date date = new Date();
        date.setTime(dateLong);
        out.writeString(new SimpleDateFormat("yyyy-MM-dd").format(date));

        out.writeInt(totalREM);
        out.writeInt(totalNREM);
        out.writeInt(totalREMMinutes);
        out.writeInt(heartRateAvg);
        out.writeInt(totalMinutes);
        out.writeInt(turnOver);
        out.writeInt(hrAvg);
        out.writeInt(0);

        List<SleepIntervalData> intervalsLocal = intervals;
        // A null list is replaced with an empty one and stored back, so the loop below, which
        // iterates the field, sees a list whose size matches the count already written.
        if (intervalsLocal == null) {
            intervalsLocal = new ArrayList<SleepIntervalData>();
            intervals = intervalsLocal;
        }

        out.writeInt(intervalsLocal.size());
        for (SleepIntervalData interval : intervals) {
            interval.writeParcelContainer(out);
        }
    }

    /**
     * Same summary fields as the container format with a version in front and the timezone offset
     * in seconds after the times, but no intervals.
     */
    @Override
    public void writeParcelContainerGSheets(Parcel out) {
        out.writeInt(GSHEETS_VERSION1);
        out.writeLong(startDateTime);
        out.writeLong(endDateTime);
        out.writeInt(DatabaseBootstrap.getTimezoneOffsetSeconds());

        long dateLong = endDateTime;
        Date date = new Date();
        date.setTime(dateLong);
        out.writeString(new SimpleDateFormat("yyyy-MM-dd").format(date));

        out.writeInt(totalREM);
        out.writeInt(totalNREM);
        out.writeInt(totalREMMinutes);
        out.writeInt(heartRateAvg);
        out.writeInt(totalMinutes);
        out.writeInt(turnOver);
        out.writeInt(hrAvg);
        out.writeInt(0);
    }

    /**
     * Field order must match the Parcel constructor exactly; intervals travel as a parcelable
     * array.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(_startDateTime);
        out.writeLong(startDateTime);
        out.writeLong(endDateTime);
        out.writeInt(totalREM);
        out.writeInt(totalNREM);
        out.writeInt(totalREMMinutes);
        out.writeInt(totalMinutes);
        out.writeInt(heartRateAvg);
        out.writeByte((byte) (userModified ? 1 : 0));
        out.writeParcelableArray((SleepIntervalData[]) AppUtils2.toArray(SleepIntervalData.class, intervals), 0);
        out.writeInt(turnOver);
        out.writeByte((byte) (turnOverPresent ? 1 : 0));
        out.writeInt(hrAvg);
    }

    /**
     * Returns Object so callers can read without naming SleepData; both wrappers delegate
     * unchanged.
     */
    public Object readParcelContainerGSheets_2(Parcel in) {
        return readParcelContainerGSheets(in);
    }

    public Object readParcelContainer_2(Parcel in) {
        return readParcelContainer(in);
    }
}
