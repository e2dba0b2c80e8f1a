package unnamed;

/**
 * A row of the sleepIntervals table: a sleep stage interval.
 */
public class SleepInterval {
    public long start;
    public long end;
    public int tz;
    public int type;
    public int hrAvg;
}
