package unnamed;

// The selection state whose listener CycleChartData.setSelectionListener sets; nothing calls that, so it only holds the listener.
public final class SelectionState {
    public final Holder holder = new Holder();

    /** Holds the listener of the selection. */
    public static final class Holder {
        public ValueHolder listener;
    }
}
