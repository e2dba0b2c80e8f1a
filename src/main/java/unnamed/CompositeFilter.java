/*
 * Decides whether a task item is free of active constraints by checking it against a list of
 * constraint controllers. A controller counts against the item when it applies to that item and
 * its tracker's current state is constraining. The item passes only when no controller counts
 * against it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeFilter {
    public final List filters;

    public CompositeFilter(SyncSources sourceInfo) {
        // Default set of seven controllers: two negated filters over the local and remote sources,
        // one over the fallback source, and four reading the cache source.
        this(ListUtils.listOf(new ConstraintController[]{new NegatedFlagFilter(sourceInfo.localSource), new NegatedBooleanFilter(sourceInfo.remoteSource), new FallbackConstraint(sourceInfo.fallbackSource), new ConnectedConstraint(sourceInfo.cacheSource), new NetworkStateConstraint(sourceInfo.cacheSource), new NetworkTypeConstraint(sourceInfo.cacheSource), new NetworkMeteredController(sourceInfo.cacheSource)}));
    }

    public final boolean matchesAll(TaskItem workSpec) {
        List filters = this.filters;
        ArrayList arrayList = new ArrayList();
        for (Object filter : filters) {
            ConstraintController controller = (ConstraintController) filter;
            controller.getClass();
            // A controller blocks only when both hold: it matches this item and its tracker state
            // is constrained.
            if (controller.matchesWorkSpec(workSpec) && controller.isConstrained(controller.tracker.getState())) {
                arrayList.add(filter);
            }
        }
        if (!arrayList.isEmpty()) {
            WorkManagerInstance logger = WorkManagerInstance.getInstance();
            kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", FilterFunction.W);
            logger.getClass();
        }
        // True means nothing blocked; e.g. one blocking controller out of seven gives false.
        return arrayList.isEmpty();
    }

    public CompositeFilter(List<? extends ConstraintController> list) {
        list.getClass();
        this.filters = list;
    }
}
