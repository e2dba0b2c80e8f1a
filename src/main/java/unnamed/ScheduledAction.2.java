package unnamed;

public abstract class ScheduledAction extends NamedTask {
    public abstract void execute();

    public ScheduledAction(String str) {
        super(str);
    }
}
