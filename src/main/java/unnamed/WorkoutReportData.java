/*
 * Gathers the report figures in two steps: create first loads the workouts of the equally long
 * period just before the window and sums only their count, active time, distance and calories into
 * previous, then loads the window's own workouts and hands them to build. build makes one pass
 * over the sessions, filling the totals, a per-day load array, 7-day buckets, per-sport counters,
 * the two halves and the record sessions. It then derives averages, streaks, load figures and zone
 * shares from those. The format methods turn the results into locale-aware text for the PDF. build
 * adds onto the fields, so a second call would add to the totals and append another set of weeks.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * The figures of the workouts PDF report (WorkoutReportPdf) for the window from startMillis to
 * endMillis, built by create() off the UI thread from the stored workouts.
 * A session's training load is its active minutes times an intensity factor: the heart zone of its
 * average heart rate plus one (1 to 5, against a maximum of 220 minus the user's age), or 2 without
 * heart data. acuteLoad is the load of the window's last 7 days, chronicLoad the weekly average of
 * its last 28 days (only for windows of 14 days or more), loadRatio acute over chronic. monotony is
 * the mean daily load of the last 7 days over its standard deviation, strain acuteLoad times
 * monotony. The recent and previous volumes compare the second half of the window with the first.
 */
public final class WorkoutReportData {
    /**
     * Day arithmetic here uses fixed 24-hour steps from firstDayMillis and startMillis.
     */
    public static final long DAY_MILLIS = 86400000L;
    /**
     * Passed to ContentProviderDB.queryAll as the method of the workouts query.
     */
    public static final String METHOD_WORKOUTS = "4b68c00b-6f24-4ca3-8385-2818719d5b9f";

    public final Context context;
    public final Locale locale;
    public final int distanceUnit;
    public final long startMillis;
    public final long endMillis;
    /**
     * Local midnight of the start day; day indices count from here, while week buckets count from
     * startMillis itself.
     */
    public final long firstDayMillis;
    /**
     * Calendar days the window touches, at least 1: a start at 15:00 and an end at 23:59 six days
     * later give 6 whole days plus one, so 7.
     */
    public final int windowDays;

    public int sessions;
    // Seconds.
    public int activeTime;
    // Metres.
    public double distance;
    public int calories;
    public int activeDays;
    public double weeklyFrequency;
    public int avgDuration;
    public double avgDistance;
    public int avgHeart;
    /**
     * Sum of the first value of each workout's climb/descend pair, negatives counted as 0.
     */
    public int ascent;
    // Hours between the end of a session and the start of the next one.
    public double avgRecoveryGap;
    public int longestStreak;
    public int backToBack;
    /**
     * Sum of the intensity the workout data's info reports, negatives counted as 0; sessions
     * without info, or whose read throws, add nothing.
     */
    public int deviceLoad;

    /**
     * Totals of the period before the window; only create fills them, build leaves them alone.
     */
    public final Previous previous = new Previous();

    /**
     * Sum of the session loads over the whole window, unlike acuteLoad, which covers only its last
     * 7 days.
     */
    public double workload;
    public double acuteLoad;
    public double chronicLoad;
    public double loadRatio;
    public double monotony;
    public double strain;
    // Active seconds per heart zone of the sessions' average heart rate.
    public final int[] zoneSeconds = new int[5];
    public double highIntensity;
    public double easyRatio;

    // Active minutes, distance and sessions of the second half of the window and of the first.
    public int recentVolume;
    public int previousVolume;
    public double recentDistance;
    public double previousDistance;
    public int recentSessions;
    public int previousSessions;

    /**
     * Record sessions; only a strictly larger value replaces one, so ties keep the earlier
     * session. highestHeart stays null when no session has heart data, the others when there are
     * no sessions.
     */
    public WorkoutZoneStats longestSession;
    public WorkoutZoneStats farthestSession;
    public WorkoutZoneStats highestEnergy;
    public WorkoutZoneStats highestHeart;

    /**
     * One counter per workout type, added in first-seen order and sorted at the end of build.
     */
    public final ArrayList<ProgressCounters> sports = new ArrayList<>();
    public final ArrayList<WeekBucket> weeks = new ArrayList<>();
    /**
     * Every session of the window in the order build received them, oldest first when create
     * loaded them.
     */
    public final ArrayList<WorkoutZoneStats> sessionLog = new ArrayList<>();

    public WorkoutReportData(Context context, long startMillis, long endMillis) {
        this.context = context;
        // Locale and distance unit are read once here, so the format methods use the settings
        // current when the report was created.
        this.locale = Locale.getDefault();
        this.distanceUnit = UserPreferences.getInstance(context).getDistanceUnit();
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // Truncating the start to local midnight makes day indices follow the calendar rather than
        // 24-hour steps from the start time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.firstDayMillis = calendar.getTimeInMillis();
        this.windowDays = Math.max(1, (int) ((endMillis - this.firstDayMillis) / DAY_MILLIS) + 1);
    }

    public static WorkoutReportData create(long start, long end, Context context) {
        WorkoutReportData data = new WorkoutReportData(context, start, end);
        // The period before has the same length and ends just before the window starts.
        for (Workout workout : loadWorkouts(context, start - (end - start), start - 1)) {
            data.previous.sessions++;
            data.previous.activeTime += Math.max(0, workout.getActiveTime());
            data.previous.distance += Math.max(0, workout.getDistance());
            data.previous.calories += Math.max(0, workout.getCalories(context));
        }
        data.build(loadWorkouts(context, start, end));
        return data;
    }

    /**
     * The workouts that started inside the range, oldest first.
     */
    public static ArrayList<Workout> loadWorkouts(Context context, long start, long end) {
        ArrayList<Workout> workouts = new ArrayList<>();
        // An inverted range returns an empty list without querying; create reaches this for the
        // previous period when start equals end.
        if (end < start) {
            return workouts;
        }
        QueryBuilder2 query = new QueryBuilder2();
        // Both bounds are inclusive on the start time, and the sort gives the oldest-first order
        // that build relies on for recovery gaps.
        query.greaterOrEqual(start, "startDateTime");
        query.and();
        query.lessOrEqual(end, "startDateTime");
        query.orderBy("startDateTime");
        ArrayList list = ContentProviderDB.queryAll(context, METHOD_WORKOUTS, query, Workout.class);
        // A null result from the provider yields an empty list, so callers never get null.
        if (list != null) {
            for (Object item : list) {
                workouts.add((Workout) item);
            }
        }
        return workouts;
    }

    public final void build(ArrayList<Workout> workouts) {
        // An unknown age (0 or less) falls back to 30, which gives a maximum heart rate of 190.
        int age = UserPreferences.getInstance(this.context).getAge(false);
        int maxHeart = 220 - (age > 0 ? age : 30);
        // Per-day load and activity of the window, indexed from firstDayMillis.
        double[] dailyLoad = new double[this.windowDays];
        boolean[] dayActive = new boolean[this.windowDays];
        HashMap<Integer, ProgressCounters> sportByType = new HashMap<>();
        // Sessions starting at or after this midpoint count as recent, the others as previous.
        long middle = this.startMillis + (this.endMillis - this.startMillis) / 2;

        // A bucket starts every 7 days from startMillis as long as it begins within the window: a
        // 10-day window gets buckets at day 0 and day 7, the last one partial.
        for (long weekStart = this.startMillis; weekStart <= this.endMillis; weekStart += 7 * DAY_MILLIS) {
            this.weeks.add(new WeekBucket(weekStart));
        }

        int heartSessions = 0;
        long heartSum = 0;
        long lastEnd = 0;
        double gapHours = 0;
        int gaps = 0;
        for (Workout workout : workouts) {
            WorkoutZoneStats session = new WorkoutZoneStats(workout);
            session.activeTime = Math.max(0, workout.getActiveTime());
            session.distance = Math.max(0, workout.getDistance());
            session.calories = Math.max(0, workout.getCalories(this.context));
            session.avgHeart = Math.max(0, workout.getHeartAvg());
            // Without heart data the zone is -1, and the session is left out of zoneSeconds and
            // the heart averages.
            session.zone = session.avgHeart > 0 ? WorkoutZoneStats.zoneIndexForRatio(session.avgHeart, maxHeart) : -1;
            // Example: 2,700 active seconds in zone index 2 give 45 × 3 = 135; the same time
            // without heart data gives 45 × 2 = 90.
            session.load = session.activeTime / 60.0 * (session.zone >= 0 ? session.zone + 1 : 2);
            this.sessionLog.add(session);

            this.sessions++;
            this.activeTime += session.activeTime;
            this.distance += session.distance;
            this.calories += session.calories;
            this.workload += session.load;
            if (session.avgHeart > 0) {
                heartSessions++;
                heartSum += session.avgHeart;
                this.zoneSeconds[session.zone] += session.activeTime;
            }
            // If either read throws, the trace is printed and the session keeps all its other
            // figures; a throw from the climb read also skips the intensity read.
            try {
                this.ascent += Math.max(0, workout.getClimbDescend(this.context)[0]);
                TrackInfo4 info = workout.getWorkoutData(this.context).getInfo();
                if (info != null) {
                    this.deviceLoad += Math.max(0, info.getIntensity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            long start = workout.getStartDateTime();
            int day = (int) ((start - this.firstDayMillis) / DAY_MILLIS);
            // Starts outside the day range are left out of daily load and active days, but they
            // still count in the totals.
            if (day >= 0 && day < this.windowDays) {
                dailyLoad[day] += session.load;
                dayActive[day] = true;
            }
            // Weeks count from startMillis, matching how the buckets were laid out above.
            int week = (int) ((start - this.startMillis) / (7 * DAY_MILLIS));
            if (week >= 0 && week < this.weeks.size()) {
                WeekBucket bucket = this.weeks.get(week);
                bucket.sessions++;
                bucket.activeSeconds += session.activeTime;
                bucket.distance += session.distance;
                bucket.load += session.load;
            }

            // The map finds the counter for a type, while the list keeps it for the output.
            ProgressCounters sport = sportByType.get(workout.getType());
            if (sport == null) {
                sport = new ProgressCounters(workout.getType());
                sportByType.put(workout.getType(), sport);
                this.sports.add(sport);
            }
            sport.sessions++;
            sport.duration += session.activeTime;
            sport.distance += session.distance;
            sport.calories += session.calories;
            if (session.avgHeart > 0) {
                sport.heartCount++;
                sport.heartTotal += session.avgHeart;
            }

            if (start >= middle) {
                this.recentSessions++;
                // Minutes are truncated per session, so 90 seconds add 1 and 59 seconds add 0.
                this.recentVolume += session.activeTime / 60;
                this.recentDistance += session.distance;
            } else {
                this.previousSessions++;
                this.previousVolume += session.activeTime / 60;
                this.previousDistance += session.distance;
            }

            // A gap needs an earlier session and a start after the latest end seen, so overlapping
            // or touching sessions add none. Example: an end at 10:00 and the next start at 16:00
            // add 6 hours.
            if (lastEnd > 0 && start > lastEnd) {
                gapHours += (start - lastEnd) / 3600000.0;
                gaps++;
            }
            // Keeping the latest end means a short session inside a long one cannot shorten the
            // next gap.
            lastEnd = Math.max(lastEnd, workout.getEndDateTime());

            if (this.longestSession == null || session.activeTime > this.longestSession.activeTime) {
                this.longestSession = session;
            }
            if (this.farthestSession == null || session.distance > this.farthestSession.distance) {
                this.farthestSession = session;
            }
            if (this.highestEnergy == null || session.calories > this.highestEnergy.calories) {
                this.highestEnergy = session;
            }
            if (session.avgHeart > 0 && (this.highestHeart == null || session.avgHeart > this.highestHeart.avgHeart)) {
                this.highestHeart = session;
            }
        }

        if (this.sessions > 0) {
            // Integer division: 3 sessions with 3,700 active seconds in total average 1,233
            // seconds.
            this.avgDuration = this.activeTime / this.sessions;
            this.avgDistance = this.distance / this.sessions;
        }
        if (heartSessions > 0) {
            // Averaged over the sessions with heart data only: 140 and 151 give 145.5, rounded to
            // 146.
            this.avgHeart = (int) Math.round(heartSum / (double) heartSessions);
        }
        if (gaps > 0) {
            this.avgRecoveryGap = gapHours / gaps;
        }
        // Example: 6 sessions in 14 days give 3.0 per week.
        this.weeklyFrequency = this.sessions * 7.0 / this.windowDays;

        // A streak counts consecutive active days, and backToBack counts active days whose
        // previous day was active too, so days 3, 4 and 5 give a streak of 3 and 2 back-to-back
        // days.
        int streak = 0;
        for (int day = 0; day < this.windowDays; day++) {
            if (dayActive[day]) {
                this.activeDays++;
                streak++;
                this.longestStreak = Math.max(this.longestStreak, streak);
                if (day > 0 && dayActive[day - 1]) {
                    this.backToBack++;
                }
            } else {
                streak = 0;
            }
        }

        // The acute window is the last min(7, windowDays) days, so a 3-day report sums all 3.
        int acuteDays = Math.min(7, this.windowDays);
        double acuteSum = 0;
        for (int day = this.windowDays - acuteDays; day < this.windowDays; day++) {
            acuteSum += dailyLoad[day];
        }
        this.acuteLoad = acuteSum;
        // Under 14 days, chronicLoad and loadRatio stay 0. Example: a 14-day window with a total
        // load of 700 gives 700 × 7 / 14 = 350 per week.
        if (this.windowDays >= 14) {
            int chronicDays = Math.min(28, this.windowDays);
            double chronicSum = 0;
            for (int day = this.windowDays - chronicDays; day < this.windowDays; day++) {
                chronicSum += dailyLoad[day];
            }
            this.chronicLoad = chronicSum * 7.0 / chronicDays;
        }
        if (this.chronicLoad > 0) {
            this.loadRatio = this.acuteLoad / this.chronicLoad;
        }
        // Population deviation over the acute days. Example: loads 60, 0, 60, 0, 60, 0, 60 give a
        // mean of about 34.3, a deviation of about 29.7 and a monotony of about 1.15.
        double mean = acuteSum / acuteDays;
        double variance = 0;
        for (int day = this.windowDays - acuteDays; day < this.windowDays; day++) {
            variance += (dailyLoad[day] - mean) * (dailyLoad[day] - mean);
        }
        double deviation = Math.sqrt(variance / acuteDays);
        // Equal loads on every acute day, all zero included, give a deviation of 0 and leave
        // monotony and strain at 0.
        if (deviation > 0) {
            this.monotony = mean / deviation;
            this.strain = this.acuteLoad * this.monotony;
        }

        int zoneSum = 0;
        for (int seconds : this.zoneSeconds) {
            zoneSum += seconds;
        }
        // Zone index 2 counts in neither share, so the two together can be under 1; without heart
        // sessions both stay 0.
        if (zoneSum > 0) {
            this.highIntensity = (this.zoneSeconds[3] + this.zoneSeconds[4]) / (double) zoneSum;
            this.easyRatio = (this.zoneSeconds[0] + this.zoneSeconds[1]) / (double) zoneSum;
        }

        // Longest total time first: the first sport is the primary one.
        Collections.sort(this.sports, new MultiComparator(19));
    }

    public final String formatNumber(double value) {
        // Rounds half up before formatting with the locale's grouping: 1234.5 becomes 1,235 in an
        // English locale.
        return NumberFormat.getIntegerInstance(this.locale).format(Math.round(value));
    }

    public final String formatDecimal(double value) {
        // Always exactly one fraction digit: 3 becomes 3.0 and 2.46 becomes 2.5.
        NumberFormat format = NumberFormat.getNumberInstance(this.locale);
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
        return format.format(value);
    }

    public final String formatDistance(double meters) {
        // The metres are rounded to whole metres before AppUtils2 formats them in the stored unit.
        return AppUtils2.formatDistance((int) Math.round(meters), this.distanceUnit, this.context, this.locale, true, false);
    }
}
