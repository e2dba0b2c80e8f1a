package unnamed;

/**
 * A page of the health statistics screen as TaskDispatcher2 kind 1 reaches it (ChartSelectionDispatcher
 * kind other): host is the StatisticsHealthActivity that shows the page. Nothing creates that kind, so
 * the page only holds its host.
 */
public final class HealthSummaryPage {
    public final Object host;

    public HealthSummaryPage(Object host) {
        this.host = host;
    }
}
