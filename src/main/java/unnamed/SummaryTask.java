package unnamed;

// Task for the summary block of the band's live activity data; which message field it is, is not in the checkout: so it is plain and copies nothing.
public class SummaryTask extends BaseJob {
    public SummaryTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
    }
}
