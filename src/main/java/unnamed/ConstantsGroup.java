/*
 * Composite that forwards each call to every item in list order. The collect methods all write
 * into the one list or collector the caller passes down, so results pile up in item order. The
 * gather methods instead build a fresh list on each call and append each item's returned list to
 * it. An empty group leaves the caller's list untouched and gathers an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConstantsGroup implements ConstantsHolder {
    /**
     * Held by reference as passed in, so later changes to that list change what the group visits.
     */
    public final List items;

    public ConstantsGroup(List<? extends ConstantsHolder> list) {
        this.items = list;
    }

    /**
     * Every item must be a ConstantsGroup, or the cast throws ClassCastException; the same holds
     * in each method below.
     */
    public final void collect(ComponentContext componentContext, ActivitySession activitySession, ArrayList arrayList) {
        for (Object item : this.items) {
            ((ConstantsGroup) item).collect(componentContext, activitySession, arrayList);
        }
    }

    public final void collectNamed(ComponentContext componentContext, ActivitySession activitySession, Name name, ArrayList arrayList) {
        for (Object item : this.items) {
            ((ConstantsGroup) item).collectNamed(componentContext, activitySession, name, arrayList);
        }
    }

    public final void collectTargets(ComponentContext componentContext, ActivitySession activitySession, Name name, TargetCollector targetCollector) {
        for (Object item : this.items) {
            ((ConstantsGroup) item).collectTargets(componentContext, activitySession, name, targetCollector);
        }
    }

    public final void collectFiltered(ComponentContext componentContext, ActivitySession activitySession, Name name, ArrayList arrayList) {
        for (Object item : this.items) {
            ((ConstantsGroup) item).collectFiltered(componentContext, activitySession, name, arrayList);
        }
    }

    /**
     * With items returning [a] and [b, c], the result is [a, b, c]; nested groups flatten the same
     * way.
     */
    public final ArrayList gather(ComponentContext componentContext, ActivitySession activitySession) {
        ArrayList arrayList = new ArrayList();
        for (Object item : this.items) {
            kotlin.collections.CollectionsKt.addAll(arrayList, ((ConstantsGroup) item).gather(componentContext, activitySession));
        }
        return arrayList;
    }

    public final ArrayList gatherAlt(ComponentContext componentContext, ActivitySession activitySession) {
        ArrayList arrayList = new ArrayList();
        for (Object item : this.items) {
            kotlin.collections.CollectionsKt.addAll(arrayList, ((ConstantsGroup) item).gatherAlt(componentContext, activitySession));
        }
        return arrayList;
    }

    public final ArrayList gatherAll(ComponentContext componentContext, ActivitySession activitySession) {
        ArrayList arrayList = new ArrayList();
        for (Object item : this.items) {
            kotlin.collections.CollectionsKt.addAll(arrayList, ((ConstantsGroup) item).gatherAll(componentContext, activitySession));
        }
        return arrayList;
    }
}
