package unnamed;

// Base class whose execute() delegates to the doWork() hook.
public abstract class TemplateTask {

    /**
     * Subclasses put their work in doWork(). execute adds nothing around it.
     */
    public void execute() {
        doWork();
    }

    public TemplateTask(int kind) {
    }

    public abstract void doWork();
}
