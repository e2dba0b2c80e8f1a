/*
 * Its constructor only creates an InsertionBinder and an EntityStatementBinder, keeping neither.
 */
package unnamed;

public final class DummyInitializer
{
    public DummyInitializer(final ClientConfig clientConfig) {
        new InsertionBinder(6);
        new EntityStatementBinder(7);
    }
}
