package unnamed;

/**
 * Whether a model record carries the row key (rush_id) under which a stored row of it may exist:
 * such records are merged with their row one by one instead of being bulk inserted. A record that
 * skips its rush_id has none.
 */
public final class RecordState {
    private RecordState() {
    }

    public static boolean hasId(JsonModel model) {
        return !model.skipRushId();
    }
}
