/*
 * Each instance holds its own HashMap of entries, while one RegistryHelper is shared by all
 * instances.
 */
package unnamed;

import java.util.HashMap;

public class KeyedRegistry2 {
    public static final RegistryHelper sharedHelper = new RegistryHelper();
    public final HashMap entries = new HashMap();
}
