package unnamed;

import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.List;

/**
 * One day of the sleep report: the day's start, the sleep start and end, the minutes in bed,
 * asleep, awake and in deep sleep, how often sleep was interrupted, the highest and lowest heart
 * rate, and the intervals and heart samples of the night. A day without data has zeros and null
 * lists.
 */
public final class SleepDayRow {
    public final long dayStart;
    public final long startTime;
    public final long endTime;
    public final int inBedMinutes;
    public final int asleepMinutes;
    public final int awakeMinutes;
    public final int timesAwake;
    public final int deepMinutes;
    public final int maxHeartRate;
    public final int minHeartRate;
    public final List<SleepIntervalData> intervals;
    public final List<HeartMonitorData> heartData;

    public SleepDayRow(long dayStart, long startTime, long endTime, int inBedMinutes, int asleepMinutes, int awakeMinutes, int timesAwake, int deepMinutes, int maxHeartRate, int minHeartRate, List<SleepIntervalData> intervals, List<HeartMonitorData> heartData) {
        this.dayStart = dayStart;
        this.startTime = startTime;
        this.endTime = endTime;
        this.inBedMinutes = inBedMinutes;
        this.asleepMinutes = asleepMinutes;
        this.awakeMinutes = awakeMinutes;
        this.timesAwake = timesAwake;
        this.deepMinutes = deepMinutes;
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
        this.intervals = intervals;
        this.heartData = heartData;
    }
}
