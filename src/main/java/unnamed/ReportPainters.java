/*
 * Groups a ClientConfig with three helpers all built on that same config: one ConfigAdapter
 * created with 4, and two ConfigStatement instances created with 2 and 3.
 */
package unnamed;

public final class ReportPainters {
    public final ClientConfig host;
    public final ConfigAdapter primaryHelper;
    public final ConfigStatement summaryHelper;
    public final ConfigStatement detailHelper;

    public ReportPainters(ClientConfig clientConfig) {
        this.host = clientConfig;
        this.primaryHelper = new ConfigAdapter(clientConfig, 4);
        this.summaryHelper = new ConfigStatement(clientConfig, 2);
        this.detailHelper = new ConfigStatement(clientConfig, 3);
    }
}
