package unnamed;

public class CounterRecord {
    public int count;
    public double sum;
    public int minimum;
    public int maximum;
    public double average;
    public int first;
    public int last;

    public CounterRecord(long j) {
    }
}
