package unnamed;

/**
 * Copies the highest and lowest heart rate of the band's live activity data into the summary. Runs when PacketMappings.buildPacket finds the block.
 */
public class HeartRateTask extends BaseJob {
    public HeartRateTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        HeartRateStats heartRate = this.taskContext.getHeartRate();
        this.taskOptions.getSummary().maxHeart = heartRate.getMaximumHeartRate();
        this.taskOptions.getSummary().minHeart = heartRate.getMinimumHeartRate();
    }
}
