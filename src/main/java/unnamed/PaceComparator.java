package unnamed;

import java.util.Comparator;

/**
 * Orders the pace samples of a workout file by the distance they were taken at, so each split
 * (distance / unit) follows the one before it.
 */
public final class PaceComparator implements Comparator<WorkoutParser.PaceSample> {
    @Override
    public int compare(WorkoutParser.PaceSample first, WorkoutParser.PaceSample second) {
        return Integer.compare(first.distance, second.distance);
    }
}
