package unnamed;

// Task for the slope block of the band's live activity data; the summary holds no slope field: so it is plain and copies nothing.
public class SlopeTask extends BaseJob {
    public SlopeTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
    }
}
