package unnamed;

// Task for the altitude block of the band's live activity data; its message holds no values in the checkout: so it is plain and copies nothing.
public class ElevationTask extends BaseJob {
    public ElevationTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
    }
}
