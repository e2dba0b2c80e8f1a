/*
 * The constructor creates an InsertionBinder for tableId 10 (the `profile` insert) and an
 * EntityStatementBinder(12).
 */
package unnamed;

public final class PreloadHelper {

    public PreloadHelper(ClientConfig config) {
        InsertionBinder insertionBinder = new InsertionBinder(10);
        EntityStatementBinder entityStatementBinder = new EntityStatementBinder(12);
    }
}
