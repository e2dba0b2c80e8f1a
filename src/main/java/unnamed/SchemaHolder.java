package unnamed;

/**
 * The runtime classes that the schema registry checks and builds with. The full runtime's classes
 * are looked up by name and are null when only the lite runtime is present.
 */
public final class SchemaHolder {
    /** The full runtime's message base class, or null. */
    public static final Class<?> generatedMessageClass = loadClass("androidx.datastore.preferences.protobuf.GeneratedMessageV3");
    /** Unknown fields of the lite messages (ApiCallBase.unknownFields). */
    public static final ObjectSchemaLite unknownFieldsAccessor = new UnknownFieldsAccessor();
    /** The full runtime's unknown-field schemas for proto2 and proto3 messages, or null. */
    public static final ObjectSchemaLite liteSchema = loadFullSchema(false);
    public static final ObjectSchemaLite plainSchema = loadFullSchema(true);

    private SchemaHolder() {
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static ObjectSchemaLite loadFullSchema(boolean proto3) {
        Class<?> schemaClass = loadClass("androidx.datastore.preferences.protobuf.UnknownFieldSetSchema");
        if (schemaClass == null) {
            return null;
        }
        try {
            return (ObjectSchemaLite) schemaClass.getConstructor(boolean.class).newInstance(proto3);
        } catch (Throwable e) {
            return null;
        }
    }
}
