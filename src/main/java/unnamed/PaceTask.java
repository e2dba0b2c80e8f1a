package unnamed;

// Task for the pace block of the band's live activity data; its calories and altitude are copied by ProfileUpdater and the summary has no other pace value for it: so it is plain and copies nothing.
public class PaceTask extends BaseJob {
    public PaceTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
    }
}
