package unnamed;

public class SwimStatsSync extends BaseJob {

    public SwimStatsSync(ActivityDataMessage message, TrackingState state) {
        super(message, state);
    }

    @Override
    public final void doWork() {
        TrackingState trackingState = this.taskOptions;
        ActivityDataMessage message = this.taskContext;
        trackingState.getSummary().averageDistancePerStroke = message.getSteps().getAverageDistancePerStroke();
        trackingState.getSummary().mainSwimmingStyle = message.getSteps().getMainSwimmingStyle();
        trackingState.getSummary().averageStrokeRate = message.getSteps().getAverageStrokeRate();
        trackingState.getSummary().maximumStrokeRate = message.getSteps().getMaximumStrokeRate();
    }
}
