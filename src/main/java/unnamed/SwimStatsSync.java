/*
 * Job that copies four swim figures from the activity message into the tracking state's summary:
 * average distance per stroke, main style, average stroke rate and maximum stroke rate. Other swim
 * fields are not copied.
 */
package unnamed;

public class SwimStatsSync extends BaseJob {

    public SwimStatsSync(ActivityDataMessage message, TrackingState state) {
        super(message, state);
    }

    @Override
    public final void doWork() {
        TrackingState trackingState = this.taskOptions;
        ActivityDataMessage message = this.taskContext;
        trackingState.getSummary().averageDistancePerStroke = message.getSwim().getAverageDistancePerStroke();
        trackingState.getSummary().mainSwimmingStyle = message.getSwim().getMainSwimmingStyle();
        trackingState.getSummary().averageStrokeRate = message.getSwim().getAverageStrokeRate();
        trackingState.getSummary().maximumStrokeRate = message.getSwim().getMaximumStrokeRate();
    }
}
