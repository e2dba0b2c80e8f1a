package unnamed;

/**
 * A work constraint under the names its subclass uses (NegatedFlagFilter): its stop reason (getKind), whether a
 * work item has it (matches), and whether a tracked state holds such an item back (test).
 */
public abstract class FlagFilter extends ConstraintController {

    public FlagFilter(ValueNotifier tracker) {
        super(tracker);
    }

    public abstract int getKind();

    public abstract boolean matches(TaskItem taskItem);

    public abstract boolean test(Object value);

    @Override
    public final int getConstraintId() {
        return getKind();
    }

    @Override
    public final boolean matchesWorkSpec(TaskItem workSpec) {
        return matches(workSpec);
    }

    @Override
    public final boolean isConstrained(Object value) {
        return test(value);
    }
}
