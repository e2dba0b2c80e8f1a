/*
 * Static helpers for step data: converting steps to distance and back, formatting a distance for
 * display, reading and rewriting daily step records, splitting and merging readings into
 * HeartRateSample segments, exporting records as a table, and rebuilding daily cumulative records
 * from activity samples. Records are read and written through ContentProviderDB calls keyed by
 * fixed strings, with filters built by QueryBuilder or QueryBuilder2 on the dateTime or timestamp
 * field. Daily records carry a last flag, which updateStepsRecord and saveActivityStepsData set on
 * the latest entry they know of for a day. Fresh totals are also pushed to AppStateStore. The
 * class also exposes a licence-state check.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class StepsHelper2 {

    public static StepsHelper2 instance;

    /**
     * Picks one of three formulas in order: sport selection 4 uses a height-based stride of 2520
     * minus height in inches times 13.5, giving steps divided by that stride times 1600; otherwise
     * a manual step length is used as centimetres per step; otherwise each step is taken as 0.414
     * of the height. Results are truncated by the int cast, so 1000 steps at 175 cm on the last
     * path give 1000 * 175 * 0.414 / 100 = 724.
     */
    public static int stepsToDistance(int steps, UserProfile userPreferences, int sportsSelection) {
        int heightCm = userPreferences.getHeightCm();

        if (sportsSelection == 4) {
            double strideLength = (2520.0 - (heightCm * 13.5 * 0.393701));
            double distanceFeet = (1.0 / strideLength) * steps;
            return (int) (distanceFeet * 1600.0);
        } else if (userPreferences.isStepLengthManual()) {
            return (int) (userPreferences.getStepLength() / 100.0 * steps);
        } else {
            return (int) (steps * heightCm * 0.414 / 100.0);
        }
    }

    /**
     * With no workout this falls back to selection 1, so only the manual or height path can apply.
     * With a workout, its average step length wins when positive, and the workout type then plays
     * the role of the sport selection.
     */
    public static int workoutStepsToDistance(int steps, UserPreferences userPreferences, Workout workout) {
        if (workout == null) {
            return stepsToDistance(steps, userPreferences, 1);
        } else {
            double stepLen = workout.calcStepLengthAvg();
            if (stepLen > 0) {
                // Rounded here, unlike the truncating branches: 2000 steps at an average of 80.5
                // give round(2000 * 80.5 / 100) = 1610.
                return (int) Math.round(steps * stepLen / 100.0);
            } else {
                int heightCm = userPreferences.getHeightCm();
                // The same three branches as stepsToDistance, repeated with the workout type in
                // place of the selection.
                if (workout.getType() == 4) {
                    double strideLength = (2520.0 - (heightCm * 13.5 * 0.393701));
                    double distanceFeet = (1.0 / strideLength) * steps;
                    return (int) (distanceFeet * 1600.0);
                } else if (userPreferences.isStepLengthManual()) {
                    return (int) (userPreferences.getStepLength() / 100.0 * steps);
                } else {
                    return (int) (steps * heightCm * 0.414 / 100.0);
                }
            }
        }
    }

    /**
     * A custom workout step length that is positive overrides every other rule and is rounded;
     * otherwise the result comes from stepsToDistance with the given selection.
     */
    public static int distanceFromSteps(int steps, UserPreferences userPreferences, int selection) {
        if (userPreferences.isWorkoutStepLengthCustom() && userPreferences.getWorkoutStepLength() > 0) {
            return (int) Math.round(userPreferences.getWorkoutStepLength() / 100.0 * steps);
        }
        return stepsToDistance(steps, userPreferences, selection);
    }

    public static int distanceToSteps(UserPreferences userPreferences, int distance) {
        // Inverse of the manual-length formula using getStepLength whether or not manual length is
        // enabled: distance 800 with step length 80 gives 800 / 0.8 = 1000. A zero step length
        // makes the division infinite, and the rounded long then narrows to -1, or to 0 when the
        // distance is also 0.
        return (int) Math.round(distance / (userPreferences.getStepLength() / 100.0));
    }

    /**
     * Stores a new step count on the given record and settles the day's last flag first; a null
     * record does nothing at all.
     */
    public static void updateStepsRecord(StepsData stepsMidnightData, int steps, Context context) {
        if (stepsMidnightData != null) {
            QueryBuilder query = new QueryBuilder();
            query.gte(AppUtils2.startOfDay(stepsMidnightData.getDateTime()), "dateTime");
            query.and();
            query.lte(AppUtils2.endOfDay(stepsMidnightData.getDateTime()), "dateTime");
            query.and();
            query.byKey("hidden", false);
            query.orderDesc("dateTime");
            StepsData lastEntry = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context,
                    "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(query)), StepsData.class);

            // The newest visible record of the same day decides the flag: if it is later than this
            // record it takes the flag, written back only when it lacked it; if this record is as
            // late or later, or the day has no visible record, this record takes the flag.
            if (lastEntry != null) {
                if (lastEntry.getDateTime() > stepsMidnightData.getDateTime()) {
                    if (!lastEntry.isLast()) {
                        lastEntry.setLast(true);
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b",
                                ContentProviderDB.wrapParcelable(lastEntry));
                    }
                } else {
                    stepsMidnightData.setLast(true);
                }
            } else {
                stepsMidnightData.setLast(true);
            }

            stepsMidnightData.setSteps(steps);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsMidnightData));

            // Only a record stamped within the last five minutes updates the live count in
            // AppStateStore, so rewriting an older day leaves that count alone.
            if (System.currentTimeMillis() - stepsMidnightData.getDateTime() < 1000 * 60 * 5) {
                AppStateStore.getInstance().saveSteps(context, steps, false);
            }

            // Sent after every write, whether or not AppStateStore was updated.
            AppUtils2.sendAction(context, "60bbfa90-a632-4424-b241-c968d4e8e9ec");
        }
    }

    /**
     * A distance argument of 0 means the distance is derived from the steps; any other value is
     * used as given. The value is divided by 1000, and for unit 1 also multiplied by 0.621371.
     */
    public static String formatDistance(Context context, int steps, int selection, int distance) {
        float distanceValue = 0;

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Without preferences nothing can be formatted, so an empty string comes back.
        if (userPreferences == null) return "";

        if (distance == 0) {
            distanceValue = distanceFromSteps(steps, userPreferences, selection);
        } else {
            distanceValue = distance;
        }

        // Convert to distance unit (1: miles)
        if (userPreferences.getDistanceUnit() == 1) {
            distanceValue = (distanceValue / 1000.0f) * 0.621371f;
        } else {
            distanceValue = distanceValue / 1000.0f;
        }

        // Format
        DecimalFormat decimalFormatDistance;
        String patternDistance = "#0.00";
        // The decimals depend on getWorkoutAssistanceRunner: two below 100, one below 1000, none
        // otherwise; each pattern takes its symbols from the locale UiFormatter returns.
        if (userPreferences.getWorkoutAssistanceRunner() < 100) {
            patternDistance = "#0.00";
            decimalFormatDistance = new DecimalFormat(patternDistance, new DecimalFormatSymbols(UiFormatter.applyOrientationAndLocale(context)));
        } else if (userPreferences.getWorkoutAssistanceRunner() < 1000) {
            patternDistance = "#0.0";
            decimalFormatDistance = new DecimalFormat(patternDistance, new DecimalFormatSymbols(UiFormatter.applyOrientationAndLocale(context)));
        } else {
            patternDistance = "#0";
            decimalFormatDistance = new DecimalFormat(patternDistance, new DecimalFormatSymbols(UiFormatter.applyOrientationAndLocale(context)));
        }

        String distanceFormatted = decimalFormatDistance.format(distanceValue);
        // Trailing zeros are stripped only while a point is present, then a dangling point goes,
        // so 3.50 becomes 3.5 and 10.00 becomes 10 without touching the zero of the integer part.
        while (distanceFormatted.contains(".") && distanceFormatted.endsWith("0")) {
            distanceFormatted = MiscUtils.trimSuffix(1, 0, distanceFormatted);
        }
        if (distanceFormatted.endsWith(".")) {
            distanceFormatted = MiscUtils.trimSuffix(1, 0, distanceFormatted);
        }

        // The number and a space come first; the full unit name follows, matching the conversion
        // chosen above.
        StringBuilder distanceStr = TextHelpers.newBuilderFrom(distanceFormatted, " ");

        if (userPreferences.getDistanceUnit() == 1) {
            distanceStr.append(context.getString(R.string.unit_miles_fullname));
        } else {
            distanceStr.append(context.getString(R.string.unit_km_fullname));
        }

        return distanceStr.toString();
    }

    /**
     * Creates the instance on the first call and keeps it in the static field; no locking is used.
     */
    public static StepsHelper2 getInstance() {
        StepsHelper2 localInstance = instance;
        if (localInstance == null) {
            localInstance = new StepsHelper2();
            instance = localInstance;
        }
        return localInstance;
    }

    /**
     * Descending order with a limit of 1 fetches only the newest record from the start of since's
     * day up to to. Its count is returned only when it falls on the same day as to; any other
     * case, including no record, gives 0.
     */
    public static int getStepsInRange(long since, long to, Context context) {
        // Acquire steps
        QueryBuilder2 query = TextHelpers.newQueryFrom(AppUtils2.startOfDay(since), "dateTime");
        query.lte(to, "dateTime");
        query.orderDesc("dateTime");
        query.limit = 1;

        ArrayList<StepsData> stepsDataList = ContentProviderDB.queryAll(context,
                "aea3edaf-637c-4223-973d-aad41646249d", query, StepsData.class);

        if (stepsDataList.size() > 0) {
            StepsData newStepsData = stepsDataList.get(0);
            if (AppUtils2.isSameDay(newStepsData.getDateTime(), to)) {
                return newStepsData.getSteps();
            }
        }
        return 0;
    }

    /**
     * Only positive counts take part, averaged with integer division: 100, 0 and 250 give (100 +
     * 250) / 2 = 175. When none are positive, the returned record keeps its defaults and is not
     * flagged last.
     */
    public static StepsData averageSteps(ArrayList<StepsData> stepsDataArrayList) {
        StepsData stepsData = new StepsData();

        int values = 0;
        int average = 0;
        for (StepsData stepsData_temp : stepsDataArrayList) {
            if (stepsData_temp.getSteps() > 0) {
                average += stepsData_temp.getSteps();
                values++;
            }
        }
        if (values > 0) {
            stepsData.setLast(true);
            stepsData.setSteps(average / values);
        }

        return stepsData;
    }

    /**
     * Each reading adds its rise over the previous reading to the open segment, which closes at
     * the first reading more than 590000 after its start. Readings (0, 100), (300000, 150),
     * (600000, 400) yield a segment from 0 to 600000 with 400 steps, then a tail from 600000 to
     * 600000 with 0.
     */
    public static ArrayList splitStepsIntoSegments(Context context, List<StepsData> dataList) {
        ArrayList result = new ArrayList();

        // Seeding the count with the first reading's value puts that starting value into the first
        // segment, not just the rise within the list.
        long from = dataList.size() > 0 ? dataList.get(0).getDateTime() : 0;
        int steps = dataList.size() > 0 ? dataList.get(0).getSteps() : 0;
        int running = dataList.size() > 0 ? dataList.get(0).getSteps() : 0;

        for (StepsData stepsData : dataList) {
            steps += stepsData.getSteps() - running;

            if (stepsData.getDateTime() - from > 590000) {
                HeartRateSample sample = new HeartRateSample(context, (from), stepsData.getDateTime(), steps);
                result.add(sample);
                steps = 0;
                from = stepsData.getDateTime();
            }

            running = stepsData.getSteps();
        }

        // A non-empty list always gets a tail segment, even one with zero steps, ending at the
        // time of the element ListUtils.getFromEnd returns.
        if (dataList.size() > 0) {
            StepsData stepsData = (StepsData) ListUtils.getFromEnd(1, dataList);
            steps += stepsData.getSteps() - running;
            HeartRateSample sample = new HeartRateSample(context, (from), stepsData.getDateTime(), steps);
            result.add(sample);
        }

        return result;
    }

    /**
     * Runs of active segments are joined; one zero segment followed by an active one does not end
     * a run, and fewer than two segments give an empty result. Steps 5, 0, 7, 0, 0 produce one
     * segment of 12 steps running from the third segment's start to its end, since the first
     * segment's count is added but its start is not recorded.
     */
    public static ArrayList mergeSegments(Context context, ArrayList dataList) {
        ArrayList result = new ArrayList();

        if (dataList.size() > 1) {
            int currentSteps = 0;
            long start = 0;

            currentSteps = (((HeartRateSample) dataList.get(0)).steps);
            for (int i = 1; i < dataList.size(); i++) {
                HeartRateSample sample_cur = (HeartRateSample) dataList.get(i);
                HeartRateSample sample_last = (HeartRateSample) dataList.get(i - 1);
                HeartRateSample sample_next = null;
                if (i < dataList.size() - 1) {
                    sample_next = (HeartRateSample) dataList.get(i + 1);
                }
                HeartRateSample sample_next2 = null;
                if (i < dataList.size() - 2) {
                    sample_next2 = (HeartRateSample) dataList.get(i + 2);
                }

                currentSteps += sample_cur.steps;

                if (sample_cur.steps > 0) {
                    if (start == 0) {
                        start = sample_cur.startTime;
                    }
                } else {
                    if (sample_cur.steps == 0 && sample_next != null && sample_next.steps > 0) {
                        // Empty sample followed by an active one, keep the segment open
                    } else {
                        if (currentSteps > 0) {
                            result.add(new HeartRateSample(context, start, sample_last.endTime, currentSteps));
                            currentSteps = 0;
                            start = 0;
                        }
                    }
                }
            }
            // A run still open when the list ends closes at the end time of the element
            // ListUtils.getFromEnd returns.
            if (currentSteps > 0) {
                HeartRateSample sample_last = (HeartRateSample) ListUtils.getFromEnd(1, dataList);
                result.add(new HeartRateSample(context, start, sample_last.endTime, currentSteps));
            }
        }

        return result;
    }

    public static void exportSteps(Context context, long since, long to, boolean header, String suffix) {
        // Acquire data
        QueryBuilder2 query = TextHelpers.newQueryFrom(since, "dateTime");
        query.lte(to, "dateTime");
        ArrayList<StepsData> stepsDataArrayList = ContentProviderDB.queryAll(context,
                "aea3edaf-637c-4223-973d-aad41646249d", query, StepsData.class);

        // Prepare table
        ArrayList<Object[]> rows = new ArrayList<>();
        // The first row holds four localized column titles; each record then adds its steps, raw
        // timestamp, date and time in that order, and header and suffix go straight to
        // SpreadsheetExporter.
        rows.add(new Object[]{
                context.getString(R.string.main_steps_export_column_steps),
                context.getString(R.string.main_export_column_timestamp),
                context.getString(R.string.main_export_column_date),
                context.getString(R.string.main_export_column_time)
        });
        for (StepsData stepsData : stepsDataArrayList) {
            rows.add(new Object[]{
                    stepsData.getSteps(),
                    stepsData.getDateTime(),
                    stepsData.getDate(context),
                    stepsData.getTime(context)});
        }

        try {
            new SpreadsheetExporter().exportTable(context, rows, header, suffix);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils2.showToast(context, 0, context.getString(R.string.failed));
        }
    }

    // Convert cumulative step counts to deltas, oldest first
    public static void convertToDeltas(List<StepsData> buffer) {
        if (buffer.size() < 2) return;
        // The reversal acts on a shallow copy, so the caller's list order stays as it was while
        // the StepsData objects themselves are changed in place.
        ArrayList<StepsData> samples = new ArrayList<>(buffer);

        // A first count above the last one marks the list as newest first; reversing it lets the
        // loop start from the smallest cumulative value.
        if (samples.get(0).getSteps() > ((StepsData) TextHelpers.getFromEnd(1, samples)).getSteps()) {
            Collections.reverse(samples);
        }

        // last starts at the first count, so the first processed sample becomes 0. Counts at or
        // below ApplicationMC.maxDigits, or below last, keep their value and do not move last.
        // With every count above that bound, 500, 650, 900 become 0, 150, 250.
        int last = samples.get(0).getSteps();
        for (StepsData sample : samples) {
            int hr = sample.getSteps();
            if (hr > ApplicationMC.maxDigits) {
                if (hr >= last) {
                    sample.setSteps(hr - last);
                    last = hr;
                }
            }
        }
    }

    /**
     * Reads activity samples from lastTs up to maxTimestamp, with no upper bound when maxTimestamp
     * is 0 or less, and returns 0 when none are found. Otherwise it returns the newest processed
     * timestamp, because the final sample always produces a record.
     */
    public static long saveActivityStepsData(long lastTs, long maxTimestamp, Context context) {
        ArrayList<StepsData> procList = new ArrayList<>();
        QueryBuilder qb = new QueryBuilder();
        qb.gte(lastTs, "timestamp");
        if (maxTimestamp > 0) {
            qb.and();
            qb.lte(maxTimestamp, "timestamp");
        }
        qb.orderAsc("timestamp");

        ArrayList<ActivityData> data = DatabaseBootstrap.filterActivityData(ContentProviderDB.queryAll(context,
                "eda1409b-f397-4155-8ee0-1d6ae9c1e388", qb, ActivityData.class), true);

        if (data.size() == 0) {
            return 0l;
        }

        // From here lastTs marks the previous sample that produced a record, and the gap test
        // measures from it.
        lastTs = data.get(0).getTimestamp();

        int days = 600000; // 10 min

        Calendar lastDataCal = Calendar.getInstance();
        Calendar dateCal = Calendar.getInstance();
        Calendar nextDateCal = Calendar.getInstance();
        StepsData stepsData = null;
        StepsData stepsMidnightData = null;
        int stepsTotal = 0;

        for (int i = 0; i < data.size(); i++) {
            ActivityData actData = data.get(i);
            dateCal.setTimeInMillis(actData.getTimestamp());

            // The final sample is compared with itself, so it always counts as the same day.
            if (i < data.size() - 1) {
                nextDateCal.setTimeInMillis(data.get(i + 1).getTimestamp());
            } else {
                nextDateCal.setTimeInMillis(actData.getTimestamp());
            }

            // A record is emitted at a day change, at a gap of 600000 or more since the previous
            // record, and at the final sample, each holding the running total.
            stepsTotal += actData.getSteps();

            boolean isSameDay = false;
            if (dateCal.get(Calendar.YEAR) == nextDateCal.get(Calendar.YEAR) &&
                    dateCal.get(Calendar.DAY_OF_YEAR) == nextDateCal.get(Calendar.DAY_OF_YEAR)) {
                isSameDay = true;
            }
            // Check if next value is from a different day or if this some data is missing
            if (!isSameDay || actData.getTimestamp() - lastTs >= days || i == data.size() - 1) {
                boolean last = false;
                // Gap records stay unflagged; only the day's final sample or the list's end gets
                // the last flag.
                if (i == data.size() - 1 || !isSameDay) {
                    last = true;
                }
                stepsMidnightData = new StepsData(actData.getTimestamp(), stepsTotal, last);

                // When the previous record falls on another day than this sample, it is rewritten
                // as that day's closing record, taking the larger of its own total and the value
                // stored in the preferences file for that day.
                if (stepsData != null) {
                    lastDataCal.setTimeInMillis(stepsData.getDateTime());
                    if (dateCal.get(Calendar.YEAR) != lastDataCal.get(Calendar.YEAR) ||
                            dateCal.get(Calendar.DAY_OF_YEAR) != lastDataCal.get(Calendar.DAY_OF_YEAR)) {
                        int stepsLastDay = stepsData.getSteps();
                        long prevDay = stepsData.getDateTime();
                        int cloudSteps = 0;

                        SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservsteps", android.content.Context.MODE_PRIVATE);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(prevDay);
                        // Preference keys are the local day start with milliseconds set to 1,
                        // written as a decimal string.
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 1);
                        cloudSteps = sharedPreferences.getInt(calendar.getTimeInMillis() + "", 0);
                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                        // A stored value equal to the one stored for the day before counts as 0.
                        if (cloudSteps == sharedPreferences.getInt(calendar.getTimeInMillis() + "", 0))
                            cloudSteps = 0;

                        stepsData.setSteps(Math.max(stepsLastDay, cloudSteps));
                        stepsData.setLast(true);

                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData));
                    }
                }

                procList.add(stepsMidnightData);
                lastTs = actData.getTimestamp();

                // At a day's end with a total above 1, the pending records' time range, extended
                // to the end of today when it reaches today, goes in one provider call together
                // with the non-hidden filter, then every pending record is written and the list is
                // cleared. With a total of 0 or 1 the pending records are kept and go out with a
                // later batch.
                if (last && stepsTotal > 1 && procList.size() > 0) {
                    long since = ((StepsData) procList.get(0)).getDateTime();
                    long to = ((StepsData) TextHelpers.getFromEnd(1, procList)).getDateTime();
                    if (AppUtils2.isSameDay(to, new Date().getTime())) {
                        to = AppUtils2.endOfDay(new Date().getTime());
                    }

                    QueryBuilder2 deleteQuery = TextHelpers.newQueryFrom(since, "dateTime");
                    deleteQuery.lte(to, "dateTime");
                    deleteQuery.and();
                    deleteQuery.byKey("hidden", false);
                    Bundle bundle = ContentProviderDB.buildQueryBundle(deleteQuery);
                    bundle.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", since);
                    bundle.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", to);
                    ContentProviderDB.callProviderWithRetry(context, "4e9d3db4-0009-4894-99a2-9fb82e2d548a", bundle);
                    for (StepsData procEntity : procList) {
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(procEntity));
                    }

                    procList.clear();
                }

                // This record becomes the reference for the next day-change check.
                stepsData = stepsMidnightData;

                // The total restarts only at a day change; gap records keep accumulating.
                if (!isSameDay) stepsTotal = actData.getSteps();
            }
        }

        // Publish the current steps if the latest entry is recent
        if (stepsData != null && System.currentTimeMillis() - stepsData.getDateTime() < 1000 * 60 * 5) {
            AppStateStore.getInstance().saveSteps(context, stepsData.getSteps(), true);
        }

        return lastTs;
    }

    /**
     * Each record from the second on has the previous count of the same day subtracted, while the
     * first record of a new day subtracts its own count and gets 0; records are changed in place
     * and only positive results are returned, never the first record. Within one day 100, 160,
     * 160, 300 yield 60 and 140.
     */
    public static ArrayList computeStepDeltas(List<StepsData> data) {
        ArrayList result = new ArrayList();
        int prevValue = 0;
        int buffer = 0;
        if (data.size() > 1) {
            buffer = data.get(0).getSteps();
            StepsData dd_cur = null;
            StepsData dd_last = data.get(0);
            for (int i = 1; i < data.size(); i++) {
                dd_cur = data.get(i);
                if (!AppUtils2.isSameDay(dd_cur.getDateTime(), dd_last.getDateTime())) {
                    buffer = dd_cur.getSteps();
                }
                prevValue = dd_cur.getSteps();
                dd_cur.setSteps(dd_cur.getSteps() - buffer, true);
                if (dd_cur.getSteps() > 0) result.add(dd_cur);
                buffer = prevValue;
                dd_last = dd_cur;
            }
        }
        return result;
    }
    /**
     * The two values runCheck can return.
     */
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    /**
     * Licence gate: reports the state that the app's stored licence data gives, as read by
     * LicenseChecker2. Without a valid licence that is the unlicensed state.
     */
    public final int runCheck(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The same gate, as the Tasker workout screen calls it. */
    public final int checkWithHost(Context context) {
        // Gives exactly the result of runCheck.
        return runCheck(context);
    }

    /** The state its one caller reads (87) is the blocked state. */
    public static int expectedResult(int index) {
        // The index is ignored; the result is constant.
        return UNLICENSED;
    }

    /** The state its one caller reads (4) is the blocked state. */
    public static int resultFor(int index) {
        // The index is ignored; the result is constant.
        return UNLICENSED;
    }
}
