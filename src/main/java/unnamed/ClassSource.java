package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * Combines the declaration and modifier-owner views of a class.
 */
public interface ClassSource extends DeclarationSource, ModifierOwnerSource {
    /** The member descriptors that this source declares; a source read from a class file holds none of its own. */
    default Collection getMembers() {
        return Collections.emptyList();
    }
}
