package unnamed;

/**
 * Row of the workoutCurrent table: one sample of the workout in progress.
 */
public class WorkoutCurrentEntry {
    public long id;
    public long dateTime;
    public int tz;
    public int type;
    public int steps;
    public int calories;
    public int distance;
    public int hr;
    public int hrMax;
    public int hrMin;
    public int hrAvg;
    public int spo2;
    public int stress;
    public int stride;
    public int pace;
    public double speed;
    public Object info;
}
