/*
 * Job step that copies the calories and altitude of the live pace from the activity data message
 * into the tracking state's summary; it touches no other fields.
 */
package unnamed;

public class ProfileUpdater extends BaseJob {
    public ProfileUpdater(ActivityDataMessage liveData, TrackingState trackingState) {
        super(liveData, trackingState);
    }

    @Override
    public final void doWork() {
        TrackingState ongoingActivityState = this.taskOptions;
        TrackStats summary = ongoingActivityState.getSummary();
        ActivityDataMessage liveData = this.taskContext;
        summary.calories = liveData.getPace().getCalories();

        ongoingActivityState.getSummary().altitude = liveData.getPace().getAltitude();
    }
}
