/*
 * Abstract task that keeps an ActivityDataMessage and TrackingState for subclasses, passes zero to
 * TemplateTask and runs doWork from execute.
 */
package unnamed;

public abstract class BaseJob extends TemplateTask {
    public final ActivityDataMessage taskContext;
    public final TrackingState taskOptions;

    public BaseJob(ActivityDataMessage context, TrackingState options) {
        super(0);
        this.taskContext = context;
        this.taskOptions = options;
    }

    @Override
    public final void execute() {
        this.doWork();
    }
}
