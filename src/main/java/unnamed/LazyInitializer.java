package unnamed;

/**
 * The lazy values of a Tasker plug-in configuration screen (AbstractTaskerPlugin): kind 0 gives
 * the screen's context, kind 1 a new instance of the plug-in's runner class.
 */
public final class LazyInitializer implements ValueSupplier {
    public final AbstractTaskerPlugin owner;
    public final int kind;

    public LazyInitializer(AbstractTaskerPlugin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        if (this.kind == 0) {
            return this.owner.activity.getContext();
        }
        try {
            return this.owner.getRunnerClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
