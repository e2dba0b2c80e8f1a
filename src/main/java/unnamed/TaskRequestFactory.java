/*
 * Shared factory instance whose create builds the data source by passing the given source base to
 * the factory's delegate.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRequestFactory extends RequestFactoryBase.Base {
    public static final TaskRequestFactory instance = new TaskRequestFactory(null);

    public TaskRequestFactory(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final WeightDataSource create(RequestFactoryBase factory, DataSourceBase sourceBase) {
        return factory.delegate.createDataSource(sourceBase);
    }
}
