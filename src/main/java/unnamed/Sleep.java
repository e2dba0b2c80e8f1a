package unnamed;

/**
 * A row of the sleep table: a night of sleep with its stage totals.
 */
public class Sleep {
    public long start;
    public long end;
    public int tz;
    public String day;
    public int light;
    public int deep;
    public int rem;
    public int awake;
    public int total;
    public int turnOver;
    public int hrAvg;
    public int spo2Avg;
    public int userModified;
    public String info;
}
