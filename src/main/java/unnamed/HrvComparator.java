package unnamed;

import com.mc.miband1.model2.SleepDayData;

import java.util.Comparator;
import java.util.List;

/**
 * Orders a night's HRV samples by time and, while sorting, collects those outside the window into
 * outOfRange (the window is in milliseconds, sample times in seconds, both ends inclusive), as
 * SleepEntryComparator does for the heart-rate samples.
 */
public final class HrvComparator implements Comparator<SleepDayData.SleepInfo.IntervalSample> {
    public final long startMillis;
    public final long endMillis;
    public final List<SleepDayData.SleepInfo.IntervalSample> outOfRange;

    public HrvComparator(long startMillis, long endMillis, List<SleepDayData.SleepInfo.IntervalSample> outOfRange) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.outOfRange = outOfRange;
    }

    @Override
    public final int compare(SleepDayData.SleepInfo.IntervalSample first, SleepDayData.SleepInfo.IntervalSample second) {
        long time = first.time;
        if (time < this.startMillis / 1000 || time > this.endMillis / 1000) {
            if (!this.outOfRange.contains(first)) {
                this.outOfRange.add(first);
            }
        }
        return Integer.compare(first.time, second.time);
    }
}
