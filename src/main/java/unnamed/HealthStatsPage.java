package unnamed;

/**
 * A page of the health statistics screen as TaskDispatcher2 kind 1 reaches it (ChartSelectionDispatcher
 * kind 14): host is the StatisticsHealthActivity that shows the page. Nothing creates that kind, so
 * the page only holds its host.
 */
public final class HealthStatsPage {
    public final Object host;

    public HealthStatsPage(Object host) {
        this.host = host;
    }
}
