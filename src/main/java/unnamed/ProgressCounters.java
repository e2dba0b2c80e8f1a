package unnamed;

/**
 * One sport's totals in the workout report (WorkoutReportData.sports). All counters start at
 * zero. Only type is fixed when the object is constructed. duration and activeTime are seconds,
 * distance metres; heartTotal sums the average heart rates of the heartCount sessions that have
 * one.
 */
public final class ProgressCounters {

    public final int type;
    public int sessions;
    public int heartCount;
    public int duration;

    public double distance;

    public int calories;
    public int heartTotal;



    public ProgressCounters(int type) {
        this.type = type;
    }
}
