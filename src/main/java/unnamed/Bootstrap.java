/*
 * The constructor creates two binder objects with fixed codes and keeps no reference to either.
 */
package unnamed;

public final class Bootstrap {
    public Bootstrap(ClientConfig clientConfig) {
        new InsertionBinder(17);
        new EntityStatementBinder(19);
    }
}
