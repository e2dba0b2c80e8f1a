/*
 * A Ranker with priority 3 that ranks two members only when both are SleepSessionData with equal
 * names. It returns 1 when FileNameResolver prefers both and 3 when it prefers exactly one. Every
 * other case returns 4, including mixed types, different names, or neither preferred.
 */
package unnamed;

public final class ItemMatcher implements Ranker {
    @Override // unnamed.Ranker
    public final int getPriority() {
        return 3;
    }

    @Override // unnamed.Ranker
    public final int compare(CallableMember callableMember, CallableMember callableMember2, ActivitySession activitySession) {
        if ((callableMember2 instanceof SleepSessionData) && (callableMember instanceof SleepSessionData)) {
            SleepSessionData sleepSessionData = (SleepSessionData) callableMember2;
            if (ObjectUtils.areEqual(sleepSessionData.getName(), ((SleepSessionData) callableMember).getName())) {
                if (FileNameResolver.isPreferred(sleepSessionData) && FileNameResolver.isPreferred((SleepSessionData) callableMember)) {
                    return 1;
                }
                // This line is reached only when the two are not both preferred, so a match here
                // means exactly one is preferred.
                if (FileNameResolver.isPreferred(sleepSessionData) || FileNameResolver.isPreferred((SleepSessionData) callableMember)) {
                    return 3;
                }
            }
        }
        return 4;
    }
}
