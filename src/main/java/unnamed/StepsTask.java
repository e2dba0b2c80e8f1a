package unnamed;

/**
 * Copies the step count of the band's live activity data into the summary. Runs when PacketMappings.buildPacket finds the block.
 */
public class StepsTask extends BaseJob {
    public StepsTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        this.taskOptions.getSummary().steps = this.taskContext.getSteps().getCount();
    }
}
