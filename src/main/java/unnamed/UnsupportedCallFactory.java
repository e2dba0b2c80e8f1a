/*
 * Supplies one shared policy instance. Its create method null-checks both arguments through
 * getClass, then always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsupportedCallFactory extends TypeCheckState.SupertypePolicy {
    public static final UnsupportedCallFactory INSTANCE = new UnsupportedCallFactory(null);


    public UnsupportedCallFactory(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final WeightDataSource create(TypeCheckState state, DataSourceBase dataSourceBase) {
        state.getClass();
        dataSourceBase.getClass();
        throw new UnsupportedOperationException("Should not be called");
    }
}
