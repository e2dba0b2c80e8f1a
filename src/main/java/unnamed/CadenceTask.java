package unnamed;

/**
 * Copies the average and highest cadence of the band's live activity data into the summary. Runs when PacketMappings.buildPacket finds the block.
 */
public class CadenceTask extends BaseJob {
    public CadenceTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        CadenceStats cadence = this.taskContext.getCadence();
        this.taskOptions.getSummary().avgCadence = cadence.getAverageCadence();
        this.taskOptions.getSummary().maxCadence = cadence.getMaximumCadence();
    }
}
