/*
 * Constructing one creates an InsertionBinder and an EntityStatementBinder and keeps neither.
 */
package unnamed;

public final class ViewFactory {
    public ViewFactory(ClientConfig clientConfig) {
        new InsertionBinder(18);
        new EntityStatementBinder(20);
    }
}
