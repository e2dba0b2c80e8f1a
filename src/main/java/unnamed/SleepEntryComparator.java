/*
 * Orders heart-rate samples by time and, as a side effect of sorting, records samples outside a
 * window into a shared list. The window is given in milliseconds and compared against sample times
 * after division by 1000. The window is inclusive at both ends.
 */
package unnamed;

import com.mc.miband1.model2.SleepDayData;

import java.util.ArrayList;
import java.util.Comparator;

public final class SleepEntryComparator implements Comparator {
    /**
     * Divided by 1000 before comparing, so samples are taken to be timestamped in seconds.
     */
    public final long startMillis;

    public final long endMillis;

    /**
     * Owned by the caller and filled while sorting runs. Only samples passed as the first compare
     * argument are tested, so a sample that never appears first is never recorded.
     */
    public final ArrayList outOfRange;

    public SleepEntryComparator(long j, long j2, ArrayList arrayList) {
        this.startMillis = j;
        this.endMillis = j2;
        this.outOfRange = arrayList;
    }

    // also collects samples outside the time window while sorting
    @Override
    public final int compare(Object obj, Object obj2) {
        SleepDayData.SleepInfo.HeartRateSample heartRateSample = (SleepDayData.SleepInfo.HeartRateSample) obj;
        SleepDayData.SleepInfo.HeartRateSample heartRateSample2 = (SleepDayData.SleepInfo.HeartRateSample) obj2;
        long j = heartRateSample.time;
        // With a window of 1000000 to 2000000 ms, times 1000 through 2000 count as inside, and 999
        // or 2001 are recorded.
        if (j < this.startMillis / 1000 || j > this.endMillis / 1000) {
            ArrayList arrayList = this.outOfRange;
            // contains prevents a sample that is compared many times during a sort from being
            // added more than once.
            if (!arrayList.contains(heartRateSample)) {
                arrayList.add(heartRateSample);
            }
        }
        return Integer.compare(heartRateSample.time, heartRateSample2.time);
    }
}
