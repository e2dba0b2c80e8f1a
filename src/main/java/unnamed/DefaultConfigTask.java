package unnamed;

public class DefaultConfigTask extends BaseJob {
    public DefaultConfigTask(ActivityDataMessage activityData, TrackingState trackingState) {
        super(activityData, trackingState);
    }

    @Override
    public final void doWork() {
        // Sets totalBytes from the calorie value of getCalories.
        taskOptions.getSummary().calories = taskContext.getCalories().getCalendar();
    }
}
