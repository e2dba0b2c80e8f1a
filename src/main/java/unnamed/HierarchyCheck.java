package unnamed;

import java.util.ArrayList;

/**
 * Told when a class's supertypes could not all be resolved: the class and the unresolved ones.
 */
public interface HierarchyCheck {
    void itemsLoaded(ActivitySession key, ArrayList unresolvedClasses);
}
