package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.WorkoutSegment;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the logged cycle days and works out the cycle calendar from them. The diary of a day is
 * the day record's segment (DataDay.getMore): m1 pain, m2 bleeding, m3 mood, mn the note, mu the
 * time it was logged, md a diary entry is logged, mp a period day, mps a period start and mpe a
 * period end.
 */
public final class CycleCalendarUtils {

    /**
     * The form of the day records' date keys (yyyy-MM-dd).
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // Cycle gaps outside 18..45 days are taken for a missed or a doubled log.
    public static final int MIN_CYCLE_DAYS = 18;
    public static final int MAX_CYCLE_DAYS = 45;
    // The luteal phase: ovulation falls 14 days before the next period.
    public static final int LUTEAL_DAYS = 14;

    /**
     * The stored day records from {@code from} to {@code to}, both included, in date order.
     */
    public static List<DataDay> loadDays(LocalDate from, LocalDate to) {
        QueryBuilder query = new QueryBuilder();
        query.setFrom(dateFormatter.format(from));
        query.setTo(dateFormatter.format(to));
        query.orderBy("date");
        ArrayList<DataDay> days = query.queryList(DataDay.class);
        return days != null ? days : new ArrayList<DataDay>();
    }

    /**
     * The stored record of one day, null when the day has none.
     */
    public static DataDay loadDay(LocalDate date) {
        QueryBuilder query = new QueryBuilder();
        query.whereEquals("date", dateFormatter.format(date));
        return query.queryFirst(DataDay.class);
    }

    /**
     * The dates logged as period starts, in the order of the given (date ordered) days.
     */
    public static List<LocalDate> findCycleStarts(List<DataDay> days) {
        List<LocalDate> starts = new ArrayList<>();
        for (DataDay day : days) {
            if (day != null && day.getDate() != null && day.getMore().isFlagStart()) {
                try {
                    starts.add(LocalDate.parse(day.getDate(), dateFormatter));
                } catch (Exception ignored) {
                }
            }
        }
        return starts;
    }

    /**
     * The lengths in days between consecutive starts, leaving out the implausible ones.
     */
    public static List<Integer> cycleLengths(List<LocalDate> starts) {
        List<Integer> lengths = new ArrayList<>();
        for (int i = 1; i < starts.size(); i++) {
            int days = (int) ChronoUnit.DAYS.between(starts.get(i - 1), starts.get(i));
            if (days >= MIN_CYCLE_DAYS && days <= MAX_CYCLE_DAYS) {
                lengths.add(days);
            }
        }
        return lengths;
    }

    public static double average(List<Integer> values) {
        if (values.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (Integer value : values) {
            sum += value;
        }
        return sum / values.size();
    }

    /**
     * The number of period days logged from {@code start} on: the run of period days up to a
     * logged period end, at most 10 days and never after today. Null when none is logged.
     */
    public static Integer periodDays(LocalDate start, Map<String, WorkoutSegment> moreByDate, LocalDate today) {
        int count = 0;
        for (int i = 0; i < 10; i++) {
            LocalDate day = start.plusDays(i);
            if (day.isAfter(today)) {
                break;
            }
            WorkoutSegment diary = moreByDate.get(dateFormatter.format(day));
            if (diary == null || !diary.isFlagMarked() || !diary.isFlagPaused()) {
                break;
            }
            count++;
            if (diary.isFlagEnd()) {
                break;
            }
        }
        return count > 0 ? Integer.valueOf(count) : null;
    }

    /**
     * The cycle and period lengths the calendar predicts with: with smart predictions on and at
     * least two cycles logged, the averages of the last 8 cycles and of the logged periods;
     * otherwise the lengths set in the settings.
     */
    public static OrderingRules computePrediction(UserPreferences prefs, List<DataDay> days,
                                                  List<LocalDate> cycles, LocalDate today) {
        int cycleLength = prefs.getMenstruationCycleDays();
        int periodLength = prefs.getMenstruationPeriodDays();
        if (prefs.isMenstruationSmartPredict()) {
            List<Integer> lengths = cycleLengths(cycles);
            if (lengths.size() > 8) {
                lengths = lengths.subList(lengths.size() - 8, lengths.size());
            }
            if (lengths.size() >= 2) {
                cycleLength = (int) Math.round(average(lengths));
            }
            java.util.HashMap<String, WorkoutSegment> moreByDate = new java.util.HashMap<>();
            for (DataDay day : days) {
                if (day != null && day.getDate() != null) {
                    moreByDate.put(day.getDate(), day.getMore());
                }
            }
            List<Integer> periods = new ArrayList<>();
            for (LocalDate start : cycles) {
                Integer logged = periodDays(start, moreByDate, today);
                if (logged != null) {
                    periods.add(logged);
                }
            }
            if (periods.size() >= 2) {
                periodLength = (int) Math.round(average(periods));
            }
        }
        return new OrderingRules(Math.max(1, cycleLength), Math.max(1, periodLength));
    }

    /**
     * One day of the calendar: the diary logged for it, and where it falls in its cycle. Days
     * before the last logged start are placed by the logged starts; later days repeat the
     * predicted cycle, whose period days are estimated from the next cycle on.
     */
    public static CycleDay buildDay(UserPreferences prefs, DataDay dataDay, LocalDate date, YearMonth month,
                                    LocalDate today, List<LocalDate> cycles, LocalDate lastCycleDate,
                                    OrderingRules stats) {
        CycleDay day = new CycleDay();
        day.date = date;
        day.isFuture = date.isAfter(today);
        // current marks today; the calendar compares the date with the shown month itself.
        day.current = date.equals(today);
        boolean loggedPeriod = false;
        if (dataDay != null) {
            WorkoutSegment diary = dataDay.getMore();
            day.pain = diary.getDuration();
            day.bleeding = diary.getDistance();
            day.mood = diary.getSteps();
            day.note = diary.getName();
            day.isPeriodStart = diary.isFlagStart();
            loggedPeriod = diary.isFlagMarked() && diary.isFlagPaused();
        }

        // The logged start on or before the day, and the one after it.
        LocalDate cycleStart = null;
        LocalDate nextStart = null;
        for (LocalDate start : cycles) {
            if (!start.isAfter(date)) {
                cycleStart = start;
            } else {
                nextStart = start;
                break;
            }
        }
        if (cycleStart == null) {
            day.periodDay = 0;
            day.isPeriod = loggedPeriod;
            day.phase = loggedPeriod ? 1 : 0;
            return day;
        }

        int cycleLength = stats.flags;
        int offset = (int) ChronoUnit.DAYS.between(cycleStart, date);
        int position = offset;
        int ovulationDay;
        if (nextStart != null) {
            ovulationDay = (int) ChronoUnit.DAYS.between(cycleStart, nextStart) - LUTEAL_DAYS;
        } else {
            // After the last logged start the predicted cycle repeats.
            position = offset % cycleLength;
            ovulationDay = cycleLength - LUTEAL_DAYS;
        }
        day.dayNumber = position + 1;

        if (loggedPeriod) {
            day.isPeriod = true;
            day.periodDay = offset + 1;
        } else if (nextStart == null && offset >= cycleLength && position < stats.limitA) {
            day.isPeriod = true;
            day.estimated = true;
            day.periodDay = position + 1;
        }
        if (!day.isPeriod) {
            day.isOvulation = position == ovulationDay;
            day.isFertile = !day.isOvulation && position >= ovulationDay - 5 && position <= ovulationDay + 1;
        }
        day.phase = day.isPeriod ? 1 : day.isOvulation ? 4 : day.isFertile ? 3 : 0;
        return day;
    }

    /**
     * The prediction from the days logged up to today: the last period start, the next period
     * one predicted cycle after it (a late period stays expected on that day), the ovulation
     * before it, today's phase and the days of the current cycle. Not valid without a start.
     */
    public static CycleInfo computeCycleInfo(UserPreferences prefs) {
        LocalDate today = LocalDate.now();
        int historicalDays = Math.max(180, Math.min(Math.max(21, prefs.getMenstruationCycleDays()) * 14, 540));
        List<DataDay> days = loadDays(today.minusDays(historicalDays), today);
        List<LocalDate> cycles = findCycleStarts(days);
        CycleInfo info = new CycleInfo();
        if (cycles.isEmpty()) {
            return info;
        }
        OrderingRules stats = computePrediction(prefs, days, cycles, today);
        info.basedOnHistory = prefs.isMenstruationSmartPredict() && cycleLengths(cycles).size() >= 2;
        info.cycleLength = stats.flags;
        info.periodStart = cycles.get(cycles.size() - 1);
        info.nextPeriodStart = info.periodStart.plusDays(stats.flags);
        info.nextPeriodEnd = info.nextPeriodStart.plusDays(stats.limitA - 1);
        info.ovulationDate = info.nextPeriodStart.minusDays(LUTEAL_DAYS);
        info.daysToNextPeriod = (int) ChronoUnit.DAYS.between(today, info.nextPeriodStart);

        java.util.HashMap<String, DataDay> byDate = new java.util.HashMap<>();
        for (DataDay day : days) {
            if (day != null && day.getDate() != null) {
                byDate.put(day.getDate(), day);
            }
        }
        int elapsed = (int) ChronoUnit.DAYS.between(info.periodStart, today);
        info.cycleDay = elapsed + 1;
        // The current cycle's days; a late cycle runs on to today.
        int length = Math.max(stats.flags, elapsed + 1);
        CycleDay todayDay = null;
        for (int i = 0; i < length; i++) {
            LocalDate date = info.periodStart.plusDays(i);
            CycleDay day = buildDay(prefs, byDate.get(dateFormatter.format(date)), date, YearMonth.from(date),
                    today, cycles, info.periodStart, stats);
            if (day.date.isAfter(today) && i < stats.limitA && !day.isPeriod) {
                // The rest of a period in progress is expected.
                day.isPeriod = true;
                day.estimated = true;
                day.periodDay = i + 1;
                day.phase = 1;
            }
            info.days.add(day);
            if (day.current) {
                todayDay = day;
            }
        }
        int ovulationDay = stats.flags - LUTEAL_DAYS;
        if (todayDay != null && todayDay.isPeriod) {
            info.phase = 1;
        } else if (elapsed == ovulationDay) {
            info.phase = 4;
        } else if (elapsed >= ovulationDay - 5 && elapsed <= ovulationDay + 1) {
            info.phase = 3;
        } else if (elapsed < ovulationDay) {
            info.phase = 2;
        } else {
            info.phase = 5;
        }
        // The days left in today's phase, today included.
        int left = 1;
        for (int i = elapsed + 1; i < info.days.size(); i++) {
            CycleDay next = info.days.get(i);
            int nextPhase = next.isPeriod ? 1 : next.isOvulation ? 4 : next.isFertile ? 3 : i < ovulationDay ? 2 : 5;
            if (nextPhase != info.phase) {
                break;
            }
            left++;
        }
        info.phaseDaysLeft = left;
        info.valid = true;
        return info;
    }
}
