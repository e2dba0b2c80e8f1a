package unnamed;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.WorkoutSegment;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * A period edit of the cycle screen's buttons on the selected date, run on its background
 * executor: mode 2 logs a period starting on the date, mode 0 ends the period in progress on the
 * date (its days from the start up to the date become period days), and mode 1 removes the
 * period that holds the date. The days are written to their diary (see CycleCalendarUtils).
 */
public final class MenstrualCycleRunnable implements Runnable {
    public final MenstrualCycleActivity activity;
    public final LocalDate date;
    public final int mode;

    public MenstrualCycleRunnable(MenstrualCycleActivity activity, LocalDate date, int mode) {
        this.activity = activity;
        this.date = date;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2: {
                DataDay day = loadOrCreate(date);
                WorkoutSegment diary = day.getMore();
                diary.setFlagStart(true);
                diary.setFlagPaused(true);
                diary.setFlagEnd(false);
                save(day);
                break;
            }
            case 0: {
                LocalDate start = periodStart(date);
                if (start == null) {
                    return;
                }
                // Days after the new end that belonged to the same period stop being period days.
                for (int i = 0; i < 10; i++) {
                    LocalDate day = start.plusDays(i);
                    DataDay record = day.isAfter(date) ? CycleCalendarUtils.loadDay(day) : loadOrCreate(day);
                    if (record == null) {
                        break;
                    }
                    WorkoutSegment diary = record.getMore();
                    if (day.isAfter(date)) {
                        if (!diary.isFlagPaused() || diary.isFlagStart()) {
                            break;
                        }
                        diary.setFlagPaused(false);
                        diary.setFlagEnd(false);
                    } else {
                        diary.setFlagPaused(true);
                        diary.setFlagEnd(day.equals(date));
                    }
                    save(record);
                }
                break;
            }
            default: {
                LocalDate start = periodStart(date);
                if (start == null) {
                    start = date;
                }
                // The period's run of days, from its start to its logged end.
                for (int i = 0; i < 10; i++) {
                    DataDay record = CycleCalendarUtils.loadDay(start.plusDays(i));
                    if (record == null) {
                        break;
                    }
                    WorkoutSegment diary = record.getMore();
                    if (i > 0 && (diary.isFlagStart() || !diary.isFlagPaused())) {
                        break;
                    }
                    boolean end = diary.isFlagEnd();
                    diary.setFlagStart(false);
                    diary.setFlagPaused(false);
                    diary.setFlagEnd(false);
                    save(record);
                    if (end) {
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * The logged period start on or before the date, within the 10 days a period can last.
     */
    public static LocalDate periodStart(LocalDate date) {
        List<DataDay> days = CycleCalendarUtils.loadDays(date.minusDays(9), date);
        List<LocalDate> starts = CycleCalendarUtils.findCycleStarts(days);
        if (starts.isEmpty()) {
            return null;
        }
        LocalDate start = starts.get(starts.size() - 1);
        return ChronoUnit.DAYS.between(start, date) < 10 ? start : null;
    }

    public static DataDay loadOrCreate(LocalDate date) {
        DataDay day = CycleCalendarUtils.loadDay(date);
        return day != null ? day : new DataDay(CycleCalendarUtils.dateFormatter.format(date));
    }

    public final void save(DataDay day) {
        WorkoutSegment diary = day.getMore();
        diary.markFlagMarked();
        diary.setTimestamp(System.currentTimeMillis());
        day.setMore();
        ContentProviderDB.callProviderWithRetry(activity.getApplicationContext(),
                "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(day));
    }
}
