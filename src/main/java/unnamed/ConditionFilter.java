package unnamed;

/**
 * A work constraint under the names its subclass uses (NegatedBooleanFilter): its stop reason (getPriority),
 * whether a work item has it (appliesTo), and whether a tracked state holds such an item back (isBlocked).
 */
public abstract class ConditionFilter extends ConstraintController {

    public ConditionFilter(ValueNotifier tracker) {
        super(tracker);
    }

    public abstract int getPriority();

    public abstract boolean appliesTo(TaskItem taskItem);

    public abstract boolean isBlocked(Object value);

    @Override
    public final int getConstraintId() {
        return getPriority();
    }

    @Override
    public final boolean matchesWorkSpec(TaskItem workSpec) {
        return appliesTo(workSpec);
    }

    @Override
    public final boolean isConstrained(Object value) {
        return isBlocked(value);
    }
}
