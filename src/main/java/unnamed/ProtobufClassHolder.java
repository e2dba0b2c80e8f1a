package unnamed;

/**
 * Holds the protobuf ExtensionRegistry class, or null when it is not on the classpath.
 */
public abstract class ProtobufClassHolder {
    /**
     * Resolved once at class initialisation. Callers must handle null, which means the class is
     * absent.
     */
    public static final Class<?> EXTENSION_REGISTRY_CLASS = getExtensionRegistryClass();

    private static Class<?> getExtensionRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // The class is not available.
            return null;
        }
    }

}
