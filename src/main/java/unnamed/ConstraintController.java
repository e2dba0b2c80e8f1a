package unnamed;

/**
 * One constraint of a work item, as CompositeFilter checks it: the tracker whose current state it
 * reads, the stop reason it reports (getConstraintId), whether a work item has the constraint
 * (matchesWorkSpec), and whether a tracked state holds such an item back (isConstrained).
 */
public abstract class ConstraintController {
    public final ValueNotifier tracker;

    public ConstraintController(ValueNotifier tracker) {
        this.tracker = tracker;
    }

    public abstract int getConstraintId();

    public abstract boolean matchesWorkSpec(TaskItem workSpec);

    public abstract boolean isConstrained(Object value);
}
