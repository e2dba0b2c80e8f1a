/*
 * Ranks two CallableMember values within an ActivitySession, with a priority.
 */
package unnamed;

public interface Ranker {
    int getPriority();

    int compare(CallableMember first, CallableMember second, ActivitySession session);
}
