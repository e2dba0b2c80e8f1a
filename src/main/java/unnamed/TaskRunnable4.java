/*
 * A single Runnable type whose kind chooses one of four jobs. The four Object slots are cast per
 * branch: kind 0 forwards an event to the transport scheduler; kind 1 builds a six-week menstrual
 * calendar with cycle statistics and posts it to the activity's main handler; kind 2 fills the
 * old-versions list once loading is done; any other kind makes every WorkManager scheduler drop
 * one work item and then reschedules. Since each branch casts the slots blindly, the constructor
 * arguments must match the kind, or run fails with ClassCastException.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.ListView;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.oldVersions.OldVersionsActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRunnable4 implements Runnable {
    /**
     * Only 0, 1 and 2 have their own branch; every other value falls to the WorkManager branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind; see the casts at the top of each branch.
     */
    public final Object target, source, extra1, extra2;

    public TaskRunnable4(Object target, Object source, Object extra1, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                // The scheduler's own step: look up the backend by the context's backend name,
                // decorate the event, store it and tell the callback (null on success). The served
                // scheduler keeps its registry, store and guard private, so the step goes through
                // its public entry, which runs the same work.
                DefaultScheduler scheduler = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) source;
                TransportScheduleCallback awaiter = (TransportScheduleCallback) extra1;
                EventInternal event = (EventInternal) extra2;
                scheduler.schedule(transportContext, event, awaiter);
                break;
            }

            case 1: {
                MenstrualCycleActivity self = (MenstrualCycleActivity) target;
                UserPreferences userPreferences = (UserPreferences) source;
                YearMonth yM = (YearMonth) extra1;
                LocalDate newSelectedDate = (LocalDate) extra2;

                // Calendar grid of 6 weeks, starting on the Monday on or before the first day of the month
                LocalDate monthStart = yM.atDay(1);
                // getValue runs from Monday=1 to Sunday=7, so a month that starts on a Wednesday
                // (3) steps back 2 days, and one that starts on a Monday steps back 0.
                LocalDate gridStartDate = monthStart.minusDays(monthStart.getDayOfWeek().getValue() - 1);
                // Adding 41 days gives 42 days inclusive, which is the six full weeks the loop at
                // the end fills.
                LocalDate gridEndDate = gridStartDate.plusDays(6 * 7 - 1);

                LocalDate gridUpperBound = gridEndDate;
                LocalDate today = LocalDate.now();

                // When today lies beyond the visible grid, the history window is made to end at
                // today, so cycle starts up to the present are still found.
                if (today.isAfter(gridUpperBound)) {
                    gridUpperBound = today;
                }

                // History span: 14 times the cycle length (at least 21 days), clamped to 180..540 days
                int historicalDays = Math.max(180,
                        Math.min(Math.max(21, userPreferences.getMenstruationCycleDays()) * 14, 540));
                // For example, a 28-day cycle gives 392 days, a 45-day cycle gives 630 and is
                // capped at 540, and a stored value under 21 counts as 21, giving 294.
                List<DataDay> extendedRepository = CycleCalendarUtils.loadDays(gridUpperBound.minusDays(historicalDays),
                        gridUpperBound);

                // Quick lookup map for the visible grid days
                Map<String, DataDay> repositoryMap = new HashMap<>();
                // The visible range is loaded on its own and keyed by date string; days that are
                // null or have no date are skipped, and a later entry with the same date
                // overwrites an earlier one.
                List<DataDay> visibleRepository = CycleCalendarUtils.loadDays(gridStartDate, gridEndDate);

                for (DataDay d : visibleRepository) {
                    if (d != null && d.getDate() != null) {
                        repositoryMap.put(d.getDate(), d);
                    }
                }

                // Cycle starts and the prediction both come from the longer history, not from the
                // visible grid alone.
                List<LocalDate> cycles = CycleCalendarUtils.findCycleStarts(extendedRepository);
                OrderingRules modeStats = CycleCalendarUtils.computePrediction(userPreferences, extendedRepository,
                        cycles, today);
                // Maps each date string in the history to its extra data, which periodDays reads
                // to measure period lengths.
                Map<String, com.mc.miband1.model2.WorkoutSegment> moreByDate = new HashMap<>();
                for (DataDay dd : extendedRepository) {
                    if (dd != null && dd.getDate() != null) {
                        moreByDate.put(dd.getDate(), dd.getMore());
                    }
                }
                List<Integer> allCycleLengths = CycleCalendarUtils.cycleLengths(cycles);
                List<Integer> cycleLengthsForMode;
                final int COMPLETED_CYCLE_THRESHOLD = 9;
                // More than 8 lengths keeps the last 8; with 12 lengths that is subList(4, 12),
                // copied so it no longer depends on the full list.
                if (allCycleLengths.size() > COMPLETED_CYCLE_THRESHOLD - 1) {
                    // Take the last (COMPLETED_CYCLE_THRESHOLD-1) cycle lengths
                    cycleLengthsForMode = new ArrayList<>(allCycleLengths.subList(allCycleLengths.size() - (COMPLETED_CYCLE_THRESHOLD - 1), allCycleLengths.size()));
                } else {
                    cycleLengthsForMode = allCycleLengths;
                }

                List<CycleEntry> recentCycleHistory = new ArrayList<>();

                // Period lengths known for the cycle start dates
                List<Integer> periodDaysHistory = new ArrayList<>();
                for (LocalDate startDate : cycles) {
                    // Cycle starts whose period length cannot be determined add nothing, so this
                    // list can be shorter than cycles.
                    Integer periodDays = CycleCalendarUtils.periodDays(startDate, moreByDate, today);
                    if (periodDays != null) {
                        periodDaysHistory.add(periodDays);
                    }
                }

                for (int i = 1; i < cycles.size(); i++) {
                    LocalDate startDate = cycles.get(i);
                    LocalDate prevStartDate = cycles.get(i - 1);

                    // Each entry pairs a start with the gap since the start before it, so the
                    // first start never forms an entry.
                    int daysDiff = (int) ChronoUnit.DAYS.between(prevStartDate, startDate);
                    // The bounds are inclusive: gaps of 18 and 45 are kept, while 17, 46 and any
                    // negative gap are dropped.
                    if (daysDiff >= 18 && daysDiff <= 45) { // Filter implausible lengths
                        Integer currentPeriodDays = CycleCalendarUtils.periodDays(startDate, moreByDate, today);

                        recentCycleHistory.add(new CycleEntry(startDate, daysDiff, currentPeriodDays));
                    }
                }
                // Keep only last 4 cycles
                if (recentCycleHistory.size() > 4) {
                    recentCycleHistory = new ArrayList<>(recentCycleHistory.subList(recentCycleHistory.size() - 4, recentCycleHistory.size()));
                }

                // At least two lengths are needed; for 28, 29 and 31 the average is 29.33, which
                // rounds to 29. Math.round returns a long, hence the cast.
                Integer predictedCycleLength = cycleLengthsForMode.size() >= 2
                        ? Integer.valueOf((int) Math.round(CycleCalendarUtils.average(cycleLengthsForMode)))
                        : null;

                // Stays null when no cycle start had a measurable period.
                Integer actualLastPeriodDays = null;
                if (!periodDaysHistory.isEmpty()) {
                    actualLastPeriodDays = (Integer) ListUtils.getFromEnd(1, periodDaysHistory);
                }

                // The cycle count uses every length found, not only the last 8 used for the
                // average.
                CycleStats chartCycleStats = new CycleStats(
                        modeStats.flags,
                        modeStats.limitA,
                        predictedCycleLength,
                        actualLastPeriodDays,
                        allCycleLengths.size(),
                        recentCycleHistory
                );

                LocalDate actualLastCycleDate;
                if (!cycles.isEmpty()) {
                    // When no cycle start is found, today stands in as the last cycle date for the
                    // day builder.
                    actualLastCycleDate = (LocalDate) ListUtils.getFromEnd(1, cycles);
                } else {
                    actualLastCycleDate = today;
                }

                // Build the 42 visible grid days
                List<CycleDay> allCycleDays = new ArrayList<>();
                for (int i = 0; i < 42; i++) {
                    LocalDate dayDate = gridStartDate.plusDays(i);

                    // The lookup only hits when dateFormatter produces the same string form that
                    // DataDay.getDate stores; on a miss, null is passed to buildDay.
                    DataDay dataDay = repositoryMap.get(CycleCalendarUtils.dateFormatter.format(dayDate));
                    CycleDay cycleDay = CycleCalendarUtils.buildDay(userPreferences, dataDay, dayDate,
                            yM, today, cycles, actualLastCycleDate, modeStats);
                    allCycleDays.add(cycleDay);
                }

                // Selected day: the grid day matching the requested date, otherwise today
                CycleDay todayCycleDay = CycleCalendarUtils.buildDay(userPreferences, CycleCalendarUtils.loadDay(today),
                        today, YearMonth.from(today), today, cycles, actualLastCycleDate, modeStats);

                // today's day is built from its own loaded record and its own month, so it stays
                // valid when the requested date is outside the grid or null, because
                // LocalDate.equals(null) is false.
                CycleDay selectedDay = todayCycleDay;

                // The loop stops at the first match, which is unique because the 42 grid dates are
                // distinct.
                for (CycleDay day : allCycleDays) {
                    if (day.date.equals(newSelectedDate)) {
                        selectedDay = day;
                        break;
                    }
                }

                // All the computing above runs on whatever thread runs this task; only the posted
                // runnable touches the views.
                final CycleChartData data = new CycleChartData(19, allCycleDays, selectedDay, chartCycleStats);

                // UI update on the main thread
                self.mainHandler.post(new ViewUpdateRunnable(4, self, yM, data));
                break;
            }

            case 2: {
                OldVersionsController outer = (OldVersionsController) target;
                ProgressDialog progressDialog = (ProgressDialog) source;
                ListView finalListView = (ListView) extra1;
                ArrayList oldVersions = (ArrayList) extra2;
                // The activity is reached through the controller's owner, a TaskRunnable10 whose
                // arg2 holds it.
                OldVersionsActivity self = (OldVersionsActivity) ((TaskRunnable10) outer.owner).arg2;
                // A destroyed or finishing activity gets no UI work, so its dialog and list are
                // left alone.
                if (!self.isDestroyed() && !self.isFinishing()) {
                    // dismiss is skipped when the dialog is already closed.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Each row of the list uses list_row_old_version for the loaded old versions.
                    finalListView.setAdapter(new OldVersionAdapter(self, R.layout.list_row_old_version, oldVersions));
                }
                break;
            }

            default:
                // Reached for every kind other than 0, 1 and 2.
                List<androidx.work.impl.Scheduler> schedulers = (List<androidx.work.impl.Scheduler>) target;
                CacheKey5 name = (CacheKey5) source;
                androidx.work.Configuration configuration = (androidx.work.Configuration) extra1;
                WorkDatabase workDatabase = (WorkDatabase) extra2;

                // Every scheduler drops the work before the eligible work is handed to them again.
                for (androidx.work.impl.Scheduler scheduler : schedulers) {
                    // Every scheduler is asked to cancel the same work id before any rescheduling
                    // happens.
                    scheduler.cancel(name.value);
                }
                // The eligible work is then read from the database and handed to the same
                // schedulers.
                androidx.work.impl.Schedulers.schedule(configuration, workDatabase, schedulers);
                break;
        }
    }
}
