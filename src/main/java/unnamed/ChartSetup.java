/*
 * Constructing it builds two binders and keeps neither, and config is never read.
 */
package unnamed;

public final class ChartSetup {
    public ChartSetup(ClientConfig config) {
        new InsertionBinder(11);
        new EntityStatementBinder(13);
    }
}
