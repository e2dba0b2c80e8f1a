/*
 * Its constructor builds an InsertionBinder and an EntityStatementBinder, keeping neither.
 */
package unnamed;

public final class BootstrapHelper {
    public BootstrapHelper(ClientConfig clientConfig) {
        new InsertionBinder(21);
        new EntityStatementBinder(22);
    }
}
