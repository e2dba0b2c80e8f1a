package unnamed;

import java.util.Comparator;

/**
 * Orders the laps of one lap type by their (unsigned) lap number, so the running totals of time,
 * distance and calories grow from one lap to the next.
 */
public final class LapComparator implements Comparator<WorkoutParser.LapSample> {
    @Override
    public int compare(WorkoutParser.LapSample first, WorkoutParser.LapSample second) {
        return Integer.compare(first.lapNumber & 0xFFFF, second.lapNumber & 0xFFFF);
    }
}
