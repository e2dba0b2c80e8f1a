// Insertion adapter of a database access object (ReportPainters, DependencyDao), one kind per entity; the kinds' statements are not in the checkout, so it holds its database and kind.
package unnamed;

public class ConfigAdapter {
    public final ClientConfig database;
    public final int kind;

    public ConfigAdapter(ClientConfig database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
