package unnamed;

public class CounterRecord {
    public int count;
    public double sum;
    public int minimum;
    public int maximum;
    public double average;
    public int first;
    public int last;
    // Systolic minimum and maximum, diastolic minimum and maximum, and the count of readings.
    public int offset;
    public int size;
    public int flags;
    public int level;
    public int index;
    // Average systolic and diastolic.
    public double ratio;
    public double scale;

    public CounterRecord(long j) {
    }
}
