/*
 * Supplies, for a TypeWithArguments, the collection of descriptors it overrides, optionally taken
 * from its substituted form first. A null input or a null collection yields an empty list instead
 * of null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class ChildCollector implements ItemsProvider {
    /**
     * When true, getItems reads the overridden descriptors of substitute() rather than of the
     * object itself.
     */
    public final boolean useSubstituted;

    public ChildCollector(boolean z) {
        this.useSubstituted = z;
    }

    @Override
    public final Iterable getItems(Object obj) {
        // The cast assumes every item given to this provider is a TypeWithArguments. A null input
        // passes the cast and ends in an empty list.
        TypeWithArguments typeWithArguments = (TypeWithArguments) obj;
        int defaultId = DeclarationUtils.DEFAULT_ID;
        Collection collection = null;
        if (this.useSubstituted) {
            if (typeWithArguments != null) {
                typeWithArguments = typeWithArguments.substitute();
            } else {
                typeWithArguments = null;
            }
        }
        if (typeWithArguments != null) {
            collection = typeWithArguments.getOverriddenDescriptors();
        }
        if (collection == null) {
            // The shared immutable empty list is returned, so callers must not add to it.
            return Collections.EMPTY_LIST;
        }
        return collection;
    }
}
