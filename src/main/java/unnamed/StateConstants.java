package unnamed;

/**
 * Shared state markers: INITIAL stands for a state that holds no value yet.
 */
public final class StateConstants {
    public static final StateMarker INITIAL = new StateMarker() {
        @Override
        public final String toString() {
            return "INITIAL";
        }
    };
}
