/*
 * The constructor ignores its config and creates two binders that it does not keep.
 */
package unnamed;

public final class ClientConfigHolder {
    public ClientConfigHolder(final ClientConfig clientConfig) {
        new InsertionBinder(1);
        new EntityStatementBinder(1);
    }
}
