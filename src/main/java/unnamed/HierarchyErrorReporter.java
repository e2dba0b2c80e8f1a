package unnamed;

import java.util.ArrayList;

/** Told when a class's supertypes could not all be resolved: the class and the unresolved ones. */
public interface HierarchyErrorReporter {
    void onItemsLoaded(ActivitySession descriptor, ArrayList<ActivitySession> unresolved);
}
