package unnamed;

import java.time.LocalDate;

/**
 * One completed menstrual cycle of the history: the date it started, its length in days up to the
 * next start, and the length of its period in days, or null when none is logged.
 */
public final class CycleEntry {
    public final LocalDate startDate;
    public final int cycleLength;
    public final Integer periodLength;

    public CycleEntry(LocalDate startDate, int cycleLength, Integer periodLength) {
        this.startDate = startDate;
        this.cycleLength = cycleLength;
        this.periodLength = periodLength;
    }
}
