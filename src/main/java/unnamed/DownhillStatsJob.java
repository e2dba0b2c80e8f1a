/*
 * Job that reads the downhill statistics from the activity message and stores them as four numbers
 * in the tracking state's cache.
 */
package unnamed;

public class DownhillStatsJob extends BaseJob {
    public DownhillStatsJob(ActivityDataMessage o, TrackingState taskOptions) {
        super(o, taskOptions);
    }

    @Override
    public final void doWork() {
        ActivityDataMessage message = this.taskContext;
        int timesOfDownhill = message.getDownhill().getTimesOfDownhill();
        int maxValue = message.getDownhill().getTotalDistanceOfDownhill();
        int maximumDownhillDrop = message.getDownhill().getMaximumDownhillDrop();
        DownhillClimbStats downhillStats = message.getDownhill();
        // Order matters: times, total distance, maximum drop, then total drop.
        IntQuad quad = new IntQuad(timesOfDownhill, maxValue, maximumDownhillDrop, downhillStats.getTotalDownhillDrop());
        // Replaces any earlier cache value.
        this.taskOptions.cache = quad;
    }
}
