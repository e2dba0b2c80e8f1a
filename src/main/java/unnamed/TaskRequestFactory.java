package unnamed;

public final class TaskRequestFactory extends RequestFactoryBase.Base {
    /**
     * Single shared instance. create passes sourceBase straight to factory.delegate.
     */
    public static final TaskRequestFactory instance = new TaskRequestFactory(null);

    public TaskRequestFactory(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final WeightDataSource create(RequestFactoryBase factory, DataSourceBase sourceBase) {
        return factory.delegate.createDataSource(sourceBase);
    }
}
