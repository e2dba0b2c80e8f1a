package unnamed;

import android.content.Context;

/**
 * One charted steps segment: the steps counted from startTime to endTime (ms). Built by
 * StepsHelper2.splitStepsIntoSegments and carried as the data of a chart bar.
 */
public final class HeartRateSample {
    public final long startTime;
    public final long endTime;
    public final int value;

    public HeartRateSample(Context context, long startTime, long endTime, int value) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.value = value;
    }
}
