package unnamed;

import java.time.LocalDate;

/**
 * One day of the cycle as the calendar and the timeline show it: its date, where it falls in
 * the cycle, and the pain, bleeding, mood and note logged for it (0 when nothing is logged).
 * phase: 1 period, 3 fertile, 4 ovulation, any other value none of them.
 */
public final class CycleDay {
    public LocalDate date;
    public boolean isFuture;
    public boolean current;
    public boolean isPeriod;
    public boolean isPeriodStart;
    public boolean isFertile;
    public boolean isOvulation;
    public boolean estimated;
    public int phase;
    public int dayNumber;
    public int periodDay;
    public int pain;
    public int bleeding;
    public int mood;
    public String note;
}
