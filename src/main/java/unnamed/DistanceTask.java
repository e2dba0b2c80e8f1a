package unnamed;

/**
 * Copies the workout distance of the band's live activity data into the summary. Runs when PacketMappings.buildPacket finds the block.
 */
public class DistanceTask extends BaseJob {
    public DistanceTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        this.taskOptions.getSummary().distance = this.taskContext.getDistance().getValue();
    }
}
