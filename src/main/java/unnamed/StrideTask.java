package unnamed;

// Task for the stride block of the band's live activity data; which message field it is, is not in the checkout: so it is plain and copies nothing.
public class StrideTask extends BaseJob {
    public StrideTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
    }
}
