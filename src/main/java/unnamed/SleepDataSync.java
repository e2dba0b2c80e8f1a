/*
 * Turns stored activity samples and manual input into sleep sessions (SleepData), typed intervals
 * (SleepIntervalData) and per-day summaries (SleepDayData), and sends them to ContentProviderDB
 * calls keyed by fixed identifiers. trySyncSleep picks a start time from stored markers and the
 * newest day record, then syncSleepRange calls processSleepActivity. That method either hands the
 * work to a parser chosen by user preferences or runs one of two detectors again and again over
 * the activity list, trimming the list past each detected end. The detectors share instance fields
 * with addSleepInterval, addSleepSummary and ensureSleepDayCreated, and addSleepSummary needs
 * pendingDays, which only processSleepActivity creates. Static helpers cover manual entry and
 * edits, spreadsheet export, averaging, notifications and icon binding.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.ui.assistant.tasker.ActivityValueSleepEvent;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkRunner;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Static helpers need no instance, but the detection methods keep their progress in the fields
 * below, so callers share one object through getInstance. trySyncSleep is synchronized on that
 * object.
 */
public final class SleepDataSync {

    /**
     * Created lazily by getInstance; getInstance uses no locking when it creates it.
     */
    public static SleepDataSync instance;

    /**
     * Reads the stored "lastSleepEditManual" time, keeps the larger of it and lastSleepChanged,
     * and writes that back, so the mark only moves forward. Example: stored 5000 and passed 3000
     * gives 5000 again. If the read returns null, 0 is the baseline and the passed value wins
     * whenever it is positive. trySyncSleep reads the same key and starts parsing 61 s after it.
     */
    public static void updateLastSleepEdit(Context context, long lastSleepChanged) {
        if (context == null) return;
        Bundle request = new Bundle();
        request.putString("key", "lastSleepEditManual");
        BaseBundle result = ContentProviderDB.callProviderDirect(context, "72b3029c-32bc-4707-9ab0-6a05e4780143", request);
        long lastEdit = 0;
        if (result != null) {
            lastEdit = result.getLong("data", 0);
        }
        if (lastSleepChanged > lastEdit) {
            lastEdit = lastSleepChanged;
        }
        Bundle b = new Bundle();
        b.putString("key", "lastSleepEditManual");
        b.putLong("value", lastEdit);
        ContentProviderDB.callProviderDirect(context, "6ce31288-5c78-4922-b66f-780935bc879b", b);
    }

    /**
     * Replaces whatever lies in [startDate, endDate] with a user-entered session. It returns null
     * if either bound is 0. Matching intervals and sessions go to the provider call that
     * ensureSleepDayCreated uses for a replaced day. SleepDataBuilder is then run over the range.
     * If no minute values were given and the builder found days, the builder's intervals supply
     * the minutes; otherwise the given values are used. Either path flags the records
     * userModified, moves the manual-edit mark to endDate and sends two local broadcasts.
     */
    public static SleepDayData saveManualSleep(Context context, long startDate, long endDate, int totalMinutes, int deepMinutes, int awakeMinutes, int lightMinutes) {
        SleepDayData result = null;
        if (startDate == 0 || endDate == 0) return result;

        // Widens each query bound by 1000 ms, so records whose edges fall up to a second outside
        // the range still match.
        int criticalTolerance = 1000;

        QueryBuilder2 builder = new QueryBuilder2();
        builder.greaterOrEqual(startDate - criticalTolerance, "startDateTime");
        builder.and();
        builder.lessOrEqual(endDate + criticalTolerance, "endDateTime");
        List<SleepIntervalData> intervals = ContentProviderDB.queryAll(context,
                "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e",
                builder,
                SleepIntervalData.class);
        for (SleepIntervalData interval : intervals) {
            ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(interval));
        }

        // The second query sets its lower bound through TextHelpers.newQueryFrom and its upper
        // bound with the same 1 s widening as the interval query above.
        QueryBuilder2 builderSleep = TextHelpers.newQueryFrom(startDate - criticalTolerance, "startDateTime");
        builderSleep.lessOrEqual(endDate + criticalTolerance, "endDateTime");

        List<SleepData> sleepList = ContentProviderDB.queryAll(context,
                "7ab1b201-eee6-4ec5-b629-b62f2a6174e9",
                builderSleep,
                SleepData.class);
        for (SleepData armSleep : sleepList) {
            ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(armSleep));
        }

        SleepDataBuilder sleepBuilder = new SleepDataBuilder();
        SleepDataHolder2 sleepDataResult = sleepBuilder.buildSleepResult(context, startDate, endDate, false, false);

        List<SleepIntervalData> calculatedIntervals = new ArrayList<>();

        // The derived branch runs only when all four minute arguments are 0 and the builder
        // returned at least one day. Any supplied minute value, or an empty or null days list,
        // leads to the else branch.
        if (totalMinutes == 0 && deepMinutes == 0 && awakeMinutes == 0 && lightMinutes == 0 && sleepDataResult.days != null && sleepDataResult.days.size() != 0) {
            if (sleepDataResult.intervals != null) {
                // The intervals field is cast from a raw type here. Only intervals that
                // insideInterval accepts for the range are kept.
                for (SleepIntervalData interval : (List<SleepIntervalData>) sleepDataResult.intervals) {
                    // Durations of types 5, 8 and 7 are added to deep, awake and light. An
                    // interval of any other type is still kept and sent, but adds no minutes.
                    if (interval.insideInterval(startDate, endDate)) {
                        if (interval.getType() == 5) {
                            int calcTotal = (int) interval.getDurationMinutes();
                            deepMinutes += calcTotal;
                        } else if (interval.getType() == 8) {
                            int calcTotal = (int) interval.getDurationMinutes();
                            awakeMinutes += calcTotal;
                        } else if (interval.getType() == 7) {
                            int calcTotal = (int) interval.getDurationMinutes();
                            lightMinutes += calcTotal;
                        }
                        calculatedIntervals.add(interval);

                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(interval));
                    }
                }
            }

            // Fills the uncovered parts of the range with type-4 intervals: the whole range when
            // nothing matched, or the gap before the first kept interval and the gap after the one
            // from ListUtils.getFromEnd(1, …). Gaps between kept intervals are not filled.
            if (calculatedIntervals.size() == 0) {
                SleepIntervalData newInterval = new SleepIntervalData(startDate, endDate, 4);
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(newInterval));
            } else {
                SleepIntervalData firstInterval = calculatedIntervals.get(0);
                if (firstInterval.getStartDateTime() > startDate) {
                    SleepIntervalData newInterval = new SleepIntervalData(startDate, firstInterval.getStartDateTime(), 4);
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(newInterval));
                }
                SleepIntervalData lastInterval = (SleepIntervalData) ListUtils.getFromEnd(1, calculatedIntervals);
                if (lastInterval.getEndDateTime() < endDate) {
                    SleepIntervalData newInterval = new SleepIntervalData(lastInterval.getEndDateTime(), endDate, 4);
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(newInterval));
                }
            }

            // Range minutes minus the typed sums, passed in the first minutes slot. Example:
            // 23:00–07:00 is 480 min; with deep 120, awake 30 and light 200, it gives 130.
            int remainingLight = (int) ((endDate - startDate) / 60000) - deepMinutes - awakeMinutes - lightMinutes;
            SleepData sleepData = new SleepData(startDate, endDate, remainingLight, deepMinutes, awakeMinutes, lightMinutes);
            // The userModified flag makes ensureSleepDayCreated return false for this day, and
            // makes processSleepActivity skip updateMinutes on it, so automatic parsing does not
            // overwrite the entry.
            sleepData.setUserModified(true);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));

            // The day record is derived from the session and recalculated before it is flagged and
            // sent, so the result holds recalculated totals.
            SleepDayData sleepDayData = sleepData.getSleepDayData(context);
            sleepDayData.reCalc(context);
            sleepDayData.setUserModified(true);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
            result = sleepDayData;
        } else {
            // Clears days so that later reads of this holder see none.
            sleepDataResult.days = new ArrayList<>();

            // With no minute values at all, the whole span counts as total minutes. Example: 23:30
            // to 06:45 gives 435.
            if (TextHelpers.sum(totalMinutes, deepMinutes, awakeMinutes, lightMinutes) == 0) {
                totalMinutes = (int) ((endDate - startDate) / 1000 / 60);
            }
            SleepData sleepData = new SleepData(startDate, endDate, totalMinutes, deepMinutes, awakeMinutes, lightMinutes);
            sleepData.setUserModified(true);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));

            // A single type-4 interval covers the entire manual range in this branch.
            SleepIntervalData newInterval = new SleepIntervalData(startDate, endDate, 4);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(newInterval));

            SleepDayData sleepDayData = sleepData.getSleepDayData(context);
            sleepDayData.reCalc(context);
            sleepDayData.setUserModified(true);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));

            result = sleepDayData;
        }

        // The manual-edit mark moves to endDate, so the next trySyncSleep starts parsing after
        // this entry rather than re-deriving it.
        SleepDataSync.updateLastSleepEdit(context, endDate);

        AppUtils2.sendLocalBroadcast(context, "6bb1c722-b9a9-49f5-85e8-31a43e70121f");
        AppUtils2.sendLocalBroadcast(context, "com.mc.miband.uiSleepRefresh");

        return result;
    }

    /**
     * Builds a session lasting minutes × 60000 ms from startDate (90 minutes gives 5,400,000 ms)
     * and sends it to the provider. The matching day record is updated with updateMinutes and sent
     * only when getSleepDayData returns one.
     */
    public static void addManualSleepBlock(long startDate, int minutes, Context context) {
        SleepData sleepData = new SleepData(startDate, startDate + 60000 * minutes, minutes, 0, minutes);
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));
        SleepDayData sleepDayData = sleepData.getSleepDayData(context);
        if (sleepDayData != null) {
            sleepDayData.updateMinutes(sleepData);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
        }
    }

    /**
     * Looks up day records from one day plus 10 s before today's start (86,410,000 ms) up to seven
     * days ahead, ordered by dayDate, and returns the parcelable extracted from the reply. Any
     * exception gives null; fetchLatestSleepDay uses a narrower window and throws instead.
     */
    public static SleepDayData getLastSleepDay(Context context) {
        try {
            QueryBuilder2 qb = new QueryBuilder2();
            qb.greaterOrEqual(AppUtils2.startOfDay(System.currentTimeMillis()) - 86410000L, "dayDate");
            qb.and();
            qb.lessOrEqual(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000, "dayDate");
            qb.orderBy("dayDate");
            return (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(qb)), SleepDayData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes one header row and one row per session in [from, to], ordered by start time, through
     * SpreadsheetExporter. Start and end each appear twice, as raw milliseconds and as formatted
     * text, which is why the header repeats those labels. Exporter errors are shown to the user
     * rather than thrown; query errors are not caught here.
     */
    public static void exportSleepData(Context context, long from, long to, boolean append, String exportPath) {
        QueryBuilder2 qb = TextHelpers.newQueryFrom(from, "startDateTime");
        qb.lessOrEqual(to, "endDateTime");
        qb.orderBy("startDateTime");
        List<SleepData> list = ContentProviderDB.queryAll(context,
                "7ab1b201-eee6-4ec5-b629-b62f2a6174e9",
                qb,
                SleepData.class);
        ArrayList objs = new ArrayList<>();
        objs.add(new Object[]{
                context.getString(R.string.main_sleep_export_column_start_sleep),
                context.getString(R.string.main_sleep_export_column_start_sleep),
                context.getString(R.string.main_sleep_export_column_end_sleep),
                context.getString(R.string.main_sleep_export_column_end_sleep),
                context.getString(R.string.main_sleep_export_column_total_sleep),
                context.getString(R.string.main_sleep_export_column_deep_sleep),
                context.getString(R.string.main_sleep_export_column_light_sleep),
                context.getString(R.string.main_sleep_export_column_avg_heart_rate_sleep),
                context.getString(R.string.main_sleep_export_column_max_heart_rate_sleep),
                context.getString(R.string.main_sleep_export_column_min_heart_rate_sleep),
                context.getString(R.string.sleep_quality_title),
        });
        // DateFormat.format accepts a Number as epoch milliseconds, so the long timestamps below
        // format directly, in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        List<HeartMonitorData> heartDataList;
        int avgHR;
        int maxHR;
        int minHR;
        for (SleepData sleep : list) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // The heart samples for each session are fetched separately, with the preferences
            // wrapped in PreferenceValues.
            heartDataList = sleep.getSleepHeartData(context, new PreferenceValues(userPreferences));
            HeartZoneCalculator.getInstance();
            // The returned array is read as index 0 maximum, 1 average and 2 minimum heart rate,
            // in that order, and narrowed to int.
            long[] stats = HeartZoneCalculator.computeHeartStats(UserPreferences.getInstance(context), heartDataList);
            maxHR = (int) stats[0];
            avgHR = (int) stats[1];
            minHR = (int) stats[2];

            objs.add(new Object[]{
                    sleep.getStartDateTime(),
                    sdf.format(sleep.getStartDateTime()),
                    sleep.getEndDateTime(),
                    sdf.format(sleep.getEndDateTime()),
                    sleep.getTotalMinutes(true),
                    sleep.getTotalDeep(),
                    sleep.getTotalLight(),
                    avgHR,
                    maxHR,
                    minHR,
                    sleep.getSleepQualityText(context)
            });
        }

        try {
            SpreadsheetExporter spreadsheetExporter = new SpreadsheetExporter();
            spreadsheetExporter.exportTable(context, objs, append, exportPath);
        } catch (Exception e) {
            AppUtils2.showError(context, e.getMessage());
        }
    }

    /**
     * Same export pattern for intervals, but both bounds are widened by 1000 ms, unlike
     * exportSleepData. Each row holds the readable type text and the duration in minutes.
     */
    public static void exportSleepIntervals(Context context, long from, long to, boolean append, String exportPath) {
        QueryBuilder2 qb = new QueryBuilder2();
        qb.greaterOrEqual(from - 1000, "startDateTime");
        qb.and();
        qb.lessOrEqual(to + 1000, "endDateTime");
        qb.orderBy("startDateTime");
        List<SleepIntervalData> list = ContentProviderDB.queryAll(context,
                "b60ecb1e-e55f-4ba4-ab4f-b8b851798f7e",
                qb,
                SleepIntervalData.class);
        ArrayList objs = new ArrayList<>();
        objs.add(new Object[]{
                context.getString(R.string.main_sleep_export_column_start_sleep),
                context.getString(R.string.main_sleep_export_column_start_sleep),
                context.getString(R.string.main_sleep_export_column_end_sleep),
                context.getString(R.string.main_sleep_export_column_end_sleep),
                context.getString(R.string.main_sleep_export_column_type_sleep),
                context.getString(R.string.main_sleep_export_column_minutes_sleep),
        });
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        for (SleepIntervalData interval : list) {
            objs.add(new Object[]{
                    interval.getStartDateTime(),
                    sdf.format(interval.getStartDateTime()),
                    interval.getEndDateTime(),
                    sdf.format(interval.getEndDateTime()),
                    interval.getTypeDescriptionReadable(context),
                    interval.getDurationMinutes()
            });
        }

        try {
            SpreadsheetExporter spreadsheetExporter = new SpreadsheetExporter();
            spreadsheetExporter.exportTable(context, objs, append, exportPath);
        } catch (Exception e) {
            AppUtils2.showError(context, e.getMessage());
        }
    }

    /**
     * The detectors set sleepStart and sleepEnd for each session they find. processSleepActivity
     * reads sleepEnd to trim the sample list and may push it forward.
     */
    public long sleepStart;

    public long sleepEnd;

    /**
     * The per-session counters are reset before each session's sample loop and passed to
     * addSleepSummary. detectSleepFromCategories never increases wakeCount, so its summaries carry
     * 0 there.
     */
    public int lightSleepCount;

    public int wakeCount;

    public int sampleCount;

    /**
     * Day key (local midnight plus 1 ms) last handled by ensureSleepDayCreated. It limits the
     * cleanup to once per day and is reset to 0 at both ends of processSleepActivity's own parsing
     * path.
     */
    public long lastProcessedDay;

    /**
     * Day keys that gained a session during the current run. It is a new list while
     * processSleepActivity's detection loop runs and null afterwards, so addSleepSummary only
     * works inside that loop.
     */
    public ArrayList pendingDays;

    /**
     * End of the most recent interval that addSleepInterval accepted. Only that method assigns it,
     * so the value carries over between sessions and runs.
     */
    public long lastIntervalEnd;

    /**
     * Loaded from a stored flag in syncSleepRange and passed to the device parser in
     * processSleepActivity.
     */
    public boolean heartRateMode;

    public static SleepDataSync getInstance() {
        if (instance == null) {
            instance = new SleepDataSync();
        }

        return instance;
    }

    /**
     * Finds one session in a time-ordered sample list, writes its intervals and summary, and sets
     * sleepStart and sleepEnd. It returns false only for a null or short list (two samples or
     * fewer), or when neither a heart-rate span nor a -128 start is found. Every other path
     * returns true, even if nothing is written, so the caller trims the list and tries again.
     */
    public final boolean detectSleepFromHeartRate(Context context, List<ActivityData> activityDataList) {
        int counterPartialSleep = 0;
        if (activityDataList == null || activityDataList.size() <= 2) {
            return false;
        }

        // Walk forward until a -128 category followed by no intensity
        int startIndex = 0;
        int valueCat = activityDataList.get(startIndex).getCategory();
        int valueIntensity = activityDataList.get(startIndex + 1).getIntensity();
        // Moves forward until a sample with category -128 is followed by one with intensity 0 or
        // less. If none is found, it stops at the last index, and valueCat then holds that
        // sample's category.
        while ((valueCat != -128 || valueIntensity > 0) && startIndex < activityDataList.size() - 1) {
            startIndex++;
            valueCat = activityDataList.get(startIndex).getCategory();
            if (startIndex + 1 < activityDataList.size()) {
                valueIntensity = activityDataList.get(startIndex + 1).getIntensity();
            }
        }

        // Try to detect measured sleep from heart rate samples
        int maxGapTolerance = 10 * 60 * 1000;
        int heartSampleCount = 0;
        int startIndexSpan = 0;
        int endIndexSpan = 0;
        long lastTimeChecked = 0;
        for (int h = 0; h < activityDataList.size(); h++) {
            ActivityData activityData2 = activityDataList.get(h);
            // A span grows while heart samples arrive less than 10 min apart. The first heart
            // sample always falls into the gap branch, because lastTimeChecked starts at 0, so it
            // only sets the timestamp. The scan stops at the first span longer than 180 entries; a
            // shorter span is reset when a gap appears.
            if (activityData2.getHeartValue() > 0 && activityData2.getTimestamp() - lastTimeChecked < maxGapTolerance) {
                if (startIndexSpan == 0) {
                    startIndexSpan = h;
                }
                endIndexSpan = h;
            } else if (activityData2.getTimestamp() - lastTimeChecked > maxGapTolerance) {
                if (endIndexSpan - startIndexSpan > 60 * 3) {
                    break;
                }
                startIndexSpan = 0;
                heartSampleCount = 0;
            }
            if (activityData2.getHeartValue() > 0) {
                lastTimeChecked = activityData2.getTimestamp();
                heartSampleCount++;
            }
        }

        int span = endIndexSpan - startIndexSpan;
        // A span counts as measured when it is 181 to 719 entries long with fewer than 3 entries
        // per heart sample, using integer division. Example: 300 entries with 150 heart samples
        // gives 2, so it counts.
        boolean measured = span > 60 * 3 && span < 60 * 12 && heartSampleCount > 0 && span / heartSampleCount < 3;
        if (!measured && valueCat != -128) {
            return false;
        }

        int[] skipCategories = {0, 10};
        // Without a measured span, the end walks forward over samples with category 0 or less, 0
        // or 10. A single other sample is stepped over when the sample two places ahead has
        // category 0 or less and intensity below 80. The end is set one before where the walk
        // stops.
        if (!measured) {
            int cursorCat = activityDataList.get(startIndex).getCategory();
            int cursorIndex = startIndex;
            while ((cursorCat <= 0 || AppUtils2.contains(skipCategories, cursorCat)) && cursorIndex < activityDataList.size() - 1) {
                int nextIndex = cursorIndex + 1;
                cursorCat = activityDataList.get(nextIndex).getCategory();
                if (cursorCat > 0 && !AppUtils2.contains(skipCategories, cursorCat) && nextIndex < activityDataList.size() - 2) {
                    cursorIndex += 2;
                    if (activityDataList.get(cursorIndex).getCategory() <= 0 && activityDataList.get(cursorIndex).getIntensity() < 80) {
                        // Short movement inside sleep, skip it
                        cursorCat = activityDataList.get(cursorIndex).getCategory();
                        continue;
                    }
                }
                cursorIndex = nextIndex;
            }

            // Rollback 1 position
            endIndexSpan = cursorIndex - 1;
            startIndexSpan = startIndex;
            if (endIndexSpan < 0) {
                endIndexSpan = 0;
            }
        } else {
            // Move the start forward while the average intensity stays high
            startIndex = startIndexSpan;
            int intensityTotal = 0;
            for (; startIndex < endIndexSpan; startIndex++) {
                ActivityData activityData3 = activityDataList.get(startIndex);
                if ((activityData3.getCategory() != 10 || activityData3.getIntensity() != 20)
                        && (activityData3.getIntensity() != 255 || activityData3.getSteps() > 5)) {
                    intensityTotal += activityData3.getIntensity();
                }
                int totalItems = startIndex - startIndexSpan;
                if (totalItems > 20 && intensityTotal / totalItems > 20) {
                    startIndexSpan = startIndex;
                    intensityTotal = 0;
                }
            }
        }

        // 57,600,000 ms is 16 hours. A longer span is cut back to the last sample of category 0,
        // -127 or -128 counted from startIndex. If it is still too long, the end collapses onto
        // the start, which makes the test below fail, so nothing is written.
        if (activityDataList.get(endIndexSpan).getTimestamp() - activityDataList.get(startIndex).getTimestamp() > 57600000L) {
            // Too long, rollback to the end of the no activity categories
            int rollbackCat = activityDataList.get(startIndex).getCategory();
            int[] skipCategories2 = {0, -127, -128};
            for (endIndexSpan = startIndex; AppUtils2.contains(skipCategories2, rollbackCat) && endIndexSpan < activityDataList.size() - 1; endIndexSpan++, rollbackCat = activityDataList.get(endIndexSpan).getCategory()) {
            }

            // Rollback 1 position
            if (--endIndexSpan < 0) {
                endIndexSpan = 0;
            }

            if (activityDataList.get(endIndexSpan).getTimestamp() - activityDataList.get(startIndex).getTimestamp() > 57600000L) {
                endIndexSpan = startIndexSpan;
            }
        }

        this.sleepStart = activityDataList.get(startIndexSpan).getTimestamp();
        this.sleepEnd = activityDataList.get(endIndexSpan).getTimestamp();

        Calendar inicio = new GregorianCalendar();
        inicio.setTimeInMillis(sleepStart);
        Calendar fin = new GregorianCalendar();
        fin.setTimeInMillis(sleepEnd);

        // Average intensity over the final span, using the same exclusion filter as the start
        // adjustment above.
        int intensityTotal2 = 0;
        for (int h = startIndexSpan; h < endIndexSpan; h++) {
            ActivityData activityData3 = activityDataList.get(h);
            if ((activityData3.getCategory() != 10 || activityData3.getIntensity() != 20)
                    && (activityData3.getIntensity() != 255 || activityData3.getSteps() > 5)) {
                intensityTotal2 += activityData3.getIntensity();
            }
        }

        // Writes only when the span is not empty, the average intensity is at most 20, and the
        // session either starts at or before 8 o'clock or ends on another day of the year.
        // ensureSleepDayCreated is checked last, so its cleanup runs only after the other tests
        // pass. Example: 420 samples totalling 5040 average 12.
        if (endIndexSpan != startIndexSpan && intensityTotal2 / (endIndexSpan - startIndexSpan) <= 20
                && (inicio.get(Calendar.HOUR_OF_DAY) <= 8 || inicio.get(Calendar.DAY_OF_YEAR) != fin.get(Calendar.DAY_OF_YEAR))
                && ensureSleepDayCreated(context, this.sleepEnd)) {
            sampleCount = 0;
            lightSleepCount = 0;
            wakeCount = 0;

            long intervalStart = activityDataList.get(startIndexSpan).getTimestamp();
            int wakeUpSum = 0;
            int lightSleepSum = 0;
            int consecutiveWakeUp = 0;
            long initCursorLightSleep = 0;
            long lastTime = 0;
            long initCursorConsecutiveWakeUp = 0;

            for (int x = startIndexSpan; x <= endIndexSpan; x++) {
                // Samples less than 50 s after the last counted one are skipped. lastTime starts
                // at 0, so the first sample is always counted.
                if (activityDataList.get(x).getTimestamp() - lastTime >= 50000) {
                    sampleCount++;
                    lastTime = activityDataList.get(x).getTimestamp();

                    ActivityData currentRow = activityDataList.get(x);
                    int intensity = currentRow.getIntensity();
                    int category = currentRow.getCategory();
                    int steps = currentRow.getSteps();

                    // Quiet samples (intensity under 5, category 0 or less, no steps) and active
                    // samples (intensity over 10) build up runs. Any other sample closes the
                    // current run, which is then judged and reset.
                    if (intensity < 5 && category <= 0 && steps == 0) {
                        counterPartialSleep++;
                        if (initCursorLightSleep == 0) {
                            initCursorLightSleep = activityDataList.get(x).getTimestamp();
                        }
                        lightSleepSum += intensity;
                    } else if (intensity > 10) {
                        consecutiveWakeUp++;
                        if (initCursorConsecutiveWakeUp == 0) {
                            initCursorConsecutiveWakeUp = activityDataList.get(x).getTimestamp();
                        }
                        wakeUpSum += intensity;
                    } else {
                        // A run of more than 10 quiet samples with total intensity of 7 or less
                        // becomes a type-5 interval from the run start to this sample. If more
                        // than 4 s separate intervalStart from the run start, a type-4 interval
                        // fills that gap first. Example: 15 quiet samples summing 3 qualify.
                        if (counterPartialSleep > 10 && lightSleepSum <= 7) {
                            // Lowest body movement
                            lightSleepCount += counterPartialSleep;
                            long endCursorLightSleep = activityDataList.get(x).getTimestamp();
                            if (initCursorLightSleep - intervalStart > 4000) {
                                addSleepInterval(context, intervalStart, initCursorLightSleep, 4);
                            }
                            addSleepInterval(context, initCursorLightSleep, endCursorLightSleep, 5);
                            intervalStart = activityDataList.get(x).getTimestamp();
                        } else if (consecutiveWakeUp > 10
                                && intervalStart - sleepStart > 240000
                                && initCursorLightSleep > intervalStart
                                && wakeUpSum / ((initCursorLightSleep - intervalStart) / 60000L) > 15L) {
                            // Wake detected
                            wakeCount += consecutiveWakeUp;
                            // The wake branch needs more than 10 active samples, more than 4 min
                            // (240,000 ms) since sleepStart, and a quiet-run start after
                            // intervalStart. Its per-minute intensity, wakeUpSum divided by whole
                            // minutes between intervalStart and the quiet-run start, must exceed
                            // 15. Example: 900 over 30 min gives 30.
                            long endCursorWake = activityDataList.get(x).getTimestamp();
                            if (initCursorConsecutiveWakeUp - intervalStart > 4000) {
                                addSleepInterval(context, intervalStart, initCursorLightSleep, 7);
                            }
                            addSleepInterval(context, initCursorLightSleep, endCursorWake, 5);
                            intervalStart = activityDataList.get(x).getTimestamp();
                        }
                        // All run state is cleared after any closing sample, whether or not an
                        // interval was written.
                        initCursorLightSleep = 0;
                        initCursorConsecutiveWakeUp = 0;
                        wakeUpSum = 0;
                        counterPartialSleep = 0;
                        lightSleepSum = 0;
                        consecutiveWakeUp = 0;
                    }
                }
            }

            // Closes the session with a type-4 interval from the last boundary to sleepEnd when
            // the open quiet run began more than 4 ms after intervalStart. addSleepInterval still
            // drops it if it lasts 2 minutes or less.
            if (initCursorLightSleep - intervalStart > 4) {
                addSleepInterval(context, intervalStart, sleepEnd, 4);
            }

            // Covers the gap between the last accepted interval and sleepEnd when it is longer
            // than 1 s. lastIntervalEnd may come from an earlier session.
            long previousIntervalEnd = lastIntervalEnd;
            if (previousIntervalEnd > 0 && sleepEnd - previousIntervalEnd > 1000) {
                addSleepInterval(context, previousIntervalEnd, sleepEnd, 4);
            }
            addSleepSummary(context, sleepStart, sleepEnd, sampleCount, lightSleepCount, wakeCount);
        }
        return true;
    }

    /**
     * Category-based detector. It anchors on the first sample with category 4 or 5, returns false
     * if there is none, then works out the start and end around that anchor. It returns true
     * without writing when ensureSleepDayCreated refuses a user-modified day; otherwise it writes
     * intervals and a summary. The caller trims the list past sleepEnd and repeats.
     */
    public final boolean detectSleepFromCategories(Context context, List<ActivityData> activityDataList) {
        int counterPartialSleep = 0;
        if (activityDataList == null || activityDataList.size() == 0) return false;

        // Walk forward to the first sleep category
        int valueCatDeep = activityDataList.get(0).getCategory();
        int valueCatMax = activityDataList.size() - 1;
        int valueCatLoc = 0;
        while (valueCatDeep != 5 && valueCatDeep != 4) {
            if (valueCatLoc >= valueCatMax) {
                break;
            }
            valueCatLoc++;
            valueCatDeep = activityDataList.get(valueCatLoc).getCategory();
        }

        if (valueCatDeep != 5 && valueCatDeep != 4) {
            return false;
        }

        // Walk back to find where the user fell asleep
        int[] skipCategories = {0, 11, 21};
        int[] sleepCategories = {4, 5};
        int startIndex = valueCatLoc - 1;
        if (startIndex < 0) {
            startIndex = 0;
        }
        int valueCat = activityDataList.get(startIndex).getCategory();
        // Steps back from just before the anchor over categories 0, 11 and 21, at most 70 samples,
        // so the start can include a quiet lead-in before the first sleep category.
        while (AppUtils2.contains(skipCategories, valueCat) && startIndex > 0 && valueCatLoc - startIndex < 70 && startIndex < activityDataList.size() - 1) {
            startIndex--;
            valueCat = activityDataList.get(startIndex).getCategory();
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        int valueIntensity = activityDataList.get(startIndex).getIntensity();

        // Walk forward to the first resting sample
        while ((valueCat != 0 || valueIntensity != 0) && !AppUtils2.contains(sleepCategories, valueCat) && startIndex < activityDataList.size() - 1) {
            startIndex++;
            valueIntensity = activityDataList.get(startIndex).getIntensity();
            valueCat = activityDataList.get(startIndex).getCategory();
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (startIndex >= activityDataList.size()) {
            startIndex = activityDataList.size() - 1;
        }

        // Find the end of sleep
        int[] skipCategories3 = {0, 11, 21, 4, 5};
        int[] walkCategories = {1, 3};
        int endCat = activityDataList.get(valueCatLoc).getCategory();
        int endIndex = valueCatLoc;
        // Extends the end over categories 0, 11, 21, 4 and 5. A single walking sample (category 1
        // or 3, intensity at most 50) is stepped over when the sample after it is skippable again.
        while (AppUtils2.contains(skipCategories3, endCat) && endIndex < activityDataList.size() - 1) {
            int nextIndex = endIndex + 1;
            endCat = activityDataList.get(nextIndex).getCategory();
            if (AppUtils2.contains(walkCategories, endCat) && activityDataList.get(nextIndex).getIntensity() <= 50 && nextIndex < activityDataList.size() - 2) {
                endIndex += 2;
                if (AppUtils2.contains(skipCategories3, activityDataList.get(endIndex).getCategory())) {
                    // Short walk inside sleep, skip it
                    endCat = activityDataList.get(endIndex).getCategory();
                    continue;
                }
            }
            endIndex = nextIndex;
        }

        // Rollback 1 position
        if (--endIndex < 0) {
            endIndex = 0;
        }
        endCat = activityDataList.get(endIndex).getCategory();
        int endIntensity = activityDataList.get(endIndex).getIntensity();
        // After stepping back one, the end also drops trailing category-0 samples whose intensity
        // is above 20, so movement at wake-up falls outside the session.
        while (endCat == 0 && endIntensity > 20 && endIndex > 0) {
            endIndex--;
            endIntensity = activityDataList.get(endIndex).getIntensity();
            endCat = activityDataList.get(endIndex).getCategory();
        }
        if (endIndex < 0) {
            endIndex = 0;
        }

        // Caps the session at 16 hours (57,600,000 ms) from the anchor. It first falls back to the
        // run of categories 4 and 5 only; if that is still too long, the end collapses onto the
        // start.
        if (activityDataList.get(endIndex).getTimestamp() - activityDataList.get(valueCatLoc).getTimestamp() > 57600000L) {
            // Too long, take only the sleep categories
            int rollbackCat = activityDataList.get(valueCatLoc).getCategory();
            int[] sleepCategories2 = {4, 5};
            for (endIndex = valueCatLoc; AppUtils2.contains(sleepCategories2, rollbackCat) && endIndex < activityDataList.size() - 1; endIndex++, rollbackCat = activityDataList.get(endIndex).getCategory()) {
            }
            if (--endIndex < 0) {
                endIndex = 0;
            }
            if (activityDataList.get(endIndex).getTimestamp() - activityDataList.get(valueCatLoc).getTimestamp() > 57600000L) {
                endIndex = startIndex;
            }
        }

        this.sleepStart = activityDataList.get(startIndex).getTimestamp();

        this.sleepEnd = activityDataList.get(endIndex).getTimestamp();

        if (!ensureSleepDayCreated(context, this.sleepEnd)) {
            return true;
        }

        sampleCount = 0;
        lightSleepCount = 0;
        wakeCount = 0;

        long intervalStart = activityDataList.get(startIndex).getTimestamp();
        long initCursorLightSleep = 0;
        long lastTime = 0;
        int lightSleepSum = 0;

        // startIndex serves as the loop cursor from here, so its earlier value is only kept in
        // intervalStart and sleepStart.
        for (; startIndex <= endIndex; startIndex++) {
            if (activityDataList.get(startIndex).getTimestamp() - lastTime >= 50000) {
                sampleCount++;
                lastTime = activityDataList.get(startIndex).getTimestamp();

                int intensity = activityDataList.get(startIndex).getIntensity();
                int category = activityDataList.get(startIndex).getCategory();
                int steps = activityDataList.get(startIndex).getSteps();

                // Quiet here means intensity 3 or less, category 0, 4 or 5, and no steps. Unlike
                // the heart-rate detector, there is no wake classification, so every other sample
                // closes a run.
                if (intensity <= 3 && (category == 0 || category == 4 || category == 5) && steps == 0) {
                    counterPartialSleep++;
                    if (initCursorLightSleep == 0) {
                        initCursorLightSleep = activityDataList.get(startIndex).getTimestamp();
                    }
                    lightSleepSum += intensity;
                } else {
                    if (counterPartialSleep > 10 && lightSleepSum <= 7) {
                        // Lowest body movement
                        lightSleepCount += counterPartialSleep;

                        long endCursorLightSleep = activityDataList.get(startIndex).getTimestamp();

                        // The lead-in type-4 interval is added when more than 4 ms separate
                        // intervalStart from the run start. The heart-rate detector uses 4000 ms
                        // at the same step.
                        if (initCursorLightSleep - intervalStart > 4) {
                            addSleepInterval(context, intervalStart, initCursorLightSleep, 4);
                        }

                        addSleepInterval(context, initCursorLightSleep, endCursorLightSleep, 5);
                        intervalStart = activityDataList.get(startIndex).getTimestamp();
                    }
                    initCursorLightSleep = 0;
                    counterPartialSleep = 0;
                    lightSleepSum = 0;
                }
            }
        }

        if (initCursorLightSleep - intervalStart > 4) {
            addSleepInterval(context, intervalStart, sleepEnd, 4);
        }

        long previousIntervalEnd = lastIntervalEnd;
        if (previousIntervalEnd > 0 && sleepEnd - previousIntervalEnd > 1000) {
            addSleepInterval(context, previousIntervalEnd, sleepEnd, 4);
        }
        addSleepSummary(context, sleepStart, sleepEnd, sampleCount, lightSleepCount, wakeCount);

        return true;
    }

    /**
     * Returns 1 at once for parser versions 6, 7 and 99. When the device parser is enabled, it
     * selects SleepSyncTask for version 5, SleepAlgorithmB for version 0 (with isMiBandVersion6)
     * or 8, and SleepSyncHelper for 98. Any result other than 1, -1 or 2 switches to SleepTracker
     * (versions 1 and 2) or SleepDataBuilder. Otherwise it runs the chosen detector over the range
     * and merges the new sessions into their day records.
     */
    public final int processSleepActivity(int parserMode, long startDate, long endDate, Context context, boolean skipOldFw) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.getSleepParserVersion() == 6 || userPreferences.getSleepParserVersion() == 7 || userPreferences.getSleepParserVersion() == 99) {
            return 1;
        }

        // An endDate of 0 means now. It is replaced before use, so the endDate > 0 test below
        // holds on this path.
        if (endDate == 0) {
            endDate = System.currentTimeMillis();
        }

        if (userPreferences.isSleepUseDeviceParser()) {
            int result = -2;
            boolean useFallbackParser = false;
            if (!skipOldFw && (userPreferences.getSleepParserVersion() == 0 && userPreferences.isMiBandVersion6() || userPreferences.getSleepParserVersion() == 5 || userPreferences.getSleepParserVersion() == 8)) {
                result = (userPreferences.getSleepParserVersion() != 0 && userPreferences.getSleepParserVersion() != 8 && userPreferences.getSleepParserVersion() != 10
                        ? new SleepSyncTask() : new SleepAlgorithmB()).syncSleep(context, startDate, endDate, heartRateMode);

                // A failed device parse stores true under the key that syncSleepRange reads back
                // into heartRateMode; success stores false. The next sync therefore passes true to
                // the parser after a failure.
                Bundle bundle = BundleFactory.create("key", "fd77667d-ebf2-445e-bb29-1ad8759ffbd2");
                if (result != 1 && result != -1 && result != 2) {
                    bundle.putBoolean("value", true);
                    useFallbackParser = true;
                } else {
                    bundle.putBoolean("value", false);
                }
                ContentProviderDB.callProviderDirect(context, "064ede83-1a50-471b-8c3c-ce8585d105e9", bundle);
            } else if (!skipOldFw && userPreferences.getSleepParserVersion() == 98) {
                SleepSyncHelper sleepSyncHelper = new SleepSyncHelper();
                result = sleepSyncHelper.syncSleepData(context, startDate, endDate, 0);
                if (result != 1 && result != -1 && result != 2) {
                    useFallbackParser = true;
                }
            } else {
                useFallbackParser = true;
            }
            if (useFallbackParser) {
                if (userPreferences.getSleepParserVersion() == 2 || userPreferences.getSleepParserVersion() == 1) {
                    SleepTracker sleepTracker = SleepTracker.INSTANCE;
                    return sleepTracker.analyzeSleep(startDate, endDate, context);
                } else {
                    SleepDataBuilder sleepBuilder = new SleepDataBuilder();
                    // Detect sleep
                    SleepDataHolder2 sleepDataHolder = sleepBuilder.buildSleepResult(context, startDate, endDate, true, true);
                    return sleepDataHolder.type;
                }
            }
            return result;
        }

        // Must be created before the detectors run, because addSleepSummary adds to it without a
        // null check.
        pendingDays = new ArrayList<>();

        QueryBuilder2 qb = new QueryBuilder2();
        qb.greaterOrEqual(startDate - 1, "timestamp");
        if (endDate > 0) {
            qb.and();
            qb.lessOrEqual(endDate + 1, "timestamp");
        }
        qb.orderBy("timestamp");
        List<ActivityData> parseList = DatabaseBootstrap.filterActivityData(ContentProviderDB.queryAll(context,
                "eda1409b-f397-4155-8ee0-1d6ae9c1e388",
                qb,
                ActivityData.class), false);
        lastProcessedDay = 0;
        long previousEnd = 0;
        // Runs the detector until it returns false; an exception in it also ends the loop. After
        // each session, the list is trimmed to the samples after its end, so the next pass finds
        // the following session.
        while (true) {
            boolean foundData;
            try {
                if (parserMode == 200) {
                    foundData = detectSleepFromHeartRate(context, parseList);
                } else {
                    foundData = detectSleepFromCategories(context, parseList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                foundData = false;
            }
            if (!foundData) break;
            long end = sleepEnd;
            // Keeps ends moving forward. An end earlier than the previous one is raised to it, and
            // an equal end is pushed 121 s further. Example: two passes both ending at T give T +
            // 121000, so the trim drops at least those samples.
            if (end < previousEnd) {
                sleepEnd = previousEnd;
                end = previousEnd;
            }
            if (previousEnd == end) {
                end += 121000; // > 2mins
                sleepEnd = end;
            }
            try {
                int offset = 0;
                int x = 0;
                // offset and x move together, so subList starts at the first sample later than
                // end. If no sample is later, the list becomes empty, and the next detector call
                // returns false.
                while (true) {
                    if (x >= parseList.size()) {
                        parseList = new ArrayList<>();
                        break;
                    }
                    if (parseList.get(x).getTimestamp() > end) {
                        // End detected, trim
                        parseList = parseList.subList(offset, parseList.size());
                        break;
                    }
                    offset++;
                    x++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -2;
            }
            previousEnd = sleepEnd;
        }
        // Merges every session from startDate minus 1 s whose end day is in pendingDays into its
        // day record. A new day is created from the session; an existing day is updated only if it
        // is not user-modified. Then heart averages are calculated for the session's intervals.
        QueryBuilder2 qb2 = new QueryBuilder2();
        qb2.greaterOrEqual(startDate - 1000, "startDateTime");
        qb2.orderBy("startDateTime");
        List<SleepData> list = ContentProviderDB.queryAll(context,
                "7ab1b201-eee6-4ec5-b629-b62f2a6174e9",
                qb2,
                SleepData.class);
        boolean result = list.size() > 0;
        for (SleepData armSleep : list) {
            Calendar calendarStartDate = Calendar.getInstance();
            calendarStartDate.setTimeInMillis(armSleep.getEndDateTime());
            calendarStartDate.set(Calendar.HOUR_OF_DAY, 0);
            calendarStartDate.set(Calendar.MINUTE, 0);
            calendarStartDate.set(Calendar.SECOND, 0);
            // Day keys are local midnight plus 1 ms, built the same way in addSleepSummary and
            // ensureSleepDayCreated. The three must match for contains and the dayDate queries to
            // find each other.
            calendarStartDate.set(Calendar.MILLISECOND, 1);
            if (pendingDays == null || pendingDays.contains(calendarStartDate.getTimeInMillis())) {

                // Read before if exists
                QueryBuilder2 qb3 = new QueryBuilder2();
                qb3.equalTo(calendarStartDate.getTimeInMillis(), "dayDate");

                Bundle result2 = ContentProviderDB.callProviderWithRetry(context,
                        "e5627bef-e288-401a-bdcf-a5e12f43226d",
                        ContentProviderDB.buildQueryBundle(qb3)
                );

                SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(result2, SleepDayData.class);

                if (sleepDayData == null) {
                    // Not exists, create new
                    sleepDayData = new SleepDayData(armSleep.getStartDateTime(), armSleep.getEndDateTime(), armSleep.getTotalLight(), armSleep.getTotalDeep(), armSleep.getAwake(), armSleep.getTotalMinutes(true));
                } else {
                    if (!sleepDayData.isUserModified()) {
                        sleepDayData.updateMinutes(armSleep);
                    }
                }
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
                armSleep.calcIntervalsHeartAvg(context);
            }
        }
        pendingDays = null;
        lastProcessedDay = 0;
        // Success means that any session exists from startDate minus 1 s, including ones that were
        // already there before this run.
        if (result) {
            return 1;
        }
        return -2;
    }

    /**
     * Skips sessions with 2 counted samples or fewer. The first minutes value is the sample count
     * minus the light count; example: 400 samples with 150 light give 250. The session's end day
     * key is added to pendingDays, which must be non-null.
     */
    public final void addSleepSummary(Context context, long startSleepReal, long endSleep, int sampleCount, int lightSleepCount, int wakeCount) {

        // Ensure enough samples
        if (sampleCount <= 2) {
            return;
        }

        int totalDeep = sampleCount - lightSleepCount;

        SleepData sleepData = new SleepData(startSleepReal, endSleep, totalDeep, lightSleepCount, wakeCount);
        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepData));

        Calendar calendarSleepDate = Calendar.getInstance();
        calendarSleepDate.setTimeInMillis(endSleep);
        calendarSleepDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarSleepDate.set(Calendar.MINUTE, 0);
        calendarSleepDate.set(Calendar.SECOND, 0);
        calendarSleepDate.set(Calendar.MILLISECOND, 1);

        pendingDays.add(calendarSleepDate.getTimeInMillis());
    }

    /**
     * Keeps only intervals longer than 120,001 ms, and only those move lastIntervalEnd. Shorter
     * pieces are dropped without trace.
     */
    public final void addSleepInterval(Context context, long initCursorLightSleep, long endCursor, int intervalType) {
        if (endCursor - initCursorLightSleep > 60 * 2 * 1000 + 1) {
            // Add interval

            lastIntervalEnd = endCursor;

            SleepIntervalData sleepInterval = new SleepIntervalData(initCursorLightSleep, endCursor, intervalType);
            sleepInterval.setEndDateTime(endCursor);
            sleepInterval.setType(intervalType);

            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepInterval));
        }
    }

    /**
     * Once per day key per run, it looks up the day record for endSleep's local date. It returns
     * false if that day is user-modified, so the detector writes nothing. Otherwise it sends the
     * day to the provider, then issues four range calls on two provider methods: sessions within
     * the old day's times ±1 s, and records ending within that calendar day. With no existing day
     * it returns true without setting lastProcessedDay.
     */
    public final boolean ensureSleepDayCreated(Context context, long endSleep) {
        // Ensure only one check per day
        Calendar calendarNewDay = Calendar.getInstance();
        calendarNewDay.setTimeInMillis(endSleep);
        calendarNewDay.set(Calendar.HOUR_OF_DAY, 0);
        calendarNewDay.set(Calendar.MINUTE, 0);
        calendarNewDay.set(Calendar.SECOND, 0);
        calendarNewDay.set(Calendar.MILLISECOND, 1);

        if (lastProcessedDay != calendarNewDay.getTimeInMillis()) {

            // Read before if exists
            QueryBuilder2 qb3 = new QueryBuilder2();
            qb3.equalTo(calendarNewDay.getTimeInMillis(), "dayDate");

            Bundle result2 = ContentProviderDB.callProviderWithRetry(context,
                    "e5627bef-e288-401a-bdcf-a5e12f43226d",
                    ContentProviderDB.buildQueryBundle(qb3)
            );

            SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(result2, SleepDayData.class);

            if (sleepDayData != null) {
                long sleepStartPrevious = sleepDayData.getStartDateTime();
                long sleepEndPrevious = sleepDayData.getEndDateTime();
                if (sleepDayData.isUserModified()) {
                    return false;
                } else {
                    ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(sleepDayData));
                }
                lastProcessedDay = calendarNewDay.getTimeInMillis();

                QueryBuilder2 qb = new QueryBuilder2();
                qb.greaterOrEqual(sleepStartPrevious - 1000, "startDateTime");
                qb.and();
                qb.lessOrEqual(sleepEndPrevious + 1000, "endDateTime");
                ContentProviderDB.callProviderWithRetry(context,
                        "427e32dd-0036-45eb-bc65-98223db81567",
                        ContentProviderDB.buildQueryBundle(qb)
                );

                Calendar calendarTemp = Calendar.getInstance();
                calendarTemp.setTimeInMillis(calendarNewDay.getTimeInMillis());
                // The day's upper bound is midnight + 1 ms plus 23 h 59 m 59 s, so records ending
                // in the last second of the day fall outside it.
                calendarTemp.add(Calendar.HOUR_OF_DAY, 23);
                calendarTemp.add(Calendar.MINUTE, 59);
                calendarTemp.add(Calendar.SECOND, 59);

                QueryBuilder2 qb2 = new QueryBuilder2();
                qb2.greaterOrEqual(calendarNewDay.getTimeInMillis(), "endDateTime");
                qb2.and();
                qb2.lessOrEqual(calendarTemp.getTimeInMillis(), "endDateTime");
                ContentProviderDB.callProviderWithRetry(context,
                        "427e32dd-0036-45eb-bc65-98223db81567",
                        ContentProviderDB.buildQueryBundle(qb2)
                );

                QueryBuilder2 qb3b = new QueryBuilder2();
                qb3b.greaterOrEqual(sleepStartPrevious - 1000, "startDateTime");
                qb3b.and();
                qb3b.lessOrEqual(sleepEndPrevious + 1000, "endDateTime");
                ContentProviderDB.callProviderWithRetry(context,
                        "c835baaa-8c4a-4530-806e-9a21c19ef9ff",
                        ContentProviderDB.buildQueryBundle(qb3b)
                );

                QueryBuilder2 qb4 = new QueryBuilder2();
                qb4.greaterOrEqual(calendarNewDay.getTimeInMillis(), "endDateTime");
                qb4.and();
                qb4.lessOrEqual(calendarTemp.getTimeInMillis(), "endDateTime");
                ContentProviderDB.callProviderWithRetry(context,
                        "c835baaa-8c4a-4530-806e-9a21c19ef9ff",
                        ContentProviderDB.buildQueryBundle(qb4)
                );
            }
        }
        return true;
    }

    /**
     * Looks up from 10 s before today's start to seven days ahead. Any failure is printed and
     * rethrown as a bare Exception, so the cause is not passed on.
     */
    public static SleepDayData fetchLatestSleepDay(Context context) throws Exception {
        try {
            QueryBuilder2 qb = new QueryBuilder2();
            qb.greaterOrEqual(AppUtils2.startOfDay(System.currentTimeMillis()) - 10000, "dayDate");
            qb.and();
            qb.lessOrEqual(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000, "dayDate");
            qb.orderBy("dayDate");
            return (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(qb)), SleepDayData.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception();
        }
    }

    /**
     * The getInstance call only makes sure the shared object exists. A failed lookup is ignored,
     * leaves sleepDayData null, and leads showSleepNotification to do nothing.
     */
    public static void processLatestSleep(Context context, boolean forceShowSleep) {
        SleepDataSync.getInstance();
        SleepDayData sleepDayData = null;
        try {
            sleepDayData = fetchLatestSleepDay(context);
        } catch (Exception e) {
        }
        showSleepNotification(context, forceShowSleep, sleepDayData);
    }

    /**
     * Acts when the day exists and is either forced or not empty. It notifies the device, stores
     * the notification text in BackgroundWorkRunner.values, and requests a query for
     * ActivityValueSleepEvent when TaskerComponentToggler reports the context as verified. The
     * background thread starts only when forced or when the user enabled sleep notifications.
     */
    public static void showSleepNotification(Context context, boolean forceShowSleep, SleepDayData sleepDayData) {
        if (sleepDayData == null) {
            return;
        }

        if (forceShowSleep || !sleepDayData.isEmpty()) {

            DeviceNotifier.getInstance().notifySleep(context, sleepDayData);

            String notificationText = sleepDayData.getNotificationText(context);
            BackgroundWorkRunner.values.put("9e6f365d-7cca-4b93-b157-2e50869651d6", notificationText);
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                TaskerQueryBroadcaster.requestQuery(context, ActivityValueSleepEvent.class);
            }

            UserPreferences userPreferences = UserPreferences.getInstance(context);
            if (forceShowSleep || userPreferences.isSleepNotification()) {
                new Thread(new TaskRunnable(15, context, sleepDayData, forceShowSleep)).start();
            }
        }
    }

    /**
     * Returns averages over records with positive total minutes. Start hours before 7 are shifted
     * by 24, so bedtimes around midnight average sensibly: 23:00 (82800) and 01:00 (90000) give
     * 86400, meaning 24:00, and values can exceed one day. End times are not shifted. Integer
     * division truncates; with no valid records all six values stay 0.
     */
    public static int[] computeAverageSleepTimes(ArrayList<SleepDayData> list) {
        int[] sums = new int[6]; // total, deep, light, awake, startSec, endSec

        Calendar cal = Calendar.getInstance();
        int validCount = 0;

        for (SleepDayData data : list) {
            if (data.getTotalMinutes(true) > 0) {
                sums[0] += data.getTotalMinutes(true);
                sums[1] += data.getTotalDeep();
                sums[2] += data.getTotalLight();
                sums[3] += data.getAwake();

                cal.setTimeInMillis(data.getStartDateTime());
                int startHour = cal.get(Calendar.HOUR_OF_DAY);
                if (startHour < 7) {
                    startHour += 24; // treat 0:00-6:59 as 24:00-30:59
                }
                sums[4] += (startHour * 3600) + (cal.get(Calendar.MINUTE) * 60) + cal.get(Calendar.SECOND);

                cal.setTimeInMillis(data.getEndDateTime());
                int endHour = cal.get(Calendar.HOUR_OF_DAY);
                sums[5] += (endHour * 3600) + (cal.get(Calendar.MINUTE) * 60) + cal.get(Calendar.SECOND);

                validCount++;
            }
        }

        if (validCount > 0) {
            for (int i = 0; i < sums.length; i++) {
                sums[i] /= validCount;
            }
        }
        return sums;
    }

    /**
     * Shows or hides six factor icons from sleepInfo's flags A to F, in that order. A null
     * container does nothing; sleepInfo must be non-null.
     */
    public static void bindSleepFactorIcons(View container, SleepDayData.SleepInfo sleepInfo) {
        if (container == null) return;
        View iconAlcohol = container.findViewById(R.id.imageViewAlcohol);
        UiHelper.setVisibleOnly(iconAlcohol, sleepInfo.isFlagA());
        View iconCaffeine = container.findViewById(R.id.imageViewCaffeine);
        UiHelper.setVisibleOnly(iconCaffeine, sleepInfo.isFlagB());
        View iconSmoking = container.findViewById(R.id.imageViewSmoking);
        UiHelper.setVisibleOnly(iconSmoking, sleepInfo.isFlagC());
        View iconAteLate = container.findViewById(R.id.imageViewAteLate);
        UiHelper.setVisibleOnly(iconAteLate, sleepInfo.isFlagD());
        View iconWorkout = container.findViewById(R.id.imageViewWorkout);
        UiHelper.setVisibleOnly(iconWorkout, sleepInfo.isFlagE());
        View iconNose = container.findViewById(R.id.imageViewBlockedNose);
        UiHelper.setVisibleOnly(iconNose, sleepInfo.isFlagF());
    }

    /**
     * Sends the edited session's recalculated intervals, then the session itself, through the call
     * used for replaced records, and recalculates the parent day. A day left with zero minutes
     * goes through that same call; otherwise it is flagged userModified and sent as new. The end
     * time is read before reCalc, so the manual-edit mark uses the end from before the edit.
     */
    public static void applySleepEdit(SleepDayData parentData, SleepData modifiedSleep, Context context) {
        long originalEndTime = parentData.getEndDateTime();

        List<SleepIntervalData> recalculatedIntervals = modifiedSleep.calcIntervals(context);
        for (SleepIntervalData interval : recalculatedIntervals) {
            ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(interval));
        }

        ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(modifiedSleep));

        parentData.reCalc(context);
        if (parentData.getTotalMinutes(true) == 0) {
            ContentProviderDB.callProviderWithRetry(context, "452f6be9-e0cb-496d-8960-cb50aeca060a", ContentProviderDB.wrapParcelable(parentData));
        } else {
            parentData.setUserModified(true);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(parentData));
        }

        updateLastSleepEdit(context, originalEndTime);
        AppUtils2.sendLocalBroadcast(context, "com.mc.miband.uiSleepRefresh");
        AppUtils2.showToast(context, 0, context.getString(R.string.done));
    }

    /**
     * Collects sessions within the range widened by 100 ms from the "data" list in the reply,
     * returning an empty list rather than null. Then it makes two more provider calls over the
     * same range, the second also carrying both widened bounds as longs. The class loader must be
     * set before getParcelableArrayList can rebuild SleepData.
     */
    public static ArrayList getSleepDataInRange(long start, long end, Context context) {
        int criticalTolerance = 100;

        QueryBuilder2 builderSleepCheck = new QueryBuilder2();
        builderSleepCheck.greaterOrEqual(start - criticalTolerance, "startDateTime");
        builderSleepCheck.and();
        builderSleepCheck.lessOrEqual(end + criticalTolerance, "endDateTime");
        Bundle result = ContentProviderDB.callProviderWithRetry(context, "427e32dd-0036-45eb-bc65-98223db81567", ContentProviderDB.buildQueryBundle(builderSleepCheck));
        ArrayList<SleepData> tmpSleepList = null;
        if (result != null) {
            result.setClassLoader(SleepData.class.getClassLoader());
            tmpSleepList = result.getParcelableArrayList("data");
        }

        if (tmpSleepList == null) {
            tmpSleepList = new ArrayList<>();
        }

        QueryBuilder2 builderIntervalSleepClean = TextHelpers.newQueryFrom(start - criticalTolerance, "startDateTime");
        builderIntervalSleepClean.lessOrEqual(end + criticalTolerance, "endDateTime");
        ContentProviderDB.callProviderWithRetry(context, "c835baaa-8c4a-4530-806e-9a21c19ef9ff", ContentProviderDB.buildQueryBundle(builderIntervalSleepClean));

        QueryBuilder2 qb = new QueryBuilder2();
        qb.greaterOrEqual(start - criticalTolerance, "startDateTime");
        qb.and();
        qb.lessOrEqual(end + criticalTolerance, "endDateTime");
        Bundle bundle = ContentProviderDB.buildQueryBundle(qb);
        bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", start - criticalTolerance);
        bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", end + criticalTolerance);
        ContentProviderDB.callProviderWithRetry(context, "a90f8c45-5971-43b1-9a24-3c738fe95d29", bundle);
        return tmpSleepList;
    }

    /**
     * Re-runs parsing over the range, then restores each earlier session whose day came back newly
     * created, or whose day fell below 4 minutes while the earlier session had more than 4.
     * Example: an earlier 400-minute session whose day now totals 0 and is not new is restored
     * with its intervals.
     */
    public final void reprocessSleepRange(Context context, long start, long end, int parserMode) {
        List previousSleepList = getSleepDataInRange(start, end, context);
        processSleepActivity(parserMode, start, end, context, false);
        for (SleepData previousSleep : (List<SleepData>) previousSleepList) {
            SleepDayData sleepDayData = previousSleep.getSleepDayData(context);
            if (!sleepDayData.isJustCreated()
                    && (sleepDayData.getTotalMinutes(true) >= 4 || previousSleep.getTotalMinutes(true) <= 4)) {
                continue;
            }
            // Restore the previous sleep where the new parse found none
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(sleepDayData));
            Bundle sleepBundle = ContentProviderDB.wrapParcelable(previousSleep);
            sleepBundle.putBoolean("saveIntervals", true);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", sleepBundle);
        }
    }

    /**
     * Returns false without work when the stored preference flag is set or the parser version is
     * 10, 6, 7 or 99. Every other path returns true. It chooses the parse start from the stored
     * sync mark, the newest significant day and the manual-edit mark, each limited to the last 5
     * days (432,000,000 ms), and finishes with processLatestSleep.
     */
    public final synchronized boolean trySyncSleep(int parserMode, Context context) {

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getBoolean("82e7a27c-c35a-4266-94f3-2025774d3ad5", false)) {
            return false;
        }

        if (userPreferences.getSleepParserVersion() == 10 || userPreferences.getSleepParserVersion() == 6 || userPreferences.getSleepParserVersion() == 7 || userPreferences.getSleepParserVersion() == 99) {
            return false;
        }

        // Autodetect sleep lapses
        int autodetectDays = 5;
        int parseSleepValue = autodetectDays * 24 * 60 * 60 * 1000;

        AppUtils2.sendLocalBroadcast(context, "9ecba177-f4c6-4065-9dc5-41e280dc5ee5");

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        calendarEnd.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.SECOND, 0);
        calendarEnd.set(Calendar.MILLISECOND, 1);

        Bundle lastSyncRequest = new Bundle();
        lastSyncRequest.putString("key", "lastSleepDataSync2");
        BaseBundle result = ContentProviderDB.callProviderDirect(context, "72b3029c-32bc-4707-9ab0-6a05e4780143", lastSyncRequest);
        long lastSleepDate = 0;
        if (result != null) {
            lastSleepDate = result.getLong("data");
            if (lastSleepDate > System.currentTimeMillis()) {
                // Future, ignore
                lastSleepDate = 0;
            }
        }

        long lastSleepDateManualEdit = 0;

        int deepSleepLimit = 10;

        // Finds the newest day record, up to seven days ahead, with more than 10 total minutes or
        // a user edit. Its end time becomes the resume point, and its dayDate serves as the
        // fallback sync date.
        QueryBuilder2 q = new QueryBuilder2();
        q.beginGroup();
        q.greaterThan(deepSleepLimit, "totalMinutes");
        q.or();
        q.equalToBoolean("userModified", true);
        q.endGroup();
        q.and();
        q.lessOrEqual(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000, "dayDate");
        q.orderByDesc("dayDate");
        q.limit = 1;
        SleepDayData lastSleep = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context,
                "e5627bef-e288-401a-bdcf-a5e12f43226d",
                ContentProviderDB.buildQueryBundle(q)
        ), SleepDayData.class);

        long lastSleepSyncedEndDate = 0;
        if (lastSleep != null && (lastSleep.getTotalMinutes(true) > deepSleepLimit || lastSleep.isUserModified())) {
            lastSleepSyncedEndDate = lastSleep.getEndDateTime();

            if (lastSleepDate == 0) {
                lastSleepDate = lastSleep.getDayDate();
            }
        }

        // Math.abs also catches ends more than 5 days in the future. Either case falls back to the
        // start of the day 5 days ago.
        if (Math.abs(System.currentTimeMillis() - lastSleepSyncedEndDate) > parseSleepValue) {
            lastSleepSyncedEndDate = AppUtils2.startOfDay(System.currentTimeMillis() - parseSleepValue);
        }
        if (lastSleepDate == 0 || lastSleepDate > System.currentTimeMillis()) {
            lastSleepDate = AppUtils2.startOfDay(System.currentTimeMillis() - parseSleepValue);
        }

        // Check manual edit
        Bundle manualEditRequest = new Bundle();
        manualEditRequest.putString("key", "lastSleepEditManual");
        BaseBundle invoke = ContentProviderDB.callProviderDirect(context, "72b3029c-32bc-4707-9ab0-6a05e4780143", manualEditRequest);

        if (invoke != null) {
            // Parsing resumes 61 s after the last manual edit, so the edited session is not
            // re-detected. A result in the future is treated as no edit.
            lastSleepDateManualEdit = invoke.getLong("data") + 61000; // Add 1 minute 1 second
            if (lastSleepDateManualEdit > System.currentTimeMillis()) {
                // Ignore, future
                lastSleepDateManualEdit = 0;
            }
        }

        // If manual edit is detected, recalculate since that point
        lastSleepDate = Math.max(lastSleepDate, lastSleepDateManualEdit);
        lastSleepSyncedEndDate = Math.max(lastSleepSyncedEndDate, lastSleepDateManualEdit);

        // In all-day mode with a start time set, re-parsing happens only when the last session
        // ended today after that time. Example: a start of 36000 s is 10:00, and a session ending
        // at 10:30 (37800 s) qualifies. Seconds of the end time are ignored.
        if (userPreferences.isSleepParseAllDay()) {
            boolean afterSleep = false;
            if (userPreferences.getSleepParseAllDayStart() != 0) {
                if (AppUtils2.isSameDay(System.currentTimeMillis(), lastSleepSyncedEndDate)) {
                    int threshHourPref = userPreferences.getSleepParseAllDayStart() / 60 / 60;
                    int threshHourMinPref = (userPreferences.getSleepParseAllDayStart() - threshHourPref * 60 * 60) / 60;

                    Calendar calendarLastSleep = new GregorianCalendar();
                    calendarLastSleep.setTimeInMillis(lastSleepSyncedEndDate);

                    int lastSleepHourDate = calendarLastSleep.get(Calendar.HOUR_OF_DAY) * 60 * 60;
                    int lastSleepHourMinDate = calendarLastSleep.get(Calendar.MINUTE) * 60;

                    if (lastSleepHourDate + lastSleepHourMinDate > threshHourPref * 60 * 60 + threshHourMinPref * 60) {
                        afterSleep = true;
                    }
                }
            } else {
                afterSleep = true;
            }
            if (afterSleep) {
                if (!AppUtils2.isSameDay(System.currentTimeMillis(), lastSleepDate)) {
                    syncSleepRange(context, lastSleepDate, lastSleepSyncedEndDate, parserMode);
                    processLatestSleep(context, false);
                    return true;
                } else {
                    // When the sync date is already today, only the tail after the last session is
                    // parsed. skipOldFw is true here, so the device parser is bypassed.
                    processSleepActivity(parserMode, lastSleepSyncedEndDate, 0, context, true);
                    processLatestSleep(context, false);
                    return true;
                }
            }
        }
        // A user-modified record for today blocks the range sync; only the date is logged.
        if (lastSleep != null && AppUtils2.isSameDay(lastSleep.getDayDate(), System.currentTimeMillis()) && lastSleep.isUserModified()) {
            AppUtils2.logDate(lastSleepDate);
        } else {
            syncSleepRange(context, lastSleepDate, lastSleepSyncedEndDate, parserMode);
        }
        processLatestSleep(context, false);
        return true;
    }

    /**
     * Parses from 20 minutes (1,200,000 ms) before the last synced end up to now. Parser versions
     * 6, 7 and 99 do nothing here. It returns early, when not in all-day mode, once today is
     * already synced and activity was parsed at or after 8 o'clock, unless the heart-rate flag
     * forces a retry. On success after the configured hour, it stores the start of the last
     * activity parse day as the next sync date.
     */
    public final void syncSleepRange(Context context, long lastSleepDate, long lastSleepSyncedEndDate, int parserMode) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.getSleepParserVersion() == 6 || userPreferences.getSleepParserVersion() == 7 || userPreferences.getSleepParserVersion() == 99) {
            return;
        }
        long lastActivitySync = PrefsHelper.getLastActivityDataParsed(context);
        Calendar calendarLastActivitySync = Calendar.getInstance();
        calendarLastActivitySync.setTimeInMillis(lastActivitySync);

        heartRateMode = false;
        Bundle request = new Bundle();
        request.putString("key", "fd77667d-ebf2-445e-bb29-1ad8759ffbd2");
        BaseBundle bb = ContentProviderDB.callProviderDirect(context, "2ef41de0-a04c-42db-9acd-4f8b165e42c7", request);

        if (bb != null) {
            heartRateMode = bb.getBoolean("data");
        }

        // True only after a failed device parse stored the flag, and only for the same version set
        // that processSleepActivity sends to the device parser.
        boolean skipFwTask = heartRateMode && (userPreferences.getSleepParserVersion() == 0 && userPreferences.isMiBandVersion6() || userPreferences.getSleepParserVersion() == 5 || userPreferences.getSleepParserVersion() == 8);

        if (!userPreferences.isSleepParseAllDay() && AppUtils2.startOfDay(lastSleepDate) == AppUtils2.startOfDay(System.currentTimeMillis()) && calendarLastActivitySync.get(Calendar.HOUR_OF_DAY) >= 8 && !skipFwTask) {
            AppUtils2.logDate(lastSleepDate);
            return;
        }

        int result = processSleepActivity(parserMode, lastSleepSyncedEndDate - 1200000, 0, context, false);
        int hourPref = userPreferences.getSleepParserCalcHour();
        Calendar calendarCursor = Calendar.getInstance();

        if (result == 1 && calendarCursor.get(Calendar.HOUR_OF_DAY) >= hourPref) {

            long processLastDate = AppUtils2.startOfDay(lastActivitySync);

            // The mark is written only when now is later than the start of the last activity parse
            // day, so a future activity time is never stored.
            if (System.currentTimeMillis() > processLastDate) {

                Bundle b = new Bundle();
                b.putString("key", "lastSleepDataSync2");
                b.putLong("value", processLastDate);
                ContentProviderDB.callProviderDirect(context, "6ce31288-5c78-4922-b66f-780935bc879b", b);

            }
        }
    }

}
