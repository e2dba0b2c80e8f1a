/*
 * Orders heart-rate samples by their time field, earliest first. Integer.compare avoids the
 * overflow that subtracting two times could cause, and any other element type fails with
 * ClassCastException.
 */
package unnamed;

import com.mc.miband1.model2.SleepDayData;

import java.util.Comparator;

public final class SleepDayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        SleepDayData.SleepInfo.HeartRateSample heartRateSample = (SleepDayData.SleepInfo.HeartRateSample) o;
        SleepDayData.SleepInfo.HeartRateSample heartRateSample2 = (SleepDayData.SleepInfo.HeartRateSample) o1;
        return Integer.compare(heartRateSample.time, heartRateSample2.time);
    }
}
