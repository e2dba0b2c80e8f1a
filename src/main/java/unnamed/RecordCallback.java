package unnamed;

// A record id handed to a sink (ActionRunnable3 kinds 5 and 6 add or remove it); nothing creates
// those kinds, so this only holds the sink it is given.
public final class RecordCallback {
    public final Sink sink;

    public RecordCallback(Sink sink) {
        this.sink = sink;
    }

    public interface Sink {
        void addRecord(Long id);

        void removeRecord(Long id);
    }
}
