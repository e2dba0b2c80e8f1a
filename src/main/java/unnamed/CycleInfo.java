package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Where today falls in the menstrual cycle, as CycleCalendarUtils.computeCycleInfo works it out
 * from the logged days. phase: 1 period, 2 follicular, 3 fertile, 4 ovulation, 5 luteal. days
 * holds the days of the current cycle (CycleDay). Not valid while no period start is logged.
 */
public final class CycleInfo {
    public boolean valid;
    public boolean basedOnHistory;
    public LocalDate periodStart;
    public LocalDate nextPeriodStart;
    public LocalDate nextPeriodEnd;
    public LocalDate ovulationDate;
    public Integer cycleLength;
    public int cycleDay;
    public int phase;
    public int phaseDaysLeft;
    public int daysToNextPeriod;
    public final ArrayList<CycleDay> days = new ArrayList<>();
}
