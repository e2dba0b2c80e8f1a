/*
 * Constructs an InsertionBinder with 19 and an EntityStatementBinder with 21.
 */
package unnamed;

public final class ComponentInitializer {
    public ComponentInitializer(final ClientConfig config) {

        new InsertionBinder(19);
        new EntityStatementBinder(21);
    }
}
