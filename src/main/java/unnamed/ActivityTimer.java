package unnamed;

/**
 * One split of a parsed workout: its lap index, the workout start it counts from, the split time
 * in seconds, the elapsed time reported with it and the unit type of the split distance.
 */
public final class ActivityTimer {
    public int splitIndex;
    public long baseTime;
    public int splitTime;
    public int elapsedTime;
    public int unitType;
}
