// Shared statement of a database access object (ReportPainters), one kind per query; the kinds' statements are not in the checkout, so it holds its database and kind.
package unnamed;

public class ConfigStatement {
    public final ClientConfig database;
    public final int kind;

    public ConfigStatement(ClientConfig database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
