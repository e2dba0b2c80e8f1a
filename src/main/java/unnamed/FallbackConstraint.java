package unnamed;

/**
 * Holds back work that needs storage not to be low while the tracker reports it low (stop
 * reason 9).
 */
public final class FallbackConstraint extends ConstraintController {
    public FallbackConstraint(ValueNotifier tracker) {
        super(tracker);
    }

    @Override
    public int getConstraintId() {
        return 9;
    }

    @Override
    public boolean matchesWorkSpec(TaskItem workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    public boolean isConstrained(Object value) {
        return !((Boolean) value).booleanValue();
    }
}
