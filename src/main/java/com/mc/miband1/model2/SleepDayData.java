/*
 * Holds one night's sleep summary filed under a day key: its time bounds, minutes split into
 * light, deep, REM and awake, and extra details kept as JSON. Totals are built either from an
 * interval list in a constructor or from stored SleepData rows. reCalc resolves overlapping rows,
 * re-sums them through updateMinutes and, when minutes are positive, passes the object to the
 * content provider. adjustStartEnd reshapes the rows to new bounds and calls reCalc along the way.
 * All lookups go through ContentProviderDB with QueryBuilder2 time-window queries. SleepInfo
 * extras are edited through getInfo and must be written back to xInfo with prepareSave or setInfo,
 * because only xInfo is parceled.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;

import java.util.TimeZone;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.DataSyncReceiver;
import unnamed.DbColumn;
import unnamed.FieldName;
import unnamed.JsonModel;
import unnamed.NamedAnnotation;
import unnamed.ParcelCreator3;
import unnamed.PreferenceSource;
import unnamed.PreferenceValues;
import unnamed.QueryBuilder2;
import unnamed.RandomTokens;
import unnamed.SleepDataSync;
import unnamed.TextHelpers;
import unnamed.TextInfoProvider;
import unnamed.UiFormatter;

/**
 * The minute counters map to accessors as follows: getTotalLight reads totalREM, getTotalDeep
 * reads totalNREM, getTotalREM reads totalREMMinutes and getAwake reads heartRateAvg. Follow the
 * accessors, not the field names, when changing sums, percentages or parcel order.
 */
@NamedAnnotation(name = "dayDate")
public class SleepDayData implements JsonModel, Parcelable {

    public static final Creator<SleepDayData> CREATOR = new ParcelCreator3(16);
    private static final String TAG = "SleepDayData";
    /**
     * Start-of-day millis of the day this night is filed under; getId returns it as text and
     * getSleepDayData matches stored rows on it.
     */
    private long dayDate;
    private long startDateTime;
    private long endDateTime;
    private int totalREM;
    private int totalNREM;
    private int totalREMMinutes;
    /**
     * Sum of the light, deep, REM and awake counters. getTotalMinutes subtracts awake on request,
     * and every percentage getter divides by it, so it must stay in step with the parts;
     * updateTotalMinutes recomputes it.
     */
    private int totalMinutes;
    private int heartRateAvg;
    /**
     * Set by adjustStartEnd once the user moves the bounds; copied by set and carried in the
     * parcel as a byte.
     */
    private boolean userModified;
    /**
     * When true, updateMinutes skips a SleepData whose total, awake included, equals the current
     * totalMinutes.
     */
    @DbColumn
    private boolean justCreated;

    /**
     * JSON form of SleepInfo. It is the only form of the extras that is parceled, so it must be
     * refreshed by setInfo or prepareSave after infoCached changes.
     */
    private String xInfo;
    /**
     * Parsed SleepInfo, built lazily by getInfo from xInfo. It is transient, so Java serialization
     * skips it.
     */
    @DbColumn
    private transient SleepInfo infoCached;

    /**
     * Value reported by getIdUpdate. clearIdUpdate zeroes it, and it is the first value written to
     * the parcel.
     */
    @DbColumn
    private long _dayDate;

    /**
     * Last list loaded by getSleepDataIntervals. It is not parceled, so an unparceled instance
     * starts with null and getIntervalsCached reloads it.
     */
    @DbColumn
    private List<SleepIntervalData> intervals;

    /**
     * Leaves every field at its default: zero counters and bounds, null xInfo.
     */
    public SleepDayData(){
    }
    // ==============
    public SleepDayData(long dayDate, List<SleepIntervalData> intervalDataList) {
        // Expects intervals ordered by time. The start comes from the first interval and the end
        // from the last one, fetched with getFromEndOfList(1, ...). An empty list leaves bounds
        // and minutes at zero.
        this.dayDate = dayDate;
        if(intervalDataList.size() > 0) {
            startDateTime = intervalDataList.get(0).getStartDateTime();
            endDateTime = ((SleepIntervalData) TextHelpers.getFromEndOfList(1, intervalDataList)).getEndDateTime();
            long lastEnd = 0;
            for (SleepIntervalData d : intervalDataList) {
                // An interval counts only if it starts at or after the end of the last counted
                // one, so overlaps are skipped. Example: deep 22:00-23:00 followed by light
                // 22:30-23:30 counts only the first, and lastEnd stays 23:00.
                if(d.getStartDateTime() >= lastEnd) {
                    // Type 5 adds to deep (totalNREM), 4 to light (totalREM), 7 to awake
                    // (heartRateAvg) and 8 to REM (totalREMMinutes). Any other type still moves
                    // lastEnd forward but adds no minutes.
                    if (d.getType() == 5) {
                        totalNREM += d.getDurationMinutes();
                    } else if (d.getType() == 4) {
                        totalREM += d.getDurationMinutes();
                    } else if (d.getType() == 7) {
                        heartRateAvg += d.getDurationMinutes();
                    } else if (d.getType() == 8) {
                        totalREMMinutes += d.getDurationMinutes();
                    }
                    lastEnd = d.getEndDateTime();
                }
            }
            // The total includes awake minutes, the same sum updateTotalMinutes produces.
            totalMinutes = totalREM + totalNREM + heartRateAvg + totalREMMinutes;
        }
    }

    /**
     * Static accessor for the end bound, usable where a function from SleepDayData to long is
     * needed.
     */
    public static long endDateTimeOf(SleepDayData o){
        return o.endDateTime;
    }

    /**
     * Looks up the stored day for the night that dateTime belongs to. The result is whatever
     * extractParcelable makes of the provider reply to the query.
     */
    public static SleepDayData getSleepDayData(Context context, long dateTime){
        long dayDate = getSleepDayDataTime(dateTime);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayDate);
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        long dayDate2 = calendar.getTimeInMillis();


        QueryBuilder2 q = new QueryBuilder2();

        q.whereEquals(dayDate, "dayDate");
        q.or();
        q.whereEquals(dayDate2, "dayDate");
        SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(q)), SleepDayData.class);
        return sleepDayData;
    }

    /**
     * Maps a timestamp to the day key it is filed under, using Calendar's default time zone.
     * Example: 21:15 has HOUR_OF_DAY 21 > 20, so one day is added before taking the start of day;
     * 20:45 has hour 20 and stays on its own day.
     */
    public static long getSleepDayDataTime(long dateTime){
        // Sleep recorded after 20:59 belongs to the next day
        Calendar calendarLFTime = Calendar.getInstance();
        calendarLFTime.setTimeInMillis(dateTime);
        long dayDate = 0;

        if(calendarLFTime.get(Calendar.HOUR_OF_DAY) > 20){
            dayDate = AppUtils2.startOfDay(dateTime + DateUtils.DAY_IN_MILLIS);
        }
        else{
            dayDate = AppUtils2.startOfDay(dateTime);
        }
        return dayDate;
    }

    /**
     * Moves the night to movedStart..movedEnd, rewriting stored SleepData rows to fit, and finally
     * passes this object to the provider. The rows come from getSleepData, which returns at least
     * one element, so the list is never empty at the start.
     */
    public void adjustStartEnd(Context context, long movedStart, long movedEnd){
        List<SleepData> sleepDataList = getSleepData(context);
        ArrayList<SleepData> toRemoveSleepList = new ArrayList<>();
        boolean startAdjusted = false;
        boolean endAdjusted = false;

        // collect sleep outside the new range and adjust the sleep containing the new bounds
        for(SleepData sleepData: sleepDataList) {
            // A row ending at or before movedStart lies wholly before the new range and is queued
            // for removal.
            if(sleepData.getStartDateTime() < movedStart && sleepData.getEndDateTime() <= movedStart){
                toRemoveSleepList.add(sleepData);
            }
            // A row starting at or after movedEnd lies wholly after the new range and is queued
            // for removal.
            if(sleepData.getStartDateTime() >= movedEnd && sleepData.getEndDateTime() > movedEnd){
                toRemoveSleepList.add(sleepData);
            }

            startAdjusted = sleepData.containsTime(movedStart, false);

            // A row containing the new start has its start moved and is handed to the provider.
            // reCalc then rebuilds the day totals from the stored rows.
            if(sleepData.containsTime(movedStart, true)){
                sleepData.adjustStartDateTime(context, movedStart);
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));
                reCalc(context);
                setUserModified(true);
                startAdjusted = true;
            }

            endAdjusted = sleepData.containsTime(movedEnd, false);

            // A row containing the new end has its end moved, then the same hand-off and reCalc
            // follow.
            if(sleepData.containsTime(movedEnd, true)){
                sleepData.adjustEndDateTime(context, movedEnd);
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));
                reCalc(context);
                setUserModified(true);
                endAdjusted = true;
            }
        }

        // For each dropped row, calcIntervals runs before getIntervals is read. Each interval,
        // then the row itself, is passed to the provider under the 452f6be9 key. The row also
        // leaves the local list, so the stretching below only sees rows that were kept.
        for(SleepData toRemove: toRemoveSleepList) {
            toRemove.calcIntervals(context);
            for(SleepIntervalData intervalData:toRemove.getIntervals()){
                ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(intervalData));
            }
            ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(toRemove));
            sleepDataList.remove(toRemove);
        }

        // Day bounds take the new values whether or not any row was changed.
        setStartDateTime(movedStart);
        setEndDateTime(movedEnd);
        setUserModified(true);

        if(sleepDataList.size() > 0){
            // If no row contained movedStart, the earliest kept row is stretched back to it, but
            // only when the gap exceeds 60000 ms. Example: movedStart 22:00 and a row starting
            // 22:30 give a 30-minute gap, so a type 4 interval 22:00-22:30 is handed to the
            // provider. The interval-list constructor counts type 4 as light sleep.
            if(!startAdjusted) {
                SleepData sleepData = sleepDataList.get(0);
                if (java.lang.Math.abs(sleepData.getStartDateTime() - movedStart) > 60000) {
                    // The row is passed under the 452f6be9 key while it still has its old start,
                    // before setStartDateTime changes it.
                    ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(sleepData));
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(new SleepIntervalData(movedStart, sleepData.getStartDateTime(), 4)));

                    sleepData.setStartDateTime(movedStart);
                    // Intervals are cleared and recalculated, so calculateTotalsFromIntervals
                    // works on the widened range that now includes the gap interval.
                    sleepData.clearIntervals();
                    sleepData.calcIntervals(context);
                    sleepData.calculateTotalsFromIntervals(context, true);
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));
                    reCalc(context);
                    setUserModified(true);
                }
            }
            // The same applies to the end: the last kept row is stretched forward to movedEnd with
            // a type 4 interval from its old end, when the gap exceeds one minute.
            if(!endAdjusted) {
                SleepData sleepData = (SleepData) TextHelpers.getFromEndOfList(1, sleepDataList);
                if (java.lang.Math.abs(sleepData.getEndDateTime() - movedEnd) > 60000) {
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(new SleepIntervalData(sleepData.getEndDateTime(), movedEnd, 4)));

                    sleepData.setEndDateTime(movedEnd);
                    sleepData.clearIntervals();
                    sleepData.calcIntervals(context);
                    sleepData.calculateTotalsFromIntervals(context, true);
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));
                    reCalc(context);
                    setUserModified(true);
                }
            }
        }

        // Final hand-off of this summary, carrying the new bounds and userModified set.
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
    }

    /**
     * Asks the provider for a turnover count between startDateTime and endDateTime. Only a
     * positive result changes anything: it is stored in SleepInfo, marked present, and serialized
     * into xInfo by prepareSave. The object itself is not sent to the provider here.
     */
    public void calcTurnOver(Context context){

        Bundle bundle = new Bundle();
        bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", startDateTime);
        bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", endDateTime);
        BaseBundle extra = ContentProviderDB.callProviderWithRetry(context, "e0fffb03-72b4-4868-bcfb-3556becc87a5", bundle);
        if(extra != null){
            int v = extra.getInt("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            if(v > 0){
                getInfo().setTurnOver(v);
                getInfo().setTurnOverPresent(true);
                prepareSave();
            }
        }
    }

    /**
     * Counts steps inside the night from non-hidden StepsData rows ordered by dateTime, summing
     * only positive differences between consecutive values. Example: values 100, 150, 140, 200
     * give 0 + 50 + 0 + 60 = 110, because the drop to 140 adds nothing but becomes the new
     * baseline. Fewer than two rows yields 0.
     */
    public int calculateSteps(Context context){
        QueryBuilder2 q = new QueryBuilder2();

        q.lowerBound(startDateTime, "dateTime");
        q.and();
        q.upperBound(endDateTime, "dateTime");
        q.and();
        q.whereFlag("hidden", false);
        q.orderBy("dateTime");

        ArrayList<StepsData> stepsDataList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", q, StepsData.class);

        if(stepsDataList.size() > 1) {

            int totalSteps = 0;

            // Seeding with the first row's value makes the first iteration add 0.
            int startValue = stepsDataList.get(0).getSteps();
            for (StepsData sd : stepsDataList) {
                int delta = sd.getSteps() - startValue;
                totalSteps += java.lang.Math.max(0, delta);
                startValue = sd.getSteps();
            }

            return java.lang.Math.max(0, totalSteps);
        }

        return 0;
    }

    @Override
    public void clearIdUpdate() {
        this._dayDate = 0;
    }

    /**
     * Makes three provider calls with the same window: startDateTime at least startDateTime - 100
     * and endDateTime at most endDateTime + 100. The 100 ms margin includes rows whose bounds sit
     * up to 100 ms outside the night. Each call gets a freshly built query.
     */
    public void deleteAll(Context context){


        QueryBuilder2 q = new QueryBuilder2();

        q.lowerBound(startDateTime - 100, "startDateTime");
        q.and();
        q.upperBound(endDateTime + 100, "endDateTime");
        ContentProviderDB.callProviderWithRetry(context, "c835baaa-8c4a-4530-806e-9a21c19ef9ff", ContentProviderDB.buildQueryBundle(q));


        q = new QueryBuilder2();

        q.lowerBound(startDateTime - 100, "startDateTime");
        q.and();
        q.upperBound(endDateTime + 100, "endDateTime");
        ContentProviderDB.callProviderWithRetry(context, "a90f8c45-5971-43b1-9a24-3c738fe95d29", ContentProviderDB.buildQueryBundle(q));


        q = new QueryBuilder2();

        q.lowerBound(startDateTime - 100, "startDateTime");
        q.and();
        q.upperBound(endDateTime + 100, "endDateTime");
        ContentProviderDB.callProviderWithRetry(context, "427e32dd-0036-45eb-bc65-98223db81567", ContentProviderDB.buildQueryBundle(q));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two summaries are equal when day key, total minutes and start time all match. The other
     * counters, the end bound and the extras are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SleepDayData) {
            SleepDayData that = (SleepDayData) obj;
            return (this.dayDate == that.dayDate && this.totalMinutes == that.totalMinutes && this.startDateTime == that.startDateTime);
        } else {
            return this == obj;
        }
    }

    /**
     * Compares only the day key, unlike equals. A null argument throws NullPointerException.
     */
    public boolean equalsDay(SleepDayData sleepDayData) {
        return sleepDayData.dayDate == this.dayDate;
    }

    /**
     * Awake minutes are stored in heartRateAvg.
     */
    public int getAwake() {
        return heartRateAvg;
    }

    /**
     * Rounded share of awake minutes over the total, awake included. Example: 30 of 400 is 7.5,
     * which Math.round turns into 8. A zero total returns 0 instead of dividing by zero.
     */
    public int getAwakePerc() {
        if (totalMinutes == 0){
            return 0;
        }
        return Math.round((float) getAwake() * 100 / totalMinutes);
    }

    /**
     * Weekday name from SimpleDateFormat in the default locale, a space, then the long date in the
     * configuration locale.
     */
    public String getDateLongWithName(Context context){
        SimpleDateFormat sdfDayOfTheWeek = new SimpleDateFormat("EEEE");
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, context.getResources().getConfiguration().locale);

        Date convertedDate = new Date(dayDate);
        return sdfDayOfTheWeek.format(convertedDate) + " " + dateFormat.format(convertedDate);
    }

    /**
     * Numeric day and month without year, in the device's date order.
     */
    public String getDateShort(Context context) {
        int flags = DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE;
        return DateUtils.formatDateTime(context, dayDate, flags);
    }

    /**
     * Numeric date without year, followed by the time from AppUtils2.getTimeFormat(3, ...). Any
     * exception yields an empty string.
     */
    public String getDateTimeShort(Context context) {
        try {
            DateFormat timeFormat2 = AppUtils2.getTimeFormat(3, context);
            Date convertedDate = new Date(dayDate);
            int flags = DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE;
            return DateUtils.formatDateTime(context, dayDate, flags) + " " + timeFormat2.format(convertedDate);
        } catch (Exception e) {
        }
        return "";
    }

    public long getDayDate() {
        return dayDate;
    }

    /**
     * Returns the current_day string when showCurrentDay is set and AppUtils2.isSameDay matches
     * dayDate with now. Otherwise returns weekday and date without year.
     */
    public String getDayDateTitle(Context context, boolean showCurrentDay){
        if(showCurrentDay && AppUtils2.isSameDay(dayDate, System.currentTimeMillis())) {
            return context.getString(R.string.current_day);
        }
        int flags = DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_NO_YEAR|DateUtils.FORMAT_SHOW_WEEKDAY;
        return DateUtils.formatDateTime(context, dayDate, flags);
    }

    /**
     * Deep minutes as a rounded percentage of getTotalMinutes, which leaves out awake minutes when
     * the flag is false. Returns 0 for an empty total. The light, REM and good variants below
     * follow the same pattern.
     */
    public int getDeepPerc(boolean sleepIncludeAwakeMinutes) {
        if (getTotalMinutes(sleepIncludeAwakeMinutes) == 0) {
            return 0;
        }
        return Math.round((float) getTotalDeep() * 100 / getTotalMinutes(sleepIncludeAwakeMinutes));
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    /**
     * Good means deep plus REM, taken from getTotalGood.
     */
    public int getGoodPerc(boolean sleepIncludeAwakeMinutes) {
        if (getTotalMinutes(sleepIncludeAwakeMinutes) == 0) {
            return 0;
        }
        return Math.round((float) getTotalGood() * 100 / getTotalMinutes(sleepIncludeAwakeMinutes));
    }

    @Override
    public String getId() {
        return String.valueOf(dayDate);
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_dayDate);
    }

    /**
     * Parses xInfo with Gson once and caches the result. An empty xInfo, or JSON that parses to
     * null, gives a fresh SleepInfo; malformed JSON lets Gson's exception propagate. Edits to the
     * returned object stay in infoCached until prepareSave or setInfo writes them to xInfo.
     */
    public SleepInfo getInfo(){
        if(infoCached == null){
            if(TextUtils.isEmpty(xInfo)){
                infoCached = new SleepInfo();
            }
            else{
                infoCached = (SleepInfo) new Gson().fromJson(xInfo, SleepInfo.class);
                if(infoCached == null){
                    infoCached = new SleepInfo();
                }
            }
        }
        return infoCached;
    }

    /**
     * Reuses an interval list loaded earlier. Otherwise it queries one for the current bounds, and
     * that query also stores the result in intervals.
     */
    public List<SleepIntervalData> getIntervalsCached(Context context) {
        if(intervals == null){
            return getSleepDataIntervals(context);
        }
        else{
            return intervals;
        }
    }

    public int getLightPerc(boolean sleepIncludeAwakeMinutes) {
        if (getTotalMinutes(sleepIncludeAwakeMinutes) == 0) {
            return 0;
        }
        return Math.round((float) getTotalLight() * 100 / getTotalMinutes(sleepIncludeAwakeMinutes));
    }

    /**
     * Arc devices get only the total line. Other devices also get a quality line (smiley text, a
     * space, then the phrase) unless quality is hidden, followed by deep, REM and awake lines,
     * each on its own line.
     */
    public String getNotificationText(Context context){
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        String token = RandomTokens.TOKEN;
        String dailySleepDesc = "";
        if (userPreferences.isArcDevice()) {
            dailySleepDesc += context.getString(R.string.sleep_graph_hint_sleptfor) + " " + UiFormatter.formatDurationShort(getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), context);
        } else {
            dailySleepDesc += context.getString(R.string.total) + " " + UiFormatter.formatDurationShort(getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), context);
            if(!userPreferences.isHideSleepQuality()) {
                String smileText = getSleepQualitySmileText(context);
                if (!TextUtils.isEmpty(smileText)) {
                    StringBuilder qualityBuilder = new StringBuilder();
                    TextHelpers.appendAll(qualityBuilder, "\n", smileText, " ");
                    qualityBuilder.append(getSleepQualityText(context));
                    dailySleepDesc += qualityBuilder.toString();
                }
            }
            // Deep is listed only above 1 minute; REM and awake are listed above 0.
            if(getTotalDeep() > 1) {
                dailySleepDesc += "\n" + context.getString(R.string.sleep_type_deep_short) + " " + UiFormatter.formatDurationShort(getTotalDeep(), context);
            }
            if(getTotalREM() > 0) {
                dailySleepDesc += "\n" + context.getString(R.string.sleep_type_rem) + " " + UiFormatter.formatDurationShort(getTotalREM(), context);
            }
            if(getAwake() > 0) {
                dailySleepDesc += "\n" + context.getString(R.string.sleep_type_awake) + " " + UiFormatter.formatDurationShort(getAwake(), context);
            }
        }
        return dailySleepDesc;
    }

    public int getRemPerc(boolean sleepIncludeAwakeMinutes) {
        if (getTotalMinutes(sleepIncludeAwakeMinutes) == 0) {
            return 0;
        }
        return Math.round((float) getTotalREM() * 100 / getTotalMinutes(sleepIncludeAwakeMinutes));
    }

    public List<HeartMonitorData> getSleepAvgIntervalsHeartData(Context context, List<SleepIntervalData> intervalDataList, PreferenceSource preferenceSource) {
        ArrayList<HeartMonitorData> heartMonitorDataList = new ArrayList<>();

        boolean calculate = true;

        // Averages are computed only when no interval already has a nonzero one and the night has
        // more than two heart samples. In every other case the stored averages are used as they
        // are.
        for(SleepIntervalData intervalData:intervalDataList){
            if(intervalData.getHeartRateAvg() != 0){
                calculate = false;
            }
        }

        if(calculate && getSleepHeartData(context, preferenceSource).size() <= 2){
            calculate = false;
        }

        for(SleepIntervalData intervalData:intervalDataList){
            if(calculate){
                intervalData.calcIntervalsHeartAvgAndSave(context);
            }
            int heartAvg = intervalData.getHeartRateAvg();
            // Only positive averages become points, each placed at its interval's middle time.
            boolean add = java.lang.Math.max(0, heartAvg) > 0;

            if(add && preferenceSource != null){
                PreferenceValues preferenceValues = (PreferenceValues) preferenceSource;
                if(preferenceValues.isAlertEnabled()){
                    add = preferenceValues.getMaxValue() <= heartAvg && preferenceValues.getMinValue() >= heartAvg;
                }
            }

            if(add) {
                heartMonitorDataList.add(new HeartMonitorData(intervalData.getMiddleDateTime(), heartAvg));
            }
        }

        return heartMonitorDataList;
    }

    /**
     * Unlike the heart variant, this computes and saves every interval's SpO2 average on each
     * call. Positive values become manual SpO2 points at the interval's middle time.
     */
    public List<Spo2Data> getSleepAvgIntervalsSpo2Data(Context context, List<SleepIntervalData> intervalDataList, PreferenceSource preferenceSource) {
        ArrayList<Spo2Data> spo2DataList = new ArrayList<>();

        for(SleepIntervalData intervalData:intervalDataList){
            int value = intervalData.calcIntervalsSpo2AvgAndSave(context);

            boolean add = value > 0;

            if(add && preferenceSource != null){
                PreferenceValues preferenceValues = (PreferenceValues) preferenceSource;
                if(preferenceValues.isAlertEnabled()){
                    add = preferenceValues.getMaxValue() <= value && preferenceValues.getMinValue() >= value;
                }
            }

            if(add) {
                spo2DataList.add(Spo2Data.makeSpo2Manual(intervalData.getMiddleDateTime(), value));
            }
        }

        return spo2DataList;
    }

    /**
     * Loads this night's SleepData rows ordered by start. The window runs from the earlier of
     * startDateTime and the boundary of dayDate - 10000 to the later of endDateTime and the
     * boundary of dayDate, widened by 1000 ms on each side.
     */
    public List<SleepData> getSleepData(Context context) {

        long firstDate = Math.min(startDateTime, AppUtils2.toSleepBoundary(dayDate - 10000));
        long lastDate = Math.max(AppUtils2.toSleepBoundary(dayDate), endDateTime);

        QueryBuilder2 q = new QueryBuilder2();

        q.lowerBound(firstDate - 1000, "startDateTime");
        q.and();
        q.upperBound(lastDate + 1000, "endDateTime");
        q.orderBy("startDateTime");
        ArrayList<SleepData> sleepDataList = ContentProviderDB.queryAll(context, "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", q, SleepData.class);
        // With no rows, a single zero-minute SleepData spanning the current bounds is returned, so
        // callers always get at least one element.
        if (sleepDataList.size() == 0) {
            sleepDataList = new ArrayList<>();
            sleepDataList.add(new SleepData(startDateTime, endDateTime, 0, 0, 0, 0));
        }

        return sleepDataList;
    }

    /**
     * Queries intervals whose start and end fall within the given range widened by 1000 ms on each
     * side, ordered by start. The result is stored in intervals for getIntervalsCached.
     */
    public List<SleepIntervalData> getSleepDataIntervals(Context context, long dateStart, long dateEnd) {


        QueryBuilder2 q = new QueryBuilder2();

        q.lowerBound(dateStart - 1000, "startDateTime");
        q.and();
        q.upperBound(dateEnd + 1000, "endDateTime");
        q.orderBy("startDateTime");
        intervals = ContentProviderDB.queryAll(context, "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e", q, SleepIntervalData.class);
        SleepDataSync.getInstance();
        return intervals;
    }

    /**
     * Concatenates each row's heart data in getSleepData order, one entry after another.
     */
    public List<HeartMonitorData> getSleepHeartData(Context context, PreferenceSource preferenceSource) {

        ArrayList<HeartMonitorData> heartMonitorDataList = new ArrayList<>();
        List<SleepData> sleepDataList = getSleepData(context);

        for(SleepData sleepData:sleepDataList) {
            heartMonitorDataList.addAll(sleepData.getSleepHeartData(context, preferenceSource));
        }
        return heartMonitorDataList;
    }

    /**
     * Quality score: under 120 minutes it is fixed at 10.0; with awake counted and above 20% it is
     * fixed at 18; otherwise it is deep plus REM as a percentage of the total. Example: 100 deep
     * and 80 REM over 450 minutes gives 40.0.
     */
    public double getSleepQuality(boolean sleepIncludeAwakeMinutes) {
        if (getTotalMinutes(sleepIncludeAwakeMinutes) < 120) {
            return 10.0;
        }else if (sleepIncludeAwakeMinutes && getAwakePerc() > 20) {
            return 18;
        }else {
            return ((double) (totalNREM + totalREMMinutes)) * 100 / ((double) getTotalMinutes(sleepIncludeAwakeMinutes));
        }
    }

    /**
     * Under 240 minutes or no deep sleep gives zipped, and over 20% awake (when counted) gives
     * neutral negative. After that, scores below 18 give negative, 18 to under 20 neutral
     * negative, 20 to 23 inclusive neutral positive, and above 23 positive. The 40.0 example gives
     * positive.
     */
    public int getSleepQualityDrawableId(boolean sleepIncludeAwakeMinutes) {
        if (getTotalMinutes(sleepIncludeAwakeMinutes) < 240) {
            return R.drawable.smile_zipped;
        }else if (totalNREM == 0){
            return R.drawable.smile_zipped;
        }
        else if (sleepIncludeAwakeMinutes && getAwakePerc() > 20) {
            return R.drawable.smile_neutral_negative;
        }
        else{

            double sleepQuality = getSleepQuality(sleepIncludeAwakeMinutes);

            if(sleepQuality < 18){
                return R.drawable.smile_negative;
            }
            else if(sleepQuality >= 18 && sleepQuality < 20){
                return R.drawable.smile_neutral_negative;
            }
            else if(sleepQuality >= 20 && sleepQuality <= 23){
                return R.drawable.smile_neutral_positive;
            }
            else{
                return R.drawable.smile_positive;
            }
        }
    }

    /**
     * Reads the awake preference itself. Below 240 minutes it gives ":-" and with no deep sleep it
     * gives "". Scores below 20 give ":(" and scores of 20 or more give ":)". A null context
     * yields "".
     */
    public String getSleepQualitySmileText(Context context) {
        if (context == null) {
            return "";
        }

        boolean sleepIncludeAwakeTime = UserPreferences.getInstance(context).isSleepIncludeAwakeMinutes();

        if (getTotalMinutes(sleepIncludeAwakeTime) < 240) {
            return ":-";
        }else if (totalNREM == 0) {
            return "";
        }
        else if (sleepIncludeAwakeTime && getAwakePerc() > 20) {
            return ":(";
        }
        else {
            double sleepQuality = getSleepQuality(sleepIncludeAwakeTime);
            if(sleepQuality < 18){
                return ":(";
            }
            else if(sleepQuality >= 18 && sleepQuality < 20){
                return ":(";
            }
            else if(sleepQuality >= 20 && sleepQuality < 23){
                return ":)";
            }
            else if(sleepQuality >= 23){
                return ":)";
            }
            return "";
        }
    }

    /**
     * Uses the same bands as the smiley text, with 23 itself counted as very good, mapped to
     * localized phrases. A null context yields "".
     */
    public String getSleepQualityText(Context context) {
        if (context == null) {
            return "";
        }

        boolean sleepIncludeAwakeTime = UserPreferences.getInstance(context).isSleepIncludeAwakeMinutes();

        if (getTotalMinutes(sleepIncludeAwakeTime) < 240) {
            return context.getString(R.string.sleep_quality_short);
        }else if (totalNREM == 0) {
            return context.getString(R.string.sleep_quality_generic);
        }
        else if (sleepIncludeAwakeTime && getAwakePerc() > 20) {
            return context.getString(R.string.sleep_quality_many_awakenings);
        }
        else {
            double sleepQuality = getSleepQuality(sleepIncludeAwakeTime);
            if(sleepQuality < 18){
                return context.getString(R.string.sleep_quality_very_bad);
            }
            else if(sleepQuality >= 18 && sleepQuality < 20){
                return context.getString(R.string.sleep_quality_fairly_bad);
            }
            else if(sleepQuality >= 20 && sleepQuality < 23){
                return context.getString(R.string.sleep_quality_fairly_good);
            }
            else if(sleepQuality >= 23){
                return context.getString(R.string.sleep_quality_very_good);
            }
            return "";
        }
    }

    /**
     * Concatenates each row's SpO2 data in getSleepData order.
     */
    public List<Spo2Data> getSleepSpo2Data(Context context, PreferenceSource preferenceSource){
        ArrayList<Spo2Data> spo2DataList = new ArrayList<>();

        for(SleepData sleepData:getSleepData(context)) {
            spo2DataList.addAll(sleepData.getSleepSpo2Data(context, preferenceSource));
        }
        return spo2DataList;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public int getTotalDeep() {
        return totalNREM;
    }

    public int getTotalGood() {
        return getTotalDeep() + getTotalREM();
    }

    public int getTotalLight() {
        return totalREM;
    }

    /**
     * Example: a total of 480 with 30 awake returns 450 when includeAwake is false, and 480 when
     * it is true.
     */
    public int getTotalMinutes(boolean includeAwake) {
        int totalMinutes = this.totalMinutes;
        if(!includeAwake){
            totalMinutes -= heartRateAvg;
        }
        return totalMinutes;
    }

    public int getTotalREM() {
        return totalREMMinutes;
    }

    /**
     * A night with at most one minute, awake included, counts as empty.
     */
    public boolean isEmpty() {
        return getTotalMinutes(true) <= 1;
    }

    public boolean isJustCreated() {
        return justCreated;
    }

    public boolean isUserModified() {
        return userModified;
    }

    /**
     * Writes infoCached back into xInfo; call it after editing getInfo() and before parceling. If
     * getInfo was never called, infoCached is null and Gson writes "null", which getInfo later
     * parses back to a new SleepInfo.
     */
    public void prepareSave(){
        setInfo(infoCached);
    }

    /**
     * Rebuilds the day totals from stored SleepData. The query is built on endDateTime from
     * firstDate up to lastDate, the window getSleepData uses but without its 1000 ms margin,
     * ordered by start. Overlapping neighbours are resolved first, then counters are reset and
     * re-summed.
     */
    public void reCalc(Context context, SleepData sleepDataReplace, boolean replace) {

        long firstDate = Math.min(startDateTime, AppUtils2.toSleepBoundary(dayDate - 10000));
        long lastDate = Math.max(endDateTime, AppUtils2.toSleepBoundary(dayDate));

        QueryBuilder2 q = TextHelpers.newQueryFrom(firstDate, "endDateTime");
        q.upperBound(lastDate, "endDateTime");
        q.orderBy("startDateTime");

        ArrayList<SleepData> sleepDataList = ContentProviderDB.queryAll(context, "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", q, SleepData.class);

        try {
            ArrayList<SleepData> duplicateSleepDataList = new ArrayList<>();

            // Find sleep entries contained in or overlapping the following one
            for (int i=0;i<sleepDataList.size();i++) {
                SleepData currentSleepData = sleepDataList.get(i);

                if (i + 1 < sleepDataList.size()) {

                    SleepData nextSleepData = sleepDataList.get(i+1);
                    // Containment: the pair member with more total minutes is kept. Example:
                    // 23:00-06:00 with 400 minutes contains 01:00-03:00 with 100, so the later row
                    // is marked and i++ keeps it from becoming the next current row. On a tie the
                    // current row is marked.
                    if ((currentSleepData.getStartDateTime() <= nextSleepData.getStartDateTime() &&
                            currentSleepData.getEndDateTime() >= nextSleepData.getEndDateTime())) {
                       if(currentSleepData.getTotalMinutes(true) > nextSleepData.getTotalMinutes(true)){
                           duplicateSleepDataList.add(nextSleepData);
                           // the next entry is dropped, skip it
                           i++;
                       }
                       else {
                           duplicateSleepDataList.add(currentSleepData);
                       }
                    }
                    else if (nextSleepData.getStartDateTime() < currentSleepData.getEndDateTime()) {
                        if (currentSleepData.getStartDateTime() < nextSleepData.getStartDateTime() &&
                                currentSleepData.getEndDateTime() < nextSleepData.getEndDateTime()){

                           if(currentSleepData.getTotalMinutes(true) > nextSleepData.getTotalMinutes(true)){
                                duplicateSleepDataList.add(nextSleepData);
                                // the next entry is dropped, skip it
                                i++;
                            }
                            else {
                               duplicateSleepDataList.add(currentSleepData);
                            }
                        }
                    }

                }
            }

            // With replace, every queried row, not only the marked ones, is passed under the
            // 452f6be9 key. The list is then replaced by sleepDataReplace, also handed to the
            // provider, or left empty. Without replace, only the marked rows are passed and
            // removed from the list.
            if(duplicateSleepDataList.size() > 0) {
                if(replace) {
                    for(SleepData s: sleepDataList) {
                        ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(s));
                    }
                    sleepDataList.clear();
                    if(sleepDataReplace != null) {
                        sleepDataList.add(sleepDataReplace);
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDataReplace));
                    }

                }
                else {
                    for (SleepData s : duplicateSleepDataList) {
                        ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(s));
                        sleepDataList.remove(s);
                    }
                }
            }
        }
        catch (Exception e){

        }

        totalMinutes = 0;
        totalREM = 0;
        totalNREM = 0;
        totalREMMinutes = 0;
        heartRateAvg = 0;
        getInfo().setTurnOver(0);
        getInfo().setSpo2Avg(0);


        // Bounds start inverted, with start at the window end and end at the window start. The
        // Math.min and Math.max calls in updateMinutes then narrow them to the earliest start and
        // latest end of the remaining rows.
        startDateTime = lastDate;
        endDateTime = firstDate;

        // Turnover is summed over rows that report one, and present is set if any row does. The
        // SpO2 average stays at the 0 set above.
        int turnOver = 0;
        boolean turnOverSet = false;

        for (SleepData s : sleepDataList) {
            updateMinutes(s);
            s.calcIntervalsHeartAvg(context);
            if(s.isTurnOverPresent()){
                turnOver += s.getTurnOver();
                turnOverSet = true;
            }
        }

        getInfo().setTurnOver(turnOver);
        getInfo().setTurnOverPresent(turnOverSet);

        prepareSave();

        // Only a day with positive minutes is handed to the provider; the in-memory totals and
        // xInfo are updated either way.
        if(totalMinutes > 0 && totalNREM >= 0 && totalREM >= 0) {
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
        }
    }

    /**
     * Keeps the queried rows and drops only the marked overlaps.
     */
    public void reCalc(Context context) {
        reCalc(context, null, false);
    }

    /**
     * Copies the day key, bounds, counters, flags and xInfo. _dayDate, intervals and infoCached
     * keep their current values.
     */
    public void set(SleepDayData sleepDayData) {
        this.dayDate = sleepDayData.dayDate;
        this.startDateTime = sleepDayData.startDateTime;
        this.endDateTime = sleepDayData.endDateTime;
        this.totalREM = sleepDayData.totalREM;
        this.totalNREM = sleepDayData.totalNREM;
        this.totalREMMinutes = sleepDayData.totalREMMinutes;
        this.totalMinutes = sleepDayData.totalMinutes;
        this.heartRateAvg = sleepDayData.heartRateAvg;
        this.userModified = sleepDayData.userModified;
        this.justCreated = sleepDayData.justCreated;
        this.xInfo = sleepDayData.xInfo;
    }

    public void setAwake(int awake) {
        this.heartRateAvg = awake;
    }

    public void setDayDate(long dayDate) {
        this.dayDate = dayDate;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * Stores the object as the cache and its Gson JSON in xInfo, keeping the two in step.
     */
    public void setInfo(SleepInfo sleepInfo){

        this.infoCached = sleepInfo;

        this.xInfo = new Gson().toJson(sleepInfo);

    }

    public void setJustCreated(boolean justCreated) {
        this.justCreated = justCreated;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTotalDeep(int totalDeep) {
        this.totalNREM = totalDeep;
    }

    public void setTotalLight(int totalLight) {
        this.totalREM = totalLight;
    }

    public void setTotalMinutes(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public void setTotalREMMinutes(int totalREM) {
        this.totalREMMinutes = totalREM;
    }

    public void setUserModified(boolean userModified) {
        this.userModified = userModified;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Folds one SleepData into the totals: it widens the bounds and adds the row's minutes by
     * category. If justCreated is set and totalMinutes equals the row's total, the whole row is
     * skipped, bounds included. Example: justCreated with totalMinutes 420 and a 420-minute row
     * leaves everything unchanged.
     */
    public void updateMinutes(SleepData sleepData) {

        if(justCreated && totalMinutes == sleepData.getTotalMinutes(true)){
            return;
        }

        startDateTime = Math.min(startDateTime, sleepData.getStartDateTime());
        endDateTime = Math.max(endDateTime, sleepData.getEndDateTime());
        totalMinutes += sleepData.getTotalMinutes(true);
        totalREM += sleepData.getTotalLight();
        totalNREM += sleepData.getTotalDeep();
        totalREMMinutes += sleepData.getTotalREMMinutes();
        setAwake(getAwake() + sleepData.getAwake());
    }

    /**
     * Sends a request through DataSyncReceiver only when the value differs from the stored one.
     * SleepSaveCallback receives this object, the new value and the context; the stored value is
     * not changed here.
     */
    public void updateSpo2Avg(final Context context, int spo2Avg){
        if(getInfo().getSpo2Avg() != spo2Avg) {
            DataSyncReceiver.sendRequest(context, "c15e2f1a-c953-415d-9b61-d1f3aab38ab8", null, new SleepSaveCallback(this, spo2Avg, context));
        }
    }

    /**
     * Recomputes the total from the four categories, awake included.
     */
    public void updateTotalMinutes() {
        totalMinutes = totalREM + totalNREM + getAwake() + totalREMMinutes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor exactly. Booleans travel as bytes and only
        // xInfo carries the extras, so call prepareSave first if getInfo() was edited.
        parcel.writeLong(this._dayDate);
        parcel.writeLong(this.dayDate);
        parcel.writeLong(this.startDateTime);
        parcel.writeLong(this.endDateTime);
        parcel.writeInt(this.totalREM);
        parcel.writeInt(this.totalNREM);
        parcel.writeInt(this.totalREMMinutes);
        parcel.writeInt(this.totalMinutes);
        parcel.writeInt(this.heartRateAvg);
        parcel.writeByte((byte) (this.userModified ? 1 : 0));
        parcel.writeByte((byte) (this.justCreated ? 1 : 0));
        parcel.writeString(this.xInfo);
    }

    /**
     * Uses the current bounds, so calling it after a bounds change reloads and re-caches the
     * matching intervals.
     */
    public List<SleepIntervalData> getSleepDataIntervals(Context context) {
        return getSleepDataIntervals(context, startDateTime, endDateTime);
    }

    public static class SleepInfo implements Serializable
    {
        @SerializedName("pV")
        @FieldName(name = "pV")
        public int pressureValue;

        @SerializedName("b")
        @FieldName(name = "b")
        private List<HeartRateSample> heartRateSamples;

        @SerializedName("h")
        @FieldName(name = "h")
        private List<IntervalSample> intervalSamples;

        @SerializedName("s")
        @FieldName(name = "s")
        private int spo2Avg;

        @SerializedName("turnOver")
        @FieldName(name = "turnOver")
        private int turnOver;

        @SerializedName("turnOverPresent")
        @FieldName(name = "turnOverPresent")
        private boolean turnOverPresent;

        @SerializedName("notes")
        @FieldName(name = "notes")
        private String notes;

        @SerializedName("ba")
        @FieldName(name = "ba")
        private boolean flagA;

        @SerializedName("bb")
        @FieldName(name = "bb")
        private boolean flagB;

        @SerializedName("bc")
        @FieldName(name = "bc")
        private boolean flagC;

        @SerializedName("bd")
        @FieldName(name = "bd")
        private boolean flagD;

        @SerializedName("be")
        @FieldName(name = "be")
        private boolean flagE;

        @SerializedName("bf")
        @FieldName(name = "bf")
        private boolean flagF;

        @SerializedName("mood")
        @FieldName(name = "mood")
        private int mood = 0;

        /**
         * time holds seconds: formatting multiplies it by 1000L, and the long literal keeps the
         * product from overflowing int. For example, 1,700,000,000 times 1000 is far above the int
         * maximum of 2,147,483,647.
         */
        public static class HeartRateSample implements Serializable, TextInfoProvider
        {
            @SerializedName("t")
            @FieldName(name = "t")
            public int time;

            @SerializedName("b")
            @FieldName(name = "b")
            public int value;

            /**
             * Formats time with AppUtils2.getTimeFormat(3, ...); any exception yields an empty
             * string.
             */
            public final String formatTime(Context context){
                try {
                    Date convertedDate = new Date(time * 1000L);
                    return AppUtils2.getTimeFormat(3, context).format(convertedDate);
                } catch (Exception e) {
                }
                return "";
            }

            /**
             * Equality uses only time, so two samples at the same second are equal whatever their
             * values. This affects contains, indexOf and remove on sample lists.
             */
            @Override
            public final boolean equals(Object obj) {
                if (obj instanceof HeartRateSample) {
                    HeartRateSample that = (HeartRateSample) obj;
                    if (this.time == that.time) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            /**
             * Text is the formatted date-time, a newline, then the value followed by the bpm unit
             * string.
             */
            @Override
            public final String getTextInfo(Context context) {
                return AppUtils2.formatDateTime(context, time * 1000L) + "\n" + value + " " + context.getString(R.string.heart_bpm);
            }
        }

        /**
         * Same layout as HeartRateSample, with time in seconds, but the value is shown with the
         * millisecond unit string.
         */
        public static class IntervalSample implements Serializable, TextInfoProvider
        {
            @SerializedName("t")
            @FieldName(name = "t")
            public int time;

            @SerializedName("b")
            @FieldName(name = "b")
            public int value;

            /**
             * As with heart samples, equality ignores value and compares time only.
             */
            @Override
            public final boolean equals(Object obj) {
                if (obj instanceof IntervalSample) {
                    IntervalSample that = (IntervalSample) obj;
                    if (this.time == that.time) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public final String getTextInfo(Context context) {
                return AppUtils2.formatDateTime(context, time * 1000L) + "\n" + value + " " + context.getString(R.string.msec);
            }
        }

        /**
         * Creates and stores an empty list on first access, including when Gson found no key for
         * it. Additions to the returned list therefore stay in this object, and they reach xInfo
         * after prepareSave.
         */
        public final List getHeartRateSamples() {
            List<HeartRateSample> samples = this.heartRateSamples;
            if (samples == null) {
                samples = new ArrayList<>();
                this.heartRateSamples = samples;
            }

            return samples;
        }

        /**
         * Same lazy creation as getHeartRateSamples, so callers can add to the returned list
         * directly.
         */
        public final List getIntervalSamples() {
            List<IntervalSample> samples = this.intervalSamples;
            if (samples == null) {
                samples = new ArrayList<>();
                this.intervalSamples = samples;
            }

            return samples;
        }

        public final int getMood() {
            return this.mood;
        }

        public final void setMood(int mood) {
            this.mood = mood;
        }

        public final int getSpo2Avg() {
            return this.spo2Avg;
        }

        public final void setSpo2Avg(int spo2Avg) {
            this.spo2Avg = spo2Avg;
        }

        public final int getTurnOver() {
            return this.turnOver;
        }

        public final void setTurnOver(int turnOver) {
            this.turnOver = turnOver;
        }

        public final boolean isTurnOverPresent() {
            return this.turnOverPresent;
        }

        public final void setTurnOverPresent(boolean turnOverPresent) {
            this.turnOverPresent = turnOverPresent;
        }

        public final String getNotes() {
            return this.notes;
        }

        public final void setNotes(String notes) {
            this.notes = notes;
        }

        public final boolean isFlagA() {
            return this.flagA;
        }

        public final void setFlagA(boolean flagA) {
            this.flagA = flagA;
        }

        public final boolean isFlagB() {
            return this.flagB;
        }

        public final void setFlagB(boolean flagB) {
            this.flagB = flagB;
        }

        public final boolean isFlagC() {
            return this.flagC;
        }

        public final void setFlagC(boolean flagC) {
            this.flagC = flagC;
        }

        public final boolean isFlagD() {
            return this.flagD;
        }

        public final void setFlagD(boolean flagD) {
            this.flagD = flagD;
        }

        public final boolean isFlagE() {
            return this.flagE;
        }

        public final void setFlagE(boolean flagE) {
            this.flagE = flagE;
        }

        public final boolean isFlagF() {
            return this.flagF;
        }

        public final void setFlagF(boolean flagF) {
            this.flagF = flagF;
        }

        /**
         * True when at least one of the six flags is set.
         */
        public final boolean hasAnyFlag(){
            return flagA || flagB || flagC || flagD || flagE || flagF;
        }

    }

    /**
     * Empty day whose bounds come from AppUtils2.toSleepBoundary of dayDate - 10000 and of
     * dayDate, the same window getSleepData and reCalc build; counters stay zero.
     */
    public SleepDayData(long dayDate) {
        this.dayDate = dayDate;
        startDateTime = AppUtils2.toSleepBoundary(dayDate - 10000);
        endDateTime = AppUtils2.toSleepBoundary(dayDate);
    }

    /**
     * Delegates with a REM count of 0.
     */
    public SleepDayData(long startDateTime, long endDateTime, int totalLight, int totalDeep, int awake, int totalMinutes) {
        this(startDateTime, endDateTime, totalLight, totalDeep, 0, awake, totalMinutes);
    }

    /**
     * Derives dayDate from endDateTime with the rule of getSleepDayDataTime: an end hour above 20
     * files the night under the next day. totalMinutes is stored as passed in, not summed from the
     * parts.
     */
    public SleepDayData(long startDateTime, long endDateTime, int totalLight, int totalDeep, int totalREM, int awake, int totalMinutes) {

        Calendar calendarLFTime = Calendar.getInstance();
        calendarLFTime.setTimeInMillis(endDateTime);

        if(calendarLFTime.get(Calendar.HOUR_OF_DAY) > 20){
            this.dayDate = AppUtils2.startOfDay(endDateTime + DateUtils.DAY_IN_MILLIS);
        }
        else{
            this.dayDate = AppUtils2.startOfDay(endDateTime);
        }
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.totalREM = totalLight;
        this.totalNREM = totalDeep;
        this.totalREMMinutes = totalREM;
        this.totalMinutes = totalMinutes;
        this.heartRateAvg = awake;
    }

    /**
     * Delegates with a REM count of 0.
     */
    public SleepDayData(long date, long startDateTime, long endDateTime, int totalLight, int totalDeep, int awake) {
        this(date, startDateTime, endDateTime, totalLight, totalDeep, 0, awake);
    }

    /**
     * Uses the given day key as is. Unlike the constructor above, totalMinutes here is computed by
     * TextHelpers.sum from the four counts.
     */
    public SleepDayData(long date, long startDateTime, long endDateTime, int totalLight, int totalDeep, int totalREM, int awake) {

        dayDate = date;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.totalREM = totalLight;
        this.totalNREM = totalDeep;
        this.totalREMMinutes = totalREM;
        this.totalMinutes = TextHelpers.sum(totalLight, totalDeep, awake, totalREM);
        this.heartRateAvg = awake;
    }

    /**
     * Reads values in the order writeToParcel writes them. intervals and infoCached are not in the
     * parcel and start as null.
     */
    public SleepDayData(Parcel parcel) {
        this._dayDate = parcel.readLong();
        this.dayDate = parcel.readLong();
        this.startDateTime = parcel.readLong();
        this.endDateTime = parcel.readLong();
        this.totalREM = parcel.readInt();
        this.totalNREM = parcel.readInt();
        this.totalREMMinutes = parcel.readInt();
        this.totalMinutes = parcel.readInt();
        this.heartRateAvg = parcel.readInt();
        this.userModified = parcel.readByte() != 0;
        this.justCreated = parcel.readByte() != 0;
        this.xInfo = parcel.readString();
    }
}
