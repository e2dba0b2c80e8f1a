package unnamed;

/**
 * One day of the blood oxygen report: the day's start time, its SpO2 minimum, maximum and
 * average, the SpO2 value of each time slot, and the heart rate average, minimum and maximum.
 */
public final class Spo2DayRecord {
    public final long day;
    public final int minSpo2;
    public final int maxSpo2;
    public final int avgSpo2;
    public final int[] slots;
    public final int avgHeartRate;
    public final int minHeartRate;
    public final int maxHeartRate;

    public Spo2DayRecord(long day, int minSpo2, int maxSpo2, int avgSpo2, int[] slots, int avgHeartRate,
                         int minHeartRate, int maxHeartRate) {
        this.day = day;
        this.minSpo2 = minSpo2;
        this.maxSpo2 = maxSpo2;
        this.avgSpo2 = avgSpo2;
        this.slots = slots;
        this.avgHeartRate = avgHeartRate;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
    }
}
