/*
 * Sorts sleep interval samples by ascending time. Integer.compare avoids the overflow a
 * subtraction could hit, and objects of other types throw ClassCastException.
 */
package unnamed;

import com.mc.miband1.model2.SleepDayData;

import java.util.Comparator;

public final class SleepSegmentComparator implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		return Integer.compare(((SleepDayData.SleepInfo.IntervalSample) first).time, ((SleepDayData.SleepInfo.IntervalSample) second).time);
	}
}
