/*
 * Declares lookups by Name that return all matches, a descriptor or a factory, plus three raw
 * sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface BindingRegistry {
    Collection getAllMatches(Name name);

    KeyedEntry getDescriptor(Name name);

    Set getAllNames();

    ListenerContract getFactory(Name name);

    Set getRegisteredTypes();

    Set getSupportedKeys();
}
