/*
 * Scheduled action under a given tag whose execute does nothing.
 */
package unnamed;

public final class DefaultStartupTask extends ScheduledAction {
    public DefaultStartupTask(String tag) {
        super(tag);
    }

    @Override
    public final void execute() {}
}
