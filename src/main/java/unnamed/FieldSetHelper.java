package unnamed;

/**
 * The map-field operations that the schema registry hands to a new schema: lite for the lite
 * runtime's messages, full for the full runtime's, looked up by name and null when only the lite
 * runtime is present. The plain schemas of MessageSchemaFactory hold it without calling it.
 */
public class FieldSetHelper {
    public static final FieldSetHelper lite = new FieldSetHelper();
    public static final FieldSetHelper full = load("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");

    private static FieldSetHelper load(String name) {
        try {
            return (FieldSetHelper) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
