/*
 * Condition filter of priority 5 that applies only to tasks whose constraints require battery not
 * low, and reports blocked when the supplied value is Boolean false.
 */
package unnamed;

public final class NegatedBooleanFilter extends ConditionFilter {
    public final int priority = 5;

    public NegatedBooleanFilter(BatteryMonitor condition) {
        super(condition);
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean appliesTo(TaskItem chain) {
        return chain.constraints.requiresBatteryNotLow();
    }

    @Override
    public final boolean isBlocked(Object o) {
        // A null value throws NullPointerException on unboxing, and a non-Boolean value throws
        // ClassCastException.
        return !((Boolean) o).booleanValue();
    }
}
