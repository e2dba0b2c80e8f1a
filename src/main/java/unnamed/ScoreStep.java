/*
 * A job step that builds a FrequencySample from the task's average and highest frequencies.
 */
package unnamed;

public class ScoreStep extends BaseJob {

    public ScoreStep(ActivityDataMessage taskContext, TrackingState taskOptions) {
        super(taskContext, taskOptions);
    }

    @Override
    public final void doWork() {
        final ActivityDataMessage frequency = this.taskContext;
        final FrequencySample score = new FrequencySample(frequency.getFrequency().getAverageFrequency(), frequency.getFrequency().getHighestFrequency());
        // Calling getClass throws NullPointerException when taskOptions is null.
        this.taskOptions.getClass();
    }
}
