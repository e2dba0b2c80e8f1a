package unnamed;

public class DownhillStatsJob extends BaseJob {
    public DownhillStatsJob(ActivityDataMessage o, TrackingState taskOptions) {
        super(o, taskOptions);
    }

    @Override
    public final void prepare() {
        ActivityDataMessage message = this.taskContext;
        int timesOfDownhill = message.getDownhillStats().getTimesOfDownhill();
        int maxValue = message.getDownhillStats().getMaxValue();
        int maximumDownhillDrop = message.getDownhillStats().getMaximumDownhillDrop();
        DownhillStats downhillStats = message.getDownhillStats();
        IntQuad quad = new IntQuad(timesOfDownhill, maxValue, maximumDownhillDrop, downhillStats.getTotalDownhillDrop());
        this.taskOptions.cache = quad;
    }
}
