/*
 * Filter of kind 6 that matches task items whose constraints require charging, and whose test
 * accepts a Boolean only when it is false.
 */
package unnamed;

public final class NegatedFlagFilter extends FlagFilter {
    public final int kind;

    public NegatedFlagFilter(ValueNotifier valueNotifier) {
        super(java.util.Objects.requireNonNull(valueNotifier));
        this.kind = 6;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final boolean matches(TaskItem taskItem) {
        return taskItem.constraints.requiresCharging();
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Boolean argument throws ClassCastException and a null one throws
        // NullPointerException.
        return !((Boolean) obj).booleanValue();
    }
}
