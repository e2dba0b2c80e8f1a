package unnamed;

/**
 * При создании строит два вспомогательных объекта; переданный параметр не сохраняется.
 */
public final class StartupHelper {
    /**
     * Any effect comes only from the two binder constructors.
     */
    public StartupHelper(ClientConfig config) {
        InsertionBinder packageBinder = new InsertionBinder(12);
        EntityStatementBinder storeBinder = new EntityStatementBinder(14);
    }
}
