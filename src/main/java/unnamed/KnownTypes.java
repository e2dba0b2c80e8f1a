/*
 * Gathers the entries of TypeRegistry.Companion.all() into a static HashSet at class load,
 * dropping duplicates.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KnownTypes {
    public static final HashSet knownTypes = new HashSet<>(Arrays.asList(TypeRegistry.Companion.all()));
}
