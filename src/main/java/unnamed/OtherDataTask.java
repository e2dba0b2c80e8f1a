package unnamed;

// Task for the training-effect and SpO2 block of the band's live activity data; the summary holds no field for those values: so it is plain and copies nothing.
public class OtherDataTask extends BaseJob {
    public OtherDataTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
    }
}
