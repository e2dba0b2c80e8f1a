package unnamed;

public class ProfileUpdater extends BaseJob {
    public ProfileUpdater(ActivityDataMessage liveData, TrackingState trackingState) {
        super(liveData, trackingState);
    }

    @Override
    public final void update() {
        TrackingState ongoingActivityState = this.taskOptions;
        ActivitySummary summary = ongoingActivityState.getSummary();
        ActivityDataMessage liveData = this.liveData;
        summary.calories = liveData.getPace().getCalories();

        ongoingActivityState.getSummary().altitude = liveData.getPace().getAltitude();
    }
}
