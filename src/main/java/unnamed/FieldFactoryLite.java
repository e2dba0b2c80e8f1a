package unnamed;

/**
 * Makes a new mutable message from a message class's default instance, for the schemas that the
 * schema registry builds: lite for the lite runtime's messages (ApiCallBase, operation 4), full for
 * the full runtime's, looked up by name and null when only the lite runtime is present.
 */
public class FieldFactoryLite {
    public static final FieldFactoryLite lite = new FieldFactoryLite();
    public static final FieldFactoryLite full = load("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");

    public Object newInstance(Object defaultInstance) {
        return ((ApiCallBase) defaultInstance).invokeMethod(4);
    }

    private static FieldFactoryLite load(String name) {
        try {
            return (FieldFactoryLite) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
