package unnamed;

/**
 * Carries one unit of database work through a delete or save: the model store whose database
 * runs the statements, and the ResultValue that the work was taken under. ModelStore creates one
 * per batch and hands it to the id collector, the statement batches and the loader.
 */
public final class Result2 {
    public final ModelStore store;
    public final ResultValue resultValue;

    public Result2(ModelStore store, ResultValue resultValue) {
        this.store = store;
        this.resultValue = resultValue;
    }
}
