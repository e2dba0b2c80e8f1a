package unnamed;

/**
 * A statistics chart's selection target as TaskDispatcher2 kind 1 reads it: the kind picks the
 * page (14 HealthStatsPage, 15 HealthTrendsPage, any other HealthSummaryPage) and target is that
 * page. Nothing creates kind 1, so it only holds what it is given.
 */
public final class ChartSelectionDispatcher {
    public final int kind;
    public final Object target;

    public ChartSelectionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
