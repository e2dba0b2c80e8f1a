package unnamed;

/**
 * A store of a current state, whose snapshots LazyValueProvider hands out. Nothing in the checkout
 * creates one or sets its state, so it holds the state it is given.
 */
public class StateStore {
    public Object state;

    public StateStore(Object state) {
        this.state = state;
    }

    public Object currentState() {
        return this.state;
    }

    /** The state of a store at one moment. */
    public static final class Snapshot {
        public final Object state;

        public Snapshot(Object state) {
            this.state = state;
        }
    }
}
