package unnamed;

/**
 * The extension operations for the schema registry: liteRegistry for the lite runtime's messages,
 * fullRegistry for the full runtime's, looked up by name and null when only the lite runtime is
 * present (the registry then reports the runtime as not correctly loaded).
 */
public final class ExtensionRegistryHolder {
    public static final FullExtensionHandler liteRegistry = new FullExtensionHandler();
    public static final FullExtensionHandler fullRegistry = load("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");

    private ExtensionRegistryHolder() {
    }

    private static FullExtensionHandler load(String name) {
        try {
            return (FullExtensionHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
