package unnamed;

/**
 * A page of the health statistics screen as TaskDispatcher2 kind 1 reaches it (ChartSelectionDispatcher
 * kind 15): host is the StatisticsHealthActivity that shows the page. Nothing creates that kind, so
 * the page only holds its host.
 */
public final class HealthTrendsPage {
    public final Object host;

    public HealthTrendsPage(Object host) {
        this.host = host;
    }
}
