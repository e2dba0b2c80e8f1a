package unnamed;

/**
 * The list-field operations that the schema registry hands to a new schema: lite for the lite
 * runtime's messages, full for the full runtime's, looked up by name and null when only the lite
 * runtime is present.
 */
public final class MapEntryLite {
    public static final ListFieldSupport lite = new LiteListFieldSupport();
    public static final ListFieldSupport full = load("androidx.datastore.preferences.protobuf.ListFieldSchemaFull");

    private MapEntryLite() {
    }

    private static ListFieldSupport load(String name) {
        try {
            return (ListFieldSupport) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
