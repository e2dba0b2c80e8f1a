/*
 * Lazily resolves one shared extension registry. getInstance uses double-checked locking on a
 * volatile field. It asks the class in ProtobufClassHolder.EXTENSION_REGISTRY_CLASS for its empty
 * registry by reflection and falls back to a locally built empty instance. Once a non-null
 * registry is cached, later calls return it without taking the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry2 {

    /**
     * Every instance holds the same immutable empty map.
     */
    public final Map extensions = Collections.EMPTY_MAP;
    public static final ExtensionRegistry2 emptyInstance;
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully published registry.
     */
    public static volatile ExtensionRegistry2 defaultInstance;

    public static ExtensionRegistry2 getInstance() {
        ExtensionRegistry2 result = defaultInstance;
        if (result == null) {
            synchronized (ExtensionRegistry2.class) {
                result = defaultInstance;
                if (result == null) {
                    Class extensionRegistry = ProtobufClassHolder.EXTENSION_REGISTRY_CLASS;
                    if (extensionRegistry != null) {
                        try {
                            result = (ExtensionRegistry2)
                                    extensionRegistry
                                            .getDeclaredMethod("getEmptyRegistry")
                                            .invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure, such as a missing method or a failed invoke,
                            // falls back to the empty instance.
                            result = emptyInstance;
                        }
                    } else {
                        result = emptyInstance;
                    }
                    defaultInstance = result;
                }
            }
        }
        return result;
    }

    static {
        // Only checks whether the class can be loaded; a missing class is ignored.
        try {
            Class.forName(
                "androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            // ignore
        }
        emptyInstance = new ExtensionRegistry2();
    }
}
