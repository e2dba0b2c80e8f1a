package unnamed;

/**
 * Copies the calories of the band's live activity data into the summary. Runs when PacketMappings.buildPacket finds the block.
 */
public class CaloriesTask extends BaseJob {
    public CaloriesTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        this.taskOptions.getSummary().calories = this.taskContext.getCalories().getCalendar();
    }
}
