/*
 * Turns stored activity rows that carry a heart value into heart monitor records, flagging samples
 * that fall in sleep records or sleeping-time ranges, skipping duplicates and out-of-range values,
 * and writing the rest through the content provider. The other static helpers then work on lists
 * of such records to export them, average them, compute statistics, label zones and measure time
 * per zone. saveActivityHeartRates returns the timestamp of the last saved sample, which a caller
 * can pass back as the next lower bound. removeRedundantSamples and removeOutliers change the
 * given list in place and read consecutive entries as neighbours in time.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Heart rate helpers: imports heart values from activity data, exports them,
 * and computes statistics and zones.
 */
public final class HeartZoneCalculator {

    public static HeartZoneCalculator instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static HeartZoneCalculator getInstance() {
        if (instance == null) {
            instance = new HeartZoneCalculator();
        }
        return instance;
    }

    /**
     * Reads activity rows from latestTimestampKnown onward, capped at newDataTo when that is
     * positive, keeping only rows with a heart value of at least 1, in timestamp order. Returns
     * the timestamp of the last sample it saved, or 0 when nothing was saved.
     */
    public static long saveActivityHeartRates(long latestTimestampKnown, long newDataTo, Context context) {
        UserPreferences gbPreferences = UserPreferences.getInstance(context);
        QueryBuilder2 queryBuilderActivity = new QueryBuilder2();
        // Subtracting 1 makes the lower bound inclusive for whole-millisecond timestamps: a bound
        // of 1000 becomes timestamp > 999, which still matches 1000; the +1 below does the same
        // for the upper bound.
        queryBuilderActivity.greaterThan(latestTimestampKnown - 1, "timestamp");
        queryBuilderActivity.and();
        queryBuilderActivity.greaterOrEqual(1, "heartValue");
        if (newDataTo > 0) {
            queryBuilderActivity.and();
            queryBuilderActivity.lessThan(newDataTo + 1, "timestamp");
        }
        queryBuilderActivity.orderBy("timestamp");
        ArrayList<ActivityData> lst = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", queryBuilderActivity, ActivityData.class);
        List<SleepData> lstSleep = new ArrayList();
        // Sleep records are loaded only when there are samples, and only those ending after the
        // first sample and, with two or more samples, starting before the last one, so they
        // overlap the sampled span.
        if (lst.size() >= 1) {
            QueryBuilder2 queryBuilderSleep = new QueryBuilder2();
            queryBuilderSleep.greaterThan(lst.get(0).getTimestamp(), "endDateTime");
            if (lst.size() >= 2) {
                queryBuilderSleep.and();
                queryBuilderSleep.lessThan(lst.get(lst.size() - 1).getTimestamp(), "startDateTime");
            }
            queryBuilderSleep.orderBy("endDateTime");
            lstSleep = ContentProviderDB.queryAll(context, "7ab1b201-eee6-4ec5-b629-b62f2a6174e9", queryBuilderSleep, SleepData.class);
        }
        HeartMonitorData lastSaved = null;
        // This gap bounds the window used in mode 2 below: with preferences it is the monitor
        // interval times 1000 minus 30000, so an interval of 120 gives 90000 ms, which is also the
        // default.
        int removeZeroDistanceLimit = 90000;
        if (gbPreferences != null) {
            removeZeroDistanceLimit = (gbPreferences.getHeartMonitorInterval() * 1000) - 30000;
        }
        long lastActivityEndTs = 0;
        Calendar c = Calendar.getInstance();
        for (ActivityData a : lst) {
            if (a.getHeartValue() != 0) {
                HeartMonitorData h = new HeartMonitorData(a.getTimestamp(), a.getHeartValue());
                boolean isActiveValue = false;
                // All sleep records are checked without breaking early; a sample inside any of
                // them is flagged.
                for (SleepData s : lstSleep) {
                    if (s != null && s.containsTime(a.getTimestamp(), false)) {
                        isActiveValue = true;
                    }
                }
                if (!isActiveValue) {
                    // The secondary range only applies on days accepted by matchesDay; otherwise the primary range is checked
                    boolean secondaryRangeApplied = false;
                    if (gbPreferences != null && gbPreferences.isSleepingTimeWeekend()) {
                        Calendar day = Calendar.getInstance();
                        day.setTimeInMillis(a.getTimestamp());
                        // On a weekend day, the weekend range alone decides the flag, even when it
                        // returns false.
                        if (AppUtils2.isWeekend(day)) {
                            isActiveValue = gbPreferences.isInWeekendSleepingTime(a.getTimestamp(), true);
                            secondaryRangeApplied = true;
                        }
                    }
                    if (!secondaryRangeApplied && gbPreferences != null && gbPreferences.getSleepingTime()) {
                        isActiveValue = gbPreferences.isInSleepingTime(a.getTimestamp(), false);
                    }
                }
                // With the night gap filter on, an unflagged sample is also flagged when it comes
                // within 241000 ms of the previously saved one and its hour of day (Calendar field
                // 11) is 11 or less, or 21 or more. Example: a sample saved at 23:00:00 followed
                // by one at 23:03:00 is 180000 ms apart, so the second is flagged.
                if (isActiveValue || gbPreferences == null || !gbPreferences.isNightGapFilterEnabled()) {
                } else {
                    c.setTimeInMillis(a.getTimestamp());
                    if (a.getTimestamp() - lastActivityEndTs < 241000 && (c.get(11) <= 11 || c.get(11) >= 21)) {
                        isActiveValue = true;
                    }
                }
                h.setIsActivityValue(isActiveValue);
                boolean isDoubledValue = false;
                // In mode 2, the code looks for a visible stored record within plus or minus the
                // gap limit. If that record has intensity 0, it is hidden and written back.
                // Otherwise, if it has a different timestamp, the new sample is itself stored as
                // hidden.
                if (gbPreferences != null && gbPreferences.getHeartMonitorMode() == 2) {
                    long ts1 = h.getTimestamp();
                    int removeZeroDistanceLimit2 = removeZeroDistanceLimit;
                    long ts2 = h.getTimestamp() + ((long) removeZeroDistanceLimit2);
                    QueryBuilder2 queryBuilderIntensity = ColorMath.queryFrom(ts1 - ((long) removeZeroDistanceLimit2), "timestamp");
                    queryBuilderIntensity.lessThan(ts2, "timestamp");
                    queryBuilderIntensity.and();
                    queryBuilderIntensity.isFalse("hidden");
                    HeartMonitorData prev = (HeartMonitorData) ContentProviderDB.queryParcelable(context, "ab5af651-bdbd-4672-8630-f736edd59f28", queryBuilderIntensity, HeartMonitorData.class);
                    if (prev != null) {
                        if (prev.getIntensity() == 0) {
                            prev.setHidden(true);
                            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(prev));
                        } else if (prev.getTimestamp() != h.getTimestamp()) {
                            h.setHidden(true);
                        }
                    }
                }
                // In mode 0, unless the duplicate check is disabled, the sample time is truncated
                // to whole seconds and searched within plus or minus 59000 ms. Example:
                // 10:00:30.500 gives a window from 09:59:31 to 10:01:29. A stored record there
                // with the same positive intensity marks the new sample as a duplicate, and it is
                // not saved.
                if (gbPreferences == null || gbPreferences.isDuplicateCheckDisabled() || gbPreferences.getHeartMonitorMode() != 0) {
                } else {
                    long ts12 = ((h.getTimestamp() / 1000) * 1000) - 59000;
                    long ts22 = ((h.getTimestamp() / 1000) * 1000) + 59000;
                    QueryBuilder2 queryBuilderIntensity2 = ColorMath.queryFrom(ts12, "timestamp");
                    queryBuilderIntensity2.lessThan(ts22, "timestamp");
                    queryBuilderIntensity2.and();
                    queryBuilderIntensity2.equalTo(h.getIntensity(), "intensity");
                    HeartMonitorData prev2 = (HeartMonitorData) ContentProviderDB.queryParcelable(context, "ab5af651-bdbd-4672-8630-f736edd59f28", queryBuilderIntensity2, HeartMonitorData.class);
                    if (prev2 != null && prev2.getIntensity() > 0) {
                        isDoubledValue = true;
                    }
                }
                // The range filter applies only to unflagged samples and only when its upper bound
                // is positive; values outside the start and end bounds are dropped through the
                // same skip flag as duplicates.
                if (!isActiveValue && gbPreferences != null && gbPreferences.isHeartMonitorRangeFilter()) {
                    int hrmin = gbPreferences.getHeartMonitorRangeFilterStart();
                    int hrmax = gbPreferences.getHeartMonitorRangeFilterEnd();
                    if (hrmax > 0) {
                        int hrval = h.getIntensity();
                        if (hrval < hrmin || hrval > hrmax) {
                            isDoubledValue = true;
                        }
                    }
                }
                // Only saved samples advance lastActivityEndTs, so both the night gap check and
                // the return value refer to the last stored sample.
                if (!isDoubledValue) {
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(h));
                    lastActivityEndTs = a.getTimestamp();
                    lastSaved = h;
                }
            }
        }
        // A notification is sent with the last saved sample only when the monitor mode is not 0.
        if (!(lastSaved == null || gbPreferences == null || gbPreferences.getHeartMonitorMode() == 0)) {
            AppStateStore.getInstance();
            AppStateStore.notifyHeartRate(context, lastSaved);
        }
        return lastActivityEndTs;
    }

    /**
     * Drops a sample when it has the same intensity as the previous sample and shares its time
     * slot, while the sample two places back lies in a different slot from it. Slots are whatever
     * AppUtils2.isSameTimeSlot defines. Checks start with the third element, and the two trailing
     * references also advance past samples marked for removal.
     */
    public static void removeRedundantSamples(ArrayList<HeartMonitorData> sortedData) {
        ArrayList<HeartMonitorData> removeList = new ArrayList<>();
        Calendar cLast2 = Calendar.getInstance();
        Calendar cLast = Calendar.getInstance();
        Calendar cLast0 = Calendar.getInstance();
        HeartMonitorData lastLast2 = null;
        HeartMonitorData last2 = null;
        Iterator<HeartMonitorData> it = sortedData.iterator();
        while (it.hasNext()) {
            HeartMonitorData d = it.next();
            if (!(lastLast2 == null || last2 == null)) {
                cLast2.setTimeInMillis(last2.getDateTime());
                cLast.setTimeInMillis(d.getDateTime());
                cLast0.setTimeInMillis(lastLast2.getDateTime());
                if (last2.getIntensity() == d.getIntensity() && AppUtils2.isSameTimeSlot(cLast2, cLast) && !AppUtils2.isSameTimeSlot(cLast, cLast0)) {
                    removeList.add(d);
                }
            }
            lastLast2 = last2;
            last2 = d;
        }
        // Removals are collected first and applied after the loop, since removing from the list
        // while iterating over it would make the iterator throw ConcurrentModificationException.
        sortedData.removeAll(removeList);
    }

    /**
     * Exports records with intensity of at least 1, from timestampFrom to below timestampTo, in
     * time order. The output has a header row, then one row per record with intensity, raw
     * millisecond timestamp, medium-style locale date and time. Export failures are shown to the
     * user as a message instead of being thrown.
     */
    public static void exportHeartData(Context context, long timestampFrom, long timestampTo, boolean isNativeNumbersAndDates, String targetFile) {
        QueryBuilder2 queryBuilderHeartMonitor = ColorMath.queryFrom(timestampFrom, "timestamp");
        queryBuilderHeartMonitor.lessThan(timestampTo, "timestamp");
        queryBuilderHeartMonitor.and();
        queryBuilderHeartMonitor.greaterOrEqual(1, "intensity");
        queryBuilderHeartMonitor.orderBy("timestamp");
        ArrayList<HeartMonitorData> lst = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", queryBuilderHeartMonitor, HeartMonitorData.class);
        ArrayList<Object[]> exportData = new ArrayList<>();
        exportData.add(new Object[]{
                context.getString(R.string.main_heart_monitor_export_column_heartrate),
                context.getString(R.string.main_export_column_timestamp),
                context.getString(R.string.main_export_column_date),
                context.getString(R.string.main_export_column_time)});
        DateFormat fmtDate = DateFormat.getDateInstance(2, context.getResources().getConfiguration().locale);
        DateFormat fmtTime = AppUtils2.getTimeFormat(2, context);
        Iterator<HeartMonitorData> it = lst.iterator();
        while (it.hasNext()) {
            HeartMonitorData s1 = it.next();
            Date date = new Date(s1.getTimestamp());
            Object[] line = new Object[]{
                    Integer.valueOf(s1.getIntensity()),
                    Long.valueOf(s1.getTimestamp()),
                    fmtDate.format(date),
                    fmtTime.format(date)};
            exportData.add(line);
        }
        try {
            new SpreadsheetExporter().exportTable(context, exportData, isNativeNumbersAndDates, targetFile);
        } catch (Exception e) {
            AppUtils2.showMessage(context, e.getMessage());
        }
    }

    /**
     * An empty list gives 0, and a single element is returned unchanged even when it is 0.
     * Otherwise the result is the rounded mean of the positive intensities only: 60, 0 and 71 give
     * 131/2 = 65.5, which rounds to 66. If no intensity is positive, the result is 0.
     */
    public static int averageIntensity(ArrayList<HeartMonitorData> lst1) {
        if (lst1.isEmpty()) {
            return 0;
        }
        if (lst1.size() == 1) {
            return lst1.get(0).getIntensity();
        }
        int sum = 0;
        int cnt = 0;
        Iterator<HeartMonitorData> it1 = lst1.iterator();
        while (it1.hasNext()) {
            HeartMonitorData d1 = it1.next();
            if (d1.getIntensity() > 0) {
                sum += d1.getIntensity();
                cnt++;
            }
        }
        if (cnt == 0) {
            return 0;
        }
        return Math.round(((float) sum) / ((float) cnt));
    }

    /**
     * Returns nine values: max, average, min, timestamp of min, timestamp of max, count at or
     * below the average, count above it, list size, and the rounded mean of values below the zone
     * 5 bound. A null list yields all zeros. Ties keep the timestamp of the first max or min
     * found.
     */
    public static long computeHeartStats(UserPreferences prefs, List<HeartMonitorData> hr)[] {
        int min = Integer.MAX_VALUE;
        int max = 0;
        int minYesterday = 0;
        int belowAve = 0;
        int aboveAve = 0;
        double HRsum = 0.0d;
        int HRsumZone6 = 0;
        int cntZone6 = 0;
        long timeMin = 0;
        long timeMax = 0;

        long[] res = new long[9];

        if (hr != null) {
            for (HeartMonitorData data : hr) {
                if (!(data == null || data.getIntensity() == 0)) {
                    if (max < data.getIntensity()) {
                        max = data.getIntensity();
                        timeMax = data.getTimestamp();
                    }
                    if (min > data.getIntensity()) {
                        min = data.getIntensity();
                        timeMin = data.getTimestamp();
                    }
                    HRsum += (double) data.getIntensity();
                }
            }
            res[0] = (long) max;

            if (hr.size() > 0) {
                // The sum covers only non-zero intensities but is divided by the full list size,
                // so 60, 0 and 90 give 150/3 = 50.
                res[1] = (long) ((int) Math.round(HRsum / ((double) hr.size())));
            }

            // When no non-zero sample exists, min stays at Integer.MAX_VALUE and is reported as 0.
            res[2] = (long) ((min == Integer.MAX_VALUE) ? 0 : min);
            res[3] = timeMin;
            res[4] = timeMax;

            // The zone 5 value from preferences is the bound: only samples below it go into the
            // mean stored at index 8.
            minYesterday = prefs.getHeartZone5();

            for (HeartMonitorData h : hr) {
                if (h.getValue() > res[1]) {
                    aboveAve++;
                } else {
                    belowAve++;
                }

                if (h.getValue() < minYesterday) {
                    HRsumZone6 = (int) (((long) HRsumZone6) + h.getValue());
                    cntZone6++;
                }
            }

            res[5] = (long) belowAve;
            res[6] = (long) aboveAve;
            res[7] = (long) hr.size();

            if (cntZone6 > 0) {
                res[8] = Math.round(((float) HRsumZone6) / ((float) cntZone6));
            }
        }
        return res;
    }


    /**
     * Maps zones 1 to 5 to their configured colours; any other number, including 0, negatives and
     * 6, gets the zone 6 colour.
     */
    public static int getZoneThreshold(int zone, Context context) {
        UserPreferences prefs = UserPreferences.getInstance(context);
        if (zone == 1) {
            return prefs.getHeartZone1Color(context);
        }
        if (zone == 2) {
            return prefs.getHeartZone2Color(context);
        }
        if (zone == 3) {
            return prefs.getHeartZone3Color(context);
        }
        if (zone == 4) {
            return prefs.getHeartZone4Color(context);
        }
        if (zone == 5) {
            return prefs.getHeartZone5Color(context);
        }
        return prefs.getHeartZone6Color(context);
    }

    /**
     * Uses the same fallback: any zone outside 1 to 5 gets the zone 6 title.
     */
    public static String getZoneTitle(int zone, Context context) {
        if (zone == 1) {
            return context.getString(R.string.heart_zone1_title);
        }
        if (zone == 2) {
            return context.getString(R.string.heart_zone2_title);
        }
        if (zone == 3) {
            return context.getString(R.string.heart_zone3_title);
        }
        if (zone == 4) {
            return context.getString(R.string.heart_zone4_title);
        }
        if (zone == 5) {
            return context.getString(R.string.heart_zone5_title);
        }
        return context.getString(R.string.heart_zone6_title);
    }

    /**
     * Label i spans from zone i+1's value up to the next higher bound: the first ends at MHR, and
     * each later one ends at the previous zone's value. The last label runs from 0 to the zone 5
     * value and is built directly.
     */
    public static String[] getZoneLabels(Context context, UserPreferences prefs) {
        return new String[]{
                ColorMath.appendResourceString(context, R.string.heart_bpm, new StringBuilder().append(prefs.getHeartZone1()).append(" ").append(context.getString(R.string.heart_bpm)).append(" - ").append(prefs.getHeartMHR()).append(" ")),
                ColorMath.appendResourceString(context, R.string.heart_bpm, new StringBuilder().append(prefs.getHeartZone2()).append(" ").append(context.getString(R.string.heart_bpm)).append(" - ").append(prefs.getHeartZone1()).append(" ")),
                ColorMath.appendResourceString(context, R.string.heart_bpm, new StringBuilder().append(prefs.getHeartZone3()).append(" ").append(context.getString(R.string.heart_bpm)).append(" - ").append(prefs.getHeartZone2()).append(" ")),
                ColorMath.appendResourceString(context, R.string.heart_bpm, new StringBuilder().append(prefs.getHeartZone4()).append(" ").append(context.getString(R.string.heart_bpm)).append(" - ").append(prefs.getHeartZone3()).append(" ")),
                ColorMath.appendResourceString(context, R.string.heart_bpm, new StringBuilder().append(prefs.getHeartZone5()).append(" ").append(context.getString(R.string.heart_bpm)).append(" - ").append(prefs.getHeartZone4()).append(" ")),
                "0 " + context.getString(R.string.heart_bpm) + " - " + prefs.getHeartZone5() + " " + context.getString(R.string.heart_bpm)};
    }

    /**
     * A first pass sums the absolute gaps between consecutive samples, and their average in
     * seconds caps each gap counted later. Example: samples at 0, 60000 and 660000 ms give
     * 660000/3/1000 = 220 seconds. getZone results are used as 1-based indexes.
     */
    public static int[] computeZonePercentages(UserPreferences prefs, ArrayList<HeartMonitorData> heartHours) {
        int totalTimeSpent = 0;
        // 0..5: share of samples per zone in percent, 6..11: seconds spent per zone
        int[] stats = new int[12];
        int outOfBoundsValueDst = 0;
        HeartMonitorData lastH = null;
        HeartMonitorData lastHH = null;
        int prevZone = -1;
        Iterator<HeartMonitorData> it = heartHours.iterator();
        while (it.hasNext()) {
            HeartMonitorData h = it.next();
            if (lastHH != null) {
                totalTimeSpent = (int) (((long) totalTimeSpent) + Math.abs(h.getTimestamp() - lastHH.getTimestamp()));
            }
            lastHH = h;
        }
        if (heartHours.size() > 0) {
            outOfBoundsValueDst = (totalTimeSpent / heartHours.size()) / 1000;
        }
        Iterator<HeartMonitorData> it2 = heartHours.iterator();
        while (it2.hasNext()) {
            HeartMonitorData h2 = it2.next();
            int currentZone = h2.getZone(prefs);
            stats[currentZone - 1]++;
            if (lastH != null) {
                int elapsedSeconds = (int) (Math.abs(h2.getTimestamp() - lastH.getTimestamp()) / 1000);
                // When the zone changes, the gap is credited to the endpoint whose intensity is
                // closer to the rounded midpoint. Going from 100 to 105, the midpoint is 103,
                // which is 3 from 100 and 2 from 105, so the new zone gets it. Going from 100 to
                // 104, the midpoint 102 is equally far from both, and the new zone gets it.
                if (prevZone != currentZone) {
                    int midpoint = Math.round((h2.getIntensity() + lastH.getIntensity()) / 2.0f);
                    if (Math.abs(midpoint - lastH.getIntensity()) > Math.abs(midpoint - h2.getIntensity())) {
                        int previousHour = prevZone + 5;
                        stats[previousHour] = stats[previousHour] + Math.min(elapsedSeconds, outOfBoundsValueDst);
                    } else {
                        int currentHour2 = currentZone + 5;
                        stats[currentHour2] = stats[currentHour2] + Math.min(elapsedSeconds, outOfBoundsValueDst);
                    }
                } else {
                    int currentHour = currentZone + 5;
                    stats[currentHour] = stats[currentHour] + Math.min(elapsedSeconds, outOfBoundsValueDst);
                }
            }
            lastH = h2;
            prevZone = currentZone;
        }
        // With an empty list the count is 0, 0/0 gives NaN, and Math.round(NaN) is 0, so all
        // percentages come out 0.
        double count = heartHours.size();
        for (int i = 0; i < 6; i++) {
            stats[i] = (int) Math.round((((double) stats[i]) / count) * 100.0d);
        }
        return stats;
    }

    /**
     * Needs a non-empty list, because get(0) throws otherwise. Each sample is compared with the
     * element before it, and the first with itself. It is removed when it lies within the outlier
     * window and its percentage deviation reaches the threshold. Example: 60 then 90 gives 150
     * percent, a deviation of 50, so it is removed at threshold 30. The comparison base advances
     * even to removed samples, and a previous intensity of 0 gives an infinite deviation.
     */
    public static void removeOutliers(UserPreferences prefs, ArrayList<HeartMonitorData> hh) {
        ArrayList<HeartMonitorData> remove = new ArrayList<>();
        HeartMonitorData last = hh.get(0);
        Iterator<HeartMonitorData> it = hh.iterator();
        while (it.hasNext()) {
            HeartMonitorData h = it.next();
            if (Math.abs(h.getTimestamp() - last.getTimestamp()) <= ((long) (prefs.getOutlierWindowMinutes() * 60000)) && Math.abs(100.0d - (((1.0d * ((double) h.getIntensity())) / ((double) last.getIntensity())) * 100.0d)) >= ((double) prefs.getOutlierThresholdPercent())) {
                remove.add(h);
            }
            last = h;
        }
        hh.removeAll(remove);
    }
}
