/*
 * Job that reads the floors summary from an activity data message and builds a floors record from
 * its ascent and descent counts, its heights and its timestamp.
 */
package unnamed;

public class PowerReportTask extends BaseJob {
    public PowerReportTask(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        ActivityDataMessage data = this.taskContext;
        int ascentCount = data.getFloors().getAscentCount();
        int descentCount = data.getFloors().getDescentCount();
        float ascentHeight = data.getFloors().getAscentHeight();
        float descentHeight = data.getFloors().getDescentHeight();
        FloorsStats summary = data.getFloors();
        TrackingState options = this.taskOptions;
        new FloorsRecord(ascentCount, descentCount, ascentHeight, descentHeight, summary.getTimestamp());
        // getClass dereferences the options, so a null taskOptions throws NullPointerException
        // here.
        options.getClass();
    }
}
