/*
 * Builds sleep sessions from the stored activity rows between start and end, ordered by timestamp.
 * SleepCalculator finds sessions using one of two parse pipelines, chosen by the parser version.
 * Each session then gets its nearby activity rows, classified intervals with short gaps merged,
 * and can optionally be split into separate sessions by time of day. Sessions that are too short
 * or only hold category 112 or 123 rows are dropped. The rest can be written to the content
 * provider, and a SleepDataHolder2 with a status code and the day and interval lists is returned.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SleepDataBuilder {

    public static SleepDataHolder2 buildSleepResult(Context context, long start, long end, boolean removeSplits, boolean storeResults) {
        QueryBuilder boolQueryBuilder = new QueryBuilder();
        // Subtracting 1 makes start inclusive, and end + 1 does the same for end. An end of 0 or
        // less means no upper bound.
        boolQueryBuilder.whereGreaterThan(start - 1, "timestamp");
        if (end > 0) {
            boolQueryBuilder.beginGroup();
            boolQueryBuilder.whereLessThan(end + 1, "timestamp");

        }
        boolQueryBuilder.orderBy("timestamp");

        ArrayList<ActivityData> data = DatabaseBootstrap.filterActivityData(
                ContentProviderDB.queryAll(context, "", boolQueryBuilder, ActivityData.class), false);

        // Ten or fewer rows give code -1 with no lists, and nothing is calculated or stored.
        if (data.size() <= 10) {
            return new SleepDataHolder2(-1);
        }

        // Track whether the data covers the hours 0, 3 and 5 of the current day
        Calendar today = Calendar.getInstance();
        boolean unwanted1 = false;
        boolean unwanted2 = false;
        boolean unwanted3 = false;
        Calendar cal = Calendar.getInstance();
        for (int i = 1; i < data.size(); i++) {
            ActivityData activityData = data.get(i);
            // Once all three hours have been seen, the calendar is no longer updated for the
            // remaining rows.
            if (!unwanted1 || !unwanted2 || !unwanted3) {
                cal.setTimeInMillis(activityData.getTimestamp());
            }
            if (!unwanted1) {
                if (AppUtils2.isSameDay(cal, today) && cal.get(Calendar.HOUR_OF_DAY) == 0) {
                    unwanted1 = true;
                }
            }
            if (!unwanted2) {
                if (AppUtils2.isSameDay(cal, today) && cal.get(Calendar.HOUR_OF_DAY) == 3) {
                    unwanted2 = true;
                }
            }
            if (!unwanted3) {
                if (AppUtils2.isSameDay(cal, today) && cal.get(Calendar.HOUR_OF_DAY) == 5) {
                    unwanted3 = true;
                }
            }
        }

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        List<SleepData> sleepDataList = new ArrayList<>();

        SleepCalculator calculator = new SleepCalculator(data);
        try {
            // Parser version 4 runs classifySleepStates then groupSleepRuns; any other version
            // runs assignBaseCalcTypes then findSleepBlocks. Both paths then call
            // mergeSleepSessions. If anything throws, the merged list is empty, but
            // calculator.sleepData may still hold sessions.
            if (userPreferences.getSleepParserVersion() == 4) {
                calculator.classifySleepStates();
                calculator.groupSleepRuns();
            } else {
                calculator.assignBaseCalcTypes();
                calculator.findSleepBlocks();
            }
            sleepDataList = calculator.mergeSleepSessions(context);
        } catch (Exception e) {
            sleepDataList = new ArrayList<>();
            e.printStackTrace();
        }

        ArrayList<SleepData> sleepDataListCalculator = calculator.sleepData;
        if (sleepDataListCalculator == null) {
            sleepDataListCalculator = new ArrayList<>();
        }
        // Only the calculator's own sessions count here; sessions from mergeSleepSessions do not
        // set dataFound.
        boolean dataFound = sleepDataListCalculator.size() > 0;

        try {

            // Parse level 1 allows gaps of up to 2 minutes to merge, level 2 up to 6, and any
            // other level up to 16.
            int maxMergeMinto = 2;
            if (userPreferences.getSleepParseLevel() == 1) {
                maxMergeMinto = 2;
            } else if (userPreferences.getSleepParseLevel() == 2) {
                maxMergeMinto = 6;
            } else {
                maxMergeMinto = 16;
            }

            // Attach the activity data around each session
            for (SleepData sleepData : sleepDataListCalculator) {
                ArrayList<ActivityData> additionalData = new ArrayList<>();
                // The window runs from one hour before the session to 20 minutes after it. For
                // example, 23:00 to 07:00 collects rows from 22:00 to 07:20. The rows are the same
                // objects as in data, so a row inside two windows is marked type 4 for both.
                long addStart = sleepData.getStartDateTime() - 60 * 60 * 1000;
                long addEnd = sleepData.getEndDateTime() + 20 * 60 * 1000;
                for (ActivityData activityData : data) {
                    if (activityData.getTimestamp() >= addStart
                            && activityData.getTimestamp() <= addEnd) {
                        activityData.setCalcType(4);
                        additionalData.add(activityData);
                    }
                }
                sleepData.setActivityDataList(additionalData);
            }
            for (SleepData sleepData : sleepDataListCalculator) {
                // classifyActivity leaves its result in calculator.intervals, so that field is
                // read right after each call.
                calculator.classifyActivity(context, sleepData.getActivityDataList(),
                        sleepData.getStartDateTime(), sleepData.getEndDateTime());
                ArrayList<SleepIntervalData> intervals = calculator.intervals;

                if (intervals.size() > 0) {
                    // The first and last intervals are stretched to the session bounds and given
                    // type 4. mergeShortIntervals never changes these two.
                    SleepIntervalData intervalOnStart = intervals.get(0);
                    intervalOnStart.setStartDateTime(sleepData.getStartDateTime());
                    intervalOnStart.setType(4);

                    SleepIntervalData intervalOnEnd = intervals.get(intervals.size() - 1);
                    intervalOnEnd.setEndDateTime(sleepData.getEndDateTime());
                    intervalOnEnd.setType(4);

                    // Fix short intervals
                    mergeShortIntervals(maxMergeMinto, intervals);
                }


                sleepData.setIntervals(intervals);
                sleepData.calculateTotalsFromIntervals(context, false);
            }

            if (removeSplits) {
                splitSleepAcrossMidnight(context, sleepDataListCalculator);
            }


            // Sessions from mergeSleepSessions get a single type 11 interval covering the whole
            // session, and no activity rows are attached to them here.
            for (SleepData sleepData : sleepDataList) {
                SleepIntervalData sleepIntervalData = new SleepIntervalData(sleepData.getStartDateTime(),
                        sleepData.getEndDateTime(), 11);
                ArrayList<SleepIntervalData> list = new ArrayList<>();
                list.add(sleepIntervalData);
                sleepData.setIntervals(list);

            }

        } catch (Exception e) {
            // ignored
        }

        // The merged sessions are placed after the calculator's sessions, so all later filtering
        // and storing treats both kinds the same way.
        sleepDataListCalculator.addAll(sleepDataList);

        // Remove sessions whose inner activity data all has category 112 or 123
        ArrayList<SleepData> toRemove = new ArrayList<>();
        for (SleepData sleepData : sleepDataListCalculator) {
            // Only sessions with more than four rows are checked, and two rows at each end are
            // skipped. With 10 rows, indexes 2 to 7 are checked, and a session is dropped only
            // when all of them are category 112 or 123.
            if (sleepData.getActivityDataList().size() > 4) {
                int total = sleepData.getActivityDataList().size() - 2;
                boolean onlyDnd = true;
                for (int j = 2; j < total; j++) {
                    ActivityData actData = sleepData.getActivityDataList().get(j);
                    if (actData.getCategory() != 112
                            && actData.getCategory() != 123) {
                        onlyDnd = false;
                    }
                }
                if (onlyDnd) {
                    toRemove.add(sleepData);
                    sleepData.toString();
                }
            }
        }
        sleepDataListCalculator.removeAll(toRemove);


        ArrayList<SleepDayData> sleepDayDataList = new ArrayList<>();
        ArrayList<SleepIntervalData> sleepIntervalDataList = new ArrayList<>();
        for (SleepData sleepData : sleepDataListCalculator) {
            // Sessions of 4 minutes or less are neither stored nor returned.
            if (sleepData.getTotalMinutes(true) <= 4) {
                continue;
            }
            if (storeResults) {
                ContentProviderDB.callProviderWithRetry(context, "",
                        ContentProviderDB.wrapParcelable(sleepData));
            }
            for (SleepIntervalData sleepIntervalData : sleepData.getIntervals()) {
                if (storeResults) {
                    // An interval is written here only when calcIntervalsHeartAvgAndSave returns
                    // false. Every interval is returned either way.
                    if (!sleepIntervalData.calcIntervalsHeartAvgAndSave(context)) {
                        ContentProviderDB.callProviderWithRetry(context, "",
                                ContentProviderDB.wrapParcelable(sleepIntervalData));
                    }
                }
                sleepIntervalDataList.add(sleepIntervalData);
            }
            SleepDayData sleepDayData = sleepData.getSleepDayData(context);
            // An existing day record is recalculated to include this session; a newly created one
            // is only given its turnover count.
            if (!sleepDayData.isJustCreated()) {
                sleepDayData.reCalc(context);
            }
            sleepDayData.calcTurnOver(context);
            if (storeResults) {
                ContentProviderDB.callProviderWithRetry(context, "",
                        ContentProviderDB.wrapParcelable(sleepDayData));
            }

            // Only the first day record per day, matched with equalsDay, goes into the result
            // list. Every session's day record is still stored when storeResults is set.
            boolean add = true;
            for (SleepDayData entry : sleepDayDataList) {
                if (entry.equalsDay(sleepDayData)) {
                    add = false;
                }
            }
            if (add) {
                sleepDayDataList.add(sleepDayData);
            }
        }

        // If the calculator found no sessions the code is -2, even when merged sessions filled the
        // lists. Otherwise the code is 1 when rows fell in hours 0, 3 and 5 of today, and 2 if
        // not.
        if (!dataFound) {
            return new SleepDataHolder2(-2, sleepDayDataList, sleepIntervalDataList);
        }

        if (unwanted1 && unwanted2 && unwanted3) {
            return new SleepDataHolder2(1, sleepDayDataList, sleepIntervalDataList);
        } else {
            return new SleepDataHolder2(2, sleepDayDataList, sleepIntervalDataList);
        }
    }

    /**
     * Short type 4 intervals between two type 5 intervals become type 5.
     * Consecutive intervals of the same type are merged.
     *
     * @param maxMergeMinto maximum duration in minutes for a type 4 interval to be converted
     */
    public static void mergeShortIntervals(int maxMergeMinto, ArrayList<SleepIntervalData> intervals) {
        int totalIntervals = intervals.size();

        // Lists of four or fewer intervals are left unchanged.
        if (totalIntervals <= 4) {
            return;
        }

        // Step 1: Convert short type 4 intervals enclosed by type 5 intervals
        for (int i = 1; i < totalIntervals - 3; i++) {
            SleepIntervalData currentInterval = intervals.get(i);
            SleepIntervalData nextInterval = intervals.get(i + 1);
            SleepIntervalData afterNextInterval = intervals.get(i + 2);

            if (currentInterval.getType() == 5 && nextInterval.getType() == 4 && afterNextInterval.getType() == 5) {
                int gapMinute = nextInterval.getDurationMinutes();
                // If the gap is maxMergeMinto minutes or less, change its type
                if (gapMinute <= maxMergeMinto) {
                    nextInterval.setType(5);
                }
            }
        }

        // Step 2: Merge consecutive intervals of the same type
        ArrayList<SleepIntervalData> toRemove = new ArrayList<>();
        // Removal waits until the end, so the indexes stay valid. Setting i to j skips the
        // intervals already absorbed. Example: types 4,5,5,4,4,5,4 merge index 2 into 1 and index
        // 4 into 3, leaving 4,5,4,5,4.
        for (int i = 1; i < totalIntervals - 2; i++) {
            SleepIntervalData currentInterval = intervals.get(i);
            for (int j = i + 1; j < totalIntervals - 1; j++) {
                SleepIntervalData nextInterval = intervals.get(j);

                if (nextInterval.getType() == currentInterval.getType()) {
                    currentInterval.mergeInterval(nextInterval);
                    toRemove.add(nextInterval);
                    i = j;
                } else {
                    break;
                }
            }
        }
        intervals.removeAll(toRemove);
    }

    /**
     * Splits sessions into two by time of day with split21. The first part is inserted back into
     * the list, and the original session keeps the rest. A session is split when it starts before
     * hour 20 and either ends after hour 20 (14:00 to 22:30) or ends at an earlier hour than its
     * start, as when it runs past midnight (19:00 to 03:00).
     */
    public static void splitSleepAcrossMidnight(Context context, ArrayList<SleepData> sleepDataList) {
        ArrayList<Long> dayDates = new ArrayList<>();
        ArrayList<SleepDayData> days = new ArrayList<>();

        ArrayList<SleepData> toAdd = new ArrayList<>();

        for (SleepData sleepData : sleepDataList) {
            Calendar calEndTime = Calendar.getInstance();
            calEndTime.setTimeInMillis(sleepData.getStartDateTime());

            Calendar calWakeTime = Calendar.getInstance();
            calWakeTime.setTimeInMillis(sleepData.getEndDateTime());

            if (calWakeTime.get(Calendar.HOUR_OF_DAY) > 20 && calEndTime.get(Calendar.HOUR_OF_DAY) < 20) {
                // Split off the first part of the session
                SleepData toFix = sleepData;

                SleepData sleepDataPart1 = toFix.split21(context);
                SleepDayData dayData1 = sleepDataPart1.getSleepDayData(context);
                if (!dayDates.contains(dayData1.getDayDate())) {
                    days.add(dayData1);
                    dayDates.add(dayData1.getDayDate());
                }
                // Adjust original
                toFix.setStartDateTime(sleepDataPart1.getEndDateTime() + 20000);
                toFix.setTotalNREM(toFix.getTotalDeep() - sleepDataPart1.getTotalDeep());
                toFix.setTotalREM(toFix.getTotalLight() - sleepDataPart1.getTotalLight());
                toFix.setTotalMinutes(toFix.getTotalMinutes(true) - sleepDataPart1.getTotalMinutes(true));
                toFix.setAwake(toFix.getAwake() - sleepDataPart1.getAwake());
                // Calculate new days
                SleepDayData dayData2 = toFix.getSleepDayData(context);
                if (!dayDates.contains(dayData2.getDayDate())) {
                    days.add(dayData2);
                    dayDates.add(dayData2.getDayDate());
                }

                toAdd.add(sleepDataPart1);
            } else if (calWakeTime.get(Calendar.HOUR_OF_DAY) < calEndTime.get(Calendar.HOUR_OF_DAY) &&
                    calEndTime.get(Calendar.HOUR_OF_DAY) < 20) {
                // Split off the first part of the session
                SleepData toFix = sleepData;

                SleepData sleepDataPart1 = toFix.split21(context);
                SleepDayData dayData1 = sleepDataPart1.getSleepDayData(context);
                if (!dayDates.contains(dayData1.getDayDate())) {
                    days.add(dayData1);
                    dayDates.add(dayData1.getDayDate());
                }
                // Adjust original
                toFix.setStartDateTime(sleepDataPart1.getEndDateTime() + 20000);
                toFix.setTotalNREM(toFix.getTotalDeep() - sleepDataPart1.getTotalDeep());
                toFix.setTotalREM(toFix.getTotalLight() - sleepDataPart1.getTotalLight());
                toFix.setTotalMinutes(toFix.getTotalMinutes(true) - sleepDataPart1.getTotalMinutes(true));
                toFix.setAwake(toFix.getAwake() - sleepDataPart1.getAwake());
                // Calculate new days
                SleepDayData dayData2 = toFix.getSleepDayData(context);
                if (!dayDates.contains(dayData2.getDayDate())) {
                    days.add(dayData2);
                    dayDates.add(dayData2.getDayDate());
                }

                toAdd.add(sleepDataPart1);
            }
        }

        for (SleepData sleepData : toAdd) {
            // The insertion index is the number of sessions that end at or before the part's
            // start. For example, with sessions ending at 06:00 and 10:00, a part starting at
            // 08:00 goes to index 1. Parts inserted earlier are counted too.
            int total = 0;
            for (SleepData sleepDataOriginal : sleepDataList) {
                if (sleepDataOriginal.getEndDateTime() <= sleepData.getStartDateTime()) {
                    total++;
                }
            }
            if (total > sleepDataList.size()) {
                total = sleepDataList.size();
            }
            sleepDataList.add(total, sleepData);
        }


    }

}
